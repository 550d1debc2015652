/*
 * Lists the videos in the app's private appVideoAlbum folder as a three-column grid and lets the
 * user select, copy to public storage or delete them. fileBeanList holds every listed video, and
 * mFileBeans holds the selected ones as the same objects, kept in step with each bean's selected
 * flag. The static ProductAdapter flags editMode and hidePrice control how the adapter draws
 * items. initData rebuilds both lists from disk and returns the screen to normal mode, so it runs
 * again after every copy or delete.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.camera.callbacks.FileOrderComparator;

import CutoutModels.FileBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProductAdapter;
import flc.ast.databinding.ActivityMyVideoBinding;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;

public class MyVideoActivity extends BaseAc<ActivityMyVideoBinding> {

    /**
     * True while the screen is in normal mode with the manage icon showing; false while edit mode
     * shows the selection controls.
     */
    private boolean isManage;
    /**
     * True when the next press of the select-all button selects everything; false when it clears
     * everything.
     */
    private boolean isAll;

    /**
     * Selected beans, holding the same objects as fileBeanList, so a bean's selected flag and its
     * membership here must change together.
     */
    private List<FileBean> mFileBeans;
    /**
     * Every video read from the folder; this list is handed to the adapter by setList and edited
     * in place on delete.
     */
    private List<FileBean> fileBeanList;
    private ProductAdapter productAdapter;
    private Dialog mDialogDelete;

    @Override
    public int onCreate() {
        return R.layout.activity_my_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        isManage = true;
        isAll = true;

        fileBeanList = new ArrayList<>();
        mFileBeans = new ArrayList<>();
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        productAdapter = new ProductAdapter();
        mDataBinding.rvVideo.setAdapter(productAdapter);
        // Both row clicks and clicks on the registered child view ivProductSelect are sent to this
        // activity's onItemClickCallback.
        productAdapter.setOnItemClickListener(this);
        productAdapter.addChildClickViewIds(R.id.ivProductSelect);
        productAdapter.setOnItemChildClickListener(this);
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 5));
        mDataBinding.topStyle.textView.setText("我的视频");
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        mDataBinding.selAllTv.setOnClickListener(this);
        mDataBinding.deleteTv.setOnClickListener(this);
        mDataBinding.saveTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both lists are cleared first, so a reload after a copy or delete does not duplicate
        // entries.
        mFileBeans.clear();
        fileBeanList.clear();
        // The false argument lists only the folder's direct children, not its subfolders.
        List<File> fileList = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appVideoAlbum"), false);
        for (File name : fileList) {
            if (fileList.size() != 0) {
                // The duration in milliseconds is formatted as mm:ss, so 95000 becomes "01:35";
                // hours are not shown, so 3725000 also becomes "02:05".
                fileBeanList.add(new FileBean(name.getAbsolutePath(), name.getName(), TimeUtils.millis2String(
                        MediaUtil.getMediaMetadataInfo(name.getPath()).getDuration(), "mm:ss")));
            }
        }

        if (fileBeanList != null && fileBeanList.size() != 0) {
            ProductAdapter.hidePrice = false;
            // Sorting happens in place before setList, so the adapter receives the list already
            // ordered.
            getSortShotBefore(fileBeanList);
            productAdapter.setList(fileBeanList);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }

        // Any reload leaves edit mode and restores the manage icon and the select-all label.
        isManage = true;
        mDataBinding.topStyle.imageSecond.setImageResource(R.drawable.ic_manage);
        mDataBinding.selAllTv.setText("全选");
        mDataBinding.manageLayout.setVisibility(View.GONE);

        initSelector();
        // editMode is static, so it applies to every ProductAdapter instance and not only this
        // one.
        ProductAdapter.editMode = false;
        productAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // ivProductSelect is registered as a child click id, so its clicks also arrive here. A selection
        // is toggled on the bean's flag and in mFileBeans together. Removal matches by path and
        // stops at the first match.
        if (view.getId() == R.id.ivProductSelect) {
            if (productAdapter.getItem(position).selected) {
                productAdapter.getItem(position).selected = false;
                for (int i = 0; i < mFileBeans.size(); i++) {
                    if (mFileBeans.get(i).path.equals(productAdapter.getItem(position).path)) {
                        mFileBeans.remove(i);
                        break;
                    }
                }
            } else {
                productAdapter.getItem(position).selected = true;
                mFileBeans.add(productAdapter.getItem(position));
            }
            hasSelAll();
            productAdapter.notifyDataSetChanged();
        } else {
            // The title and path reach VideoDetailActivity through its static fields, so they are
            // set before the activity starts.
            VideoDetailActivity.videoPlayTitle = productAdapter.getItem(position).name;
            VideoDetailActivity.videoPreviewUrl = productAdapter.getItem(position).path;
            startActivity(VideoDetailActivity.class);
        }
    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.tvDownload:
                // isSave becomes true if any bean was selected; each selected file is copied, then
                // initData reloads the list and leaves edit mode.
                boolean isSave = false;
                for (FileBean fileBean : productAdapter.getData()) {
                    if (fileBean.selected) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, fileBean.path);
                        isSave = true;
                    }
                }
                if (isSave) {
                    initData();
                    ToastUtils.showShort("下载成功");
                } else {
                    ToastUtils.showShort(R.string.select_project_first);
                }
                break;

            case R.id.ivFinish:
                // The mode switch needs a non-empty list. Entering edit mode clears earlier
                // selections through initSelector; leaving it only hides the controls, so
                // selections stay until the next entry.
                if (fileBeanList != null && fileBeanList.size() != 0) {
                    if (isManage) {
                        isManage = false;
                        mDataBinding.topStyle.imageSecond.setImageResource(R.drawable.ic_delete);
                        initSelector();
                        ProductAdapter.editMode = true;
                        mDataBinding.manageLayout.setVisibility(View.VISIBLE);
                    } else { //编辑归来
                        isManage = true;
                        mDataBinding.topStyle.imageSecond.setImageResource(R.drawable.ic_manage);
                        ProductAdapter.editMode = false;
                        mDataBinding.manageLayout.setVisibility(View.GONE);
                    }
                    productAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(R.string.no_data);
                }
                break;
            case R.id.tvAll:
                // Each press flips isAll, and the label always names the action the next press
                // will perform.
                if (isAll) {
                    mDataBinding.selAllTv.setText("取消全选");
                    clearOrAllSelector(true);
                    isAll = false;
                } else {
                    mDataBinding.selAllTv.setText("全选");
                    clearOrAllSelector(false);
                    isAll = true;
                }
                break;
            case R.id.tvDelete:
                // The confirm dialog opens only when at least one video is selected.
                if (mFileBeans == null || mFileBeans.size() == 0) {
                    ToastUtils.showShort(R.string.select_project_first);
                } else {
                    showDeleteFile();
                }
                break;

        }
    }

    private void showDeleteFile() {
        // A new dialog is built on each request; the field keeps the latest one so onClick can
        // dismiss it. Its width is 80% of the screen, so 1080 px gives 864.
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_layout, null);

        TextView tvCancel = view.findViewById(R.id.tvDialogCancel);
        TextView tvSure = view.findViewById(R.id.tvDialogSure);

        // Both dialog buttons go to this activity's onClick override and not to onClickCallback.
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        mDialogDelete.setContentView(view);
        Window win = mDialogDelete.getWindow();
        win.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = win.getAttributes();

        lp.width = (int) (dm.widthPixels * 0.8);

        win.setAttributes(lp);
        mDialogDelete.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDialogCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvDialogSure:
                // After a removal, i is decremented so the element that shifted into index i is
                // still checked. For example, with items 0 and 1 selected, item 0 is removed, i
                // returns to 0, and the old item 1 is checked there.
                for (int i = 0; i < fileBeanList.size(); i++) {
                    if (fileBeanList.get(i).selected) {
                        mContext.getContentResolver().delete(UriUtils.file2Uri(FileUtils.getFileByPath(fileBeanList.get(i).path)), null, null);
                        fileBeanList.remove(i);
                        i--;
                    }
                }

                mDialogDelete.dismiss();
                // Reloading from the folder makes the grid reflect what actually remains on disk.
                initData();
                ToastUtils.showShort(R.string.delete_success);
                break;
            default:
                // Any click other than the two dialog buttons is passed to the base class.
                super.onClick(v);
                break;
        }
    }

    /**
     * Passing true selects every unselected bean and adds it to mFileBeans; passing false clears
     * each selected bean and removes it. Checking the flag first keeps mFileBeans free of
     * duplicates.
     */
    private void clearOrAllSelector(boolean b) {
        for (int i = 0; i < fileBeanList.size(); i++) {
            if (b) {
                if (!fileBeanList.get(i).selected) {
                    fileBeanList.get(i).selected = true;
                    mFileBeans.add(fileBeanList.get(i));
                }
            } else {
                if (fileBeanList.get(i).selected) {
                    fileBeanList.get(i).selected = false;
                    mFileBeans.remove(fileBeanList.get(i));
                }
            }
        }
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Parsing starts at position 0 with a new default-locale formatter on each call. A failed
     * parse returns null instead of throwing.
     */
    public static Date stringToDate(String str, String pattern) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date date = formatter.parse(str, pos);
        return date;
    }

    private void getSortShotBefore(List<FileBean> data) {
        Collections.sort(data, new FileOrderComparator(1));
    }

    //查看是否都被选中
    private void hasSelAll() {
        // The flag becomes true if any bean is unselected. With an empty list no bean is
        // unselected, so the label switches to the cancel-all text.
        boolean isHasNoSel = false;
        for (int i = 0; i < fileBeanList.size(); i++) {
            if (!fileBeanList.get(i).selected) {
                isHasNoSel = true;
            }
        }

        if (isHasNoSel) {
            mDataBinding.selAllTv.setText("全选");
            isAll = true;
        } else {
            mDataBinding.selAllTv.setText("取消全选");
            isAll = false;
        }
    }

    //初始化被选中项
    private void initSelector() {
        // The selected flags and mFileBeans are reset together.
        mFileBeans.clear();
        // Every selected flag is cleared, matching the cleared mFileBeans, and the select-all
        // state returns to "select everything next".
        if (fileBeanList != null && fileBeanList.size() != 0) {
            for (int i = 0; i < fileBeanList.size(); i++) {
                if (fileBeanList.get(i).selected) {
                    fileBeanList.get(i).selected = false;
                }
            }
        }

        isAll = true;
        mDataBinding.selAllTv.setText("全选");
    }
}
