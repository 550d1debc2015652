// Stand-in for the maker's framework (stark.common.basic.adaptermutil.StkProviderMultiAdapter): a provider adapter whose null items are drawn by its StkEmptyProvider and the others by its item provider.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int itemViewType;

    public StkProviderMultiAdapter() {
    }

    /**
     * @param spanCount columns of the grid the adapter fills; the stand-in RecyclerView takes its
     *                  columns from its GridLayoutManager, so it is not kept
     */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!(provider instanceof StkEmptyProvider)) {
            itemViewType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.ITEM_VIEW_TYPE : itemViewType;
    }
}
