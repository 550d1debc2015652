// Stand-in for the maker's framework (stark.common.basic.utils.ViewUtil): maps a rect on a video view to pixels of the video shown in it.
package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewUtil {
    private ViewUtil() {
    }

    /**
     * The video (videoWidth x videoHeight) is shown centred in the view, scaled to fit; rect, in
     * the view's coordinates, is returned in the video's pixels.
     */
    public static RectF getRealRect(View view, int videoWidth, int videoHeight, RectF rect) {
        float scale = Math.min(view.getWidth() / (float) videoWidth, view.getHeight() / (float) videoHeight);
        float offsetX = (view.getWidth() - videoWidth * scale) / 2;
        float offsetY = (view.getHeight() - videoHeight * scale) / 2;
        return new RectF((rect.left - offsetX) / scale, (rect.top - offsetY) / scale,
                (rect.right - offsetX) / scale, (rect.bottom - offsetY) / scale);
    }
}
