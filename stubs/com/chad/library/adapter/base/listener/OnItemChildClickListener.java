// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base.listener): a tap on a child view of a list item (ids given to addChildClickViewIds).
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
