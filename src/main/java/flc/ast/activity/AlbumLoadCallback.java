/*
 * Loads a media list and shows it in the album-choosing screen. doBackground fetches the list from
 * AlbumLoader and emits it once, and accept then receives that list and switches the screen's
 * views. When permission is held it shows either the album list or the empty view; when it is not,
 * it shows only the permission view. The list and the adapter are reached through the activity's
 * static accessors.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import album.AlbumLoader;

public final class AlbumLoadCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final ChooseAlbumActivity activity;

    public AlbumLoadCallback(ChooseAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<SelectMediaEntity> list) {
        // The permission flag is checked when the list arrives, so without permission every
        // content view hides, whatever the list holds.
        if (ChooseAlbumActivity.sHasPermission) {
            if (list.size() != 0) {
                // Items are appended rather than replaced, so entries from any earlier load stay
                // in the list.
                ChooseAlbumActivity.getAlbumList(this.activity).addAll(list);
                this.activity.mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
                ChooseAlbumActivity.getAlbumAdapter(this.activity).setList(ChooseAlbumActivity.getAlbumList(this.activity));
                this.activity.mDataBinding.emptyView.setVisibility(View.GONE);
                ChooseAlbumActivity.getAlbumAdapter(this.activity).notifyDataSetChanged();
            } else {
                this.activity.mDataBinding.rvAlbum.setVisibility(View.GONE);
                this.activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            }
            this.activity.mDataBinding.permissionView.setVisibility(View.GONE);
            return;
        }
        this.activity.mDataBinding.rvAlbum.setVisibility(View.GONE);
        this.activity.mDataBinding.contentLayout.setVisibility(View.GONE);
        this.activity.mDataBinding.emptyView.setVisibility(View.GONE);
        this.activity.mDataBinding.permissionView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
        // The loader's type argument is 2 when sVideoType is set and 1 otherwise.
        List<SelectMediaEntity> list = ChooseAlbumActivity.sVideoType ? AlbumLoader.loadMediaList(this.activity.mContext, 2) : AlbumLoader.loadMediaList(this.activity.mContext, 1);
        observableEmitter.onNext(list);
    }
}
