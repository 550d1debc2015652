/*
 * One item provider fills the ivCut image of item_cut_style for both kinds of row: a CutBean is
 * drawn from its drawable id, and anything else is loaded by Glide from its path.
 */
package adapteritem;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import CutoutModels.CutBean;

import flc.ast.R;

/**
 * The picture row of CutAdapter (a CutBean shape) and PhoneAlbumAdapter (a SelectMediaEntity of
 * the device album). Raw, so both adapters can register it; itemViewType is the number given.
 */
public class SelectMediaProvider extends BaseItemProvider {
    private final int itemViewType;

    public SelectMediaProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cut_style;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ImageView imageView = helper.getView(R.id.ivCut);
        if (item instanceof CutBean) {
            // Only imageRes is shown; this row never uses pressedRes.
            imageView.setImageResource(((CutBean) item).imageRes);
        } else {
            // Any item that is not a CutBean is cast to SelectMediaEntity, so a third item type
            // would throw ClassCastException here.
            Glide.with(imageView).load(((SelectMediaEntity) item).getPath()).into(imageView);
        }
    }
}
