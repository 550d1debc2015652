/*
 * Forwards a tap on the add slot to the merge screen through the adapter's public mergeActivity
 * and items fields.
 */
package adapteritem;

import android.view.View;

import flc.ast.adapter.VideoSplitAdapter;

/**
 * The trailing add slot of the merge list: asks the merge screen for another clip (action 1).
 */
public class SplitAddClickListener implements View.OnClickListener {
    public final VideoSplitAdapter adapter;
    public final int position;

    public SplitAddClickListener(VideoSplitAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Code 1 separates this slot from the clip rows, which send code 2.
        adapter.mergeActivity.onViewClick(1, view, position, adapter.items);
    }
}
