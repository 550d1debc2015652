/*
 * Callback the merge list calls on a click, passing the whole clip list along with the row index.
 */
package listener;

import android.view.View;

import CutoutModels.VideoSplitBean;

import java.util.List;

/**
 * Clicks of the merge list. actionType 1 is the add slot, 2 a clip's own views (told apart by
 * view id); pos is the row and lists the clips.
 */
public interface OnViewClickListener {
    void onViewClick(int actionType, View view, int pos, List<VideoSplitBean> lists);
}
