// Stand-in for the maker's framework (stark.common.basic.base.BaseNoModelActivity): a data-bound activity with click, list-click and progress-dialog helpers.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends Activity
        implements View.OnClickListener, LifecycleOwner, OnItemClickListener, OnItemChildClickListener {
    public DB mDataBinding;
    public Context mContext;

    private final ActivityLifecycle mLifecycle = new ActivityLifecycle();
    private Dialog mDialog;
    private TextView mDialogText;

    /**
     * @return the layout id of the screen
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        mDataBinding.setLifecycleOwner(this);
        mLifecycle.handle(Lifecycle.Event.ON_CREATE);
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycle.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycle.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Taps on list items and on their registered child views.
     */
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /**
     * Shows a progress dialog with the text, or changes the text of the one showing.
     */
    public void showDialog(String text) {
        runOnUiThread(() -> {
            if (mDialog == null) {
                LinearLayout layout = new LinearLayout(this);
                int padding = (int) (16 * getResources().getDisplayMetrics().density);
                layout.setPadding(padding, padding, padding, padding);
                layout.addView(new ProgressBar(this));
                mDialogText = new TextView(this);
                mDialogText.setId(android.R.id.message);
                mDialogText.setPadding(padding, 0, 0, 0);
                layout.addView(mDialogText);
                mDialog = new Dialog(this);
                mDialog.setContentView(layout);
                mDialog.setCancelable(false);
            }
            mDialogText.setText(text);
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        });
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    private class ActivityLifecycle extends Lifecycle {
        private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
        private State state = State.INITIALIZED;

        /**
         * On ON_PAUSE, ON_STOP and ON_DESTROY this still tells observers in the order they were
         * added. androidx's LifecycleRegistry tells them in reverse order on the way down.
         */
        void handle(Event event) {
            state = event.getTargetState();
            for (LifecycleObserver observer : observers) {
                Lifecycling.lifecycleEventObserver(observer).onStateChanged(BaseNoModelActivity.this, event);
            }
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Only appends the observer, so one added after ON_CREATE hears none of the earlier
            // events, and one added twice hears every event twice. androidx's LifecycleRegistry
            // instead brings a new observer up to the current state and ignores an observer it
            // already holds.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
