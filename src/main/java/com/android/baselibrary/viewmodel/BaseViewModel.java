package com.android.baselibrary.viewmodel;

import android.app.Activity;

/**
 * Base of every view model: keeps the screen it talks to in the field {@code view} until the
 * screen detaches it.
 *
 * @param <V> the view interface of the screen
 */
public class BaseViewModel<V extends IBaseView> implements IBaseViewModel {

    /**
     * The attached view; null after {@link #dettachView()}.
     */
    protected V view;

    /**
     * Holds the screen until dettachView, so a screen that never detaches stays referenced by its
     * view model.
     */
    public BaseViewModel(V view) {
        this.view = view;
    }

    /**
     * The activity of the attached view, or null once it is detached.
     */
    @Override
    public Activity context() {
        return view == null ? null : view.context();
    }

    /**
     * False once the screen has detached, e.g. when a request answers after the screen closed.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * After this, context() returns null and isViewAttached() is false; late results must check
     * before touching view.
     */
    @Override
    public void dettachView() {
        view = null;
    }
}
