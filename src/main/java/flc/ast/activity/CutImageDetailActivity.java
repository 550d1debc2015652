/*
 * Shows one cut-out image full screen: initData loads the path held in the static sCutImagePath
 * into ivStickerCutout with Glide, and ivBack closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCutImageDetailBinding;

public class CutImageDetailActivity extends BaseAc<ActivityCutImageDetailBinding> {

    /**
     * Static, so it has to be set before the activity starts; initData reads it only once.
     */
    public static String sCutImagePath;

    @Override
    public int onCreate() {
        return R.layout.activity_cut_image_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layoutTop);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sCutImagePath).into(mDataBinding.ivStickerCutout);
    }

    @Override
    public void onClickCallback(View v) {

        // Tapping ivBack acts like the system back key.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
}
