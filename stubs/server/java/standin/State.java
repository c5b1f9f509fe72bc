// Part of the backend stand-in (StandInServer): the in-memory data every area reads and writes.
package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class State {
    /** Users by id; each is the profile getUserInfo answers, as a JSON-ready map. */
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    public final Map<String, String> userIdByMobile = new ConcurrentHashMap<>();
    /** The last SMS code sent to each mobile number. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Report orders by order id (Reports): what a query submits and what the report lists return; payment marks them paid. */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** Channel reports (activation, registration, payment, start) and click records, in order. */
    public final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());
    /** Advertisements by position code (COMMON_APP_STARTUP, ...), as the banner endpoint answers them. */
    public final Map<String, List<Map<String, Object>>> banners = new ConcurrentHashMap<>();
    /** The pop-ups the server hands out after start and login. */
    public final List<Map<String, Object>> popups = Collections.synchronizedList(new ArrayList<>());
    /** The channels a user without one may join at login (name, value). */
    public final List<Map<String, Object>> channels = Collections.synchronizedList(new ArrayList<>());
    /** The agreements every user may read (type, version, url). */
    public final List<Map<String, Object>> agreements = Collections.synchronizedList(new ArrayList<>());
    /** Freeze log entries by user, newest last. */
    public final Map<String, List<Map<String, Object>>> freezes = new ConcurrentHashMap<>();
    /** The latest profile change submitted for review, by user. */
    public final Map<String, Map<String, Object>> profileReviews = new ConcurrentHashMap<>();
    /** Push messages by id. */
    public final Map<String, Map<String, Object>> messages = new ConcurrentHashMap<>();

    // The business areas (BusinessAreas): S membership, subordinates, incomes, invoices, medals, settings.
    /** S membership by user: sign ("S" / "S+") and expireAt (epoch millis). */
    public final Map<String, Map<String, Object>> equity = new ConcurrentHashMap<>();
    /** The direct superior of each user that has one (child id to parent id). */
    public final Map<String, String> superiorOf = new ConcurrentHashMap<>();
    /** Upgrade invitations sent: subordinate id to the inviting user's id. */
    public final Map<String, String> upgradeInvites = new ConcurrentHashMap<>();
    /** Income entries: userId (earner), fromUserId, type, typeName, amount, reportName, status, time (millis). */
    public final List<Map<String, Object>> incomes = Collections.synchronizedList(new ArrayList<>());
    /** The raised report cost each user set per direct subordinate and template ("parent/child/template"). */
    public final Map<String, String> subordinateCosts = new ConcurrentHashMap<>();
    /** Invoice applications of customers' reports; userId is the business that sold the report. */
    public final List<Map<String, Object>> invoices = Collections.synchronizedList(new ArrayList<>());
    /** Medals a user has obtained (ids) and the one worn. */
    public final Map<String, java.util.Set<String>> medalsObtained = new ConcurrentHashMap<>();
    public final Map<String, String> medalWorn = new ConcurrentHashMap<>();
    /** Message-type switches by user: type id to isClose ("Y" on, "N" off). */
    public final Map<String, Map<String, String>> messageSettings = new ConcurrentHashMap<>();
    /** Birthday gift records by user (the current year's). */
    public final Map<String, Map<String, Object>> birthdayGifts = new ConcurrentHashMap<>();
    /** Ad authorisation by user: isAuth ("Y" / "N"), signedAt, adBalance (the ad income not yet withdrawn). */
    public final Map<String, Map<String, Object>> adAuth = new ConcurrentHashMap<>();
    /** Balance warning settings by company id. */
    public final Map<String, Map<String, Object>> balanceWarnings = new ConcurrentHashMap<>();
    /** The wealth tab's college articles, newest first. */
    public final List<Map<String, Object>> collegeArticles = Collections.synchronizedList(new ArrayList<>());
    // The customer home (CustomerHome): system dictionary and group-buy orders.
    /** System dictionary values by key (getSysDict): the service WeChat id and link, the QQ link, ... */
    public final Map<String, String> sysDict = new ConcurrentHashMap<>();
    /**
     * Group-buy orders by pdOrderId (which is also their userPdId): pdId, userId, name, idCard, orderId, status
     * (OPEN / SUCCESS / CANCELLED / EXPIRED), createTime and expireTime (millis); a finished one has its reportId,
     * and the opener's its bounty; reportRead and bountyShown mark what the event page has shown.
     */
    public final Map<String, Map<String, Object>> pdOrders = new ConcurrentHashMap<>();
    // Money (Money): pay orders, balance flows, withdrawals, promoter applications. The shell coin balance is the
    // user's "availableMoney", the withdrawable balance its "canWithdrawMoney".
    /** Pay orders the cashiers opened, by rechargeId: userId, payType, orderId, amount, payWay, status (UNPAID / PAID). */
    public final Map<String, Map<String, Object>> payOrders = new ConcurrentHashMap<>();
    /** Withdrawable balance flows: userId, flowChangeType (income / expend), title, bizType, amount, createTime, ... */
    public final List<Map<String, Object>> accountFlows = Collections.synchronizedList(new ArrayList<>());
    /** Shell coin flows: userId, changeType (0 in, 1 out), signedAmount, title, reportName, occurTime. */
    public final List<Map<String, Object>> shellFlows = Collections.synchronizedList(new ArrayList<>());
    /** Withdrawals: userId, pacId, way (ali / wx / bank), account, realName, idCard, nickName, bankCode, amount, commission, createTime. */
    public final List<Map<String, Object>> withdrawals = Collections.synchronizedList(new ArrayList<>());
    /** Promoter applications by user: what upgradeCompany submitted, with its status and audit list. */
    public final Map<String, Map<String, Object>> agentApplications = new ConcurrentHashMap<>();
    // The business home (BusinessHome): complaints about the reports a business sold.
    /** Complaint orders by id: agencyUserId (the business that handles it) and the fields the complaint screens read. */
    public final Map<String, Map<String, Object>> complaints = new ConcurrentHashMap<>();
    /** The enum lists the server offers by name. */
    public static final Map<String, List<String>> ENUMS = Map.of(
            "TRADE_ENUM", List.of("金融", "汽车", "房产", "教育", "其他"),
            "POSITION_ENUM", List.of("老板", "经理", "销售", "其他"));
    private final AtomicInteger ids = new AtomicInteger(10000);

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public Map<String, Object> user(String userId) {
        Map<String, Object> u = users.get(userId);
        if (u == null) throw new StandInServer.Fail(4004, "用户不存在");
        return u;
    }

    /** A new map of the given keys and values. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A day as the screens show it. */
    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    /** A time as the screens show it. */
    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    /** A time as the app sends it: "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or epoch milliseconds. */
    static long parse(String s, long otherwise) {
        if (s == null || s.isBlank()) return otherwise;
        if (s.matches("\\d{10,13}")) return Long.parseLong(s);
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        throw new StandInServer.Fail(400, "时间格式不正确: " + s);
    }
}
