/*
 * Generic over the screen's binding type DB, which is passed on to BaseNoModelActivity; the only
 * addition is getStartEvent1, which screens such as HomeActivity call from initView with their
 * container view.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Hands the screen's event container to the statistics service.
     */
    protected void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
