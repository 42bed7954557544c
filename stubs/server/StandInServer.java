// Stand-in for the app's servers, not their code: a small local HTTP server that plays the content server
// (CMS), the GraphQL profile server, the remote config endpoint, the face-scan / makeup-report API and the web2web
// backend, all on one port, from the data files in stubs/server/data and a state file of what clients stored.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In-process use (e.g. from a Robolectric test):
 * <pre>
 *   StandInServer server = StandInServer.start();      // 127.0.0.1, free port, fresh state file
 *   server.applyToSystemProperties();                   // facetory.*.url now point at this server
 *   ... server.port(), server.url("/cms/api/") ...
 *   server.stop();
 * </pre>
 * Standalone: {@code java -cp <gson.jar>:<classes> standin.server.StandInServer [--port 8787] [--data dir] [--state file]}.
 */
public final class StandInServer {
    /** System property naming the data folder; without it the folder stubs/server/data is looked up from user.dir. */
    public static final String DATA_PROPERTY = "facetory.server.data";
    public static final int DEFAULT_PORT = 8787;
    /** Path prefixes answered with a 500 server error while listed; only a test's own call fills it. */
    public static final java.util.Set<String> FAILING_PATHS = ConcurrentHashMap.newKeySet();
    /**
     * Values set over the config document while listed: dotted path ("features.force_update.isEnabled") to JSON
     * text ("true", "\"3.4.0\""); missing objects on the path are made. Only a test's own call fills it.
     */
    public static final Map<String, String> CONFIG_OVERRIDES = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path dataDir;
    private final Store store;
    private final Map<String, JsonElement> dataCache = new ConcurrentHashMap<>();
    private final Cms cms;
    private final GraphQl graphQl;
    private final RemoteConfig remoteConfig;
    private final FaceScan faceScan;
    private final Web2Web web2Web;
    private final Analytics analytics;

    private StandInServer(int port, Path dataDir, Path stateFile) throws IOException {
        this.dataDir = dataDir;
        this.store = new Store(stateFile);
        this.cms = new Cms(this);
        this.graphQl = new GraphQl(this, cms);
        this.remoteConfig = new RemoteConfig(this);
        this.faceScan = new FaceScan(this);
        this.web2Web = new Web2Web(this);
        this.analytics = new Analytics(this);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Starts on 127.0.0.1 with a free port, the data folder found from user.dir and a fresh temporary state file. */
    public static StandInServer start() throws IOException {
        return start(0, findDataDir(), Files.createTempFile("standin-state", ".json"));
    }

    /** port 0 picks a free port; stateFile null keeps the state in memory only. */
    public static StandInServer start(int port, Path dataDir, Path stateFile) throws IOException {
        if (stateFile != null && Files.exists(stateFile) && Files.size(stateFile) == 0) Files.delete(stateFile);
        return new StandInServer(port, dataDir, stateFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port + path (path starts with '/'). */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    /** The app's URL settings (system property to value) that point the app at this server. */
    public Map<String, String> urls() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("facetory.cms.url", url("/cms/api/"));
        m.put("facetory.cms.v2.url", url("/cms/api/v2/"));
        m.put("facetory.graphql.url", url("/graphql"));
        m.put("facetory.config.url", url("/config/applications/59/config"));
        m.put("facetory.facescan.url", url("/"));
        m.put("facetory.makeup.url", url("/makeup/"));
        m.put("facetory.web2web.url", url("/web2web/api/v1/"));
        m.put("facetory.web2web.landing.url", url("/web2web/landing"));
        m.put("facetory.webbilling.url", url("/web2web/api/v1/"));
        m.put("facetory.amplitude.url", url("/amplitude/2/httpapi"));
        m.put("facetory.gdpr.url", url("/gdpr"));
        return m;
    }

    /** Sets every property of {@link #urls()}; call before the app's modules read them. */
    public StandInServer applyToSystemProperties() {
        urls().forEach(System::setProperty);
        return this;
    }

    public Path stateFile() {
        return store.file();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    Store store() {
        return store;
    }

    /** A data file (path relative to the data folder) parsed as JSON, read once. */
    JsonElement data(String relative) {
        return dataCache.computeIfAbsent(relative, r -> {
            Path p = dataDir.resolve(r);
            try {
                return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("cannot read data file " + p, e);
            }
        });
    }

    boolean hasData(String relative) {
        return Files.isRegularFile(dataDir.resolve(relative));
    }

    byte[] dataBytes(String relative) throws IOException {
        return Files.readAllBytes(dataDir.resolve(relative));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (FAILING_PATHS.stream().anyMatch(path::startsWith)) {
                Http.json(ex, 500, error("server error (failing on purpose): " + path));
            } else if (path.startsWith("/cms/api/")) {
                cms.handle(ex, path.substring("/cms/api/".length()));
            } else if (path.equals("/graphql") || path.startsWith("/graphql/")) {
                graphQl.handle(ex);
            } else if (path.startsWith("/config")) {
                remoteConfig.handle(ex);
            } else if (path.startsWith("/facescan/")) {
                faceScan.handleScan(ex, path.substring("/facescan".length()));
            } else if (path.startsWith("/v2/parse")) {
                faceScan.handleScan(ex, path);
            } else if (path.endsWith("/makeup-report") || path.endsWith("/makeup-report/")) {
                faceScan.handleMakeupReport(ex);
            } else if (path.startsWith("/media/")) {
                cms.handleMedia(ex, path);
            } else if (path.startsWith("/amplitude/")) {
                analytics.handleAmplitude(ex);
            } else if (path.startsWith("/web2web/")) {
                web2Web.handle(ex, path.substring("/web2web".length()));
            } else if (path.equals("/") || path.equals("/health")) {
                JsonObject o = new JsonObject();
                o.addProperty("status", "ok");
                JsonObject u = new JsonObject();
                urls().forEach(u::addProperty);
                o.add("settings", u);
                Http.json(ex, 200, o);
            } else {
                Http.json(ex, 404, error("no such path: " + path));
            }
        } catch (RuntimeException e) {
            Http.json(ex, 500, error(e.toString()));
        }
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    /** The data folder: property facetory.server.data, else stubs/server/data found from user.dir upwards. */
    public static Path findDataDir() {
        String prop = System.getProperty(DATA_PROPERTY);
        if (prop != null && !prop.isEmpty()) return Paths.get(prop);
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path candidate = d.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) return candidate;
            Path inside = d.resolve("data");
            if (d.endsWith("server") && Files.isDirectory(inside)) return inside;
        }
        throw new IllegalStateException("stubs/server/data not found from " + dir + "; set -D" + DATA_PROPERTY);
    }

    public static void main(String[] args) throws Exception {
        int port = DEFAULT_PORT;
        Path data = null;
        Path state = Paths.get(System.getProperty("java.io.tmpdir"), "facetory-standin-state.json");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--data": data = Paths.get(args[++i]); break;
                case "--state": state = Paths.get(args[++i]); break;
                case "--memory": state = null; break;
                default: throw new IllegalArgumentException("unknown argument " + args[i]
                        + " (use --port N, --data DIR, --state FILE, --memory)");
            }
        }
        StandInServer server = start(port, data != null ? data : findDataDir(), state);
        System.out.println("stand-in server on " + server.url("/") + " data=" + server.dataDir
                + " state=" + (state == null ? "(memory)" : state));
        server.urls().forEach((k, v) -> System.out.println("  -D" + k + "=" + v));
        Thread.currentThread().join();
    }
}
