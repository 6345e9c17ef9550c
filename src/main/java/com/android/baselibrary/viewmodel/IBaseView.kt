/*
 * Lists what a screen offers its view model: the activity and application contexts, loading
 * control, and plain or snackbar messages (Prompt-typed, error, warning, success, loading).
 */
package com.android.baselibrary.viewmodel

import android.app.Activity
import android.content.Context

import com.android.baselibrary.widget.Prompt

interface IBaseView {

    fun context(): Activity

    fun applicationContext(): Context

    fun showLoading()

    fun hideLoading()

    fun showMessage(message: String)

    fun showSnackMessage(message: String, prompt: Prompt)

    fun showSnackErrorMessage(message: String)

    fun showSnackWarningMessage(message: String)

    fun showSnackSuccessMessage(message: String)

    fun showSnackLoadingMessage(message: String)

    fun dismissSnackBar()
}
