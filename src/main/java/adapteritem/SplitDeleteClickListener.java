/*
 * Deletes by index from the adapter's shared items list, then redraws the whole list.
 */
package adapteritem;

import android.view.View;

import flc.ast.adapter.VideoSplitAdapter;

/**
 * The delete icon of a clip row: removes that clip from the list the adapter shares with the
 * merge screen.
 */
public class SplitDeleteClickListener implements View.OnClickListener {
    public final VideoSplitAdapter adapter;
    public final int position;

    public SplitDeleteClickListener(VideoSplitAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position was fixed when the listener was built; an index past the list's end throws
        // IndexOutOfBoundsException.
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
