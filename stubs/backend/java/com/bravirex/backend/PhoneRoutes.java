// The phone step's SMS endpoints: a one-time code per number into the outbox, checked with
// attempt counting; once verified, the step's input is locked.
package com.bravirex.backend;

import com.bravirex.backend.Backend.Request;
import com.bravirex.backend.Backend.Response;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PhoneRoutes {
    /** Code entries allowed per sent code; the one that uses the last answers PHONE_TOO_MANY_ATTEMPTS. */
    static final int MAX_ATTEMPTS = 5;

    /** The phone step of one session: the number and code last sent, entries so far, verified. */
    private static final class Phone {
        String to, code;
        int attempts;
        boolean verified;
    }

    private PhoneRoutes() {}

    static void register(Backend backend) {
        Map<String, Phone> phones = new ConcurrentHashMap<>();
        SecureRandom random = new SecureRandom();
        backend.route("POST", "/verifications/([^/]+)/phone/send", true, r -> {
            Phone phone = phones.computeIfAbsent(r.session.verificationId, k -> new Phone());
            Response refused = refused(r, phone);
            if (refused != null) return refused;
            phone.to = number(r.json());
            phone.code = String.format("%04d", random.nextInt(10_000));
            phone.attempts = 0;
            backend.send("sms", phone.to, phone.code);
            return Response.ok();
        });
        backend.route("POST", "/verifications/([^/]+)/phone/verify", true, r -> {
            Phone phone = phones.computeIfAbsent(r.session.verificationId, k -> new Phone());
            Response refused = refused(r, phone);
            if (refused != null) return refused;
            JsonObject body = r.json();
            if (phone.code == null || !number(body).equals(phone.to) || !body.has("code")) {
                return Response.error(400, "PHONE_NOT_ENOUGH_PARAMS", "No code was sent to this number");
            }
            if (phone.attempts >= MAX_ATTEMPTS) return Response.error(429, "PHONE_TOO_MANY_ATTEMPTS", "No attempts left");
            phone.attempts++;
            if (!phone.code.equals(body.get("code").getAsString())) {
                return phone.attempts >= MAX_ATTEMPTS
                        ? Response.error(429, "PHONE_TOO_MANY_ATTEMPTS", "No attempts left")
                        : Response.error(400, "WRONG_CODE", "Wrong code");
            }
            phone.verified = true;
            r.session.store("phone", phone.to);
            return Response.ok();
        });
    }

    /** Why the request cannot be served: another verification, a verified step, a bad number. */
    private static Response refused(Request r, Phone phone) {
        Response other = r.otherVerification();
        if (other != null) return other;
        if (phone.verified) return Response.error(409, "INPUT_LOCKED", "The phone number is already verified");
        if (number(r.json()) == null) return Response.error(400, "PHONE_INVALID_PHONE_NUMBER", "Invalid phone number");
        return null;
    }

    /** "+<dialing code><digits>", or null unless the body holds a dialing code and 4 to 14 digits. */
    private static String number(JsonObject body) {
        if (!body.has("dialingCode") || !body.has("phone")) return null;
        String digits = body.get("phone").getAsString();
        return digits.matches("[0-9]{4,14}") ? "+" + body.get("dialingCode").getAsInt() + digits : null;
    }
}
