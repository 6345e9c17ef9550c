/*
 * Host stand-in for Material's AppBarLayout, which the app does not use. SmartRefreshLayout's
 * DesignUtil names it inside a try/catch for CoordinatorLayout content; Android's verifier lets the
 * missing class pass, but the JVM's verifier loads it when a list screen is attached. Never
 * instantiated: no layout holds a CoordinatorLayout.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * The listener is dropped here; Material's class registers it.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
