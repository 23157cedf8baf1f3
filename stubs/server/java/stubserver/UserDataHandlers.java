// Stand-in for the company's backend, used for development and tests only; it is not the real server.
// Data of the signed-in user: addresses (exactly one default), favourites, messages, customer
// service chat (with an automatic reply), feedback, recommendations, migrate demands, evaluations,
// custom schemes and project progress.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.FILE;
import static stubserver.Store.blank;
import static stubserver.Store.bool;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.list;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class UserDataHandlers {
    private UserDataHandlers() {
    }

    private static final String[] ADDRESS_FIELDS = {"consignee", "mobile", "province", "city", "district", "address"};

    static void register(StubServer s) {
        // ---- addresses
        s.on("/app/useraddress/findlist", r -> {
            List<Map<String, Object>> rows = new ArrayList<>(r.store.where("addresses", "userId", r.uid()));
            rows.sort(StubServer.by("isdefault").reversed());
            return StubServer.views(rows, UserDataHandlers::addressView);
        });
        s.on("/app/useraddress/finddetial", r -> addressView(r.own("addresses", r.need("id", "地址id"), "地址")));
        s.on("/app/useraddress/finddefault", r -> {
            Map<String, Object> a = defaultAddress(r.store, r.uid());
            return a == null ? null : addressView(a);
        });
        s.on("/app/useraddress/add", r -> {
            String uid = r.uid();
            Map<String, Object> a = obj("userId", uid);
            fillAddress(r, a, true);
            boolean first = r.store.where("addresses", "userId", uid).isEmpty();
            r.store.insert("addresses", a);
            if (first || bool(a, "isdefault")) makeDefault(r.store, a);
            else a.put("isdefault", false);
            return s(a, "id");
        });
        s.on("/app/useraddress/update", r -> {
            Map<String, Object> a = r.own("addresses", r.needB("id", "地址id"), "地址");
            boolean wasDefault = bool(a, "isdefault");
            fillAddress(r, a, false);
            if (r.body.get("isdefault") == null) a.put("isdefault", wasDefault);
            if (bool(a, "isdefault")) makeDefault(r.store, a);
            else if (wasDefault) repairDefault(r.store, r.uid(), a);
            return null;
        });
        s.on("/app/useraddress/delete", r -> {
            Map<String, Object> a = r.own("addresses", r.need("id", "地址id"), "地址");
            r.store.t("addresses").remove(a);
            if (bool(a, "isdefault")) repairDefault(r.store, r.uid(), null);
            return null;
        });

        // ---- favourites
        s.on("/app/favorites/add", r -> {
            String uid = r.uid(), outtype = r.need("outtype", "收藏类型"), outId = r.need("outId", "收藏对象");
            String table = CatalogueHandlers.table(outtype);
            if (table == null || r.store.byId(table, outId) == null) throw new StubServer.Fail("收藏对象不存在");
            Map<String, Object> f = favourite(r.store, uid, outtype, outId);
            if (f == null) f = r.store.insert("favorites", obj("userId", uid, "outtype", outtype, "outId", outId));
            return s(f, "id");
        });
        s.on("/app/favorites/delete", r -> {
            Map<String, Object> f = favourite(r.store, r.uid(), r.need("outtype", "收藏类型"), r.need("outId", "收藏对象"));
            if (f != null) r.store.t("favorites").remove(f);
            return null;
        });
        s.on("/app/favorites/findpage", r -> {
            String uid = r.uid();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : r.store.where("favorites", "userId", uid)) {
                String table = CatalogueHandlers.table(s(f, "outtype"));
                Map<String, Object> product = table == null ? null : r.store.byId(table, f.get("outId"));
                if (product == null) continue;
                Map<String, Object> v = Store.copy(f);
                v.put("studysuccess".equals(s(f, "outtype")) ? "studySuccess" : s(f, "outtype"), CatalogueHandlers.view(r.store, table, product, uid));
                rows.add(v);
            }
            return StubServer.findpage(rows, r, true, v -> v);
        });

        // ---- messages
        s.on("/app/message/findpage", r -> StubServer.findpage(r.store.where("messages", "userId", r.uid()), r, true, Store::copy));
        s.on("/app/message/finddetail", r -> {
            Map<String, Object> m = r.own("messages", r.need("id", "消息id"), "消息");
            m.put("isread", true);
            return Store.copy(m);
        });

        // ---- customer service chat
        s.on("/app/callcenter/findlist", r -> chat(r, "userId", r.uid()));
        s.on("/app/callcenter/findlistByVistor", r -> chat(r, "visitorId", visitor(r)));
        s.on("/app/callcenter/add", r -> send(r, "userId", r.uid(), r.user()));
        s.on("/app/callcenter/addmessageByVistor", r -> send(r, "visitorId", visitor(r), null));

        // ---- submissions
        s.on("/app/feedback/add", r -> s(r.store.insert("feedbacks", obj("userId", r.uid(), "type", r.b("type"),
                "content", r.needB("content", "反馈内容"))), "id"));
        s.on("/app/recommend/add", r -> {
            r.needB("name", "姓名");
            AccountHandlers.mobile(r.b("mobile"));
            if (!blank(r.b("email")) && !r.b("email").contains("@")) throw new StubServer.Fail("邮箱格式不正确");
            Map<String, Object> u = r.userOrNull();
            return s(r.store.insert("recommends", obj("name", r.b("name"), "mobile", r.b("mobile"), "email", r.b("email"),
                    "content", r.b("content"), "userId", u == null ? null : s(u, "id"))), "id");
        });
        s.on("/app/migratedemand/add", r -> {
            r.needB("name", "姓名");
            r.needB("type", "诉求类型");
            for (String key : String.valueOf(r.needB("imageskey", "图片")).split(","))
                if (!r.store.files.containsKey(key.trim())) throw new StubServer.Fail("图片不存在，请重新上传");
            Map<String, Object> row = obj("name", r.b("name"), "type", r.b("type"), "pos", r.b("pos"), "meno", r.b("meno"),
                    "imageskey", r.b("imageskey"));
            Map<String, Object> u = r.userOrNull();
            row.put("userId", u == null ? null : s(u, "id"));
            return s(r.store.insert("migratedemands", row), "id");
        });

        // ---- evaluations (condition tests)
        s.on("/app/usermigratequestion/add", r -> {
            String uid = r.uid();
            Map<String, Object> m = r.store.need("migrates", r.needB("migrateId", "移民项目"), "移民项目");
            List<Object> answers = list(r.body.get("answers"));
            String[] ids = String.valueOf(m.get("questionIds")).split(",");
            if (answers.size() != ids.length) throw new StubServer.Fail("请完成所有题目");
            double got = 0, max = 0;
            for (int n = 0; n < ids.length; n++) {
                Map<String, Object> q = r.store.need("migratequestions", ids[n].trim(), "题目");
                int option = "ABCD".indexOf(String.valueOf(answers.get(n)).trim().toUpperCase());
                if (option < 0 || String.valueOf(answers.get(n)).trim().length() != 1) throw new StubServer.Fail("答案不正确");
                List<Object> scores = list(q.get("scores"));
                got += d(scores.get(option));
                double best = 0;
                for (Object sc : scores) best = Math.max(best, d(sc));
                max += best;
            }
            int score = max == 0 ? 0 : (int) Math.round(100 * got / max);
            Map<String, Object> e = r.store.insert("evaluations", obj("userId", uid, "migrateId", s(m, "id"),
                    "migreateName", m.get("name"), "answers", answers, "score", score));
            return obj("id", s(e, "id"), "score", score, "migrateId", s(m, "id"), "migreateName", m.get("name"));
        });
        s.on("/app/usermigratequestion/findpage", r -> StubServer.findpage(r.store.where("evaluations", "userId", r.uid()), r, true,
                Store::copy));
        s.on("/app/usermigratequestion/finddetail", r -> {
            Map<String, Object> e = r.own("evaluations", r.need("id", "测评id"), "测评");
            Map<String, Object> tested = r.store.byId("migrates", e.get("migrateId"));
            List<Map<String, Object>> ranked = new ArrayList<>();
            for (Map<String, Object> m : r.store.t("migrates"))
                if (tested != null && s(m, "countryId").equals(s(tested, "countryId"))) ranked.add(m);
            for (Map<String, Object> m : r.store.t("migrates")) if (!ranked.contains(m)) ranked.add(m);
            List<Object> migrates = new ArrayList<>();
            for (Map<String, Object> m : ranked.subList(0, Math.min(3, ranked.size()))) {
                Map<String, Object> v = CatalogueHandlers.view(r.store, "migrates", m, null);
                v.put("investmentyuan", s(m, "investmentyuan"));
                migrates.add(v);
            }
            Map<String, Object> v = Store.copy(e);
            v.put("migrates", migrates);
            return v;
        });

        // ---- custom schemes (登录定制)
        s.on("/app/scheme/findlist", r -> {
            Map<String, Object> u = r.user();
            if (!bool(u, "canAccessScheme")) throw new StubServer.Fail("您还没有开通登录定制服务");
            return StubServer.views(r.store.where("schemes", "userId", s(u, "id")), Store::copy);
        });
        s.on("/app/scheme/findexistsdetailtype", r -> {
            Map<String, Object> scheme = r.own("schemes", r.need("id", "方案id"), "方案");
            Set<String> types = new LinkedHashSet<>();
            for (Map<String, Object> d : r.store.where("schemedetails", "schemeId", s(scheme, "id"))) types.add(s(d, "type"));
            return new ArrayList<>(types);
        });
        s.on("/app/scheme/findschemedetaillist", r -> {
            Map<String, Object> scheme = r.own("schemes", r.need("schemeId", "方案id"), "方案");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : r.store.where("schemedetails", "schemeId", s(scheme, "id")))
                if (blank(r.q("type")) || r.q("type").equals(s(d, "type"))) out.add(Store.copy(d));
            return out;
        });

        // ---- project progress
        s.on("/app/progressorder/findpage", r -> StubServer.findpage(r.store.where("progressorders", "userId", r.uid()), r, true,
                UserDataHandlers::progressView));
        s.on("/app/progressorder/finddetail", r -> {
            Map<String, Object> p = r.own("progressorders", r.need("id", "项目id"), "项目");
            Map<String, Object> v = progressView(p);
            Map<String, Object> o = r.store.byId("orders", p.get("orderId"));
            v.put("order", o == null ? null : OrderHandlers.view(r.store, o));
            return v;
        });
        s.on("/app/progressorder/findfriendpage", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : r.store.where("users", "socialParentId", r.uid()))
                rows.addAll(r.store.where("progressorders", "userId", s(f, "id")));
            return StubServer.findpage(rows, r, true, UserDataHandlers::progressView);
        });
    }


    // ---- addresses

    static Map<String, Object> addressView(Map<String, Object> a) {
        Map<String, Object> v = Store.copy(a);
        StringBuilder str = new StringBuilder();
        for (String k : new String[]{"province", "city", "district", "address"}) if (!blank(s(a, k))) str.append(s(a, k));
        v.put("str", str.toString());
        return v;
    }

    /** Applies the body's address fields (all of them for a new address), after checking the result. */
    private static void fillAddress(StubServer.Req r, Map<String, Object> a, boolean all) {
        Map<String, Object> next = Store.copy(a);
        for (String k : ADDRESS_FIELDS) if (r.b(k) != null || all) next.put(k, r.b(k));
        if (r.body.get("isdefault") != null) next.put("isdefault", bool(r.body, "isdefault"));
        if (blank(s(next, "consignee"))) throw new StubServer.Fail("收货人不能为空");
        AccountHandlers.mobile(s(next, "mobile"));
        if (blank(s(next, "province")) || blank(s(next, "address"))) throw new StubServer.Fail("请填写完整的收货地址");
        a.putAll(next);
    }

    static Map<String, Object> defaultAddress(Store st, String uid) {
        for (Map<String, Object> a : st.where("addresses", "userId", uid)) if (bool(a, "isdefault")) return a;
        return null;
    }

    private static void makeDefault(Store st, Map<String, Object> a) {
        for (Map<String, Object> other : st.where("addresses", "userId", s(a, "userId"))) other.put("isdefault", other == a);
    }

    /** Keeps exactly one default: the newest address other than the excluded one (or that one if alone). */
    private static void repairDefault(Store st, String uid, Map<String, Object> excluded) {
        List<Map<String, Object>> rows = st.where("addresses", "userId", uid);
        Map<String, Object> pick = excluded;
        for (Map<String, Object> a : rows) if (a != excluded) pick = a;
        if (pick != null) makeDefault(st, pick);
    }

    private static Map<String, Object> favourite(Store st, String uid, String outtype, String outId) {
        for (Map<String, Object> f : st.where("favorites", "userId", uid))
            if (outtype.equals(s(f, "outtype")) && outId.equals(s(f, "outId"))) return f;
        return null;
    }

    // ---- chat

    private static String visitor(StubServer.Req r) {
        String id = r.b("userId");
        if (blank(id) || r.store.byId("visitors", id) == null) throw new StubServer.Fail("游客身份无效，请重新打开应用");
        return id;
    }

    private static Object chat(StubServer.Req r, String ownerField, String owner) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String after = r.b("gmtCreatedGreaterThan");
        for (Map<String, Object> m : r.store.where("callcenter", ownerField, owner))
            if (blank(after) || s(m, "gmtCreated").compareTo(after) > 0) rows.add(m);
        rows.sort(StubServer.by("gmtCreated").thenComparing(StubServer.by("id")));
        return StubServer.views(rows, Store::copy);
    }

    /** Stores the message and the automatic reply; every row is one second after the owner's last row. */
    private static Object send(StubServer.Req r, String ownerField, String owner, Map<String, Object> u) {
        String message = r.b("message"), image = r.b("imagekey");
        if (blank(message) && blank(image)) throw new StubServer.Fail("消息不能为空");
        if (!blank(image) && !r.store.files.containsKey(image)) throw new StubServer.Fail("图片不存在，请重新上传");
        long last = 0;
        for (Map<String, Object> m : r.store.where("callcenter", ownerField, owner)) last = Math.max(last, Store.millis(s(m, "gmtCreated")));
        long at = Math.max(System.currentTimeMillis() / 1000 * 1000, last + 1000);
        Map<String, Object> mine = obj(ownerField, owner, "userName", u == null ? "游客" + owner : u.get("nickname"),
                "useravatar", u == null ? null : u.get("avatar"), "usermessage", blank(message) ? null : message,
                "userimage", blank(image) ? null : FILE + image, "gmtCreated", Store.time(at));
        r.store.insert("callcenter", mine);
        r.store.insert("callcenter", obj(ownerField, owner, "userName", mine.get("userName"), "adminId", "1",
                "adminName", r.store.vars.get("servicename"), "adminmessage", reply(message), "gmtCreated", Store.time(at + 1000)));
        return Store.copy(mine);
    }

    static String reply(String message) {
        if (blank(message)) return "已收到您发送的图片，顾问会尽快查看并回复您。";
        String m = message.trim();
        if (m.matches(".*(价格|费用|多少钱|收费).*")) return "您好，关于「" + m + "」：各项目费用以详情页标价为准，顾问会为您详细说明。";
        if (m.contains("签证")) return "您好，您的签证问题「" + m + "」已转交签证顾问，预计30分钟内回复。";
        if (m.contains("移民")) return "您好，您的移民问题「" + m + "」已转交移民顾问，也可先做一次移民评估。";
        return "您好，已收到您的消息「" + m + "」，客服将尽快为您解答。";
    }

    // ---- progress

    /** WorkProjectBean / ReCommendDetailBean / WorkProjectInfoBean base: currentprogress is the 0-based current step. */
    static Map<String, Object> progressView(Map<String, Object> p) {
        Map<String, Object> v = Store.copy(p);
        List<Object> steps = list(p.get("progresss"));
        int cur = Math.min(i(p, "currentprogress"), steps.size() - 1);
        v.put("currentprogresstext", cur < 0 ? null : steps.get(cur));
        return v;
    }
}
