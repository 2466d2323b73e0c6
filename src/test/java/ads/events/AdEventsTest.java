/*
 * Checks that AdEventFactory keeps one outcome per event in the map, and that AdEventReporter logs
 * each event under the tracker's tag with its params and a time in milliseconds.
 */
package ads.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.adunit.events.AdEvent;
import com.ironsource.mediationsdk.adunit.events.EventTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {

    @Test
    public void putEventReplacesAnEarlierEntryOfTheSameType() {
        EventTracker tracker = new EventTracker();
        Map<AdEvent, EventTracker.Outcome> events = new HashMap<>();
        AdEvent loaded = new AdEvent("load_success");
        // Going by the assertions below, the arguments are tracker, fail count, load time, map and
        // event.
        AdEventFactory.putEvent(tracker, 0, 120, events, loaded);
        AdEventFactory.putEvent(tracker, 1, 300, events, loaded);
        AdEventFactory.putEvent(tracker, 0, 80, events, new AdEvent("show_success"));
        // The second load_success put replaces the first, so fail 1 and load time 300 are kept;
        // show_success adds the second entry.
        assertEquals(2, events.size());
        assertEquals(1, events.get(loaded).fail);
        assertEquals(300, events.get(loaded).loadTime);
    }

    @Test
    public void reporterSendsEachEventWithItsParamsAndTheTime() {
        AdEventReporter reporter = new AdEventReporter(new EventTracker()) { };
        long before = System.currentTimeMillis();
        reporter.reportEvent(new AdEvent("load_request"));
        reporter.reportEventWithParams(new AdEvent("load_failed"), Collections.singletonMap("reason", "no fill"));
        long after = System.currentTimeMillis();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(EventTracker.TAG);
        assertEquals(2, logs.size());
        // Params that were not given are logged as null, and the time follows after a space.
        assertTrue(logs.get(0).msg.startsWith("load_request null "));
        assertTrue(logs.get(1).msg.startsWith("load_failed {reason=no fill} "));
        for (ShadowLog.LogItem log : logs) {
            // The last space-separated token is the time, which must fall between the clock
            // readings taken around the calls.
            long time = Long.parseLong(log.msg.substring(log.msg.lastIndexOf(' ') + 1));
            assertTrue(time >= before && time <= after);
        }
    }
}
