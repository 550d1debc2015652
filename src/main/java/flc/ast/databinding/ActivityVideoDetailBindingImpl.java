/*
 * Binds the video-detail screen, locating a layout and a video player through two view IDs. There
 * are no variables or observed fields. invalidateAll sets a dirty flag and schedules a rebind, and
 * executeBindings only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    /**
     * Maps the two view resource IDs to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDetail, 1);
        sViewsWithIds.put(R.id.gsyVideoPlayer, 2);
    }

    public ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root
            , StandardGSYVideoPlayer videoPlayer
            , StkRelativeLayout layout
            ) {
        super(bindingComponent, root, videoPlayer, layout);
    }

    /**
     * Marks the binding dirty with 1 before scheduling, so hasPendingBindings is true until the
     * next execution.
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
     * Accepts any id and value and keeps neither, returning true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Executing bindings only resets the flag; there are no view values to set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * A nonzero value means a rebind is pending; this class reads and writes it under its own
     * lock.
     */
    public long mDirtyFlags;
}
