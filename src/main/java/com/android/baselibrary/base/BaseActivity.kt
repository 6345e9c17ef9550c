/*
 * Shared base for the app's activities. It runs a fixed onCreate sequence: launcher-duplicate
 * guard, argument injection, status bar and density setup, content view, Rx containers, view
 * model, then the subclass hooks initView and initListener. At runtime it hides the soft keyboard
 * when a touch lands outside the focused EditText. It keeps at most one TSnackbar on screen
 * through the show* methods. It pauses and resumes Glide with the activity. Teardown in onDestroy
 * releases the snackbar, clears both Rx containers, detaches the view model and unregisters the
 * local login receiver.
 */
package com.android.baselibrary.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterCompat
import androidx.core.view.LayoutInflaterFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.R
import com.android.baselibrary.utils.Density
import com.android.baselibrary.viewmodel.IBaseView
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.Prompt
import com.android.baselibrary.widget.TSnackbar
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseActivity<T : IBaseViewModel?> : AppCompatActivity(), IBaseView {

    /**
     * Holds RxJava 3 subscriptions. onCreate creates it, and addDisposable recreates it if it is
     * null. clearDisposable clears it, and the container stays reusable.
     */
    var mCompositeDisposable: CompositeDisposable? = null

    private var view: View? = null

    @JvmField
    var viewModel: T? = null

    private var mSnackBar: TSnackbar? = null

    /**
     * onCreate assigns this before initView. A snack method called earlier would throw
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mSnackRootView: ViewGroup


    /**
     * Stays null if onCreate returns early, which is why onDestroy checks it before unregistering.
     */
    private var loginReceiver: LoginReceiver? = null


    /**
     * 通过反射判断窗口主题是否为透明或浮动
     */
    private val isTranslucentOrFloating: Boolean
        get() {
            // The Window styleable array and ActivityInfo.isTranslucentOrFloating are reached by
            // reflection. Any failure is caught and the result stays false, so
            // setRequestedOrientation then applies the request normally.
            var isTranslucentOrFloating = false
            try {
                val styleableRes =
                        Class.forName("com.android.internal.R\$styleable").getField("Window")[null] as IntArray
                val ta = obtainStyledAttributes(styleableRes)
                val m = ActivityInfo::class.java.getMethod(
                        "isTranslucentOrFloating",
                        TypedArray::class.java
                )
                m.isAccessible = true
                isTranslucentOrFloating = m.invoke(null, ta) as Boolean
                m.isAccessible = false
                ta.recycle()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return isTranslucentOrFloating
        }


    /**
     * 初始化根布局
     *
     * @return
     */
    protected abstract fun getContentView(): View

    /**
     * 初始化监听
     */
    protected open fun initListener() {

    }

    /**
     * 初始化控件
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建ViewModel
     */
    protected abstract fun createViewModel(): IBaseViewModel?

    open fun usePermisson(): Boolean {
        return false
    }

    /**
     * Registered only through LocalBroadcastManager, so it sees broadcasts sent in-process through
     * that manager, not system-wide ones.
     */
    inner class LoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.android.user.logining") {
                intent.getBooleanExtra("islogin", false)
            }
        }

    }

    protected fun getArguments() {

    }

    /**
     * Runs before setContentView in onCreate. An override that skips super also skips
     * Density.setDefault.
     */
    open fun setOrientation() {
        Density.setDefault(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is not the task root but was launched with MAIN and LAUNCHER, it
        // finishes and returns before any setup. Launching from the icon then brings back the
        // existing task instead of stacking a new copy. onDestroy copes with the fields this
        // leaves null.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && action != null && action == Intent.ACTION_MAIN
            ) {
                finish()
                return
            }
        }

        getArguments()

        // Fills ARouter-injected fields before getContentView and initView can read them.
        ARouter.getInstance().inject(this);

        initstatueColor()
        setOrientation()

        // The order matters. The content view must be set before android.R.id.content is looked
        // up, and the view model before initView uses it.
        view = getContentView()
        setContentView(view)
        mCompositeDisposable = CompositeDisposable()
        viewModel = createViewModel() as T
        // The root view of the content frame is the decor view, which becomes the parent for
        // snackbars.
        mSnackRootView = findViewById<View>(android.R.id.content).rootView as ViewGroup
        initView(savedInstanceState)
        initListener()
        loginReceiver= LoginReceiver()

        //注册本地广播
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver!!,
                IntentFilter("com.android.user.logining")
        )
    }

    /**
     * 设置状态栏颜色
     */
    fun initstatueColor() {
        // On Lollipop and later, content is laid out behind a transparent status bar. Older
        // versions fall back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.let { window ->
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
        } else
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Goes through the overridden setRequestedOrientation, so on API 26 a translucent or
        // floating window stays unlocked.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    /**
     * 点击空白区域 自动隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent):
            Boolean {
        // Only the start of a gesture is checked, using the view that held focus before this touch
        // is dispatched.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus;
            if (isShouldHideInput(v, ev)) {
                // The !! holds because isShouldHideInput returns true only for a non-null
                // EditText.
                hideSoftInput(v!!.windowToken)
            }
        }
        // An exception thrown while dispatching is swallowed, and the event is reported as not
        // consumed.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 是否需要隐藏键盘
     *
     * @param v
     * @param event
     * @return
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Example: an EditText at window position (100, 200) with size 300x50 spans x 100..400 and
        // y 200..250. A touch at (150, 220) is inside and returns false. A touch at (50, 220)
        // returns true. The comparisons are strict, so a touch exactly on an edge counts as
        // outside.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 隐藏键盘
     *
     * @param token
     */
    fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val manager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 关闭当前窗口
     *
     * @return
     */
    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar up arrow behave exactly like the back key.
        onBackPressed()
        return true
    }

    override fun finish() {
        super.finish()
    }


    override fun onResume() {
        super.onResume()

        // Glide requests tied to this activity restart when it returns to the foreground and are
        // paused again in onStop.
        Glide.with(this).resumeRequests();
    }

    override fun onStop() {
        super.onStop()

        Glide.with(this).pauseRequests();
    }

    override fun onDestroy() {
        if (mSnackBar != null) {
            // The callback is cleared before dismissing, so onDismissed does not run against an
            // activity being destroyed.
            mSnackBar!!.setCallback(null)
            if (mSnackBar!!.isShownOrQueued) {
                mSnackBar!!.dismiss()
            }
            mSnackBar = null
        }
        // Clearing both containers disposes the subscriptions made through either addDisposable
        // overload.
        clearDisposable()
        if (viewModel != null)
            viewModel?.dettachView()

        if (loginReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver!!)

        super.onDestroy()
    }

    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun showMessage(message: String) =
            ToastUtils.show(message)


    override fun applicationContext(): Context = application

    override fun context(): Activity = this

    /**
     * Recreates the container if it is null, for example when this is called before onCreate has
     * run.
     */
    fun addDisposable(mDisposable: Disposable) {
        if (mCompositeDisposable == null)
            mCompositeDisposable = CompositeDisposable()
        mCompositeDisposable?.add(mDisposable)
    }

    /**
     * RxJava 2 subscriptions (RxBinding2 clicks) go into their own container, cleared with the rest.
     */
    fun addDisposable(mDisposable: io.reactivex.disposables.Disposable) {
        mRx2Disposable.add(mDisposable)
    }

    /**
     * Initialised at construction, unlike mCompositeDisposable, so the RxJava 2 overload never
     * sees null.
     */
    private val mRx2Disposable = io.reactivex.disposables.CompositeDisposable()

    fun clearDisposable() {
        mCompositeDisposable?.clear()
        mRx2Disposable.clear()
    }

    override fun showSnackMessage(message: String, prompt: Prompt) {
        // Only one snackbar is kept. Any current one is dismissed and dropped before the new one
        // replaces it.
        if (mSnackBar != null) {
            mSnackBar!!.dismiss()
            mSnackBar = null
        }
        mSnackBar = TSnackbar.make(mSnackRootView, message, TSnackbar.LENGTH_SHORT)
                .setPromptThemBackground(prompt)
                .setCallback(object : TSnackbar.Callback() {
                    override fun onDismissed(tsnackbar: TSnackbar, event: Int) {
                        super.onDismissed(tsnackbar, event)
                        // Only a dismissal by timeout reaches snackViewDismissWhenTimeOut. Swipe,
                        // manual dismiss and replacement by a newer snackbar do not.
                        if (event == TSnackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                            try {
                                snackViewDismissWhenTimeOut(prompt, message)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        mSnackBar?.show()
    }

    protected fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        snackViewDismissWhenTimeOut(prompt)
    }

    protected fun snackViewDismissWhenTimeOut(prompt: Prompt) {

    }

    override fun showSnackSuccessMessage(message: String) {
        showSnackMessage(message, Prompt.SUCCESS)
    }

    override fun showSnackErrorMessage(message: String) {
        showSnackMessage(message, Prompt.ERROR)
    }

    override fun showSnackWarningMessage(message: String) {
        showSnackMessage(message, Prompt.WARNING)
    }

    override fun showSnackLoadingMessage(message: String) {
        if (mSnackBar != null) {
            mSnackBar!!.dismiss()
            mSnackBar = null
        }
        // LENGTH_INDEFINITE keeps this on screen until dismissSnackBar or another show* call
        // replaces it.
        mSnackBar = TSnackbar.make(mSnackRootView, message, TSnackbar.LENGTH_INDEFINITE)
                .setPromptThemBackground(Prompt.SUCCESS)
                .addIconProgressLoading(R.drawable.frame_loading_grey, true, false)
        mSnackBar?.show()
    }

    override fun dismissSnackBar() {
        // The reference is kept after dismissing. The next show* call dismisses it again before
        // replacing it.
        mSnackBar?.dismiss()
    }

    companion object {
        //防抖间隔时间
        val JITTER_SPACING_TIME = 1

    }

    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field.get(this) as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }


    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Only on API 26 exactly, and only for translucent or floating windows, is the request
        // dropped, including the portrait lock from initstatueColor. Android 8.0 throws an
        // IllegalStateException when such activities request a fixed orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating) {
            // 8.0上透明或浮动窗口不设置屏幕方向
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }


    private fun replaceFont() {

        val typeface = Typeface.createFromAsset(assets, "OpenSans-Regular.ttf")

        val layoutInflater: LayoutInflaterFactory = LayoutInflaterFactory { parent, name, context, attrs ->

            val view = delegate.createView(parent, name, context, attrs)

            if (view is TextView) {
                view.typeface = typeface
            } else if (view is Button) {
                view.typeface = typeface
            } else if (view is RadioButton) {
                view.typeface = typeface
            }
            view
        }
        LayoutInflaterCompat.setFactory(LayoutInflater.from(this), layoutInflater)
    }
}
