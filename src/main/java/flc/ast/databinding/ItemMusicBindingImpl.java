/*
 * Concrete music-row binding that hands its three views to ItemMusicBinding and tracks one dirty
 * bit. invalidateAll sets the bit to 1 and requests a rebind, hasPendingBindings returns true
 * while it is 1, and executeBindings sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemMusicBindingImpl extends ItemMusicBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Indexes 1 to 3 are filled once, when the class loads.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusicIcon, 1);
        sViewsWithIds.put(R.id.ivMusicSelect, 2);
        sViewsWithIds.put(R.id.tvMusicName, 3);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    /**
     * Views are forwarded in the order the parent constructor takes them.
     */
    public ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root
        , ImageView imageFirst, ImageView imageSecond, TextView textLabel
        ) {
        super(bindingComponent, root, imageFirst, imageSecond, textLabel);
    }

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
     * Accepts any variableId and keeps nothing, so the result is true even for an id this binding
     * has no use for.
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
     * Only resets the bit. After invalidateAll and then this call, hasPendingBindings goes from
     * true back to false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
