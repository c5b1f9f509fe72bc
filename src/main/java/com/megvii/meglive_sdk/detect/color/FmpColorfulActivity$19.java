/*
 * Handles the end of an animation for the owning activity by counting finished runs in the
 * activity's aV field, passing e.a(2) to access$9000 on the first end and e.a(1) on the second.
 */
package com.megvii.meglive_sdk.detect.color;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.megvii.meglive_sdk.i.e;

final class FmpColorfulActivity$19 extends AnimatorListenerAdapter {
    final FmpColorfulActivity activity;

    FmpColorfulActivity$19(FmpColorfulActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        FmpColorfulActivity.access$13000(this.activity);
        // The count lives on the activity, so it carries across every end event; from the third
        // end on, only access$13000 and this increment run.
        this.activity.aV++;
        if (this.activity.aV == 1) {
            FmpColorfulActivity.access$9000(this.activity, e.a(2));
        } else if (this.activity.aV == 2) {
            FmpColorfulActivity.access$9000(this.activity, e.a(1));
            // This call runs only on the second end, after access$9000.
            FmpColorfulActivity.access$5900(this.activity);
        }
    }
}
