/*
 * Multi-type list adapter for CutBean items that registers an empty-state provider and then a
 * SelectMediaProvider. The base constructor receives 2.
 */
package flc.ast.adapter;

import CutoutModels.CutBean;

import adapteritem.SelectMediaProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CutAdapter extends StkProviderMultiAdapter<CutBean> {
    public CutAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(247));
        addItemProvider(new SelectMediaProvider(0));
    }
}
