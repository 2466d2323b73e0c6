/*
 * Wraps the given fail and load-time values in a tracker Outcome and stores it in the map under
 * the event key, replacing any earlier entry.
 */
package ads.events;

import com.ironsource.mediationsdk.adunit.events.AdEvent;
import com.ironsource.mediationsdk.adunit.events.EventTracker;

import java.util.Map;

public final class AdEventFactory {
    public static void putEvent(EventTracker eventTracker, int fail, int loadTime, Map events, AdEvent adEventType) {
        EventTracker.Outcome event = eventTracker.new Outcome(fail, loadTime);
        events.put(adEventType,event);
    }
}
