/*
 * Binds StickerBean2 rows to the item_video_sticker layout, loading each sticker's resId into the
 * row image through Glide. The adapter extends the raw base type, so both convert overloads
 * receive Object and cast it to StickerBean2. The overload taking BaseViewHolder also casts the
 * holder to BaseDataBindingHolder before doing the same work.
 */
package flc.ast.adapter;

import CutoutModels.StickerBean2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.databinding.ItemVideoStickerBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoStickerAdapter extends BaseDBRVAdapter {
    public VideoStickerAdapter() {
        super(R.layout.item_video_sticker, 0);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // A holder that is not a BaseDataBindingHolder, or an item that is not a StickerBean2,
        // throws ClassCastException here.
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        StickerBean2 stickerBean = (StickerBean2) obj;
        super.convert(baseDataBindingHolder, stickerBean);
        ItemVideoStickerBinding itemVideoStickerBinding = (ItemVideoStickerBinding) baseDataBindingHolder.getDataBinding();
        // Passing the view to Glide ties the request to the fragment or activity holding it, and
        // loading into the same view replaces any earlier request on a recycled row.
        Glide.with(itemVideoStickerBinding.image).load(stickerBean.resId).into(itemVideoStickerBinding.image);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object obj) {
        StickerBean2 stickerBean = (StickerBean2) obj;
        super.convert(baseDataBindingHolder, stickerBean);
        ItemVideoStickerBinding itemVideoStickerBinding = (ItemVideoStickerBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(itemVideoStickerBinding.image).load(stickerBean.resId).into(itemVideoStickerBinding.image);
    }
}
