/*
 * Launch screen that draws under transparent system bars and, after 1.8 seconds, opens the main
 * screen or the login screen depending on login state. On first launch, a stored "isfirst" flag
 * makes it show a privacy dialog first. Declining closes the app screen; accepting clears the flag
 * and then starts the same delayed routing. In every path that navigates, the splash finishes
 * itself afterwards.
 */
package com.android.hzjziot.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.BaseApplication
import com.android.baselibrary.dialog.PrivateDiaolog
import com.android.baselibrary.utils.SpUtils
import com.android.hzjziot.R
import com.hjq.toast.ToastUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are applied before super.onCreate and before initViews sets the content
        // view.
        invadeStatusBar()
        super.onCreate(savedInstanceState)
        BaseApplication.finishCancleActivity(SplashActivity::class.java)
        initViews()
    }


    /**
     * 引导页面在状态栏添加透明的占位
     */
    protected fun invadeStatusBar() {
        // Below API 21, the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = getWindow()
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //全屏布局并隐藏导航栏
            var option =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The navigation bar is hidden in sticky immersive mode, so a swipe shows it only
                // for a short time.
                option = option or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            window.getDecorView().setSystemUiVisibility(option)
            //允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // A transparent status bar color takes effect only with
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared, which the
            // lines above do.
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun initViews() {
        setContentView(R.layout.activity_splash)
        // If the key was never written, the default of true applies, so a fresh install shows the
        // dialog.
        val isfirst = SpUtils.get(this, "isfirst", true ) as Boolean
        if (isfirst) {
            PrivateDiaolog.newInstance().setSureClick(object : PrivateDiaolog.PrivateListener {
                override fun isno() {
                    // Declining finishes without storing anything, so the dialog appears again on
                    // the next launch.
                    finish()
                }

                override fun isyes() {
                    // The flag is cleared as soon as the user accepts, before the delayed routing
                    // runs.
                    SpUtils.put(this@SplashActivity, "isfirst", false)
                    // After a 1.8 s delay, the Tuya login state picks the next screen and this
                    // activity finishes.
                    Handler().postDelayed({
                        if (TuyaHomeSdk.getUserInstance().isLogin) {
                            ARouter
                                .getInstance()
                                .build("/main/aty")
                                .navigation()

                        } else {
                            ARouter.getInstance()
                                .build("/login/aty")
                                .navigation()

                        }
                        finish()
                    }, 1800L)
                }
            })
                .show(supportFragmentManager, "selectfamily")
        } else {
            // Returning users skip the dialog and are routed after the same 1.8 second delay,
            // using the main thread's looper.
            Handler().postDelayed({
                if (TuyaHomeSdk.getUserInstance().isLogin) {
                    ARouter
                        .getInstance()
                        .build("/main/aty")
                        .navigation()

                } else {
                    ARouter.getInstance()
                        .build("/login/aty")
                        .navigation()

                }
                // Finishing after navigation keeps back presses from returning to the splash.
                finish()
            }, 1800L)
        }
    }

    private fun queryHomeList() {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
            override fun onSuccess(bean: List<HomeBean>) {
                if (bean.size == 0) {
                    ARouter
                        .getInstance()
                        .build("/CreateHome/aty")
                        .withInt("firstHome", 1)
                        .navigation()
                } else {
                    SpUtils.put(this@SplashActivity, "HOMEID", bean[0].getHomeId())
                    SpUtils.put(this@SplashActivity, bean[0].getHomeId().toString() + "", bean[0].getName())
                    ARouter
                        .getInstance()
                        .build("/main/aty")
                        .navigation()

                }
            }

            override fun onError(errorCode: String, error: String) {
                ToastUtils.show(error)
            }
        })
    }
}
