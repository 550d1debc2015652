/*
 * Binds the choose-album screen's views to a binding object that holds no variables and sets no
 * view values. The static table maps eleven view resource IDs to binding slots, and the
 * constructor passes the found views to the superclass in a fixed order. A bind cycle has two
 * steps: invalidateAll marks the object dirty and schedules a rebind, and executeBindings later
 * clears that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityChooseAlbumBindingImpl extends ActivityChooseAlbumBinding {

    /**
     * Keys are view resource IDs and values are slot indexes 1 to 11 in the bindings array; slot 0
     * is not used by this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlEventContainer, 3);
        sViewsWithIds.put(R.id.rvAlbum, 4);
        sViewsWithIds.put(R.id.rlContent, 5);
        sViewsWithIds.put(R.id.rlEmpty, 6);
        sViewsWithIds.put(R.id.llSelected, 7);
        sViewsWithIds.put(R.id.rlPermission, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
        sViewsWithIds.put(R.id.ivFinish, 10);
        sViewsWithIds.put(R.id.rvSelected, 11);
    }

    public ActivityChooseAlbumBindingImpl(DataBindingComponent bindingComponent, View root
            , ImageView firstImageView
            , ImageView secondImageView
            , StkRelativeLayout firstLayout
            , StkRelativeLayout secondLayout
            , StkRelativeLayout thirdLayout
            , StkRecycleView firstRecycleView
            , StkRecycleView secondRecycleView
            , TextView firstTextView
            , TextView secondTextView
            ) {
        super(bindingComponent, root, firstImageView, secondImageView, firstLayout, secondLayout, thirdLayout,
                firstRecycleView, secondRecycleView, firstTextView, secondTextView);
    }

    /**
     * Sets the single dirty bit and then asks for a rebind. executeBindings only clears the flag,
     * so the visible effect is that hasPendingBindings reports true until that runs.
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
     * Stores nothing and returns true for any id and value, so a caller is never told that a
     * variable was rejected.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable fields are registered, so no field change ever leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clearing the flag under the lock is what makes hasPendingBindings return false afterwards;
     * there are no view values to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * A nonzero value means a rebind is pending. The methods here write it only while holding this
     * object's lock.
     */
    public long mDirtyFlags;
}
