/*
 * Lets subclasses report ad events through one shared EventTracker, stamping each event with the
 * current wall-clock time in milliseconds. Events go either without parameters, with null passed,
 * or with a caller-supplied parameter map.
 */
package ads.events;

import com.ironsource.mediationsdk.adunit.events.AdEvent;
import com.ironsource.mediationsdk.adunit.events.EventTracker;

import java.util.Map;

public abstract class AdEventReporter {
    public final EventTracker eventTracker;

    public AdEventReporter(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public final void reportEvent(AdEvent adEvent){
        eventTracker.trackEvent(adEvent,null,System.currentTimeMillis());
    }

    public final void reportEventWithParams(AdEvent adEvent,Map<String,Object> params){
        eventTracker.trackEvent(adEvent, params, System.currentTimeMillis());
    }
}
