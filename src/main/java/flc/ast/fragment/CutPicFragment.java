/*
 * Shows eight cut shapes in a two-column grid, and turns taps into an image-and-video permission
 * request. initView builds the adapter and backing list and wires the listeners. initData then
 * fills the list. A tap on a grid item or on the pick-picture control asks for the permission, and
 * the callback gets this fragment, plus the tapped position for grid items.
 */
package flc.ast.fragment;

import CutoutModels.CutBean;

import callback.CutPicItemPermissionCallback;
import callback.CutPicPermissionCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.CutAdapter;
import flc.ast.databinding.FragmentCutPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class CutPicFragment extends BaseNoModelFragment<FragmentCutPicBinding> {
    /**
     * Created in initView, so it is null until then, and getCutAdapter returns that null too.
     */
    private CutAdapter mCutAdapter;
    private List<CutBean> mCutBeans;

    // Exposes the adapter of the given fragment to other classes.
    public static CutAdapter getCutAdapter(CutPicFragment fragment) {
        return fragment.mCutAdapter;
    }

    /**
     * Needs initView to have run first, because it uses both mCutBeans and mCutAdapter created
     * there.
     */
    private void getCutData() {
        // Clearing first means a second call rebuilds the same eight entries instead of appending
        // another eight.
        mCutBeans.clear();
        // Each entry pairs a shape drawable with its "_p" variant of the same shape.
        mCutBeans.add(new CutBean(R.drawable.ic_cut_circle, R.drawable.ic_cut_circle_p));
        mCutBeans.add(new CutBean(R.drawable.ic_cut_triangle, R.drawable.ic_cut_triangle_p));
        mCutBeans.add(new CutBean(R.drawable.ic_cut_diamond, R.drawable.ic_cut_diamond_p));
        mCutBeans.add(new CutBean(R.drawable.ic_cut_fivestar, R.drawable.ic_cut_fivestar_p));
        mCutBeans.add(new CutBean(R.drawable.ic_cut_sixstar, R.drawable.ic_cut_sixstar_p));
        mCutBeans.add(new CutBean(R.drawable.ic_cut_octagon, R.drawable.ic_cut_octagon_p));
        mCutBeans.add(new CutBean(R.drawable.ic_cut_arrow, R.drawable.ic_cut_arrow_p));
        mCutBeans.add(new CutBean(R.drawable.ic_cut_love, R.drawable.ic_cut_love_p));
        // The adapter receives the filled list, so its items follow the order added above: circle
        // first, love last.
        mCutAdapter.setList(mCutBeans);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cut_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.relativeLayout);
        mCutAdapter = new CutAdapter();
        mCutBeans = new ArrayList<>();
        // Two columns lay the eight shapes out as four rows.
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recycleView.setAdapter(mCutAdapter);
        mCutAdapter.setOnItemClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
        mCutAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getCutData();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSelectPic) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.access_image_video)).callback(new CutPicPermissionCallback(this)).request();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // The position goes into the callback so the granted action knows which of the eight
        // shapes was tapped.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.img_cut_permission)).callback(new CutPicItemPermissionCallback(this, position)).request();
    }

    @Override
    public int getPageType() {
        return 2;
    }

}
