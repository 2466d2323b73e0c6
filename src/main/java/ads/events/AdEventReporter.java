package ads.events;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.Map;

public abstract class AdEventReporter {
    public final d_2 eventTracker;

    public AdEventReporter(d_2 eventTracker) {
        this.eventTracker = eventTracker;
    }

    /**
     * Stamps the event with wall-clock milliseconds at call time and passes null instead of a
     * parameter map.
     */
    public final void reportEvent(b_2 adEvent){
        eventTracker.b(adEvent,null,System.currentTimeMillis());
    }

    public final void reportEventWithParams(b_2 adEvent,Map<String,Object> params){
        eventTracker.b(adEvent, params, System.currentTimeMillis());
    }
}
