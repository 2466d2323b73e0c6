/*
 * Shows a spinner of 51 entries; picking one puts a matching drawable behind an image and reveals
 * a continue button, while the screen hosts an IronSource banner and interstitial. onCreate wires
 * the views, starts ad loading, raises a blocking dialog when no active network is reported, and
 * subscribes to a remote database value that is cached in rateStatus. cntn reads that cached value
 * to choose the next screen. For one value it hides the button, tears down the banner, and either
 * posts a delayed ad step or moves straight on. Both cntn and onBackPressed bump the shared
 * AdCounter, whose threshold decides whether the delayed step is used.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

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
import app.ads.ViewUtils;
import app.ads.UsActivityRecreateListener;
import app.ads.UsActivityInterstitialListener;
import app.ads.UsActivityBannerListener;
import app.ads.UsActivityAdRunnable;

/**
 * The view and ad fields are null until onCreate fills them, so cntn, onBackPressed and the
 * listeners depend on onCreate having run first.
 */
public class UsActivity extends BaseAdActivity {
    public Spinner stateSpinner;

    public ImageView outputImage;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity. cntn posts the delayed ad step here, and onBackPressed clears it.
     */
    public Handler handler = new Handler();

    public Button continueButton;

    public RelativeLayout loadingLayout;

    /**
     * Created in onCreate. It is destroyed either in onBackPressed or in the "norate" branch of
     * cntn, whichever runs first.
     */
    public IronSourceBannerLayout bannerLayout;

    /**
     * Starts empty rather than null so the equals checks in cntn work before the remote value has
     * arrived; a node with no value sets it empty too. Only "gorate" and "norate" change the flow
     * there; any other value behaves like the empty string.
     */
    public String rateStatus = "";

    public UsActivity() {
        // Make sure the shared ad counter exists
        AdCounter.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise those lookups
        // return null.
        setContentView(R.layout.activity_us);
        // Initialize views
        stateSpinner = findViewById(R.id.spinner);
        outputImage = findViewById(R.id.ivOutput);

        continueButton = findViewById(R.id.cntn);
        loadingLayout = findViewById(R.id.layoutloadingads);

        LinearLayout banner = findViewById(R.id.banner_container);
        // The banner is inserted at index 0 of the container, so it sits before any children the
        // layout already declares. It fills the container's width and wraps its content height.
        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        banner.addView(bannerLayout, 0, layoutParams);
        IronSource.loadBanner(bannerLayout, "DefaultBanner");
        banner.setGravity(Gravity.CENTER);
        bannerLayout.setBannerListener(new UsActivityBannerListener(this, banner));
        IronSource.loadBanner(bannerLayout);

        // Interstitial loading starts here, during onCreate, rather than when cntn runs.
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new UsActivityInterstitialListener(this));

        // Show a blocking dialog when there is no active network
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no default network. A network that is connected but has no
        // internet access still yields a non-null value, so no dialog appears in that case.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // Showing the dialog does not stop onCreate, so banner, database and spinner setup still
        // run behind it.
        if (networkInfo == null) {
            // Create a new dialog and set its content view to the alert_dialog layout
            Dialog alertDialog = new Dialog(this);
            // The dialog uses a separate layout, so the reload button is looked up on the dialog
            // rather than on the activity.
            alertDialog.setContentView(R.layout.alert_dialog);

            // Set the dialog to be un-cancelable
            alertDialog.setCancelable(false);

            // Set the dialog size to full screen and set the window animation
            DialogUtils.setDialogSize(alertDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).windowAnimations = android.R.style.Animation_Dialog;

            // Set the click listener for the dialog button
            Button reloadButton = alertDialog.findViewById(R.id.alertbtn);
            reloadButton.setOnClickListener(new UsActivityRecreateListener(this));

            // Show the dialog
            alertDialog.show();
        }
        // Must run before any DatabaseNode is constructed.
        DatabaseNode.initialize(UsActivity.this);
        // DatabaseNode.initialize must come first, as the comment above notes. Each onDataChange
        // call overwrites rateStatus, so cntn acts on whichever value arrived most recently.
        DatabaseNode database = new DatabaseNode("https://promar-e9ba7-default-rtdb.europe-west1.firebasedatabase.app/Usanumbers/Rate");
        database.addValueListener(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A null value becomes the empty string here, which keeps rateStatus non-null for
                // the equals calls in cntn.
                rateStatus = Objects.toString(snapshot.getValue(String.class), "");
            }

            // Errors are ignored. rateStatus keeps its last value, which is the initial empty
            // string if nothing ever arrived, and cntn then opens Page1 directly.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // 51 labels in total. The label at index i pairs with the branch for position == i in the
        // selection listener below. Adding, removing or reordering labels therefore means updating
        // those branches to match.
        String[] items = {"الولاية", "ألاباما", "ألاسكا", "أريزونا", "أركنساس", "كاليفورنيا", "كولورادو", "كونيتيكت", "ديلاوير", "فلوريدا", "جورجيا", "هاواي", "أيداهو", "إلينوي", "إنديانا", "آيوا", "كنساس", "كنتاكي", "لويزيانا", "مين", "ماريلاند", "ماساتشوستس", "ميشيغان", "ميسيسيبي", "مينيسوتا", "ميزوري", "مونتانا", "نبراسكا", "نيفادا", "نيو هامبشير", "نيو جيرسي", "نيومكسيكو", "نيويورك", "كارولاينا الشمالية", "كارولاينا الجنوبية", "داكوتا الشمالية", "داكوتا الجنوبية", "أوهايو", "أوكلاهوما", "أوريغون", "بنسيلفانيا", "رود آيلاند", "تينيسي", "تكساس", "يوتا", "فيرمونت", "فيرجينيا", "واشنطن", "فيرجينيا الغربية", "ويسكنسن", "وايومنغ"};
        // simple_spinner_item draws the closed spinner, and the dropdown resource set on the next
        // line draws each row of the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(adapter);


        // Android calls onItemSelected with position 0 once the adapter is set, so the first pass
        // clears the image. Every branch from 1 to 50 follows one pattern: hand that entry's
        // drawable id and outputImage to ViewUtils.applyBackground, then make continueButton
        // visible. The checks are separate ifs, but position has one value per call, so only one
        // branch runs.
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Only the background is cleared and the button's visibility is left alone.
                    // For example, choosing position 5 and then position 0 blanks the image, but
                    // continueButton stays visible.
                    outputImage.setBackground(null);
                }
                // From here on, each position maps to exactly one drawable. Changing an image
                // means changing only the resource id in that position's branch.
                if (position == 1) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.alabama, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 2) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.alaska, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 3) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.arizona, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 4) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.arkansas, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 5) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.california, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 6) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.colorado, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 7) {
                    // Drawable ids are used exactly as spelled here, so they must match the
                    // resource file names. Renaming a file requires changing the reference to the
                    // same spelling.
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.connecticus, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 8) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.delawar, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 9) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.florida, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 10) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.georgia, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 11) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.hawaii, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 12) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.idaho, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 13) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.illinois, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 14) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.indiana, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 15) {

                    // Position 15 uses R.drawable.lowa. The id has to match the resource file
                    // name, whatever the label shows.
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.lowa, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 16) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.kansas, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 17) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.kentucky, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 18) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.luisiana, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 19) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.maine, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 20) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.maryland, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 21) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.massachusetts, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 22) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.michigan, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 23) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.missisipi, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 24) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.minnesota, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 25) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.missouri, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 26) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.montana, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 27) {

                    // Position 27 uses R.drawable.nibraskla; as everywhere in this listener, the
                    // id must match the resource name exactly.
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.nibraskla, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 28) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.nevada, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 29) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.hamshire, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 30) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.new_jersey, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 31) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.new_mexico, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 32) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.new_york, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 33) {
                    // Position 33 uses R.drawable.carolina, while position 34 uses
                    // R.drawable.south_carolina. Each id belongs only to its own branch.
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.carolina, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 34) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.south_carolina, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 35) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.ndakota, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 36) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.sdakota, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 37) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.ohio, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 38) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.oklahoma, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 39) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.oregone, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 40) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.pennsylvania, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 41) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.rhode_island, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 42) {
                    // Position 42 uses R.drawable.tenesse; the spelling must match the resource
                    // file.
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.tenesse, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 43) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.texas, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 44) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.utah, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 45) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.vermont, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 46) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.virginia, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 47) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.washinton, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 48) {
                    // Position 48 uses R.drawable.wverginia, separate from position 46's
                    // R.drawable.virginia.
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.wverginia, outputImage);

                    continueButton.setVisibility(View.VISIBLE);
                }
                if (position == 49) {

                    ViewUtils.applyBackground(UsActivity.this, R.drawable.wisconsin, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
                // 50 is the last index of the 51-label array. A label added after it would have no
                // branch, so selecting it would leave the image and button as they were.
                if (position == 50) {
                    ViewUtils.applyBackground(UsActivity.this, R.drawable.wyoming, outputImage);
                    continueButton.setVisibility(View.VISIBLE);
                }
            }

            // When nothing is selected, both the image and the button keep their current state.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pressing back also counts toward the AdCounter threshold, which the "norate" path of
        // cntn checks.
        AdCounter.getInstance().increment();
        // The banner is destroyed before leaving, matching the teardown in the "norate" path of
        // cntn.
        IronSource.destroyBanner(bannerLayout);
        // MainActivity is started and this activity finishes.
        startActivity(new Intent(UsActivity.this, MainActivity.class));
        finish();
        // removeMessages(0) drops queued messages whose code is 0. Runnables posted with
        // postDelayed carry code 0, so this cancels any UsActivityAdRunnable still waiting from
        // cntn. finish() does not stop this method, so the removal still runs.
        handler.removeMessages(0);
    }

    /**
     * Routing depends on the remote flag. "gorate" opens ActivityRate; "norate" opens Page1 through
     * the ad step below; anything else, including the empty initial value, opens Page1 at once.
     */
    public void cntn(View view) {
        // rateStatus is never null, since it starts empty and the listener maps null to empty, so
        // equals is called on it directly. With "gorate", ActivityRate starts and this activity
        // stays open, because neither finish nor the counter is touched on this path.
        if (rateStatus.equals("gorate")) {
            Intent intent = new Intent(UsActivity.this, ActivityRate.class);
            startActivity(intent);
        } else if (!rateStatus.equals("norate")) {
            Intent intent = new Intent(this, Page1.class);
            startActivity(intent);
        }

        // Only "norate" runs the ad and teardown flow, which starts Page1 once, at once or after the
        // interstitial.
        if (rateStatus.equals("norate")) {
            // This increment happens whether or not the threshold is reached. It runs before
            // isThresholdReached, so the current tap already counts toward the threshold.
            AdCounter.getInstance().increment();
            // Hiding the button blocks a second tap. A second tap would otherwise post another
            // delayed step or start Page1 again.
            continueButton = findViewById(R.id.cntn);
            continueButton.setVisibility(View.GONE);
            IronSource.destroyBanner(bannerLayout);
            // When the threshold is reached, the loading overlay is shown and UsActivityAdRunnable
            // is posted to run after 3000 ms with this activity. Otherwise the counter is
            // incremented a second time and Page1 starts at once, so a tap on this branch raises
            // the count by 2 instead of 1. Only the else branch calls finish here.
            if (AdCounter.getInstance().isThresholdReached()) {
                loadingLayout.setVisibility(View.VISIBLE);
                // If back is pressed within these 3000 ms, onBackPressed removes the pending
                // runnable before it runs.
                handler.postDelayed(new UsActivityAdRunnable(this), 3000);
            } else { AdCounter.getInstance().increment();Intent intent = new Intent(UsActivity.this, Page1.class); startActivity(intent);finish();}
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The SDK is told about the pause after super.onPause, and onResume below reports the
        // matching resume, keeping the ad SDK in step with this activity's lifecycle.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: the SDK learns the activity is back in the foreground after
        // super.onResume has run.
        IronSource.onResume(this);
    }
}
