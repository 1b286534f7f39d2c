// The location step's endpoint: stores each location the SDK sends, with its skipped flag.
package com.bravirex.backend;

final class LocationRoutes {
    private LocationRoutes() {}

    static void register(Backend b) {
        b.route("POST", "/verifications/([^/]+)/location", true, r -> {
            Backend.Response other = r.otherVerification();
            if (other != null) return other;
            r.session.store("location", r.json());
            return Backend.Response.ok();
        });
    }
}
