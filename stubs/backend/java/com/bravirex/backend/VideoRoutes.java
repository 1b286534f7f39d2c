// The selfie video step's endpoint: stores the recorded video the SDK uploads (the raw file).
package com.bravirex.backend;

final class VideoRoutes {
    private VideoRoutes() {}

    static void register(Backend b) {
        b.route("POST", "/verifications/([^/]+)/video", true, r -> {
            Backend.Response other = r.otherVerification();
            if (other != null) return other;
            if (r.body.length == 0) return Backend.Response.error(400, "OTHER", "The video is empty");
            r.session.store("video", r.body);
            return Backend.Response.ok();
        });
    }
}
