/*
 * Concrete font-row binding that passes its three views to ItemVideoFontBinding and keeps a
 * one-bit dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it, each inside a lock on the binding itself.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ItemVideoFontBindingImpl extends ItemVideoFontBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Indexes 1 and 2 are filled once, at class load.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivColor, 1);
        sViewsWithIds.put(R.id.ivColorSelect, 2);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    /**
     * The views are forwarded in the same order the parent constructor declares them.
     */
    public ItemVideoFontBindingImpl(DataBindingComponent bindingComponent, View root
        , ImageView imageView, RoundImageView roundImage, StkRelativeLayout relativeLayout
        ) {
        super(bindingComponent, root, imageView, roundImage, relativeLayout);
    }

    /**
     * Takes the lock to set the flag and releases it before calling requestRebind.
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
     * Accepts any variableId with a true result and stores nothing.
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
     * Only sets mDirtyFlags back to 0, so hasPendingBindings turns false and no view is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
