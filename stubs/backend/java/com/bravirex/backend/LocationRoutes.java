// The location step's endpoint: stores each location the SDK sends, with its skipped flag.
package com.bravirex.backend;

final class LocationRoutes {
    private LocationRoutes() {}

    static void register(Backend b) {
        b.route("POST", "/verifications/([^/]+)/location", true, r -> {
            if (!r.session.verificationId.equals(r.path.group(1))) {
                return Backend.Response.error(404, "OTHER", "No verification " + r.path.group(1));
            }
            r.session.store("location", r.json());
            return Backend.Response.ok();
        });
    }
}
