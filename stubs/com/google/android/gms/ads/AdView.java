// Stand-in for the ads SDK's banner view: a plain View that shows nothing and serves no ad; it
// keeps the last request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /** The last request given to {@link #loadAd}, or null while none was. */
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows nothing, so it takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /**
     * Only keeps the request; the SDK's AdView fetches and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
    }
}
