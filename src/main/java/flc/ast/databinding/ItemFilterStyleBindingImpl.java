/*
 * Binds the filter-style item layout, mapping five view ids with no data variables. Its state is
 * one dirty flag. invalidateAll sets it and schedules a rebind, hasPendingBindings returns true
 * while it is non-zero, and executeBindings clears it without writing to any view. Field-change
 * callbacks are always refused.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

@SuppressWarnings("unchecked")
public class ItemFilterStyleBindingImpl extends ItemFilterStyleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5, while the base class keeps fields for four views.
        sViewsWithIds.put(R.id.ivFilterImage, 1);
        sViewsWithIds.put(R.id.rlFilterItem, 2);
        sViewsWithIds.put(R.id.rlDivider, 3);
        sViewsWithIds.put(R.id.tvFilterName, 4);
        sViewsWithIds.put(R.id.ivFilterSelect, 5);
    }

    public ItemFilterStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImage,
            ImageView imageView, StkRelativeLayout relativeLayout, TextView textView) {
        super(bindingComponent, root, roundImage, imageView, relativeLayout, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the instance lock, the same lock executeBindings uses to
                // clear it, so the set and the reset cannot interleave.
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
        // There are no observed local fields, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all the binding does, because none of the five views holds a
            // bound expression.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;
}
