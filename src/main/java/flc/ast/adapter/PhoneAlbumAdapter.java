/*
 * Multi-type list adapter for SelectMediaEntity items. It uses the no-argument base constructor
 * and registers an empty-state provider and then a SelectMediaProvider.
 */
package flc.ast.adapter;

import adapteritem.SelectMediaProvider;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PhoneAlbumAdapter() {
        addItemProvider(new StkEmptyProvider<>(90));
        addItemProvider(new SelectMediaProvider(2));
    }
}
