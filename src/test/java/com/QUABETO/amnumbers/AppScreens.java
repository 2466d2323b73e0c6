/*
 * Base for the screen tests. Before each test it clears static fields that would otherwise carry
 * over between tests, and after each test it clears the database.file property. Helpers start
 * activities, move the main looper's clock, read the next started intent, and drive the welcome,
 * main and state screens to their continue step.
 */
package com.QUABETO.amnumbers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.ads.AdCounter;

/**
 * What the screen tests share: the app's static state reset, a database file of the test's own,
 * and the main looper run forward.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {

    /**
     * Gives each test a new folder, removed afterwards, to hold its database file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void resetSharedState() {
        // Nulling the instance makes the next getInstance call build a fresh counter.
        AdCounter.instance = null;
        WelcomeScreen.status = "";
        ActivityRate.storeLink = "";
        ActivityUpdate.storeLink = "";
    }

    @After
    public void dropDatabase() {
        System.clearProperty("database.file");
    }

    /** Points the database stand-in at a file holding this JSON tree. */
    protected void database(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Code reading database.file then finds this test's tree; the path stays set until
        // dropDatabase clears it.
        System.setProperty("database.file", file.getPath());
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume; idle(0) then runs tasks
        // already due on the main looper.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return activity;
    }

    protected static void idle(long millis) {
        // Moves the main looper's clock forward and runs the tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Intent nextStarted() {
        // Consumes the intent, so a second call returns the next one, or null if there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        // A null intent fails here with NullPointerException rather than an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Ticks, continues and lets the welcome screen's 50 ms step run, with this database file. */
    protected WelcomeScreen continueWelcomeWith(String databaseFile) throws Exception {
        database(databaseFile);
        WelcomeScreen screen = start(WelcomeScreen.class);
        // The tick comes first because only the tick shows the continue button.
        screen.findViewById(R.id.checkbox).performClick();
        screen.findViewById(R.id.btncontinue).performClick();
        idle(50);
        return screen;
    }

    protected static void continueWithName(MainActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.name)).setText(name);
        screen.findViewById(R.id.cntnu).performClick();
    }

    protected static void choose(UsActivity screen, int position) {
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(position);
        idle(100);
    }

    /** Chooses the first state and continues, with this rate flag in the database. */
    protected UsActivity continueWithRateFlag(String flag) throws Exception {
        // The flag goes under Usanumbers/Rate in the JSON tree.
        database("{\"Usanumbers\": {\"Rate\": \"" + flag + "\"}}");
        UsActivity screen = start(UsActivity.class);
        choose(screen, 1);
        screen.findViewById(R.id.cntn).performClick();
        return screen;
    }

    protected static void setCount(int count) {
        // Writes the field directly, creating the counter first if the reset left none.
        AdCounter.getInstance().count = count;
    }

    protected static int count() {
        return AdCounter.getInstance().count;
    }
}
