/*
 * Stand-in for the IronSource ad SDK's ad event type, which no registry serves: an event named
 * by its caller.
 */
package com.ironsource.mediationsdk.adunit.b;

public class b_2 {
    private final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
