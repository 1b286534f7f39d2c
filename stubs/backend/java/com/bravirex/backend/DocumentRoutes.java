// Document step of the backend stand-in: stores uploaded pages (raw JPEG bodies) and signed consents.
package com.bravirex.backend;

import com.google.gson.JsonObject;

final class DocumentRoutes {

    private DocumentRoutes() {
    }

    static void register(Backend b) {
        // /documents/{country}/{group}/{documentId}/{side}
        b.route("POST", "/documents/([^/]+)/\\d+/[^/]+/(front|back)", true, r -> upload(r, "document"));
        // /custom-documents/{country}/{documentId}/{side}
        b.route("POST", "/custom-documents/([^/]+)/[^/]+/(front|back)", true, r -> upload(r, "custom-document"));
        b.route("POST", "/consent", true, r -> {
            JsonObject consent = r.json();
            if (!consent.has("id") || !consent.has("signedAt")) return Backend.Response.error(400, "OTHER", "Consent id and signedAt are required");
            r.session.store("consent", consent);
            return Backend.Response.ok();
        });
    }

    /** Stores the page once; a second upload of the same input is refused as INPUT_LOCKED. */
    private static Backend.Response upload(Backend.Request r, String kind) {
        byte[] body = r.body;
        if (body.length < 2 || body[0] != (byte) 0xFF || body[1] != (byte) 0xD8) {
            return Backend.Response.error(400, "OTHER", "The page is not a JPEG image");
        }
        String input = r.path.group();
        synchronized (r.session) {
            for (Object stored : r.session.stored(kind)) {
                if (((JsonObject) stored).get("input").getAsString().equals(input)) {
                    return Backend.Response.error(409, "INPUT_LOCKED", "Already uploaded: " + input);
                }
            }
            r.session.store(kind, Backend.object("input", input, "country", r.path.group(1), "bytes", body.length));
            return Backend.Response.json(200, Backend.object("id", kind + "-" + r.session.stored(kind).size()));
        }
    }
}
