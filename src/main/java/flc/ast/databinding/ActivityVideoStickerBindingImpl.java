/*
 * Binds a video-sticker screen: a video view with a sticker overlay, play and seek controls, a
 * list and the embedded item_top_style top bar. The binding keeps a two-bit dirty word and mirrors
 * every lifecycle step into the top bar. invalidateAll sets bit 1 and invalidates the top bar. A
 * change in the top bar sets bit 0 through onFieldChange. hasPendingBindings checks both levels.
 * executeBindings clears the word and runs the top bar. The static tables only fix slot indices;
 * no view here carries a bound expression.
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

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

@SuppressWarnings("unchecked")
public class ActivityVideoStickerBindingImpl extends ActivityVideoStickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots cover indices 0 to 10. Slot 1 holds the include, slot 2 holds the top bar
        // binding, and slots 3 to 10 hold the eight id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_style"},
            new int[] {2},
            new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.videoViewSticker, 4);
        sViewsWithIds.put(R.id.videoStickerView, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.tvCurrentTime, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.tvTotalTime, 9);
        sViewsWithIds.put(R.id.rvSticker, 10);
    }

    public ActivityVideoStickerBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemTopStyleBinding topStyle, ImageView imageView, StickerView stickerView,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView, SeekBar seekBar,
            TextView firstTextView, TextView secondTextView, VideoView videoView) {
        super(bindingComponent, root, topStyle, imageView, stickerView, relativeLayout, recycleView, seekBar,
            firstTextView, secondTextView, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the word to exactly 0x2 replaces any earlier value. Example: 0x1 becomes
                // 0x2.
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
        // Pending work is checked in the top bar even when this binding's own word is 0.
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
        // The top bar gets the same lifecycle owner as this binding.
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the only registered local field, which is the embedded top bar.
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding binding, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing under the lock preserves bit 1 set by invalidateAll, so a word of 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The word is cleared before the top bar binds. A change flagged during that bind
            // therefore stays visible to hasPendingBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    // bit 0: the included top bar changed, bit 1: a full rebind was requested
    public long mDirtyFlags;
}
