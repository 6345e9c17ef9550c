/*
 * A searchable place list built on the KQListActivity base, with CityListViewModel as its view
 * model. getAdapter creates and stores cityAdapter, which getLetterPosition then searches. Each
 * change to the search box scrolls the list so the first city containing the typed text sits at
 * the top. Tapping a row returns that PlaceFacadeBean to the caller as "cityBean" with RESULT_OK
 * and closes the screen.
 */
package com.android.hzjziot.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.PlaceCityAdapter
import com.android.hzjziot.view.ICityListView
import com.android.hzjziot.viewmodel.vm.CityListViewModel
import com.android.hzjziot.viewmodel.vm.i.ICityListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean

class CityListActitvty : KQListActivity<ICityListViewModel, PlaceFacadeBean>(), ICityListView<PlaceFacadeBean> {
    override fun createViewModel(): IBaseViewModel? {
        return CityListViewModel(this)
    }

    override fun initListener() {
        findViewById<EditText>(R.id.ev_msg).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var letterPosition = getLetterPosition(s.toString())

                // A result of -1 means no match, and the list stays where it is.
                if (letterPosition !=-1) {
                    mRvList.scrollToPosition(letterPosition)
                    val layoutManager = mRvList.layoutManager as LinearLayoutManager
                    // scrollToPositionWithOffset with offset 0 puts the match at the top.
                    // scrollToPosition alone only brings it into view.
                    layoutManager.scrollToPositionWithOffset(letterPosition,0)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * A linear, case-sensitive substring scan where the first match wins. Empty text matches index
     * 0, because indexOf("") is 0, so clearing the box jumps to the top. An empty list gives the
     * range 0..-1 and returns -1. The !! operators throw if cityAdapter, its data, or a city is
     * null.
     */
    fun getLetterPosition(letter:String?):Int{
        for (i in 0 ..  cityAdapter?.data!!.size-1){
            val dataBean = cityAdapter!!.data!!.get(i)
            if (dataBean.city!!.indexOf(letter.toString())!=-1){
                return i
            }
        }
        return -1
    }

    /**
     * This is assigned in getAdapter and is the list that getLetterPosition searches.
     */
    private var cityAdapter:PlaceCityAdapter? = null
    override fun getAdapter(): BaseQuickAdapter<*, *> {
        // Each call builds a new adapter with an empty list and replaces the stored reference.
        cityAdapter =  PlaceCityAdapter(R.layout.city_list_item, ArrayList())
        cityAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as PlaceFacadeBean
            val intent = Intent()
            intent.putExtra("cityBean",bean)
            // The result is set before finish() so the caller receives the chosen city.
            setResult(RESULT_OK,intent)
            finish()
        }
        return cityAdapter!!
    }

    override fun setCenterTitle(): String {
        return getString(R.string.select_city)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_city_list
    }
}
