// Stand-in for the app's servers, not their code: the GraphQL profile server (AppSync-like) of the local stand-in server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * POST /graphql {query, operationName, variables}. The operation's root field is resolved against what was stored
 * for the calling user (profile, training history, course progress) or computed from the CMS trainings
 * (recommendations), and the result is cut to the selection set of the query, __typename included, as
 * {"data":{rootField:…}}. The user is the "sub"/"user_id" of a JWT in Authorization, else the header's text,
 * else header x-user-id, else "anonymous".
 */
final class GraphQl {
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("getProfile", "UserProfile");
        TYPES.put("updateProfile", "UserProfile");
        TYPES.put("personal_program", "PersonalProgram");
        TYPES.put("personal_program_days", "PersonalProgramDay");
        TYPES.put("getTrainingHistory", "TrainingHistory");
        TYPES.put("addTrainingHistory", "TrainingHistory");
        TYPES.put("history", "TrainingSample");
        TYPES.put("getCoursesProgress", "CourseProgress");
        TYPES.put("updateCoursesProgress", "CourseProgress");
        TYPES.put("recommendPersonalProgram", "RecommendedPersonalProgram");
        TYPES.put("recommended_items", "RecommendedItem");
        TYPES.put("getRecommendedSuggestedTrainings", "SuggestedTraining");
    }

    private final StandInServer server;
    private final Cms cms;

    GraphQl(StandInServer server, Cms cms) {
        this.server = server;
        this.cms = cms;
    }

    void handle(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            Http.json(ex, 405, errors("only POST is served"));
            return;
        }
        JsonObject req;
        try {
            req = JsonParser.parseString(new String(Http.body(ex), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            Http.json(ex, 400, errors("body is not a JSON object: " + e.getMessage()));
            return;
        }
        String query = req.has("query") && !req.get("query").isJsonNull() ? req.get("query").getAsString() : null;
        if (query == null) {
            Http.json(ex, 400, errors("query is missing"));
            return;
        }
        String opName = req.has("operationName") && !req.get("operationName").isJsonNull() ? req.get("operationName").getAsString() : null;
        JsonObject vars = req.has("variables") && req.get("variables").isJsonObject() ? req.getAsJsonObject("variables") : new JsonObject();
        Map<String, Field> selection;
        try {
            selection = new Parser(query).operation(opName);
        } catch (RuntimeException e) {
            Http.json(ex, 200, errors("cannot parse the document: " + e.getMessage()));
            return;
        }
        String user = userOf(ex);
        JsonObject data = new JsonObject();
        JsonArray errs = new JsonArray();
        for (Map.Entry<String, Field> root : selection.entrySet()) {
            Field f = root.getValue();
            Map<String, JsonElement> args = new LinkedHashMap<>();
            f.args.forEach((k, v) -> args.put(k, v.startsWith("$") ? vars.get(v.substring(1)) : JsonParser.parseString(v)));
            try {
                JsonElement value = resolve(f.name, args, user);
                data.add(root.getKey(), project(value, f.selection, TYPES.getOrDefault(f.name, pascal(f.name))));
            } catch (RuntimeException e) {
                data.add(root.getKey(), JsonNull.INSTANCE);
                JsonObject err = new JsonObject();
                err.addProperty("message", e.getMessage());
                JsonArray path = new JsonArray();
                path.add(root.getKey());
                err.add("path", path);
                errs.add(err);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        if (errs.size() > 0) out.add("errors", errs);
        Http.json(ex, 200, out);
    }

    private JsonElement resolve(String field, Map<String, JsonElement> args, String user) {
        Store store = server.store();
        synchronized (store) {
            switch (field) {
                case "getProfile": {
                    JsonElement p = store.section("profiles").get(user);
                    return p == null ? JsonNull.INSTANCE : p;
                }
                case "updateProfile": return updateProfile(store, user, obj(args.get("input"), "input"));
                case "deleteProfile": {
                    boolean existed = store.section("profiles").remove(user) != null;
                    store.section("history").remove(user);
                    store.section("courses").remove(user);
                    store.save();
                    return new JsonPrimitive(existed);
                }
                case "getTrainingHistory": {
                    JsonElement h = store.section("history").get(user);
                    return h == null ? JsonNull.INSTANCE : h;
                }
                case "addTrainingHistory": return addTrainingHistory(store, user, obj(args.get("input"), "input"));
                case "getCoursesProgress": return coursesList(store, user);
                case "updateCoursesProgress": {
                    JsonElement in = args.get("input");
                    JsonObject courses = store.entry("courses", user);
                    if (in != null && in.isJsonArray()) {
                        for (JsonElement e : in.getAsJsonArray()) {
                            JsonObject c = e.getAsJsonObject();
                            if (!c.has("id") || !c.has("progress")) throw new IllegalArgumentException("CourseProgressInput needs id and progress");
                            courses.add(c.get("id").getAsString(), c.get("progress"));
                        }
                    }
                    store.save();
                    return coursesList(store, user);
                }
                case "recommendPersonalProgram": return recommendPersonalProgram(obj(args.get("data"), "data"));
                case "getRecommendedSuggestedTrainings": return suggestedTrainings(obj(args.get("data"), "data"));
                default: throw new IllegalArgumentException("unknown field " + field);
            }
        }
    }

    private static JsonObject obj(JsonElement e, String name) {
        if (e == null || !e.isJsonObject()) throw new IllegalArgumentException("argument " + name + " must be an object");
        return e.getAsJsonObject();
    }

    /** Fields given replace the stored ones; objects (statistics, reminders, personal_program) merge one level. */
    private JsonObject updateProfile(Store store, String user, JsonObject input) {
        JsonObject p = store.entry("profiles", user);
        for (Map.Entry<String, JsonElement> e : input.entrySet()) {
            String key = snake(e.getKey());
            if (key.equals("additional_goals")) key = "additiona_goals"; // the schema's own spelling
            JsonElement v = snakeKeys(e.getValue());
            JsonElement old = p.get(key);
            if (v.isJsonObject() && old != null && old.isJsonObject()) {
                for (Map.Entry<String, JsonElement> sub : v.getAsJsonObject().entrySet()) old.getAsJsonObject().add(sub.getKey(), sub.getValue());
            } else {
                p.add(key, v);
            }
        }
        p.addProperty("uuid", publicIdOf(store, user));
        if (!p.has("firebase_id")) p.addProperty("firebase_id", user);
        if (!input.has("last_update_timestamp") && !input.has("lastUpdateTimestamp")) p.addProperty("last_update_timestamp", System.currentTimeMillis() / 1000);
        store.save();
        return p;
    }

    /** Appends the samples not stored yet (same video_id and timestamp), keeps them in time order. */
    private JsonObject addTrainingHistory(Store store, String user, JsonObject input) {
        JsonObject h = store.entry("history", user);
        JsonArray list = h.has("history") ? h.getAsJsonArray("history") : new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement e : list) seen.add(sampleKey(e.getAsJsonObject()));
        JsonElement add = input.get("history");
        if (add != null && add.isJsonArray()) {
            for (JsonElement e : add.getAsJsonArray()) {
                if (e == null || !e.isJsonObject()) continue;
                JsonObject s = snakeKeys(e).getAsJsonObject();
                if (!s.has("video_id") || !s.has("timestamp") || !s.has("progress"))
                    throw new IllegalArgumentException("TrainingSampleInput needs video_id, progress and timestamp");
                if (seen.add(sampleKey(s))) list.add(s);
            }
        }
        List<JsonElement> sorted = new ArrayList<>();
        list.forEach(sorted::add);
        sorted.sort((a, b) -> Long.compare(a.getAsJsonObject().get("timestamp").getAsLong(), b.getAsJsonObject().get("timestamp").getAsLong()));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        h.add("history", out);
        JsonElement ts = input.has("update_timestamp") ? input.get("update_timestamp") : input.get("updateTimestamp");
        h.addProperty("update_timestamp", ts != null && !ts.isJsonNull() ? ts.getAsLong() : System.currentTimeMillis() / 1000);
        h.addProperty("uuid", publicIdOf(store, user));
        store.save();
        return h;
    }

    /** The public id of the web customer (web2web customers) whose sign-in is the user, else the user itself. */
    private static String publicIdOf(Store store, String user) {
        JsonElement c = store.section("customers").get(user);
        return c != null && c.isJsonObject() && c.getAsJsonObject().has("public_id") ? c.getAsJsonObject().get("public_id").getAsString() : user;
    }

    private static String sampleKey(JsonObject s) {
        return s.get("video_id").getAsString() + "@" + s.get("timestamp").getAsString();
    }

    private static JsonArray coursesList(Store store, String user) {
        JsonArray out = new JsonArray();
        JsonElement c = store.section("courses").get(user);
        if (c != null && c.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.add("progress", e.getValue());
                out.add(o);
            }
        }
        return out;
    }

    /**
     * {recommended_items:[{item_id,random}…]}: limit personal-program trainings for target_areas and target_goal;
     * soft-blacklisted ones only when nothing else is left, trained ones pushed down by their completions,
     * favourites pulled up; a random_fraction share is drawn at random (seeded by device id and history) and so flagged.
     */
    private JsonObject recommendPersonalProgram(JsonObject d) {
        int limit = d.has("limit") ? d.get("limit").getAsInt() : 7;
        List<String> areas = strings(d.get("target_areas"));
        List<String> goals = strings(d.get("target_goal"));
        Set<String> black = new HashSet<>(strings(d.get("soft_blacklist_item_ids")));
        Map<String, Double> penalty = historyPenalty(d.get("training_history"), "item_id");
        for (String f : strings(d.get("favourites"))) penalty.merge(f, -0.5, Double::sum);
        List<JsonObject> ranked = cms.rankTrainings(null, areas, goals, black, penalty, true);
        if (ranked.size() < limit) {
            for (JsonObject t : cms.rankTrainings(null, areas, goals, new HashSet<>(), penalty, true))
                if (!ranked.contains(t)) ranked.add(t);
        }
        double fraction = d.has("random_fraction") && !d.get("random_fraction").isJsonNull() ? d.get("random_fraction").getAsDouble() : 0;
        Random random = new Random((str(d.get("device_id")) + "/" + penalty.size()).hashCode());
        JsonArray items = new JsonArray();
        if (!ranked.isEmpty()) {
            int randomCount = (int) Math.round(limit * Math.max(0, Math.min(1, fraction)));
            List<JsonObject> pool = new ArrayList<>(ranked);
            for (int i = 0; i < limit; i++) {
                boolean drawn = i >= limit - randomCount && pool.size() > 1;
                JsonObject t = drawn ? pool.get(random.nextInt(pool.size())) : pool.get(0);
                pool.remove(t);
                if (pool.isEmpty()) pool.addAll(ranked);
                JsonObject item = new JsonObject();
                item.add("item_id", t.get("identifier"));
                item.addProperty("random", drawn);
                items.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("recommended_items", items);
        return out;
    }

    /**
     * [{identifier,random}…]: trainings for current_target_area ("general": the user's target areas), best first,
     * without soft-blacklisted ones, the trained ones (user_items) pushed down, and one drawn at random at the end.
     */
    private JsonArray suggestedTrainings(JsonObject d) {
        String current = str(d.get("current_target_area"));
        List<String> areas = current.isEmpty() || current.equals("general") ? strings(d.get("user_target_areas")) : List.of(current);
        List<String> goals = strings(d.get("target_goal"));
        Set<String> black = new HashSet<>(strings(d.get("soft_blacklist_item_ids")));
        Map<String, Double> penalty = historyPenalty(d.get("user_items"), "item_id");
        List<JsonObject> ranked = cms.rankTrainings(null, areas, goals, black, penalty, false);
        JsonArray out = new JsonArray();
        int top = Math.min(ranked.size(), 5);
        for (int i = 0; i < top; i++) {
            JsonObject o = new JsonObject();
            o.add("identifier", ranked.get(i).get("identifier"));
            o.addProperty("random", false);
            out.add(o);
        }
        if (ranked.size() > top) {
            Random random = new Random((str(d.get("device_id")) + "/" + penalty.size()).hashCode());
            JsonObject o = new JsonObject();
            o.add("identifier", ranked.get(top + random.nextInt(ranked.size() - top)).get("identifier"));
            o.addProperty("random", true);
            out.add(o);
        }
        return out;
    }

    /** Each training sample takes its completion (0..1, or percent) off the item's score. */
    private static Map<String, Double> historyPenalty(JsonElement samples, String idKey) {
        Map<String, Double> p = new HashMap<>();
        if (samples == null || !samples.isJsonArray()) return p;
        for (JsonElement e : samples.getAsJsonArray()) {
            if (e == null || !e.isJsonObject()) continue;
            JsonObject s = e.getAsJsonObject();
            String id = str(s.get(idKey));
            if (id.isEmpty()) continue;
            double c = s.has("completion") && !s.get("completion").isJsonNull() ? s.get("completion").getAsDouble() : 1;
            if (c > 1) c = c / 100.0;
            p.merge(id, 1.5 * c, Double::sum);
        }
        return p;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x != null && x.isJsonPrimitive()) out.add(x.getAsString());
        } else if (e.isJsonPrimitive()) {
            out.add(e.getAsString());
        }
        return out;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    /** The value cut to the selection: only selected keys, null for missing ones, __typename filled in. */
    private static JsonElement project(JsonElement value, Map<String, Field> selection, String type) {
        if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
        if (selection == null) return value;
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) out.add(project(e, selection, type));
            return out;
        }
        if (!value.isJsonObject()) return value;
        JsonObject in = value.getAsJsonObject();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, Field> s : selection.entrySet()) {
            Field f = s.getValue();
            if (f.name.equals("__typename")) out.addProperty(s.getKey(), type);
            else out.add(s.getKey(), project(in.get(f.name), f.selection, TYPES.getOrDefault(f.name, pascal(f.name))));
        }
        return out;
    }

    private static String userOf(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && !auth.isBlank()) return userOfToken(auth);
        String id = ex.getRequestHeaders().getFirst("x-user-id");
        return id == null || id.isBlank() ? "anonymous" : id;
    }

    /** The "user_id"/"sub"/"uid" claim of a JWT, else the token's text. */
    static String userOfToken(String auth) {
        {
            String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
            String[] parts = token.split("\\.", -1);
            if (parts.length == 3) {
                try {
                    JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (String k : new String[]{"user_id", "sub", "uid"}) if (claims.has(k)) return claims.get(k).getAsString();
                } catch (RuntimeException ignored) {
                    // not a JWT: the header text itself names the user
                }
            }
            return token;
        }
    }

    private static JsonObject errors(String message) {
        JsonObject err = new JsonObject();
        err.addProperty("message", message);
        JsonArray a = new JsonArray();
        a.add(err);
        JsonObject o = new JsonObject();
        o.add("data", JsonNull.INSTANCE);
        o.add("errors", a);
        return o;
    }

    static String snake(String k) {
        if (k.equals("ID") || k.equals("__typename")) return k;
        StringBuilder b = new StringBuilder();
        for (char c : k.toCharArray()) {
            if (Character.isUpperCase(c)) b.append('_').append(Character.toLowerCase(c));
            else b.append(c);
        }
        return b.toString();
    }

    private static JsonElement snakeKeys(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(snakeKeys(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(snake(x.getKey()), snakeKeys(x.getValue()));
        return o;
    }

    private static String pascal(String k) {
        StringBuilder b = new StringBuilder();
        boolean up = true;
        for (char c : k.toCharArray()) {
            if (c == '_') { up = true; continue; }
            b.append(up ? Character.toUpperCase(c) : c);
            up = false;
        }
        return b.toString();
    }

    /** One selected field: its name, its arguments (variable "$x" or literal JSON text) and sub-selection. */
    static final class Field {
        final String name;
        final Map<String, String> args = new LinkedHashMap<>();
        Map<String, Field> selection;

        Field(String name) {
            this.name = name;
        }
    }

    /** Reads the operations of a document far enough to get each field, its arguments and its selection. */
    static final class Parser {
        private final List<String> tokens = new ArrayList<>();
        private int pos;

        Parser(String doc) {
            int i = 0;
            while (i < doc.length()) {
                char c = doc.charAt(i);
                if (Character.isWhitespace(c) || c == ',') { i++; continue; }
                if (c == '#') { while (i < doc.length() && doc.charAt(i) != '\n') i++; continue; }
                if (c == '"') {
                    int j = i + 1;
                    while (j < doc.length() && doc.charAt(j) != '"') j += doc.charAt(j) == '\\' ? 2 : 1;
                    tokens.add(doc.substring(i, Math.min(doc.length(), j + 1)));
                    i = j + 1;
                    continue;
                }
                if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.') {
                    int j = i;
                    while (j < doc.length() && (Character.isLetterOrDigit(doc.charAt(j)) || "_-.".indexOf(doc.charAt(j)) >= 0)) j++;
                    tokens.add(doc.substring(i, j));
                    i = j;
                    continue;
                }
                tokens.add(String.valueOf(c));
                i++;
            }
        }

        /** The root selection of the operation named name (or of the only/first one). */
        Map<String, Field> operation(String name) {
            Map<String, Field> first = null;
            while (pos < tokens.size()) {
                String t = tokens.get(pos);
                String opName = null;
                if (t.equals("query") || t.equals("mutation") || t.equals("subscription")) {
                    pos++;
                    if (!peek("(") && !peek("{")) opName = next();
                    // Variable definitions are skipped whole, so a default value given there (such
                    // as $n: Int = 5) is never used; a variable missing from variables resolves to
                    // null, whereas GraphQL would apply the default.
                    if (peek("(")) skipParens();
                } else if (!t.equals("{")) {
                    // A document that also holds fragment definitions is rejected here with
                    // "unexpected 'fragment'", though GraphQL documents may define fragments
                    // beside their operations.
                    throw new IllegalArgumentException("unexpected '" + t + "'");
                }
                Map<String, Field> sel = selectionSet();
                // With no operationName the first operation is served even when the document holds
                // several, whereas GraphQL requires operationName in that case and answers with an
                // error.
                if (name == null || name.equals(opName)) return sel;
                if (first == null) first = sel;
            }
            if (first == null) throw new IllegalArgumentException("no operation");
            throw new IllegalArgumentException("no operation named " + name);
        }

        private Map<String, Field> selectionSet() {
            expect("{");
            Map<String, Field> out = new LinkedHashMap<>();
            while (!peek("}")) {
                // Fragment spreads and inline fragments are not expanded. Since '.' is read as
                // part of a name, "...Name" is taken as one field called "...Name"; that gives an
                // unknown-field error at the root and null deeper down. Directives such as
                // @include and @skip are not read as directives either.
                String key = next();
                String fieldName = key;
                if (peek(":")) {
                    pos++;
                    fieldName = next();
                }
                Field f = new Field(fieldName);
                if (peek("(")) {
                    pos++;
                    while (!peek(")")) {
                        String arg = next();
                        expect(":");
                        f.args.put(arg, value());
                    }
                    pos++;
                }
                if (peek("{")) f.selection = selectionSet();
                out.put(key, f);
            }
            pos++;
            return out;
        }

        private String value() {
            String t = next();
            if (t.equals("$")) return "$" + next();
            // GraphQL allows list and object literals as argument values; this stub rejects them
            // and serves such values only through variables.
            if (t.equals("[") || t.equals("{")) throw new IllegalArgumentException("literal lists/objects as arguments are not served; use variables");
            return t;
        }

        private void skipParens() {
            int depth = 0;
            do {
                String t = next();
                if (t.equals("(")) depth++;
                if (t.equals(")")) depth--;
            } while (depth > 0);
        }

        private String next() {
            if (pos >= tokens.size()) throw new IllegalArgumentException("unexpected end of the document");
            return tokens.get(pos++);
        }

        private boolean peek(String s) {
            return pos < tokens.size() && tokens.get(pos).equals(s);
        }

        private void expect(String s) {
            if (!peek(s)) throw new IllegalArgumentException("expected '" + s + "' at token " + pos);
            pos++;
        }
    }
}
