/*
 * Stand-in for the IronSource ad SDK's event tracker, which no registry serves. It sends nothing
 * anywhere: each event is written to the log with its parameters and time.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.util.Log;

import java.util.Map;

public class EventTracker {
    public static final String TAG = "AdEvents";

    /** A tracked event's outcome: whether it failed, and how long the load took. */
    public class Outcome {
        public final int fail;
        public final int loadTime;

        public Outcome(int fail, int loadTime) {
            this.fail = fail;
            this.loadTime = loadTime;
        }
    }

    public void trackEvent(AdEvent event, Map<String, Object> params, long time) {
        Log.i(TAG, event + " " + params + " " + time);
    }
}
