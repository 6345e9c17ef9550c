package com.android.baselibrary.viewmodel;

/**
 * View model of a paged list screen (KQListActivity / KQListFragment).
 */
public interface IKQListViewModel extends IBaseViewModel {

    /**
     * Loads one page. The result goes back through IKQListView.onNetResponseSuccess or
     * onResponseError with the same isLoadMore flag.
     *
     * @param page       one-based page index
     * @param isLoadMore true when the page is appended to the list, false for a refresh
     */
    void requestNetData(int page, boolean isLoadMore);
}
