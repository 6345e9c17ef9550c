/*
 * Binds a home-screen list that mixes three row kinds: a banner carousel, a grid of types and a
 * vertical shop list. The init block maps each view-type constant to the layout inflated for rows
 * of that kind. convert then picks a branch by the row's view type and works from item.result. If
 * result is null, that row's views are not touched. The banner branch wraps result's banner data
 * in a BannerViewHolder adapter. The shop branch hands result's shop_list to a nested
 * HomeShopListAdapter.
 */
package com.android.armypro.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselibrary.http.bean.HomeListBean
import com.android.hzjziot.R
import com.android.hzjziot.adapter.BannerViewHolder
import com.android.hzjziot.adapter.HomeMainMultipleItem
import com.android.hzjziot.adapter.HomeShopListAdapter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

class HomeMainMultiAdapter(data: MutableList<HomeMainMultipleItem>) : BaseMultiItemQuickAdapter<HomeMainMultipleItem, BaseViewHolder>(data) {
    /**
     * Every view type that can appear in data needs a layout mapped here.
     */
    init {
        addItemType(HomeMainMultipleItem.HOME_BANNER, R.layout.home_banner_layout)
        addItemType(HomeMainMultipleItem.HOME_MAINTYPE, R.layout.home_maintyoe_layout)
        addItemType(HomeMainMultipleItem.HOME_SHOPLIST, R.layout.home_shoplist_layout)
    }

    override fun convert(helper: BaseViewHolder, item: HomeMainMultipleItem) {
        // Each branch runs inside result?.run, so a null result leaves a recycled row showing
        // whatever it was bound to before.
        val result = item.result
        when (helper.itemViewType) {

            HomeMainMultipleItem.HOME_BANNER ->
                result?.run {
                    val bannerAdapter = BannerViewHolder(banner)
                    // The banner is set up with rounded corners of 5 dp converted to pixels, an
                    // auto-loop time of 3000 ms and a circle indicator. The generic types must
                    // match BannerViewHolder and the ChildBean items it shows.
                    helper.getView<Banner<HomeListBean.BannerBean.ChildBean, BannerViewHolder>>(R.id.banner)
                            .setBannerGalleryEffect(20, 5)
                            .setAdapter(bannerAdapter)
                            .setBannerRound(BannerUtils.dp2px(5f).toFloat())
                            .setLoopTime(3000)
                            .setIndicator(CircleIndicator(context))
                            .setOnBannerListener(OnBannerListener<HomeListBean.BannerBean.ChildBean> { data, position -> })
                }


            HomeMainMultipleItem.HOME_MAINTYPE -> result?.run {
                helper.getView<RecyclerView>(R.id.type_list).apply {
                    setHasFixedSize(true)
                    layoutManager = GridLayoutManager(this@HomeMainMultiAdapter.context, 4)
                }
            }

            HomeMainMultipleItem.HOME_SHOPLIST -> result?.run {
                helper.getView<RecyclerView>(R.id.shop_list).apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@HomeMainMultiAdapter.context)

                    // A new adapter is built on every bind and replaces the one set on the
                    // recycled RecyclerView.
                    adapter = HomeShopListAdapter(R.layout.home_shoplist_item, shop_list).apply {
                        setOnItemClickListener { adapter, view, position -> }
                    }
                }
            }
        }
    }

}
