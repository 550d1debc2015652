/*
 * Concrete binding for the cut-image detail screen. It maps three view IDs to binding slots and
 * passes the found views to its parent unchanged. It holds no variables, so its bind cycle amounts
 * to setting and clearing a dirty flag under a lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityCutImageDetailBindingImpl extends ActivityCutImageDetailBinding {

    /**
     * Maps view resource IDs to slot indexes 1 to 3 that are used when the layout's views are
     * looked up.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlEventContainer, 3);
    }

    public ActivityCutImageDetailBindingImpl(DataBindingComponent bindingComponent, View root
            , ImageView ivBack
            , ImageViewTouch ivStickerCutout
            , StkRelativeLayout layoutTop
            ) {
        super(bindingComponent, root, ivBack, ivStickerCutout, layoutTop);
    }

    /**
     * Sets the dirty flag to 1 before scheduling, so a hasPendingBindings call made in between
     * reports true.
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
     * Returns true for every id without keeping the value; there is no field in this class for it
     * to go into.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable fields are registered, so no field change can trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * The only work is resetting the flag to 0, which ends the pending state set by invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * A nonzero value means a rebind is pending: invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags;
}
