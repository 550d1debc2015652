/*
 * Concrete speed-row binding that hands one image view and one text view to ItemVideoSpeedBinding
 * and tracks one dirty bit. invalidateAll sets the bit and requests a rebind, hasPendingBindings
 * returns true while it is set, and executeBindings clears it. All access locks on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemVideoSpeedBindingImpl extends ItemVideoSpeedBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Indexes 1 and 2 are built once, when the class loads.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSpeed, 1);
        sViewsWithIds.put(R.id.tvSpeed, 2);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root
        , ImageView imageView, TextView textView
        ) {
        super(bindingComponent, root, imageView, textView);
    }

    /**
     * The flag is raised before the rebind request, so the pending state is already visible once
     * the request is made.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id gets a true result, and no value is kept.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so no change here requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is reset from 1 to 0 and no view changes.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
