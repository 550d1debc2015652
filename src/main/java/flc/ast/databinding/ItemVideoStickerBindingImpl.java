/*
 * Concrete sticker-row binding that passes its single RoundImageView to ItemVideoStickerBinding
 * and keeps one dirty bit under a lock on this instance. invalidateAll sets the bit and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemVideoStickerBindingImpl extends ItemVideoStickerBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * A single entry, index 1, is filled once when the class loads.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSticker, 1);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemVideoStickerBindingImpl(DataBindingComponent bindingComponent, View root
        , RoundImageView roundImageSticker
        ) {
        super(bindingComponent, root, roundImageSticker);
    }

    /**
     * Sets the bit to 1 before requestRebind, so hasPendingBindings returns true from that point
     * on.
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
     * Returns true for any variableId and stores nothing.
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
     * Clearing the bit is the whole effect: hasPendingBindings returns false afterwards and no
     * view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
