/*
 * Click listener that sends a click to the given VideoClipsActivity's onBackPressed; the type code
 * picks a switch branch, but 0 and every other value make the same call.
 */
package flc.ast.activity;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final int type;
    public final VideoClipsActivity activity;

    public BackPressClickListener(VideoClipsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            default:
                this.activity.onBackPressed();
                break;
            case 0:
                this.activity.onBackPressed();
                break;
        }
    }
}
