/*
 * Shows the clips chosen for a merge as thumbnails followed by one trailing add slot. context and
 * items, a list of VideoSplitBean entries, are public fields with no constructor to fill them, so
 * context must be set before rows are created or bound. Clip rows wire the thumbnail, replace text
 * and delete icon to click listeners that get this adapter and the position, while the add slot
 * wires only its thumbnail.
 */
package flc.ast.adapter;

import adapteritem.SplitAddClickListener;
import adapteritem.SplitDeleteClickListener;
import adapteritem.SplitItemClickListener;
import adapteritem.SplitViewHolder;

import CutoutModels.VideoSplitBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.activity.VideoMergeActivity;

import java.util.ArrayList;

public class VideoSplitAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public VideoMergeActivity mergeActivity;

    // One extra slot is always appended after the items
    @Override
    public final int getItemCount() {
        // Example: three items give a count of 4, with positions 0 to 2 as clips and 3 as the add
        // slot. Null or empty items give 1, the add slot alone.
        if (items == null || items.size() == 0) {
            return 1;
        }
        return items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is the add slot and type 2 a clip. Both use the same layout, because
        // onCreateViewHolder ignores viewType.
        return (items == null || items.size() == 0 || position == getItemCount() - 1) ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SplitViewHolder splitViewHolder = (SplitViewHolder) viewHolder;
        if (getItemViewType(position) == 1) {
            splitViewHolder.deleteIcon.setVisibility(View.GONE);
            splitViewHolder.replaceText.setVisibility(View.GONE);
            splitViewHolder.thumbnail.setOnClickListener(new SplitAddClickListener(this, position));
        } else {
            // Only the last position is type 1, so position here is below items.size() and get
            // stays in range.
            Glide.with(this.context).load(((VideoSplitBean) this.items.get(position)).path).into(splitViewHolder.thumbnail);
            splitViewHolder.deleteIcon.setVisibility(View.VISIBLE);
            // The listeners keep the position from bind time. After items change, the list must be
            // notified so rows rebind, or clicks pass stale positions.
            splitViewHolder.thumbnail.setOnClickListener(new SplitItemClickListener(this, position));
            splitViewHolder.replaceText.setOnClickListener(new SplitItemClickListener(this, position));
            splitViewHolder.deleteIcon.setOnClickListener(new SplitDeleteClickListener(this, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SplitViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_video_merge, viewGroup, false));
    }
}
