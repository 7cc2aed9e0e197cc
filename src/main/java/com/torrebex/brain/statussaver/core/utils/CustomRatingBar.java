package com.torrebex.brain.statussaver.core.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Star rating view of the exit rate dialog; the star listener is told each new star count.
 */
public class CustomRatingBar extends SimpleRatingBar {

    public CustomRatingBar(Context context) {
        super(context);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
