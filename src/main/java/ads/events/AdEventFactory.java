package ads.events;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.Map;

public final class AdEventFactory {
    /**
     * Builds an event tied to eventTracker and stores it under adEventType, replacing any earlier
     * entry for that type.
     */
    public static void putEvent(d_2 eventTracker, int fail, int loadTime, Map events, b_2 adEventType) {
        d_2.a_2 event = eventTracker.new a_2(fail, loadTime);
        events.put(adEventType,event);
    }
}
