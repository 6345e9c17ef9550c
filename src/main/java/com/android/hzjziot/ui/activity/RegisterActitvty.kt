/*
 * Drives a registration screen where watchers on the phone, code and password fields and the
 * agreement checkbox each recompute whether the submit button is enabled. The code button sends
 * the trimmed phone number to the view model, and codeSussful then starts a countdown that
 * disables that button and shows a per-second label. A countdown left running from an earlier
 * visit is resumed with its remaining time, and a successful registration closes the screen.
 */
package com.android.hzjziot.ui.activity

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
import com.alibaba.android.arouter.launcher.ARouter
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.CountDownTimerUtils
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IRegisterView
import com.android.hzjziot.viewmodel.vm.RegisterViewModel
import com.android.hzjziot.viewmodel.vm.i.IRegisterViewModel
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActitvty : TSActivity<IRegisterViewModel>(), IRegisterView {

    // Replaced by each setCountDownTimer call, null only before initView runs, and cancelled in
    // onDestroy.
    private var countDownTimerUtil: CountDownTimerUtils? = null
    // Set from the phone field's text, not from an email field, and true when that text is
    // non-blank after trimming.
    private var mIsEmailEdited = false
    private var mIsCodeEdited = false
    private var mIsPasswordEdited = false
    override fun createViewModel(): IBaseViewModel = RegisterViewModel(this)
    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        // Characters 7 through 14 get both spans, so the layout's protocol text must be at least
        // 15 characters long or setSpan throws.
        var protocolText = tv_main_protocol!!.text.toString()
        var builder = SpannableStringBuilder(protocolText)
        builder.setSpan(
            ForegroundColorSpan(Color.BLUE),
            7,
            15,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )//设置指定位置文字的颜色

        // Tapping the colored range navigates to the ARouter path.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/roul_activity/aty").navigation()
            }
        }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tv_main_protocol!!.movementMethod = LinkMovementMethod.getInstance()
        tv_main_protocol!!.text = builder
        // If curMillis was recorded 20000 ms ago, the remaining time is curMillis + 60000 - now =
        // 40000, so a 40 s timer starts at once. Otherwise a full 60 s timer is only built and
        // waits for codeSussful.
        if (!CountDownTimerUtils.FLAG_FIRST_IN && (CountDownTimerUtils.curMillis + 60000 > System.currentTimeMillis())) {
            setCountDownTimer(CountDownTimerUtils.curMillis + 60000 - System.currentTimeMillis())
            countDownTimerUtil?.timerStart(false)
        } else {
            setCountDownTimer(60000)
        }

    }

    fun setCountDownTimer(time: Long) {
        // Ticks every 1000 ms. The previous instance is not cancelled here.
        countDownTimerUtil = object : CountDownTimerUtils(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                btn_code.isEnabled = false
                // Integer division drops the fraction, so 59400 ms shows as 59.
                val s: String = (millisUntilFinished / 1000).toString()
                btn_code.text = String.format(getString(R.string.user_second_time), s)
            }

            override fun onFinish() {
                btn_code.isEnabled = true
                btn_code.text = getString(R.string.user_get_code)
                // a resumed (shortened) countdown is replaced by a full one for the next request
                if (time != 60000.toLong())
                    setCountDownTimer(60000)
            }
        }
    }

    override fun initListener() {
        ev_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming drops every character at or below a space, so whitespace-only input
                // counts as empty.
                mIsEmailEdited = !StringUtils.isSpace(s.toString().trim { it <= ' ' })
                // Enables the code button on any non-blank phone text while no countdown is
                // running.
                btn_code.isEnabled = !StringUtils.isSpace(s.toString()) && CountDownTimerUtils.curMillis + 60000 <= System.currentTimeMillis()
                setConfirmEnable()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        )
        ev_pwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mIsPasswordEdited = !StringUtils.isSpace(s.toString().trim { it <= ' ' })
                setConfirmEnable()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        ev_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mIsCodeEdited = !StringUtils.isSpace(s.toString().trim { it <= ' ' })
                setConfirmEnable()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // All three values are trimmed the same way the watchers trimmed them when they enabled
        // this button.
        next_btn.setOnClickListener {
            viewModel!!.requestRegi(
                ev_phone!!.text.toString().trim { it <= ' ' },
                ev_code!!.text.toString().trim { it <= ' ' },
                ev_pwd!!.text.toString().trim { it <= ' ' }
            )
        }
        btn_code.setOnClickListener {
            viewModel!!.sendCode(ev_phone!!.text.toString().trim { it <= ' ' })

        }
        user_close.setOnClickListener {
            finish()
        }
        // Unticking the agreement disables submit even when all fields are filled.
        cb_register_agree!!.setOnCheckedChangeListener { compoundButton, b ->
            setConfirmEnable()

        }
    }



    // The only gate for next_btn. Every watcher and the checkbox call it, so the button state is
    // recomputed after each change.
    private fun setConfirmEnable() {
        if (mIsEmailEdited && mIsCodeEdited && mIsPasswordEdited && cb_register_agree!!.isChecked) {
            next_btn!!.isEnabled = true

        } else {
            next_btn!!.isEnabled = false
        }
    }

    override fun regisucc() {
        finish()
    }

    // Starts the timer built in initView or onFinish once the view model reports that the code was
    // sent.
    override fun codeSussful() {
        if (countDownTimerUtil != null) {
            countDownTimerUtil?.timerStart(true)
        }
    }

    override fun getBodyLayoutId() = R.layout.activity_register

    override fun showToolbar(): Boolean {
        return false
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from updating btn_code after the screen is gone.
        countDownTimerUtil?.cancel()
    }

}
