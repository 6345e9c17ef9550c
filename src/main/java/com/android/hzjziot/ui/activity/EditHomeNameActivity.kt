/*
 * Edits a home's name. The field starts from the name extra, and the save button in the title bar
 * checks the entry before passing the home ID and the trimmed name to changehomeName.
 */
package com.android.hzjziot.ui.activity

import android.os.Bundle
import android.widget.EditText
import com.android.baselibrary.base.TSActivity
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.view.IEditHomeNameView
import com.android.hzjziot.viewmodel.vm.EditHomeNameViewModel
import com.android.hzjziot.viewmodel.vm.i.IEditHomeNameViewModel

/**
 * Renames the home "homeId"; the field starts with its current "name".
 */
class EditHomeNameActivity : TSActivity<IEditHomeNameViewModel>(), IEditHomeNameView {

    override fun createViewModel(): IBaseViewModel = EditHomeNameViewModel(this)

    override fun getBodyLayoutId(): Int = R.layout.activity_edit_home_name

    override fun setCenterTitle(): String = "编辑家庭"

    override fun setRightTitle(): String = getString(R.string.user_save)

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<EditText>(R.id.ev_name).setText(intent.getStringExtra("name"))
    }

    override fun setRightClick() {
        val name = findViewById<EditText>(R.id.ev_name).text.toString().trim()
        // A blank entry, for example three spaces that trim to an empty string, only shows a
        // warning, and nothing is sent.
        if (StringUtils.isSpace(name)) {
            showSnackWarningMessage("请输入家庭名称")
            return
        }
        // A missing homeId extra becomes 0.
        viewModel?.changehomeName(intent.getLongExtra("homeId", 0L), name)
    }
}
