package com.android.hzjziot;

import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.widget.RefreshSpinner;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

/**
 * The app's Application: BaseApplication sets up density, the activity stack, executors and
 * ARouter; this class starts the libraries the screens rely on, in the main process only.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        // super first, so BaseApplication's setup is in place before the libraries start.
        super.onCreate();
        // Other processes of the app run onCreate too; they get only BaseApplication's setup, so
        // these libraries start in the main process alone.
        if (!isMainProcess()) {
            return;
        }
        // Toasts, logs and the Tuya SDK are used from the first screen on (SplashActivity reads
        // the Tuya user), so they start before any activity.
        ToastUtils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        TuyaHomeSdk.init(this);
        // List screens load their first page through the refresh layout's autoRefresh, which
        // reaches the listener only when the layout has a header (and load-more, a footer).
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshSpinner(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshSpinner(context));
    }
}
