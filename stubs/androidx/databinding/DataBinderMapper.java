// Stand-in for data binding's runtime (androidx.databinding.DataBinderMapper): maps an inflated layout to its generated binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
