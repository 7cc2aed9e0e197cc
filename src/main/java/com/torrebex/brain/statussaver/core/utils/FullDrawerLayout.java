package com.torrebex.brain.statussaver.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout whose drawers open to the full width of the layout instead of DrawerLayout's
 * narrower maximum.
 */
public class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context) {
        super(context);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) child.getLayoutParams();
            // A child with a layout gravity is a drawer: it is measured again across the whole width.
            if (params.gravity != 0) {
                child.measure(
                        MeasureSpec.makeMeasureSpec(width - params.leftMargin - params.rightMargin, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - params.topMargin - params.bottomMargin, MeasureSpec.EXACTLY));
            }
        }
    }
}
