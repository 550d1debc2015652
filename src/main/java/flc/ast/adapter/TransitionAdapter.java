/*
 * Binds TransitionBean rows, setting each row's image from imageRes and marking the selected
 * transition by drawing its row at full opacity and the others at half.
 */
package flc.ast.adapter;

import CutoutModels.TransitionBean;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemTransitionBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TransitionAdapter
        extends BaseDBRVAdapter<TransitionBean, ItemTransitionBinding> {
    public TransitionAdapter() {
        super(R.layout.item_transition, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, TransitionBean transitionBean) {
        super.convert(baseDataBindingHolder, transitionBean);
        ItemTransitionBinding itemTransitionBinding = (ItemTransitionBinding)baseDataBindingHolder.getDataBinding();
        itemTransitionBinding.roundImage.setImageResource(transitionBean.imageRes);
        // Alpha is written in both branches, so a recycled holder never keeps the previous item's
        // opacity.
        if (transitionBean.selected) {
            itemTransitionBinding.linearLayout.setAlpha(1.0F);
            return;
        } else {
            itemTransitionBinding.linearLayout.setAlpha(0.5F);
            return;
        }
    }
}
