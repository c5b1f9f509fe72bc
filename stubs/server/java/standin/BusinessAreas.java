// Part of the backend stand-in (StandInServer): the business my tab, invoices, medals, message settings, birthday gift, ad authorisation, S membership and the wealth tab.
package standin;

import static standin.State.time;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers request handlers on the server by path in the constructor, and each handler reads or
 * changes the shared maps and lists of State, such as memberships, incomes, superior links,
 * invoices, medals and birthday gifts. Amounts are kept mostly as two-decimal strings, read with
 * money and written with fmt. The checks here reject a request by throwing StandInServer.Fail with
 * a status and a message. mineIncome sums the caller's incomes by type and month and is reused by
 * rewardPopup and wealthView, which wealthHome in turn wraps, and page cuts a list into the app's
 * paging shape.
 */
final class BusinessAreas {
    private static final long DAY = 24L * 3600 * 1000;
    /** Income entry types: a subordinate's report, an upgrade invitation, a peer's withdrawal, an own sale. */
    static final int SUB_REPORT = 1, INVITE = 2, FLAT_WITHDRAW = 3, DIRECT = 4;
    private static final String[] TYPE_NAMES = {"", "下级报告收益", "邀请奖励", "平级提现奖励", "直接收益"};
    /** The message types a user can switch, by id. */
    private static final String[][] MESSAGE_TYPES = {{"1", "会员升级"}, {"2", "邀请下级"}, {"3", "文章推送"},
            {"4", "公告发布"}, {"5", "报告状态"}, {"6", "其他"}};
    /** The medals a user can obtain: id, name, icon, picture, how it is obtained. */
    private static final String[][] MEDALS = {{"1", "新人勋章", "medal/new.png", "medal/new_head.png", "注册成为推广方"},
            {"2", "首单勋章", "medal/first.png", "medal/first_head.png", "完成第一笔报告销售"},
            {"3", "S级勋章", "medal/s.png", "medal/s_head.png", "成为S级推广方"}};
    /** The report templates whose cost an S member raises for a subordinate: id, name, the member's cost. */
    private static final String[][] TEMPLATES = {{"101", "个人信用报告", "19.90"}, {"102", "企业信用报告", "39.90"},
            {"103", "车辆信息报告", "29.90"}};

    private final State state;
    /** The S and S+ privileges, by equity type: the config the equity endpoints answer. */
    final Map<String, Map<String, Object>> equityTypes = new LinkedHashMap<>();
    /** Reward pop-ups already shown, by user and reward. */
    private final Set<String> rewardsShown = ConcurrentHashMap.newKeySet();

    BusinessAreas(StandInServer server) {
        this.state = server.state;
        equityTypes.put("SUPER", equityType("1", "SUPER", "999.00", "5.00", "100.00", "200.00", "5000.00", "1",
                "100.00", "200.00", "3.00", "S级推广方有效期一年，到期后需续费"));
        equityTypes.put("SUPER_PLUS", equityType("2", "SUPER_PLUS", "1999.00", "10.00", "200.00", "400.00",
                "10000.00", "2", "200.00", "400.00", "5.00", "S+级推广方有效期一年，尊享全部特权"));
        // S membership
        server.on("report/equity/userEquity", c -> userEquity(c.user()));
        for (String type : equityTypes.keySet()) server.on("report/equity/findEquityType/" + type, c -> equityTypes.get(type));
        server.on("report/equity/mineIncome", c -> mineIncome(c.user()));
        server.on("report/equity/rewardPopup", c -> rewardPopup(c.user()));
        server.on("super/lastFaRechargeLog", c -> rechargeLog());
        server.on("report/equity/upgradeInfo", c -> upgradeInfo(member(c)));
        server.on("report/equity/upgrade", c -> upgrade(member(c)));
        server.on("report/equity/subContributeIncomePage", this::subordinateIncomes);
        server.on("report/equity/subContributeIncomeDetailPage", this::subordinateIncomeDetails);
        server.on("report/equity/subContributeIncomeCategory", this::incomeCategories);
        server.on("superInvite/inviteSubList", this::inviteList);
        server.on("superInvite/inviteSubUpgrade", this::invite);
        server.on("superCostSet/singlePageList", this::costSubordinates);
        server.on("superCostSet/singleReportList", c -> costTemplates(c.user(), subordinateOf(c.user(), c.str("companyId"))));
        server.on("superCostSet/singleUpdateCostPreview", c -> costPreview(c, false));
        server.on("superCostSet/singleUpdateCost", c -> costPreview(c, true) != null);
        // the wealth tab
        server.on("mobile/advsettings/wealthHomeB", c -> wealthHome(c.user()));
        server.on("report/wealth/view", c -> wealthView(c.user()));
        server.on("report/balance-warning-threshold/get", c -> balanceWarning(c.str("companyId")));
        server.on("report/balance-warning-threshold/set", this::setBalanceWarning);
        // invoices
        server.on("report/invoice/page", this::invoicePage);
        server.on("report/invoice/apply/detail", c -> invoice(c.user(), "id", c.str("applyId")));
        server.on("report/invoice/read", c -> {
            invoice(c.user(), "invoiceNo", c.str("invoiceNo")).put("readStatus", 0);
            return true;
        });
        server.on("report/invoice/read/count", this::invoiceReadCount);
        // medals
        server.on("mobile/article/mySysmedal", c -> medals(c.user()));
        server.on("mobile/article/wearSysmedal", this::wearMedal);
        // message settings
        server.on("report/msgRecord/queryMyMsgSet", c -> messageSettings(c.user()));
        server.on("report/msgRecord/set", this::setMessageSettings);
        // birthday gift
        server.on("report/birthday/current", c -> birthday(c.user()));
        server.on("report/birthday/claim", this::claimBirthday);
        server.on("report/birthday/popup/shown", c -> {
            Map<String, Object> gift = state.birthdayGifts.get(c.user());
            if (gift == null || !gift.get("giftRecordId").equals(c.str("giftRecordId")))
                throw new StandInServer.Fail(400, "礼包不存在");
            gift.put("popupShown", true);
            return null;
        });
        // ad authorisation
        server.on("bg/preferred/signAgreement", c -> adAuthState(c.user()));
        server.on("bg/preferred/advertAuth", this::advertAuth);
        server.on("bg/preferred/cancleAdvertAuthConfirm", c -> money(adAuth(c.user()).get("adBalance")) <= 0);
        server.on("bg/preferred/cancleAdvertAuth", c -> {
            Map<String, Object> a = adAuth(c.user());
            if (money(a.get("adBalance")) > 0) throw new StandInServer.Fail(400, "广告收益账户尚有余额，不能取消授权");
            a.put("isAuth", "N");
            return true;
        });
        server.on("bg/preferred/getBrPreferredAdvertIncomeAddr", c -> {
            if (!"Y".equals(adAuth(c.user()).get("isAuth"))) throw new StandInServer.Fail(400, "尚未授权");
            return server.host() + "h5/preferred/income?userId=" + c.user();
        });
    }

    // ---- S membership ----

    private static Map<String, Object> equityType(String id, String type, String fee, String costMax, String sReward,
                                                  String splusReward, String withdraw, String flatRate,
                                                  String addActiveReward, String activeReward, String raiseProfit,
                                                  String tips) {
        return State.map("id", id, "equityType", type, "membershipFee", fee, "subordinateReportCostMax", costMax,
                "sinvitationReward", sReward, "splusInvitationReward", splusReward, "withdrawAmount", withdraw,
                "systemWithdrawAmount", withdraw, "withdrawCount", "3", "flatLevelWithdrawalReward", flatRate,
                "addActiveCount", "10", "addActiveReward", addActiveReward, "subordinateActiveCount", "20",
                "subordinateActiveReward", activeReward, "subordinateFloorPriceCost", costMax,
                "subordinateIncome", "1.00", "subordinateReportIncreaseProfit", raiseProfit, "tips", tips,
                "dataStatus", "1", "createTime", "2024-01-01 00:00:00", "updateTime", "2024-01-01 00:00:00");
    }

    /** The user's membership ("" sign when none). */
    private Map<String, Object> membership(String userId) {
        return state.equity.getOrDefault(userId, State.map("sign", "", "expireAt", 0L));
    }

    private boolean active(Map<String, Object> m) {
        return !"".equals(m.get("sign")) && ((Number) m.get("expireAt")).longValue() > System.currentTimeMillis();
    }

    private Object userEquity(String userId) {
        Map<String, Object> u = state.user(userId);
        Map<String, Object> m = membership(userId);
        String sign = (String) m.get("sign");
        long expireAt = ((Number) m.get("expireAt")).longValue();
        boolean expired = !sign.isEmpty() && expireAt <= System.currentTimeMillis();
        return State.map("agentType", sign.isEmpty() ? "" : "S".equals(sign) ? "SUPER" : "SUPER_PLUS",
                "desc", "", "entrance", Integer.valueOf(2).equals(u.get("userType")),
                "equityList", new ArrayList<>(equityTypes.values()), "sign", sign,
                "expireData", sign.isEmpty() ? "" : time(expireAt), "expired", expired,
                "expiredDays", expired ? String.valueOf((System.currentTimeMillis() - expireAt) / DAY) : "",
                "upgradeSPlusPrice", "");
    }

    /** The user a userId query names; it must be the caller. */
    private String member(StandInServer.Call c) {
        String id = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        if (!id.equals(c.user())) throw new StandInServer.Fail(403, "无权操作");
        return id;
    }

    /** An active S member's price for S+ over the rest of the term: the fee difference pro rata. */
    private Object upgradeInfo(String userId) {
        Map<String, Object> m = membership(userId);
        if (!"S".equals(m.get("sign")) || !active(m)) throw new StandInServer.Fail(400, "仅有效期内的S级推广方可升级");
        long expireAt = ((Number) m.get("expireAt")).longValue();
        int days = (int) ((expireAt - System.currentTimeMillis() + DAY - 1) / DAY);
        double fee = (money(equityTypes.get("SUPER_PLUS").get("membershipFee"))
                - money(equityTypes.get("SUPER").get("membershipFee"))) * days / 365;
        return State.map("days", days, "expireDate", time(expireAt), "upgradeFee", fee > 0 ? fmt(fee) : "");
    }

    /** Upgrades an active S member to S+ for the rest of the term; only a free upgrade is done here. */
    private Object upgrade(String userId) {
        @SuppressWarnings("unchecked")
        Map<String, Object> info = (Map<String, Object>) upgradeInfo(userId);
        if (!"".equals(info.get("upgradeFee"))) throw new StandInServer.Fail(400, "请先支付升级费用");
        state.equity.get(userId).put("sign", "S+");
        return info;
    }

    private Object rechargeLog() {
        List<Map<String, Object>> out = new ArrayList<>();
        state.equity.forEach((userId, m) -> {
            Map<String, Object> u = state.users.get(userId);
            if (u == null || "".equals(m.get("sign"))) return;
            String type = "S".equals(m.get("sign")) ? "SUPER" : "SUPER_PLUS";
            String mobile = String.valueOf(u.get("userMobile"));
            out.add(State.map("companyId", userId, "equityType", type,
                    "realMoney", equityTypes.get(type).get("membershipFee"), "rechargeId", userId,
                    "remark", "开通" + m.get("sign") + "级推广方", "userName", u.get("userName"),
                    "userMobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile));
        });
        return out;
    }

    /** This month's and last month's incomes by kind, with the month-on-month change in percent. */
    private Object mineIncome(String userId) {
        Map<String, Object> u = state.user(userId);
        long monthStart = monthStart(0), lastStart = monthStart(-1), now = System.currentTimeMillis();
        Map<String, Object> out = new LinkedHashMap<>();
        String[][] kinds = {{"DirectIncome", "4"}, {"SubordinateIncome", "1"}, {"InviteReward", "2"},
                {"FlatLevelWithdrawalReward", "3"}, {"Income", "0"}};
        for (String[] k : kinds) {
            int type = Integer.parseInt(k[1]);
            double month = sum(userId, type, monthStart, now), last = sum(userId, type, lastStart, monthStart);
            out.put("month" + k[0], fmt(month));
            out.put("lastMonth" + k[0], fmt(last));
            out.put("month" + k[0] + "Compare", compare(month, last));
        }
        out.put("todayIncome", fmt(sum(userId, 0, now - now % DAY, now)));
        out.put("totalIncome", fmt(sum(userId, 0, 0, now)));
        out.put("freezeMoney", fmt(freezeMoney(userId)));
        out.put("notEntryMoney", u.getOrDefault("toBeRecordedMoney", "0.00"));
        out.put("shellBalance", u.getOrDefault("availableMoney", "0.00"));
        out.put("withdrawBalance", u.getOrDefault("canWithdrawMoney", "0.00"));
        int invited = 0;
        for (Map.Entry<String, String> e : state.superiorOf.entrySet()) {
            if (e.getValue().equals(userId) && active(membership(e.getKey()))) invited++;
        }
        out.put("successInviteCount", String.valueOf(invited));
        String type = "S".equals(membership(userId).get("sign")) ? "SUPER" : "SUPER_PLUS";
        Map<String, Object> cfg = equityTypes.get(type);
        Map<String, Object> added = progress(newSubordinatesWithReports(userId, monthStart), cfg, "addActiveCount", "addActiveReward");
        Map<String, Object> active = progress(subordinatesWithReports(userId, monthStart), cfg, "subordinateActiveCount", "subordinateActiveReward");
        out.put("addActiveRewardProgress", added);
        out.put("subordinateActiveProgress", active);
        // the activity rewards are earned by this month's progress
        out.put("monthAddActiveReward", added.get("amount"));
        out.put("monthSubordinateActiveReward", active.get("amount"));
        return out;
    }

    private static Map<String, Object> progress(int completed, Map<String, Object> cfg, String countKey, String rewardKey) {
        int total = Integer.parseInt((String) cfg.get(countKey));
        boolean reward = completed >= total;
        return State.map("amount", reward ? cfg.get(rewardKey) : "0.00", "equityAmount", cfg.get(rewardKey),
                "total", total, "existReward", reward, "completed", Math.min(completed, total),
                "remaining", Math.max(0, total - completed));
    }

    /** Direct subordinates whose reports brought the user income since [from]. */
    private int subordinatesWithReports(String userId, long from) {
        Set<String> who = new HashSet<>();
        for (Map<String, Object> e : incomes(userId)) {
            if ((int) e.get("type") == SUB_REPORT && ((Number) e.get("time")).longValue() >= from) who.add((String) e.get("fromUserId"));
        }
        who.removeIf(id -> !userId.equals(state.superiorOf.get(id)));
        return who.size();
    }

    /** Of those, the ones that joined since [from]. */
    private int newSubordinatesWithReports(String userId, long from) {
        int n = 0;
        for (Map<String, Object> e : incomes(userId)) {
            String id = (String) e.get("fromUserId");
            Map<String, Object> u = state.users.get(id);
            if ((int) e.get("type") == SUB_REPORT && ((Number) e.get("time")).longValue() >= from
                    && u != null && joined(u) >= from) n++;
        }
        return Math.min(n, subordinatesWithReports(userId, from));
    }

    /** A reward pop-up once for each progress that reached its reward this month. */
    private Object rewardPopup(String userId) {
        @SuppressWarnings("unchecked")
        Map<String, Object> income = (Map<String, Object>) mineIncome(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        String month = LocalDate.now().withDayOfMonth(1).toString();
        for (String kind : new String[]{"addActive", "subordinateActive"}) {
            @SuppressWarnings("unchecked")
            Map<String, Object> p = (Map<String, Object>) income.get(kind + ("addActive".equals(kind) ? "RewardProgress" : "Progress"));
            boolean show = (boolean) p.get("existReward") && rewardsShown.add(userId + "/" + kind + "/" + month);
            out.put(kind + "RewardPopup", show);
            out.put(kind + "Reward", p.get("amount"));
        }
        return out;
    }

    /** The subordinates (direct, then theirs) that brought the user income in the range, by amount. */
    private Object subordinateIncomes(StandInServer.Call c) {
        String userId = c.user();
        long from = parse(c.str("startTime"), 0), to = parse(c.str("endTime"), Long.MAX_VALUE);
        Map<String, Double> byUser = new LinkedHashMap<>();
        for (Map<String, Object> e : incomes(userId)) {
            String sub = (String) e.get("fromUserId");
            long t = ((Number) e.get("time")).longValue();
            if (sub == null || sub.isEmpty() || t < from || t > to) continue;
            byUser.merge(sub, money(e.get("amount")), Double::sum);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        byUser.forEach((id, amount) -> {
            Map<String, Object> u = state.users.get(id);
            if (u == null) return;
            rows.add(State.map("userId", id, "username", u.get("userName"), "userMobile", u.get("userMobile"),
                    "avatar", u.getOrDefault("headPhoto", ""), "amount", fmt(amount),
                    "relation", userId.equals(state.superiorOf.get(id)) ? "直接下级" : "间接下级",
                    "registerDate", time(joined(u))));
        });
        rows.sort((a, b) -> Double.compare(money(b.get("amount")), money(a.get("amount"))));
        double total = 0;
        for (Map<String, Object> r : rows) total += money(r.get("amount"));
        long span = Math.min(to, System.currentTimeMillis()) - from;
        double before = 0;
        for (Map<String, Object> e : incomes(userId)) {
            long t = ((Number) e.get("time")).longValue();
            String f = (String) e.get("fromUserId");
            if (f != null && !f.isEmpty() && from > 0 && t >= from - span && t < from) before += money(e.get("amount"));
        }
        Map<String, Object> page = page(rows, c.num("page", 1), c.num("size", 15));
        page.put("extraData", State.map("total", fmt(total), "compare", compare(total, before)));
        return page;
    }

    /** One subordinate's contributions to the user in the range, optionally of one type. */
    private Object subordinateIncomeDetails(StandInServer.Call c) {
        String userId = c.user(), sub = c.str("userId");
        long from = parse(c.str("startTime"), 0), to = parse(c.str("endTime"), Long.MAX_VALUE);
        int type = c.num("type", 0);
        Map<String, Object> subUser = state.users.get(sub);
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> e : incomes(userId)) {
            long t = ((Number) e.get("time")).longValue();
            if (!sub.equals(e.get("fromUserId")) || t < from || t > to) continue;
            if (type != 0 && (int) e.get("type") != type) continue;
            total += money(e.get("amount"));
            rows.add(0, State.map("amount", fmt(money(e.get("amount"))), "registerDate", time(t),
                    "reportName", e.getOrDefault("reportName", ""), "status", e.getOrDefault("status", 1),
                    "statusName", Integer.valueOf(0).equals(e.get("status")) ? "待入账" : "已入账",
                    "typeName", TYPE_NAMES[(int) e.get("type")],
                    "username", subUser == null ? "" : subUser.get("userName")));
        }
        Map<String, Object> page = page(rows, c.num("page", 1), c.num("size", 15));
        page.put("extraData", fmt(total));
        return page;
    }

    /** "全部" first, then each type one subordinate contributed in the range, with counts and sums. */
    private Object incomeCategories(StandInServer.Call c) {
        String userId = c.user(), sub = c.str("userId");
        long from = parse(c.str("startTime"), 0), to = parse(c.str("endTime"), Long.MAX_VALUE);
        int[] counts = new int[TYPE_NAMES.length];
        double[] sums = new double[TYPE_NAMES.length];
        for (Map<String, Object> e : incomes(userId)) {
            long t = ((Number) e.get("time")).longValue();
            if (!sub.equals(e.get("fromUserId")) || t < from || t > to) continue;
            int type = (int) e.get("type");
            counts[type]++;
            counts[0]++;
            sums[type] += money(e.get("amount"));
            sums[0] += money(e.get("amount"));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int t = 0; t < TYPE_NAMES.length; t++) {
            if (t != 0 && counts[t] == 0) continue;
            String name = t == 0 ? "全部" : TYPE_NAMES[t];
            out.add(State.map("type", t, "typeName", name, "displayName", name, "count", counts[t], "amount", fmt(sums[t])));
        }
        return out;
    }

    /** The user's direct subordinates that are not S members, filtered by name/mobile and join date. */
    private Object inviteList(StandInServer.Call c) {
        String userId = c.user(), keyword = c.str("keyword");
        long from = parse(c.str("startDate"), 0), to = parse(c.str("endDate"), Long.MAX_VALUE);
        if (to != Long.MAX_VALUE && c.str("endDate").length() <= 10) to += DAY - 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : subordinates(userId)) {
            Map<String, Object> u = state.users.get(id);
            long joined = joined(u);
            if (active(membership(id)) || joined < from || joined > to || !matches(u, keyword)) continue;
            rows.add(State.map("userId", id, "companyId", companyId(u), "name", u.get("userName"),
                    "userMobile", u.get("userMobile"), "logo", u.getOrDefault("headPhoto", ""),
                    "createDate", time(joined), "inviteStatus", userId.equals(state.upgradeInvites.get(id)) ? 1 : 0,
                    "show", false, "check", false));
        }
        return page(rows, c.num("pageNumber", 1), 15);
    }

    /** Invites direct subordinates to upgrade; each is invited once. */
    private Object invite(StandInServer.Call c) {
        String userId = c.user();
        if (!active(membership(userId))) throw new StandInServer.Fail(400, "S级推广方有效期内方可邀请下级升级");
        JsonElement list = c.json.get("superInviteVoList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) throw new StandInServer.Fail(400, "请勾选邀请人员");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            String id = e.getAsJsonObject().get("userId").getAsString();
            if (!userId.equals(state.superiorOf.get(id))) throw new StandInServer.Fail(400, "仅可邀请自己的直接下级");
            ids.add(id);
        }
        for (String id : ids) state.upgradeInvites.put(id, userId);
        StandInServer.log("upgrade invitations from " + userId + " to " + ids);
        return "邀请成功";
    }

    /** The direct subordinates whose report cost the user may raise, filtered by name. */
    private Object costSubordinates(StandInServer.Call c) {
        String userId = c.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : subordinates(userId)) {
            Map<String, Object> u = state.users.get(id);
            if (!matches(u, c.str("name"))) continue;
            int raised = 0;
            for (String[] t : TEMPLATES) if (state.subordinateCosts.containsKey(userId + "/" + id + "/" + t[0])) raised++;
            rows.add(State.map("userId", id, "companyId", companyId(u), "name", u.get("userName"),
                    "userMobile", u.get("userMobile"), "logo", u.getOrDefault("headPhoto", ""),
                    "createDate", time(joined(u)), "money", raised, "reportNums", reportsOf(id),
                    "reportTemplateCompanyId", 0, "type", "", "pageNumber", c.num("pageNumber", 1), "pageSize", 15));
        }
        return page(rows, c.num("pageNumber", 1), 15);
    }

    private List<Map<String, Object>> costTemplates(String userId, String sub) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] t : TEMPLATES) {
            String raised = state.subordinateCosts.getOrDefault(userId + "/" + sub + "/" + t[0], "0.00");
            out.add(costRow(t, raised, userId, sub));
        }
        return out;
    }

    private Map<String, Object> costRow(String[] t, String raised, String userId, String sub) {
        double mine = money(t[2]);
        return State.map("reportTemplateCompanyId", t[0], "templateName", t[1], "myCostPrice", t[2],
                "lowerCostPrice", t[2], "estimatedPrice", raised, "nowPrice", raised,
                "internalPrice", fmt(mine + money(raised)), "differ", "0.00", "reportNums", String.valueOf(reportsOf(sub)));
    }

    /** The cost a subordinate would pay for a template at the raised amount; [save] keeps it. */
    private Map<String, Object> costPreview(StandInServer.Call c, boolean save) {
        String userId = c.user(), sub = subordinateOf(userId, c.str("companyId"));
        Map<String, Object> m = membership(userId);
        if (!active(m)) throw new StandInServer.Fail(400, "S级推广方有效期内方可设置");
        String[] template = null;
        for (String[] t : TEMPLATES) if (t[0].equals(c.str("reportTemplateCompanyId"))) template = t;
        if (template == null) throw new StandInServer.Fail(400, "报告不存在");
        double raise, max = money(equityTypes.get("S".equals(m.get("sign")) ? "SUPER" : "SUPER_PLUS").get("subordinateReportCostMax"));
        try {
            raise = Double.parseDouble(c.str("money"));
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail(400, "请输入正确的金额");
        }
        if (raise < 0 || raise > max) throw new StandInServer.Fail(400, "上涨成本不得超过" + fmt(max) + "元");
        if (save) state.subordinateCosts.put(userId + "/" + sub + "/" + template[0], fmt(raise));
        return costRow(template, fmt(raise), userId, sub);
    }

    // ---- the wealth tab ----

    private Object wealthHome(String userId) {
        @SuppressWarnings("unchecked")
        Map<String, Object> view = (Map<String, Object>) wealthView(userId);
        Map<String, Object> u = state.user(userId);
        Map<String, Object> detail = new LinkedHashMap<>(view);
        detail.put("availableMoney", u.getOrDefault("availableMoney", "0.00"));
        detail.put("cashEarnedMoney", u.getOrDefault("canWithdrawMoney", "0.00"));
        detail.put("invitedPartnersNum", String.valueOf(subordinates(userId).size()));
        detail.put("bkAccountUser", u.get("userMobile"));
        List<Map<String, Object>> records;
        synchronized (state.collegeArticles) {
            records = new ArrayList<>(state.collegeArticles);
        }
        return State.map("advSettingsVo", null, "incomeMoneyDetail", detail,
                "sysNoticeResparamPage", page(records, 1, 10));
    }

    private Object wealthView(String userId) {
        @SuppressWarnings("unchecked")
        Map<String, Object> income = (Map<String, Object>) mineIncome(userId);
        Map<String, Object> u = state.user(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"freezeMoney", "monthDirectIncome", "monthDirectIncomeCompare", "monthIncome",
                "monthIncomeCompare", "monthSubordinateIncome", "monthSubordinateIncomeCompare", "notEntryMoney",
                "shellBalance", "todayIncome", "totalIncome", "withdrawBalance"}) out.put(k, income.get(k));
        out.put("monthIncomeTenThousand", tenThousand(income.get("monthIncome")));
        out.put("totalIncomeTenThousand", tenThousand(income.get("totalIncome")));
        out.put("toBeIncomeMoney", u.getOrDefault("toBeIncomeMoney", "0.00"));
        out.put("toBeRecordedMoney", u.getOrDefault("toBeRecordedMoney", "0.00"));
        out.put("partnerWithdrawalIngMoney", "0.00");
        out.put("partnerWaitWithdrawalMoney", "0.00");
        out.put("distribution", false);
        return out;
    }

    private Map<String, Object> balanceWarning(String companyId) {
        if (companyId.isEmpty()) throw new StandInServer.Fail(400, "companyId不能为空");
        return state.balanceWarnings.computeIfAbsent(companyId, id -> {
            String phone = "";
            for (Map<String, Object> u : state.users.values()) if (id.equals(companyId(u))) phone = String.valueOf(u.get("userMobile"));
            return State.map("companyId", id, "accountType", 0, "balanceWarningPhone", phone,
                    "balanceWarningThreshold", null, "useDefaultRule", true);
        });
    }

    private Object setBalanceWarning(StandInServer.Call c) {
        String user = c.user();
        if (!c.str("companyId").equals(companyId(state.user(user)))) throw new StandInServer.Fail(403, "无权设置该机构");
        Map<String, Object> w = balanceWarning(c.str("companyId"));
        String threshold = c.str("balanceWarningThreshold"), phone = c.str("balanceWarningPhone");
        if (threshold.isEmpty()) {
            w.put("balanceWarningThreshold", null);
            w.put("useDefaultRule", true);
        } else {
            double v;
            try {
                v = Double.parseDouble(threshold);
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail(400, "请输入正确的金额");
            }
            if (v <= 0) throw new StandInServer.Fail(400, "预警金额须大于0");
            if (!phone.isEmpty() && !phone.matches("1\\d{10}")) throw new StandInServer.Fail(400, "手机号格式不正确");
            w.put("balanceWarningThreshold", fmt(v));
            if (!phone.isEmpty()) w.put("balanceWarningPhone", phone);
            w.put("useDefaultRule", false);
        }
        return "设置成功";
    }

    // ---- invoices ----

    private List<Map<String, Object>> invoices(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (state.invoices) {
            for (Map<String, Object> i : state.invoices) if (userId.equals(i.get("userId"))) out.add(i);
        }
        out.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return out;
    }

    private Object invoicePage(StandInServer.Call c) {
        int tab = c.num("queryType", 1);
        String keyword = c.str("keyword");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> i : invoices(c.user())) {
            boolean issued = Integer.valueOf(1).equals(i.get("invoiceStatus"));
            if ((tab == 2 && issued) || (tab == 3 && !issued)) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> ui = (Map<String, Object>) i.getOrDefault("reportUi", State.map());
            if (!keyword.isEmpty() && !(String.valueOf(ui.get("reportName")) + ui.get("reportNo") + i.get("queriedNameMasked")
                    + i.get("contactMobileMasked")).contains(keyword)) continue;
            rows.add(i);
        }
        return page(rows, c.num("page", 1), c.num("size", 10));
    }

    private Map<String, Object> invoice(String userId, String key, String value) {
        for (Map<String, Object> i : invoices(userId)) if (value.equals(i.get(key))) return i;
        throw new StandInServer.Fail(400, "发票申请不存在");
    }

    private Object invoiceReadCount(StandInServer.Call c) {
        long unread = 0, all = 0;
        for (Map<String, Object> i : invoices(c.user())) {
            all++;
            if (Integer.valueOf(1).equals(i.get("readStatus"))) unread++;
        }
        return State.map("unreadCount", unread, "readCount", all - unread, "totalCount", all);
    }

    // ---- medals ----

    private Set<String> obtained(String userId) {
        Set<String> got = state.medalsObtained.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
        got.add("1"); // every promoter gets the first on joining
        if (!"".equals(membership(userId).get("sign"))) got.add("3");
        return got;
    }

    /** The medal list; its flags read as the app shows them: isObtain and isWear 0 for yes, 1 for no. */
    private Object medals(String userId) {
        Map<String, Object> u = state.user(userId);
        Set<String> got = obtained(userId);
        String worn = state.medalWorn.getOrDefault(userId, "");
        List<Map<String, Object>> list = new ArrayList<>();
        String wornName = "", picture = "";
        for (String[] m : MEDALS) {
            boolean wearing = m[0].equals(worn);
            if (wearing) {
                wornName = m[1];
                picture = m[3];
            }
            list.add(State.map("id", m[0], "name", m[1], "icon", m[2], "profilePicture", m[3], "getRules", m[4],
                    "introduce", m[1] + "：" + m[4], "isObtain", got.contains(m[0]) ? 0 : 1, "isWear", wearing ? 0 : 1,
                    "createDate", joined(u)));
        }
        return State.map("logo", u.getOrDefault("headPhoto", ""), "sysMedalResparamList", list,
                "wearProfilePicture", picture, "wearSysMedalName", wornName, "wearSysMedalNum", got.size());
    }

    /** Puts an obtained medal on (isWear 0) or takes the worn one off (1); the profile shows it. */
    private Object wearMedal(StandInServer.Call c) {
        String userId = c.user(), id = c.str("medalId");
        if (!obtained(userId).contains(id)) throw new StandInServer.Fail(400, "尚未获得该勋章");
        Map<String, Object> u = state.user(userId);
        if (c.num("isWear", 1) == 0) {
            state.medalWorn.put(userId, id);
            for (String[] m : MEDALS) if (m[0].equals(id)) u.put("wearProfilePicture", m[3]);
        } else if (id.equals(state.medalWorn.get(userId))) {
            state.medalWorn.remove(userId);
            u.put("wearProfilePicture", "");
        }
        u.put("wearSysMedalNum", obtained(userId).size());
        return "操作成功";
    }

    // ---- message settings ----

    private Map<String, String> switches(String userId) {
        return state.messageSettings.computeIfAbsent(userId, id -> {
            Map<String, String> m = new ConcurrentHashMap<>();
            for (String[] t : MESSAGE_TYPES) m.put(t[0], "Y");
            return m;
        });
    }

    private Object messageSettings(String userId) {
        Map<String, String> on = switches(userId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] t : MESSAGE_TYPES) out.add(State.map("msgTypeId", t[0], "msgTypeName", t[1], "isClose", on.get(t[0])));
        return out;
    }

    private Object setMessageSettings(StandInServer.Call c) {
        Map<String, String> on = switches(c.user());
        JsonElement list = c.json.get("msgUserSetVoList");
        if (list == null || !list.isJsonArray()) throw new StandInServer.Fail(400, "参数错误");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String id = o.get("msgTypeId").getAsString(), value = o.get("isClose").getAsString();
            if (!on.containsKey(id) || !(value.equals("Y") || value.equals("N"))) throw new StandInServer.Fail(400, "参数错误");
            on.put(id, value);
        }
        return true;
    }

    // ---- birthday gift ----

    /** This year's gift: made on the user's birthday (profile "birthday" MM-dd), claimable within a month. */
    private Object birthday(String userId) {
        Map<String, Object> u = state.user(userId);
        Map<String, Object> gift = state.birthdayGifts.get(userId);
        LocalDate today = LocalDate.now();
        String birthday = String.valueOf(u.getOrDefault("birthday", ""));
        if ((gift == null || !String.valueOf(gift.get("birthdayBatchDate")).startsWith(String.valueOf(today.getYear())))
                && birthday.equals(String.format(Locale.ROOT, "%02d-%02d", today.getMonthValue(), today.getDayOfMonth()))) {
            gift = newGift(u, today);
            state.birthdayGifts.put(userId, gift);
        }
        if (gift == null) {
            return State.map("status", "NO_GIFT", "hasGift", false, "claimable", false, "showBirthdayEntry", false,
                    "realName", u.get("realName"));
        }
        boolean claimed = "CLAIMED".equals(gift.get("status"));
        boolean late = today.isAfter(LocalDate.parse((String) gift.get("claimDeadline")));
        Map<String, Object> out = new LinkedHashMap<>(gift);
        out.put("claimable", !claimed && !late);
        out.put("shouldShowPopup", !claimed && !late && !Boolean.TRUE.equals(gift.get("popupShown")));
        out.put("showUnreadBadge", !claimed && !late);
        out.put("showBirthdayEntry", true);
        out.put("benefitExpired", claimed && today.isAfter(LocalDate.parse(String.valueOf(gift.get("benefitExpireAt")).substring(0, 10))));
        if (late && !claimed) out.put("status", "EXPIRED");
        return out;
    }

    private Map<String, Object> newGift(Map<String, Object> u, LocalDate today) {
        List<Map<String, Object>> benefits = new ArrayList<>();
        benefits.add(State.map("type", "REWARD", "name", "奖励金", "amount", 88.0));
        benefits.add(State.map("type", "WITHDRAW_APPROVAL", "name", "免审提现金额", "amount", 2000.0));
        benefits.add(State.map("type", "COMPLAINT_EXEMPTION", "name", "投诉豁免权", "totalCount", 1, "usedCount", 0,
                "remainingCount", 1));
        return State.map("giftRecordId", state.nextId(), "birthdayBatchDate", today.toString(), "status", "UNCLAIMED",
                "hasGift", true, "realName", u.get("realName"), "companyGradeName", u.getOrDefault("companyGradeName", ""),
                "claimDeadline", today.plusMonths(1).toString(), "benefitExpireAt", "", "benefits", benefits,
                "popupShown", false);
    }

    /** Claims the gift: its reward goes to the balance and the benefits last a month. */
    private Object claimBirthday(StandInServer.Call c) {
        String userId = c.user();
        @SuppressWarnings("unchecked")
        Map<String, Object> now = (Map<String, Object>) birthday(userId);
        Map<String, Object> gift = state.birthdayGifts.get(userId);
        if (gift == null || !gift.get("giftRecordId").equals(c.str("giftRecordId"))) throw new StandInServer.Fail(400, "礼包不存在");
        if (!Boolean.TRUE.equals(now.get("claimable"))) throw new StandInServer.Fail(400, "礼包已领取或已过期");
        gift.put("status", "CLAIMED");
        gift.put("benefitExpireAt", time(System.currentTimeMillis() + 30 * DAY));
        Map<String, Object> u = state.user(userId);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> benefits = (List<Map<String, Object>>) gift.get("benefits");
        for (Map<String, Object> b : benefits) {
            if ("REWARD".equals(b.get("type"))) {
                u.put("availableMoney", fmt(money(u.get("availableMoney")) + ((Number) b.get("amount")).doubleValue()));
            }
        }
        return birthday(userId);
    }

    // ---- ad authorisation ----

    private Map<String, Object> adAuth(String userId) {
        state.user(userId);
        return state.adAuth.computeIfAbsent(userId, id -> State.map("isAuth", "N", "adBalance", "0.00"));
    }

    /** The user's agreement: whether the ads are authorised and the agreements signed for it. */
    private Object adAuthState(String userId) {
        Map<String, Object> a = adAuth(userId);
        List<Map<String, Object>> signed = new ArrayList<>();
        if ("Y".equals(a.get("isAuth"))) {
            signed.add(State.map("agreementName", "贝融优选广告授权协议", "agreementUrl",
                    "preferred/agreement?signedAt=" + a.get("signedAt")));
        }
        return State.map("companyId", companyId(state.user(userId)), "isAuth", a.get("isAuth"),
                "signAgreementInfoVoList", signed);
    }

    /** Authorises the ads for the user's company (named by its code) and signs the agreement. */
    private Object advertAuth(StandInServer.Call c) {
        Map<String, Object> u = state.user(c.user());
        String code = c.str("companyCode");
        if (code.isEmpty() || !(code.equals(companyId(u)) || code.equals(u.get("userId")))) throw new StandInServer.Fail(400, "机构编码不正确");
        Map<String, Object> a = adAuth(c.user());
        a.put("isAuth", "Y");
        a.put("signedAt", time(System.currentTimeMillis()));
        @SuppressWarnings("unchecked")
        Map<String, Object> company = (Map<String, Object>) u.getOrDefault("companyInfo", State.map());
        String mobile = String.valueOf(u.get("userMobile"));
        return State.map("companyName", company.getOrDefault("companyName", ""), "companyMobile",
                mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile,
                "companyMobileEnCode", 1);
    }

    // ---- helpers ----

    private List<Map<String, Object>> incomes(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (state.incomes) {
            for (Map<String, Object> e : state.incomes) if (userId.equals(e.get("userId"))) out.add(e);
        }
        return out;
    }

    /** The user's income of [type] (0: all) in [from, to). */
    private double sum(String userId, int type, long from, long to) {
        double s = 0;
        for (Map<String, Object> e : incomes(userId)) {
            long t = ((Number) e.get("time")).longValue();
            if (t >= from && t < to && (type == 0 || (int) e.get("type") == type)) s += money(e.get("amount"));
        }
        return s;
    }

    private List<String> subordinates(String userId) {
        List<String> out = new ArrayList<>();
        state.superiorOf.forEach((child, parent) -> {
            if (parent.equals(userId) && state.users.containsKey(child)) out.add(child);
        });
        out.sort((a, b) -> Long.compare(joined(state.users.get(b)), joined(state.users.get(a))));
        return out;
    }

    /** The direct subordinate of [userId] whose company id (or user id) is [companyId]. */
    private String subordinateOf(String userId, String companyId) {
        for (String id : subordinates(userId)) {
            if (companyId.equals(companyId(state.users.get(id))) || companyId.equals(id)) return id;
        }
        throw new StandInServer.Fail(400, "非直接下级");
    }

    private int reportsOf(String userId) {
        int n = 0;
        synchronized (state.incomes) {
            for (Map<String, Object> e : state.incomes) if (userId.equals(e.get("fromUserId")) && (int) e.get("type") == SUB_REPORT) n++;
        }
        return n;
    }

    private static String companyId(Map<String, Object> u) {
        Object top = u.get("companyId");
        if (top != null && !"".equals(top)) return String.valueOf(top);
        Object company = u.get("companyInfo");
        return company instanceof Map ? String.valueOf(((Map<?, ?>) company).get("companyId")) : "";
    }

    private static boolean matches(Map<String, Object> u, String keyword) {
        return keyword.isEmpty() || String.valueOf(u.get("userName")).contains(keyword)
                || String.valueOf(u.get("userMobile")).contains(keyword);
    }

    private static long joined(Map<String, Object> u) {
        Object company = u.get("companyInfo");
        Object created = u.getOrDefault("createDate", company instanceof Map ? ((Map<?, ?>) company).get("createDate") : null);
        return created instanceof Number ? ((Number) created).longValue() : 0;
    }

    private double freezeMoney(String userId) {
        double s = 0;
        for (Map<String, Object> f : state.freezes.getOrDefault(userId, new ArrayList<>())) {
            if (!Integer.valueOf(3).equals(f.get("status"))) s += money(f.get("money"));
        }
        return s;
    }

    /** A page of [rows] in the app's paging shape. */
    static Map<String, Object> page(List<Map<String, Object>> rows, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        int from = Math.min(rows.size(), (page - 1) * size);
        return State.map("countId", "", "current", page, "maxLimit", size, "optimizeCountSql", true,
                "orders", new ArrayList<>(), "pages", (rows.size() + size - 1) / size,
                "records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))),
                "searchCount", true, "size", size, "total", rows.size());
    }

    private static long monthStart(int monthsFromNow) {
        LocalDate d = LocalDate.now().withDayOfMonth(1).plusMonths(monthsFromNow);
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static double money(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String tenThousand(Object v) {
        return String.format(Locale.ROOT, "%.2f万", money(v) / 10000);
    }

    /** The change from [before] to [now] in percent ("0" without a base). */
    private static String compare(double now, double before) {
        return before == 0 ? "0" : String.format(Locale.ROOT, "%.2f", (now - before) / before * 100);
    }

    /** A "yyyy-MM-dd[ HH:mm:ss]" time, or [otherwise] when blank. */
    private static long parse(String s, long otherwise) {
        if (s == null || s.isBlank()) return otherwise;
        try {
            String p = s.length() <= 10 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
            return new SimpleDateFormat(p, Locale.ROOT).parse(s).getTime();
        } catch (java.text.ParseException e) {
            throw new StandInServer.Fail(400, "时间格式不正确");
        }
    }
}
