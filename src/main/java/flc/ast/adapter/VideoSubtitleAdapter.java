package flc.ast.adapter;

import CutoutModels.SubtitleBean;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemVideoFontBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoSubtitleAdapter extends BaseDBRVAdapter<SubtitleBean, ItemVideoFontBinding> {
    public VideoSubtitleAdapter() {
        super(R.layout.item_video_font, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, SubtitleBean subtitleBean) {
        super.convert(baseDataBindingHolder, subtitleBean);

        ItemVideoFontBinding itemVideoFontBinding = (ItemVideoFontBinding) baseDataBindingHolder.getDataBinding();
        // Position 0 gets a fixed background resource. Other rows set the swatch shape again (a
        // reused holder may still hold position 0's) and tint their own mutated copy of it, so rows
        // don't share one colour. color must parse as e.g. "#FF0000", or parseColor throws
        // IllegalArgumentException.
        if (baseDataBindingHolder.getAdapterPosition() == 0) {
            itemVideoFontBinding.imageView.setBackgroundResource(R.drawable.bg_subtitle_color_white);
        } else {
            itemVideoFontBinding.imageView.setBackgroundResource(R.drawable.bg_subtitle_color);
            ((GradientDrawable) itemVideoFontBinding.imageView.getBackground().mutate()).setColor(Color.parseColor(subtitleBean.color));
        }
        if (subtitleBean.selected) {
            itemVideoFontBinding.roundImage.setVisibility(View.VISIBLE);
            return;
        }
        // GONE, so the mark takes no space on unselected rows.
        itemVideoFontBinding.roundImage.setVisibility(View.GONE);
    }
}
