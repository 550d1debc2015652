/*
 * Concrete product-row binding that forwards its four views to ItemProductStyleBinding and keeps a
 * one-bit dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it. All three lock on the binding itself, so the flag is never
 * read halfway through a change.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ItemProductStyleBindingImpl extends ItemProductStyleBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once, at class load, with indexes 1 to 4, one for each view id.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivProductSelect, 2);
        sViewsWithIds.put(R.id.ivSelected, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    /**
     * The four views are passed to the parent in the same order they are received.
     */
    public ItemProductStyleBindingImpl(DataBindingComponent bindingComponent, View root
        , RoundImageView roundImage, ImageView image, StkRelativeLayout relativeLayout, StkTextView textView
        ) {
        super(bindingComponent, root, roundImage, image, relativeLayout, textView);
    }

    /**
     * Sets the flag to 1 under the lock before asking for a rebind, so a call to
     * hasPendingBindings right after this one returns true.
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
     * Reports success for any id and keeps no value.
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
     * Clearing the flag is the only effect: mDirtyFlags goes from 1 to 0 and no view changes.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
