/*
 * Settings travel through static fields: start, or the merge screen, sets them; initView reads
 * sType and sVideoType to shape the screen; initData hands the album loading to AlbumLoadCallback;
 * and each tap is routed by sType. Because the statics outlive the screen, the values from the
 * last start stay until the next one overwrites them.
 */
package flc.ast.activity;

import CutoutModels.ChooseChildItem;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ChooseChildAdapter;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivityChooseAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import media.MediaDurationUtil;
import stark.common.basic.utils.RxUtil;

/**
 * The album picker. Callers set the statics before opening it; a tap on an item does what sType
 * asks: 1..7 open a video tool (7 with sHasAgain returns the video instead), 10 and 11 open the
 * cut-out screen, 12 returns the picture, 13 collects pictures for the music album.
 */
public class ChooseAlbumActivity extends BaseAc<ActivityChooseAlbumBinding> {

    /**
     * Read on every tap; a value with no case in onItemClickCallback, such as 8, makes taps do
     * nothing.
     */
    public static int sType;
    /**
     * true lists the videos, false the pictures.
     */
    public static boolean sVideoType;
    /**
     * false shows only the permission view.
     */
    public static boolean sHasPermission;
    /**
     * With sType 7: the merge screen adds a video, so the choice goes back to it.
     */
    public static boolean sHasAgain;

    /**
     * Opens the album for a tool of the sType table (not the merge screen's add slot, which
     * sets sHasAgain itself).
     */
    public static void start(Context context, int type, boolean videoType, boolean hasPermission) {
        sType = type;
        sVideoType = videoType;
        sHasPermission = hasPermission;
        // Cleared on every start, so a true left by the merge screen's add slot cannot send a
        // later type 7 pick back as a result.
        sHasAgain = false;
        context.startActivity(new Intent(context, ChooseAlbumActivity.class));
    }

    private List<SelectMediaEntity> mAlbumList;
    private PhoneAlbumAdapter mAlbumAdapter;
    /**
     * Created only when sType is 13; for other types it stays null, and the confirm button that
     * reads it is hidden and gets no listener.
     */
    private List<ChooseChildItem> mSelectList;
    private ChooseChildAdapter mChooseChildAdapter;

    // Accessors used by AlbumLoadCallback
    public static List<SelectMediaEntity> getAlbumList(ChooseAlbumActivity activity) {
        return activity.mAlbumList;
    }

    public static PhoneAlbumAdapter getAlbumAdapter(ChooseAlbumActivity activity) {
        return activity.mAlbumAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_choose_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 0));
        mDataBinding.tvTitle.setText(sVideoType ? "选择视频" : "选择图片");
        mAlbumList = new ArrayList<>();
        mAlbumAdapter = new PhoneAlbumAdapter();
        // Four columns of thumbnails, drawn by the SelectMediaProvider rows of PhoneAlbumAdapter.
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
        // Only the music album picks several pictures; the other types leave on the first tap.
        if (sType == 13) {
            mSelectList = new ArrayList<>();
            mChooseChildAdapter = new ChooseChildAdapter();
            // Picked pictures are shown in one horizontal row.
            mDataBinding.rvSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mDataBinding.rvSelected.setAdapter(mChooseChildAdapter);
            mDataBinding.tvConfirm.setOnClickListener(this);
        } else {
            mDataBinding.rvSelected.setVisibility(View.GONE);
            mDataBinding.tvConfirm.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // AlbumLoadCallback reaches mAlbumList and mAlbumAdapter through the static accessors, so
        // both must be set before this runs, as initView does.
        RxUtil.create(new AlbumLoadCallback(this));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // An empty selection stops here with a toast; mSelectList is non-null because
            // tvConfirm only gets this listener when sType is 13.
            if (mSelectList.size() == 0) {
                Toast.makeText(mContext, "请至少选择一张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Paths are copied in tap order, duplicates kept, into a new list that becomes
            // MusicAlbumActivity's static input.
            List<String> paths = new ArrayList<>();
            for (ChooseChildItem item : mSelectList) {
                paths.add(item.image);
            }
            MusicAlbumActivity.sSelectPictureLists = paths;
            // This screen is not finished, so backing out of the music album returns to the picker
            // with its picks still in place.
            startActivity(MusicAlbumActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path comes from the adapter's own list, not from mAlbumList, so it is whatever the
        // adapter was last given.
        String path = mAlbumAdapter.getItem(position).getPath();
        switch (sType) {
            case 1:
                // Each video tool gets its path through a static field set just before its screen
                // starts.
                VideoFilterActivity.sVideoPath = path;
                startActivity(VideoFilterActivity.class);
                break;
            case 2:
                VideoClipsActivity.sVideoPath = path;
                startActivity(VideoClipsActivity.class);
                break;
            case 3:
                VideoMergeActivity.sVideoPath = path;
                startActivity(VideoMergeActivity.class);
                break;
            case 4:
                VideoSpeedActivity.sVideoPath = path;
                startActivity(VideoSpeedActivity.class);
                break;
            case 5:
                VideoFontActivity.sVideoPath = path;
                startActivity(VideoFontActivity.class);
                break;
            case 6:
                VideoStickerActivity.sVideoPath = path;
                startActivity(VideoStickerActivity.class);
                break;
            case 7:
                if (sHasAgain) {
                    // Back to the merge screen, which reads both extras in onActivityResult.
                    Intent intent = new Intent();
                    intent.putExtra("selectVideoPath", path);
                    // The length is formatted from milliseconds as mm:ss with no hours: 75000 ms
                    // gives 01:15, and 3675000 ms also gives 01:15.
                    intent.putExtra("selectVideoTime", TimeUtils.millis2String(MediaDurationUtil.getDuration(path), "mm:ss"));
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                VideoUpendActivity.sVideoPath = path;
                startActivity(VideoUpendActivity.class);
                break;
            case 10:
                // Set to false explicitly so a template flag left by an earlier type 11 pick does
                // not carry over.
                FunnyCutImageActivity.isTemple = false;
                FunnyCutImageActivity.photoUrl = path;
                startActivity(FunnyCutImageActivity.class);
                break;
            case 11:
                // TemplePosition and TempleBackground were set with the shape before the album
                // opened (CutPicItemPermissionCallback).
                FunnyCutImageActivity.isTemple = true;
                FunnyCutImageActivity.photoUrl = path;
                startActivity(FunnyCutImageActivity.class);
                break;
            case 12:
                Intent intent = new Intent();
                intent.putExtra("photoUrl", path);
                setResult(RESULT_OK, intent);
                // Hands the picture path back, under the key photoUrl, to the screen that started
                // this one for a result.
                finish();
                break;
            case 13:
                // Each tap appends, so tapping one picture twice lists it twice; the screen stays
                // open for more picks.
                mSelectList.add(new ChooseChildItem(path));
                mChooseChildAdapter.setList(mSelectList);
                break;
        }
    }
}
