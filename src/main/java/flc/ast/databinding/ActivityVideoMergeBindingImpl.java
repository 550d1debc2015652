/*
 * Binds a video-merge screen: a video view with play, seek and time views, a list, and the
 * embedded item_top_style top bar. All state sits in one dirty-flag word guarded by the instance
 * lock. invalidateAll writes 0x2 and cascades to the top bar. A whole-object change in the top bar
 * ORs in 0x1. executeBindings zeroes the word and then runs the top bar's bindings.
 * hasPendingBindings combines this word with the top bar's own answer, and setLifecycleOwner
 * forwards the owner to the top bar.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

@SuppressWarnings("unchecked")
public class ActivityVideoMergeBindingImpl extends ActivityVideoMergeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The binding has 10 slots (0 to 9). Slot 1 contains the include, slot 2 is
        // item_top_style, and slots 3 to 9 match the seven ids put into sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_style"},
            new int[] {2},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.videoViewMerge, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.tvCurrentTime, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.rvMerge, 9);
    }

    public ActivityVideoMergeBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemTopStyleBinding topStyle, ImageView imageView, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView, SeekBar seekBar, TextView firstTextView, TextView secondTextView,
            VideoView videoView) {
        super(bindingComponent, root, topStyle, imageView, relativeLayout, recycleView, seekBar,
            firstTextView, secondTextView, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. requestRebind follows only after the top bar has been
                // invalidated, so when the rebind runs, both levels are dirty.
                mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar alone is enough to return true here.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the embedded top bar. For unknown ids the method falls through
                // and returns false.
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding binding, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are reset first, then work is delegated. If the two steps were swapped, a
            // change flagged during the top bar's bind would be cleared unseen.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    // bit 0: the included top bar changed, bit 1: a full rebind was requested
    public long mDirtyFlags;
}
