/*
 * Static helpers for dialog views that pick a slide or fade animation by gravity, read the status
 * bar height, test whether a list is scrolled to its top, inflate a layout only when no view is
 * given, and start a short height animation.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;

final class ViewUtils {

    static int animationForGravity(int gravity, boolean isInAnimation) {
        int animation = -1;
        // Only exact TOP, BOTTOM or CENTER values match, so combined flags such as TOP with
        // CENTER_HORIZONTAL fall through and return -1.
        switch (gravity) {
            case Gravity.TOP:
                animation = isInAnimation ? R.anim.slide_in_top : R.anim.slide_out_top;
                break;
            case Gravity.BOTTOM:
                animation = isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
                break;
            case Gravity.CENTER:
                animation = isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;
                break;
        }
        return animation;
    }

    static int getStatusBarHeight(Context context) {
        int statusHeight = 0;
        // Looks up the platform dimen by name, and 0 comes back as the height when no such
        // resource is found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }


    static boolean isAtTop(AbsListView absListView) {
        int childCount = absListView.getChildCount();
        // An empty list counts as at the top, and otherwise the first child's top must equal the
        // top padding, so padding 8 with a child top of 8 gives true.
        return childCount == 0 ||
                absListView.getChildAt(0).getTop() == absListView.getPaddingTop();
    }

    static View inflateIfNeeded(Context context, int contentLayoutId, View customView) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (customView == null && contentLayoutId != -1) {
            // With no root, layout parameters from the XML root element are not applied to the
            // inflated view.
            customView = inflater.inflate(contentLayoutId, null);
        }
        return customView;
    }

    static void startSlideAnimation(View view, final int targetHeight, Animation.AnimationListener listener) {
        SlideAnimation sa = new SlideAnimation(view, view.getHeight(), targetHeight);
        sa.setAnimationListener(listener);
        // The animation runs for 200 ms from the view's current height toward targetHeight.
        sa.setDuration(200L);
        view.startAnimation(sa);
    }


}
