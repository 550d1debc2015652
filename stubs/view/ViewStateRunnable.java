// Stand-in for the JiaoZi player's control-visibility task (view.ViewStateRunnable): the update VisibilityTask posts to the player view; the stand-in player has no controls to change.
package view;

public final class ViewStateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewStateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
