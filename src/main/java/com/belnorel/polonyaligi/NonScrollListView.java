/*
 * A ListView that measures itself tall enough to hold every row, so an enclosing scroll container
 * scrolls it as a whole instead of the list scrolling inside itself.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {

        super(context);

    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        
        super(context, attrs);

    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        
        super(context, attrs, defStyle);

    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec's size field holds, and AT_MOST
     * lets the list take only the height its rows need.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Tüm öğeleri gösterecek kadar uzun ölçülür, böylece liste kendi içinde kaydırılmaz
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Writes the measured height into the layout params so later layout passes keep the full
        // height; the view must already have layout params here.
        getLayoutParams().height = getMeasuredHeight();
        
    }
}
