/*
 * Lets the user search for places near their current location and returns the chosen one to the
 * caller. initView sets up the immersive toolbar, builds the base list screen and calls getAddress
 * on the view model. No search runs until updataLocationInfo receives a location: it stores the
 * location, shows the city, enables the right-title button and starts the first search.
 * requestNetData passes the trimmed search box text, the stored location, the page and the
 * load-more flag to statrPoiSourch, and the results fill the AddressAdapter. Tapping a result
 * returns its coordinates and a "city·title" label with RESULT_OK and closes the screen.
 */
package com.android.hzjziot.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem
import com.android.baselibrary.base.KQListActivity
import com.android.baselibrary.utils.StatusBarUtil
import com.android.baselibrary.viewmodel.IBaseViewModel
import com.android.hzjziot.R
import com.android.hzjziot.adapter.AddressAdapter
import com.android.hzjziot.view.ISrouchAddressView
import com.android.hzjziot.viewmodel.vm.SrouchAddressViewModel
import com.android.hzjziot.viewmodel.vm.i.ISrouchAddressViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SrouchAddressActitvty : KQListActivity<ISrouchAddressViewModel, PoiItem>(), ISrouchAddressView<PoiItem> {
    /**
     * Last location given to updataLocationInfo, and null until then. It goes to every search, and
     * its city prefixes the returned address.
     */
    var amapLocation: AMapLocation? = null
    /**
     * Becomes true only in updataLocationInfo. It keeps the right-title button from searching
     * before a location exists.
     */
    var islocation: Boolean = false
    private var adapter: AddressAdapter? = null

    override fun createViewModel(): IBaseViewModel {
        return SrouchAddressViewModel(this)
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Returns false, so the first search comes from updataLocationInfo once a location is known.
     */
    override fun isstartRequestData(): Boolean {
        return false
    }

    @SuppressLint("CheckResult")
    override fun initListener() {

       findViewById<TextView>(R.id.title_rightTv).setOnClickListener{
           // A tap before a location has arrived does nothing.
           if(islocation)
            getNewDataFromNet()
        }
        findViewById<ImageView>(R.id.title_back).setOnClickListener{
            finish()
        }
    }


    override fun getBodyLayoutId(): Int {
        return R.layout.dynamic_activity_srouch_address;
    }

    override fun initView(savedInstanceState: Bundle?) {
        initviewToolar()
        super.initView(savedInstanceState)
        // Asks the view model for the current address. The list stays empty until
        // updataLocationInfo is called.
        viewModel!!.getAddress()
    }

    private fun initviewToolar() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.setPaddingSmart(this, findViewById<Toolbar>(R.id.sourch_toolbar))
        setSupportActionBar(findViewById<Toolbar>(R.id.sourch_toolbar))
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setHomeAsUpIndicator(getLeftIcon())
            // The up arrow is hidden, so navigating back relies on the title_back click listener
            // set in initListener.
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowHomeEnabled(true)
        }
    }


    override fun getAdapter(): BaseQuickAdapter<PoiItem, BaseViewHolder> {
        // Starts empty; the base list class fills it from the search results.
        adapter = AddressAdapter(R.layout.dynamic_address_item, ArrayList()).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as PoiItem
                val intent = Intent()
                intent.putExtra("latitude", item.latLonPoint.latitude)
                // The label joins the stored city and the place title with "·", so city "A" and
                // title "B" give "A·B".
                intent.putExtra(
                    "address",
                    "${amapLocation?.city}·${item.title}"
                )
                intent.putExtra("longitude", item.latLonPoint.longitude)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        return adapter!!
    }

    /**
     * Storing the location and setting islocation before getNewDataFromNet lets that search, and
     * later button taps, use this location.
     */
    override fun updataLocationInfo(amapLocation: AMapLocation) {
        findViewById<TextView>(R.id.tv_address).text = amapLocation.city
        this.amapLocation = amapLocation
        islocation = true
        getNewDataFromNet()
    }

    override fun requestNetData(pages: Int, isLoadMore: Boolean) {
        viewModel?.let {
            // The query is trimmed, so a query of only spaces is sent as an empty string.
            it.statrPoiSourch(findViewById<EditText>(R.id.ev_sourch).text.toString().trim(),amapLocation,pages,isLoadMore)
        }
    }


}
