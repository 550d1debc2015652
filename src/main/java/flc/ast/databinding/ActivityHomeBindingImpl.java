/*
 * Concrete binding for the home layout, with no bound expressions. Rebinding is tracked in one
 * dirty-flag word: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it, each under the object's lock. Variables and observed field changes
 * are ignored, and sViewsWithIds gives the array slot of each view with an id.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Maps each bound view's resource id to its slot in the bound-views array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 9, one per id, and no id maps to 0.
        sViewsWithIds.put(R.id.tvCutPic, 1);
        sViewsWithIds.put(R.id.tvVideoEdit, 2);
        sViewsWithIds.put(R.id.flContent, 3);
        sViewsWithIds.put(R.id.rlContainer, 4);
        sViewsWithIds.put(R.id.tvMyVideo, 5);
        sViewsWithIds.put(R.id.tvMyProduct, 6);
        sViewsWithIds.put(R.id.tvMyCutImage, 7);
        sViewsWithIds.put(R.id.tvMusicAlbum, 8);
        sViewsWithIds.put(R.id.tvSetting, 9);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root
            , StkRelativeLayout container
            , FrameLayout flContent
            , TextView tvCutPic
            , TextView tvMusicAlbum
            , TextView tvMyCutImage
            , TextView tvMyProduct
            , TextView tvMyVideo
            , TextView tvSetting
            , TextView tvVideoEdit
            ) {
        // Passes the views straight through, in the order the abstract constructor expects.
        super(bindingComponent, root, container, flContent, tvCutPic, tvMusicAlbum, tvMyCutImage,
                tvMyProduct, tvMyVideo, tvSetting, tvVideoEdit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the whole binding stale; requestRebind then schedules the
                // pass that runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a clear made by executeBindings is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so a change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is bound by an expression, so clearing the dirty bits is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
