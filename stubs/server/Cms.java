// Stand-in for the app's servers, not their code: the content server (Strapi-like REST) of the local stand-in server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /cms/api/&lt;collection&gt; answers {data:[…], meta:{pagination:{page,pageSize,pageCount,total}}} from
 * data/cms/&lt;collection&gt;.json, applying locale, publicationState, filters[field…][$op], sort and pagination.
 * GET /cms/api/v2/personalized-program?areas=…&amp;goals=… builds a program from the video trainings.
 * Requests must carry "Authorization: Bearer &lt;token&gt;" (token: property facetory.cms.token, default "local").
 */
final class Cms {
    private static final Pattern FILTER = Pattern.compile("^filters((?:\\[[^\\]]+\\])+)$");
    private static final Pattern BRACKET = Pattern.compile("\\[([^\\]]+)\\]");
    private static final int DEFAULT_PAGE_SIZE = 25;
    private static final int MAX_PAGE_SIZE = 100;
    /** Days in a generated personalized program (12 weeks). */
    private static final int PROGRAM_DAYS = 84;

    private final StandInServer server;

    Cms(StandInServer server) {
        this.server = server;
    }

    void handle(HttpExchange ex, String rest) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) {
            Http.json(ex, 405, strapiError(405, "MethodNotAllowedError", "Only GET is served"));
            return;
        }
        String token = System.getProperty("facetory.cms.token", "local");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.equals("Bearer " + token)) {
            Http.json(ex, 401, strapiError(401, "UnauthorizedError", "Missing or invalid credentials"));
            return;
        }
        String name = rest.replaceAll("/+$", "");
        Map<String, List<String>> q = Http.query(ex);
        if (name.equals("v2/personalized-program") || name.equals("personalized-program")) {
            personalizedProgram(ex, q);
            return;
        }
        if (name.startsWith("v2/")) name = name.substring(3);
        if (!name.matches("[a-z0-9-]+") || !server.hasData("cms/" + name + ".json")) {
            Http.json(ex, 404, strapiError(404, "NotFoundError", "Not Found"));
            return;
        }
        List<JsonObject> entries = select(name, q);
        int pageSize = clamp(parseInt(Http.first(q, "pagination[pageSize]", null), DEFAULT_PAGE_SIZE), 1, MAX_PAGE_SIZE);
        int page = Math.max(1, parseInt(Http.first(q, "pagination[page]", null), 1));
        int total = entries.size();
        int pageCount = (total + pageSize - 1) / pageSize;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(total, page * pageSize); i++) data.add(entries.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", pageSize);
        pagination.addProperty("pageCount", pageCount);
        pagination.addProperty("total", total);
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject out = new JsonObject();
        out.add("data", absolute(data, server.url("")));
        out.add("meta", meta);
        Http.json(ex, 200, out);
    }

    /** Paths of this server in the data files ("/media/…", "/web2web/…") become its URLs. */
    static JsonElement absolute(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, base));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), absolute(x.getValue(), base));
            return o;
        }
        if (e.getAsJsonPrimitive().isString() && (e.getAsString().startsWith("/media/") || e.getAsString().startsWith("/web2web/")))
            return str(base + e.getAsString());
        return e;
    }

    /**
     * GET /media/…: a .png/.jpg is drawn on the fly (a two-colour gradient picked from the name's hash, so each
     * picture differs and stays the same); an article's .html page is made from its text-articles entry; a guide
     * .pdf that the config's add-ons name is made as a one-page PDF titled from its name. A video (.mp4) is the one
     * short clip the stand-in ships, data/media/clip.mp4 (2 s, 64x64 H.264), for every video the data names.
     */
    void handleMedia(HttpExchange ex, String path) throws IOException {
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            int hash = path.hashCode();
            java.awt.Color a = java.awt.Color.getHSBColor((hash & 0xff) / 255f, 0.35f, 0.95f);
            java.awt.Color b = java.awt.Color.getHSBColor(((hash >> 8) & 0xff) / 255f, 0.5f, 0.75f);
            int size = 96;
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    float t = (x + y) / (2f * (size - 1));
                    int r = Math.round(a.getRed() * (1 - t) + b.getRed() * t);
                    int g = Math.round(a.getGreen() * (1 - t) + b.getGreen() * t);
                    int bl = Math.round(a.getBlue() * (1 - t) + b.getBlue() * t);
                    img.setRGB(x, y, (r << 16) | (g << 8) | bl);
                }
            }
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            String format = lower.endsWith(".png") ? "png" : "jpg";
            javax.imageio.ImageIO.write(img, format, bos);
            Http.send(ex, 200, "image/" + (format.equals("png") ? "png" : "jpeg"), bos.toByteArray());
            return;
        }
        if (lower.endsWith(".html")) {
            for (JsonElement e : server.data("cms/text-articles.json").getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("url") && path.equals(o.get("url").getAsString())) {
                    String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(o.get("name").getAsString())
                            + "</title></head><body><h1>" + esc(o.get("name").getAsString()) + "</h1><p>"
                            + esc(o.get("content").getAsString()) + "</p></body></html>";
                    Http.send(ex, 200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    return;
                }
            }
        }
        if (lower.endsWith(".pdf")) {
            JsonObject features = server.data("config.json").getAsJsonObject().getAsJsonObject("features");
            JsonArray addons = features != null && features.has("addons") ? features.getAsJsonObject("addons").getAsJsonArray("addons") : new JsonArray();
            for (JsonElement e : addons) {
                JsonObject addon = e.getAsJsonObject();
                if (addon.has("value") && path.equals(addon.get("value").getAsString())) {
                    String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4).replace('_', ' ');
                    Http.send(ex, 200, "application/pdf", pdf(Character.toUpperCase(name.charAt(0)) + name.substring(1)));
                    return;
                }
            }
        }
        if (lower.endsWith(".mp4") && server.hasData("media/clip.mp4")) {
            Http.send(ex, 200, "video/mp4", server.dataBytes("media/clip.mp4"));
            return;
        }
        Http.json(ex, 404, StandInServer.error("no media " + path));
    }

    /** A one-page A4 PDF (PDF 1.4, Helvetica) showing [title]: its objects, their byte offsets and the trailer. */
    static byte[] pdf(String title) {
        String text = title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 24 Tf 72 760 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The entries of a collection that match the query's locale, publication state and filters, sorted. */
    List<JsonObject> select(String collection, Map<String, List<String>> q) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : server.data("cms/" + collection + ".json").getAsJsonArray()) all.add(e.getAsJsonObject());

        // Locale: entries without a locale serve every locale; a locale no entry has falls back to "en".
        String locale = Http.first(q, "locale", null);
        if (locale != null && !locale.equals("all")) {
            Set<String> known = new HashSet<>();
            for (JsonObject o : all) if (o.has("locale") && !o.get("locale").isJsonNull()) known.add(o.get("locale").getAsString());
            String wanted = known.isEmpty() || known.contains(locale) ? locale : "en";
            all.removeIf(o -> o.has("locale") && !o.get("locale").isJsonNull() && !o.get("locale").getAsString().equals(wanted));
        }
        // Drafts (publishedAt null) only in preview.
        if (!"preview".equals(Http.first(q, "publicationState", "live"))) {
            all.removeIf(o -> o.has("publishedAt") && o.get("publishedAt").isJsonNull());
        }
        // Filters: filters[a][b][$op](=value | [i]=value), repeated keys add values.
        Map<String, List<String>> filters = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> p : q.entrySet()) {
            Matcher m = FILTER.matcher(p.getKey());
            if (!m.matches()) continue;
            List<String> parts = new ArrayList<>();
            Matcher b = BRACKET.matcher(m.group(1));
            while (b.find()) parts.add(b.group(1));
            if (!parts.isEmpty() && parts.get(parts.size() - 1).matches("\\d+")) parts.remove(parts.size() - 1);
            filters.computeIfAbsent(String.join("\u0000", parts), k -> new ArrayList<>()).addAll(p.getValue());
        }
        for (Map.Entry<String, List<String>> f : filters.entrySet()) {
            List<String> parts = new ArrayList<>(List.of(f.getKey().split("\u0000")));
            String op = parts.get(parts.size() - 1).startsWith("$") ? parts.remove(parts.size() - 1) : "$eq";
            all.removeIf(o -> !matches(values(o, parts, 0), op, f.getValue()));
        }
        String sort = Http.first(q, "sort", Http.first(q, "sort[0]", null));
        if (sort != null && !sort.isEmpty()) {
            String[] s = sort.split(":");
            Comparator<JsonObject> c = Comparator.comparing(o -> sortKey(o.get(s[0])));
            all.sort(s.length > 1 && s[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        return all;
    }

    /** The scalar values at a field path; lists on the way are walked into (a relation filter). */
    private static List<JsonElement> values(JsonElement e, List<String> path, int i) {
        List<JsonElement> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            if (i == path.size()) out.add(e);
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.addAll(values(x, path, i));
            return out;
        }
        if (i == path.size()) {
            out.add(e);
            return out;
        }
        if (e.isJsonObject()) out.addAll(values(e.getAsJsonObject().get(path.get(i)), path, i + 1));
        return out;
    }

    private static boolean matches(List<JsonElement> actual, String op, List<String> wanted) {
        List<String> have = new ArrayList<>();
        boolean hasNull = actual.isEmpty();
        for (JsonElement a : actual) {
            if (a == null || a.isJsonNull()) hasNull = true;
            else have.add(a.isJsonPrimitive() ? a.getAsString() : a.toString());
        }
        switch (op) {
            case "$eq": return have.stream().anyMatch(h -> wanted.stream().anyMatch(h::equals));
            case "$eqi": return have.stream().anyMatch(h -> wanted.stream().anyMatch(h::equalsIgnoreCase));
            case "$ne": return have.stream().noneMatch(wanted::contains);
            case "$in": return have.stream().anyMatch(wanted::contains);
            case "$notIn": return have.stream().noneMatch(wanted::contains);
            case "$contains": return have.stream().anyMatch(h -> wanted.stream().anyMatch(h::contains));
            case "$containsi": return have.stream().anyMatch(h -> wanted.stream().anyMatch(w -> h.toLowerCase(Locale.ROOT).contains(w.toLowerCase(Locale.ROOT))));
            case "$null": return hasNull == Boolean.parseBoolean(wanted.isEmpty() ? "true" : wanted.get(0));
            case "$notNull": return !hasNull == Boolean.parseBoolean(wanted.isEmpty() ? "true" : wanted.get(0));
            case "$lt": case "$lte": case "$gt": case "$gte":
                return have.stream().anyMatch(h -> wanted.stream().anyMatch(w -> compare(h, w, op)));
            default: throw new IllegalArgumentException("unsupported filter operator " + op);
        }
    }

    private static boolean compare(String h, String w, String op) {
        int c;
        try {
            c = Double.compare(Double.parseDouble(h), Double.parseDouble(w));
        } catch (NumberFormatException e) {
            c = h.compareTo(w);
        }
        switch (op) {
            case "$lt": return c < 0;
            case "$lte": return c <= 0;
            case "$gt": return c > 0;
            default: return c >= 0;
        }
    }

    private static String sortKey(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return String.format(Locale.ROOT, "%020.6f", e.getAsDouble() + 1e12);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * {program:{id,goal}, data:[{id,identifier}…]}: the personal program of the first goal, and 84 days of video
     * trainings usable in a personal program, ranked by how many of the asked areas and goals each one serves and
     * dealt out in turn so a training comes back only after the others of its rank.
     */
    private void personalizedProgram(HttpExchange ex, Map<String, List<String>> q) throws IOException {
        List<String> areas = splitAll(q.get("areas"));
        List<String> goals = splitAll(q.get("goals"));
        if (goals.isEmpty()) {
            Http.json(ex, 400, strapiError(400, "ValidationError", "goals is required"));
            return;
        }
        String goal = goals.get(0);
        JsonObject program = null;
        for (JsonObject p : select("personal-programs", q)) {
            JsonElement g = p.has("goal") && p.get("goal").isJsonObject() ? p.getAsJsonObject("goal").get("value") : null;
            if (g != null && !g.isJsonNull() && g.getAsString().equals(goal)) {
                program = p;
                break;
            }
        }
        if (program == null) {
            Http.json(ex, 404, strapiError(404, "NotFoundError", "No personal program for goal " + goal));
            return;
        }
        List<JsonObject> ranked = rankTrainings(q, areas, goals, new HashSet<>(), Map.of(), true);
        if (ranked.isEmpty()) {
            Http.json(ex, 404, strapiError(404, "NotFoundError", "No training for areas " + areas + " and goals " + goals));
            return;
        }
        int days = clamp(parseInt(Http.first(q, "days", null), PROGRAM_DAYS), 1, 365);
        JsonArray data = new JsonArray();
        for (int i = 0; i < days; i++) {
            JsonObject t = ranked.get(i % ranked.size());
            JsonObject day = new JsonObject();
            day.add("id", t.get("id"));
            day.add("identifier", t.get("identifier"));
            data.add(day);
        }
        JsonObject prog = new JsonObject();
        prog.add("id", program.get("id"));
        prog.addProperty("goal", goal);
        JsonObject out = new JsonObject();
        out.add("program", prog);
        out.add("data", data);
        Http.json(ex, 200, out);
    }

    /**
     * Trainings (only those marked use_in_personal_program when programOnly) that serve at least one of the areas or goals, best first: a goal
     * counts 2, each area 1, and penalty[identifier] is taken off; those in skip are left out.
     */
    List<JsonObject> rankTrainings(Map<String, List<String>> q, List<String> areas, List<String> goals,
                                   Set<String> skip, Map<String, Double> penalty, boolean programOnly) {
        Map<String, List<String>> noFilter = new LinkedHashMap<>();
        if (q != null && q.containsKey("locale")) noFilter.put("locale", q.get("locale"));
        List<JsonObject> out = new ArrayList<>();
        Map<JsonObject, Double> score = new LinkedHashMap<>();
        for (JsonObject t : select("video-trainings", noFilter)) {
            boolean inProgram = t.has("use_in_personal_program") && t.get("use_in_personal_program").getAsBoolean();
            if (programOnly && !inProgram) continue;
            String id = t.get("identifier").getAsString();
            if (skip.contains(id)) continue;
            double s = 0;
            for (String g : valuesOf(t.get("goals"))) if (goals.contains(g)) s += 2;
            for (String a : valuesOf(t.get("areas"))) if (areas.contains(a)) s += 1;
            if (s <= 0) continue;
            score.put(t, s - penalty.getOrDefault(id, 0.0));
            out.add(t);
        }
        out.sort(Comparator.comparing((JsonObject t) -> -score.get(t)).thenComparing(t -> t.get("identifier").getAsString()));
        return out;
    }

    static List<String> valuesOf(JsonElement list) {
        List<String> out = new ArrayList<>();
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get("value") : e;
            if (v != null && v.isJsonPrimitive()) out.add(v.getAsString());
        }
        return out;
    }

    private static List<String> splitAll(List<String> raw) {
        List<String> out = new ArrayList<>();
        if (raw == null) return out;
        for (String r : raw) for (String s : r.split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    private static int parseInt(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static JsonObject strapiError(int status, String name, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("status", status);
        err.addProperty("name", name);
        err.addProperty("message", message);
        err.add("details", new JsonObject());
        JsonObject o = new JsonObject();
        o.add("data", com.google.gson.JsonNull.INSTANCE);
        o.add("error", err);
        return o;
    }

    static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }
}
