/*
 * Binds background choices to item_bg_style rows, loading each item's image resource with Glide
 * and showing a mark on the selected row.
 */
package flc.ast.adapter;

import CutoutModels.BackgroundItem;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemBgStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BackgroundAdapter
        extends BaseDBRVAdapter<BackgroundItem, ItemBgStyleBinding> {
    public BackgroundAdapter() {
        super(R.layout.item_bg_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, BackgroundItem backgroundItem) {
        super.convert(baseDataBindingHolder, backgroundItem);
        ItemBgStyleBinding itemBgStyleBinding = (ItemBgStyleBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(itemBgStyleBinding.roundImage.getContext()).load(backgroundItem.imageRes).into(itemBgStyleBinding.roundImage);
        // This image view is the selection mark, and its visibility is set again on every bind, so
        // a recycled holder never keeps the mark of an item it showed before.
        ImageView imageView = itemBgStyleBinding.imageView;
        if (baseDataBindingHolder.getAdapterPosition() == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        // This check decides the final state for every row, position 0 included.
        if (backgroundItem.selected) {
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        imageView.setVisibility(View.GONE);
    }
}
