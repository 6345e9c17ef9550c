/*
 * Base fragment for a paged list: a SmartRefreshLayout wraps a RecyclerView whose adapter a
 * subclass supplies, and pull-to-refresh or load-more gestures become requestNetData calls that
 * the view model answers through onNetResponseSuccess or onResponseError. mPage holds the page
 * last asked for: refresh resets it to 1, load-more bumps it, and a failed load-more takes it
 * back. A refresh reply replaces the adapter data and a load-more reply appends to it. A reply
 * shorter than 15 items turns load-more off until the next refresh. Subclasses tune behaviour by
 * overriding hook methods such as getLayoutManager, getItemDecorationSpacing, getEmptyView and the
 * is... switches.
 */
package com.android.baselibrary.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselibrary.R;
import com.android.baselibrary.http.BaseSubscribeForV2;
import com.android.baselibrary.utils.AndroidLifecycleUtils;
import com.android.baselibrary.utils.ConvertUtils;
import com.android.baselibrary.viewmodel.IKQListView;
import com.android.baselibrary.viewmodel.IKQListViewModel;
import com.android.baselibrary.widget.LinearDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * KQListFragment的基类
 */
public abstract class KQListFragment<U extends IKQListViewModel, T> extends BaseFragment<U> implements IKQListView<T> {

    protected RecyclerView mRvList;
    protected SmartRefreshLayout mRefreshlayout;
    protected BaseQuickAdapter mAdapter;
    /**
     * Page last requested. It starts at 1 and is what getPage reports to the view model.
     */
    protected int mPage = DEFAULT_PAGE;
    public static final float DEFAULT_REFRESH_DRAGRATE = 1.2f;
    public static final int DEFAULT_REFRESH_DURATION = 250;
    public static final int DEFAULT_REFRESH_DELAY = 100;
    private static final boolean DEFAULT_NEED_REFRESH = false;
    /**
     * Static, so this one scroll flag is shared by every instance of every subclass. It records
     * that a drag or fling was seen, so IDLE only resumes Glide after real scrolling.
     */
    private static boolean sIsScrolling;
    public static final int DEFAULT_PAGE = 1;


    public static final float DEFAULT_LIST_ITEM_SPACING = 0.5f;

    protected RecyclerView.LayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.base_kqlist;
    }

    @Override
    public void hideLoading() {
        // Both indicators close with no delay, because the caller does not say which kind of
        // request was running.
        mRefreshlayout.finishLoadMore(0);
        mRefreshlayout.finishRefresh(0);
    }

    @Override
    public void showMessage(String message) {
        // Only stops the indicators; the message text is not shown here.
        hideLoading();
    }

    protected void getNewDataFromNet() {
        // With the animation on (the default), no request is made here. autoRefresh plays the
        // pull-down, and the layout then fires onRefresh, which resets mPage and requests page 1.
        if (isNeedRefreshAnimation()) {
            autoRefresh(DEFAULT_REFRESH_DELAY);
            return;
        }

        // 正常加载的时候也需要通知网络请求框架这是一次刷新请求
        mPage = DEFAULT_PAGE;
        requestNetData(mPage, false);
    }

    /**
     * 如果需要刷新就自动刷新
     * 
     * @param delayed
     *            开始动画的延迟
     */
    protected boolean autoRefresh(int delayed) {
        if (mRefreshlayout == null) {
            // Without the layout, no animation or request starts and false is returned.
            return false;
        }

        // Starts after the given delay and animates for 250 ms at drag rate 1.2. The final false
        // means the call is not animation-only, so the refresh listener is called.
        return mRefreshlayout.autoRefresh(delayed, DEFAULT_REFRESH_DURATION, DEFAULT_REFRESH_DRAGRATE, DEFAULT_NEED_REFRESH);
    }

    protected int setEmptView() {
        return R.mipmap.img_default_nothing;
    }

    @Override
    protected void initView(View view) {
        // Views are looked up from getRootView, not from the view argument, so whatever
        // getLayoutId inflates must contain the refreshlayout and swipe_target ids.
        mRefreshlayout = getRootView().findViewById(R.id.refreshlayout);
        mRvList = getRootView().findViewById(R.id.swipe_target);
        // Stops the list from scrolling by itself to reveal new rows after a load-more finishes.
        mRefreshlayout.setEnableScrollContentWhenLoaded(false);
        mRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 正常加载的时候也需要通知网络请求框架这是一次刷新请求
                mPage = DEFAULT_PAGE;
                requestNetData(mPage, false);
            }
        });

        mRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request; a failed load-more rolls it back in
                // onResponseError, so the next load-more asks for the same page again.
                mPage++;
                requestNetData(mPage, true);
            }
        });

        // 设置默认的ListLayout样式
        layoutManager = getLayoutManager();
        mRvList.setLayoutManager(layoutManager);
        // 设置默认的分割线
        mRvList.addItemDecoration(getItemDecoration());
        mRvList.setHasFixedSize(sethasFixedSize());
        mRvList.setItemViewCacheSize(setItemCacheSize());
        mRvList.setDrawingCacheEnabled(true);
        mRvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The adapter is fetched once here. It must exist before initData runs, because an empty
        // or failed reply calls setEmptyView and setNewData on it.
        mAdapter = getAdapter();
        mRvList.setAdapter(mAdapter);
        mRefreshlayout.setEnableAutoLoadMore(true);
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        // Load-more starts on only if the subclass allows it. setLoadViewState can switch it off
        // later, and handleReceiveData switches it back on after a refresh.
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        // 设置滑动监听，主要是不让滑动时加载图片
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The fragment may already be detached when a scroll event arrives, and Glide.with
                // needs a context.
                if (context() == null) {
                    return;
                }

                switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    sIsScrolling = true;
                    Glide.with(context()).pauseRequests();
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (sIsScrolling && AndroidLifecycleUtils.canLoadImage(context())) {
                        Glide.with(context()).resumeRequests();
                    }
                    sIsScrolling = false;
                    break;
                }
            }
        });

        // Runs last, after the listeners, layout manager and adapter are in place, because the
        // first request may at once reach the refresh listener or the empty view.
        initData();
    }

    private void initData() {
        if (isstartRequestData()) {
            getNewDataFromNet();
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The spacing in dp (0.5 by default) is converted to pixels and passed as the second
        // argument; the other three are 0.
        return new LinearDecoration(0, ConvertUtils.dp2px(context(), getItemDecorationSpacing()), 0, 0);
    }

    protected abstract BaseQuickAdapter getAdapter();

    protected void requestNetData(int pager, boolean isloadMore) {
        // Without a view model no request is made. The indicators close and the empty view is set,
        // so the list does not stay in a loading state.
        if (getViewModel() != null) {
            getViewModel().requestNetData(pager, isloadMore);
        } else {
            hideLoading();
            layzLoadEmptyView();
        }
    }


    protected void layzLoadEmptyView() {
        // Inflated against the list's parent only to get layout params (attachToRoot false). The
        // adapter shows this view while its data is empty.
        View view = LayoutInflater.from(getActivity()).inflate(getEmptyView(), (ViewGroup) mRvList.getParent(), false);
        mAdapter.setEmptyView(view);
    }

    public @LayoutRes int getEmptyView() {
        return R.layout.empty_view;
    }

    protected float getItemDecorationSpacing() {
        return DEFAULT_LIST_ITEM_SPACING;
    }

    @Override
    public int getPage() {
        return this.mPage;
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        hideRefreshState(isLoadMore);
        handleReceiveData(data, isLoadMore);
    }

    @Override
    public void onResponseError(String errmMssage, int code, boolean isLoadMore) {
        hideRefreshState(isLoadMore);
        if (isLoadMore) {
            // For example, a failing request for page 3 leaves mPage at 2.
            mPage--;
        }
        // 无网络异常，加载空白页
        if (!isLoadMore && mAdapter.getData().size() == 0) {

            // 未登录不改变
            if (!isNeedLogin()) {
                // isNeedLogin returns false, so every failed refresh on an empty list reaches this
                // line. A failed refresh with rows already shown keeps them. Only NET_ERROR swaps
                // in the network-error view; other codes keep the current empty view.
                // setNewData(null) then leaves the adapter empty so that view is shown.
                layzLoadErrorView(code);
                mAdapter.setNewData(null);
            }
        }
    }

    private void layzLoadErrorView(int code) {

        // 9016：无网络
        if (code == BaseSubscribeForV2.NET_ERROR) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.net_error_view, (ViewGroup) mRvList.getParent(), false);
            mAdapter.setEmptyView(view);
        }
    }

    private boolean isNeedLogin() {
        return false;
    }

    private void handleReceiveData(List<T> data, boolean isLoadMore) {
        // A refresh replaces the whole list, so load-more is switched back on here in case an
        // earlier short page disabled it.
        if (!isLoadMore) {
            if (isLoadingMoreEnable()) {
                mRefreshlayout.setEnableLoadMore(true);
            }
            if (data == null || data.size() == 0) {
                // The empty view is set before the data, so it is in place when the adapter
                // receives the null or empty list.
                layzLoadEmptyView();
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(data);
            }

        } else {
            // An empty load-more page appends nothing; setLoadViewState below then turns load-more
            // off.
            if (data != null && data.size() != 0) {
                mAdapter.addData(data);
            }
        }
        setLoadViewState(data);
    }

    protected void setLoadViewState(List<T> data) {
        // Fewer than 15 items counts as the last page. For example, 12 items disable load-more; 15
        // leave it on, and a following page of 0 then disables it. Nothing here turns it back on.
        boolean isEmpty = data == null || data.isEmpty() || data.size() < 15;
        if (isEmpty) {
            mRefreshlayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void hideRefreshState(boolean isLoadMore) {
        // Only this request's own indicator is closed, so a refresh reply does not cut off a
        // running load-more, and the reverse.
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore(0);
        } else {
            mRefreshlayout.finishRefresh(0);
        }
    }

    public boolean isLoadingMoreEnable() {
        return true;
    }

    public boolean isRefreshEnable() {
        return true;
    }

    /**
     * 是不是 Item 固定大小
     */
    protected boolean sethasFixedSize() {
        return false;
    }

    /**
     * 设置 Item 布局缓存的大小
     */
    protected int setItemCacheSize() {
        return 10;
    }

    /**
     * 是否需要开始界面就刷新动画的效果
     */
    protected boolean isNeedRefreshAnimation() {
        return true;
    }

    /**
     * 是否需要开始界面就开始请求数据
     */
    public boolean isstartRequestData() {
        return true;
    }

}
