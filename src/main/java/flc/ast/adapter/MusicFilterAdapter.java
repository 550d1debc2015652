package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.pmu.bean.FilterItem;

import flc.ast.databinding.ItemFilterBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicFilterAdapter extends BaseDBRVAdapter<FilterItem, ItemFilterBinding> {
    public MusicFilterAdapter() {
        super(2131559512, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, FilterItem filterItem) {
        super.convert(baseDataBindingHolder, filterItem);
        ItemFilterBinding itemFilterBinding;
        FilterItem filterItem1 = filterItem;
        itemFilterBinding = (ItemFilterBinding) baseDataBindingHolder.getDataBinding();
        if (filterItem1.isSelected()) {
            itemFilterBinding.selectedImage.setVisibility(0);
        } else {
            // 4 is INVISIBLE, so the selection mark keeps its space.
            itemFilterBinding.selectedImage.setVisibility(4);
        }
        // imgRes is boxed so Glide treats it as a resource id.
        Glide.with(itemFilterBinding.image.getContext()).load(Integer.valueOf(filterItem1.imgRes)).into(itemFilterBinding.image);
        itemFilterBinding.nameText.setText(filterItem1.name);
        // The first row hides its name and divider (8 is GONE). Both branches set visibility
        // because a holder recycled from position 0 would otherwise keep them hidden.
        if (baseDataBindingHolder.getAdapterPosition() == 0) {
            itemFilterBinding.divider.setVisibility(8);
            itemFilterBinding.nameText.setVisibility(8);
        } else {
            itemFilterBinding.divider.setVisibility(0);
            itemFilterBinding.nameText.setVisibility(0);
        }
    }
}
