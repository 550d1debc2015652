/*
 * Binds the video-edit fragment layout, which has eight image views and two relative layouts, all
 * with ids and none with bound expressions. A single dirty flag drives the cycle. invalidateAll
 * sets it and requests a rebind, hasPendingBindings returns true while it is non-zero, and
 * executeBindings clears it. Field changes are never observed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

@SuppressWarnings("unchecked")
public class FragmentVideoEditBindingImpl extends FragmentVideoEditBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The ten ids take slots 1 to 10. That matches the eight image views and two layouts that
        // the constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivCamera, 2);
        sViewsWithIds.put(R.id.ivUpend, 3);
        sViewsWithIds.put(R.id.ivSticker, 4);
        sViewsWithIds.put(R.id.ivCompress, 5);
        sViewsWithIds.put(R.id.ivVideoTrailer, 6);
        sViewsWithIds.put(R.id.ivVideoChopper, 7);
        sViewsWithIds.put(R.id.ivVideoConverter, 8);
        sViewsWithIds.put(R.id.ivVideoMerger, 9);
        sViewsWithIds.put(R.id.rlContainer5, 10);
    }

    public FragmentVideoEditBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
            ImageView sixthImage, ImageView seventhImage, ImageView eighthImage,
            StkRelativeLayout firstLayout, StkRelativeLayout secondLayout) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage,
            seventhImage, eighthImage, firstLayout, secondLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Any non-zero value is treated the same as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flag is read under the same lock that invalidateAll and executeBindings use
                // to write it.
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
        // No local fields are registered, so no field change can arrive or mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire bind step, because no view holds an expression.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
