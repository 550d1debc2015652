package flc.ast.adapter;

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
        ItemFilterStyleBinding itemFilterBinding;
        FilterItem filterItem1 = filterItem;
        itemFilterBinding = (ItemFilterStyleBinding) baseDataBindingHolder.getDataBinding();
        if (filterItem1.isSelected()) {
            itemFilterBinding.imageView.setVisibility(0);
        } else {
            // 4 is INVISIBLE, so the selection mark keeps its space.
            itemFilterBinding.imageView.setVisibility(4);
        }
        // imgRes is boxed so Glide treats it as a resource id.
        Glide.with(itemFilterBinding.roundImage.getContext()).load(Integer.valueOf(filterItem1.imgRes)).into(itemFilterBinding.roundImage);
        itemFilterBinding.textView.setText(filterItem1.name);
        // The first row hides its name and divider (8 is GONE). Both branches set visibility
        // because a holder recycled from position 0 would otherwise keep them hidden.
        if (baseDataBindingHolder.getAdapterPosition() == 0) {
            itemFilterBinding.relativeLayout.setVisibility(8);
            itemFilterBinding.textView.setVisibility(8);
        } else {
            itemFilterBinding.relativeLayout.setVisibility(0);
            itemFilterBinding.textView.setVisibility(0);
        }
    }
}
