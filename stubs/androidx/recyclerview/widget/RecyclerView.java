// Stand-in for RecyclerView (androidx.recyclerview.widget): a ViewGroup that makes and binds one holder per item and lays them out in a line or a grid; no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    /** Extent of all rows (or columns) along the scrolling axis, padding excluded. */
    private int mContentLength;
    private final int mTouchSlop;
    private float mLastTouch;
    /** Items changed since the last measure: a real RecyclerView binds them at layout time. */
    private boolean mBindPending;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    /** Drops every item view and makes a fresh holder for each position. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        for (ViewHolder holder : mHolders) {
            holder.mPosition = NO_POSITION;
        }
        mHolders.clear();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        // Every position gets a holder and a bind up front, and the holder is bound again at the
        // next measure; the library creates and binds only the items in view and reuses holders as
        // they scroll out.
        for (int position = 0; position < count; position++) {
            int viewType = mAdapter.getItemViewType(position);
            ViewHolder holder = mAdapter.onCreateViewHolder(this, viewType);
            holder.mItemViewType = viewType;
            holder.mPosition = position;
            mHolders.add(holder);
            addView(holder.itemView);
            mAdapter.onBindViewHolder(holder, position);
        }
        mBindPending = true;
    }

    private boolean isVertical() {
        // With no LayoutManager set, the items are still laid out in one column, whereas the
        // library lays out nothing and logs that no layout manager is attached.
        return !(mLayout instanceof LinearLayoutManager) || ((LinearLayoutManager) mLayout).getOrientation() == VERTICAL;
    }

    private int getSpanCount() {
        return mLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) mLayout).getSpanCount()) : 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mBindPending) {
            mBindPending = false;
            for (ViewHolder holder : mHolders) {
                mAdapter.onBindViewHolder(holder, holder.mPosition);
            }
        }
        boolean vertical = isVertical();
        int span = getSpanCount();
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int mainSpec = vertical ? heightMeasureSpec : widthMeasureSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        boolean mainKnown = MeasureSpec.getMode(mainSpec) != MeasureSpec.UNSPECIFIED;
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int mainAvail = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPadding);
        int cell = crossAvail / span;

        int content = 0;
        int crossMax = 0;
        int rowCross = 0;
        int rowMain = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int crossChildSpec = childSpec(vertical ? lp.width : lp.height, crossKnown, cell - crossMargins, false);
            int mainChildSpec = childSpec(vertical ? lp.height : lp.width, mainKnown, mainAvail - mainMargins, true);
            if (vertical) {
                child.measure(crossChildSpec, mainChildSpec);
            } else {
                child.measure(mainChildSpec, crossChildSpec);
            }
            if (child.getVisibility() != GONE) {
                int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins;
                int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins;
                rowMain = Math.max(rowMain, childMain);
                rowCross += span > 1 ? Math.max(cell, childCross) : childCross;
            }
            if (i % span == span - 1 || i == count - 1) {
                content += rowMain;
                crossMax = Math.max(crossMax, rowCross);
                rowMain = 0;
                rowCross = 0;
            }
        }
        mContentLength = content;
        int crossSize = resolveSize(crossMax + crossPadding, crossSpec);
        int mainSize = resolveSize(content + mainPadding, mainSpec);
        if (vertical) {
            setMeasuredDimension(crossSize, mainSize);
        } else {
            setMeasuredDimension(mainSize, crossSize);
        }
    }

    private static int childSpec(int lpSize, boolean known, int avail, boolean scrollAxis) {
        if (lpSize >= 0) {
            return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
        }
        if (!known) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (lpSize == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, avail), MeasureSpec.EXACTLY);
        }
        // Along the scrolling axis an item may be as long as it likes.
        return scrollAxis ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, avail), MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int span = getSpanCount();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossAvail = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cell = crossAvail / span;
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int rowMain = 0;
        int cross = crossStart;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int left = vertical ? cross + lp.leftMargin : main + lp.leftMargin;
                int top = vertical ? main + lp.topMargin : cross + lp.topMargin;
                child.layout(left, top, left + w, top + h);
                int childCross = vertical ? w + lp.leftMargin + lp.rightMargin : h + lp.topMargin + lp.bottomMargin;
                rowMain = Math.max(rowMain, vertical ? h + lp.topMargin + lp.bottomMargin : w + lp.leftMargin + lp.rightMargin);
                cross += span > 1 ? cell : childCross;
            } else if (span > 1) {
                cross += cell;
            }
            if (i % span == span - 1 || i == count - 1) {
                main += rowMain;
                rowMain = 0;
                cross = crossStart;
            }
        }
    }

    // A drag along the list's axis scrolls it.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float pos = isVertical() ? ev.getY() : ev.getX();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouch = pos;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(pos - mLastTouch) > mTouchSlop) {
            mLastTouch = pos;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pos = isVertical() ? ev.getY() : ev.getX();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Only the drag itself scrolls; the library also flings with the release velocity
            // after ACTION_UP and draws edge effects.
            int delta = (int) (mLastTouch - pos);
            boolean vertical = isVertical();
            int visible = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                    : getWidth() - getPaddingLeft() - getPaddingRight();
            int max = Math.max(0, mContentLength - visible);
            int current = vertical ? getScrollY() : getScrollX();
            int next = Math.max(0, Math.min(max, current + delta));
            if (vertical) {
                // The view's own scroll offset moves the content here, whereas the library's
                // RecyclerView ignores scrollTo and offsets its children instead.
                scrollTo(0, next);
            } else {
                scrollTo(next, 0);
            }
        }
        mLastTouch = pos;
        return true;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(mRecyclerViews)) {
                // The attached lists are rebuilt at once here; the library notifies its observers
                // and relays out on the next pass, and it also offers per-item notify methods that
                // this stub lacks.
                recyclerView.rebuild();
            }
        }

    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class LayoutManager {
    }
}
