// Stand-in for the company's backend, used for development and tests only; it is not the real server.
// StubServer: HTTP plumbing (JDK com.sun.net.httpserver), routing, the {status,msg,data} envelope,
// sessions and the shared filter/sort/paging of the findpage calls. Every answer is computed from the
// Store and the request. Start in-process with StubServer.start(port) or run main [port] (default 8360).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import static stubserver.Store.blank;
import static stubserver.Store.d;
import static stubserver.Store.s;
import static stubserver.Store.str;

public final class StubServer {
    public static final int DEFAULT_PORT = 8360;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final String UPLOAD = "/oss/put/";
    static final String DOWNLOAD = "/oss/get/";

    /** One route: answers the bussData (or a Page), or throws Fail for a status-500 envelope. */
    interface Handler {
        Object handle(Req r);
    }

    /** A readable failure; becomes {"status":500,"msg":message,"data":null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    /** A page of a findpage call: bussData = items, count = total matches, pageCount = pages. */
    static final class Page {
        final List<Object> items;
        final int count, pageCount;

        Page(List<Object> items, int count, int pageCount) {
            this.items = items;
            this.count = count;
            this.pageCount = pageCount;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        AccountHandlers.register(this);
        CatalogueHandlers.register(this);
        OrderHandlers.register(this);
        UserDataHandlers.register(this);
        PointsHandlers.register(this);
        CrmHandlers.register(this);
        FileHandlers.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with a fresh copy of the seed on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last sms code sent to this mobile for this use, as the user would read it from the sms. */
    public String smsCode(String mobile, String type) {
        synchronized (store) {
            return store.codes.get(mobile + "|" + type);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stub backend (stand-in, not the real server) on http://127.0.0.1:" + s.port() + "/");
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (blank(host) ? "127.0.0.1:" + port() : host);
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith(UPLOAD) || path.startsWith(DOWNLOAD)) {
                synchronized (store) {
                    FileHandlers.transfer(this, ex, path, raw);
                }
                return;
            }
            Handler h = routes.get(path);
            if (h == null && path.startsWith(FileHandlers.VISITOR_UPLOAD)) h = routes.get(FileHandlers.VISITOR_UPLOAD);
            if (h == null) {
                send(ex, 404, "text/plain", ("no such route: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json;
            synchronized (store) {
                json = answer(h, new Req(store, path, base, parseQuery(ex.getRequestURI().getRawQuery()), raw, ex.getRequestHeaders()));
            }
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            String env = GSON.toJson(Store.obj("status", 500, "msg", "服务器内部错误: " + t, "data", null));
            send(ex, 200, "application/json;charset=UTF-8", env.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs the route and wraps its result in the envelope (status 200 "success", or 500 with the failure message). */
    private static String answer(Handler h, Req r) {
        Object result;
        int status = 200;
        String msg = "success";
        try {
            r.parseBody();
            result = h.handle(r);
        } catch (Fail f) {
            status = 500;
            msg = f.getMessage();
            result = null;
        }
        Map<String, Object> data = null;
        if (result instanceof Page) {
            Page p = (Page) result;
            data = Store.obj("bussData", p.items, "count", p.count, "pageCount", p.pageCount);
        } else if (status == 200) {
            int n = result instanceof List ? ((List<?>) result).size() : 0;
            data = Store.obj("bussData", result, "count", n, "pageCount", n > 0 ? 1 : 0);
        }
        return GSON.toJson(render(Store.obj("status", status, "msg", msg, "data", data), r.base));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, List<String>> parseQuery(String raw) throws IOException {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8");
            if (!q.containsKey(k)) q.put(k, new ArrayList<>());
            q.get(k).add(v);
        }
        return q;
    }

    /** Copies the answer, turning every "@file:key" into this server's download URL for that key. */
    @SuppressWarnings("unchecked")
    static Object render(Object o, String base) {
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) out.put(e.getKey(), render(e.getValue(), base));
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) o) out.add(render(v, base));
            return out;
        }
        if (o instanceof String && ((String) o).startsWith(Store.FILE)) return base + DOWNLOAD + ((String) o).substring(Store.FILE.length());
        return o;
    }

    // ---- request

    static final class Req {
        final Store store;
        final String path, base;
        final Map<String, List<String>> query;
        final Map<String, Object> body = new LinkedHashMap<>();
        final Headers headers;
        private final byte[] raw;

        Req(Store store, String path, String base, Map<String, List<String>> query, byte[] raw, Headers headers) {
            this.store = store;
            this.path = path;
            this.base = base;
            this.query = query;
            this.raw = raw;
            this.headers = headers;
        }

        /** The @Body JSON object (an empty map when the request has none). */
        void parseBody() {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.startsWith("{")) return;
            try {
                Map<String, Object> m = GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
                if (m != null) body.putAll(m);
            } catch (RuntimeException e) {
                throw new Fail("请求体不是合法的JSON");
            }
        }

        /** A @Query parameter. */
        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String k) {
            List<String> v = query.get(k);
            return v == null ? Collections.<String>emptyList() : v;
        }

        /** A field of the @Body JSON object. */
        String b(String k) {
            return str(body.get(k));
        }

        String need(String k, String label) {
            String v = q(k);
            if (blank(v)) throw new Fail(label + "不能为空");
            return v.trim();
        }

        String needB(String k, String label) {
            String v = b(k);
            if (blank(v)) throw new Fail(label + "不能为空");
            return v.trim();
        }

        Map<String, Object> userOrNull() {
            String tok = headers.getFirst("sessionId");
            String id = tok == null ? null : store.sessions.get(tok);
            return id == null ? null : store.byId("users", id);
        }

        Map<String, Object> user() {
            Map<String, Object> u = userOrNull();
            if (u == null) throw new Fail("请先登录");
            return u;
        }

        String uid() {
            return s(user(), "id");
        }

        /** A row of the signed-in user's (field userId), else "<what>不存在". */
        Map<String, Object> own(String table, String id, String what) {
            Map<String, Object> row = store.byId(table, id);
            if (row == null || !uid().equals(s(row, "userId"))) throw new Fail(what + "不存在");
            return row;
        }

        /** The salesman of header sessionId2 (answered by h2s/salesman/loginByUser). */
        Map<String, Object> salesman() {
            String tok = headers.getFirst("sessionId2");
            String id = tok == null ? null : store.sessions2.get(tok);
            Map<String, Object> sm = id == null ? null : store.byId("salesmen", id);
            if (sm == null) throw new Fail("请先登录业务员账号");
            return sm;
        }
    }

    // ---- findpage: filter by the body's fields, sort, page

    private static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "pageIndex", "pageSize", "ascOrderBy", "descOrderBy", "condindex"));
    private static final String[] NAME_FIELDS = {"name", "title", "chinesename", "englishname", "userName"};

    static Page findpage(List<Map<String, Object>> rows, Req r, boolean newestFirst, Function<Map<String, Object>, Object> view) {
        List<Map<String, Object>> hits = filter(rows, r.body);
        sort(hits, r.body, newestFirst);
        return page(hits, r, view);
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, Object> body) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (matches(row, body)) out.add(row);
        return out;
    }

    /** A body field filters only rows that carry that field; empty values and empty lists filter nothing. */
    private static boolean matches(Map<String, Object> row, Map<String, Object> body) {
        for (Map.Entry<String, Object> e : body.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (NOT_FILTERS.contains(k) || v == null) continue;
            if (v instanceof List) {
                String f = k.endsWith("In") ? k.substring(0, k.length() - 2) : k;
                if (((List<?>) v).isEmpty() || !row.containsKey(f)) continue;
                boolean hit = false;
                for (Object x : (List<?>) v) hit |= str(x).equals(s(row, f));
                if (!hit) return false;
                continue;
            }
            String val = str(v);
            if (blank(val)) continue;
            if (k.equals("queryMonth")) {
                if (row.containsKey("sdate") && !s(row, "sdate").startsWith(val)) return false;
            } else if (k.equals("nameormobile")) {
                if (!contains(row, new String[]{"userName", "userMobile", "name", "mobile"}, val)) return false;
            } else if (k.endsWith("Like")) {
                String f = k.substring(0, k.length() - 4);
                String[] fields = f.equals("name") ? NAME_FIELDS
                        : f.equals("chinesename") ? new String[]{"chinesename", "englishname"} : new String[]{f};
                if (!contains(row, fields, val)) return false;
            } else if (k.endsWith("GreaterThan")) {
                String f = k.substring(0, k.length() - 11);
                if (row.containsKey(f) && compare(row.get(f), val) <= 0) return false;
            } else if (row.containsKey(k) && !val.equals(s(row, k))) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(Map<String, Object> row, String[] fields, String val) {
        boolean present = false;
        for (String f : fields) {
            if (row.get(f) == null) continue;
            present = true;
            if (s(row, f).toLowerCase().contains(val.trim().toLowerCase())) return true;
        }
        return !present;
    }

    static void sort(List<Map<String, Object>> rows, Map<String, Object> body, boolean newestFirst) {
        final String asc = str(body.get("ascOrderBy")), desc = str(body.get("descOrderBy"));
        if (!blank(asc)) rows.sort(by(asc));
        else if (!blank(desc)) rows.sort(by(desc).reversed());
        else if (newestFirst) rows.sort(by("gmtCreated").thenComparing(by("id")).reversed());
    }

    /** Orders by a field, numerically when both values are numbers; "totalprice" falls back to "totalpriceyuan". */
    static Comparator<Map<String, Object>> by(final String field) {
        return (a, b) -> compare(a.containsKey(field) ? a.get(field) : a.get(field + "yuan"),
                b.containsKey(field) ? b.get(field) : b.get(field + "yuan"));
    }

    static int compare(Object a, Object b) {
        String x = str(a), y = str(b);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        if (x.matches("-?[0-9.]+") && y.matches("-?[0-9.]+")) return Double.compare(d(x), d(y));
        return x.compareTo(y);
    }

    static Page page(List<Map<String, Object>> rows, Req r, Function<Map<String, Object>, Object> view) {
        int index = Math.max(1, r.body.get("pageIndex") == null ? 1 : (int) d(r.body.get("pageIndex")));
        int size = r.body.get("pageSize") == null ? 10 : (int) d(r.body.get("pageSize"));
        if (size <= 0) size = 10;
        int count = rows.size();
        List<Object> items = new ArrayList<>();
        for (int i = (index - 1) * size; i < Math.min(count, index * size); i++) items.add(view.apply(rows.get(i)));
        return new Page(items, count, (count + size - 1) / size);
    }

    static List<Object> views(List<Map<String, Object>> rows, Function<Map<String, Object>, Object> view) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : rows) out.add(view.apply(row));
        return out;
    }
}
