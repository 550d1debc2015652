/*
 * Binds the child-selection item layout with no data variables. It tracks a pending rebind in one
 * flag: invalidateAll sets 0x1 and requests a rebind, hasPendingBindings tests for non-zero, and
 * executeBindings resets the flag to 0. Field-change callbacks always decline.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

@SuppressWarnings("unchecked")
public class ItemChooseChildStyleBindingImpl extends ItemChooseChildStyleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two ids receive slots 1 and 2, although the base class keeps a field for only one view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChooseChild, 1);
        sViewsWithIds.put(R.id.ivChildDelete, 2);
    }

    public ItemChooseChildStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundImageView roundImage) {
        super(bindingComponent, root, roundImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 under the lock makes hasPendingBindings return true until
                // executeBindings runs.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every callback returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here, because no view carries an expression to apply.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
