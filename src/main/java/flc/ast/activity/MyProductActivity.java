/*
 * Lists the media files in the app's private appMusicAlbum folder as a three-column grid with
 * their durations, and lets the user select, delete or copy them to public storage. initData
 * reloads fileBeanList from disk and resets manage mode and all selection state. The click
 * handlers then switch manage mode, toggle selections, and run download or delete, and each of
 * these reloads through initData when it is done. A selection is recorded both as the FileBean
 * selected flag and as an entry in mFileBeans. The static ProductAdapter flags editMode and
 * hidePrice are set here, and the grid is rebound after each change.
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import CutoutModels.FileBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ProductAdapter;
import flc.ast.databinding.ActivityMyProductBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;

public class MyProductActivity extends BaseAc<ActivityMyProductBinding> {

    private Dialog mDialogDelete;
    private ProductAdapter productAdapter;
    /**
     * True while out of manage mode, so the next toolbar click turns it on.
     */
    private boolean isManage;
    /**
     * True when the next tvAll press should select every item; false when it should clear them.
     */
    private boolean isAll;
    /**
     * All files found in the folder on the last load; the adapter is given this list.
     */
    private List<FileBean> fileBeanList;
    /**
     * The items currently selected; the delete button refuses to open its dialog while this is
     * empty.
     */
    private List<FileBean> mFileBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_my_product;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        isManage = true;
        isAll = true;
        fileBeanList = new ArrayList<>();
        mFileBeans = new ArrayList<>();
        mDataBinding.rvProduct.setLayoutManager(new GridLayoutManager(this, 3));
        productAdapter = new ProductAdapter();
        mDataBinding.rvProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);
        // Makes the select marker a separate click target, so tapping it toggles the selection
        // instead of opening the player.
        productAdapter.addChildClickViewIds(R.id.ivProductSelect);
        productAdapter.setOnItemChildClickListener(this);
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 4));
        mDataBinding.topStyle.textView.setText("我的作品");
        mDataBinding.topStyle.imageSecond.setOnClickListener(this);
        mDataBinding.tvAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mFileBeans.clear();
        fileBeanList.clear();
        // The false argument keeps the listing to the folder's top level.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appMusicAlbum"), false);
        for (File file : files) {
            if (files.size() != 0) {
                // The label is the media duration from MediaUtil, formatted with only the minute
                // and second fields, so lengths of an hour or more wrap around.
                fileBeanList.add(new FileBean(file.getAbsolutePath(), file.getName(), TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(file.getPath()).getDuration(), "mm:ss")));
            }
        }
        if (fileBeanList != null && fileBeanList.size() != 0) {
            mDataBinding.rvProduct.setVisibility(View.VISIBLE);
            mDataBinding.ivNoData.setVisibility(View.GONE);
            // This screen shows the adapter's third field, unlike the image screen, which hides
            // it; the flag is static, so it is set on every load.
            ProductAdapter.hidePrice = false;
            productAdapter.setList(fileBeanList);
        } else {
            mDataBinding.rvProduct.setVisibility(View.GONE);
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
        }
        // A reload always ends manage mode and hides the bottom bar, which is how download and
        // delete return the screen to browsing.
        isManage = true;
        mDataBinding.topStyle.imageSecond.setImageResource(R.drawable.ic_manage);
        mDataBinding.tvAll.setText("全选");
        mDataBinding.llManage.setVisibility(View.GONE);
        initSelector();
        ProductAdapter.editMode = false;
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The button alternates between selecting all and clearing all, relabelling itself
            // each time. hasSelAll corrects isAll when single taps complete or break a full
            // selection.
            case R.id.tvAll:
                if (isAll) {
                    mDataBinding.tvAll.setText("取消全选");
                    clearOrAllSelector(true);
                    isAll = false;
                } else {
                    mDataBinding.tvAll.setText("全选");
                    clearOrAllSelector(false);
                    isAll = true;
                }
                break;
            case R.id.tvDelete:
                // The gate is the mFileBeans list, not the flags on the items.
                if (mFileBeans == null || mFileBeans.size() == 0) {
                    ToastUtils.showShort(R.string.select_project_first);
                } else {
                    showDeleteFile();
                }
                break;
            case R.id.tvDownload:
                boolean isHasSelector = false;
                // Download walks the adapter's data by the selected flag and copies each chosen
                // file out with FileP2pUtil's video copy.
                for (FileBean fileBean : productAdapter.getData()) {
                    if (fileBean.selected) {
                        isHasSelector = true;
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, fileBean.path);
                    }
                }
                // The reload drops all selections and leaves manage mode; the success toast shows
                // whenever anything was selected.
                if (isHasSelector) {
                    initData();
                    ToastUtils.showShort("下载成功");
                } else {
                    ToastUtils.showShort(R.string.select_project_first);
                }
                break;
            case R.id.ivFinish:
                // With an empty list, manage mode is refused and a no-data toast shows.
                if (fileBeanList == null || fileBeanList.size() == 0) {
                    ToastUtils.showShort(R.string.no_data);
                } else {
                    //管理
                    if (isManage) {
                        // Turning manage mode on clears any earlier selection first, then shows
                        // the select all, delete and download bar.
                        isManage = false;
                        mDataBinding.topStyle.imageSecond.setImageResource(R.drawable.ic_delete);
                        initSelector();
                        ProductAdapter.editMode = true;
                        mDataBinding.llManage.setVisibility(View.VISIBLE);
                    } else {
                        // Turning it off hides the bar without clearing the selected flags; the
                        // next initSelector does that.
                        isManage = true;
                        mDataBinding.topStyle.imageSecond.setImageResource(R.drawable.ic_manage);
                        ProductAdapter.editMode = false;
                        mDataBinding.llManage.setVisibility(View.GONE);
                    }
                    // Rebinds so that the items redraw with the new static editMode.
                    productAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    //把所有条目设置为未选中
    private void initSelector() {
        // Resets the flags, the selection list and the label.
        mFileBeans.clear();
        if (fileBeanList != null && fileBeanList.size() != 0) {
            for (int i = 0; i < fileBeanList.size(); i++) {
                if (fileBeanList.get(i).selected) {
                    fileBeanList.get(i).selected = false;
                }
            }
        }
        isAll = true;
        mDataBinding.tvAll.setText("全选");
    }

    /**
     * The parameter shadows the field. true selects every item and appends each newly selected one
     * to mFileBeans.
     * false deselects the selected items and removes them from mFileBeans.
     */
    private void clearOrAllSelector(boolean isAll) {
        // Example: items X, Y, Z with only Z selected; passing false unflags Z and removes it from
        // mFileBeans, while X and Y stay untouched.
        for (FileBean fileBean : fileBeanList) {
            if (isAll) {
                if (!fileBean.selected) {
                    fileBean.selected = true;
                    mFileBeans.add(fileBean);
                }
            } else {
                if (fileBean.selected) {
                    fileBean.selected = false;
                    mFileBeans.remove(fileBean);
                }
            }
        }
        productAdapter.notifyDataSetChanged();
    }

    /**
     * After a single tap, derives the button state from the flags. Example: with four items all
     * selected no unselected one is found, so the label offers deselect all and isAll is set to
     * false.
     */
    private void hasSelAll() {
        boolean isAllItem = false;
        for (FileBean fileBean : fileBeanList) {
            if (!fileBean.selected) {
                isAllItem = true;
            }
        }
        if (isAllItem) {
            mDataBinding.tvAll.setText("全选");
            isAll = true;
        } else {
            mDataBinding.tvAll.setText("取消全选");
            isAll = false;
        }
    }

    /**
     * A new confirmation dialog is built on every call, with both buttons routed to this
     * activity's onClick.
     */
    private void showDeleteFile() {
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_layout, null);
        TextView tvDeleteCancel = inflate.findViewById(R.id.tvDeleteCancel);
        TextView tvDeleteConfirm = inflate.findViewById(R.id.tvDeleteConfirm);
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(inflate);
        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes the dialog to 80% of the screen width; for example, 720 px gives 576.
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        mDialogDelete.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // Deletes the URI of each selected file through the content resolver and removes
                // its entry. Decrementing i re-examines the same index, which now holds the next
                // item. Example: list P(selected), Q; i=0 removes P, i returns to 0 and checks Q,
                // which is kept.
                for (int i = 0; i < fileBeanList.size(); i++) {
                    if (fileBeanList.get(i).selected) {
                        mContext.getContentResolver().delete(com.blankj.utilcode.util.UriUtils.file2Uri(FileUtils.getFileByPath(fileBeanList.get(i).path)), null, null);
                        fileBeanList.remove(i);
                        i--;
                    }
                }
                mDialogDelete.dismiss();
                // Reloading from the folder rebuilds the grid from what remains on disk.
                initData();
                ToastUtils.showShort(R.string.delete_success);
                break;
            default:
                // Clicks other than the dialog buttons are passed on to BaseAc.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on the select marker toggles the selection; any other tap on the item plays it.
        if (view.getId() == R.id.ivProductSelect) {
            // Deselecting removes the first mFileBeans entry whose path matches; selecting appends
            // the item itself.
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
            // Title and path go to VideoDetailActivity through static fields, so both are set
            // before startActivity.
            VideoDetailActivity.videoPlayTitle = productAdapter.getItem(position).name;
            VideoDetailActivity.videoPreviewUrl = productAdapter.getItem(position).path;
            startActivity(VideoDetailActivity.class);
        }
    }
}
