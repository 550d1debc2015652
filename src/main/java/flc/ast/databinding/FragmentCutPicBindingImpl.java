/*
 * Binds the picture-cutting fragment layout, which has three views with ids and no data variables.
 * Its whole state is one dirty flag. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

@SuppressWarnings("unchecked")
public class FragmentCutPicBindingImpl extends FragmentCutPicBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The three view ids are mapped to slots 1 to 3, which leaves slot 0 unassigned here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivSelectPic, 2);
        sViewsWithIds.put(R.id.rvCut, 3);
    }

    public FragmentCutPicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView) {
        super(bindingComponent, root, imageView, relativeLayout, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Zeroing it in executeBindings is what makes
                // hasPendingBindings return false again.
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
        // With zero local fields there is no observed source, so this always returns false and
        // nothing marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The method only resets the flag, because the layout has no bound expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
