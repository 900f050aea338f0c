/*
 * Animates a view's height by writing a linearly interpolated value into its layout params on each
 * frame and then asking for a new layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Takes the view's height from fromHeight to toHeight as the animation runs.
 */
class SlideAnimation extends Animation {
    private final View view;
    private final int fromHeight;
    private final int toHeight;

    SlideAnimation(View view, int fromHeight, int toHeight) {
        this.view = view;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Going from 100 to 300, a time of 0.25 gives 100 + 200*0.25 = 150; the cast drops any
        // fraction.
        view.getLayoutParams().height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
