/*
 * Builds the activity content as a vertical LinearLayout: an optional toolbar, then an optional
 * divider, then the subclass body layout. Subclasses shape the toolbar by overriding open hook
 * methods, which getContentView and initDefaultToolBar query while building it. toolbar,
 * mToolbarRight and mToolbarCenter are lateinit and assigned only when showToolbar() returns true,
 * and mDriver only when showToolBarDivider() returns true. Reading any of them in the other case
 * throws.
 */
package com.android.baselibrary.base

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.android.baselibrary.R
import com.android.baselibrary.utils.StatusBarUtil
import com.android.baselibrary.utils.UIUtils
import com.android.baselibrary.viewmodel.IBaseViewModel

/**
 * 带ToolBar的 Activity基类
 */
abstract class TSActivity<T : IBaseViewModel?> : BaseActivity<T>() {

    /**
     * Set to the inflated body view in getContentView.
     */
    private var bodyContainer: View? = null

    /**
     * Taken from R.id.toolbar inside the inflated toolbar layout by initDefaultToolBar.
     */
    lateinit var toolbar: Toolbar
    /**
     * 自定义标题栏按钮
     */
    protected lateinit var mToolbarRight: TextView
    protected lateinit var mToolbarCenter: TextView

    /**
     * A color resource id, not a color value; ContextCompat.getColor resolves it when the divider
     * is created.
     */
    private val DEFAULT_DIVIDER_COLOR = R.color.line_space_color1

    companion object {
        // Default ToolBar
        private val DEFAULT_TOOLBAR = R.layout.toolbar_custom

        private val DEFAULT_TOOLBAR_BACKGROUD_COLOR = R.color.bg_write

        private val DEFAULT_TOOLBAR_LEFT_IMG = R.mipmap.nav_icon_back
    }

    //分割线
    protected lateinit var mDriver:View

    /**
     * Views are added top to bottom in this order, so the toolbar sits above the divider and the
     * body comes last.
     */
    override fun getContentView(): View {
        val mContainer = LinearLayout(this)
        mContainer.orientation = LinearLayout.VERTICAL
        mContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        //Show Toolbar
        if (showToolbar()) {
            // Inflated with a null root, so the layout's own root params are dropped, and addView
            // gives it default LinearLayout params.
            val toolBarView = layoutInflater.inflate(getToolBarLayoutId(),null)
            // Must run before the toolbar is used anywhere, since it assigns toolbar and both
            // title views.
            initDefaultToolBar(toolBarView)
            mContainer.addView(toolBarView)
        }
        // Does not depend on showToolbar(), so a divider can appear with no toolbar; its height
        // comes from R.dimen.divider_line.
        if (showToolBarDivider()){
            mDriver = View(this)
            mDriver.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,resources.getDimensionPixelSize(R.dimen.divider_line))
            // setToolBarDividerColor must return a resource id; a raw ARGB int here would fail the
            // resource lookup.
            mDriver.setBackgroundColor(ContextCompat.getColor(this, setToolBarDividerColor()))
            mContainer.addView(mDriver)
        }
        val bodyView = layoutInflater.inflate(getBodyLayoutId(),null)

        bodyView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        bodyContainer = bodyView
        mContainer.addView(bodyView)
        return mContainer
    }

    protected open fun setToolBarDividerColor():Int{
        return DEFAULT_DIVIDER_COLOR
    }


    protected open fun showToolbar(): Boolean {
        return true
    }

    /**
     * Not open, so every subclass uses DEFAULT_TOOLBAR, which must contain R.id.toolbar,
     * R.id.title_rightTv and R.id.title_center.
     */
    protected fun getToolBarLayoutId(): Int {
        return DEFAULT_TOOLBAR
    }

    protected open fun setStatusBlackBar() : Boolean {
        return true
    }

    protected open fun getLeftIcon(): Int {
        return DEFAULT_TOOLBAR_LEFT_IMG
    }

    protected abstract fun getBodyLayoutId() : Int


    /**
     * Hooks such as setCenterTitle, setRightTitle, setRightImg and setRightColor are each called
     * twice here, so overrides should return the same value on every call.
     */
    protected fun initDefaultToolBar(toolBarContainer : View) {
        StatusBarUtil.immersive(this)
        toolBarContainer.setBackgroundResource(setToolBarBackgroud())
        toolbar = toolBarContainer.findViewById(R.id.toolbar)
        StatusBarUtil.setPaddingSmart(this, toolbar)
        if (setStatusBlackBar()) {
            StatusBarUtil.setStatusBarMode(this, true) // 状态栏黑色字体
        }
        // Must come before the supportActionBar block; otherwise supportActionBar is null and the
        // block is skipped.
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            // The built-in title is hidden because the center TextView shows the title instead.
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(getLeftIcon())
            setDisplayHomeAsUpEnabled(!setHideBackIcon())
            setDisplayShowHomeEnabled(true)
        }

        mToolbarRight = toolBarContainer.findViewById(R.id.title_rightTv)
        mToolbarCenter = toolBarContainer.findViewById(R.id.title_center)
        mToolbarCenter.visibility = if (TextUtils.isEmpty(setCenterTitle())) View.GONE else View.VISIBLE
        mToolbarCenter.text = setCenterTitle()
        // Example: title "" with image 0 gives GONE; title "" with a nonzero image gives VISIBLE,
        // showing only the drawable.
        mToolbarRight.visibility =
            if (TextUtils.isEmpty(setRightTitle()) && setRightImg() == 0) View.GONE else View.VISIBLE
        mToolbarRight.text = setRightTitle()
        // Unlike the divider hook, a nonzero value is applied directly as an ARGB color; 0 keeps
        // the layout's text color.
        if(setRightColor() != 0)  mToolbarRight.setTextColor(setRightColor())
        setToolBarRightImage(setRightImg())
        mToolbarRight.setOnClickListener { view -> setRightClick() }
        mToolbarCenter.setOnClickListener { view -> setCenterClick() }
    }

    protected open fun setCenterTitle(): String {
        return ""
    }

    /**
     * Nullable; TextUtils.isEmpty treats null as empty, so null hides the view just like "".
     */
    protected open fun setRightTitle(): String? {
        return ""
    }

    protected open fun setRightClick() {
    }

    protected open fun setCenterClick() {

    }

    protected open fun setToolBarBackgroud(): Int {
        return DEFAULT_TOOLBAR_BACKGROUD_COLOR
    }

    /**
     * An ARGB color int, not a resource id; 0 means no override.
     */
    protected open fun setRightColor() : Int {
        return 0
    }

    open fun setCenterTitleColor() : Int {
        return resources.getColor(R.color.text_color_black)
    }

    /**
     * A drawable resource id; 0 means no image, and the view then relies on the title for
     * visibility.
     */
    protected open fun setRightImg(): Int {
        return 0
    }

    /**
     * Places the drawable on the right side of mToolbarRight; override this to attach the image
     * differently.
     */
    protected open fun setToolBarRightImage(resImg: Int) {
        mToolbarRight.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(this, resImg), null)
    }

    /**
     * Returning true turns off the home-as-up arrow set from getLeftIcon.
     */
    protected open fun setHideBackIcon():Boolean{
        return false
    }

    /**
     * Defaults to false, so mDriver stays unassigned unless a subclass enables the divider.
     */
    protected open fun showToolBarDivider():Boolean{
        return false
    }


}
