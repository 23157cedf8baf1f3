// Stand-in for the company's backend, used for development and tests only; it is not the real server.
// CRM of the salesman signed in with sessionId2 (h5s/...): customers introduced to him, interested
// and signed customers, return visits, the duty calendar and trainings.
package stubserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static stubserver.Store.blank;
import static stubserver.Store.bool;
import static stubserver.Store.d;
import static stubserver.Store.list;
import static stubserver.Store.obj;
import static stubserver.Store.s;

final class CrmHandlers {
    private CrmHandlers() {
    }

    static void register(StubServer s) {
        s.on("/h5s/customer/findIntroducedPage", r -> customers(r, "introduced"));
        s.on("/h5s/customer/findInterestedPage", r -> customers(r, "interested"));
        s.on("/h5s/customer/findSignedPage", r -> customers(r, "signed"));
        s.on("/h5s/customer/acceptance", r -> {
            Map<String, Object> c = customer(r, r.need("id", "客户id"));
            Map<String, Object> v = view(r.store, c);
            if (bool(c, "acceptance")) throw new StubServer.Fail("该客户已接单");
            if (bool(v, "istimeout")) throw new StubServer.Fail("已超过接单时限，无法接单");
            c.put("acceptance", true);
            c.put("acceptancetime", Store.now());
            return null;
        });
        s.on("/h5s/customerreplay/add", r -> {
            Map<String, Object> c = customer(r, r.needB("customerId", "客户"));
            Map<String, Object> row = obj("customerId", s(c, "id"), "salesmanId", s(r.salesman(), "id"),
                    "replydesc", r.needB("replydesc", "回访内容"), "replytype", blank(r.b("replytype")) ? "internet" : r.b("replytype"),
                    "replytime", blank(r.b("replytime")) ? Store.now() : r.b("replytime"));
            return s(r.store.insert("customerreplays", row), "id");
        });
        s.on("/h5s/customerreplay/findpage", r -> {
            String sid = s(r.salesman(), "id");
            if (!blank(r.b("customerId"))) customer(r, r.b("customerId"));
            return StubServer.findpage(r.store.where("customerreplays", "salesmanId", sid), r, true, Store::copy);
        });
        s.on("/h5s/calendar/findMonthCalendars", r -> {
            Map<String, Object> sm = r.salesman();
            String month = r.need("month", "月份");
            if (!month.matches("[0-9]{4}-[0-9]{1,2}")) throw new StubServer.Fail("月份格式应为yyyy-M");
            int year = Integer.parseInt(month.split("-")[0]), mon = Integer.parseInt(month.split("-")[1]);
            if (mon < 1 || mon > 12) throw new StubServer.Fail("月份格式应为yyyy-M");
            Map<String, Object> days = new LinkedHashMap<>();
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
            cal.clear();
            cal.set(year, mon - 1, 1);
            List<Object> weekdays = list(sm.get("dutyweekdays"));
            for (int day = 1; day <= cal.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
                cal.set(Calendar.DAY_OF_MONTH, day);
                int weekday = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday = 1 ... Sunday = 7
                for (Object w : weekdays) if ((int) d(w) == weekday) days.put(year + "-" + mon + "-" + day, duty(sm, "常规值班"));
            }
            for (Map<String, Object> c : r.store.where("calendars", "salesmanId", s(sm, "id"))) {
                String[] ymd = s(c, "date").substring(0, 10).split("-");
                if (Integer.parseInt(ymd[0]) == year && Integer.parseInt(ymd[1]) == mon)
                    days.put(year + "-" + mon + "-" + Integer.parseInt(ymd[2]), duty(sm, s(c, "memo")));
            }
            return days;
        });
        s.on("/h5s/train/findpage", r -> StubServer.findpage(r.store.where("trainings", "salesmanId", s(r.salesman(), "id")), r, false,
                Store::copy));
    }

    private static Map<String, Object> duty(Map<String, Object> sm, String memo) {
        return obj("salesmanId", s(sm, "id"), "memo", memo);
    }

    private static Object customers(StubServer.Req r, String type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : r.store.where("customers", "salesmanId", s(r.salesman(), "id")))
            if (type.equals(s(c, "customertype"))) rows.add(c);
        return StubServer.findpage(rows, r, false, c -> view(r.store, c));
    }

    private static Map<String, Object> customer(StubServer.Req r, String id) {
        Map<String, Object> c = r.store.byId("customers", id);
        if (c == null || !s(r.salesman(), "id").equals(s(c, "salesmanId"))) throw new StubServer.Fail("客户不存在");
        return c;
    }

    /** Crm1Bean / Crm2Bean: a new customer not taken within the time limit is timed out. */
    static Map<String, Object> view(Store st, Map<String, Object> c) {
        Map<String, Object> v = Store.copy(c);
        long limit = (long) (d(st.vars.get("accepthours")) * 3600 * 1000);
        v.put("acceptance", bool(c, "acceptance"));
        v.put("istimeout", !bool(c, "acceptance") && "introduced".equals(s(c, "customertype"))
                && System.currentTimeMillis() - Store.millis(s(c, "introducedtime")) > limit);
        String type = s(c, "customertype");
        v.put("customertypetext", "signed".equals(type) ? "已签约" : "interested".equals(type) ? "意向客户" : "新派客户");
        v.put("interestedcountry", st.countryName(c.get("interestedcountryId")));
        return v;
    }
}
