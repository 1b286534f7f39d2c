// Email step of the backend stand-in: a one-time code per address, sent to the outbox, checked
// with an attempt limit after which the input is locked.
package com.bravirex.backend;

import com.bravirex.backend.Backend.Response;
import com.bravirex.backend.Backend.Session;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class EmailRoutes {
    static final int MAX_ATTEMPTS = 3;

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    /** The last code sent and the wrong attempts so far, by session token and address. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Integer> wrongAttempts = new ConcurrentHashMap<>();

    private EmailRoutes(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend b) {
        EmailRoutes routes = new EmailRoutes(b);
        b.route("POST", "/sessions/[^/]+/email", true, r -> {
            String email = r.json().get("email").getAsString();
            routes.sendCode(r.session, email);
            return Response.json(200, Backend.object("email", email));
        });
        b.route("POST", "/sessions/[^/]+/email/skip", true, r -> {
            r.session.store("email", Backend.object("skipped", true));
            return Response.error(409, "INPUT_SKIPPED", "Email step skipped");
        });
        b.route("POST", "/email/resend", true, r -> {
            routes.sendCode(r.session, r.json().get("email").getAsString());
            return Response.ok();
        });
        b.route("POST", "/email/verify", true, r -> routes.verify(r.session, r.json()));
    }

    private void sendCode(Session session, String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(session.token + " " + email, code);
        backend.send("email", email, code);
    }

    private Response verify(Session session, JsonObject body) {
        String email = body.get("email").getAsString();
        String key = session.token + " " + email;
        String code = codes.get(key);
        if (code == null) return Response.error(404, "OTHER", "No code was sent to " + email);
        if (wrongAttempts.getOrDefault(key, 0) >= MAX_ATTEMPTS) {
            return Response.error(423, "INPUT_LOCKED", "Too many wrong codes");
        }
        if (code.equals(body.get("code").getAsString())) {
            codes.remove(key);
            session.store("email", Backend.object("email", email, "verified", true));
            return Response.ok();
        }
        int wrong = wrongAttempts.merge(key, 1, Integer::sum);
        return wrong >= MAX_ATTEMPTS
                ? Response.error(423, "INPUT_LOCKED", "Too many wrong codes")
                : Response.error(400, "WRONG_CODE", "Wrong code");
    }
}
