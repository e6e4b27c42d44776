package app.core;

import android.view.View;

import cn.lorrerel.cycqg.R;

/** The welcome card shown when the app is opened from its launch notice. */
public final class LaunchDialog extends BaseDialog {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.dialog_launch;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public static final class Companion {
        public BaseDialog newInstance() {
            return new LaunchDialog();
        }
    }
}
