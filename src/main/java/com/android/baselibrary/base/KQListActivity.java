/*
 * Base activity for paged lists, in which a SmartRefreshLayout wraps a RecyclerView and a view
 * model fetches pages on request. initView wires pull-to-refresh to page 1 and load-more to the
 * next page. It then builds the list from overridable hooks, sets the subclass adapter and starts
 * the first load. The view model answers through onNetResponseSuccess or onResponseError. These
 * close the matching indicator, then replace or append adapter data or roll back the page. mPage
 * is the page cursor that the listeners and these callbacks keep in step.
 */
package com.android.baselibrary.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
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
 * U receives page requests through requestNetData, and T is the item type of each page passed back
 * to onNetResponseSuccess.
 */
public abstract class KQListActivity<U extends IKQListViewModel, T> extends TSActivity<U> implements IKQListView<T> {
    private static final boolean DEFAULT_NEED_REFRESH = false;
    public static final int DEFAULT_PAGE = 1;
    public static final int DEFAULT_REFRESH_DELAY = 100;
    public static final int DEFAULT_REFRESH_DURATION = 250;
    public static final float DEFAULT_REFRESH_DRAGRATE = 1.2f;
    public static final float DEFAULT_LIST_ITEM_SPACING = 0.5f;

    protected SmartRefreshLayout mRefreshlayout;

    protected RecyclerView mRvList;

    /**
     * Load-more raises the cursor before requesting and a failed load-more lowers it again, so
     * after page 3 fails it is 2 and the next load-more asks for 3 once more.
     */
    protected int mPage = DEFAULT_PAGE;

    protected BaseQuickAdapter mAdapter;

    protected RecyclerView.LayoutManager layoutManager;

    View errorView;
    @Override
    protected int getBodyLayoutId() {
        return R.layout.base_kqlist;
    }

    @Override
    public void hideLoading() {
        // Both indicators are closed with zero delay, because the caller does not say which
        // request finished.
        mRefreshlayout.finishLoadMore(0);
        mRefreshlayout.finishRefresh(0);
    }

    @Override
    public void showMessage(final String message) {
        hideLoading();
    }

    protected abstract BaseQuickAdapter getAdapter();

    protected void getNewDataFromNet() {
        if (isNeedRefreshAnimation()) {
            // No request is sent here directly; data arrives only if this refresh fires the
            // OnRefreshListener from initView, which also resets mPage.
            autoRefresh(DEFAULT_REFRESH_DELAY);
        } else {
            mPage = DEFAULT_PAGE;
            requestNetData(mPage, false);
        }
    }

    protected boolean autoRefresh(int delayed) {
        if (mRefreshlayout == null) {
            return false;
        }
        return mRefreshlayout.autoRefresh(delayed, DEFAULT_REFRESH_DURATION, DEFAULT_REFRESH_DRAGRATE, DEFAULT_NEED_REFRESH);
    }

    protected int setEmptView() {
        return R.mipmap.img_default_nothing;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // Both views must be found before any listener or adapter is attached. initData runs last,
        // so the adapter exists before the first response can reach it.
        mRefreshlayout = (SmartRefreshLayout) findViewById(R.id.refreshlayout);
        mRvList = (RecyclerView) findViewById(R.id.swipe_target);
        mRefreshlayout.setEnableScrollContentWhenLoaded(false);//是否在加载完成时滚动列表显示新的内容
        mRefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = DEFAULT_PAGE;
                requestNetData(mPage, false);
            }
        });
        mRefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor advances before the request, so requestNetData receives the page
                // being loaded, and onResponseError undoes this on failure.
                mPage++;
                requestNetData(mPage, true);
            }
        });
        // A return of -1 keeps the layout's own background; any other value is read as a color
        // resource id, not a raw color value.
        if (setRefreshBackColor() != -1) {
            mRefreshlayout.setBackgroundColor(ContextCompat.getColor(this, setRefreshBackColor()));
        }
        //RecycleView初始化
        layoutManager = getLayoutManager();
        mRvList.setLayoutManager(layoutManager);

        mRvList.addItemDecoration(getItemDecoration());
        mRvList.setHasFixedSize(sethasFixedSize());
        mRvList.setItemViewCacheSize(setItemCacheSize());
        if (setListBackColor() != -1) {
            mRvList.setBackgroundColor(ContextCompat.getColor(this, setListBackColor()));
        }
        mRvList.setDrawingCacheEnabled(true);
        mRvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        mAdapter = getAdapter();
        mRvList.setAdapter(mAdapter);
        mRefreshlayout.setEnableAutoLoadMore(true);
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        // Load-more starts on only if isLoadingMoreEnable allows it. handleReceiveData later turns
        // it off after a short page and back on after a refresh.
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        initScrollListener();
        initData();
    }

    /**
     * This is registered once from initView, and its listener reads and writes the static
     * sIsScrolling flag.
     */
    private void initScrollListener() {

        // pause image loading while the list scrolls, resume when it stops
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (context() == null) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        sIsScrolling = true;
                        Glide.with(context()).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Requests resume only if this scroll had paused them and canLoadImage
                        // returns true for the current context; the flag is cleared either way.
                        if (sIsScrolling && AndroidLifecycleUtils.canLoadImage(context())) {
                            Glide.with(context()).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                }

            }
        });
    }

    /**
     * The field is static, so one flag is shared by every instance of this class and its
     * subclasses rather than kept per screen.
     */
    private static boolean sIsScrolling;


    private void initData() {
        if (isstartRequestData()) {
            getNewDataFromNet();
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The spacing from getItemDecorationSpacing is in dp and is converted to pixels for the
        // current screen before being passed as the second argument.
        return new LinearDecoration(0, ConvertUtils.dp2px(context(), getItemDecorationSpacing()), 0, 0);
    }

    protected float getItemDecorationSpacing() {
        return DEFAULT_LIST_ITEM_SPACING;
    }

    protected void requestNetData(int pages, boolean isLoadMore) {
        // Nothing happens while viewModel is null, so no callback arrives and an opened refresh
        // indicator stays open.
        if (viewModel != null) {
            viewModel.requestNetData(pages, isLoadMore);
        }
    }

    protected void layzLoadEmptyView() {
        // The view is inflated against the list's parent without attaching, then set as the
        // adapter's empty view; a new view is made on each call.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRvList.getParent(), false);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        hideRefreshState(isLoadMore);
        handleReceiveData(data, isLoadMore);
    }

    @Override
    public void onResponseError(String errorMessage, int code, boolean isLoadMore) {
        hideRefreshState(isLoadMore);
        if (isLoadMore) {
            // This undoes the increment made by the load-more listener, so the failed page is
            // requested again next time.
            mPage--;
        }
        // On a failed refresh, rows already shown are kept; only when the list is empty is the
        // error view set and the data cleared with null.
        if (!isLoadMore && mAdapter.getData().size() == 0) {
            layzLoadErrorView(code);
            mAdapter.setNewData(null);
        }
    }

    private void layzLoadErrorView(int code) {
        if (code == BaseSubscribeForV2.NET_ERROR) {
             errorView = getLayoutInflater().inflate(R.layout.net_error_view, (ViewGroup) mRvList.getParent(), false);
            mAdapter.setEmptyView(errorView);
        }
    }

    private void handleReceiveData(List<T> data, boolean isLoadMore) {
        boolean isNoData = true;
        // A refresh re-enables load-more, which an earlier short page may have switched off, and
        // replaces the data even when the new data is empty or null.
        if (!isLoadMore) {
            if (isLoadingMoreEnable()) {
                mRefreshlayout.setEnableLoadMore(true);
            }
            if (null == data || data.size() == 0) {
                layzLoadEmptyView();
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(data);
            }
        } else {
            if (null != data && data.size() != 0) {
                mAdapter.addData(data);
            }
        }
        // a page shorter than 15 items means there is nothing more to load
        if (null == data || data.isEmpty() || data.size() < 15) {
            // For example, a page of 14 items sets isNoData and disables load-more, while a page
            // of exactly 15 leaves it enabled.
            isNoData = true;
        } else {
            isNoData = false;
        }
        if (isNoData) {
            mRefreshlayout.setEnableLoadMore(false);
        }
    }

    /**
     * Returning false skips the first automatic load in initView, so the list stays empty until a
     * refresh is triggered.
     */
    public boolean isstartRequestData() {
        return true;
    }

    @Override
    public void hideRefreshState(boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore(0);
        } else {
            mRefreshlayout.finishRefresh(0);
        }
    }

    protected boolean isLoadingMoreEnable() {
        return true;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected int setListBackColor() {
        return -1;
    }

    protected int setRefreshBackColor() {
        return -1;
    }

    protected boolean sethasFixedSize() {
        return false;
    }

    protected int setItemCacheSize() {
        return 10;
    }

    /**
     * When this returns false, getNewDataFromNet resets mPage and requests page 1 directly instead
     * of starting the refresh animation.
     */
    protected boolean isNeedRefreshAnimation() {
        return true;
    }

}
