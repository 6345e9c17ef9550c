package com.android.hzjziot.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one banner page, whose view is the picture itself.
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        // The cast fails unless the page's root view is an ImageView.
        imageView = (ImageView) view;
    }
}
