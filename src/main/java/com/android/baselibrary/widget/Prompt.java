package com.android.baselibrary.widget;

import android.graphics.Color;

/**
 * Kind of a snack message, with the background colour TSnackbar uses for it.
 */
public enum Prompt {

    /**
     * Colours are parsed once when the enum loads; TSnackbar's default background is SUCCESS.
     */
    SUCCESS(Color.parseColor("#3FB16E")),

    ERROR(Color.parseColor("#E5534B")),

    WARNING(Color.parseColor("#F0A020"));

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
