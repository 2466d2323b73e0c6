/*
 * Stand-in for the IronSource ad SDK's ad event type, which no registry serves: an event named
 * by its caller.
 */
package com.ironsource.mediationsdk.adunit.events;

public class AdEvent {
    private final String name;

    public AdEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
