package com.android.baselibrary.viewmodel;

import java.util.List;

/**
 * View side of a paged list screen.
 *
 * @param <T> item type of the list
 */
public interface IKQListView<T> extends IBaseView {

    /**
     * The page index currently requested, starting at 1.
     */
    int getPage();

    /**
     * Delivers one page; data may be null or empty when there is nothing to show.
     */
    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    /**
     * Reports a failed page; isLoadMore is the flag the request was made with, so the screen
     * restores the matching state.
     */
    void onResponseError(String message, int code, boolean isLoadMore);

    /**
     * Stops the refresh or load-more spinner that belongs to isLoadMore.
     */
    void hideRefreshState(boolean isLoadMore);
}
