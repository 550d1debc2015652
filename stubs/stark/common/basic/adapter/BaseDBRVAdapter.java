// Stand-in for the maker's framework (stark.common.basic.adapter.BaseDBRVAdapter): a BaseQuickAdapter whose rows are data-bound layouts.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int layoutId;
    private final int variableId;

    /**
     * @param layoutId   the row layout
     * @param variableId the binding variable that receives the item
     */
    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    protected BaseDataBindingHolder<DB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseDataBindingHolder<>(binding.getRoot());
    }

    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(variableId, item);
            binding.executePendingBindings();
        }
    }
}
