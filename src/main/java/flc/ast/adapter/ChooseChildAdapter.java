/*
 * Binds ChooseChildItem rows to the item_choose_child_style layout and loads each item's image
 * into the row's rounded image view. The adapter extends the raw base type, so items arrive as
 * Object and both convert overloads cast them to ChooseChildItem. The BaseViewHolder overload also
 * casts the holder to BaseDataBindingHolder.
 */
package flc.ast.adapter;

import CutoutModels.ChooseChildItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.databinding.ItemChooseChildStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ChooseChildAdapter extends BaseDBRVAdapter {
    public ChooseChildAdapter() {
        super(R.layout.item_choose_child_style, 0);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // A holder of any other type makes this cast throw ClassCastException, and so does an item
        // that is not a ChooseChildItem on the next line.
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        ChooseChildItem chooseChildItem = (ChooseChildItem) obj;
        super.convert(baseDataBindingHolder, chooseChildItem);
        ItemChooseChildStyleBinding itemChooseChildStyleBinding = (ItemChooseChildStyleBinding) baseDataBindingHolder.getDataBinding();
        // Passing the view to Glide scopes the request to the fragment or activity holding it, so
        // the load stops when that host is destroyed.
        Glide.with(itemChooseChildStyleBinding.roundImage).load(chooseChildItem.image).into(itemChooseChildStyleBinding.roundImage);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, Object obj) {
        ChooseChildItem chooseChildItem = (ChooseChildItem) obj;
        super.convert(baseDataBindingHolder, chooseChildItem);
        ItemChooseChildStyleBinding itemChooseChildStyleBinding = (ItemChooseChildStyleBinding)baseDataBindingHolder.getDataBinding();
        Glide.with(itemChooseChildStyleBinding.roundImage).load(chooseChildItem.image).into(itemChooseChildStyleBinding.roundImage);
    }
}
