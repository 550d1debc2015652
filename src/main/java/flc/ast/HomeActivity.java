/*
 * Builds both pages once in initView and switches between them by hide and show, so each page
 * keeps its state across tab taps. The other entries start their screens directly, except the
 * music album, which asks for media access first. A tab's look comes from both its selected flag
 * and an explicit text colour.
 */
package flc.ast;

import android.app.Fragment;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.MyCutImageActivity;
import flc.ast.activity.MyProductActivity;
import flc.ast.activity.MyVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CutPicFragment;
import flc.ast.fragment.VideoEditFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The launcher: the two pages 抠图 and 剪辑 under their tabs, and the entries to the other screens.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private CutPicFragment mCutPicFragment;
    private VideoEditFragment mVideoEditFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mCutPicFragment = new CutPicFragment();
        mVideoEditFragment = new VideoEditFragment();
        // Both pages are added once; a tab only shows one and hides the other.
        getFragmentManager().beginTransaction()
                .add(R.id.flContent, mCutPicFragment)
                .add(R.id.flContent, mVideoEditFragment)
                .hide(mVideoEditFragment)
                .commit();
        // At start only the selected flag is set; the dark and grey text colours are applied on
        // the first tab tap, so until then the colours come from the layout.
        mDataBinding.tvCutPic.setSelected(true);
        mDataBinding.tvCutPic.setOnClickListener(this);
        mDataBinding.tvVideoEdit.setOnClickListener(this);
        mDataBinding.tvMyVideo.setOnClickListener(this);
        mDataBinding.tvMyProduct.setOnClickListener(this);
        mDataBinding.tvMyCutImage.setOnClickListener(this);
        mDataBinding.tvMusicAlbum.setOnClickListener(this);
        mDataBinding.tvSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvCutPic) {
            // Tapping the current tab again re-runs the same hide and show, leaving the pages as
            // they were.
            showPage(mCutPicFragment, mVideoEditFragment);
            selectTab(mDataBinding.tvCutPic, mDataBinding.tvVideoEdit);
        } else if (id == R.id.tvVideoEdit) {
            showPage(mVideoEditFragment, mCutPicFragment);
            selectTab(mDataBinding.tvVideoEdit, mDataBinding.tvCutPic);
        } else if (id == R.id.tvMyVideo) {
            // These screens open without any permission request from here.
            startActivity(MyVideoActivity.class);
        } else if (id == R.id.tvMyProduct) {
            startActivity(MyProductActivity.class);
        } else if (id == R.id.tvMyCutImage) {
            startActivity(MyCutImageActivity.class);
        } else if (id == R.id.tvMusicAlbum) {
            // The callback reaches openMusicAlbum either way, unlike the camera tile, which does
            // nothing when refused.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc("制作音乐相册需要读取相册中的图片").callback(new StkPermissionHelper.Callback() {
                @Override
                public void onGranted() {
                    openMusicAlbum(true);
                }

                @Override
                public void onDenied() {
                    openMusicAlbum(false);
                }
            }).request();
        } else if (id == R.id.tvSetting) {
            startActivity(SettingActivity.class);
        }
    }

    private void showPage(Fragment show, Fragment hide) {
        // hide and show go in one transaction, so both changes apply together on commit.
        getFragmentManager().beginTransaction().hide(hide).show(show).commit();
    }

    private void selectTab(TextView on, TextView off) {
        on.setSelected(true);
        off.setSelected(false);
        // The dark colour goes to the active tab and the grey one to the other, alongside the
        // selected flag.
        on.setTextColor(Color.parseColor("#333333"));
        off.setTextColor(Color.parseColor("#9A9A9A"));
    }

    /**
     * The album in picture mode for the music album (type 13); refused, it shows only its
     * permission view.
     */
    private void openMusicAlbum(boolean hasPermission) {
        ChooseAlbumActivity.start(this, 13, false, hasPermission);
    }
}
