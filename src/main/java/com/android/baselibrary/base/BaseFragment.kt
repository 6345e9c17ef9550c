/*
 * Base fragment that turns a subclass's layout and view model into a screen and answers the
 * IBaseView calls (toasts, snackbars, contexts) through the host activity. onAttach stores the
 * host, and onCreateView inflates the layout once, asks the subclass for its view model, runs
 * initView, grabs the window root for snackbars and registers a local login receiver. onDestroy
 * undoes these in turn: it clears the snackbar, unregisters the receiver and detaches the view
 * model. Data loading waits until both the view exists and setUserVisibleHint reports visibility.
 * At most one snackbar is held at a time, and each new message dismisses the previous one.
 */
package com.android.baselibrary.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.baselibrary.R
import com.android.baselibrary.viewmodel.IBaseView
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.Prompt
import com.android.baselibrary.widget.TSnackbar
import com.hjq.toast.ToastUtils

/**
 * Subclasses supply getLayoutId, initView and createViewModel; the toolbar hooks below are read
 * only when showToolBar is called.
 */
abstract class BaseFragment<T : IBaseViewModel?> : Fragment(), IBaseView {
    /**
     * Set in onAttach by casting the host context, so the host must be a BaseActivity or attaching
     * throws ClassCastException.
     */
    protected lateinit var mActivity: BaseActivity<T>
    /**
     * Kept across view recreation, so onCreateView hands back the same inflated view and getView
     * returns it.
     */
    protected var rootView: View? = null
    private var mToolbarCenter: TextView? = null
    private var mToolbarRight: TextView? = null
    private var img_right: ImageView? = null

    private var toolbar: Toolbar? = null
    protected var viewModel: T? = null
    private var loginReceiver: LoginReceiver? = null
    /**
     * Together with isUIVisible this gates lazyLoad; both must be true, and both are cleared after
     * one load.
     */
    private var isViewCreated = false
    private var isUIVisible = false

    protected fun getLeftIcon(): Int {
        return R.mipmap.nav_icon_back
    }

    fun getStatusBarHeight(): Int {
        var statusBarHeight = 0
        // getIdentifier returns 0 when the platform dimension is missing, and the height then
        // stays 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        Log.d("aaaa", "getStatusBarHeight: ----$statusBarHeight")
        return statusBarHeight
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BaseActivity<T>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation happens only the first time; later calls reuse the view, but the view model
        // and initView still run again each time.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
        }

        viewModel = createViewModel()
        initView(rootView!!)
        // Snackbars attach to the window's root view; until this line runs, mSnackRootView is
        // uninitialized and any snackbar call throws.
        mSnackRootView = activity!!.findViewById<View>(android.R.id.content).rootView as ViewGroup
        // The flag is set before lazyLoad so that a visibility hint that arrived before the view
        // existed still triggers the load here.
        isViewCreated = true
        lazyLoad()
        // The receiver is registered once per fragment and unregistered in onDestroy, on the same
        // LocalBroadcastManager instance.
        if (loginReceiver == null) {
            loginReceiver = LoginReceiver()
            LocalBroadcastManager.getInstance(activity!!).registerReceiver(loginReceiver!!, IntentFilter("com.android.user.logining"))
        }
        return rootView
    }
    private fun lazyLoad() {
        // For example, setUserVisibleHint(true) before onCreateView leaves isViewCreated false, so
        // nothing loads; onCreateView then sets it, loadData runs once and both flags reset, so a
        // later visible hint alone does not reload.
        if (isViewCreated && isUIVisible) {
            loadData()
            isViewCreated = false
            isUIVisible = false
        }
    }

    /**
     * 获取视图
     */
    override fun getView(): View? {
        return rootView
    }

    /**
     * 设置statusbar的高度。
     */
    private fun setStatusBarHeight() {
        // Looks up a view with id status_bar, sets its height to the system status bar height and
        // clears its padding; nothing happens when the layout has no such view.
        var statusBarLayout = rootView!!.findViewById<View>(R.id.status_bar)
        if (statusBarLayout != null) {
            statusBarLayout = statusBarLayout.findViewById(R.id.status_bar)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 获取状态栏高度
                if (Build.VERSION.SDK_INT >= 19 && statusBarLayout != null) {
                    //获取view对象的layoutparams对象
                    val statusBarLayoutParams = statusBarLayout.layoutParams
                    //设置高度为状态栏的高度
                    statusBarLayoutParams.height = getStatusBarHeight()
                    //将设置的参数赋值给状态栏
                    statusBarLayout.layoutParams = statusBarLayoutParams
                    statusBarLayout.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * 在Fragment中加载数据(如果你用了ViewPager+Fragment) + ViewPageFragmentAdapter 来管理Tab.
     */
    private fun loadData() {

    }

    /**
     * 设置初始化数据
     *
     * @param rootView
     */
    protected abstract fun initView(rootView: View)

    /**
     * 获取资源文件
     *
     * @return
     */
    protected abstract fun getLayoutId(): Int

    override fun onDestroy() {
        // The callback is cleared before dismissing, so the timeout hook cannot run during
        // teardown.
        if (null != mSnackBar) {
            mSnackBar!!.callback = null
            if (mSnackBar!!.isShownOrQueued) {
                mSnackBar!!.dismiss()
            }
            mSnackBar = null
        }
        // The receiver is unregistered only while the fragment is still attached; the view model
        // is detached after the framework's own onDestroy.
        if (activity != null && loginReceiver != null) {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(loginReceiver!!)
        }
        super.onDestroy()
        if (viewModel != null) viewModel!!.dettachView()
    }

    override fun applicationContext(): Context {
        // Both context getters force-unwrap activity, so they throw if called while the fragment
        // is detached.
        return activity!!.application
    }

    override fun context(): Activity {
        return activity!!
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /** toolbar中间标题*/
    protected open fun setCenterTitle(): String {
        return ""
    }

    /** 只有标题无图片*/
    protected fun setRightTitle(): String {
        return ""
    }

    /** 是否隐藏toolbar返回按钮*/
    protected open fun setHideBackIcon(): Boolean {
        return false
    }

    /** 右侧图片*/
    protected fun setRightImg(): Int {
        return 0
    }

    /** 只有右侧按钮，点击事件 */
    protected fun setRightClick() {}

    /** 只有右侧按钮，点击事件 */
    fun setRightImgClick() {}

    /**
     * 创建controller
     *
     * @return
     */
    protected abstract fun createViewModel(): T?

    /**
     * 显示ToolBar，这是个依附于activity容器的toolbar
     *
     */

    protected fun showToolBar() {
        // A layout without id_toolbar gets a toast and an early return, leaving the action bar and
        // title views untouched.
        toolbar = rootView!!.findViewById(R.id.id_toolbar)
        if (toolbar == null) {
            ToastUtils.show("请在布局引入toolbar布局~~~")
            return
        }
        // setToolBarBackgroud returns a color resource id, which is applied as a background
        // resource.
        toolbar!!.setBackgroundResource(setToolBarBackgroud())

        (activity as AppCompatActivity).setSupportActionBar(toolbar)//声明对象

        if ((activity as AppCompatActivity).supportActionBar != null) {
            val ab = (activity as AppCompatActivity).supportActionBar
            ab!!.setDisplayShowTitleEnabled(false)//标题
            ab.setHomeAsUpIndicator(getLeftIcon())//返回按钮图标
            // The up arrow shows unless a subclass overrides setHideBackIcon to return true.
            ab.setDisplayHomeAsUpEnabled(!setHideBackIcon())
            ab.setDisplayShowHomeEnabled(true)

        }
        // These three views must exist once a toolbar is found, because the lines below
        // force-unwrap them.
        mToolbarCenter = rootView!!.findViewById(R.id.title_center)
        mToolbarRight = rootView!!.findViewById(R.id.title_rightTv)
        img_right = rootView!!.findViewById(R.id.img_right_add)
        mToolbarCenter!!.visibility = if (TextUtils.isEmpty(setCenterTitle())) View.GONE else View.VISIBLE
        mToolbarCenter!!.text = setCenterTitle()

        // Cases: empty title and no image hide the text and show the image view; "Save" with no
        // image shows text and hides the image; with an image set both stay visible.
        mToolbarRight!!.visibility = if (TextUtils.isEmpty(setRightTitle()) && setRightImg() == 0) View.GONE else View.VISIBLE
        img_right!!.visibility = if (!TextUtils.isEmpty(setRightTitle()) && setRightImg() == 0) View.GONE else View.VISIBLE
        if (setRightImg() != 0) {
            img_right!!.setImageResource(setRightImg())
        }
        mToolbarRight!!.text = setRightTitle()
    }

    override fun showMessage(message: String) {
        ToastUtils.show(message)
    }

    /**
     * 提示信息超时消失时调用
     */
    protected fun snackViewDismissWhenTimeOut(prompt: Prompt) {

    }

    /**
     * 提示信息超时消失时调用，转交给只带prompt的重载
     */
    protected fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        // The message is dropped and only the prompt reaches the single-argument hook.
        snackViewDismissWhenTimeOut(prompt)
    }

    /**
     * The only snackbar reference; each show method replaces it after dismissing the old one.
     */
    private var mSnackBar: TSnackbar? = null
    protected lateinit var mSnackRootView: ViewGroup

    /**
     * Prompt显示的信息，时长为-1
     */
    override fun showSnackMessage(message: String, prompt: Prompt) {
        if (null != mSnackBar) {
            mSnackBar!!.dismiss()
            mSnackBar = null
        }
        // Uses LENGTH_SHORT, so this snackbar times out on its own and can reach the timeout
        // branch below.
        mSnackBar = TSnackbar.make(mSnackRootView, message, TSnackbar.LENGTH_SHORT).setPromptThemBackground(prompt)
                .setCallback(object : TSnackbar.Callback() {
                    override fun onDismissed(tsnackbar: TSnackbar, event: Int) {
                        super.onDismissed(tsnackbar, event)
                        // 2: 因超时而消失
                        if (event == TSnackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                            try {
                                snackViewDismissWhenTimeOut(prompt, message)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                })
        mSnackBar!!.show()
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

    /**
     * info加载事件 -2 时间
     *
     */
    override fun showSnackLoadingMessage(message: String) {
        if (null != mSnackBar) {
            mSnackBar!!.dismiss()
            mSnackBar = null
        }
        // LENGTH_INDEFINITE keeps this loading bar up until dismissSnackBar, another snackbar call
        // or onDestroy removes it.
        mSnackBar = TSnackbar.make(mSnackRootView, message, TSnackbar.LENGTH_INDEFINITE).setPromptThemBackground(Prompt.SUCCESS).addIconProgressLoading(R.drawable.frame_loading_grey, true, false)
        mSnackBar!!.show()
    }

    override fun dismissSnackBar() {
        if (null != mSnackBar) {
            // Unlike the show methods, this keeps the reference, so onDestroy later checks
            // isShownOrQueued before dismissing again.
            mSnackBar!!.dismiss()
        }
    }

    /**
     * @return toolbar 背景色
     */

    protected fun setToolBarBackgroud(): Int {
        return DEFAULT_TOOLBAR_BACKGROUD_COLOR
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only a visible hint can start a load; a hidden hint just clears the flag so the next
        // visible hint is needed.
        if (isVisibleToUser) {
            isUIVisible = true
            lazyLoad()
        } else {
            isUIVisible = false
        }
    }

    inner class LoginReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is checked against the same string the receiver was registered for in
            // onCreateView.
            if ("com.android.user.logining" == intent.action) {
                intent.getBooleanExtra("islogin", false)
            }
        }
    }

    companion object {
        /**
         * A color resource id used as the default toolbar background.
         */
        private val DEFAULT_TOOLBAR_BACKGROUD_COLOR = R.color.bg_write
        val JITTER_SPACING_TIME = 1
    }
}
