/*
 * Holds the tools page's eight tile images and two containers, rlContainer and rlContainer5, as
 * final fields set once by the generated subclass. The layout has no include and observes nothing,
 * so the superclass tracks zero local fields, and callers reach every tile through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the video tools page, each set once in the constructor.
 */
public abstract class FragmentVideoEditBinding extends ViewDataBinding {
    public final ImageView ivCamera;
    public final ImageView ivCompress;
    public final ImageView ivMusicRemover;
    public final ImageView ivVideoChopper;
    public final ImageView ivVideoConverter;
    public final ImageView ivVideoMerger;
    public final ImageView ivVideoTrailer;
    public final ImageView ivVolumeRegulator;
    public final StkRelativeLayout rlContainer;
    public final StkRelativeLayout rlContainer5;

    /**
     * Eight ImageView parameters come in a row, so an argument out of order would still compile
     * and attach a tile's handler to the wrong image; each is stored unchecked.
     */
    public FragmentVideoEditBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivCamera
        , ImageView ivCompress
        , ImageView ivMusicRemover
        , ImageView ivVideoChopper
        , ImageView ivVideoConverter
        , ImageView ivVideoMerger
        , ImageView ivVideoTrailer
        , ImageView ivVolumeRegulator
        , StkRelativeLayout rlContainer
        , StkRelativeLayout rlContainer5
    ) {
        // No local fields: this layout observes nothing.
        super(_bindingComponent, _root, 0);
        this.ivCamera = ivCamera;
        this.ivCompress = ivCompress;
        this.ivMusicRemover = ivMusicRemover;
        this.ivVideoChopper = ivVideoChopper;
        this.ivVideoConverter = ivVideoConverter;
        this.ivVideoMerger = ivVideoMerger;
        this.ivVideoTrailer = ivVideoTrailer;
        this.ivVolumeRegulator = ivVolumeRegulator;
        this.rlContainer = rlContainer;
        this.rlContainer5 = rlContainer5;
    }
}
