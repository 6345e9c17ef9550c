package com.android.baselibrary.viewmodel;

import android.content.Context;

/**
 * Contract every view model offers to its screen: the context of the attached view and the
 * release of the view when the screen goes away.
 */
public interface IBaseViewModel {

    /**
     * The context of the attached view, or null once the view has been detached.
     */
    Context context();

    /**
     * Drops the reference to the view; called from the screen's onDestroy.
     */
    void dettachView();
}
