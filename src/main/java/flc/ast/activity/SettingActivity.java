/*
 * Settings screen: it supplies its layout id, titles the shared top bar, hides the bar's second
 * icon and gives the first icon's clicks to a BackPressListener, and it loads no data.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings: the title bar and its back control.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.textView.setText("设置");
        mDataBinding.topStyle.imageSecond.setVisibility(View.GONE);
        mDataBinding.topStyle.imageFirst.setOnClickListener(new BackPressListener(this, 6));
    }

    @Override
    public void initData() {
    }
}
