/*
 * Login screen. The login button is enabled only while both the phone and password fields hold
 * non-blank text, and a tap is refused with a dialog until the protocol checkbox is ticked. Input
 * goes to the view model's onLoginClick after trimming. The view model drives the button back
 * through isLogining and setLoginState, and a successful login closes the screen. The protocol
 * text gets a blue clickable span that opens the rules page, and the phone field is prefilled from
 * the stored username.
 */
package com.android.hzjziot.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.Density
import com.android.baselibrary.utils.SpUtils
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.baselibrary.widget.LoadingButton
import com.android.hzjziot.R
import com.android.hzjziot.view.ILoginView
import com.android.hzjziot.viewmodel.vm.LoginViewModel
import com.android.hzjziot.viewmodel.vm.i.ILoginViewModel

class LoginActitvty : TSActivity<ILoginViewModel>(), ILoginView {

    /**
     * Set by the phone field's watcher. It is true when the trimmed text is not blank according to
     * StringUtils.isSpace. Together with the password flag, it gates the login button.
     */
    private var mIsPhoneEdited: Boolean = false

    private var mIsPasswordEdited: Boolean = false

    override fun createViewModel(): IBaseViewModel = LoginViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        val string = findViewById<CheckBox>(R.id.tv_main_protocol).text.toString()

        val pw=SpannableStringBuilder(string)
        // Colors and links the characters from index 5 up to, but not including, 13. The protocol
        // text must be at least 13 characters long, or setSpan throws.
        pw.setSpan(ForegroundColorSpan(Color.BLUE),5,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //实现点击文本高亮状态点击效果
        pw.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/roul_activity/aty").navigation()
            }
        }, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets the ClickableSpan receive taps. Without it the span would only
        // be styled.
        findViewById<CheckBox>(R.id.tv_main_protocol).movementMethod = LinkMovementMethod.getInstance()
        findViewById<CheckBox>(R.id.tv_main_protocol).text = pw
        // The watchers are attached before the phone field is filled. That way setText below fires
        // onTextChanged, and the prefilled number counts as entered.
        initListener()
        val phone = findViewById<EditText>(R.id.ev_phone)
        // Reads the saved "username" with an empty default. The stored value must be a String, or
        // the cast fails.
        val loginData = SpUtils.get(viewModel!!.context(), "username", "") as String
        phone.setText(loginData)
    }

    override fun initListener() {

        findViewById<EditText>(R.id.ev_phone)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Trimming with it <= ' ' removes spaces and control characters at both ends,
                    // so whitespace-only input leaves the flag false.
                    mIsPhoneEdited = !StringUtils.isSpace(s.toString().trim { it <= ' ' })

                    setConfirmEnable()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

        findViewById<EditText>(R.id.ev_pwd)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    mIsPasswordEdited = !StringUtils.isSpace(s.toString().trim { it <= ' ' })

                    setConfirmEnable()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        // If the protocol box is unticked, a tap only shows the notice dialog and returns.
        // Otherwise both fields are trimmed the same way as in the watchers and passed to the view
        // model.
        findViewById<LoadingButton>(R.id.btn_login)
            .setOnClickListener {
                //弹窗

                if (!findViewById<CheckBox>(R.id.tv_main_protocol).isChecked) {
                    showTintDialog()
                    return@setOnClickListener
                }
                viewModel!!.onLoginClick(
                    findViewById<EditText>(R.id.ev_phone).text.toString().trim { it <= ' ' },
                    findViewById<EditText>(R.id.ev_pwd).text.toString().trim { it <= ' ' }
                )
            }

        findViewById<TextView>(R.id.tv_forget_password)
            .setOnClickListener {
                ARouter.getInstance().build("/forgetPWd/aty").navigation()
            }
        findViewById<TextView>(R.id.tv_regi_ping_btn)
            .setOnClickListener {
                ARouter.getInstance().build("/regi/aty").navigation()
            }


    }


    private fun showTintDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.user_promit))
        builder.setMessage(getString(R.string.user_roul_text))
        // The positive button's handler is empty, so tapping it just closes the dialog.
        builder.setPositiveButton(
            getString(R.string.user_sure),
            DialogInterface.OnClickListener { dialog, which ->
            })

        builder.show()

    }

    private fun setConfirmEnable() {
        // Every text change stops the button's loading animation before the enabled state is
        // recomputed from both flags.
        findViewById<LoadingButton>(R.id.btn_login).handleAnimation(false)
        if (mIsPhoneEdited && mIsPasswordEdited) {
            findViewById<LoadingButton>(R.id.btn_login).setEnabled(true)
        } else
            findViewById<LoadingButton>(R.id.btn_login).setEnabled(false)


    }

    override fun showToolbar(): Boolean = false

    override fun setOrientation() {
        Density.setOrientation(this, "height")

    }

    /**
     * Called while a login is in progress. The animation runs and the button is disabled, so it
     * cannot be tapped again.
     */
    override fun isLogining() {
        findViewById<LoadingButton>(R.id.btn_login)
            .handleAnimation(true)
        findViewById<LoadingButton>(R.id.btn_login)
            .setEnabled(false)
    }

    /**
     * Success finishes the activity. Failure stops the animation and re-enables the button for
     * another attempt.
     */
    override fun setLoginState(isSussful: Boolean) {
        if (isSussful) {
            finish()
        } else {
            findViewById<LoadingButton>(R.id.btn_login)
                .handleAnimation(false)
            findViewById<LoadingButton>(R.id.btn_login)
                .setEnabled(true)
        }
    }

    override fun usePermisson(): Boolean = true


}
