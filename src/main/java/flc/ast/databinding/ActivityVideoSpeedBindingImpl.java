/*
 * Concrete binding for the speed layout. It owns the dirty-flag word, forwards invalidation,
 * lifecycle and pending-binding queries to the title bar include, and when executed runs only that
 * include's bindings, since the layout itself has no expressions. The static tables record where
 * each view sits among ten slots of the inflated tree. Every flag read and write happens under
 * this object's monitor.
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

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the top bar include placed at slot 2; the id-mapped views take slots 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel, holding the include tag, its slot and the layout to
        // inflate; they must stay the same length.
        sIncludes.setIncludes(1,
            new String[] {"item_top_style"},
            new int[] {2},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        // Keys are layout ids, not field names: videoViewSpeed stands for the videoView field and
        // rlContainer for container, so a renamed id must be changed here.
        sViewsWithIds.put(R.id.videoViewSpeed, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.tvCurrentTime, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.tvTotalTime, 7);
        sViewsWithIds.put(R.id.rvSpeed, 8);
        sViewsWithIds.put(R.id.rlContainer, 9);
    }

    public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemTopStyleBinding topStyle, ImageView ivPlay, StkRelativeLayout container,
            StkRecycleView rvSpeed, SeekBar seekBar, TextView tvTotalTime, TextView tvCurrentTime,
            VideoView videoView) {
        // Passes the views straight through in the abstract class's parameter order; nothing is
        // checked or stored here.
        super(bindingComponent, root, topStyle, ivPlay, container, rvSpeed, seekBar,
            tvTotalTime, tvCurrentTime, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include's flags are separate from this word, so it is invalidated too; otherwise the
        // title bar would skip the rebind.
        topStyle.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations share one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own word is 0, so a dirty title bar alone still reports
        // pending work.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and the object is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner reaches the include as well, so the title bar observes with the same
        // lifecycle.
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the include counted by super(..., 1); every other id returns false and
            // causes no rebind.
            case 0 :
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding binding, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // OR preserves a pending full rebind: 0x2 | 0x1 gives 0x3, and both bits are
                    // cleared together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing happens before the include runs, so a change reported during
            // executeBindingsOn sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    // bit 0: the included top bar changed, bit 1: a full rebind was requested
    public long mDirtyFlags;
}
