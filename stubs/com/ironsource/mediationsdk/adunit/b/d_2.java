/*
 * Stand-in for the IronSource ad SDK's event tracker, which no registry serves. It sends nothing
 * anywhere: each event is written to the log with its parameters and time.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.util.Log;

import java.util.Map;

public class d_2 {
    public static final String TAG = "AdEvents";

    /** A tracked event's outcome: whether it failed, and how long the load took. */
    public class a_2 {
        public final int fail;
        public final int loadTime;

        public a_2(int fail, int loadTime) {
            this.fail = fail;
            this.loadTime = loadTime;
        }
    }

    public void b(b_2 event, Map<String, Object> params, long time) {
        Log.i(TAG, event + " " + params + " " + time);
    }
}
