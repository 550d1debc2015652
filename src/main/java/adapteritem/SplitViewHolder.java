/*
 * Looks up the row's three views once, when the holder is built, so binding code reuses them
 * instead of searching each time; an id missing from the row layout leaves that field null.
 */
package adapteritem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/**
 * A row of the merge list: the clip's thumbnail (the add picture in the trailing slot), its delete
 * icon and its swap text.
 */
public class SplitViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView deleteIcon;
    public TextView replaceText;

    public SplitViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.clMergeItem);
        deleteIcon = itemView.findViewById(R.id.ivDeleteMergeItem);
        replaceText = itemView.findViewById(R.id.tvReplaceMergeItem);
    }
}
