/*
 * Holds the music album screen's views for data binding. Each view is passed in already found and
 * kept in a public final field. glTextureView is a GLTextureView from the photomovie render
 * package, and rvFilter, rvMusic and rvTransfer pair by name with the text views filterRg, musicRg
 * and transferRg.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The bound views of the music album screen, each set once in the constructor; topStyle is the
 * included title bar.
 */
public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {
    public final GLTextureView glTextureView;
    /**
     * A nested binding whose own fields are the title bar's views.
     */
    public final ItemTopStyleBinding topStyle;
    public final StkRelativeLayout container;
    public final StkRecycleView rvFilter;
    public final StkRecycleView rvMusic;
    public final StkRecycleView rvTransfer;
    public final TextView filterRg;
    public final TextView musicRg;
    public final TextView transferRg;

    /**
     * Nine views in this exact order; each is stored in the field of the same name without a
     * check.
     */
    public ActivityMusicAlbumBinding(DataBindingComponent _bindingComponent, View _root
        , GLTextureView glTextureView
        , ItemTopStyleBinding topStyle
        , StkRelativeLayout container
        , StkRecycleView rvFilter
        , StkRecycleView rvMusic
        , StkRecycleView rvTransfer
        , TextView filterRg
        , TextView musicRg
        , TextView transferRg
    ) {
        // One local field: the included title bar binding.
        super(_bindingComponent, _root, 1);
        this.glTextureView = glTextureView;
        this.topStyle = topStyle;
        this.container = container;
        this.rvFilter = rvFilter;
        this.rvMusic = rvMusic;
        this.rvTransfer = rvTransfer;
        this.filterRg = filterRg;
        this.musicRg = musicRg;
        this.transferRg = transferRg;
    }
}
