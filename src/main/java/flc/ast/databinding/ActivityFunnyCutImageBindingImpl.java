/*
 * Binds the funny-cut-image screen, whose layout includes the shared item_top_style layout as a
 * nested binding held in topStyle. The static tables give the include's tag, slot and layout ID,
 * and map nine more view IDs to slots. Invalidation, pending checks, the lifecycle owner and
 * binding execution are each passed on to topStyle so that the two bindings stay in step. A change
 * reported by the nested binding sets a dirty bit here, which schedules this object to run the
 * nested bindings again.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityFunnyCutImageBindingImpl extends ActivityFunnyCutImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 is the total number of slots, indexes 0 to 11. Slot 1 holds the include's parent,
        // slot 2 the included root, and slots 3 to 11 the IDs mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 contains one include tagged item_top_style. Its root takes slot 2 and
        // is inflated from R.layout.item_top_style.
        sIncludes.setIncludes(1
            , new String[] {"item_top_style"}
            , new int[] {2}
            , new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.imageContainer, 4);
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.cutImageView, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.rvBackground, 8);
        sViewsWithIds.put(R.id.rvSticker, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.textView5, 11);
    }

    public ActivityFunnyCutImageBindingImpl(DataBindingComponent bindingComponent, View root
            , StkFrameLayout frameLayout
            , ItemTopStyleBinding topStyle
            , ImageView imageView
            , PhotoModelView photoModelView
            , StkRelativeLayout relativeLayout
            , StkRecycleView firstRecycleView
            , StkRecycleView secondRecycleView
            , StickerView stickerView
            , TextView firstTextView
            , TextView secondTextView
            ) {
        super(bindingComponent, root, frameLayout, topStyle, imageView, photoModelView, relativeLayout,
                firstRecycleView, secondRecycleView, stickerView, firstTextView, secondTextView);
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops any pending 0x1. It then invalidates the
     * nested binding before scheduling, so one rebind covers both.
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
     * Reports pending work if this object is dirty or if the nested binding still has pending
     * bindings of its own.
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
     * Accepts any id and value without storing either.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the nested binding the same owner, so its observers follow this screen's lifecycle
     * too.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the nested topStyle binding; any other id is not tracked and returns false.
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
     * Only field id 0 sets bit 0x1 and returns true, which the superclass takes as a request to
     * schedule a rebind. Other ids change nothing.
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
     * Clears all flags first, then executes the nested binding's pending bindings, so that a
     * change inside the include is applied in the same pass.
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
