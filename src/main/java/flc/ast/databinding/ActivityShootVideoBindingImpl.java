/*
 * Binds the video-shooting screen: a camera view, two image views, a layout and a text view
 * located through six view IDs. There are no variables, no observed fields and no included
 * layouts. The bind cycle only sets a dirty flag in invalidateAll and clears it in
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityShootVideoBindingImpl extends ActivityShootVideoBinding {

    /**
     * Maps six view resource IDs to slots 1 to 6, which are used when the layout's views are
     * looked up.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.rlShoot, 2);
        sViewsWithIds.put(R.id.ivShootBack, 3);
        sViewsWithIds.put(R.id.tvRecordTime, 4);
        sViewsWithIds.put(R.id.ivRecordDot, 5);
        sViewsWithIds.put(R.id.picTv, 6);
    }

    public ActivityShootVideoBindingImpl(DataBindingComponent bindingComponent, View root
            , CameraView cameraView
            , ImageView firstImageView
            , ImageView secondImageView
            , StkRelativeLayout layout
            , TextView textView
            ) {
        super(bindingComponent, root, cameraView, firstImageView, secondImageView, layout, textView);
    }

    /**
     * Sets the flag to 1 and schedules a rebind; hasPendingBindings stays true until
     * executeBindings clears it.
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
     * Always reports the variable as set, whatever the id, and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Nothing is observed, so a field change never requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * With no view values to compute, executing bindings only resets the flag to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Nonzero while a rebind is pending; invalidateAll and executeBindings change it only under
     * this object's lock.
     */
    public long mDirtyFlags;
}
