/*
 * Lets the user turn a list of chosen pictures into a photo movie with background music, a filter
 * and a transition, previewed on a GL texture view and passed to a MoviePresenter's saveVideo.
 * initView copies the static picture list, creates the presenter and the three adapters, and
 * initData then fills those adapters with fixed entries and pushes the remembered music,
 * transition and photo paths into the presenter. Three tab views switch which option list is
 * visible, and item clicks move the selection mark and apply the choice to the presenter, its
 * renderer or, through setMusic, the music. The presenter reports photo preparation through the
 * MovieView callbacks, which drive a loading dialog, and onDestroy releases the renderer and
 * player.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureMovieRender;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.MoviePresenter;
import com.stark.pmu.MovieView;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import CutoutModels.MusicBean;
import CutoutModels.TransitionBean;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.MusicFilterAdapter;
import flc.ast.adapter.TransitionAdapter;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements MovieView {

    /**
     * Pictures handed in from outside before launch; initView iterates it, so it must be non-null
     * by then, and onDestroy resets it to null.
     */
    public static List<String> sSelectPictureLists;

    /**
     * Index of the filter item last marked selected, per activity instance, so a click can unmark
     * it.
     */
    private int mFilterPosition = 0;
    /**
     * Static, so the chosen music survives into the next instance of this activity; must stay
     * below the 11 music entries or the lookups in getMusicData and initData fail.
     */
    public static int sMusicPosition;
    /**
     * Default 4 picks the fifth entry, HORIZONTAL_TRANS; static like sMusicPosition and must stay
     * below the 5 transition entries.
     */
    public static int sTransitionPosition = 4;

    private TransitionAdapter mTransitionAdapter;
    private MusicFilterAdapter mFilterAdapter;
    private MoviePresenter mMoviePresenter;
    private List<FilterItem> mFilterBeanList;
    private List<String> mPathList;
    private List<TransitionBean> mTransitionBeanList;
    private List<MusicBean> mMusicBeanList;
    private MusicAdapter mMusicAdapter;
    private Dialog mDialogSuccess;

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    /**
     * Relies on initView having run first, because the lists and adapters filled here are created
     * there.
     */
    @Override
    public void initData() {
        getFilterData();
        getMusicData();
        getTransferData();
        Uri parse = Uri.parse("android.resource://" + getPackageName() + "/" + mMusicAdapter.getItem(sMusicPosition).rawId);

        // Pre music
        MoviePresenter musicPresenter = mMoviePresenter;
        // The URI is stored on the presenter even when no player exists yet, and is applied to the
        // player directly only when one is present.
        musicPresenter.musicUri = parse;
        PhotoMoviePlayer player = musicPresenter.player;
        if (player != null) {
            player.setMusic(musicPresenter.context, parse);
        }

        // Pre transition
        mMoviePresenter.setMovieType(mTransitionBeanList.get(sTransitionPosition).type);
        // Photo paths are set after the transition type, so the movie is prepared with the
        // remembered transition.
        mMoviePresenter.setPhotoPaths(mPathList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.topStyle.textView.setText(R.string.music_album_title);
        mDataBinding.filterRg.setSelected(true);
        // The presenter is created only once per instance, but attach runs on every initView call.
        if (mMoviePresenter == null) {
            mMoviePresenter = new MoviePresenter(mContext, this);
        }
        mMoviePresenter.attach(this);

        // A private copy, so clearing the static list in onDestroy does not empty the paths the
        // presenter was given.
        mPathList = new ArrayList<>();
        for (String pathList : sSelectPictureLists) {
            mPathList.add(pathList);
        }
        mTransitionBeanList = new ArrayList<>();
        mFilterBeanList = new ArrayList<>();
        mMusicBeanList = new ArrayList<>();
        mTransitionAdapter = new TransitionAdapter();
        mFilterAdapter = new MusicFilterAdapter();
        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvMusic.setAdapter(mMusicAdapter);
        // Five columns, which fits all five transition entries in one row.
        mDataBinding.rvTransfer.setLayoutManager(new GridLayoutManager(this, 5));
        mDataBinding.rvTransfer.setAdapter(mTransitionAdapter);
        // All three adapters share this activity as listener; onItemClickCallback tells them apart
        // by adapter type.
        mTransitionAdapter.setOnItemClickListener(this);
        mFilterAdapter.setOnItemClickListener(this);
        mMusicAdapter.setOnItemClickListener(this);
        mDataBinding.filterRg.setOnClickListener(this);
        mDataBinding.musicRg.setOnClickListener(this);
        mDataBinding.transferRg.setOnClickListener(this);
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 2));
    }

    /**
     * Entry 0 carries rawId 0 instead of an R.raw id; every other entry pairs a raw track with its
     * icon and label.
     */
    private void getMusicData() {
        mMusicBeanList.clear();
        mMusicBeanList.add(new MusicBean(0, R.drawable.ic_music_original, "原声"));
        mMusicBeanList.add(new MusicBean(R.raw.music_quiet_gentle, R.drawable.ic_music_quiet_gentle, "安静温柔"));
        mMusicBeanList.add(new MusicBean(R.raw.music_bright_cheerful, R.drawable.ic_music_bright_cheerful, "欢快明亮"));
        mMusicBeanList.add(new MusicBean(R.raw.music_lively_summer, R.drawable.ic_music_lively_summer, "活泼夏日"));
        mMusicBeanList.add(new MusicBean(R.raw.music_romantic_sax, R.drawable.ic_music_romantic_sax, "浪漫萨克斯"));
        mMusicBeanList.add(new MusicBean(R.raw.music_easy_humming, R.drawable.ic_music_easy_humming, "轻松哼唱"));
        mMusicBeanList.add(new MusicBean(R.raw.music_morning_light, R.drawable.ic_music_morning_light, "清晨之光"));
        mMusicBeanList.add(new MusicBean(R.raw.music_fun_tune, R.drawable.ic_music_fun_tune, "趣味小调"));
        mMusicBeanList.add(new MusicBean(R.raw.music_lyric_romance, R.drawable.ic_music_lyric_romance, "抒情浪漫"));
        mMusicBeanList.add(new MusicBean(R.raw.music_fresh, R.drawable.ic_music_fresh, "小清新"));
        mMusicBeanList.add(new MusicBean(R.raw.music_happy_mood, R.drawable.ic_music_happy_mood, "心情愉悦"));
        // Marks the remembered music before the list reaches the adapter, so the first draw
        // already shows it.
        mMusicBeanList.get(sMusicPosition).selected = true;
        mMusicAdapter.setList(mMusicBeanList);

    }

    /**
     * Unlike the other two lists, no item is marked selected here.
     */
    private void getFilterData() {
        mFilterBeanList.clear();
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_none, "无", FilterType.NONE));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_gray, "黑白", FilterType.GRAY));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_snow, "下雪", FilterType.SNOW));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_watercolor, "水彩", FilterType.KUWAHARA));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_retro, "复古", FilterType.LUT1));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_ink, "油墨", FilterType.LUT2));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_cameo, "石雕", FilterType.CAMEO));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_strong, "浓烈", FilterType.LUT3));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_elegant, "淡雅", FilterType.LUT5));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_filter_reduce, "减色", FilterType.LUT4));
        mFilterAdapter.setList(mFilterBeanList);
    }

    /**
     * Order matters: sTransitionPosition indexes this list, so reordering it changes what a saved
     * position means.
     */
    private void getTransferData() {
        mTransitionBeanList.clear();
        mTransitionBeanList.add(new TransitionBean(R.drawable.ic_transition_scale, PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));
        mTransitionBeanList.add(new TransitionBean(R.drawable.ic_transition_window, PhotoMovieFactory.PhotoMovieType.WINDOW));
        mTransitionBeanList.add(new TransitionBean(R.drawable.ic_transition_gradient, PhotoMovieFactory.PhotoMovieType.GRADIENT));
        mTransitionBeanList.add(new TransitionBean(R.drawable.ic_transition_vertical, PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
        mTransitionBeanList.add(new TransitionBean(R.drawable.ic_transition_horizontal, PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
        mTransitionBeanList.get(sTransitionPosition).selected = true;
        mTransitionAdapter.setList(mTransitionBeanList);

    }

    /**
     * Each branch first unmarks the old index, then marks the clicked one, stores the new index
     * and redraws the whole list; clicking the current item leaves it marked. Any adapter that is
     * neither transition nor filter is treated as the music adapter.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TransitionAdapter) {
            mTransitionAdapter.getItem(sTransitionPosition).selected = false;
            mTransitionAdapter.getItem(position).selected = true;
            sTransitionPosition = position;
            mTransitionAdapter.notifyDataSetChanged();
            mMoviePresenter.setMovieType(mTransitionAdapter.getItem(position).type);
        } else if (adapter instanceof MusicFilterAdapter) {
            mFilterAdapter.getItem(mFilterPosition).setSelected(false);
            mFilterAdapter.getItem(position).setSelected(true);
            mFilterPosition = position;
            mFilterAdapter.notifyDataSetChanged();
            MoviePresenter moviePresenter = mMoviePresenter;
            FilterItem item = mFilterAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The filter is applied only when the renderer exists; otherwise the click changes the
            // marks alone.
            GLMovieRenderer renderer = moviePresenter.renderer;
            if (renderer != null) {
                renderer.setMovieFilter(item.initFilter());
            }
        } else {
            mMusicAdapter.getItem(sMusicPosition).selected = false;
            mMusicAdapter.getItem(position).selected = true;
            sMusicPosition = position;
            mMusicAdapter.notifyDataSetChanged();
            // Same URI form as in initData, built from the clicked entry's rawId.
            setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + mMusicAdapter.getItem(position).rawId));
        }
    }

    /**
     * Resets every tab and hides every list, so each tab click below leaves exactly one tab
     * selected and one list visible.
     */
    private void clearSelector() {
        mDataBinding.musicRg.setSelected(false);
        mDataBinding.filterRg.setSelected(false);
        mDataBinding.transferRg.setSelected(false);
        mDataBinding.rvMusic.setVisibility(View.GONE);
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rvTransfer.setVisibility(View.GONE);
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.filterRg) {
            clearSelector();
            mDataBinding.filterRg.setSelected(true);
            mDataBinding.rvFilter.setVisibility(View.VISIBLE);
        } else if (id == R.id.musicRg) {
            clearSelector();
            mDataBinding.musicRg.setSelected(true);
            mDataBinding.rvMusic.setVisibility(View.VISIBLE);
        } else if (id == R.id.transferRg) {
            clearSelector();
            mDataBinding.transferRg.setSelected(true);
            mDataBinding.rvTransfer.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivFinish) {
            // Starts saving through the presenter; VideoMakeCallback receives this activity and 0.
            mMoviePresenter.saveVideo(new VideoMakeCallback(this, 0));
        }
    }

    /**
     * Releases in a fixed order: detach the view, release the renderer, destroy the player,
     * nulling each field so nothing later reuses a released object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MoviePresenter moviePresenter = mMoviePresenter;
        if (moviePresenter != null) {
            if (moviePresenter.movieView != null) {
                moviePresenter.movieView = null;
            }
            GLTextureMovieRender renderer = moviePresenter.renderer;
            if (renderer != null) {
                renderer.release();
                moviePresenter.renderer = null;
            }
            PhotoMoviePlayer player = moviePresenter.player;
            if (player != null) {
                player.destroy();
                moviePresenter.player = null;
            }
            // Cleared only when a presenter existed, so a later launch must supply a fresh picture
            // list.
            sSelectPictureLists = null;
        }
    }

    /**
     * Shows the loading dialog on each progress report; the progress value itself is not used.
     */
    @Override
    public void onPreparingPhoto(float progress) {
        showDialog(getString(R.string.loading_photos));
    }

    @Override
    public void onPreparedError() {
        ToastUtils.showShort("音乐视频加载失败，请重试...");
        dismissDialog();
    }

    /**
     * Only closes the dialog; duration and length are ignored.
     */
    @Override
    public void onPreparedPhoto(int duration, int length) {
        dismissDialog();
    }

    /**
     * Gives code holding just an activity reference access to its private presenter.
     */
    public static MoviePresenter getMoviePresenter(MusicAlbumActivity ac) {
        return ac.mMoviePresenter ;
    }

    /**
     * A null URI is ignored; otherwise the loading dialog is shown and the work is handed to
     * RxUtil with a SetMusicCallback holding this activity and the URI.
     */
    public void setMusic(Uri musicUri) {
        if (musicUri == null) return;
        showDialog(getString(R.string.loading_music));
        RxUtil.create(new SetMusicCallback(this, musicUri));
    }

    /**
     * Static entry point to the private showSuccessDialog.
     */
    public static void triggerSuccessDialog(MusicAlbumActivity ac){
        ac.showSuccessDialog();
    }

    /**
     * Builds a new dialog on every call and keeps only the latest in mDialogSuccess.
     */
    private void showSuccessDialog(){
        mDialogSuccess = new Dialog(this, R.style.DialogStyle);
        // Inflated with a null parent because the dialog supplies its own window; the title tells
        // the user to look under "My Works".
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_edit_vide_success_layout, null);
        ((TextView) inflate.findViewById(R.id.tv_title)).setText("请在「我的作品」中查看");
        mDialogSuccess.setContentView(inflate);
        Window dialogWindow = mDialogSuccess.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dialog width is 60 percent of the screen width, truncated to int, e.g. 1080 px gives 648
        // px.
        lp.width = (int) (d.widthPixels * 0.6);
        dialogWindow.setAttributes(lp);
        mDialogSuccess.show();
    }
}
