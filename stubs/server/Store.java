// Stand-in for the app's servers, not their code: the state file of the local stand-in server.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * What clients stored (profiles, training history, course progress, web customers...), kept in memory as one
 * JSON object and written to a file after every change. Callers synchronize on the store.
 */
final class Store {
    private final Path file;
    private final JsonObject root;

    Store(Path file) throws IOException {
        this.file = file;
        if (file != null && Files.exists(file)) {
            JsonElement e = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
            root = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } else {
            root = new JsonObject();
        }
    }

    /** The named section, created empty on first use. */
    synchronized JsonObject section(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The per-key object inside a section (e.g. one user's data), created empty on first use. */
    synchronized JsonObject entry(String section, String key) {
        JsonObject s = section(section);
        JsonElement e = s.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            s.add(key, e);
        }
        return e.getAsJsonObject();
    }

    synchronized void save() {
        if (file == null) return;
        try {
            Path parent = file.toAbsolutePath().getParent();
            if (parent != null) Files.createDirectories(parent);
            Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
            Files.writeString(tmp, Http.GSON.toJson(root), StandardCharsets.UTF_8);
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write state file " + file, e);
        }
    }

    Path file() {
        return file;
    }
}
