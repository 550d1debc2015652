/*
 * Binds MusicBean rows to the item_music layout, showing each title and icon and a second image as
 * the selection mark.
 */
package flc.ast.adapter;

import android.view.View;

import CutoutModels.MusicBean;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemMusicBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicAdapter
        extends BaseDBRVAdapter<MusicBean, ItemMusicBinding> {
    public MusicAdapter() {
        super(R.layout.item_music, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, MusicBean musicBean) {
        super.convert(baseDataBindingHolder, musicBean);
        ItemMusicBinding itemMusicBinding = (ItemMusicBinding) baseDataBindingHolder.getDataBinding();
        itemMusicBinding.textLabel.setText(musicBean.title);
        itemMusicBinding.imageFirst.setImageResource(musicBean.iconRes);
        // The mark is set in both branches, so a holder recycled from a selected row stops showing
        // it. A change to selected appears only once the row is bound again.
        if (musicBean.selected) {
            itemMusicBinding.imageSecond.setVisibility(View.VISIBLE);
            return;
        }
        // INVISIBLE, so the mark keeps its space and the row layout does not shift when
        // selection changes.
        itemMusicBinding.imageSecond.setVisibility(View.INVISIBLE);
    }
}
