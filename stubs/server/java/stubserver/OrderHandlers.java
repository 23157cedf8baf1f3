// Stand-in for the company's backend, used for development and tests only; it is not the real server.
// Orders (built from the product's data), logistics traces, callback bookings and the payment
// parameters. This is a billing stand-in: it answers pay parameters but never marks an order paid.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Store.blank;
import static stubserver.Store.bool;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.map;
import static stubserver.Store.money;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class OrderHandlers {
    private OrderHandlers() {
    }

    /** ordertype, field holding the product part, product table, product id field, type text. */
    static final String[][] TYPES = {
            {"migrate", "orderMigrate", "migrates", "migrateId", "移民"}, {"study", "orderStudy", "studys", "studyId", "留学"},
            {"house", "orderHouse", "houses", "houseId", "房产"}, {"visa", "orderVisa", "visas", "visaId", "签证"},
            {"goods", "orderGoods", "goods", "goodsId", "积分兑换"}, {"camp", "orderCamp", "camps", "campId", "冬夏令营"},
            {"campstandby", "orderCampStandby", "camps", "campId", "冬夏令营候补"}, {"line", "orderLine", "lines", "lineId", "定制考察"},
            {"linestandby", "orderLineStandby", "lines", "lineId", "定制考察候补"}, {"callback", "orderCallback", null, "callbackId", "上门拜访"}};
    static final String[][] STATUS = {{"unpaid", "待支付"}, {"undelivered", "待发货"}, {"unreceived", "待收货"},
            {"finished", "交易完成"}, {"user_cancelled", "已取消"}, {"timeout_cancelled", "超时已取消"}};
    static final String[][] CALLBACK_TYPES = {{"online", "在线沟通"}, {"company", "公司面谈"}, {"visit", "上门拜访"}};
    static final String[][] OUT_TEXTS = {{"migrate", "移民项目"}, {"visa", "签证"}, {"house", "海外房产"}, {"camp", "冬夏令营"},
            {"line", "定制考察"}, {"study", "海外留学"}, {"studysuccess", "留学案例"}, {"school", "院校"}, {"other", "其他咨询"}};

    static String text(String[][] pairs, String key) {
        for (String[] p : pairs) if (p[0].equals(key)) return p[p.length - 1];
        return key;
    }

    static String[] type(String ordertype) {
        for (String[] t : TYPES) if (t[0].equals(ordertype)) return t;
        throw new StubServer.Fail("未知的订单类型");
    }

    static void register(StubServer s) {
        completeSeed(s.store);
        s.on("/app/order/addOrderMigrate", r -> Long.parseLong(s(simple(r, "migrate", "移民项目"), "id")));
        s.on("/app/order/addOrderStudy", r -> s(simple(r, "study", "留学项目"), "id"));
        s.on("/app/order/addOrderHouse", r -> s(simple(r, "house", "房源"), "id"));
        s.on("/app/order/addOrderCamp", r -> group(r, "camp"));
        s.on("/app/order/addOrderCampStandby", r -> group(r, "campstandby"));
        s.on("/app/order/addOrderLine", r -> group(r, "line"));
        s.on("/app/order/addOrderLineStandby", r -> group(r, "linestandby"));
        s.on("/app/order/addOrderVisa", OrderHandlers::visa);
        s.on("/app/order/addOrderGoods", r -> {
            Map<String, Object> goods = r.store.need("goods", r.needB("goodsId", "商品"), "商品");
            if (!bool(goods, "ison")) throw new StubServer.Fail("该商品已下架");
            return s(goodsOrder(r, goods, count(r.b("booknum")), r.b("userAddressId"), false), "id");
        });
        s.on("/app/order/receivegoods", r -> {
            String gift = PointsHandlers.giftGoodsId(r.store, r.uid());
            if (blank(gift)) throw new StubServer.Fail("暂无可领取的积分礼包");
            return s(goodsOrder(r, r.store.need("goods", gift, "礼包"), 1, r.q("userAddressId"), true), "id");
        });
        s.on("/app/order/findpage", r -> StubServer.findpage(r.store.where("orders", "userId", r.uid()), r, true, o -> view(r.store, o)));
        s.on("/app/order/finddetail", r -> view(r.store, own(r, r.need("id", "订单id"))));
        s.on("/app/order/cancel", r -> {
            Map<String, Object> o = own(r, r.need("id", "订单id"));
            if (!"unpaid".equals(s(o, "orderstatus"))) throw new StubServer.Fail("当前订单状态不可取消");
            cancel(r.store, o, "user_cancelled");
            return null;
        });
        s.on("/app/order/finish", r -> {
            Map<String, Object> o = own(r, r.need("id", "订单id"));
            if (!"unreceived".equals(s(o, "orderstatus"))) throw new StubServer.Fail("当前订单状态不可确认收货");
            o.put("orderstatus", "finished");
            return null;
        });
        s.on("/app/kdniao/track", r -> {
            String shipper = r.need("shipperCode", "快递公司"), code = r.need("logisticCode", "运单号");
            for (Map<String, Object> o : r.store.where("orders", "userId", r.uid())) {
                Map<String, Object> part = map(o.get(type(s(o, "ordertype"))[1]));
                if (part == null || !code.equals(s(part, "logisticCode")) || !shipper.equals(s(part, "shipperCode"))) continue;
                List<Map<String, Object>> traces = new ArrayList<>();
                for (Object t : Store.list(o.get("traces"))) traces.add(map(t));
                traces.sort(StubServer.by("AcceptTime").reversed());
                return StubServer.GSON.toJson(obj("EBusinessID", r.store.vars.get("kdniaoid"), "ShipperCode", shipper,
                        "LogisticCode", code, "Success", "true", "State", "finished".equals(s(o, "orderstatus")) ? "3" : "2",
                        "Traces", traces));
            }
            throw new StubServer.Fail("未查询到物流信息");
        });

        s.on("/app/callback/add", r -> addCallback(r, r.user()));
        s.on("/app/callback/addByVistor", r -> addCallback(r, null));
        s.on("/app/callback/finddetail", r -> callbackView(r.store, ownCallback(r, r.need("id", "预约id"))));
        s.on("/app/callback/findpage", r -> StubServer.findpage(r.store.where("callbacks", "userId", r.uid()), r, true,
                c -> callbackView(r.store, c)));
        s.on("/app/callback/update", r -> {
            Map<String, Object> cb = ownCallback(r, r.needB("id", "预约id"));
            for (String k : new String[]{"firstsdate", "firstedate", "secondsdate", "secondedate"}) if (!blank(r.b(k))) cb.put(k, r.b(k));
            Map<String, Object> o = r.store.byId("orders", cb.get("orderId"));
            if (o != null) o.put("orderCallback", callbackPart(cb));
            return null;
        });

        s.on("/weixin/pay/payOrder", r -> {
            Map<String, Object> o = payable(r);
            Map<String, Object> v = r.store.vars;
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            String nonce = hex("MD5", s(o, "no") + stamp).substring(0, 32);
            String prepay = "wx" + Store.fmt("yyyyMMddHHmmss").format(new Date()) + hex("MD5", s(o, "no")).substring(0, 18);
            String signed = "appid=" + v.get("wxappid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + v.get("wxpartnerid")
                    + "&prepayid=" + prepay + "&timestamp=" + stamp + "&key=" + v.get("wxkey");
            return obj("appid", v.get("wxappid"), "partnerid", v.get("wxpartnerid"), "prepayid", prepay, "packageDesc", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", stamp, "sign", hex("MD5", signed).toUpperCase(), "signType", "MD5");
        });
        s.on("/ali/pay/payOrder", r -> {
            Map<String, Object> o = payable(r);
            String biz = StubServer.GSON.toJson(obj("out_trade_no", s(o, "no"), "total_amount", String.format("%.2f", d(o, "payamoutyuan")),
                    "subject", orderName(o), "product_code", "QUICK_MSECURITY_PAY"));
            String[][] p = {{"app_id", String.valueOf(r.store.vars.get("alipayappid"))}, {"biz_content", biz}, {"charset", "utf-8"},
                    {"method", "alipay.trade.app.pay"}, {"sign_type", "RSA2"}, {"timestamp", Store.now()}, {"version", "1.0"}};
            StringBuilder plain = new StringBuilder(), encoded = new StringBuilder();
            for (String[] kv : p) {
                plain.append(plain.length() == 0 ? "" : "&").append(kv[0]).append('=').append(kv[1]);
                encoded.append(encoded.length() == 0 ? "" : "&").append(kv[0]).append('=').append(enc(kv[1]));
            }
            String sign = Base64.getEncoder().encodeToString(digest("SHA-256", plain.toString()));
            return obj("orderId", s(o, "id"), "payInfo", encoded + "&sign=" + enc(sign));
        });
    }

    /** Seed orders name their product ("productId") and overrides ("part"); the order's product part is built here. */
    private static void completeSeed(Store st) {
        for (Map<String, Object> o : st.t("orders")) {
            String[] t = type(s(o, "ordertype"));
            if (o.get(t[1]) != null) continue;
            Map<String, Object> part = t[2] == null ? callbackPart(st.first("callbacks", "orderId", s(o, "id")))
                    : part(st, t[0], st.need(t[2], o.remove("productId"), "商品"));
            Map<String, Object> over = map(o.remove("part"));
            if (over != null) part.putAll(over);
            part.put("orderId", s(o, "id"));
            o.put(t[1], part);
            Map<String, Object> u = st.byId("users", o.get("userId"));
            if (o.get("userName") == null && u != null) o.put("userName", u.get("username"));
            if (o.get("userMobile") == null && u != null) o.put("userMobile", u.get("mobile"));
            o.put("no", "YM" + s(o, "gmtCreated").substring(0, 10).replace("-", "") + String.format("%06d", Long.parseLong(s(o, "id"))));
        }
    }

    // ---- building orders

    private static Map<String, Object> newOrder(StubServer.Req r, Map<String, Object> u, String ordertype, Map<String, Object> part,
                                                int booknum, double pay, String status) {
        Map<String, Object> o = obj("userId", u == null ? null : s(u, "id"), "userName", contact(r, "userName", u, "username"),
                "userMobile", contact(r, "userMobile", u, "mobile"), "userEmail", contact(r, "userEmail", u, "email"),
                "userIdcard", r.b("userIdcard"), "ordertype", ordertype, "booknum", String.valueOf(booknum),
                "payamoutyuan", money(pay), "orderstatus", status);
        r.store.insert("orders", o);
        o.put("no", "YM" + Store.fmt("yyyyMMdd").format(new Date()) + String.format("%06d", Long.parseLong(s(o, "id"))));
        part.put("id", s(o, "id"));
        part.put("orderId", s(o, "id"));
        o.put(type(ordertype)[1], part);
        return o;
    }

    private static String contact(StubServer.Req r, String field, Map<String, Object> u, String userField) {
        return !blank(r.b(field)) ? r.b(field).trim() : u == null ? null : s(u, userField);
    }

    /** The product's data copied into the order (MyOrder*Bean), with the product id under e.g. "campId". */
    private static Map<String, Object> part(Store st, String ordertype, Map<String, Object> product) {
        String[] t = type(ordertype);
        Map<String, Object> p = CatalogueHandlers.view(st, t[2], product, null);
        for (String k : new String[]{"isfavorites", "content", "introduce", "process", "feature", "images", "videos"}) p.remove(k);
        p.put(t[3], s(product, "id"));
        return p;
    }

    private static void needContact(StubServer.Req r) {
        r.needB("userName", "姓名");
        AccountHandlers.mobile(r.b("userMobile"));
        if (!blank(r.b("userEmail")) && !r.b("userEmail").contains("@")) throw new StubServer.Fail("邮箱格式不正确");
    }

    /** Migrate, study and house orders: one booking, the deposit is due. */
    private static Map<String, Object> simple(StubServer.Req r, String ordertype, String what) {
        Map<String, Object> u = r.user();
        Map<String, Object> product = r.store.need(type(ordertype)[2], r.needB(type(ordertype)[3], what), what);
        needContact(r);
        if ("house".equals(ordertype)) r.needB("userIdcard", "身份证号");
        return newOrder(r, u, ordertype, part(r.store, ordertype, product), 1, d(product, "depositfeeyuan"), "unpaid");
    }

    /** Camp and line sign-ups (and their standby lists): booknum places, deposit per place. */
    private static Object group(StubServer.Req r, String ordertype) {
        Map<String, Object> u = r.user();
        String[] t = type(ordertype);
        Map<String, Object> product = r.store.need(t[2], r.needB(t[3], "活动"), "活动");
        needContact(r);
        int n = count(r.b("booknum"));
        Map<String, Object> part = part(r.store, ordertype, product);
        if (ordertype.endsWith("standby")) {
            part.put("standbystatus", "wait");
            part.put("standbystatustext", "候补中");
        } else {
            if (i(product, "currentnum") + n > i(product, "totalnum")) throw new StubServer.Fail("名额不足，请报名候补");
            product.put("currentnum", i(product, "currentnum") + n);
            part.put("currentnum", i(product, "currentnum"));
        }
        if (ordertype.startsWith("line")) part.put("userGoal", r.b("userGoal"));
        return s(newOrder(r, u, ordertype, part, n, d(product, "depositfeeyuan") * n, "unpaid"), "id");
    }

    private static Object visa(StubServer.Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> visa = r.store.need("visas", r.needB("visaId", "签证"), "签证");
        int n = count(r.b("booknum"));
        Map<String, Object> addr = address(r, r.b("userAddressId"));
        String traveldate = r.needB("userTraveldate", "出行日期");
        double fee = d(visa, "servicefeeyuan"), discount = r.body.get("discount") == null ? 1 : d(r.body.get("discount"));
        Map<String, Object> coupon = null;
        if (discount > 0 && discount < 1) {
            coupon = PointsHandlers.validCoupon(r.store, s(u, "id"));
            if (coupon == null) throw new StubServer.Fail("没有可用的优惠券");
            discount = d(coupon, "discount");
            coupon.put("isuse", true);
        } else discount = 1;
        Map<String, Object> part = part(r.store, "visa", visa);
        part.put("userTraveldate", traveldate);
        part.put("userAddress", s(addr, "str"));
        part.put("discount", discount);
        part.put("discountyuan", money(fee * (1 - discount)));
        Map<String, Object> o = newOrder(r, u, "visa", part, n, fee * n - fee * (1 - discount), "unpaid");
        if (coupon != null) o.put("couponId", s(coupon, "id"));
        return s(o, "id");
    }

    private static Map<String, Object> goodsOrder(StubServer.Req r, Map<String, Object> goods, int n, String addressId, boolean gift) {
        Map<String, Object> u = r.user();
        String uid = s(u, "id");
        Map<String, Object> addr = bool(goods, "isreal") || !blank(addressId) ? address(r, addressId) : null;
        Map<String, Object> point = PointsHandlers.points(r.store, uid);
        int cost = gift ? 0 : i(goods, "point") * n;
        if (i(point, "currentpoint") < cost) throw new StubServer.Fail("积分不足");
        double price = gift ? 0 : d(goods, "priceyuan") * n;
        Map<String, Object> part = part(r.store, "goods", goods);
        part.put("paypoint", String.valueOf(cost));
        part.put("userAddress", addr == null ? null : s(addr, "consignee") + " " + s(addr, "mobile") + " " + s(addr, "str"));
        Map<String, Object> o = newOrder(r, u, "goods", part, n, price, price > 0 ? "unpaid" : "undelivered");
        if (gift) PointsHandlers.markGiftReceived(r.store, uid);
        if (cost > 0) PointsHandlers.flow(r.store, uid, "out", "积分兑换", cost, "兑换「" + s(goods, "name") + "」", s(o, "id"));
        return o;
    }

    private static Map<String, Object> address(StubServer.Req r, String id) {
        if (blank(id)) throw new StubServer.Fail("请选择收货地址");
        Map<String, Object> a = r.store.byId("addresses", id);
        if (a == null || !r.uid().equals(s(a, "userId"))) throw new StubServer.Fail("收货地址不存在");
        return UserDataHandlers.addressView(a);
    }

    private static int count(String booknum) {
        int n = blank(booknum) ? 1 : (int) d(booknum);
        if (n < 1) throw new StubServer.Fail("数量至少为1");
        return n;
    }

    static void cancel(Store st, Map<String, Object> o, String status) {
        o.put("orderstatus", status);
        String ordertype = s(o, "ordertype");
        Map<String, Object> part = map(o.get(type(ordertype)[1]));
        if (ordertype.equals("camp") || ordertype.equals("line")) {
            Map<String, Object> product = st.byId(type(ordertype)[2], part.get(type(ordertype)[3]));
            if (product != null) product.put("currentnum", Math.max(0, i(product, "currentnum") - i(o, "booknum")));
        }
        if (ordertype.equals("goods") && d(part, "paypoint") > 0)
            PointsHandlers.flow(st, s(o, "userId"), "in", "兑换退回", i(part, "paypoint"), "取消订单" + s(o, "no") + "退回积分", s(o, "id"));
        Map<String, Object> coupon = st.byId("coupons", o.get("couponId"));
        if (coupon != null) coupon.put("isuse", false);
    }

    private static Map<String, Object> own(StubServer.Req r, String id) {
        Map<String, Object> o = r.store.byId("orders", id);
        if (o == null || (o.get("userId") != null && !r.uid().equals(s(o, "userId")))) throw new StubServer.Fail("订单不存在");
        return o;
    }

    /** OrderBean / OrderDetailBean. */
    static Map<String, Object> view(Store st, Map<String, Object> o) {
        Map<String, Object> v = Store.copy(o);
        v.remove("traces");
        v.put("payamout", Math.round(d(o, "payamoutyuan") * 100));
        v.put("orderstatustext", text(STATUS, s(o, "orderstatus")));
        v.put("ordertypetext", text(TYPES, s(o, "ordertype")));
        return v;
    }

    static String orderName(Map<String, Object> o) {
        Map<String, Object> part = map(o.get(type(s(o, "ordertype"))[1]));
        return "callback".equals(s(o, "ordertype")) ? "上门拜访咨询" : part == null ? "" : s(part, "name");
    }

    private static Map<String, Object> payable(StubServer.Req r) {
        Map<String, Object> o = r.store.byId("orders", r.need("orderId", "订单id"));
        if (o == null || (o.get("userId") != null && !r.uid().equals(s(o, "userId")))) throw new StubServer.Fail("订单不存在");
        if (!"unpaid".equals(s(o, "orderstatus"))) throw new StubServer.Fail("订单当前状态不可支付");
        return o;
    }

    // ---- callback bookings

    private static Object addCallback(StubServer.Req r, Map<String, Object> u) {
        String type = r.needB("callbacktype", "沟通方式");
        if (!"online".equals(type) && !"company".equals(type) && !"visit".equals(type)) throw new StubServer.Fail("沟通方式不正确");
        r.needB("userName", "姓名");
        AccountHandlers.mobile(r.b("userMobile"));
        r.needB("firstsdate", "首选沟通时间");
        r.needB("firstedate", "首选沟通时间");
        if ("company".equals(type)) r.needB("companyaddress", "公司地址");
        if ("visit".equals(type)) r.needB("visitcity", "您的城市");
        String outtype = blank(r.b("outtype")) ? "other" : r.b("outtype");
        String table = CatalogueHandlers.table(outtype);
        Map<String, Object> product = table == null ? null : r.store.byId(table, r.b("outId"));
        String city = r.b("visitcity");
        Map<String, Object> cb = obj("userId", u == null ? null : s(u, "id"), "visitorId", u == null ? r.b("userId") : null,
                "userName", r.b("userName"), "userMobile", r.b("userMobile"), "callbacktype", type,
                "companyaddress", r.b("companyaddress"), "visitcity", city, "islocationcity", city != null && city.contains("深圳"),
                "firstsdate", r.b("firstsdate"), "firstedate", r.b("firstedate"), "secondsdate", r.b("secondsdate"),
                "secondedate", r.b("secondedate"), "outId", r.b("outId"), "outtype", outtype,
                "outName", product == null ? null : s(product, product.containsKey("name") ? "name" : "title"));
        r.store.insert("callbacks", cb);
        if ("visit".equals(type)) {
            double fee = d(r.store.vars.get(bool(cb, "islocationcity") ? "visitfeelocal" : "visitfee"));
            Map<String, Object> o = newOrder(r, u, "callback", callbackPart(cb), 1, fee, "unpaid");
            cb.put("orderId", s(o, "id"));
            o.put("orderCallback", callbackPart(cb));
        }
        return s(cb, "id");
    }

    private static Map<String, Object> callbackPart(Map<String, Object> cb) {
        Map<String, Object> p = callbackViewBase(cb);
        p.put("callbackId", s(cb, "id"));
        return p;
    }

    private static Map<String, Object> callbackViewBase(Map<String, Object> cb) {
        Map<String, Object> v = Store.copy(cb);
        v.put("callbacktypetext", text(CALLBACK_TYPES, s(cb, "callbacktype")));
        v.put("outtypetext", text(OUT_TEXTS, s(cb, "outtype")));
        v.put("islocationcitytext", bool(cb, "islocationcity") ? "本地" : "外地");
        return v;
    }

    /** ReservationBean / ReservationDetailBean: a home visit carries its order's status. */
    static Map<String, Object> callbackView(Store st, Map<String, Object> cb) {
        Map<String, Object> v = callbackViewBase(cb);
        Map<String, Object> o = st.byId("orders", cb.get("orderId"));
        v.put("orderstatus", o == null ? "finished" : s(o, "orderstatus"));
        v.put("orderstatustext", o == null ? "预约成功" : text(STATUS, s(o, "orderstatus")));
        return v;
    }

    /** A visitor's booking (no user) can be read without a session; a user's needs that user. */
    private static Map<String, Object> ownCallback(StubServer.Req r, String id) {
        Map<String, Object> cb = r.store.byId("callbacks", id);
        if (cb == null || (cb.get("userId") != null && !r.uid().equals(s(cb, "userId")))) throw new StubServer.Fail("预约不存在");
        return cb;
    }

    // ---- digests

    static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(String algorithm, String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest(algorithm, text)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
