/*
 * Pairs each navigation state with a string id, which getId returns.
 */
package com.bravirex.sdk_components.analytics.events.navigation;

public enum NavigationState {
    OPENED("opened"),
    REOPENED("started");

    private final String id;

    private NavigationState(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
