package com.video.status.whatsapp.video.marathi;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as a phone would do it: the API stand-in on this machine, the app's fixed hosts
 * pointed at it through the proxy settings, the launcher's start and the user's answers.
 */
public abstract class AppHost {
    static HttpServer server;

    @BeforeClass
    public static void startApiServer() throws Exception {
        // Retrofit hands its callbacks to the main looper only on Dalvik, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = new ApiServer(Paths.get("stubs")).start(0);
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        }
    }

    /** The share hands another app a content address, readable under its grant, that names the file. */
    static void assertSharesFile(Intent share, File file) {
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor shared = RuntimeEnvironment.getApplication().getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals(file.getName(), shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
        }
    }

    /**
     * Each test starts the app afresh on new storage, as a phone's process start does, but
     * FileProvider keeps the roots that it read in a static cache.
     */
    @Before
    public void forgetSharedRoots() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Runs the main looper until the condition holds, while the stand-in's answers arrive. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** Scrolls a list to that adapter position and returns the row shown there. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The list that the main screen's pager shows on that fragment's page. */
    static RecyclerView page(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (RecyclerView) fragment.getView();
            }
        }
        throw new AssertionError(type);
    }

    /** Taps the row and builds the screen that the tap started, as Android would. */
    static <T extends Activity> T open(Activity from, View row, Class<T> type) {
        return launch(from, row, type).get();
    }

    /** As open, keeping the screen's lifecycle at hand. */
    static <T extends Activity> ActivityController<T> launch(Activity from, View row, Class<T> type) {
        row.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Starts the app from the launcher intent, grants the storage permission it asks for, and waits
     * for the category strip and the first popular page.
     */
    static MainActivity startApp() throws Exception {
        final MainActivity activity = launchApp();
        waitFor(() -> activity.categoryList.getAdapter() != null && !VideoStatusApp.getInstance().songs.isEmpty());
        return activity;
    }

    /** As startApp, without waiting for the stand-in's answers. */
    static MainActivity launchApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An installed app is signed; MainActivity logs the certificate's hash.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("c0ffee")};
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = (MainActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        return activity;
    }
}
