// Stand-in for the app's servers, not their code: the web2web backend (promo codes, extra plans, web customers,
// landing leads) of the local stand-in server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Under /web2web: api/v1/{promocodes/validate, promocodes/redeem, plans, subscriptions, extras, extras/cancel,
 * customers, ltv-metadata}, landing/v1|v2/{leads, leads/{uuid}/{app}/email, flow/uuid, flow/userinfo, flow/bind}, and the web funnel's
 * own part: its checkout landing/checkout (POST; a web customer pays a subscription plan by card) and the gift
 * page landing/gift (GET). Bought one-time plans (books, courses) come back as the user's in-app purchases.
 * Promo codes and plans come from data/web2web.json; customers, their subscriptions and extras, leads and code
 * redemptions are kept in the state file. A user token names its user as in GraphQL (JWT sub/user_id, or the text).
 * Times are Unix seconds.
 */
final class Web2Web {
    private final StandInServer server;

    Web2Web(StandInServer server) {
        this.server = server;
    }

    void handle(HttpExchange ex, String path) throws IOException {
        String p = path.replaceAll("/+$", "");
        String m = ex.getRequestMethod();
        Map<String, List<String>> q = Http.query(ex);
        Store store = server.store();
        synchronized (store) {
            if (p.equals("/api/v1/promocodes/validate") && m.equals("POST")) {
                String problem = codeProblem(store, Http.first(q, "code", ""), null);
                Http.json(ex, problem == null ? 200 : problem.startsWith("unknown") ? 404 : 409, status(problem));
            } else if (p.equals("/api/v1/promocodes/redeem") && m.equals("POST")) {
                redeem(ex, store, Http.first(q, "code", ""), Http.first(q, "token", ""), Http.first(q, "app_name", ""));
            } else if (p.equals("/api/v1/plans") && m.equals("GET")) {
                plans(ex, q);
            } else if (p.equals("/api/v1/ltv-metadata") && m.equals("GET")) {
                ltvMetadata(ex, q);
            } else if (p.equals("/api/v1/subscriptions") && m.equals("GET")) {
                subscriptions(ex, store, Http.first(q, "token", ""));
            } else if (p.equals("/api/v1/extras") && m.equals("POST")) {
                addExtra(ex, store, bodyJson(ex));
            } else if (p.equals("/api/v1/extras/cancel") && m.equals("POST")) {
                cancelExtra(ex, store, bodyJson(ex));
            } else if (p.equals("/api/v1/customers") && (m.equals("GET") || m.equals("DELETE"))) {
                customers(ex, store, m, Http.first(q, "token", ""));
            } else if (p.matches("/landing/v[12]/(leads|flow/uuid)") && m.equals("POST")) {
                JsonObject body = bodyJson(ex);
                String uuid = UUID.randomUUID().toString();
                JsonObject lead = store.entry("leads", uuid);
                lead.add("app_name", body.get("app_name"));
                lead.add("cohort", body.get("cohort"));
                lead.add("locale", body.get("locale"));
                lead.addProperty("created_at", now());
                store.save();
                JsonObject out = status(null);
                out.addProperty("value", uuid);
                Http.json(ex, 201, out);
            } else if (p.matches("/landing/v2/leads/[^/]+/[^/]+/email") && m.equals("POST")) {
                setEmail(ex, store, p.split("/")[4], bodyJson(ex));
            } else if (p.matches("/landing/v[12]/flow/userinfo") && m.equals("POST")) {
                JsonObject body = bodyJson(ex);
                setEmail(ex, store, str(body.get("uuid")), body);
            } else if (p.matches("/landing/v[12]/flow/bind") && m.equals("POST")) {
                bind(ex, store, bodyJson(ex));
            } else if (p.equals("/landing/checkout") && m.equals("POST")) {
                checkout(ex, store, bodyJson(ex));
            } else if (p.equals("/landing/gift") && m.equals("GET")) {
                giftPage(ex, store, q);
            } else {
                Http.json(ex, 404, status("no such web2web path: " + m + " " + path));
            }
        }
    }

    /** Why the code can't be used (by user, when given), or null when it can. */
    private String codeProblem(Store store, String code, String user) {
        JsonObject c = promo(code);
        if (c == null) return "unknown promo code";
        if (c.has("expires_at") && LocalDate.parse(c.get("expires_at").getAsString()).isBefore(LocalDate.now(ZoneOffset.UTC)))
            return "promo code expired";
        JsonArray used = redemptions(store, c.get("code").getAsString());
        int max = c.has("max_uses") ? c.get("max_uses").getAsInt() : Integer.MAX_VALUE;
        if (used.size() >= max) return "promo code already used";
        if (user != null) for (JsonElement u : used) if (u.getAsString().equals(user)) return "promo code already used by this user";
        return null;
    }

    private JsonObject promo(String code) {
        for (JsonElement e : server.data("web2web.json").getAsJsonObject().getAsJsonArray("promo_codes")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray redemptions(Store store, String code) {
        JsonObject r = store.section("redemptions");
        if (!r.has(code)) r.add(code, new JsonArray());
        return r.getAsJsonArray(code);
    }

    /** Marks the code used by the user and gives the user the code's subscription (a web customer if new). */
    private void redeem(HttpExchange ex, Store store, String code, String token, String appName) throws IOException {
        if (token.isEmpty()) {
            Http.json(ex, 400, status("token is required"));
            return;
        }
        String user = userKey(token);
        String problem = codeProblem(store, code, user);
        if (problem != null) {
            Http.json(ex, problem.startsWith("unknown") ? 404 : 409, status(problem));
            return;
        }
        JsonObject c = promo(code);
        redemptions(store, c.get("code").getAsString()).add(user);
        JsonObject customer = customer(store, user, appName);
        customer.addProperty("billing_type", "promocode");
        long now = now();
        JsonObject sub = new JsonObject();
        sub.addProperty("id", "sub_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        sub.addProperty("status", "active");
        sub.addProperty("current_period_start", now);
        sub.addProperty("current_period_end", now + 86400L * c.get("days").getAsLong());
        sub.addProperty("created_at", now);
        JsonObject product = new JsonObject();
        product.addProperty("id", c.get("product_id").getAsString());
        product.addProperty("type", "subscription");
        product.addProperty("product_id", c.get("product_id").getAsString());
        sub.add("product", product);
        JsonObject meta = new JsonObject();
        meta.addProperty("created_from_promocode", true);
        meta.addProperty("is_gift", c.has("is_gift") && c.get("is_gift").getAsBoolean());
        meta.addProperty("is_wellhub_subscription", false);
        sub.add("metadata", meta);
        sub.add("extras", new JsonArray());
        subs(store, user).add(sub);
        store.save();
        Http.json(ex, 201, status(null));
    }

    private void plans(HttpExchange ex, Map<String, List<String>> q) throws IOException {
        String type = Http.first(q, "plan_type", "extra");
        String tags = Http.first(q, "tags", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : server.data("web2web.json").getAsJsonObject().getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (!plan.get("type").getAsString().equals(type)) continue;
            if (!tags.isEmpty()) {
                boolean hit = false;
                for (JsonElement t : plan.getAsJsonArray("tags")) for (String want : tags.split(",")) hit |= t.getAsString().equals(want.trim());
                if (!hit) continue;
            }
            JsonObject o = new JsonObject();
            o.add("id", plan.get("id"));
            o.add("product_key", plan.get("product_key"));
            o.add("pricing", plan.get("pricing"));
            out.add(o);
        }
        JsonObject plans = new JsonObject();
        plans.add("plans", out);
        JsonObject res = status(null);
        res.add("plans", plans);
        Http.json(ex, 200, res);
    }

    /** The revenue of each plan for a web-to-app install: its price in the plan's currency, as text. */
    private void ltvMetadata(HttpExchange ex, Map<String, List<String>> q) throws IOException {
        if (Http.first(q, "token", "").isEmpty()) {
            Http.json(ex, 400, status("token is required"));
            return;
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : server.data("web2web.json").getAsJsonObject().getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            JsonObject pricing = plan.getAsJsonObject("pricing");
            JsonObject o = new JsonObject();
            o.add("product", plan.get("product_key"));
            o.addProperty("meta", String.valueOf(pricing.get("amount").getAsInt() / 100f));
            o.add("info", pricing.get("currency"));
            products.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("meta", Http.first(q, "media_source", ""));
        data.addProperty("info", Http.first(q, "campaign", ""));
        data.add("products", products);
        JsonObject res = status(null);
        res.add("data", data);
        Http.json(ex, 200, res);
    }

    private void subscriptions(HttpExchange ex, Store store, String token) throws IOException {
        if (token.isEmpty()) {
            Http.json(ex, 400, status("token is required"));
            return;
        }
        String user = userKey(token);
        JsonArray all = store.section("subscriptions").has(user) ? store.section("subscriptions").getAsJsonArray(user) : new JsonArray();
        long now = now();
        JsonArray primary = new JsonArray();
        JsonArray inapps = new JsonArray();
        for (JsonElement e : all) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (s.get("status").getAsString().equals("active") && s.get("current_period_end").getAsLong() < now) s.addProperty("status", "expired");
            primary.add(s);
            // A one-time plan bought on top of the subscription is the user's for good: an in-app purchase.
            for (JsonElement x : s.getAsJsonArray("extras")) {
                JsonObject extra = x.getAsJsonObject();
                if (!str(extra.get("plan_type")).equals("one_time") || !str(extra.get("status")).equals("active")) continue;
                JsonObject inapp = new JsonObject();
                inapp.addProperty("id", "in_" + Integer.toHexString((user + str(extra.get("product_id"))).hashCode()));
                inapp.add("amount", extra.get("amount"));
                inapp.add("currency", extra.get("currency"));
                inapp.add("created_at", extra.get("created_at"));
                inapp.add("localized_title", extra.get("localized_title"));
                inapp.add("plan_id", extra.get("plan_id"));
                inapp.add("product", extra.get("product_id"));
                inapp.add("product_name", extra.get("product_id"));
                inapps.add(inapp);
            }
        }
        JsonObject out = status(null);
        out.add("subscriptions", primary);
        out.add("secondaries", new JsonArray());
        out.add("inapps", inapps);
        Http.json(ex, 200, out);
    }

    /** Adds an extra plan to the user's active subscription. */
    private void addExtra(HttpExchange ex, Store store, JsonObject body) throws IOException {
        String token = str(body.get("token"));
        if (token.isEmpty()) {
            Http.json(ex, 400, status("token is required"));
            return;
        }
        JsonObject plan = null;
        for (JsonElement e : server.data("web2web.json").getAsJsonObject().getAsJsonArray("plans"))
            if (body.has("plan_id") && e.getAsJsonObject().get("id").getAsInt() == body.get("plan_id").getAsInt()) plan = e.getAsJsonObject();
        if (plan == null) {
            Http.json(ex, 404, status("unknown plan"));
            return;
        }
        JsonObject sub = activeSubscription(store, wellhubUser(store, token));
        if (sub == null) {
            Http.json(ex, 409, status("no active subscription to add the plan to"));
            return;
        }
        String key = plan.get("product_key").getAsString();
        for (JsonElement e : sub.getAsJsonArray("extras")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("product_id").getAsString().equals(key) && x.get("status").getAsString().equals("active")) {
                Http.json(ex, 409, status("plan already active"));
                return;
            }
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("product_id", key);
        extra.addProperty("status", "active");
        extra.add("localized_title", plan.get("localized_title"));
        extra.add("amount", plan.getAsJsonObject("pricing").get("amount"));
        extra.add("currency", plan.getAsJsonObject("pricing").get("currency"));
        extra.add("plan_id", plan.get("id"));
        extra.add("plan_type", plan.get("type"));
        extra.addProperty("created_at", now());
        extra.add("canceled_at", JsonNull.INSTANCE);
        sub.getAsJsonArray("extras").add(extra);
        store.save();
        Http.json(ex, 200, status(null));
    }

    private void cancelExtra(HttpExchange ex, Store store, JsonObject body) throws IOException {
        String token = str(body.get("token"));
        String key = str(body.get("product_id"));
        JsonArray all = store.section("subscriptions").has(userKey(token)) ? store.section("subscriptions").getAsJsonArray(userKey(token)) : new JsonArray();
        for (JsonElement s : all) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("extras")) {
                JsonObject x = e.getAsJsonObject();
                if (x.get("product_id").getAsString().equals(key) && x.get("status").getAsString().equals("active")) {
                    x.addProperty("status", "canceled");
                    x.addProperty("canceled_at", now());
                    store.save();
                    Http.json(ex, 200, status(null));
                    return;
                }
            }
        }
        Http.json(ex, 404, status("no active extra " + key));
    }

    private void customers(HttpExchange ex, Store store, String method, String token) throws IOException {
        String user = userKey(token);
        JsonObject customers = store.section("customers");
        if (token.isEmpty() || !customers.has(user)) {
            Http.json(ex, 404, status("no customer"));
            return;
        }
        if (method.equals("DELETE")) {
            customers.remove(user);
            store.section("subscriptions").remove(user);
            store.save();
            Http.json(ex, 200, status(null));
            return;
        }
        JsonObject c = customers.getAsJsonObject(user).deepCopy();
        JsonObject features = new JsonObject();
        features.addProperty("extras_available", activeSubscription(store, user) != null);
        features.addProperty("pause_available", false);
        c.add("available_features", features);
        JsonObject out = status(null);
        out.add("customer", c);
        Http.json(ex, 200, out);
    }

    private void setEmail(HttpExchange ex, Store store, String uuid, JsonObject body) throws IOException {
        String email = str(body.get("email"));
        if (!store.section("leads").has(uuid)) {
            Http.json(ex, 404, status("unknown lead " + uuid));
        } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            Http.json(ex, 400, status("invalid email"));
        } else {
            store.entry("leads", uuid).addProperty("email", email);
            store.save();
            Http.json(ex, 201, status(null));
        }
    }

    /** Binds a lead to the signed-in user: the user becomes a web customer with the lead's email. */
    private void bind(HttpExchange ex, Store store, JsonObject body) throws IOException {
        String uuid = str(body.get("uuid"));
        String token = str(body.get("oauth_token"));
        if (!store.section("leads").has(uuid) || token.isEmpty()) {
            Http.json(ex, 404, status("unknown lead or empty token"));
            return;
        }
        JsonObject lead = store.entry("leads", uuid);
        String user = userKey(token);
        lead.addProperty("bound_to", user);
        JsonObject c = customer(store, user, str(body.get("app_name")));
        c.addProperty("public_id", uuid);
        c.addProperty("login_email", str(lead.get("email")));
        c.addProperty("contact_email", str(lead.get("email")));
        c.addProperty("locale", str(lead.get("locale")));
        c.addProperty("cohort_name", str(lead.get("cohort")));
        store.save();
        Http.json(ex, 201, status(null));
    }

    /**
     * The web funnel's checkout: the user the token names (the account the funnel made) pays a plan of type
     * "subscription" with a card. The user becomes a web customer (not a mobile one) and gets the plan's
     * subscription for one billing period, with the card's last four digits and the e-mail as its payment method,
     * and the Wellhub id the body gives, if any.
     * A card number that fails the Luhn check is declined (402); a missing token 400; an unknown plan 404.
     */
    private void checkout(HttpExchange ex, Store store, JsonObject body) throws IOException {
        String token = str(body.get("token"));
        String card = str(body.get("card_number")).replaceAll("[ -]", "");
        String email = str(body.get("email"));
        if (token.isEmpty()) {
            Http.json(ex, 400, status("token is required"));
            return;
        }
        JsonObject plan = null;
        for (JsonElement e : server.data("web2web.json").getAsJsonObject().getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("type").getAsString().equals("subscription") && body.has("plan_id") && p.get("id").getAsInt() == body.get("plan_id").getAsInt()) plan = p;
        }
        if (plan == null) {
            Http.json(ex, 404, status("unknown subscription plan"));
            return;
        }
        if (!luhn(card)) {
            Http.json(ex, 402, status("card declined"));
            return;
        }
        String user = userKey(token);
        JsonObject customer = customer(store, user, str(body.get("app_name")));
        customer.addProperty("billing_type", "web");
        customer.addProperty("is_mobile_user", false);
        customer.addProperty("login_email", email);
        customer.addProperty("contact_email", email);
        if (body.has("wellhub_user_id")) customer.addProperty("wellhub_user_id", str(body.get("wellhub_user_id")));
        JsonObject pricing = plan.getAsJsonObject("pricing");
        JsonObject recurring = pricing.getAsJsonObject("recurring");
        long now = now();
        long days = (recurring.get("interval").getAsString().equals("year") ? 365L : recurring.get("interval").getAsString().equals("week") ? 7L : 30L)
                * recurring.get("interval_count").getAsLong();
        JsonObject sub = new JsonObject();
        sub.addProperty("id", "sub_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        sub.addProperty("status", "active");
        sub.addProperty("current_period_start", now);
        sub.addProperty("current_period_end", now + 86400L * days);
        sub.addProperty("created_at", now);
        JsonObject product = new JsonObject();
        product.add("id", plan.get("product_key"));
        product.addProperty("type", "subscription");
        product.add("product_id", plan.get("product_key"));
        sub.add("product", product);
        JsonObject rec = new JsonObject();
        rec.add("amount", pricing.get("amount"));
        rec.add("currency", pricing.get("currency"));
        rec.add("interval", recurring.get("interval"));
        rec.add("interval_count", recurring.get("interval_count"));
        sub.add("recurring", rec);
        JsonObject method = new JsonObject();
        method.addProperty("email", email);
        method.addProperty("last4", Integer.parseInt(card.substring(card.length() - 4)));
        sub.add("default_payment_method", method);
        JsonObject meta = new JsonObject();
        meta.addProperty("created_from_promocode", false);
        meta.addProperty("is_gift", false);
        meta.addProperty("is_wellhub_subscription", false);
        sub.add("metadata", meta);
        sub.add("extras", new JsonArray());
        subs(store, user).add(sub);
        store.save();
        JsonObject out = status(null);
        out.add("subscription_id", sub.get("id"));
        Http.json(ex, 201, out);
    }

    private static boolean luhn(String digits) {
        if (!digits.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * The web page a gift link opens: the subscriptions one can give (plans of type "subscription" tagged "gift"),
     * priced, for the giver the link's uuid names (a web customer's public id; empty for someone without one).
     */
    private void giftPage(HttpExchange ex, Store store, Map<String, List<String>> q) throws IOException {
        String uuid = Http.first(q, "uuid", "");
        String giver = "";
        for (Map.Entry<String, JsonElement> c : store.section("customers").entrySet())
            if (str(c.getValue().getAsJsonObject().get("public_id")).equals(uuid) && !uuid.isEmpty()) giver = c.getKey();
        StringBuilder html = new StringBuilder("<!doctype html><html lang=\"")
                .append(esc(Http.first(q, "locale", "en"))).append("\"><head><meta charset=\"utf-8\"><title>Give a subscription</title></head><body>")
                .append("<h1>Give a subscription</h1><ul>");
        int offered = 0;
        for (JsonElement e : server.data("web2web.json").getAsJsonObject().getAsJsonArray("plans")) {
            JsonObject plan = e.getAsJsonObject();
            boolean gift = false;
            for (JsonElement t : plan.getAsJsonArray("tags")) gift |= t.getAsString().equals("gift");
            if (!gift || !plan.get("type").getAsString().equals("subscription")) continue;
            JsonObject pricing = plan.getAsJsonObject("pricing");
            html.append("<li data-plan=\"").append(plan.get("id").getAsInt()).append("\">").append(esc(str(plan.get("localized_title"))))
                    .append(String.format(java.util.Locale.ROOT, " %d.%02d %s", pricing.get("amount").getAsInt() / 100,
                            pricing.get("amount").getAsInt() % 100, str(pricing.get("currency"))))
                    .append("</li>");
            offered++;
        }
        html.append("</ul><p>cohort: ").append(esc(Http.first(q, "cohort", ""))).append("</p>")
                .append(giver.isEmpty() ? "<p>Sign in to give a subscription.</p>" : "<p>From: " + esc(giver) + "</p>")
                .append("</body></html>");
        Http.send(ex, offered == 0 ? 404 : 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static JsonObject customer(Store store, String user, String appName) {
        JsonObject c = store.entry("customers", user);
        if (!c.has("auth_id")) {
            c.addProperty("auth_id", user);
            c.addProperty("public_id", UUID.randomUUID().toString());
            c.addProperty("app_name", appName);
            c.addProperty("billing_type", "web");
            c.addProperty("contact_email", "");
            c.addProperty("login_email", "");
            c.addProperty("locale", "en");
            c.addProperty("is_mobile_user", true);
            c.addProperty("country", "");
            c.addProperty("cohort_name", "android");
            c.addProperty("cohort_group", "");
            c.addProperty("wellhub_user_id", "");
            c.addProperty("created_at", now());
        }
        return c;
    }

    private static JsonArray subs(Store store, String user) {
        JsonObject s = store.section("subscriptions");
        if (!s.has(user)) s.add(user, new JsonArray());
        return s.getAsJsonArray(user);
    }

    private static JsonObject activeSubscription(Store store, String user) {
        long now = now();
        for (JsonElement e : subs(store, user)) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("status").getAsString().equals("active") && s.get("current_period_end").getAsLong() >= now) return s;
        }
        return null;
    }

    private static JsonObject bodyJson(HttpExchange ex) throws IOException {
        String text = new String(Http.body(ex), StandardCharsets.UTF_8);
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject status(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("status", error == null);
        if (error != null) o.addProperty("error", error);
        return o;
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The web customer whose Wellhub id the token is, else the user the token names. */
    private static String wellhubUser(Store store, String token) {
        for (Map.Entry<String, JsonElement> c : store.section("customers").entrySet())
            if (str(c.getValue().getAsJsonObject().get("wellhub_user_id")).equals(token)) return c.getKey();
        return userKey(token);
    }

    /** The user a token names, the same way as the GraphQL server does. */
    static String userKey(String token) {
        return GraphQl.userOfToken(token);
    }
}
