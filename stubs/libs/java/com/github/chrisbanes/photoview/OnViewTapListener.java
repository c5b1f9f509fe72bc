// Stand-in for PhotoView (not served): an ImageView that zooms, pans and reports taps, written from the app's calls.
package com.github.chrisbanes.photoview;

import android.view.View;

/** Told of a single tap on the view, at view coordinates x, y. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
