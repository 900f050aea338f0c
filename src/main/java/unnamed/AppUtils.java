/*
 * Static helpers for colors, file names, connectivity, saved-video checks and a loading dialog,
 * plus static paging counters shared by every screen that reads them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import com.video.status.whatsapp.video.marathi.R;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;

public class AppUtils {
    /**
     * VideoListAdapter makes each non-zero multiple of this value an ad row, so with 5 the rows at
     * 5, 10 and 15 hold ads.
     */
    public static int adInterval = 5;
    /**
     * VideoListAdapter asks for another page only while currentPage is below totalPages.
     */
    public static Integer currentPage = 0;
    public static int lastPage = 0;
    public static int loadedCount = 0;
    public static Integer totalPages = 0;

    public static final int getColorCompat(Context context, int res) {
        // From API 23 the color goes through ContextCompat, and older releases fall back to
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= 23) {
            return ContextCompat.getColor(context, res);
        }
        return context.getResources().getColor(res);
    }

    public static String getFileName(String url) {
        // Keeps only the last path segment, so a URL ending in /videos/abc.mp4 gives abc.mp4.
        return new File(url).getName();
    }

    public static boolean isNetworkAvailable(Context context) {
        // No active network gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isVideoDownloaded(Context context, String fileName) {
        // The file is looked for in a folder named by the app_name string at the root of external
        // storage.
        File f = new File(Environment.getExternalStorageDirectory() + "/" + context.getResources().getString(R.string.app_name) + "/" + fileName);
        return f.exists();
    }

    public static SweetAlertDialog createLoadingDialog(Context context) {
        SweetAlertDialog loadingDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        // The color int is turned into hex and parsed back, so an opaque 0xFF3F51B5 becomes
        // #ff3f51b5 and the bar gets the primary color.
        loadingDialog.getProgressHelper().setBarColor(Color.parseColor("#" + Integer.toHexString(getColorCompat(context, R.color.colorPrimary))));
        loadingDialog.setTitleText("Loading");
        // The dialog can't be cancelled by the user, so the caller has to dismiss it.
        loadingDialog.setCancelable(false);
        return loadingDialog;
    }
}
