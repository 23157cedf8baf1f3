// Stand-in for the company's backend, used for development and tests only; it is not the real server.
// Accounts: sms codes, register/login/reset, social open ids, visitors, the signed-in user's profile,
// the user's counselor and the salesman (h2s) session.
package stubserver;

import java.util.Map;

import static stubserver.Store.blank;
import static stubserver.Store.bool;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class AccountHandlers {
    private AccountHandlers() {
    }

    static void register(StubServer s) {
        s.on("/mobile/code/sendcode", r -> {
            String mobile = mobile(r.q("mobile"));
            String type = r.q("mobilecodetype");
            boolean exists = r.store.first("users", "mobile", mobile) != null;
            if ("register".equals(type) && exists) throw new StubServer.Fail("该手机号已注册");
            if ("resetpassword".equals(type) && !exists) throw new StubServer.Fail("该手机号未注册");
            String code = String.valueOf(1000 + r.store.random.nextInt(9000));
            r.store.codes.put(mobile + "|" + type, code);
            return code;
        });
        s.on("/app/user/register", r -> {
            String mobile = mobile(r.b("mobile"));
            String password = password(r.b("password"));
            if (r.store.first("users", "mobile", mobile) != null) throw new StubServer.Fail("该手机号已注册");
            Map<String, Object> parent = null;
            if (!blank(r.b("socialParentId"))) {
                parent = inviter(r.store, r.b("socialParentId"));
                if (parent == null) throw new StubServer.Fail("邀请码无效");
            }
            Map<String, Object> u = obj("mobile", mobile, "password", password, "nickname", "用户" + mobile.substring(7),
                    "userrole", "member", "issalesman", false, "canAccessScheme", false,
                    "socialParentId", parent == null ? null : s(parent, "id"));
            bindOpenIds(r.store, u, r.b("openid"), r.b("qqopenid"), r.b("weiboopenid"));
            r.store.insert("users", u);
            if (parent != null) {
                r.store.insert("pointsends", obj("userId", s(parent, "id"), "fromUserId", s(u, "id"), "point", 50, "issend", false,
                        "memo", "邀请好友" + Store.mask(mobile) + "注册"));
            }
            return login(r.store, u);
        });
        s.on("/app/user/login", r -> {
            Map<String, Object> u = r.store.first("users", "mobile", r.q("mobile"));
            if (u == null || blank(r.q("password")) || !r.q("password").equals(s(u, "password")))
                throw new StubServer.Fail("账号或密码错误");
            return login(r.store, u);
        });
        s.on("/app/user/resetpassword", r -> {
            Map<String, Object> u = r.store.first("users", "mobile", mobile(r.q("mobile")));
            if (u == null) throw new StubServer.Fail("该手机号未注册");
            u.put("password", password(r.q("password")));
            return null;
        });
        s.on("/app/user/checkMobileIsExist", r -> r.store.first("users", "mobile", mobile(r.q("mobile"))) != null);
        s.on("/app/user/checkSocialParentIdValid", r -> {
            if (inviter(r.store, r.q("socialParentId")) == null) throw new StubServer.Fail("邀请码无效");
            return true;
        });
        s.on("/app/user/bindUser", r -> {
            Map<String, Object> u = r.store.first("users", "mobile", r.q("mobile"));
            if (u == null || !String.valueOf(r.q("password")).equals(s(u, "password")))
                throw new StubServer.Fail("账号或密码错误");
            if (blank(r.q("openid")) && blank(r.q("qqopenid")) && blank(r.q("weiboopenid")))
                throw new StubServer.Fail("缺少要绑定的第三方账号");
            bindOpenIds(r.store, u, r.q("openid"), r.q("qqopenid"), r.q("weiboopenid"));
            return login(r.store, u);
        });
        // The stand-in has no WeChat to exchange the code with: the code itself is taken as the open id.
        s.on("/app/user/weixinlogin", r -> social(r.store, "openid", r.need("code", "code")));
        s.on("/app/user/qqlogin", r -> social(r.store, "qqopenid", r.need("qqopenid", "qqopenid")));
        s.on("/app/user/weibologin", r -> social(r.store, "weiboopenid", r.need("weiboopenid", "weiboopenid")));
        s.on("/app/user/registerVistor", r -> s(r.store.insert("visitors", obj()), "id"));
        s.on("/app/user/finddetail", r -> userView(r.store, r.user()));
        s.on("/app/user/update", r -> {
            Map<String, Object> u = r.user();
            if (!blank(r.b("email")) && !r.b("email").contains("@")) throw new StubServer.Fail("邮箱格式不正确");
            if (r.b("mobile") != null) {
                Map<String, Object> other = r.store.first("users", "mobile", mobile(r.b("mobile")));
                if (other != null && other != u) throw new StubServer.Fail("该手机号已被注册");
            }
            if (r.b("avatarkey") != null && !r.store.files.containsKey(r.b("avatarkey")))
                throw new StubServer.Fail("头像文件不存在，请重新上传");
            for (String k : new String[]{"nickname", "username", "weixin", "email", "mobile"}) if (r.b(k) != null) u.put(k, r.b(k).trim());
            if (r.b("avatarkey") != null) {
                u.put("avatarkey", r.b("avatarkey"));
                u.put("avatar", Store.FILE + r.b("avatarkey"));
            }
            return null;
        });
        s.on("/app/user/findSalesman", r -> {
            Map<String, Object> sm = r.store.byId("salesmen", s(r.user(), "salesmanId"));
            return sm == null ? null : salesmanView(sm);
        });
        s.on("/h2s/salesman/loginByUser", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> sm = r.store.first("salesmen", "userId", s(u, "id"));
            if (!bool(u, "issalesman") || sm == null) throw new StubServer.Fail("您还不是业务员");
            String token = r.store.token();
            r.store.sessions2.put(token, s(sm, "id"));
            return token;
        });
        s.on("/h2s/salesman/finddetail", r -> salesmanView(blank(r.q("id")) ? r.salesman()
                : r.store.need("salesmen", r.q("id"), "业务员")));
    }

    static String mobile(String m) {
        if (m == null || !m.trim().matches("1[0-9]{10}")) throw new StubServer.Fail("请输入正确的手机号");
        return m.trim();
    }

    private static String password(String p) {
        if (p == null || p.length() < 6) throw new StubServer.Fail("密码至少6位");
        return p;
    }

    private static String login(Store st, Map<String, Object> u) {
        String token = st.token();
        st.sessions.put(token, s(u, "id"));
        return token;
    }

    /** The invite code is the inviter's user id, possibly left-padded with zeros ("0001"). */
    static Map<String, Object> inviter(Store st, String code) {
        if (blank(code) || !code.trim().matches("[0-9]+")) return null;
        return st.byId("users", String.valueOf(Long.parseLong(code.trim())));
    }

    private static void bindOpenIds(Store st, Map<String, Object> u, String wx, String qq, String wb) {
        String[][] ids = {{"openid", wx}, {"qqopenid", qq}, {"weiboopenid", wb}};
        for (String[] id : ids) {
            Map<String, Object> other = blank(id[1]) ? null : st.first("users", id[0], id[1]);
            if (other != null && other != u) throw new StubServer.Fail("该第三方账号已绑定其他手机号");
        }
        for (String[] id : ids) if (!blank(id[1])) u.put(id[0], id[1]);
    }

    /** WxLoginBean; RegisterBody carries only "openid", so a QQ/Weibo id registered that way is found there too. */
    private static Object social(Store st, String field, String openId) {
        Map<String, Object> u = st.first("users", field, openId);
        if (u == null) u = st.first("users", "openid", openId);
        return obj("openid", openId, "sessionId", u == null ? "" : login(st, u));
    }

    static String roleText(String role) {
        return "partner".equals(role) ? "合伙人" : "signmember".equals(role) ? "签约会员" : "会员";
    }

    /** UserInfoBean. */
    static Map<String, Object> userView(Store st, Map<String, Object> u) {
        String id = s(u, "id");
        boolean unread = false;
        for (Map<String, Object> m : st.where("messages", "userId", id)) unread |= !bool(m, "isread");
        return obj("id", id, "mobile", u.get("mobile"), "nickname", u.get("nickname"), "username", u.get("username"),
                "email", u.get("email"), "weixin", u.get("weixin"), "avatar", u.get("avatar"), "avatarkey", u.get("avatarkey"),
                "openid", u.get("openid"), "userrole", u.get("userrole"), "userroletext", roleText(s(u, "userrole")),
                "issalesman", bool(u, "issalesman"), "issalesmantext", bool(u, "issalesman") ? "是" : "否",
                "canAccessScheme", bool(u, "canAccessScheme"), "tirpfile", u.get("tirpfile"), "tirpfilekey", u.get("tirpfilekey"),
                "userstatus", "normal", "userstatustext", "正常", "isblacklist", false, "isblacklisttext", "否",
                "existsMessage", unread, "coupon", PointsHandlers.couponView(st, id), "point", PointsHandlers.pointView(st, id),
                "gmtCreated", u.get("gmtCreated"));
    }

    /** CounselorInfoBean / CmsUserBean. */
    static Map<String, Object> salesmanView(Map<String, Object> sm) {
        Map<String, Object> v = Store.copy(sm);
        v.remove("password");
        return v;
    }
}
