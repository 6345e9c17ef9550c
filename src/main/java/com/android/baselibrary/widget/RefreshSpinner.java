package com.android.baselibrary.widget;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Header and footer of the pull-to-refresh lists: a spinner. SmartRefreshLayout reports a refresh
 * or a load-more to its listeners only when it has a header or a footer.
 */
public class RefreshSpinner extends SimpleComponent implements RefreshHeader, RefreshFooter {
    public RefreshSpinner(Context context) {
        // Null attrs and style 0: built only in code, by the default header and footer creators.
        super(context, null, 0);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The spinner is centred in the strip padded 12 dp above and below.
        lp.addRule(CENTER_IN_PARENT);
        addView(new ProgressBar(context), lp);
    }
}
