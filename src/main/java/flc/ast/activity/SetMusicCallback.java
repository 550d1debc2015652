package flc.ast.activity;

import android.net.Uri;

import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.pmu.MoviePresenter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Applies the chosen music to the movie presenter in the background, then reapplies the current
 * movie type and closes the dialog.
 */
public final class SetMusicCallback implements RxUtil.Callback<Boolean> {
    public final MusicAlbumActivity activity;
    public final Uri uri;

    public SetMusicCallback(MusicAlbumActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void accept(Boolean result) {
        MusicAlbumActivity activity = this.activity;
        MusicAlbumActivity.getMoviePresenter(activity).applyMovieType(MusicAlbumActivity.getMoviePresenter(activity).movieType);
        activity.dismissDialog();
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> e) {
        MoviePresenter p = MusicAlbumActivity.getMoviePresenter(this.activity);
        Uri finalUri = this.uri;
        // musicUri is stored even when there is no player yet. It is set on the player only if one
        // exists.
        p.musicUri = finalUri;
        PhotoMoviePlayer player = p.player;
        if (player != null) {
            player.setMusic(p.context, finalUri);
        }
        // Always emits true, and accept ignores the value.
        e.onNext(true);
    }
}
