// E-sign endpoints of the backend stand-in: renders each document of the flow's e-sign step as a
// PDF, records signatures by name and stores the touch-signature image.
package com.bravirex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class ESignRoutes {

    /** The longest name a signature may have. */
    static final int MAX_NAME = 60;

    private ESignRoutes() {
    }

    static void register(Backend b) {
        b.route("GET", "/esign/([^/]+)/documents/([^/]+)", true, r -> {
            JsonObject document = document(b, r);
            if (document == null) return Backend.Response.error(404, "OTHER", "No document " + r.path.group(2));
            return Backend.Response.bytes("application/pdf", pdf(document, r.session.verificationId));
        });
        b.route("POST", "/esign/([^/]+)/documents/([^/]+)/signature", true, r -> {
            JsonObject document = document(b, r);
            if (document == null) return Backend.Response.error(404, "OTHER", "No document " + r.path.group(2));
            if (document.has("needsSignature") && !document.get("needsSignature").getAsBoolean()) {
                return Backend.Response.error(400, "OTHER", "Document " + r.path.group(2) + " takes no signature");
            }
            JsonObject body = r.json();
            String name = body.has("name") ? body.get("name").getAsString().trim() : "";
            if (name.isEmpty() || name.length() > MAX_NAME) {
                return Backend.Response.error(400, "OTHER", "A signature name has 1 to " + MAX_NAME + " characters");
            }
            r.session.store("esignSignature", Backend.object("document", r.path.group(2), "name", name));
            return Backend.Response.ok();
        });
        b.route("POST", "/esign/([^/]+)/touch-signature", true, r -> {
            if (b.step(r.session, r.path.group(1)) == null) return Backend.Response.error(404, "OTHER", "No e-sign step");
            if (r.body.length < 8 || (r.body[0] & 0xff) != 0x89 || r.body[1] != 'P' || r.body[2] != 'N' || r.body[3] != 'G') {
                return Backend.Response.error(400, "OTHER", "The touch signature is not a PNG image");
            }
            r.session.store("esignTouchSignature", r.body);
            return Backend.Response.ok();
        });
    }

    private static JsonObject document(Backend b, Backend.Request r) {
        JsonObject step = b.step(r.session, r.path.group(1));
        if (step == null || !step.has("documents")) return null;
        for (JsonElement document : step.getAsJsonArray("documents")) {
            if (document.getAsJsonObject().get("id").getAsString().equals(r.path.group(2))) return document.getAsJsonObject();
        }
        return null;
    }

    /** A one-page PDF: the document's name as title, then its text, wrapped, in Helvetica. */
    static byte[] pdf(JsonObject document, String verificationId) {
        StringBuilder content = new StringBuilder("BT\n/F1 18 Tf\n72 720 Td\n16 TL\n");
        content.append('(').append(escape(document.get("name").getAsString())).append(") Tj\n/F1 11 Tf\nT*\n");
        List<String> lines = new ArrayList<>();
        if (document.has("text")) lines.addAll(wrap(document.get("text").getAsString(), 90));
        if (document.has("copyText")) lines.addAll(wrap(document.get("copyText").getAsString(), 90));
        lines.add("");
        lines.add("Document " + document.get("id").getAsString() + " of verification " + verificationId);
        for (String line : lines) content.append("T* (").append(escape(line)).append(") Tj\n");
        content.append("ET\n");
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);

        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + stream.length + " >>\nstream\n",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects[i]);
            if (i == objects.length - 1) {
                out.writeBytes(stream);
                write(out, "endstream");
            }
            write(out, "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
            .append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** The text as a PDF string literal's content: \, ( and ) escaped, non Latin-1 characters as '?'. */
    private static String escape(String text) {
        StringBuilder escaped = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') escaped.append('\\');
            escaped.append(c > 0xff ? '?' : c);
        }
        return escaped.toString();
    }

    private static List<String> wrap(String text, int width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split("\\s+")) {
            if (line.length() > 0 && line.length() + word.length() + 1 > width) {
                lines.add(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) line.append(' ');
            line.append(word);
        }
        if (line.length() > 0) lines.add(line.toString());
        return lines;
    }
}
