/*
 * Stand-in for the loading dialog library that the app calls under this name, which no registry
 * here serves (see README): a Dialog with an indeterminate progress bar over its title.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView titleView;

    /**
     * The app asks for type 5, the progress dialog, which is the only one this stand-in draws.
     */
    public LoadingDialog(Context context, int type) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        progressBar = new ProgressBar(context);
        titleView = new TextView(context);
        layout.addView(progressBar);
        layout.addView(titleView);
        setContentView(layout);
    }

    /**
     * The progress bar's helper.
     */
    public ProgressHelper b() {
        return new ProgressHelper();
    }

    /**
     * Sets the title.
     */
    public LoadingDialog a(String title) {
        titleView.setText(title);
        return this;
    }

    public class ProgressHelper {
        /**
         * Sets the bar's colour.
         */
        public void a(int color) {
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
