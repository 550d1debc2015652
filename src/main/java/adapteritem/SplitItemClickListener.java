/*
 * Carries its fixed position and the adapter's shared items list along with the view, so
 * onViewClick acts on the list the adapter shows; one instance can be set on several views of a
 * row.
 */
package adapteritem;

import android.view.View;

import flc.ast.adapter.VideoSplitAdapter;

/**
 * A clip row of the merge list: hands the tapped view (thumbnail plays, swap text swaps) to the
 * merge screen as action 2.
 */
public class SplitItemClickListener implements View.OnClickListener {
    public final VideoSplitAdapter adapter;
    public final int position;

    public SplitItemClickListener(VideoSplitAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.mergeActivity.onViewClick(2, view, position, adapter.items);
    }
}
