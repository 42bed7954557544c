// Stand-in for the app's servers, not their code: the remote config endpoint of the local stand-in server.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * POST (or GET) /config/… answers the config document data/config.json — or data/config-&lt;language&gt;.json when the
 * request body's "language" has one — with an ETag made from the document's SHA-256; a request whose If-None-Match
 * holds that ETag gets 304 and no body. The file is read on every request, so an edit shows at once; paths of this
 * server in it ("/media/…", "/web2web/…") become its URLs. Values a test lists in StandInServer.CONFIG_OVERRIDES are
 * set over the document before the ETag is made.
 */
final class RemoteConfig {
    private final StandInServer server;

    RemoteConfig(StandInServer server) {
        this.server = server;
    }

    void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        if (!method.equals("POST") && !method.equals("GET")) {
            Http.json(ex, 405, StandInServer.error("use POST"));
            return;
        }
        String language = null;
        byte[] body = Http.body(ex);
        if (body.length > 0) {
            try {
                JsonElement req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (req.isJsonObject() && req.getAsJsonObject().has("language")) {
                    language = req.getAsJsonObject().get("language").getAsString().toLowerCase().replaceAll("[^a-z_-]", "");
                }
            } catch (RuntimeException e) {
                Http.json(ex, 400, StandInServer.error("request body is not JSON: " + e.getMessage()));
                return;
            }
        }
        String file = language != null && !language.isEmpty() && server.hasData("config-" + language + ".json")
                ? "config-" + language + ".json" : "config.json";
        // Paths of this server ("/media/…", "/web2web/…") become its URLs, as in the CMS answers.
        JsonElement config = JsonParser.parseString(new String(server.dataBytes(file), StandardCharsets.UTF_8));
        StandInServer.CONFIG_OVERRIDES.forEach((path, value) -> override(config, path, value));
        byte[] doc = Cms.absolute(config, server.url("")).toString().getBytes(StandardCharsets.UTF_8);
        String etag = "\"" + sha256(doc).substring(0, 32) + "\"";
        ex.getResponseHeaders().set("ETag", etag);
        String ifNoneMatch = ex.getRequestHeaders().getFirst("If-None-Match");
        if (ifNoneMatch != null && (ifNoneMatch.equals(etag) || ifNoneMatch.equals(etag.replace("\"", "")))) {
            Http.send(ex, 304, null, null);
            return;
        }
        Http.send(ex, 200, "application/json; charset=utf-8", doc);
    }

    /** Sets the JSON {@code value} at the dotted {@code path} of {@code config}, making the objects on the way that it lacks. */
    private static void override(JsonElement config, String path, String value) {
        String[] keys = path.split("\\.");
        JsonObject o = config.getAsJsonObject();
        for (int i = 0; i < keys.length - 1; i++) {
            if (!o.has(keys[i]) || !o.get(keys[i]).isJsonObject()) o.add(keys[i], new JsonObject());
            o = o.getAsJsonObject(keys[i]);
        }
        o.add(keys[keys.length - 1], JsonParser.parseString(value));
    }

    private static String sha256(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
