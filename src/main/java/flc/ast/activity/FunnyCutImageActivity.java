/*
 * Cuts a person out of a photo and lets the user place the result on a background, add stickers
 * and save it. Static fields (photoUrl, isTemple, TemplePosition, TempleBackground) are set from
 * outside before launch and outlive the instance. initData shows a hint dialog that can't be
 * cancelled, then sends the decoded photo to HumanApi.hmBodySegBmp with a CutResultListener, then
 * fills the background and sticker lists. Picking background item 0 opens ChooseAlbumActivity, and
 * the chosen path comes back through onActivityResult. Saving runs SaveCutImageCallback through
 * RxUtil, and static helpers let code outside the class reach the private dialogs.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import CutoutModels.BackgroundItem;
import CutoutModels.StickerBean2;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BackgroundAdapter;
import flc.ast.adapter.VideoStickerAdapter;
import flc.ast.databinding.ActivityFunnyCutImageBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.HumanApi;
import stark.common.basic.utils.RxUtil;

public class FunnyCutImageActivity extends BaseAc<ActivityFunnyCutImageBinding> {

    /**
     * When true, TemplePosition tracks the selected background instead of mBgPosition, and
     * TempleBackground must hold a drawable id because initData unboxes it.
     */
    public static boolean isTemple = false;
    public static String photoUrl;
    public static int TemplePosition;
    public static Integer TempleBackground;
    private final int ALBUM_ADD_CODE = 0;
    /**
     * Must match the check in onActivityResult, which ignores every other request code.
     */
    private final int ENTER_ALBUM_ADD_CODE = 200;

    private List<BackgroundItem> cutoutBeanList;
    private BackgroundAdapter backgroundAdapter;
    private VideoStickerAdapter stickerAdapter;
    private List<StickerBean2> stickerBeans;
    /**
     * Index of the highlighted background when isTemple is false; starts at 1 to match the item
     * created selected in getBackgroundData.
     */
    private int mBgPosition;

    private Dialog mDialogHint;
    private Dialog mDialogError;
    private Dialog mDialogSuccess;

    @Override
    public int onCreate() {
        return R.layout.activity_funny_cut_image;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvBackground.setSelected(true);
        mDataBinding.tvBackground.setTextColor(Color.parseColor("#333333"));
        // Kept in step with getBackgroundData, which marks index 1 as selected and shows it.
        mBgPosition = 1;
        mDataBinding.topStyle.textView.setText("抠图");
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 1));
        cutoutBeanList = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        mDataBinding.rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backgroundAdapter = new BackgroundAdapter();
        mDataBinding.rvBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new VideoStickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        mDataBinding.tvBackground.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        stickerAdapter.setOnItemClickListener(this);
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Order matters: the hint dialog is up before segmentation starts, and both lists are
        // filled before the isTemple block calls getItem on backgroundAdapter.
        showEditDialog();
        getManPhoto();
        getBackgroundData();
        getStickerData();
        // The template case swaps the default pick: index 1 loses its mark and TemplePosition
        // gains it. For example, TemplePosition 4 leaves only b4 marked.
        if (isTemple) {
            mDataBinding.ivBackground.setImageResource(TempleBackground);
            backgroundAdapter.getItem(mBgPosition).selected = false;
            backgroundAdapter.getItem(TemplePosition).selected = true;
        }
    }

    /**
     * Index 0 is the album entry handled in onItemClickCallback, not a background, so the first
     * real background is index 1.
     */
    private void getBackgroundData() {
        cutoutBeanList.clear();
        cutoutBeanList.add(new BackgroundItem(R.mipmap.icon_xj, false));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b1, true));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b2, false));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b3, false));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b4, false));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b5, false));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b6, false));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b7, false));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b8, false));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b9, false));
        cutoutBeanList.add(new BackgroundItem(R.mipmap.b10, false));
        backgroundAdapter.setList(cutoutBeanList);
        mDataBinding.ivBackground.setImageResource(cutoutBeanList.get(1).imageRes);
    }

    private void getStickerData() {
        stickerBeans.clear();
        stickerBeans.add(new StickerBean2(R.mipmap.sticker_1));
        stickerBeans.add(new StickerBean2(R.mipmap.sticker_2));
        stickerBeans.add(new StickerBean2(R.mipmap.sticker_3));
        stickerBeans.add(new StickerBean2(R.mipmap.sticker_4));
        stickerBeans.add(new StickerBean2(R.mipmap.sticker_5));
        stickerBeans.add(new StickerBean2(R.mipmap.sticker_6));
        stickerBeans.add(new StickerBean2(R.mipmap.sticker_7));
        stickerBeans.add(new StickerBean2(R.mipmap.sticker_8));
        stickerBeans.add(new StickerBean2(R.mipmap.sticker_9));
        stickerAdapter.setList(stickerBeans);
    }

    /**
     * Exposes the private hint dialog to code outside the class, for example so it can be
     * dismissed.
     */
    public static Dialog getHintDialog(FunnyCutImageActivity activity) {
        return activity.mDialogHint;
    }

    /**
     * Static wrappers let code that holds only the activity show the private result dialogs.
     */
    public static void showErrorDialogFor(FunnyCutImageActivity activity) {
        activity.showErrorDialog();
    }

    public static void showSuccessDialogFor(FunnyCutImageActivity activity) {
        activity.showSuccessDialog();
    }

    private void getManPhoto() {
        HumanApi api = ApiManager.humanApi();
        // When StringUtils.isEmpty(photoUrl) holds, null is passed instead of a decoded bitmap; decodeFile also
        // yields null for a file it cannot decode.
        api.hmBodySegBmp(this, StringUtils.isEmpty(photoUrl) ? null : BitmapFactory.decodeFile(photoUrl), new CutResultListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ENTER_ALBUM_ADD_CODE) {
                // All list marks are cleared because the album image is not one of the items.
                // mBgPosition and TemplePosition keep their old values, so the next pick only
                // unmarks an item that is already unmarked.
                String path = data.getStringExtra("photoUrl");
                mDataBinding.ivBackground.setVisibility(View.VISIBLE);
                Glide.with(this).load(path).into(mDataBinding.ivBackground);
                for (BackgroundItem item : backgroundAdapter.getData()) {
                    if (item.selected) {
                        item.selected = false;
                    }
                }
                backgroundAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The dialog is 70% of the screen width (1080 px gives 756 px) and can't be cancelled by back
     * or outside taps, so it stays until code holding it closes it.
     */
    private void showEditDialog() {
        mDialogHint = new Dialog(mContext, R.style.DialogStyleAlert);
        View imgEntryView = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_hint_layout, null);
        mDialogHint.setContentView(imgEntryView);

        Window dialogWindow = mDialogHint.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.7);
        dialogWindow.setAttributes(lp);
        mDialogHint.setCancelable(false);
        mDialogHint.show();

    }

    /**
     * This dialog uses the 70% width but, unlike the hint, keeps the default cancelable setting.
     */
    private void showErrorDialog() {
        mDialogError = new Dialog(mContext, R.style.DialogStyleAlert);
        View imgEntryView = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_error_layout, null);
        mDialogError.setContentView(imgEntryView);

        Window dialogWindow = mDialogError.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.7);
        dialogWindow.setAttributes(lp);

        mDialogError.show();
    }

    /**
     * 60% of the width, so 648 px on a 1080 px screen. textView7 is given the message before the
     * view is attached.
     */
    private void showSuccessDialog() {
        mDialogSuccess = new Dialog(mContext, R.style.DialogStyleAlert);
        View imgEntryView = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_success_layout, null);
        ((TextView) imgEntryView.findViewById(R.id.textView7)).setText("请在「我的抠图」中查看");
        mDialogSuccess.setContentView(imgEntryView);

        Window dialogWindow = mDialogSuccess.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.6);
        dialogWindow.setAttributes(lp);

        mDialogSuccess.show();
    }

    @Override
    public void onClickCallback(View v) {

        switch (v.getId()) {
            case R.id.ivFinish:
                showDialog("正在保存中...");
                // The sticker view's helper tool is turned off before the save job starts, so the
                // job works on the view without it.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                RxUtil.create(new SaveCutImageCallback(this));
                break;
            // The two tabs mirror each other: the chosen one turns #333333, the other #9A9A9A, and
            // only one of rvBackground and rvSticker is visible.
            case R.id.textView4:
                mDataBinding.tvBackground.setSelected(true);
                mDataBinding.tvSticker.setSelected(false);
                mDataBinding.tvBackground.setTextColor(Color.parseColor("#333333"));
                mDataBinding.tvSticker.setTextColor(Color.parseColor("#9A9A9A"));
                mDataBinding.rvBackground.setVisibility(View.VISIBLE);
                mDataBinding.rvSticker.setVisibility(View.GONE);
                break;
            case R.id.textView5:
                mDataBinding.tvSticker.setSelected(true);
                mDataBinding.tvBackground.setSelected(false);
                mDataBinding.tvSticker.setTextColor(Color.parseColor("#333333"));
                mDataBinding.tvBackground.setTextColor(Color.parseColor("#9A9A9A"));
                mDataBinding.rvBackground.setVisibility(View.GONE);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof BackgroundAdapter) {
            // The static ChooseAlbumActivity fields are set before the start because they
            // configure that screen; ENTER_ALBUM_ADD_CODE routes the result back here.
            if (position == 0) {
                ChooseAlbumActivity.sVideoType = false;
                ChooseAlbumActivity.sHasPermission = true;
                ChooseAlbumActivity.sType = 12;
                startActivityForResult(new Intent(mContext, ChooseAlbumActivity.class), ENTER_ALBUM_ADD_CODE);
            } else {
                BackgroundAdapter adapter1 = (BackgroundAdapter) adapter;
                // Only the tracked index is cleared, so one item stays marked. For example, with
                // mBgPosition 1 and a tap on 5, item 1 is cleared, item 5 is marked and
                // mBgPosition becomes 5.
                if (isTemple) {
                    adapter1.getItem(TemplePosition).selected = false;
                    adapter1.getItem(position).selected = true;
                    TemplePosition = position;

                } else {
                    adapter1.getItem(mBgPosition).selected = false;
                    adapter1.getItem(position).selected = true;
                    mBgPosition = position;

                }
                adapter1.notifyDataSetChanged();
                mDataBinding.ivBackground.setImageResource(adapter1.getItem(position).imageRes);
            }
        } else if (adapter instanceof VideoStickerAdapter) {
            VideoStickerAdapter adapter2 = (VideoStickerAdapter) adapter;
            adapter2.notifyDataSetChanged();
            int resId = ((StickerBean2) adapter2.getItem(position)).resId;
            // Each tap decodes a new bitmap from the resource and adds it as a separate sticker,
            // so tapping the same item twice adds two stickers.
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
            mDataBinding.stickerView.addSticker(bitmap);
        }
    }
}
