/*
 * Binds VideoSpeedItem entries to item_video_speed rows, showing each name and switching the icon,
 * text colour and alpha with the item's selected flag.
 */
package flc.ast.adapter;

import CutoutModels.VideoSpeedItem;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemVideoSpeedBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoSpeedAdapter extends BaseDBRVAdapter<VideoSpeedItem, ItemVideoSpeedBinding> {
    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, VideoSpeedItem videoSpeedItem) {
        super.convert(baseDataBindingHolder, videoSpeedItem);

        ItemVideoSpeedBinding itemVideoSpeedBinding = (ItemVideoSpeedBinding) baseDataBindingHolder.getDataBinding();
        itemVideoSpeedBinding.label.setText(videoSpeedItem.name);
        // Selected rows get the selected icon and white text at full opacity. Others get the
        // unselected icon and #333333 text at 0.4 alpha. All three properties are written on both
        // paths, so recycled rows don't keep an earlier row's style.
        if (videoSpeedItem.selected) {
            itemVideoSpeedBinding.icon.setImageResource(R.drawable.ic_speed_selected);
            itemVideoSpeedBinding.label.setTextColor(Color.parseColor("#FFFFFF"));
            itemVideoSpeedBinding.label.setAlpha(1.0F);
            return;
        }
        itemVideoSpeedBinding.icon.setImageResource(R.drawable.ic_speed_unselected);
        itemVideoSpeedBinding.label.setTextColor(Color.parseColor("#333333"));
        itemVideoSpeedBinding.label.setAlpha(0.4F);
    }
}
