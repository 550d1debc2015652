/*
 * Maps a layout id to its binding with a single switch. getDataBinder builds the binding from
 * views found under root; top builds the included title bar by calling getDataBinder again with
 * item_top_style; v does the id lookup, with the type taken from the constructor's parameter.
 * Adding a layout means adding a case whose arguments follow that binding's constructor exactly.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCutImageDetailBindingImpl;
import flc.ast.databinding.ActivityFunnyCutImageBindingImpl;
import flc.ast.databinding.ActivityMusicAlbumBindingImpl;
import flc.ast.databinding.ActivityMyCutImageBindingImpl;
import flc.ast.databinding.ActivityMyProductBindingImpl;
import flc.ast.databinding.ActivityMyVideoBindingImpl;
import flc.ast.databinding.ActivityShootVideoBindingImpl;
import flc.ast.databinding.ActivityVideoClipsBindingImpl;
import flc.ast.databinding.ActivityVideoDetailBindingImpl;
import flc.ast.databinding.ActivityVideoFontBindingImpl;
import flc.ast.databinding.ActivityVideoMergeBindingImpl;
import flc.ast.databinding.ActivityVideoStickerBindingImpl;
import flc.ast.databinding.ActivityVideoUpendBindingImpl;
import flc.ast.databinding.FragmentCutPicBindingImpl;
import flc.ast.databinding.FragmentVideoEditBindingImpl;
import flc.ast.databinding.ItemBgStyleBindingImpl;
import flc.ast.databinding.ItemChooseChildStyleBindingImpl;
import flc.ast.databinding.ItemCutStyleBindingImpl;
import flc.ast.databinding.ItemFilterStyleBindingImpl;
import flc.ast.databinding.ItemHomeStyleBindingImpl;
import flc.ast.databinding.ItemMusicBindingImpl;
import flc.ast.databinding.ItemProductStyleBindingImpl;
import flc.ast.databinding.ItemTopStyleBinding;
import flc.ast.databinding.ItemTopStyleBindingImpl;
import flc.ast.databinding.ItemTransitionBindingImpl;
import flc.ast.databinding.ItemVideoFontBindingImpl;
import flc.ast.databinding.ItemVideoSpeedBindingImpl;
import flc.ast.databinding.ItemVideoStickerBindingImpl;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Builds the binding of an inflated layout: every bound view is looked up by its id, in the order
 * of the binding's constructor, and the included title bar gets its own binding from the
 * include's root view; where the binding holds the layout's root view, root is passed as it is.
 * A layout without a binding gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * c is passed unchanged into every binding, including the nested title bar built by top.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View root, int layoutId) {
        // Every call builds new binding objects from fresh lookups, so calling it twice on one
        // root gives two separate bindings.
        switch (layoutId) {
            case R.layout.activity_cut_image_detail:
                // A missing id is not reported here: findViewById gives null, and the binding
                // receives that null.
                return new ActivityCutImageDetailBindingImpl(c, root, v(root, R.id.ivBack), v(root, R.id.ivImage),
                        v(root, R.id.rlEventContainer));
            case R.layout.activity_funny_cut_image:
                // top(c, root) comes second here because this constructor takes the title bar
                // right after imageContainer; its position differs per layout, so copy it from the
                // constructor, not from a neighbouring case.
                return new ActivityFunnyCutImageBindingImpl(c, root, v(root, R.id.imageContainer), top(c, root),
                        v(root, R.id.ivBackground), v(root, R.id.cutImageView), v(root, R.id.rlContainer),
                        v(root, R.id.rvBackground), v(root, R.id.rvSticker), v(root, R.id.stickerView),
                        v(root, R.id.textView4), v(root, R.id.textView5));
            case R.layout.activity_music_album:
                // v's type is inferred per argument, so swapping two arguments of the same view
                // type, such as rvFilter and rvMusic, compiles and silently wires the wrong list.
                return new ActivityMusicAlbumBindingImpl(c, root, v(root, R.id.glTextureView), top(c, root),
                        v(root, R.id.rlContainer), v(root, R.id.rvFilter), v(root, R.id.rvMusic),
                        v(root, R.id.rvTransfer), v(root, R.id.filterRg), v(root, R.id.musicRg),
                        v(root, R.id.transferRg));
            case R.layout.activity_my_cut_image:
                // This case and the next two look up the same manage-mode ids (ivNoData, llManage,
                // tvAll and the rest) but each passes its own list id: rvCutImage, rvProduct or
                // rvVideo.
                return new ActivityMyCutImageBindingImpl(c, root, top(c, root), v(root, R.id.ivNoData),
                        v(root, R.id.llManage), v(root, R.id.rlContainer), v(root, R.id.rvCutImage),
                        v(root, R.id.tvAll), v(root, R.id.tvDelete), v(root, R.id.tvDownload));
            case R.layout.activity_my_product:
                return new ActivityMyProductBindingImpl(c, root, top(c, root), v(root, R.id.ivNoData),
                        v(root, R.id.llManage), v(root, R.id.rlContainer), v(root, R.id.rvProduct),
                        v(root, R.id.tvAll), v(root, R.id.tvDelete), v(root, R.id.tvDownload));
            case R.layout.activity_my_video:
                return new ActivityMyVideoBindingImpl(c, root, top(c, root), v(root, R.id.ivNoData),
                        v(root, R.id.llManage), v(root, R.id.rlContainer), v(root, R.id.rvVideo),
                        v(root, R.id.tvAll), v(root, R.id.tvDelete), v(root, R.id.tvDownload));
            case R.layout.activity_shoot_video:
                // No top(c, root) here; calling top on a layout without a topStyle include would
                // throw inside the nested lookup.
                return new ActivityShootVideoBindingImpl(c, root, v(root, R.id.cameraView), v(root, R.id.picTv),
                        v(root, R.id.ivShootBack), v(root, R.id.rlShoot), v(root, R.id.tvRecordTime));
            case R.layout.activity_video_clips:
                // clipTrackView comes before the title bar in this constructor, unlike most cases,
                // where top(c, root) follows root directly.
                return new ActivityVideoClipsBindingImpl(c, root, v(root, R.id.clipTrackView), top(c, root),
                        v(root, R.id.playIv), v(root, R.id.rlContainer), v(root, R.id.clipSeekBar),
                        v(root, R.id.tvVideoDuration), v(root, R.id.tvVideoPosition), v(root, R.id.videoViewClips));
            case R.layout.activity_video_detail:
                return new ActivityVideoDetailBindingImpl(c, root, v(root, R.id.gsyVideoPlayer),
                        v(root, R.id.rlDetail));
            case R.layout.activity_video_font:
                // Eleven views plus the title bar; etContent comes first, before top(c, root),
                // because that is this constructor's order.
                return new ActivityVideoFontBindingImpl(c, root, v(root, R.id.etContent), top(c, root),
                        v(root, R.id.tvContentAddFont), v(root, R.id.ivPlay), v(root, R.id.rlContainer),
                        v(root, R.id.rvColor), v(root, R.id.seekBar), v(root, R.id.tvTotalTime),
                        v(root, R.id.tvCurrentTime), v(root, R.id.textStickerView), v(root, R.id.videoViewFont));
            case R.layout.activity_video_merge:
                // The merge, sticker, upend, filter and speed cases share the player row (ivPlay,
                // seekBar, tvTotalTime, tvCurrentTime) and end with their own video view id.
                return new ActivityVideoMergeBindingImpl(c, root, top(c, root), v(root, R.id.ivPlay),
                        v(root, R.id.rlContainer), v(root, R.id.rvMerge), v(root, R.id.seekBar),
                        v(root, R.id.tvTotalTime), v(root, R.id.tvCurrentTime), v(root, R.id.videoViewMerge));
            case R.layout.activity_video_sticker:
                // In this constructor, videoStickerView sits between ivPlay and rlContainer.
                return new ActivityVideoStickerBindingImpl(c, root, top(c, root), v(root, R.id.ivPlay),
                        v(root, R.id.videoStickerView), v(root, R.id.rlContainer), v(root, R.id.rvSticker),
                        v(root, R.id.seekBar), v(root, R.id.tvTotalTime), v(root, R.id.tvCurrentTime),
                        v(root, R.id.videoViewSticker));
            case R.layout.activity_video_upend:
                // Unlike the other player screens, this one looks up no rlContainer.
                return new ActivityVideoUpendBindingImpl(c, root, top(c, root), v(root, R.id.ivPlay),
                        v(root, R.id.ivUpend), v(root, R.id.seekBar), v(root, R.id.tvTotalTime),
                        v(root, R.id.tvCurrentTime), v(root, R.id.videoViewUpend));
            case R.layout.fragment_cut_pic:
                // Fragment layouts go through the same switch as activity layouts; only the id
                // decides.
                return new FragmentCutPicBindingImpl(c, root, v(root, R.id.ivSelectPic), v(root, R.id.rlContainer),
                        v(root, R.id.rvCut));
            case R.layout.fragment_video_edit:
                return new FragmentVideoEditBindingImpl(c, root, v(root, R.id.ivCamera), v(root, R.id.ivCompress),
                        v(root, R.id.ivUpend), v(root, R.id.ivVideoChopper), v(root, R.id.ivVideoConverter),
                        v(root, R.id.ivVideoMerger), v(root, R.id.ivVideoTrailer), v(root, R.id.ivSticker),
                        v(root, R.id.rlContainer), v(root, R.id.rlContainer5));
            case R.layout.item_bg_style:
                // Item layouts are searched only under the row's own root, so ids that repeat
                // across layouts, such as ivSelected here and in item_product_style, do not clash.
                return new ItemBgStyleBindingImpl(c, root, v(root, R.id.ivBgThumb), v(root, R.id.ivSelected));
            case R.layout.item_choose_child_style:
                return new ItemChooseChildStyleBindingImpl(c, root, v(root, R.id.ivChooseChild));
            case R.layout.item_cut_style:
                // No views are looked up for this layout or for item_home_style; the binding gets
                // only c, root and the literal 0, and SelectMediaProvider reaches ivCut through
                // its view holder instead.
                return new ItemCutStyleBindingImpl(c, root, 0);
            case R.layout.item_filter_style:
                return new ItemFilterStyleBindingImpl(c, root, v(root, R.id.ivFilterImage), v(root, R.id.ivFilterSelect),
                        v(root, R.id.rlDivider), v(root, R.id.tvFilterName));
            case R.layout.item_home_style:
                return new ItemHomeStyleBindingImpl(c, root, 0);
            case R.layout.item_music:
                return new ItemMusicBindingImpl(c, root, v(root, R.id.ivMusicIcon), v(root, R.id.ivMusicSelect),
                        v(root, R.id.tvMusicName));
            case R.layout.item_product_style:
                return new ItemProductStyleBindingImpl(c, root, v(root, R.id.ivImage), v(root, R.id.ivSelected),
                        v(root, R.id.ivProductSelect), v(root, R.id.tvProductName));
            case R.layout.item_top_style:
                // The title bar's root is cast to StkRelativeLayout, so the include's top view
                // must be that class or this throws ClassCastException; calls from top() land here
                // with the include's root.
                return new ItemTopStyleBindingImpl(c, root, v(root, R.id.ivBack), v(root, R.id.ivFinish),
                        (StkRelativeLayout) root, v(root, R.id.tvTitle));
            case R.layout.item_transition:
                // Here the root is cast to StkLinearLayout, while item_video_font below casts to
                // StkRelativeLayout, so each layout's root class must match its own cast.
                return new ItemTransitionBindingImpl(c, root, v(root, R.id.ivImage), (StkLinearLayout) root);
            case R.layout.item_video_font:
                return new ItemVideoFontBindingImpl(c, root, v(root, R.id.ivColor), v(root, R.id.ivColorSelect),
                        (StkRelativeLayout) root);
            case R.layout.item_video_speed:
                return new ItemVideoSpeedBindingImpl(c, root, v(root, R.id.ivSpeed), v(root, R.id.tvSpeed));
            case R.layout.item_video_sticker:
                return new ItemVideoStickerBindingImpl(c, root, v(root, R.id.ivSticker));

            // ---- cases of helper "activities" (Home, ChooseAlbum, VideoFilter, VideoSpeed, Setting) ----
            case R.layout.activity_home:
                // The home layout has no title bar; its tabs and entry texts are all looked up
                // directly.
                return new flc.ast.databinding.ActivityHomeBindingImpl(c, root, v(root, R.id.rlContainer),
                        v(root, R.id.flContent), v(root, R.id.tvCutPic), v(root, R.id.tvMusicAlbum),
                        v(root, R.id.tvMyCutImage), v(root, R.id.tvMyProduct), v(root, R.id.tvMyVideo),
                        v(root, R.id.tvSetting), v(root, R.id.tvVideoEdit));
            case R.layout.activity_choose_album:
                // The album screen has its own ivBack, ivFinish and tvTitle instead of the
                // included title bar, so top() is not called.
                return new flc.ast.databinding.ActivityChooseAlbumBindingImpl(c, root, v(root, R.id.ivBack),
                        v(root, R.id.ivFinish), v(root, R.id.rlContent), v(root, R.id.rlEmpty),
                        v(root, R.id.rlPermission), v(root, R.id.rvAlbum), v(root, R.id.rvSelected),
                        v(root, R.id.tvConfirm), v(root, R.id.tvTitle));
            case R.layout.activity_video_filter:
                // Filter and speed follow the player-screen pattern: title bar first, then ivPlay
                // through the video view.
                return new flc.ast.databinding.ActivityVideoFilterBindingImpl(c, root, top(c, root), v(root, R.id.ivPlay),
                        v(root, R.id.rlContainer), v(root, R.id.rvFilter), v(root, R.id.seekBar),
                        v(root, R.id.tvTotalTime), v(root, R.id.tvCurrentTime), v(root, R.id.videoViewFilter));
            case R.layout.activity_video_speed:
                return new flc.ast.databinding.ActivityVideoSpeedBindingImpl(c, root, top(c, root), v(root, R.id.ivPlay),
                        v(root, R.id.rlContainer), v(root, R.id.rvSpeed), v(root, R.id.seekBar),
                        v(root, R.id.tvTotalTime), v(root, R.id.tvCurrentTime), v(root, R.id.videoViewSpeed));
            case R.layout.activity_setting:
                // The settings layout binds only the title bar, so a missing topStyle include here
                // fails with NullPointerException inside top().
                return new flc.ast.databinding.ActivitySettingBindingImpl(c, root, top(c, root));
            // ---- end of helper "activities" cases ----
        }
        return null;
    }

    /**
     * The binding of the title bar included with android:id="@+id/topStyle".
     */
    private ItemTopStyleBinding top(DataBindingComponent c, View root) {
        // If no view has the id topStyle, null becomes root and the first v(null, ...) throws
        // NullPointerException; the recursion is one level deep, since the item_top_style case
        // calls only v.
        return (ItemTopStyleBinding) getDataBinder(c, root.findViewById(R.id.topStyle), R.layout.item_top_style);
    }

    /**
     * The view with that id under root, typed as the constructor parameter it is passed to.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int id) {
        // The cast is unchecked inside v, but the compiler checks the result against the parameter
        // type at each call, so a view of the wrong class throws ClassCastException when the
        // binding is built; a missing id passes null through unchanged.
        return (T) root.findViewById(id);
    }
}
