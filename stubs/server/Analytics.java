// Stand-in for the app's servers, not their code: the analytics upload endpoint of the local stand-in server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * POST /amplitude/2/httpapi (or /amplitude/batch) takes an Amplitude SDK upload {"api_key", "events":[…]} and keeps
 * every event under the state section "amplitude", per api_key; the answer counts what was taken
 * ({code, events_ingested, payload_size_bytes, server_upload_time}); no api_key or no events is 400.
 */
final class Analytics {
    private final StandInServer server;

    Analytics(StandInServer server) {
        this.server = server;
    }

    void handleAmplitude(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            Http.json(ex, 405, StandInServer.error("use POST"));
            return;
        }
        byte[] body = Http.body(ex);
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
        }
        JsonObject upload;
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            upload = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            upload = null;
        }
        // Amplitude's HTTP V2 API also answers 400 for an api_key that matches no project and for
        // an event without event_type or without both user_id and device_id; this stub only checks
        // that api_key is present and that events is a non-empty array of objects.
        if (upload == null || !upload.has("api_key") || !upload.has("events") || !upload.get("events").isJsonArray()
                || upload.getAsJsonArray("events").isEmpty()
                || !upload.getAsJsonArray("events").asList().stream().allMatch(JsonElement::isJsonObject)) {
            JsonObject err = StandInServer.error(upload == null ? "body is not a JSON object" : "api_key and events (objects) are required");
            err.addProperty("code", 400);
            Http.json(ex, 400, err);
            return;
        }
        JsonArray events = upload.getAsJsonArray("events");
        long now = System.currentTimeMillis();
        synchronized (server.store()) {
            JsonObject perKey = server.store().entry("amplitude", upload.get("api_key").getAsString());
            if (!perKey.has("events")) perKey.add("events", new JsonArray());
            for (JsonElement event : events) {
                JsonObject kept = event.deepCopy().getAsJsonObject();
                kept.addProperty("server_upload_time", now);
                perKey.getAsJsonArray("events").add(kept);
            }
            server.store().save();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("events_ingested", events.size());
        answer.addProperty("payload_size_bytes", body.length);
        answer.addProperty("server_upload_time", now);
        Http.json(ex, 200, answer);
    }
}
