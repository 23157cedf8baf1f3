// Stand-in for the company's backend, used for development and tests only; it is not the real server.
// Store: the in-memory data of one server run, seeded from /stubserver/seed.json (rows of a table take
// the table's "_defaults" for fields they leave out), plus small helpers
// for reading and building the JSON-like maps every handler works with.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Store {
    /** Prefix of a stored file reference; the envelope writer turns it into this server's download URL. */
    static final String FILE = "@file:";

    final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    final Map<String, Object> vars;
    final Map<String, String> sessions = new HashMap<>();   // sessionId -> user id
    final Map<String, String> sessions2 = new HashMap<>();  // sessionId2 -> salesman id
    final Map<String, String> codes = new HashMap<>();      // mobile|type -> sms code
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Set<String> pendingUploads = new HashSet<>();
    final Random random = new Random();
    private final Map<String, Long> counters = new HashMap<>();

    @SuppressWarnings("unchecked")
    Store() {
        InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new IllegalStateException("seed /stubserver/seed.json not on the class path");
        Map<String, Object> seed = StubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        vars = (Map<String, Object>) seed.remove("vars");
        Map<String, Object> defaults = (Map<String, Object>) seed.remove("_defaults");
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Object> shared = defaults == null ? null : map(defaults.get(e.getKey()));
            for (Object o : (List<Object>) e.getValue()) {
                Map<String, Object> row = (Map<String, Object>) o;
                if (shared != null) for (Map.Entry<String, Object> d : shared.entrySet()) if (!row.containsKey(d.getKey()))
                    row.put(d.getKey(), StubServer.GSON.fromJson(StubServer.GSON.toJson(d.getValue()), Object.class));
                rows.add(row);
            }
            tables.put(e.getKey(), rows);
        }
        prepare(vars);
        for (List<Map<String, Object>> rows : tables.values()) prepare(rows);
    }

    /**
     * Seed values "@now", "@now-3d", "@now+2h", "@now-30m" become times relative to this start, and
     * every "@file:key" gets its bytes: a generated PDF for ".pdf" keys, a generated picture otherwise.
     */
    @SuppressWarnings("unchecked")
    private Object prepare(Object o) {
        if (o instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) e.setValue(prepare(e.getValue()));
        } else if (o instanceof List) {
            List<Object> l = (List<Object>) o;
            for (int n = 0; n < l.size(); n++) l.set(n, prepare(l.get(n)));
        } else if (o instanceof String) {
            String v = (String) o;
            Matcher m = RELATIVE.matcher(v);
            if (m.matches()) {
                long unit = "d".equals(m.group(2)) ? 86400000L : "h".equals(m.group(2)) ? 3600000L : 60000L;
                return time(START + (m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * unit));
            }
            String key = v.startsWith(FILE) ? v.substring(FILE.length()) : null;
            if (key != null && !files.containsKey(key)) {
                if (key.endsWith(".pdf")) putFile(key, pdf("Itinerary " + key), "application/pdf");
                else putFile(key, png(key), "image/png");
            }
        }
        return o;
    }

    private static final Pattern RELATIVE = Pattern.compile("@now(?:([+-][0-9]+)([dhm]))?");
    private final long START = System.currentTimeMillis() / 1000 * 1000;

    void putFile(String key, byte[] bytes, String type) {
        files.put(key, bytes);
        fileTypes.put(key, type == null || type.isEmpty() ? "application/octet-stream" : type);
    }

    private static byte[] png(String key) {
        try {
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(0x3070B0 ^ (key.hashCode() & 0x7F7F7F));
            for (int x = 0; x < 160; x++)
                for (int y = 0; y < 100; y++) img.setRGB(x, y, (x / 20 + y / 20) % 2 == 0 ? c.getRGB() : c.brighter().getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page PDF showing a line of text, with a correct cross-reference table. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 60 740 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- tables

    List<Map<String, Object>> t(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) tables.put(name, rows = new ArrayList<>());
        return rows;
    }

    Map<String, Object> byId(String table, Object id) {
        if (id == null) return null;
        for (Map<String, Object> row : t(table)) if (str(id).equals(s(row, "id"))) return row;
        return null;
    }

    Map<String, Object> need(String table, Object id, String what) {
        Map<String, Object> row = byId(table, id);
        if (row == null) throw new StubServer.Fail(what + "不存在");
        return row;
    }

    List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (value == null) return out;
        for (Map<String, Object> row : t(table)) if (str(value).equals(s(row, field))) out.add(row);
        return out;
    }

    Map<String, Object> first(String table, String field, Object value) {
        List<Map<String, Object>> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Ids are strings of increasing numbers, continuing after the largest id of the table. */
    String newId(String table) {
        Long next = counters.get(table);
        if (next == null) {
            long max = 0;
            for (Map<String, Object> row : t(table)) {
                try { max = Math.max(max, Long.parseLong(s(row, "id"))); } catch (NumberFormatException ignored) { }
            }
            next = max + 1;
        }
        counters.put(table, next + 1);
        return String.valueOf(next);
    }

    Map<String, Object> insert(String table, Map<String, Object> row) {
        row.put("id", newId(table));
        if (!row.containsKey("gmtCreated")) row.put("gmtCreated", now());
        t(table).add(row);
        return row;
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String countryName(Object countryId) {
        Map<String, Object> c = byId("countries", countryId);
        return c == null ? null : s(c, "chinesename");
    }

    // ---- time (the app reads "yyyy-MM-dd HH:mm:ss", Beijing time)

    static SimpleDateFormat fmt(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f;
    }

    static String now() {
        return fmt("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String time(long millis) {
        return fmt("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static long millis(String time) {
        try { return fmt("yyyy-MM-dd HH:mm:ss").parse(time).getTime(); } catch (Exception e) { return 0; }
    }

    // ---- map helpers

    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !Double.isInfinite((Double) o))
            return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }

    static String s(Map<String, Object> m, String k) {
        return m == null ? null : str(m.get(k));
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static double d(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o == null) return 0;
        try { return Double.parseDouble(str(o).replaceAll("[^0-9.\\-]", "")); } catch (NumberFormatException e) { return 0; }
    }

    static double d(Map<String, Object> m, String k) {
        return d(m.get(k));
    }

    static int i(Map<String, Object> m, String k) {
        return (int) d(m, k);
    }

    static boolean bool(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof Boolean ? (Boolean) v : "true".equals(str(v));
    }

    /** A yuan amount as a JSON number: whole amounts without ".0", others rounded to cents. */
    static Object money(double yuan) {
        double r = Math.round(yuan * 100) / 100.0;
        return r == Math.rint(r) ? (Object) (long) r : (Object) r;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> copy(Map<String, Object> m) {
        return m == null ? null : new LinkedHashMap<>(m);
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    static String mask(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
