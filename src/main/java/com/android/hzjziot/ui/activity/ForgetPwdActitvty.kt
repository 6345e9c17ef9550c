/*
 * Handles the password-reset screen. Three text watchers record whether the phone, code and
 * password fields hold non-blank text, and the confirm button is enabled only when all three do.
 * The confirm and code buttons pass trimmed field text to the view model. The view model calls
 * back codeSussful, which starts the countdown, and regisucc, which closes the screen. Based on
 * the static CountDownTimerUtils.curMillis and FLAG_FIRST_IN, initView builds either a full
 * 60-second timer or a timer for the time left since curMillis, and it starts the second kind at
 * once.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.CountDownTimerUtils
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IForgetPwdView
import com.android.hzjziot.viewmodel.vm.ForgetPwdViewModel
import com.android.hzjziot.viewmodel.vm.i.IForgetPwdViewModel
import kotlinx.android.synthetic.main.activity_forget_pwd_actitvty.*

class ForgetPwdActitvty : TSActivity<IForgetPwdViewModel>(), IForgetPwdView {

    // This is rebuilt by setCountDownTimer, and onDestroy cancels it.
    private var countDownTimerUtil: CountDownTimerUtils? = null
    // This flag tracks the phone field, ev_phone.
    private var mIsEmailEdited = false

    private var mIsPasswordEdited = false

    private var mIsCodeEdited = false
    override fun createViewModel(): IBaseViewModel? {
        return ForgetPwdViewModel(this)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.user_title_forget_pwd)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_forget_pwd_actitvty
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A full timer is built but not started here. For example, if curMillis was 20 s ago, a
        // 40000 ms timer is built and started with timerStart(false).
        if (CountDownTimerUtils.FLAG_FIRST_IN || CountDownTimerUtils.curMillis + 60000 <= System.currentTimeMillis()) {
            setCountDownTimer(60000);
        } else {
            setCountDownTimer(CountDownTimerUtils.curMillis + 60000 - System.currentTimeMillis());
            countDownTimerUtil?.timerStart(false);
        }
    }

    // This only builds the timer, which ticks every 1000 ms; codeSussful or initView start it.
    fun setCountDownTimer(countDownTimer: Long) {
        countDownTimerUtil = object : CountDownTimerUtils(countDownTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // While ticking, the code button stays disabled and shows whole seconds left; for
                // example, 39500 ms shows "39".
                btn_code.isEnabled = false
                btn_code.text = String.format(getString(R.string.user_second_time), (millisUntilFinished / 1000).toString())

            }

            override fun onFinish() {
                btn_code.isEnabled = true
                btn_code.text = getString(R.string.user_get_code)
                // When a shortened resumed timer finishes, it is replaced by a full 60-second
                // timer, so the next code request counts a whole minute.
                if (countDownTimer != 60000.toLong()) {
                    setCountDownTimer(60000.toLong())

                }
            }
        }
    }

    override fun initListener() {
        ev_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming with it <= ' ' strips spaces and control characters, so input made only
                // of whitespace counts as empty.
                mIsEmailEdited=!StringUtils.isSpace(s.toString().trim { it <= ' ' })
                // The code button is enabled whenever the phone field is non-blank and no
                // countdown is running.
                btn_code.isEnabled =!StringUtils.isSpace(s.toString()) && CountDownTimerUtils.curMillis + 60000 <= System.currentTimeMillis()
                setConfirmEnable()
            }

        })


        ev_pwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each watcher updates its own flag and then re-evaluates the confirm button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mIsPasswordEdited=!StringUtils.isSpace(s.toString().trim { it <= ' ' })
                setConfirmEnable()
            }

        })

        ev_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mIsCodeEdited=!StringUtils.isSpace(s.toString().trim { it <= ' ' })
                setConfirmEnable()
            }

        })

        btn_sure.setOnClickListener{
            // Arguments are passed in the order phone, code, password, each trimmed.
            viewModel!!.forgetpwd(ev_phone!!.text.toString().trim { it <= ' ' },ev_code!!.text.toString().trim { it <= ' ' },ev_pwd!!.text.toString().trim { it <= ' ' })
        }

        btn_code.setOnClickListener{
            // Only the phone field is sent; the countdown starts later, when codeSussful is
            // called.
            viewModel!!.sendCode(ev_phone!!.text.toString().trim { it <= ' ' })
        }




    }

    private fun setConfirmEnable() {
        // All three fields must be non-blank; clearing any one of them disables confirm again.
        if (mIsEmailEdited && mIsCodeEdited && mIsPasswordEdited) {
            btn_sure.isEnabled= true
        } else {
            btn_sure.isEnabled = false
        }
    }

    override fun regisucc() {
        finish()
    }

    override fun codeSussful() {
        // let serves only as a null check here, so nothing happens if no timer was built.
        countDownTimerUtil?.let {
            countDownTimerUtil?.timerStart(true);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching btn_code after the activity is
        // destroyed.
        countDownTimerUtil?.cancel()
    }
}
