/*
 * Binds FileBean entries to product rows, loading each path through Glide and showing its name.
 * Two static flags shape the rows of every instance: hidePrice removes the name text, and editMode
 * reveals an overlay whose check image follows each item's selected field. Because the flags are
 * static, changing them affects every ProductAdapter, and rows show the change only after they are
 * bound again.
 */
package flc.ast.adapter;

import android.view.View;

import CutoutModels.FileBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemProductStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ProductAdapter extends BaseDBRVAdapter<FileBean, ItemProductStyleBinding> {
    public static boolean editMode;

    public static boolean hidePrice;

    public ProductAdapter() {
        super(R.layout.item_product_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, FileBean fileBean) {
        super.convert(baseDataBindingHolder, fileBean);
        ItemProductStyleBinding itemProductStyleBinding;
        itemProductStyleBinding = (ItemProductStyleBinding)baseDataBindingHolder.getDataBinding();
        Glide.with(itemProductStyleBinding.roundImage.getContext()).load(fileBean.path).into(itemProductStyleBinding.roundImage);
        if (hidePrice) {
            itemProductStyleBinding.textView.setVisibility(View.GONE);
        } else {
            itemProductStyleBinding.textView.setVisibility(View.VISIBLE);
            itemProductStyleBinding.textView.setText(fileBean.name);
        }
        if (editMode) {
            itemProductStyleBinding.relativeLayout.setVisibility(View.VISIBLE);
            if (fileBean.selected) {
                itemProductStyleBinding.image.setVisibility(View.VISIBLE);
                return;
            }
            itemProductStyleBinding.image.setVisibility(View.INVISIBLE);
            return;
        }
        // Outside edit mode the overlay is INVISIBLE rather than GONE, so it keeps its space. The
        // check image is not touched here and keeps whatever visibility it last had.
        itemProductStyleBinding.relativeLayout.setVisibility(View.INVISIBLE);
    }
}
