/*
 * Runs on a timer thread, reads the player's numeric state and, when it matches the set picked by
 * kind, posts a ViewStateRunnable through the player's view so the follow-up work runs on that
 * view's thread.
 */
package app.timer;

import view.ViewStateRunnable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.util.TimerTask;

// Posts an update to the player's UI thread when the player is in one of the matching states.
public final class VisibilityTask extends TimerTask {
    public final Jzvd target;
    public final int kind;

    public VisibilityTask(Jzvd player, int taskKind) {
        super();
        this.kind = taskKind;
        this.target = player;
    }

    @Override
    public final void run() {
        // Kind 0 acts on states 3, 5 or 6 and passes this task with code 8. Any other kind casts
        // the target to JzvdStd and acts on every state except 0, 7 and 8, passing the player with
        // code 9.
        switch (this.kind) {
            case 0:
                Jzvd view = this.target;
                int i = view.state;
                if (i == 5 || i == 6 || i == 3) {
                    view.post(new ViewStateRunnable(this, 8));
                }

                return;
            default:
                JzvdStd view1 = (JzvdStd) this.target;
                int i1 = view1.state;
                if (i1 != 0 && i1 != 8 && i1 != 7) {
                    view1.post(new ViewStateRunnable(view1, 9));
                }

        }
    }
}
