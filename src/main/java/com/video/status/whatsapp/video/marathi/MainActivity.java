/*
 * Runs the home screen: a two-page pager with a popular tab and a downloaded tab, a horizontal
 * strip of categories fetched from the API, and an options popup for rating, sharing, the privacy
 * policy and more apps. onCreate first logs a SHA hash of each signing certificate. It then builds
 * the views at once below Android M. On M and later it waits until write access to external
 * storage is granted, either already or through the permission result. initViews sets the layout,
 * wires every tab and the option button to onClick, and starts the category request when the
 * network is up.
 */
package com.video.status.whatsapp.video.marathi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.video.status.whatsapp.video.marathi.fragments.DownloadedFragment;
import com.video.status.whatsapp.video.marathi.fragments.PopularFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.CategoriesAdapter;
import unnamed.CategoryListResponse;
import unnamed.DialogHolder;
import unnamed.StatusVideoApi;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
    ViewPager viewPager;
    LinearLayout popularTab, downloadsTab, latestTab;
    RecyclerView categoryList;
    TextView titleText;
    ImageView optionButton;
    SweetAlertDialog progressDialog;


    /**
     * Sets the content view itself, so until this runs the activity has no layout. It is reached
     * from onCreate or from the permission result.
     */
    private void initViews() {
        setContentView(R.layout.activity_main);

        categoryList = findViewById(R.id.cat_list);
        downloadsTab = findViewById(R.id.llDownloads);
        popularTab = findViewById(R.id.llPopular);
        latestTab = findViewById(R.id.llLatest);
        viewPager = findViewById(R.id.viewPager);
        titleText = findViewById(R.id.tvTitle);
        optionButton = findViewById(R.id.ivOption);
        // A limit of 3 exceeds the two pages, so both fragments stay created while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager()));
        downloadsTab.setOnClickListener(this);
        popularTab.setOnClickListener(this);
        latestTab.setOnClickListener(this);
        optionButton.setOnClickListener(this);
        titleText.setText("Popular Videos");

        // Without a network the category strip stays empty and no loading dialog appears.
        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
            loadCategories();
        }
        viewPager.addOnPageChangeListener(new PageChangeListener());

    }

    /**
     * Fetches the category list for the horizontal strip. CategoryLoadCallback dismisses the dialog
     * on either outcome.
     */
    private void loadCategories() {
        // The dialog is kept in a field so CategoryLoadCallback can dismiss it; each call replaces
        // the reference with a new dialog.
        progressDialog = AppUtils.createLoadingDialog(MainActivity.this);
        progressDialog.show();
        ApiClient.getInstance().create(StatusVideoApi.class).getCategories().enqueue(new CategoryLoadCallback());

    }

    public void showOptionsPopup() {
        // Clicks inside the popup are routed by view id to PopupClickListener, and setCancelable
        // lets the user close it without choosing.
        DialogPlus popupDialog = DialogPlus.newDialog(this)
                .setContentHolder(new DialogHolder(R.layout.popup_layout))
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new PopupClickListener())
                .setCancelable(true)
                .create();
        popupDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Only pages 0 and 1 exist, and the latest tab's background is never changed here.
            if (position == 0) {
                popularTab.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.color_2f3a9c));
                downloadsTab.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                titleText.setText("Popular Videos");
            } else if (position == 1) {
                popularTab.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                downloadsTab.setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.color_2f3a9c));
                titleText.setText("Downloaded Videos");

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llPopular:
                viewPager.setCurrentItem(0);
                break;

            case R.id.llDownloads:
                viewPager.setCurrentItem(1);
                break;
            // The latest tab also selects page 0, the same page as the popular tab.
            case R.id.llLatest:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ivOption:
                showOptionsPopup();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Logs a Base64 SHA digest of each signing certificate under the KeyHash tag. A
            // missing package or algorithm is ignored and startup continues.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.video.status.whatsapp.video.marathi",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {

        }

        // Below M, permissions are granted at install time, so the views are built straight away.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            initViews();
        } else {
            int storagePermission = ContextCompat.checkSelfPermission(MainActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Request code 1 must match the check in onRequestPermissionsResult.
            if (storagePermission == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                initViews();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // Counts as granted only when exactly one result came back and it is granted. On
            // denial initViews is skipped, so no layout is set.
            if ((grantResults.length == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                initViews();
            }
        } else {
            // Other request codes go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Each action wraps startActivity in a try that swallows any exception, such as no app
     * handling the intent, and dismisses the popup either way.
     */
    class PopupClickListener implements OnClickListener {
        @Override
        public void onClick(DialogPlus popupDialog, View view) {
            switch (view.getId()) {

                case R.id.tvrateus:
                    try {
                        Intent viewIntent =
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id="
                                                + getPackageName()));
                        startActivity(viewIntent);
                    } catch (Exception e) {
                    }
                    popupDialog.dismiss();
                    break;

                case R.id.tvShareApp:
                    try {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_SEND);
                        // The share text ends with the store page address built from this app's
                        // package name, sent as plain text to any app that accepts it.
                        i.putExtra(
                                Intent.EXTRA_TEXT,
                                "Become Famous with your whatsApp status & stories. \nJust download this app.\n\n"
                                        + getResources().getString(R.string.app_name)
                                        + "\n\nhttps://play.google.com/store/apps/details?id="
                                        + getPackageName());
                        i.setType("text/plain");
                        startActivity(i);
                    } catch (Exception e) {
                    }
                    popupDialog.dismiss();
                    break;

                case R.id.tvPrivacyPolicy:
                    try {
                        Intent viewIntent =
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://policy.example/privacypolicy.html"));
                        startActivity(viewIntent);
                    } catch (Exception e) {
                    }
                    popupDialog.dismiss();
                    break;
                case R.id.tvMoreApps:
                    try {
                        Intent viewIntent =
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                        startActivity(viewIntent);
                    } catch (Exception e) {
                    }
                    popupDialog.dismiss();
                    break;


            }
        }
    }

    class CategoryLoadCallback implements Callback<CategoryListResponse> {
        @Override
        public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
            // The dialog is dismissed in both callbacks, so it closes whichever way the request
            // ends.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The response's category list feeds a new adapter, laid out as a horizontal list.
            CategoriesAdapter adapter = new CategoriesAdapter(MainActivity.this, response.body().getData());
            categoryList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            categoryList.setAdapter(adapter);
        }

        @Override
        public void onFailure(Call<CategoryListResponse> call, Throwable t) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Maps page 0 to the popular list and page 1 to the downloaded list. getCount returns 2, so
     * the pager never reaches the default branch.
     */
    class FragmentTabAdapter extends FragmentPagerAdapter {

        public FragmentTabAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 1:
                    fragment = DownloadedFragment.newInstance("DownloadedFragment, Instance 1");
                    break;
                case 0:
                    fragment = PopularFragment.newInstance("PopularFragment, Instance 1");
                    break;
                default:
                    fragment = PopularFragment.newInstance("PopularFragment, Default");
                    break;

            }

            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
