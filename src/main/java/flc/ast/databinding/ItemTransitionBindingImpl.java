/*
 * Concrete transition-item binding that passes its two views to ItemTransitionBinding and tracks
 * one dirty bit under a lock on this instance. invalidateAll sets the bit and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ItemTransitionBindingImpl extends ItemTransitionBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds a single entry, index 1, filled once when the class loads.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemTransitionBindingImpl(DataBindingComponent bindingComponent, View root
        , RoundImageView roundImage, StkLinearLayout linearLayout
        ) {
        super(bindingComponent, root, roundImage, linearLayout);
    }

    /**
     * The bit is set to 1 before the rebind request, so the pending state can be seen as soon as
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
     * Returns true for any id and keeps no value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags drops from 1 to 0 and nothing else happens; after this, hasPendingBindings
     * returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
