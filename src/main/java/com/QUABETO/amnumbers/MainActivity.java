/*
 * Name-entry screen that shows an ironSource banner, preloads an interstitial and checks
 * connectivity when created. Its continue button checks the typed name. When the counter from
 * AdCounter.getInstance reports its threshold reached, the button shows a loading layout and posts
 * MainActivityAdRunnable after 3 seconds; otherwise it moves straight to UsActivity. Back leads to
 * WelcomeScreen. Pause and resume are forwarded to IronSource.
 */
package com.QUABETO.amnumbers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import base.BaseAdActivity;

import app.ads.AdCounter;
import app.ads.DialogUtils;
import app.ads.MainActivityAdRunnable;
import app.ads.MainActivityBannerListener;
import app.ads.MainActivityInterstitialListener;
import app.ads.MainActivityRecreateListener;

public class MainActivity extends BaseAdActivity {

    public EditText nameInput;
    public Button continueButton;
    public RelativeLayout loadingLayout;
    public IronSourceBannerLayout IS_bannerLayout;

    /**
     * Created with no Looper argument, this Handler binds to the thread that builds the activity,
     * so delayed runnables posted from cntnu run there.
     */
    public Handler handler = new Handler();

    public MainActivity() {
        AdCounter.getInstance();
    }

    /**
     * WelcomeScreen is started and this activity finishes. The banner is destroyed before leaving.
     */
    @Override
    public void onBackPressed() {
        // The banner is destroyed and a step counted before navigating; the removeMessages call
        // runs after finish and clears queued messages with code 0 from this handler.
        IronSource.destroyBanner(IS_bannerLayout);
        AdCounter.getInstance().increment();
        startActivity(new Intent(MainActivity.this, WelcomeScreen.class));
        finish();
        handler.removeMessages(0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        
        nameInput = findViewById(R.id.name);
        loadingLayout = findViewById(R.id.layoutloadingads);
        LinearLayout IS_bannerContainer = findViewById(R.id.banner_container);
        //START Banner IronSource
        IS_bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams IS_layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 puts the banner before any views the layout already placed in the container; it
        // is full width with wrap-content height.
        IS_bannerContainer.addView(IS_bannerLayout, 0, IS_layoutParams);
        IronSource.loadBanner(IS_bannerLayout,"DefaultBanner");
        IS_bannerContainer.setGravity(Gravity.CENTER);
        IS_bannerLayout.setBannerListener(new MainActivityBannerListener(this,IS_bannerContainer));
        IronSource.loadBanner(IS_bannerLayout);
        //Interstitial
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new MainActivityInterstitialListener(this));


        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null only when no network is active, and only then is the
        // dialog shown; a network that exists but is not connected does not trigger it.
        if (activeNetwork==null) {
            final Dialog alertDialog = new Dialog(MainActivity.this);
            alertDialog.setContentView(R.layout.alert_dialog);
            // Being non-cancelable, the dialog ignores back presses and outside taps, leaving its
            // button, wired to MainActivityRecreateListener, as the shown way out.
            alertDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = DialogUtils.setDialogSize(alertDialog ,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            layoutParams.windowAnimations = android.R.style.Animation_Dialog;
            alertDialog.findViewById(R.id.alertbtn).setOnClickListener(new MainActivityRecreateListener(this));
            alertDialog.show();
        }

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

    public void cntnu(View view){
        // The banner is destroyed and a step counted before the name is checked, so a tap with an
        // empty name still does both.
        IronSource.destroyBanner(IS_bannerLayout);
        AdCounter.getInstance().increment();
        // Trimming makes a whitespace-only name count as empty, which only shows a short toast.
        String name = nameInput.getText().toString().trim();

        if (!name.isEmpty()) {
            continueButton=findViewById(R.id.cntnu);
            // Hiding the button stops further taps while the chosen path runs.
            continueButton.setVisibility(View.GONE);
            InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
            // On the threshold path the screen stays open behind the loading layout until the
            // runnable fires 3000 ms later. On the other path the counter is incremented a second
            // time in the same tap before UsActivity opens and this activity finishes.
            if(AdCounter.getInstance().isThresholdReached()){
                loadingLayout.setVisibility(View.VISIBLE);
                handler.postDelayed(new MainActivityAdRunnable(this),3000);
            } else {
                AdCounter.getInstance().increment();
                startActivity(new Intent(MainActivity.this, UsActivity.class));
                finish();
            }

        }else {Toast.makeText(getApplicationContext(), "المرجو إدخال إسم بلدك", Toast.LENGTH_SHORT).show();}

    }
}
