/*
 * Concrete top-bar binding built on ItemTopStyleBinding, with one dirty bit guarded by a lock on
 * this instance. invalidateAll sets the bit and requests a rebind, hasPendingBindings checks it,
 * and executeBindings resets it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ItemTopStyleBindingImpl extends ItemTopStyleBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    /**
     * Indexes 1 to 3 are assigned once, when the class loads.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivFinish, 3);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    /**
     * The four views are passed through to the parent in the order received.
     */
    public ItemTopStyleBindingImpl(DataBindingComponent bindingComponent, View root
        , ImageView imageFirst, ImageView imageSecond, StkRelativeLayout relativeLayout, TextView textView
        ) {
        super(bindingComponent, root, imageFirst, imageSecond, relativeLayout, textView);
    }

    /**
     * Setting the bit before requestRebind means hasPendingBindings already returns true once the
     * request is made.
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
     * Every variableId is accepted with a true result, and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field change asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bit goes back to 0 and no view is touched, so pending work ends here until invalidateAll
     * runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
