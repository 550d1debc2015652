// Stand-in for JiaoZiVideoPlayer's Jzvd (cn.jzvd): the player view base with its play state; no screen of this app plays with it.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout {
    /** The play state in the library's STATE_* numbers; -1 is idle. */
    public int state = -1;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
