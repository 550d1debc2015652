/*
 * Sets the chosen music Uri on the activity's MoviePresenter in the background and passes it to
 * the player when one exists. On completion it reapplies the presenter's current movie type and
 * closes the dialog.
 */
package flc.ast.activity;

import android.net.Uri;

import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.pmu.MoviePresenter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SetMusicCallback implements RxUtil.Callback<Boolean> {
    public final MusicAlbumActivity activity;
    public final Uri uri;

    public SetMusicCallback(MusicAlbumActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void accept(Boolean result) {
        MusicAlbumActivity.getMoviePresenter(activity).applyMovieType(MusicAlbumActivity.getMoviePresenter(activity).movieType);
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        MoviePresenter presenter = MusicAlbumActivity.getMoviePresenter(this.activity);
        // The Uri is stored before the null check, so the presenter keeps it even when no player
        // exists yet.
        presenter.musicUri = uri;
        PhotoMoviePlayer player = presenter.player;
        if (player != null) {
            player.setMusic(presenter.context, uri);
        }
        // The emitted value is never inspected by accept; emitting only signals that the work
        // finished.
        emitter.onNext(true);
    }
}
