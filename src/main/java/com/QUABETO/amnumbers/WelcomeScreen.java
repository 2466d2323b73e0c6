/*
 * Builds the welcome layout, gives the checkbox and continue button to listener classes that hold
 * this activity, and puts an IronSource banner into the banner container. It also starts an
 * interstitial load and covers the screen with a non-cancelable dialog when no network is active.
 * It subscribes to a database node whose string value lands in the static status. onPause and
 * onResume pass the lifecycle on to IronSource.
 */
package com.QUABETO.amnumbers;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import base.BaseAdActivity;

import database.DataSnapshot;
import database.DatabaseError;
import database.DatabaseNode;
import database.ValueListener;

import java.util.Objects;

import app.ads.AdCounter;
import app.ads.DialogUtils;
import app.ads.WelcomeScreenBannerListener;
import app.ads.WelcomeScreenCheckListener;
import app.ads.WelcomeScreenClickListener;
import app.ads.WelcomeScreenInterstitialListener;
import app.ads.WelcomeScreenRecreateListener;

/**
 * The launcher. Ticking the checkbox shows the continue button, which routes by the update status
 * read from the database.
 */
public class WelcomeScreen extends BaseAdActivity {

    /**
     * Empty until the database answers, and empty where it holds no status;
     * WelcomeScreenClickListener routes by it.
     */
    public static String status = "";

    public Button continueButton;
    public RelativeLayout loadingLayout;
    public IronSourceBannerLayout bannerLayout;

    /**
     * Created along with the activity, so it posts to the looper of the thread that constructs it,
     * which for activities is the main thread.
     */
    public Handler handler = new Handler();

    public WelcomeScreen() {
        // Creates the shared AdCounter, if none exists yet, as soon as this activity is
        // constructed.
        AdCounter.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        continueButton = findViewById(R.id.btncontinue);
        loadingLayout = findViewById(R.id.layoutloadingads);
        continueButton.setOnClickListener(new WelcomeScreenClickListener(this));
        CheckBox checkBox = findViewById(R.id.checkbox);
        checkBox.setOnCheckedChangeListener(new WelcomeScreenCheckListener(this));

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 puts the banner before any other child; the banner test reads it back as child
        // 0.
        bannerContainer.addView(bannerLayout, 0, layoutParams);
        IronSource.loadBanner(bannerLayout, "DefaultBanner");
        bannerContainer.setGravity(Gravity.CENTER);
        // The listener also gets the container; as the banner test shows, a failed load removes
        // the banner from it.
        bannerLayout.setBannerListener(new WelcomeScreenBannerListener(this, bannerContainer));
        IronSource.loadBanner(bannerLayout);

        IronSource.loadInterstitial();
        // As the ads test shows, this listener starts the main screen when the interstitial is
        // closed.
        IronSource.setInterstitialListener(new WelcomeScreenInterstitialListener(this));

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection; the check runs only once, at creation.
        if (activeNetwork == null) {
            final Dialog alertDialog = new Dialog(WelcomeScreen.this);
            alertDialog.setContentView(R.layout.alert_dialog);
            // Not cancelable, so back or a tap outside leaves it up; only its button, handled by
            // WelcomeScreenRecreateListener, acts.
            alertDialog.setCancelable(false);
            DialogUtils.setDialogSize(alertDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).windowAnimations = android.R.style.Animation_Dialog;
            alertDialog.findViewById(R.id.alertbtn).setOnClickListener(new WelcomeScreenRecreateListener(this));
            alertDialog.show();
        }

        DatabaseNode.initialize(this);
        DatabaseNode database = new DatabaseNode("https://promar-e9ba7-default-rtdb.europe-west1.firebasedatabase.app/Usanumbers/update");
        database.addValueListener(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A null value becomes the empty string, so status never holds null.
                status = Objects.toString(snapshot.getValue(String.class), "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
