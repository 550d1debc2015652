/*
 * Binds FilterItem entries to item_filter_style rows. Each row shows the filter's image resource
 * through Glide, its name, and a mark that follows isSelected. The first adapter position is laid
 * out apart from the rest.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.pmu.bean.FilterItem;

import flc.ast.R;
import flc.ast.databinding.ItemFilterStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicFilterAdapter extends BaseDBRVAdapter<FilterItem, ItemFilterStyleBinding> {
    public MusicFilterAdapter() {
        super(R.layout.item_filter_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, FilterItem filterItem) {
        super.convert(baseDataBindingHolder, filterItem);
        ItemFilterStyleBinding itemFilterBinding = (ItemFilterStyleBinding) baseDataBindingHolder.getDataBinding();
        if (filterItem.isSelected()) {
            itemFilterBinding.imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, so the selection mark keeps its space.
            itemFilterBinding.imageView.setVisibility(View.INVISIBLE);
        }
        // Glide reads the Integer as a drawable resource id, so imgRes must name an existing
        // resource.
        Glide.with(itemFilterBinding.roundImage.getContext()).load(Integer.valueOf(filterItem.imgRes)).into(itemFilterBinding.roundImage);
        itemFilterBinding.textView.setText(filterItem.name);
        // The first row hides its name and divider. Both branches set visibility
        // because a holder recycled from position 0 would otherwise keep them hidden.
        if (baseDataBindingHolder.getAdapterPosition() == 0) {
            itemFilterBinding.relativeLayout.setVisibility(View.GONE);
            itemFilterBinding.textView.setVisibility(View.GONE);
        } else {
            itemFilterBinding.relativeLayout.setVisibility(View.VISIBLE);
            itemFilterBinding.textView.setVisibility(View.VISIBLE);
        }
    }
}
