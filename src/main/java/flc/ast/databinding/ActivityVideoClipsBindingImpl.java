/*
 * Binds the video-clips screen, whose layout includes item_top_style as the nested binding
 * topStyle, next to a video view, a play icon, position and duration texts, a seek bar and a clip
 * track view. The static tables place the include and map seven view IDs to slots. Invalidation,
 * pending checks, the lifecycle owner and execution are each passed on to topStyle. A field id 0
 * change from the nested binding sets bit 0x1 and schedules a rebind, so topStyle's bindings run
 * again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityVideoClipsBindingImpl extends ActivityVideoClipsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, indexes 0 to 9: slot 1 is the include's parent, slot 2 its root, and slots 3
        // to 9 the seven IDs below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 includes item_top_style, whose root occupies slot 2 and is inflated
        // from R.layout.item_top_style.
        sIncludes.setIncludes(1
            , new String[] {"item_top_style"}
            , new int[] {2}
            , new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.videoViewClips, 4);
        sViewsWithIds.put(R.id.playIv, 5);
        sViewsWithIds.put(R.id.tvVideoPosition, 6);
        sViewsWithIds.put(R.id.clipSeekBar, 7);
        sViewsWithIds.put(R.id.tvVideoDuration, 8);
        sViewsWithIds.put(R.id.clipTrackView, 9);
    }

    public ActivityVideoClipsBindingImpl(DataBindingComponent bindingComponent, View root
            , ScrollClipVideoTrackView trackView
            , ItemTopStyleBinding topStyle
            , ImageView imageView
            , StkRelativeLayout layout
            , SeekBar seekBar
            , TextView firstTextView
            , TextView secondTextView
            , VideoView videoView
            ) {
        super(bindingComponent, root, trackView, topStyle, imageView, layout, seekBar, firstTextView,
                secondTextView, videoView);
    }

    /**
     * Replaces the flags with 0x2, which discards a pending 0x1, invalidates topStyle, and then
     * requests a single rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this object is dirty; otherwise it defers to the nested binding's own
     * pending state.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id and discards the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so that observers in the included top layout share this screen's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the nested binding, is routed on; any other id yields false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBTitle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 ORs in 0x1 and returns true, which makes the superclass schedule a rebind; other
     * ids return false.
     */
    private boolean onChangeBTitle(ItemTopStyleBinding BTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Clears the flags first and then executes the nested binding, so that a change it reports
     * meanwhile is kept as a new pending bit.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    // 0x1: the included top layout changed, 0x2: full rebind requested
    public long mDirtyFlags;
}
