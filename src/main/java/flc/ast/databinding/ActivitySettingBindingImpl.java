/*
 * Concrete binding for a layout whose only bound content is the included title bar. Change
 * tracking is a dirty-flag word guarded by this object's monitor: invalidateAll and
 * onChangeTopStyle set bits, hasPendingBindings reads them and then asks the include, and
 * executeBindings clears them before running the include's bindings. Every lifecycle and
 * invalidation call is forwarded to topStyle, so the title bar never needs to be managed on its
 * own.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import flc.ast.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the top bar include at slot 1; no other view is bound.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The three arrays are parallel, giving the include's tag, the slot it fills and the
        // layout to inflate, so they must stay the same length.
        sIncludes.setIncludes(0,
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = null;
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemTopStyleBinding topStyle) {
        super(bindingComponent, root, topStyle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated separately; without this call the
        // title bar would not rebind.
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read first under the lock; the include is asked only when this word is
            // 0, so flags 0x0 with a dirty title bar still give true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is reported as set and the passed
        // object is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include counted by super(..., 1); any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding binding, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending full rebind: 0x2 | 0x1 gives 0x3, and both bits are
                    // cleared together in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change reported while
            // executeBindingsOn works sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    // bit 0: the included top bar changed, bit 1: a full rebind was requested
    public long mDirtyFlags;
}
