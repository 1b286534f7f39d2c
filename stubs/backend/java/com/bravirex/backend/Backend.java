// Stand-in for the verification backend: a small HTTP+JSON server on the JDK's HttpServer,
// bound to 127.0.0.1, holding its flows in backend/flows.json. Tests and the example start it.
package com.bravirex.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public final class Backend implements AutoCloseable {

    /** One started session of a flow. */
    public static final class Session {
        public final String flowId, verificationId, sessionId, token;
        /** What the steps stored, by kind ("document", "email", ...), in arrival order. */
        public final Map<String, List<Object>> stored = new ConcurrentHashMap<>();

        Session(String flowId, String verificationId, String sessionId, String token) {
            this.flowId = flowId;
            this.verificationId = verificationId;
            this.sessionId = sessionId;
            this.token = token;
        }

        public void store(String kind, Object value) {
            stored.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>())).add(value);
        }

        public List<Object> stored(String kind) {
            return stored.getOrDefault(kind, List.of());
        }
    }

    /** A request: its path groups, body and session (from the bearer token). */
    public static final class Request {
        public final Matcher path;
        public final byte[] body;
        public final Session session;

        Request(Matcher path, byte[] body, Session session) {
            this.path = path;
            this.body = body;
            this.session = session;
        }

        /** The 404 answer when the path's verification (group 1) is not the session's, else null. */
        public Response otherVerification() {
            return session.verificationId.equals(path.group(1)) ? null : Response.error(404, "OTHER", "No verification " + path.group(1));
        }

        public JsonObject json() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, Object json) {
            String text = json instanceof JsonElement ? json.toString() : new Gson().toJson(json);
            return new Response(status, "application/json", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response ok() {
            return json(200, new JsonObject());
        }

        public static Response bytes(String contentType, byte[] body) {
            return new Response(200, contentType, body);
        }

        /** The error body the SDK reads: {"error": {"type": ..., "message": ...}}. */
        public static Response error(int status, String type, String message) {
            return json(status, object("error", object("type", type, "message", message)));
        }
    }

    /** A JSON object of key, value pairs (values: JsonElement, String, Number or Boolean). */
    public static JsonObject object(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        }
        return object;
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private record Route(String method, Pattern path, boolean needsSession, Handler handler) {}

    private final HttpServer server;
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> analytics = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> outbox = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger counter = new AtomicInteger();

    /** Starts the backend on 127.0.0.1:[port]; port 0 takes a free one. */
    public Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/flows.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        route("POST", "/flows/([^/]+)/start", false, this::startFlow);
        route("POST", "/analytics", true, r -> {
            analytics.add(r.json());
            return Response.ok();
        });
        route("GET", "/translations/([^/]+)", false, this::translations);
        route("GET", "/outbox", false, r -> {
            JsonArray all = new JsonArray();
            outbox.forEach(all::add);
            return Response.json(200, all);
        });
        EmailRoutes.register(this);
        DocumentRoutes.register(this);
        ESignRoutes.register(this);
        LocationRoutes.register(this);
        WebRoutes.register(this);
        PhoneRoutes.register(this);
        VideoRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void route(String method, String path, boolean needsSession, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), needsSession, handler));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<JsonObject> analytics() {
        return analytics;
    }

    /** Messages sent to users (email and SMS codes), as a gateway's log would hold them. */
    public List<JsonObject> outbox() {
        return outbox;
    }

    public void send(String channel, String to, String code) {
        outbox.add(object("channel", channel, "to", to, "code", code));
    }

    public Session session(String verificationId) {
        return sessions.values().stream().filter(s -> s.verificationId.equals(verificationId)).findFirst().orElse(null);
    }

    /** The flow's settings of its step [stepId] from flows.json. */
    public JsonObject step(Session session, String stepId) {
        for (JsonElement step : data.getAsJsonObject("flows").getAsJsonObject(session.flowId).getAsJsonArray("steps")) {
            if (step.getAsJsonObject().get("id").getAsString().equals(stepId)) return step.getAsJsonObject();
        }
        return null;
    }

    private Response startFlow(Request request) {
        String flowId = request.path.group(1);
        JsonObject flows = data.getAsJsonObject("flows");
        if (!flows.has(flowId)) return Response.error(404, "OTHER", "Flow " + flowId + " not found");
        JsonObject flow = flows.getAsJsonObject(flowId).deepCopy();
        flow.getAsJsonArray("steps").forEach(step -> WebRoutes.resolveUrl(step.getAsJsonObject(), baseUrl()));
        int n = counter.incrementAndGet();
        Session session = new Session(flowId, "verification-" + n, "session-" + n, UUID.randomUUID().toString());
        sessions.put(session.token, session);
        flow.addProperty("verificationId", session.verificationId);
        flow.addProperty("sessionId", session.sessionId);
        flow.addProperty("token", session.token);
        return Response.json(200, flow);
    }

    private Response translations(Request request) {
        JsonObject all = data.getAsJsonObject("translations");
        String language = request.path.group(1);
        if (!all.has(language)) return Response.error(404, "OTHER", "No translations for " + language);
        return Response.json(200, all.getAsJsonObject(language));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (JsonParseException | IllegalStateException e) {
            response = Response.error(400, "OTHER", e.getMessage());
        } catch (Exception e) {
            response = Response.error(500, "SERVER_ERROR", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private Response dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Session session = auth == null ? null : sessions.get(auth.replaceFirst("^Bearer ", ""));
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) continue;
            if (route.needsSession && session == null) return Response.error(401, "OTHER", "No session");
            return route.handler.handle(new Request(m, body, session));
        }
        return Response.error(404, "OTHER", "No route " + exchange.getRequestMethod() + " " + path);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the backend alone: java ... com.bravirex.backend.Backend [port]. */
    public static void main(String[] args) throws Exception {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + backend.baseUrl());
    }
}
