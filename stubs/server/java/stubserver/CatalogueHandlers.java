// Stand-in for the company's backend, used for development and tests only; it is not the real server.
// Catalogue: countries per kind, products (migrate, visa, house, camp, line, study, school), reading
// matter (news, policies, cases, risk reviews), banners, mall goods, tests, scheme fitting and the
// index pages, all read from the store's collections.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.blank;
import static stubserver.Store.bool;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.list;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class CatalogueHandlers {
    private CatalogueHandlers() {
    }

    /** Favourite outtype -> table; the same outtypes are used by orders, callbacks and SaveBean. */
    static final String[][] OUTTYPES = {{"migrate", "migrates"}, {"visa", "visas"}, {"house", "houses"}, {"camp", "camps"},
            {"line", "lines"}, {"study", "studys"}, {"studysuccess", "studysuccesss"}, {"school", "schools"}};

    static String table(String outtype) {
        for (String[] o : OUTTYPES) if (o[0].equals(outtype)) return o[1];
        return null;
    }

    static String outtype(String table) {
        for (String[] o : OUTTYPES) if (o[1].equals(table)) return o[0];
        return null;
    }

    static void register(StubServer s) {
        String[][] countryRoutes = {{"Camp", "camp"}, {"House", "house"}, {"Visa", "visa"}, {"Line", "line"}, {"School", "school"},
                {"Migrate", "migrate"}, {"StudyInfo", "studyinfo"}, {"StudySuccess", "studysuccess"}};
        for (final String[] c : countryRoutes) s.on("/app/country/find" + c[0] + "CoutryList", r -> countries(r.store, c[1]));

        product(s, "/app/migrate", "migrates", "移民项目", false, true);
        product(s, "/app/Visa", "visas", "签证", false, true);
        product(s, "/app/house", "houses", "房源", false, true);
        product(s, "/app/camp", "camps", "冬夏令营", false, true);
        product(s, "/app/line", "lines", "考察线路", false, true);
        product(s, "/app/study", "studys", "留学项目", false, true);
        product(s, "/app/studyinfo", "studyinfos", "留学资讯", true, false);
        product(s, "/app/studysuccess", "studysuccesss", "留学案例", true, false);
        product(s, "/app/migratesuccess", "migratesuccesss", "成功案例", true, false);
        product(s, "/app/new", "news", "新闻", true, false);
        product(s, "/app/policy", "policys", "政策公告", true, false);
        product(s, "/app/migratedanger", "migratedangers", "风险评估", true, false);
        product(s, "/app/slider", "banners", "轮播图", false, false);

        s.on("/app/slider/findlist", r -> StubServer.views(blank(r.q("slidertype")) ? r.store.t("banners")
                : r.store.where("banners", "slidertype", r.q("slidertype")), v(r)));
        s.on("/app/school/findpage", r -> {
            List<Map<String, Object>> rows = StubServer.filter(r.store.t("schools"), r.body);
            int cond = (int) d(r.body.get("condindex"));
            if (cond == 1) rows = keep(rows, "isrecommend");
            if (cond == 5 || cond == 7) {
                String rank = cond == 5 ? "tuimes" : "qs";
                List<Map<String, Object>> ranked = new ArrayList<>();
                for (Map<String, Object> row : rows) if (!blank(s(row, rank))) ranked.add(row);
                ranked.sort(StubServer.by(rank));
                rows = ranked;
            }
            StubServer.sort(rows, r.body, false);
            return StubServer.page(rows, r, v(r));
        });
        s.on("/app/school/finddetail", r -> view(r, "schools", r.store.need("schools", r.need("id", "id"), "院校")));
        s.on("/app/school/findprofess", r -> {
            Set<String> majors = new LinkedHashSet<>();
            for (Map<String, Object> row : r.store.t("schools")) {
                if (!blank(r.q("countryId")) && !r.q("countryId").equals(s(row, "countryId"))) continue;
                for (String m : String.valueOf(row.get("profess")).split("[,，]"))
                    if (!blank(m) && (blank(r.q("nameLike")) || m.contains(r.q("nameLike").trim()))) majors.add(m.trim());
            }
            return new ArrayList<>(majors);
        });
        s.on("/app/region/findlistByCountry", r -> StubServer.views(r.store.where("regions", "countryId", r.q("countryId")), v(r)));
        s.on("/app/goods/findpage", r -> StubServer.findpage(keep(r.store.t("goods"), "ison"), r, false, v(r, "goods")));
        s.on("/app/goods/finddetail", r -> view(r, "goods", r.store.need("goods", r.need("id", "id"), "商品")));
        s.on("/app/cate/findIndexList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> cate : r.store.t("goodscates")) {
                List<Object> goods = StubServer.views(keep(r.store.where("goods", "cateId", s(cate, "id")), "ison"), v(r, "goods"));
                if (goods.isEmpty()) continue;
                Map<String, Object> c = Store.copy(cate);
                c.put("goodss", goods);
                out.add(c);
            }
            return out;
        });
        s.on("/app/companyaddress/findlist", r -> StubServer.views(r.store.t("companyaddresses"), v(r)));
        s.on("/app/migratequestion/findlist", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : r.need("ids", "ids").split(",")) {
                Map<String, Object> q = r.store.byId("migratequestions", id.trim());
                if (q != null) out.add(view(r, "migratequestions", q));
            }
            return out;
        });
        s.on("/app/migrate/findlistByrequire", r -> schemes(r));
        s.on("/app/migrate/findlistByrequire2", r -> schemes(r));
        s.on("/app/sysvar/findaboutus", r -> r.store.vars.get("aboutus"));
        s.on("/app/sysvar/findpointrule", r -> r.store.vars.get("pointrule"));
        s.on("/app/index/findindex", r -> {
            Map<String, Object> out = obj("indexSliders", StubServer.views(r.store.where("banners", "slidertype", "index"), v(r)),
                    "news", newest(r, "news", 5), "policys", newest(r, "policys", 5),
                    "androidstoreauditversion", r.store.vars.get("androidstoreauditversion"));
            String[][] featured = {{"visa", "visas"}, {"camp", "camps"}, {"house", "houses"}, {"line", "lines"},
                    {"migrate", "migrates"}, {"study", "studys"}};
            for (String[] f : featured) {
                List<Map<String, Object>> rec = keep(r.store.t(f[1]), "isrecommend");
                if (rec.isEmpty()) rec = r.store.t(f[1]);
                out.put(f[0], rec.isEmpty() ? null : view(r, f[1], rec.get(0)));
            }
            return out;
        });
        s.on("/app/index/findstudyindex", r -> obj("sliders", StubServer.views(r.store.where("banners", "slidertype", "study"), v(r)),
                "schoolCountrys", countries(r.store, "school"), "studyInfos", newest(r, "studyinfos", 4)));
        s.on("/app/index/findmigrateindex", r -> obj("sliders", StubServer.views(r.store.where("banners", "slidertype", "migrate"), v(r)),
                "countrys", countries(r.store, "migrate"), "migrates", StubServer.views(r.store.t("migrates"), v(r)),
                "migrateSuccesss", newest(r, "migratesuccesss", 3), "migrateDangers", newest(r, "migratedangers", 3)));
        s.on("/app/index/findactivityindex", r -> {
            Map<String, Object> u = r.userOrNull();
            String uid = u == null ? null : s(u, "id");
            Map<String, Object> out = obj("visas", activity(r, "visas"), "camps", activity(r, "camps"), "hosues", activity(r, "houses"),
                    "lines", activity(r, "lines"), "migrates", activity(r, "migrates"), "studys", activity(r, "studys"),
                    "point", uid == null ? null : PointsHandlers.pointView(r.store, uid), "avatar", u == null ? null : u.get("avatar"),
                    "goodsId", uid == null ? "" : PointsHandlers.giftGoodsId(r.store, uid));
            List<Object> taskmsgs = new ArrayList<>(), ordermsgs = new ArrayList<>();
            List<Map<String, Object>> flows = StubServer.filter(r.store.t("pointflows"), obj("operate", "in"));
            StubServer.sort(flows, obj(), true);
            for (Map<String, Object> f : flows.subList(0, Math.min(5, flows.size())))
                taskmsgs.add("用户" + Store.mask(s(r.store.byId("users", s(f, "userId")), "mobile")) + " " + s(f, "operatememo")
                        + "，获得" + s(f, "operatepoint") + "积分");
            List<Map<String, Object>> orders = new ArrayList<>(r.store.t("orders"));
            StubServer.sort(orders, obj(), true);
            for (Map<String, Object> o : orders) {
                if (ordermsgs.size() == 5 || s(o, "orderstatus").endsWith("cancelled")) continue;
                Map<String, Object> buyer = r.store.byId("users", s(o, "userId"));
                if (buyer != null) ordermsgs.add("用户" + Store.mask(s(buyer, "mobile")) + " 预订了「" + OrderHandlers.orderName(o) + "」");
            }
            out.put("taskmsgs", taskmsgs);
            out.put("ordermsgs", ordermsgs);
            return out;
        });
    }

    /** findpage / finddetail (+ findactivitypage for products) of one collection. */
    private static void product(StubServer s, String prefix, final String table, final String what, final boolean newestFirst,
                                boolean activity) {
        s.on(prefix + "/findpage", r -> StubServer.findpage(r.store.t(table), r, newestFirst, v(r, table)));
        s.on(prefix + "/finddetail", r -> {
            Map<String, Object> row = view(r, table, r.store.need(table, r.need("id", "id"), what));
            if (table.equals("studyinfos")) {
                List<Object> schools = new ArrayList<>();
                for (String id : String.valueOf(row.get("schoolIds")).split(",")) {
                    Map<String, Object> school = r.store.byId("schools", id.trim());
                    if (school != null) schools.add(view(r, "schools", school));
                }
                row.put("schools", schools);
            }
            if (table.equals("visas")) {
                Map<String, Object> u = r.userOrNull();
                Map<String, Object> c = u == null ? null : PointsHandlers.couponView(r.store, s(u, "id"));
                row.put("discount", c != null && bool(c, "isvalid") ? d(c, "discount") : 1.0);
            }
            return row;
        });
        if (activity) s.on(prefix + "/findactivitypage", r -> StubServer.findpage(keep(r.store.t(table), "isactivity"), r, false, v(r, table)));
    }

    /** The countries that have at least one row in the kind's collection (kind "visa" -> table "visas"). */
    static List<Object> countries(Store st, String kind) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : st.t("countries"))
            if (st.first(kind + "s", "countryId", s(c, "id")) != null) out.add(Store.copy(c));
        return out;
    }

    private static List<Map<String, Object>> keep(List<Map<String, Object>> rows, String flag) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (bool(row, flag)) out.add(row);
        return out;
    }

    private static List<Object> newest(StubServer.Req r, String table, int n) {
        List<Map<String, Object>> rows = new ArrayList<>(r.store.t(table));
        StubServer.sort(rows, obj(), true);
        return StubServer.views(rows.subList(0, Math.min(n, rows.size())), v(r, table));
    }

    private static List<Object> activity(StubServer.Req r, String table) {
        List<Map<String, Object>> rows = keep(r.store.t(table), "isactivity");
        return StubServer.views(rows.subList(0, Math.min(2, rows.size())), v(r, table));
    }

    private static java.util.function.Function<Map<String, Object>, Object> v(final StubServer.Req r) {
        return row -> view(r, null, row);
    }

    private static java.util.function.Function<Map<String, Object>, Object> v(final StubServer.Req r, final String table) {
        return row -> view(r, table, row);
    }

    static Map<String, Object> view(StubServer.Req r, String table, Map<String, Object> row) {
        Map<String, Object> u = r.userOrNull();
        return view(r.store, table, row, u == null ? null : s(u, "id"));
    }

    /**
     * A catalogue row as the beans read it: adds the country (and school) name, the fen amounts of
     * every "...yuan" amount, cover from the first image, seat state, house price text, slider type
     * text, goods category name and, for a signed-in user, whether it is a favourite.
     */
    static Map<String, Object> view(Store st, String table, Map<String, Object> row, String uid) {
        Map<String, Object> v = Store.copy(row);
        if (row.containsKey("countryId") && !row.containsKey("country")) v.put("country", st.countryName(row.get("countryId")));
        for (String k : row.keySet()) {
            String fen = k.endsWith("yuan") ? k.substring(0, k.length() - 4) : null;
            if (fen != null && row.get(k) instanceof Number && !row.containsKey(fen)) v.put(fen, Math.round(d(row, k) * 100));
        }
        List<Object> images = list(row.get("images"));
        if (row.get("cover") == null && !images.isEmpty()) v.put("cover", images.get(0));
        if (row.containsKey("totalnum")) v.put("isfull", i(row, "currentnum") >= i(row, "totalnum"));
        if ("houses".equals(table)) v.put("totalpriceyuanstr", Store.money(d(row, "totalpriceyuan") / 10000) + "万");
        if (row.containsKey("schoolId")) v.put("school", s(st.byId("schools", row.get("schoolId")), "chinesename"));
        if (row.containsKey("slidertype")) {
            String t = s(row, "slidertype");
            v.put("slidertypetext", "index".equals(t) ? "首页" : "house".equals(t) ? "房产" : "visa".equals(t) ? "签证"
                    : "study".equals(t) ? "留学" : "移民");
        }
        if ("goods".equals(table)) {
            v.put("cateName", s(st.byId("goodscates", row.get("cateId")), "name"));
            v.put("price", Math.round(d(row, "priceyuan") * 100));
            v.put("isontext", bool(row, "ison") ? "上架" : "下架");
        }
        String outtype = outtype(table);
        if (outtype != null) {
            boolean fav = false;
            if (uid != null) for (Map<String, Object> f : st.where("favorites", "userId", uid))
                fav |= outtype.equals(s(f, "outtype")) && s(row, "id").equals(s(f, "outId"));
            v.put("isfavorites", fav);
        }
        return v;
    }

    // ---- scheme fitting (findlistByrequire / findlistByrequire2)

    private static Object schemes(StubServer.Req r) {
        String countries = r.need("require0", "意向国家");
        Set<String> chosen = new HashSet<>(Arrays.asList(countries.replace(" ", "").split(",")));
        int edu = answer(r.q("require1")), purpose = answer(r.q("require2")), assets = answer(r.q("require3")), stay = answer(r.q("require4"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : r.store.t("migrates")) {
            List<String> purposes = Arrays.asList(String.valueOf(m.get("require2")).split(","));
            boolean[] fit = {chosen.contains(s(m, "countryId")), edu >= i(m, "require1"), purposes.contains(String.valueOf(purpose)),
                    assets >= i(m, "require3"), stay >= i(m, "require4"), true};
            int score = 0;
            for (int k = 0; k < 5; k++) score += fit[k] ? 20 : 0;
            if (!fit[0] && score < 60) continue;
            Map<String, Object> v = view(r, "migrates", m);
            for (int k = 0; k < 6; k++) v.put("require" + k + "fit", fit[k]);
            v.put("require0", (int) d(m.get("countryId")));
            v.put("require0Country", r.store.countryName(m.get("countryId")));
            v.put("require1", i(m, "require1"));
            v.put("require2", fit[2] ? purpose : (int) d(purposes.get(0)));
            v.put("require3", i(m, "require3"));
            v.put("require4", i(m, "require4"));
            v.put("require5", 0);
            v.put("requirefitscore", score);
            out.add(v);
        }
        out.sort(StubServer.by("requirefitscore").reversed());
        return new ArrayList<>(out);
    }

    private static int answer(String a) {
        return blank(a) || !a.trim().matches("[0-9]+") ? -1 : Integer.parseInt(a.trim());
    }
}
