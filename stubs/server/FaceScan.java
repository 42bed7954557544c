// Stand-in for the app's servers, not their code: the face-scan and makeup-report APIs of the local stand-in server.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST /v2/parse/ (multipart, an image part) stores the image and answers {task_id,status}; GET
 * /v2/parse_result/{task_id}/ answers {status, result:{contours:{acne,wrinkles,black_round}}}, each contour
 * {points:[[x,y]…]} in 0..1 image coordinates, found on a grid of the image: reddish spots (acne), cells of strong
 * horizontal edges (wrinkles) and dark skin under the eyes (black_round). The same under /facescan/.
 * POST …/makeup-report {"image":"data:image/…;base64,…"} answers {report:{…}, color_recommendations:[…]} measured
 * from the image's skin, hair, eye and lip regions, colour names taken from data/makeup-colors.json.
 */
final class FaceScan {
    private final StandInServer server;
    private final Map<String, JsonObject> results = new ConcurrentHashMap<>();

    FaceScan(StandInServer server) {
        this.server = server;
    }

    // ---------------------------------------------------------------- face scan

    void handleScan(HttpExchange ex, String path) throws IOException {
        if (path.matches("/v2/parse/?") && ex.getRequestMethod().equals("POST")) {
            byte[] body = Http.body(ex);
            Map<String, byte[]> parts = Http.multipart(ex, body);
            byte[] image = parts.containsKey("file") ? parts.get("file") : parts.isEmpty() ? body : parts.values().iterator().next();
            BufferedImage img = decode(image);
            if (img == null) {
                Http.json(ex, 400, StandInServer.error("no readable image in the request"));
                return;
            }
            String id = UUID.randomUUID().toString();
            JsonObject result = new JsonObject();
            result.add("contours", contours(img));
            results.put(id, result);
            JsonObject out = new JsonObject();
            out.addProperty("task_id", id);
            out.addProperty("status", "SUCCESS");
            Http.json(ex, 201, out);
            return;
        }
        if (path.startsWith("/v2/parse_result/") && ex.getRequestMethod().equals("GET")) {
            String id = path.substring("/v2/parse_result/".length()).replaceAll("/+$", "");
            JsonObject r = results.get(id);
            if (r == null) {
                Http.json(ex, 404, StandInServer.error("no task " + id));
                return;
            }
            JsonObject out = new JsonObject();
            out.addProperty("task_id", id);
            out.addProperty("status", "SUCCESS");
            out.add("result", r);
            Http.json(ex, 200, out);
            return;
        }
        Http.json(ex, 404, StandInServer.error("no such face-scan path: " + path));
    }

    private static BufferedImage decode(byte[] bytes) {
        try {
            return bytes == null || bytes.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    private static JsonObject contours(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int n = 32;
        int cw = Math.max(1, w / n), ch = Math.max(1, h / n);
        int cols = w / cw, rows = h / ch;
        double[][] red = new double[rows][cols], lum = new double[rows][cols], edgeV = new double[rows][cols], edgeH = new double[rows][cols];
        boolean[][] skin = new boolean[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                double sr = 0, sg = 0, sb = 0, ev = 0, eh = 0;
                int count = 0;
                for (int y = r * ch; y < (r + 1) * ch; y++) {
                    for (int x = c * cw; x < (c + 1) * cw; x++) {
                        int p = img.getRGB(x, y);
                        int R = (p >> 16) & 255, G = (p >> 8) & 255, B = p & 255;
                        sr += R; sg += G; sb += B; count++;
                        double yv = luma(p);
                        if (y + 1 < h) ev += Math.abs(luma(img.getRGB(x, y + 1)) - yv);
                        if (x + 1 < w) eh += Math.abs(luma(img.getRGB(x + 1, y)) - yv);
                    }
                }
                double R = sr / count, G = sg / count, B = sb / count;
                red[r][c] = R - (G + B) / 2;
                lum[r][c] = 0.299 * R + 0.587 * G + 0.114 * B;
                edgeV[r][c] = ev / count;
                edgeH[r][c] = eh / count;
                skin[r][c] = isSkin(R, G, B);
            }
        }
        double[] redStat = stat(red, skin), lumStat = stat(lum, skin), edgeStat = stat(edgeV, skin);
        boolean[][] acne = new boolean[rows][cols], wrinkles = new boolean[rows][cols], dark = new boolean[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                double fy = (r + 0.5) / rows;
                // A spot may tip its cell out of the skin range: cells inside the skin (3 skin neighbours) count too.
                int around = (r > 0 && skin[r - 1][c] ? 1 : 0) + (r + 1 < rows && skin[r + 1][c] ? 1 : 0)
                        + (c > 0 && skin[r][c - 1] ? 1 : 0) + (c + 1 < cols && skin[r][c + 1] ? 1 : 0);
                acne[r][c] = (skin[r][c] || around >= 3) && red[r][c] > redStat[0] + 2 * redStat[1] && red[r][c] > redStat[0] + 8;
                if (!skin[r][c]) continue;
                wrinkles[r][c] = edgeV[r][c] > edgeStat[0] + 1.5 * edgeStat[1] && edgeV[r][c] > 1.3 * edgeH[r][c] && edgeV[r][c] > 4;
                dark[r][c] = fy > 0.3 && fy < 0.6 && lum[r][c] < lumStat[0] - 1.2 * lumStat[1] && lum[r][c] > lumStat[0] - 3.5 * lumStat[1];
            }
        }
        JsonObject out = new JsonObject();
        out.add("acne", outline(acne, cw, ch, w, h));
        out.add("wrinkles", outline(wrinkles, cw, ch, w, h));
        out.add("black_round", outline(dark, cw, ch, w, h));
        return out;
    }

    /** Mean and standard deviation of the cells marked in mask (of all cells when none is). */
    private static double[] stat(double[][] v, boolean[][] mask) {
        double s = 0, s2 = 0;
        int n = 0;
        boolean any = Arrays.stream(mask).anyMatch(row -> { for (boolean b : row) if (b) return true; return false; });
        for (int r = 0; r < v.length; r++) for (int c = 0; c < v[r].length; c++) {
            if (any && !mask[r][c]) continue;
            s += v[r][c]; s2 += v[r][c] * v[r][c]; n++;
        }
        double mean = n == 0 ? 0 : s / n;
        return new double[]{mean, n == 0 ? 0 : Math.sqrt(Math.max(0, s2 / n - mean * mean))};
    }

    /** One contour per 4-connected group of marked cells: the group's outline, a point every 2 pixels. */
    private static JsonArray outline(boolean[][] mask, int cw, int ch, int w, int h) {
        int rows = mask.length, cols = rows == 0 ? 0 : mask[0].length;
        int[][] label = new int[rows][cols];
        int next = 0;
        JsonArray out = new JsonArray();
        for (int r0 = 0; r0 < rows; r0++) {
            for (int c0 = 0; c0 < cols; c0++) {
                if (!mask[r0][c0] || label[r0][c0] != 0) continue;
                next++;
                List<int[]> cells = new ArrayList<>();
                List<int[]> stack = new ArrayList<>();
                stack.add(new int[]{r0, c0});
                label[r0][c0] = next;
                while (!stack.isEmpty()) {
                    int[] cell = stack.remove(stack.size() - 1);
                    cells.add(cell);
                    int[][] nb = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
                    for (int[] d : nb) {
                        int r = cell[0] + d[0], c = cell[1] + d[1];
                        if (r >= 0 && r < rows && c >= 0 && c < cols && mask[r][c] && label[r][c] == 0) {
                            label[r][c] = next;
                            stack.add(new int[]{r, c});
                        }
                    }
                }
                JsonArray points = new JsonArray();
                for (int[] cell : cells) {
                    int r = cell[0], c = cell[1];
                    int x0 = c * cw, y0 = r * ch, x1 = x0 + cw - 1, y1 = y0 + ch - 1;
                    boolean top = r == 0 || label[r - 1][c] != label[r][c];
                    boolean bottom = r == rows - 1 || label[r + 1][c] != label[r][c];
                    boolean left = c == 0 || label[r][c - 1] != label[r][c];
                    boolean right = c == cols - 1 || label[r][c + 1] != label[r][c];
                    for (int x = x0; x <= x1; x += 2) {
                        if (top) points.add(point(x, y0, w, h));
                        if (bottom) points.add(point(x, y1, w, h));
                    }
                    for (int y = y0; y <= y1; y += 2) {
                        if (left) points.add(point(x0, y, w, h));
                        if (right) points.add(point(x1, y, w, h));
                    }
                }
                JsonObject contour = new JsonObject();
                contour.add("points", points);
                out.add(contour);
            }
        }
        return out;
    }

    private static JsonArray point(int x, int y, int w, int h) {
        JsonArray p = new JsonArray();
        p.add(Math.round(x * 10000.0 / w) / 10000.0);
        p.add(Math.round(y * 10000.0 / h) / 10000.0);
        return p;
    }

    private static double luma(int p) {
        return 0.299 * ((p >> 16) & 255) + 0.587 * ((p >> 8) & 255) + 0.114 * (p & 255);
    }

    /** A YCbCr skin test. */
    private static boolean isSkin(double r, double g, double b) {
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    // ---------------------------------------------------------------- makeup report

    void handleMakeupReport(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            Http.json(ex, 405, StandInServer.error("use POST"));
            return;
        }
        String image;
        try {
            JsonObject req = JsonParser.parseString(new String(Http.body(ex), StandardCharsets.UTF_8)).getAsJsonObject();
            image = req.get("image").getAsString();
        } catch (RuntimeException e) {
            Http.json(ex, 400, StandInServer.error("body must be {\"image\":\"data:image/jpeg;base64,...\"}"));
            return;
        }
        int comma = image.indexOf(',');
        if (!image.startsWith("data:image/") || comma < 0 || !image.substring(0, comma).endsWith(";base64")) {
            Http.json(ex, 400, StandInServer.error("image must be a base64 data URI"));
            return;
        }
        BufferedImage img;
        try {
            img = decode(Base64.getMimeDecoder().decode(image.substring(comma + 1)));
        } catch (IllegalArgumentException e) {
            img = null;
        }
        if (img == null) {
            Http.json(ex, 422, StandInServer.error("the image cannot be decoded"));
            return;
        }
        Http.json(ex, 200, makeupReport(img));
    }

    private JsonObject makeupReport(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        // Skin: cheeks and nose area, skin-coloured pixels only (all of them if none is).
        double[] skin = meanLab(img, 0.3, 0.45, 0.7, 0.7, true);
        double[] hair = meanLab(img, 0.25, 0.02, 0.75, 0.14, false);
        double[] eye = darkestLab(img, 0.25, 0.36, 0.75, 0.48, 0.08);
        double[] lip = lipLab(img, skin);
        double hue = Math.toDegrees(Math.atan2(skin[2], skin[1]));
        String tone = skin[0] > 80 ? "Very Light" : skin[0] > 72 ? "Light" : skin[0] > 64 ? "Light-Medium"
                : skin[0] > 55 ? "Medium" : skin[0] > 45 ? "Medium-Deep" : skin[0] > 35 ? "Deep" : "Very Deep";
        String undertone = skin[1] < 8 && skin[2] > 14 ? "Olive" : hue > 58 ? "Warm" : hue < 45 ? "Cool" : "Neutral";
        double contrastL = Math.abs(skin[0] - Math.min(hair[0], eye[0]));
        String contrast = contrastL > 45 ? "High" : contrastL > 25 ? "Medium" : "Low";
        boolean warm = undertone.equals("Warm") || undertone.equals("Olive")
                || (undertone.equals("Neutral") && hair[2] > hair[1] + 6);
        boolean light = skin[0] > 64;
        String season = warm ? (light && !contrast.equals("High") ? "Spring" : "Autumn")
                : (contrast.equals("High") || !light ? "Winter" : "Summer");

        // Face shape from the widths of the skin mask at forehead, cheekbones and jaw and the face's height.
        double fore = skinWidth(img, 0.3), cheek = skinWidth(img, 0.5), jaw = skinWidth(img, 0.75);
        double height = skinHeight(img);
        double ratio = cheek <= 0 ? 1.4 : height / cheek;
        String faceShape;
        if (fore > jaw * 1.15 && fore >= cheek * 0.95) faceShape = "Heart";
        else if (jaw > fore * 1.15) faceShape = "Triangle";
        else if (cheek > fore * 1.15 && cheek > jaw * 1.15) faceShape = "Diamond";
        else if (ratio < 1.2) faceShape = jaw > cheek * 0.9 ? "Square" : "Round";
        else faceShape = "Oval";

        // Eye shape from the height of the dark band in the eye region relative to its width.
        double eyeOpen = darkBandHeight(img, 0.25, 0.36, 0.75, 0.48);
        String eyeShape = eyeOpen < 0.18 ? "Monolid" : eyeOpen < 0.32 ? "Hooded" : "Defined";
        // Nose from the spread of the side edges in the nose region and from the nose's length.
        double noseSpread = edgeSpread(img, 0.38, 0.5, 0.62, 0.66);
        String noseShape = noseSpread > 0.7 ? "Wide Bridge" : noseSpread < 0.35 ? "Elongated"
                : Math.abs(skinWidth(img, 0.55) - skinWidth(img, 0.62)) > 0.08 * w ? "Curved" : "Balanced";
        double[] lips = lipRows(img, skin);
        String lipShape = lips[0] + lips[1] < 0.025 * h ? "Thin" : lips[0] > lips[1] * 1.25 ? "Top-Heavy"
                : lips[1] > lips[0] * 1.6 ? "Bottom-Heavy" : "Balanced";

        JsonObject report = new JsonObject();
        report.addProperty("skin_tone", tone);
        report.addProperty("skin_undertone", undertone);
        report.addProperty("color_season", season);
        report.addProperty("contrast", contrast);
        report.addProperty("eye_color", eyeColorName(eye));
        report.addProperty("hair_color", hairColorName(hair));
        report.addProperty("face_shape", faceShape);
        report.addProperty("eye_shape", eyeShape);
        report.addProperty("nose_shape", noseShape);
        report.addProperty("lip_shape", lipShape);

        JsonArray recs = new JsonArray();
        boolean dark = contrast.equals("High") || hair[0] < 30;
        double blushHue = warm ? 50 : undertone.equals("Cool") ? 15 : 30;
        recs.add(category("Foundation", group("Best match", lab(skin, 0, 0, 0), lab(skin, 2, 0, 0), lab(skin, -2, 0, 0))));
        recs.add(category("Concealer", group("Brightening", lab(skin, 6, 0, 0), lab(skin, 4, 0, 2)),
                group("Corrective", lab(skin, 4, 4, 8))));
        recs.add(category("Powder", group("Setting", chroma(skin, 1, 0.7), chroma(skin, 3, 0.5))));
        recs.add(category("Bronzer", group("Warmth", lab(skin, -12, 3, 6), lab(skin, -16, 4, 8))));
        recs.add(category("Blush", group("Flush", polar(skin[0] - 15, 32, blushHue), polar(skin[0] - 20, 36, blushHue - 8), polar(skin[0] - 10, 26, blushHue + 8))));
        recs.add(category("Highlighter", group("Glow", warm ? new double[]{88, 2, 18} : new double[]{90, 4, 2}, warm ? new double[]{82, 6, 24} : new double[]{86, 8, -2})));
        recs.add(category("Eyeliner", group("Definition", dark ? new double[]{12, 0, 0} : new double[]{24, 8, 14}, new double[]{Math.max(15, hair[0] - 10), hair[1], hair[2]})));
        recs.add(category("Mascara", group("Lashes", dark ? new double[]{8, 0, 0} : new double[]{20, 6, 10})));
        recs.add(category("Brows", group("Match", new double[]{Math.min(60, hair[0] + 5), hair[1], hair[2]}, new double[]{Math.min(60, hair[0] + 12), hair[1] * 0.8, hair[2] * 0.8})));
        recs.add(category("Eyeshadow", group("Neutrals", lab(skin, -8, 2, 4), lab(skin, -25, 4, 8)),
                group("Accent", seasonColors(season, "eyeshadow"))));
        recs.add(category("Lip Liner", group("Natural", new double[]{lip[0] - 6, lip[1], lip[2]})));
        recs.add(category("Lip Color", group("Everyday", new double[]{lip[0], lip[1] + 6, lip[2]}, new double[]{lip[0] - 4, lip[1] + 12, lip[2] + 2}),
                group("Statement", seasonColors(season, "lip"))));
        JsonObject out = new JsonObject();
        out.add("report", report);
        out.add("color_recommendations", recs);
        return out;
    }

    private double[][] seasonColors(String season, String kind) {
        JsonElement seasons = server.data("makeup-colors.json").getAsJsonObject().get("seasons");
        JsonArray hexes = seasons.getAsJsonObject().getAsJsonObject(season).getAsJsonArray(kind);
        double[][] out = new double[hexes.size()][];
        for (int i = 0; i < hexes.size(); i++) out[i] = hexToLab(hexes.get(i).getAsString());
        return out;
    }

    private static JsonObject category(String name, JsonObject... groups) {
        JsonObject o = new JsonObject();
        o.addProperty("category", name);
        JsonArray g = new JsonArray();
        for (JsonObject x : groups) g.add(x);
        o.add("groups", g);
        return o;
    }

    private JsonObject group(String name, double[]... labs) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        JsonArray colors = new JsonArray();
        for (double[] l : labs) {
            String hex = labToHex(l);
            JsonObject c = new JsonObject();
            c.addProperty("colorName", nearestName(l));
            c.addProperty("hex", hex);
            colors.add(c);
        }
        o.add("colors", colors);
        return o;
    }

    private String nearestName(double[] l) {
        String best = "Custom";
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : server.data("makeup-colors.json").getAsJsonObject().getAsJsonArray("named")) {
            JsonObject c = e.getAsJsonObject();
            double[] m = hexToLab(c.get("hex").getAsString());
            double d = Math.pow(m[0] - l[0], 2) + Math.pow(m[1] - l[1], 2) + Math.pow(m[2] - l[2], 2);
            if (d < bestD) {
                bestD = d;
                best = c.get("name").getAsString();
            }
        }
        return best;
    }

    private static double[] lab(double[] base, double dl, double da, double db) {
        return new double[]{clamp(base[0] + dl, 0, 100), base[1] + da, base[2] + db};
    }

    private static double[] chroma(double[] base, double dl, double factor) {
        return new double[]{clamp(base[0] + dl, 0, 100), base[1] * factor, base[2] * factor};
    }

    private static double[] polar(double l, double c, double hueDeg) {
        double hr = Math.toRadians(hueDeg);
        return new double[]{clamp(l, 0, 100), c * Math.cos(hr), c * Math.sin(hr)};
    }

    private static String eyeColorName(double[] e) {
        double hue = Math.toDegrees(Math.atan2(e[2], e[1]));
        double chroma = Math.hypot(e[1], e[2]);
        if (e[2] < -4 && chroma > 6) return "Blue";
        if (chroma < 6) return e[0] > 45 ? "Grey" : "Dark Brown";
        if (hue > 95) return "Green";
        if (hue > 70 && e[0] > 35) return "Hazel";
        return e[0] < 30 ? "Dark Brown" : "Brown";
    }

    private static String hairColorName(double[] hr) {
        double chroma = Math.hypot(hr[1], hr[2]);
        if (hr[0] > 70 && chroma < 10) return "Grey";
        if (hr[1] > 18 && hr[0] > 25) return "Red";
        if (hr[0] < 20) return "Black";
        if (hr[0] < 35) return "Dark Brown";
        if (hr[0] < 50) return "Brown";
        if (hr[0] < 62) return "Light Brown";
        return "Blonde";
    }

    private static double[] meanLab(BufferedImage img, double x0, double y0, double x1, double y1, boolean skinOnly) {
        int w = img.getWidth(), h = img.getHeight();
        double sr = 0, sg = 0, sb = 0, ar = 0, ag = 0, ab = 0;
        int n = 0, all = 0;
        for (int y = (int) (y0 * h); y < (int) (y1 * h); y++) {
            for (int x = (int) (x0 * w); x < (int) (x1 * w); x++) {
                int p = img.getRGB(x, y);
                int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                ar += r; ag += g; ab += b; all++;
                if (!skinOnly || isSkin(r, g, b)) {
                    sr += r; sg += g; sb += b; n++;
                }
            }
        }
        if (n < Math.max(1, all / 20)) return rgbToLab(ar / Math.max(1, all), ag / Math.max(1, all), ab / Math.max(1, all));
        return rgbToLab(sr / n, sg / n, sb / n);
    }

    /** Mean colour of the darkest share of the region's pixels (pupils and irises in the eye band). */
    private static double[] darkestLab(BufferedImage img, double x0, double y0, double x1, double y1, double share) {
        int w = img.getWidth(), h = img.getHeight();
        List<int[]> px = new ArrayList<>();
        for (int y = (int) (y0 * h); y < (int) (y1 * h); y++)
            for (int x = (int) (x0 * w); x < (int) (x1 * w); x++) {
                int p = img.getRGB(x, y);
                px.add(new int[]{(p >> 16) & 255, (p >> 8) & 255, p & 255});
            }
        if (px.isEmpty()) return new double[]{30, 5, 10};
        px.sort((a, b) -> Double.compare(0.299 * a[0] + 0.587 * a[1] + 0.114 * a[2], 0.299 * b[0] + 0.587 * b[1] + 0.114 * b[2]));
        int n = Math.max(1, (int) (px.size() * share));
        double r = 0, g = 0, b = 0;
        for (int i = 0; i < n; i++) { r += px.get(i)[0]; g += px.get(i)[1]; b += px.get(i)[2]; }
        return rgbToLab(r / n, g / n, b / n);
    }

    /** Mean colour of the mouth region's pixels redder than the skin; the region's mean when none is. */
    private static double[] lipLab(BufferedImage img, double[] skin) {
        int w = img.getWidth(), h = img.getHeight();
        double r = 0, g = 0, b = 0;
        int n = 0;
        for (int y = (int) (0.68 * h); y < (int) (0.82 * h); y++)
            for (int x = (int) (0.38 * w); x < (int) (0.62 * w); x++) {
                int p = img.getRGB(x, y);
                int R = (p >> 16) & 255, G = (p >> 8) & 255, B = p & 255;
                if (rgbToLab(R, G, B)[1] > skin[1] + 6) { r += R; g += G; b += B; n++; }
            }
        return n == 0 ? meanLab(img, 0.38, 0.68, 0.62, 0.82, false) : rgbToLab(r / n, g / n, b / n);
    }

    /** Rows of lip pixels above and below the mouth line (the darkest row of the mouth region). */
    private static double[] lipRows(BufferedImage img, double[] skin) {
        int w = img.getWidth(), h = img.getHeight();
        int yTop = (int) (0.68 * h), yBot = (int) (0.82 * h);
        int darkRow = yTop;
        double darkest = Double.MAX_VALUE;
        int[] lipCount = new int[Math.max(0, yBot - yTop)];
        for (int y = yTop; y < yBot; y++) {
            double sum = 0;
            for (int x = (int) (0.38 * w); x < (int) (0.62 * w); x++) {
                int p = img.getRGB(x, y);
                sum += luma(p);
                if (rgbToLab((p >> 16) & 255, (p >> 8) & 255, p & 255)[1] > skin[1] + 6) lipCount[y - yTop]++;
            }
            if (sum < darkest) { darkest = sum; darkRow = y; }
        }
        double above = 0, below = 0;
        int minPixels = Math.max(1, (int) (0.24 * w * 0.3));
        for (int y = yTop; y < yBot; y++) {
            if (lipCount[y - yTop] < minPixels) continue;
            if (y < darkRow) above++; else below++;
        }
        return new double[]{above, below};
    }

    private static double skinWidth(BufferedImage img, double fy) {
        int w = img.getWidth(), y = Math.min(img.getHeight() - 1, (int) (fy * img.getHeight()));
        int first = -1, last = -1;
        for (int x = 0; x < w; x++) {
            int p = img.getRGB(x, y);
            if (isSkin((p >> 16) & 255, (p >> 8) & 255, p & 255)) { if (first < 0) first = x; last = x; }
        }
        return first < 0 ? 0 : last - first + 1;
    }

    private static double skinHeight(BufferedImage img) {
        int h = img.getHeight(), first = -1, last = -1;
        for (int y = 0; y < h; y += 2) {
            if (skinWidth(img, (double) y / h) > 0.2 * img.getWidth()) { if (first < 0) first = y; last = y; }
        }
        return first < 0 ? 0 : last - first + 1;
    }

    /** Share of the region's height whose rows hold clearly dark (non-skin) pixels. */
    private static double darkBandHeight(BufferedImage img, double x0, double y0, double x1, double y1) {
        int w = img.getWidth(), h = img.getHeight();
        int rows = 0, darkRows = 0;
        for (int y = (int) (y0 * h); y < (int) (y1 * h); y++) {
            rows++;
            int dark = 0;
            for (int x = (int) (x0 * w); x < (int) (x1 * w); x++) if (luma(img.getRGB(x, y)) < 70) dark++;
            if (dark > 0.04 * (x1 - x0) * w) darkRows++;
        }
        return rows == 0 ? 0 : (double) darkRows / rows;
    }

    /** Distance between the strongest left and right vertical edges of the region, as a share of its width. */
    private static double edgeSpread(BufferedImage img, double x0, double y0, double x1, double y1) {
        int w = img.getWidth(), h = img.getHeight();
        int xa = (int) (x0 * w), xb = (int) (x1 * w);
        double[] col = new double[Math.max(1, xb - xa)];
        for (int y = (int) (y0 * h); y < (int) (y1 * h); y++)
            for (int x = xa; x < xb - 1; x++) col[x - xa] += Math.abs(luma(img.getRGB(x + 1, y)) - luma(img.getRGB(x, y)));
        int mid = col.length / 2, left = 0, right = col.length - 1;
        for (int i = 0; i < mid; i++) if (col[i] > col[left]) left = i;
        for (int i = mid; i < col.length; i++) if (col[i] > col[right]) right = i;
        return col.length <= 1 ? 0.5 : (double) (right - left) / col.length;
    }

    // ---------------------------------------------------------------- colour maths (sRGB D65 <-> CIELAB)

    static double[] rgbToLab(double r, double g, double b) {
        double rl = lin(r / 255), gl = lin(g / 255), bl = lin(b / 255);
        double x = (0.4124 * rl + 0.3576 * gl + 0.1805 * bl) / 0.95047;
        double y = 0.2126 * rl + 0.7152 * gl + 0.0722 * bl;
        double z = (0.0193 * rl + 0.1192 * gl + 0.9505 * bl) / 1.08883;
        double fx = f(x), fy = f(y), fz = f(z);
        return new double[]{116 * fy - 16, 500 * (fx - fy), 200 * (fy - fz)};
    }

    static String labToHex(double[] lab) {
        double fy = (lab[0] + 16) / 116, fx = fy + lab[1] / 500, fz = fy - lab[2] / 200;
        double x = finv(fx) * 0.95047, y = finv(fy), z = finv(fz) * 1.08883;
        double r = 3.2406 * x - 1.5372 * y - 0.4986 * z;
        double g = -0.9689 * x + 1.8758 * y + 0.0415 * z;
        double b = 0.0557 * x - 0.2040 * y + 1.0570 * z;
        return String.format(Locale.ROOT, "#%02X%02X%02X", to8(r), to8(g), to8(b));
    }

    static double[] hexToLab(String hex) {
        int v = Integer.parseInt(hex.replace("#", ""), 16);
        return rgbToLab((v >> 16) & 255, (v >> 8) & 255, v & 255);
    }

    private static double lin(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static int to8(double c) {
        c = Math.max(0, Math.min(1, c));
        double s = c <= 0.0031308 ? 12.92 * c : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0, Math.min(1, s)) * 255);
    }

    private static double f(double t) {
        return t > 216.0 / 24389 ? Math.cbrt(t) : (24389.0 / 27 * t + 16) / 116;
    }

    private static double finv(double t) {
        return t * t * t > 216.0 / 24389 ? t * t * t : (116 * t - 16) / (24389.0 / 27);
    }

    private static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
