/*
 * Binds the music-album screen, whose layout includes item_top_style as the nested binding
 * topStyle, alongside a texture view, three lists and three text views. The static tables record
 * where the include sits and map eight view IDs to slots. Invalidating, checking for pending work,
 * setting the lifecycle owner and executing bindings each reach topStyle as well as this object. A
 * field change from the nested binding sets bit 0x1 so that the next pass runs topStyle's bindings
 * again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots run from 0 to 10. The include's parent uses slot 1, its root slot 2, and
        // the eight IDs below use slots 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 holds one include tagged item_top_style, whose root is placed in slot 2 and
        // inflated from R.layout.item_top_style.
        sIncludes.setIncludes(1
            , new String[] {"item_top_style"}
            , new int[] {2}
            , new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.glTextureView, 4);
        sViewsWithIds.put(R.id.rvFilter, 5);
        sViewsWithIds.put(R.id.rvMusic, 6);
        sViewsWithIds.put(R.id.rvTransfer, 7);
        sViewsWithIds.put(R.id.filterRg, 8);
        sViewsWithIds.put(R.id.musicRg, 9);
        sViewsWithIds.put(R.id.transferRg, 10);
    }

    public ActivityMusicAlbumBindingImpl(DataBindingComponent bindingComponent, View root
            , GLTextureView textureView
            , ItemTopStyleBinding topStyle
            , StkRelativeLayout layout
            , StkRecycleView firstRecycleView
            , StkRecycleView secondRecycleView
            , StkRecycleView thirdRecycleView
            , TextView firstTextView
            , TextView secondTextView
            , TextView thirdTextView
            ) {
        super(bindingComponent, root, textureView, topStyle, layout, firstRecycleView, secondRecycleView,
                thirdRecycleView, firstTextView, secondTextView, thirdTextView);
    }

    /**
     * Overwrites the flags with 0x2 and marks the nested binding invalid too before a single
     * rebind is requested.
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
     * This object's own flags are checked first under the lock, and the nested binding is asked
     * only when they are zero.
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
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwarding the owner keeps lifecycle-aware observers in the included layout tied to the same
     * owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the nested binding, is handled; every other id reports no change.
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
     * A field id of 0 sets bit 0x1 and returns true so that the superclass schedules a rebind; any
     * other id returns false and leaves the flags alone.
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
     * Resets the flags and then lets the nested binding run its own pending work within this pass.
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
