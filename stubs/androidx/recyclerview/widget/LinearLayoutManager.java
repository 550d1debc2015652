// Stand-in for RecyclerView's LinearLayoutManager (androidx.recyclerview.widget): tells the stand-in RecyclerView to lay its items out in one row or column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here; the library lays the items out from the end when it is
        // true.
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }
}
