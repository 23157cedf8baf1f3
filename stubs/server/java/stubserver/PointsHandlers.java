// Stand-in for the company's backend, used for development and tests only; it is not the real server.
// Points (tasks, flows, pending points, gift packs), coupons, commission (brokerage) and withdrawals,
// the social tree of invited friends and group-buy cashback, all per signed-in user.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.blank;
import static stubserver.Store.bool;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.list;
import static stubserver.Store.map;
import static stubserver.Store.money;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class PointsHandlers {
    private PointsHandlers() {
    }

    private static final long DAY = 24L * 3600 * 1000;
    private static final String[] GIFT_FLAGS = {"isreceivefirstgoods", "isreceivesecondgoods", "isreceivethirdgoods"};

    static void register(StubServer s) {
        s.on("/app/point/finddetail", r -> pointView(r.store, r.uid()));
        for (int n = 1; n <= 3; n++) {
            final int task = n;
            s.on("/app/point/receivetask" + n, r -> {
                String uid = r.uid();
                Map<String, Object> view = pointView(r.store, uid);
                if (bool(view, "isreceivetask" + task)) throw new StubServer.Fail("该任务奖励已领取");
                if (i(view, "task" + task + "currentcount") < i(view, "task" + task + "totalcount")) throw new StubServer.Fail("任务未完成");
                Map<String, Object> p = points(r.store, uid);
                p.put("isreceivetask" + task, true);
                if (task == 1) p.put("task1date", today());
                flow(r.store, uid, "in", "任务奖励", i(view, "task" + task + "point"), "完成任务" + task + "：" + TASKS[task - 1], null);
                return null;
            });
        }
        s.on("/app/point/sharefriend", r -> {
            Map<String, Object> p = points(r.store, r.uid());
            if (!String.valueOf(p.get("task1date")).startsWith(today())) {
                p.put("task1date", today());
                p.put("task1currentcount", 0);
                p.put("isreceivetask1", false);
            }
            p.put("task1currentcount", i(p, "task1currentcount") + 1);
            return null;
        });
        s.on("/app/pointflow/findpage", r -> StubServer.findpage(r.store.where("pointflows", "userId", r.uid()), r, true,
                f -> flowView(r.store, f)));
        s.on("/app/pointflow/finddetail", r -> flowView(r.store, r.own("pointflows", r.need("id", "id"), "积分记录")));
        s.on("/app/pointsend/findpage", r -> StubServer.findpage(r.store.where("pointsends", "userId", r.uid()), r, true, PointsHandlers::sendView));
        s.on("/app/pointsend/finddetail", r -> sendView(r.own("pointsends", r.need("id", "id"), "待入账积分")));
        s.on("/app/pointsend/findunsendpoint", r -> unsent(r.store, r.uid()));

        s.on("/app/coupon/active", r -> {
            Map<String, Object> c = null;
            for (Map<String, Object> row : r.store.where("coupons", "userId", r.uid()))
                if (!bool(row, "isuse") && row.get("activetime") == null) c = row;
            if (c == null) throw new StubServer.Fail("没有可激活的优惠券");
            c.put("activetime", Store.now());
            return null;
        });
        s.on("/app/coupon/add", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> friend = r.store.need("users", r.need("userId", "好友"), "好友");
            if (!s(me, "id").equals(s(friend, "socialParentId"))) throw new StubServer.Fail("只能赠送给您的直接好友");
            if (couponView(r.store, s(friend, "id")) != null) throw new StubServer.Fail("该好友已有优惠券");
            Map<String, Object> c = r.store.insert("coupons", obj("userId", s(friend, "id"), "sendUserId", s(me, "id"),
                    "discount", 0.9, "discounttext", "签证服务9折券", "validdays", 30, "isuse", false, "activetime", null));
            r.store.insert("messages", obj("userId", s(friend, "id"), "title", "签证服务9折券", "outtype", "coupon",
                    "outtypetext", "优惠券", "isread", false, "content", s(me, "nickname") + "送给您一张签证服务9折券，激活后30天内有效。"));
            return s(c, "id");
        });

        s.on("/app/brokerage/finddetailByUser", r -> {
            String uid = r.uid();
            double current = 0, total = 0;
            for (Map<String, Object> f : r.store.where("brokerageflows", "userId", uid)) {
                current += d(f, "amountyuan");
                if (d(f, "amountyuan") > 0) total += d(f, "amountyuan");
            }
            return obj("userId", uid, "currentbrokerageyuan", str(current), "totalbrokerageyuan", str(total),
                    "unsendbrokerageyuan", str(unsentBrokerage(r.store, uid)),
                    "brokerageSends", StubServer.views(r.store.where("brokeragesends", "userId", uid), PointsHandlers::brokerageView));
        });
        s.on("/app/brokeragesend/findUnsendAmountyuanByUser", r -> str(unsentBrokerage(r.store, r.uid())));
        s.on("/app/brokeragesend/findunsendpage", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : r.store.where("brokeragesends", "userId", r.uid())) if (unsent(b) > 0) rows.add(b);
            return StubServer.findpage(rows, r, true, PointsHandlers::brokerageView);
        });
        s.on("/app/brokeragesend/finddetail", r -> {
            Map<String, Object> b = r.own("brokeragesends", r.need("id", "id"), "佣金记录");
            Map<String, Object> v = brokerageView(b);
            Map<String, Object> o = r.store.byId("orders", b.get("orderId"));
            v.put("order", o == null ? null : OrderHandlers.view(r.store, o));
            v.put("brokerageSendItems", b.get("items"));
            return v;
        });
        s.on("/app/brokerageflow/findpage", r -> StubServer.findpage(r.store.where("brokerageflows", "userId", r.uid()), r, true,
                Store::copy));
        s.on("/app/brokeragewithdraw/add", r -> {
            String uid = r.uid();
            String raw = r.need("amountyuan", "提现金额");
            double amount = raw.matches("[0-9]+(\\.[0-9]{1,2})?") ? Double.parseDouble(raw) : 0;
            if (amount <= 0) throw new StubServer.Fail("请输入正确的提现金额");
            double current = 0;
            for (Map<String, Object> f : r.store.where("brokerageflows", "userId", uid)) current += d(f, "amountyuan");
            if (amount > current + 1e-9) throw new StubServer.Fail("可提现佣金不足");
            Map<String, Object> w = r.store.insert("withdraws", obj("userId", uid, "amountyuan", money(amount), "status", "applied"));
            r.store.insert("brokerageflows", obj("userId", uid, "amountyuan", money(-amount), "memo", "申请提现"));
            return s(w, "id");
        });

        s.on("/app/social/finddetail", r -> connection(r.store, r.user(), r.uid()));
        s.on("/app/social/findfirstfriendpage", r -> {
            String uid = r.uid();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : r.store.where("users", "socialParentId", uid)) rows.add(connection(r.store, f, uid));
            return StubServer.findpage(rows, r, false, v -> v);
        });
        s.on("/app/social/findfirstfriendlist", r -> {
            String uid = r.uid();
            Map<String, Object> friend = r.store.need("users", r.need("userId", "好友"), "好友");
            if (!uid.equals(s(friend, "id")) && !uid.equals(s(friend, "socialParentId"))) throw new StubServer.Fail("只能查看直接好友的人脉");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : r.store.where("users", "socialParentId", s(friend, "id"))) out.add(connection(r.store, f, uid));
            return out;
        });
        s.on("/app/social/filterRegisterMobiles", r -> {
            Set<String> asked = new LinkedHashSet<>();
            for (String v : r.qs("mobiles")) for (String m : v.split(",")) if (!blank(m)) asked.add(m.trim().replace(" ", ""));
            List<Object> out = new ArrayList<>();
            for (String m : asked) if (r.store.first("users", "mobile", m) != null) out.add(m);
            return out;
        });
        s.on("/app/cashback/findpage", r -> StubServer.findpage(r.store.where("cashbacks", "userId", r.uid()), r, true, c -> {
            Map<String, Object> v = Store.copy(c);
            Map<String, Object> rec = r.store.byId("users", c.get("recommendId"));
            v.put("iscashtext", bool(c, "iscash") ? "已返现" : "待返现");
            v.put("recommendName", rec == null ? null : rec.get("nickname"));
            v.put("recommendAvatar", rec == null ? null : rec.get("avatar"));
            v.put("amount", Math.round(d(c, "amountyuan") * 100));
            return v;
        }));
    }

    private static final String[] TASKS = {"每日分享", "推荐好友注册", "好友签约"};

    static String today() {
        return Store.now().substring(0, 10);
    }

    private static String str(double v) {
        return String.valueOf(money(v));
    }


    // ---- points

    /** The user's point account, created empty on first use. */
    static Map<String, Object> points(Store st, String uid) {
        Map<String, Object> p = st.first("points", "userId", uid);
        if (p == null) p = st.insert("points", obj("userId", uid, "currentpoint", 0, "totalpoint", 0));
        return p;
    }

    /** EarnIntegralBean + MyIntegralBean + PointBean + ConsultPointBean (one call serves all four). */
    static Map<String, Object> pointView(Store st, String uid) {
        Map<String, Object> p = points(st, uid), vars = st.vars;
        boolean sameDay = String.valueOf(p.get("task1date")).startsWith(today());
        int friends = 0, signed = 0, in = 0, out = 0;
        for (Map<String, Object> f : st.where("users", "socialParentId", uid)) {
            friends++;
            if (!"member".equals(s(f, "userrole"))) signed++;
        }
        List<Map<String, Object>> flows = st.where("pointflows", "userId", uid);
        for (Map<String, Object> f : flows) if ("in".equals(s(f, "operate"))) in++; else out++;
        int[] current = {sameDay ? i(p, "task1currentcount") : 0, friends, signed};
        Map<String, Object> v = obj("id", s(p, "id"), "userId", uid, "currentpoint", i(p, "currentpoint"), "totalpoint", i(p, "totalpoint"),
                "unsentpoint", unsent(st, uid), "incount", in, "outcount", out, "task1datecount", current[0],
                "isreceivetask1date", sameDay && bool(p, "isreceivetask1"));
        for (int n = 1; n <= 3; n++) {
            int total = (int) d(vars.get("task" + n + "total"));
            v.put("task" + n + "currentcount", Math.min(current[n - 1], total));
            v.put("task" + n + "totalcount", total);
            v.put("task" + n + "point", (int) d(vars.get("task" + n + "point")));
            v.put("isreceivetask" + n, bool(p, "isreceivetask" + n) && (n > 1 || sameDay));
        }
        for (String flag : GIFT_FLAGS) v.put(flag, bool(p, flag));
        Map<String, Object> u = st.byId("users", uid);
        v.put("userAvatar", u == null ? null : u.get("avatar"));
        v.put("goodsId", giftGoodsId(st, uid));
        flows = new ArrayList<>(flows);
        StubServer.sort(flows, obj(), true);
        List<Object> recent = new ArrayList<>();
        for (Map<String, Object> f : flows.subList(0, Math.min(10, flows.size()))) recent.add(flowView(st, f));
        v.put("pointFlows", recent);
        return v;
    }

    /** Records a point flow and moves the balance ("in" earns, "out" spends). */
    static void flow(Store st, String uid, String operate, String text, int point, String memo, String orderId) {
        Map<String, Object> p = points(st, uid);
        boolean in = "in".equals(operate);
        p.put("currentpoint", i(p, "currentpoint") + (in ? point : -point));
        if (in && !"兑换退回".equals(text)) p.put("totalpoint", i(p, "totalpoint") + point);
        st.insert("pointflows", obj("userId", uid, "operate", operate, "operatetext", text, "operatepoint", String.valueOf(point),
                "operatememo", memo, "orderId", orderId));
    }

    /** IntegralChangeBean / IntegralDetailBean: a goods exchange carries its order (with orderGoods). */
    static Map<String, Object> flowView(Store st, Map<String, Object> f) {
        Map<String, Object> v = Store.copy(f);
        Map<String, Object> o = st.byId("orders", f.get("orderId"));
        Map<String, Object> ov = o == null ? null : OrderHandlers.view(st, o);
        if (ov != null && map(ov.get("orderGoods")) != null) {
            // the exchanged goods show when they were ordered
            Map<String, Object> goods = Store.copy(map(ov.get("orderGoods")));
            goods.put("gmtCreated", o.get("gmtCreated"));
            ov.put("orderGoods", goods);
        }
        v.put("order", ov);
        return v;
    }

    private static Map<String, Object> sendView(Map<String, Object> p) {
        Map<String, Object> v = Store.copy(p);
        v.put("issendtext", bool(p, "issend") ? "已入账" : "待入账");
        return v;
    }

    private static int unsent(Store st, String uid) {
        int sum = 0;
        for (Map<String, Object> p : st.where("pointsends", "userId", uid)) if (!bool(p, "issend")) sum += i(p, "point");
        return sum;
    }

    /** The gift pack of the next tier not yet received, when the balance reaches it; else "". */
    static String giftGoodsId(Store st, String uid) {
        Map<String, Object> p = points(st, uid);
        List<Object> tiers = list(st.vars.get("gifttiers"));
        for (int n = 0; n < tiers.size() && n < GIFT_FLAGS.length; n++) {
            if (bool(p, GIFT_FLAGS[n])) continue;
            Map<String, Object> tier = map(tiers.get(n));
            return i(p, "currentpoint") >= i(tier, "point") ? s(tier, "goodsId") : "";
        }
        return "";
    }

    static void markGiftReceived(Store st, String uid) {
        Map<String, Object> p = points(st, uid);
        for (String flag : GIFT_FLAGS) {
            if (!bool(p, flag)) {
                p.put(flag, true);
                return;
            }
        }
    }

    // ---- coupons

    /** CouponBean of the user's newest unused coupon, or null. */
    static Map<String, Object> couponView(Store st, String uid) {
        Map<String, Object> c = null;
        for (Map<String, Object> row : st.where("coupons", "userId", uid)) if (!bool(row, "isuse")) c = row;
        if (c == null) return null;
        Map<String, Object> v = Store.copy(c);
        int days = i(c, "validdays");
        long left = c.get("activetime") == null ? days * DAY : Store.millis(s(c, "activetime")) + days * DAY - System.currentTimeMillis();
        Map<String, Object> sender = st.byId("users", c.get("sendUserId")), owner = st.byId("users", uid);
        v.put("canactive", c.get("activetime") == null);
        v.put("isvalid", c.get("activetime") != null && left > 0);
        v.put("remaindays", (int) Math.max(0, (left + DAY - 1) / DAY));
        v.put("sendexpiredday", String.valueOf(days));
        v.put("sendUserName", sender == null ? null : sender.get("nickname"));
        v.put("userName", owner == null ? null : owner.get("nickname"));
        return v;
    }

    static Map<String, Object> validCoupon(Store st, String uid) {
        Map<String, Object> v = couponView(st, uid);
        return v != null && bool(v, "isvalid") ? st.byId("coupons", v.get("id")) : null;
    }

    // ---- commission

    private static double unsent(Map<String, Object> brokerageSend) {
        double sum = 0;
        for (Object o : list(brokerageSend.get("items"))) if (!bool(map(o), "issend")) sum += d(map(o), "amountyuan");
        return sum;
    }

    private static double unsentBrokerage(Store st, String uid) {
        double sum = 0;
        for (Map<String, Object> b : st.where("brokeragesends", "userId", uid)) sum += unsent(b);
        return sum;
    }

    /** BrokerageSendsBean / PredictCommissionBean: the current stage is the first stage not yet paid out. */
    static Map<String, Object> brokerageView(Map<String, Object> b) {
        Map<String, Object> v = Store.copy(b);
        v.remove("items");
        Map<String, Object> current = null;
        for (Object o : list(b.get("items"))) {
            current = map(o);
            if (!bool(current, "issend")) break;
        }
        v.put("currentprogress", current == null ? null : current.get("progress"));
        v.put("currentprogressamountyuan", current == null ? "0" : s(current, "amountyuan"));
        v.put("currentprogressissend", current != null && bool(current, "issend"));
        return v;
    }

    // ---- social tree

    /** ConnectionsBean / ConnectionsItemBean of a user, seen by the viewer. */
    static Map<String, Object> connection(Store st, Map<String, Object> u, String viewer) {
        String id = s(u, "id");
        int first = 0, second = 0, devote = 0;
        for (Map<String, Object> f : st.where("users", "socialParentId", id)) {
            first++;
            second += st.where("users", "socialParentId", s(f, "id")).size();
        }
        for (Map<String, Object> p : st.where("pointsends", "userId", viewer)) if (id.equals(s(p, "fromUserId"))) devote += i(p, "point");
        return obj("id", id, "userId", id, "userName", u.get("nickname"), "userMobile", u.get("mobile"), "userAvatarkey", u.get("avatar"),
                "parentId", u.get("socialParentId"), "firstfriendnum", String.valueOf(first), "secondfriendnum", String.valueOf(second),
                "totalfriendnum", String.valueOf(first + second), "devotepoint", String.valueOf(devote),
                "existscoupon", couponView(st, id) != null, "gmtCreated", u.get("gmtCreated"));
    }
}
