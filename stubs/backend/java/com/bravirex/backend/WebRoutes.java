// The web step's page: a plain page whose buttons report the outcome through the SDK's
// AndroidBridge, as the real verification page does.
package com.bravirex.backend;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;

final class WebRoutes {
    private WebRoutes() {}

    static void register(Backend b) {
        b.route("GET", "/web/([^/]+)", false, r -> Backend.Response.bytes("text/html; charset=utf-8", PAGE.getBytes(StandardCharsets.UTF_8)));
    }

    /** A step url given relative to the backend ("/web/...") is sent as a full URL. */
    static void resolveUrl(JsonObject step, String baseUrl) {
        if (step.has("url") && step.get("url").getAsString().startsWith("/")) {
            step.addProperty("url", baseUrl + step.get("url").getAsString());
        }
    }

    private static final String PAGE = """
        <!doctype html>
        <html>
        <head><meta name="viewport" content="width=device-width, initial-scale=1"><title>Verification</title></head>
        <body>
        <h1 id="title">Verification</h1>
        <p id="status">Connecting...</p>
        <video id="camera" autoplay playsinline width="240"></video>
        <p>
          <button onclick="startCamera()">Camera</button>
          <button onclick="AndroidBridge.success()">Done</button>
          <button onclick="AndroidBridge.skip()">Skip</button>
          <button onclick="AndroidBridge.exit()">Exit</button>
          <button onclick="AndroidBridge.error()">Fail</button>
        </p>
        <script>
          window.addEventListener('message', function (e) {
            if (e.detail && e.detail.type === 'Handshake') document.getElementById('status').textContent = 'Connected';
          });
          function startCamera() {
            navigator.mediaDevices.getUserMedia({ video: true })
              .then(function (s) { document.getElementById('camera').srcObject = s; })
              .catch(function (e) { document.getElementById('status').textContent = String(e); });
          }
          document.getElementById('title').textContent = 'Step ' + AndroidBridge.stepId();
          AndroidBridge.pageLoaded();
        </script>
        </body>
        </html>
        """;
}
