// Part of the backend stand-in (StandInServer): the customer home (HomepageActivity's tabs), notices, events, invites, partners and statistics.
package standin;

import static standin.State.day;
import static standin.State.parse;
import static standin.State.time;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The operator's content (notices, news, the home ads, the app version, the events) is set up here once;
 * what users do (grabbing a flash sale, opening and cancelling a group-buy, reading reports) is kept per
 * user. Partners are the users whose parentId names the asking user; their contribution is the income
 * entries (State.incomes) whose earner is the asking user and whose fromUserId is the partner.
 */
final class CustomerHome {
    private static final String PKG = "com.lordalor.beirongassistant.";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final StandInServer server;
    private final State state;
    private final List<Map<String, Object>> notices = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, Object>> news = Collections.synchronizedList(new ArrayList<>());
    /** The newest release of each app type (2 = Android). */
    private final Map<Integer, Map<String, Object>> versions = new ConcurrentHashMap<>();
    /** The flash sale: its sessions start at these hours and each lasts sessionMinutes. */
    private final int[] sessionHours = {0, 8, 16};
    private final int sessionMinutes = 480;
    private final long eventStart = System.currentTimeMillis() - DAY;
    private final long eventEnd = eventStart + 31 * DAY;
    private final Map<String, Map<String, Object>> msItems = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> pdItems = new LinkedHashMap<>();
    /** Per user and item ("user/msId"): the flash-sale order grabbed, and the items tried. */
    private final Map<String, String> msOrders = new ConcurrentHashMap<>();
    private final Set<String> msTried = ConcurrentHashMap.newKeySet();

    CustomerHome(StandInServer server) {
        this.server = server;
        this.state = server.state;
        content();
        // the shell: H5 domain, dictionary, push registration
        server.on("report/domain/find", c -> State.map("domain", h5()));
        server.on("mobile/app/getSysDict", c -> {
            String v = state.sysDict.get(c.str("dictKey"));
            if (v == null) throw new StandInServer.Fail(400, "字典项不存在: " + c.str("dictKey"));
            return v;
        });
        server.on("report/msgRecord/uploadUserExtra", c -> {
            state.user(c.user()).put("registrationId", c.str("registrationId"));
            return "上传成功";
        });
        // the home tab
        server.on("mobile/report/listLast20Records", c -> {
            List<String> titles = new ArrayList<>();
            for (Map<String, Object> n : newestNotices(0)) if (titles.size() < 20) titles.add((String) n.get("noticeTitle"));
            return titles;
        });
        server.on("mobile/advsettings/latestNews", c -> new ArrayList<>(news));
        server.on("mobile/hd/runningCheck", c -> eventRunning());
        server.on("mobile/app/getNewSysAppVersion", c -> {
            Map<String, Object> v = versions.get(c.num("type", 2));
            if (v == null) throw new StandInServer.Fail(400, "暂无版本信息");
            return v;
        });
        server.on("img/{id}", c -> image(c.path));
        // the agent tab
        server.on("mobile/app/checkCompanyCancelledTime", this::cancelledCheck);
        // notices
        server.on("mobile/app/sysNotice", c -> page(newestNotices(c.num("noticeType", 0)),
                c.num("pageNumber", 1), c.num("pageSize", 20)));
        // events
        server.on("mobile/hd/detailList", this::eventDetails);
        server.on("mobile/hd/ms", this::grab);
        server.on("mobile/hd/pd/readReport", c -> {
            for (Map<String, Object> o : state.pdOrders.values()) {
                if (o.get("userId").equals(c.user()) && c.str("reportId").equals(o.get("reportId")) && o.get("reportRead") == null) {
                    o.put("reportRead", true);
                    return "已读";
                }
            }
            throw new StandInServer.Fail(400, "报告不存在或已读");
        });
        // the bounties of the user's group-buys that others joined, each shown once
        server.on("mobile/hd/pd/yqBounty", c -> {
            List<String> list = new ArrayList<>();
            for (Map<String, Object> o : state.pdOrders.values()) {
                if (o.get("userId").equals(c.user()) && o.get("bounty") != null && o.get("bountyShown") == null) {
                    o.put("bountyShown", true);
                    list.add((String) o.get("bounty"));
                }
            }
            return State.map("bountyList", list, "userNum", list.size());
        });
        server.on("mobile/share/shareHuodong", c -> State.map("title", "限时秒杀 0元查报告", "desc", "贝融助手活动进行中，快来参加",
                "url", h5() + "event?userId=" + c.user(), "posterImg", server.host() + "img/poster_event.png", "rid", c.user()));
        // group-buys
        server.on("mobile/hd/pd/query", this::pdQuery);
        server.on("mobile/hd/pd/yqPd", c -> pdInvite(openOrder(c.user(), c.str("pdOrderId"))));
        server.on("mobile/share/sharePingDanInfo/{id}", c -> {
            Map<String, Object> o = openOrder(c.user(), c.path.substring(c.path.lastIndexOf('/') + 1));
            Map<String, Object> item = pdItems.get((String) o.get("pdId"));
            return State.map("title", "拼单查" + item.get("templateName") + "，各享" + item.get("partnerDiscount") + "折",
                    "desc", item.get("description"), "url", h5() + "pd?pdOrderId=" + o.get("pdOrderId"),
                    "posterImg", server.host() + "img/" + item.get("posterImg"), "rid", o.get("pdOrderId"));
        });
        server.on("mobile/hd/pd/cancel", c -> {
            openOrder(c.user(), c.str("pdOrderId")).put("status", "CANCELLED");
            return "取消成功";
        });
        server.on("mobile/hd/pd/directQuery", c -> {
            Map<String, Object> o = openOrder(c.user(), c.str("pdOrderId"));
            Map<String, Object> item = pdItems.get((String) o.get("pdId"));
            BigDecimal rest = new BigDecimal((String) item.get("salePrice")).subtract(new BigDecimal((String) item.get("creatorDiscountPrice")));
            return State.map("discountPrice", rest.toPlainString(), "orderId", o.get("orderId"), "token", "",
                    "userId", c.user(), "userPdId", o.get("userPdId"));
        });
        // invites
        server.on("mobile/app/qrCode", this::invite);
        server.on("mobile/appIncome/myPartner", this::myPartners);
        server.on("mobile/appIncome/myPartner/pageDetail", c -> {
            String me = c.str("userId").isEmpty() ? c.user() : c.str("userId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> i : incomesOf(me, c.str("partnerUserId"), 0, Long.MAX_VALUE)) {
                rows.add(State.map("money", i.get("amount"), "remark", i.getOrDefault("typeName", "推广收益"),
                        "templateName", i.get("reportName")));
            }
            return page(rows, c.num("pageNumber", 1), c.num("pageSize", 20));
        });
        // my promoters
        server.on("report/myPromoterStat/myPromoterStatDetail", this::promoterSummary);
        server.on("report/myPromoterStat/myPromoterStatDetailStatusNum", c -> {
            int active = 0, disabled = 0;
            for (Map<String, Object> p : partners(c.user())) {
                if (status(p) == 0) active++; else disabled++;
            }
            return State.map("activeNum", active, "disabledNum", disabled, "logOffNum", 0, "total", active + disabled);
        });
        server.on("report/myPromoterStat/myPromoterStatDetailPage", this::promoterPage);
        server.on("report/pcIncomeStat/incomeStat", this::promoterIncome);
        server.on("report/pcIncomeStat/incomeStatByTime", this::promoterIncomeByTime);
        // deal-report statistics: the detail table
        server.on("mobile/appIncome/totalPerformanceDetail/deltail", this::performanceDetail);
        server.on("report/dealReportStat/dealReportStatDetailChartByTime", this::dealChart);
        server.on("report/dealReportStat/dealReportStatDetailTableByTime", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            byReport(incomesOf(c.user(), "", parse(c.str("startTime"), 0), parse(c.str("endTime"), Long.MAX_VALUE)))
                    .forEach((name, list) -> rows.add(State.map("templateName", name, "dealReportNum", list.size(),
                            "reportIncome", sum(list, i -> true), "ksReportNum", 0)));
            return rows;
        });
        // asset detail: what the user spent and got refunded (Money's flows), and what is frozen (Accounts' freezes)
        server.on("mobile/appIncome/incomeMoneyDetail/consumeRefundFreeze", c -> {
            String me = c.str("userId").isEmpty() ? c.user() : c.str("userId");
            BigDecimal frozen = BigDecimal.ZERO;
            for (Map<String, Object> f : state.freezes.getOrDefault(me, new ArrayList<>())) {
                if (Integer.valueOf(1).equals(f.get("status"))) frozen = frozen.add(new BigDecimal(String.valueOf(f.get("money"))));
            }
            Map<String, Object> u = state.user(me);
            return State.map("accountId", me, "businessId", "", "createDate", "", "type", u.get("userType"),
                    "totalConsumeMoney", total(assetRecords(me, 1)), "totalRefundMoney", total(assetRecords(me, 2)),
                    "freezeMoney", frozen.setScale(2, RoundingMode.HALF_UP).toPlainString(), "useMoney", u.get("availableMoney"),
                    "bonusMoney", u.get("canWithdrawMoney"), "totalBonusMoney", u.get("totalIncomeMoney"),
                    "totalPreferentialMoney", "0.00", "totalRechargeMoney", "0.00", "totalWithdrawalMoney", "0.00");
        });
        server.on("mobile/appIncome/pageExpenditure", c -> page(assetRecords(c.str("userId").isEmpty() ? c.user() : c.str("userId"),
                c.num("type", 1)), c.num("pageNumber", 1), c.num("pageSize", 20)));
        // business cooperation
        server.on("mobile/app/wxCode", c -> State.map("email", state.sysDict.get("COOPERATE_EMAIL"),
                "wx", state.sysDict.get("COOPERATE_WX"), "wxCode", "poster_cooperate_wx.png"));
    }

    /** The operator's content, as the admin side would have published it. */
    private void content() {
        state.sysDict.putIfAbsent("COMPANY_WECHAT_ID_URL", "beirong_service," + h5() + "kf/wechat");
        state.sysDict.putIfAbsent("QQ_URL", h5() + "kf/qq");
        state.sysDict.putIfAbsent("COOPERATE_EMAIL", "cooperate@beirong.example");
        state.sysDict.putIfAbsent("COOPERATE_WX", "beirong_bd");
        String[] titles = {"平台服务升级公告", "节假日客服时间调整", "新版报告样式上线", "关于规范推广行为的通知", "账户安全提醒"};
        long now = System.currentTimeMillis();
        for (int i = 0; i < 23; i++) {
            notices.add(notice(0, titles[i % titles.length] + "（第" + (i + 1) + "期）", now - (23 - i) * DAY));
        }
        for (int i = 0; i < 3; i++) notices.add(notice(1, "使用手册" + (i + 1), now - (3 - i) * DAY));
        String[] heads = {"信用报告怎么看", "推广收益如何结算", "企业报告查询指南"};
        for (int i = 0; i < heads.length; i++) {
            String id = state.nextId();
            news.add(State.map("id", id, "noticeId", id, "title", heads[i], "noticeTitle", heads[i],
                    "noticeAbstract", heads[i] + "，一文读懂", "img", "news_" + id + ".png", "imgUrls", "",
                    "createTime", String.valueOf(now - i * DAY), "articleTags", "资讯", "createUser", "运营", "delFlag", "0",
                    "display", "1", "displayEnd", "", "displayStart", "", "isLatestNews", "1", "noticeContent", "",
                    "noticeSend", "", "noticeSendIndustry", "", "noticeStatus", "1", "noticeTopped", "0", "noticeType", "2",
                    "pageNumber", "", "pageSize", "", "toppedTime", "", "url", ""));
        }
        versions.put(2, State.map("appType", 2, "createDate", day(now), "description", "1. 新增活动专区\n2. 修复已知问题",
                "downloadUrl", h5() + "download/app.apk", "examineType", "0", "id", state.nextId(), "isForce", 0,
                "versionCode", 200, "versionNo", "2.0.0", "status", 0));
        // the home ads; the banners route to the screens only a route reaches
        state.banners.put("C_APP_HOME_BANNER", new ArrayList<>(List.of(
                ad("新手指引", "ui.homepage.agent.newfingerpost.NewFingerpostActivity"),
                ad("签到有礼", "ui.homepage.my.signin.SigninActivity"),
                ad("公告详情", "ui.notice.NoticeDetailActivity"),
                ad("邀请里程碑", "ui.demo.MilestoneProgressDemoActivity"))));
        state.banners.put("C_APP_HOME_QUERY_SERVICE", new ArrayList<>(List.of(
                ad("平台公告", "ui.notice.NoticeActivity"),
                ad("邀请好友", "ui.invite.InviteActivity"),
                ad("商务合作", "ui.cooperate.CooperateActivity"))));
        state.banners.put("C_APP_HOME_BR_COLUMN", new ArrayList<>(List.of(ad("邀请推广方", "ui.invitepartner.InvitePartnerActivity"))));
        // the events: a flash sale and a group-buy, of report templates Reports holds
        msItems.put("ms1", msItem("ms1", 18, "个人信用报告", "19.90", 50));
        msItems.put("ms2", msItem("ms2", 24, "小微企业检测", "59.90", 20));
        msItems.put("ms3", msItem("ms3", 26, "授权版信用报告", "9.90", 1));
        pdItems.put("pd1", State.map("pdId", "pd1", "hdId", "hd-pd", "templateId", 18, "templateName", "个人信用报告",
                "salePrice", "39.90", "creatorDiscount", "5", "partnerDiscount", "5", "creatorDiscountPrice", "19.95",
                "description", "两人拼单，各享5折", "duration", 24, "posterImg", "poster_pd_18.png", "sort", 1));
    }

    private Map<String, Object> notice(int type, String title, long time) {
        return State.map("noticeId", state.nextId(), "noticeType", type, "noticeTitle", title,
                "noticeAbstract", title + "，详情请查看公告内容。", "noticeContent", "<p>" + title + "</p>",
                "createTime", day(time) + " 10:00:00", "time", time);
    }

    private Map<String, Object> ad(String name, String screen) {
        String id = state.nextId();
        return State.map("advertisingId", id, "androidScheme", "beirong://app?route=" + PKG + screen, "appId", "",
                "appName", "", "image", "ad_" + id + ".png", "iosScheme", "", "isLogin", false, "jumpType", "INTERNAL_PAGE",
                "client", "CUSTOMER", "jumpUrl", "", "name", name, "routerId", id, "templateId", "", "iosSchemeC", "",
                "androidSchemeC", "", "jumpTypeC", "NONE", "jumpUrlC", "", "link", "", "msgUnreadCount", 0, "channelCode", "");
    }

    private Map<String, Object> msItem(String msId, int templateId, String name, String price, int total) {
        return State.map("msId", msId, "hdId", "hd-ms", "templateId", templateId, "templateName", name,
                "salePrice", price, "totalNum", total, "stockNum", total, "sort", msItems.size() + 1);
    }

    private List<Map<String, Object>> newestNotices(int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (notices) {
            for (Map<String, Object> n : notices) if (Integer.valueOf(type).equals(n.get("noticeType"))) out.add(n);
        }
        out.sort(Comparator.comparing(n -> -(long) n.get("time")));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : out) {
            Map<String, Object> r = new LinkedHashMap<>(n);
            r.remove("time");
            r.put("isRead", 0);
            rows.add(r);
        }
        return rows;
    }

    // ---- the agent tab

    /** A company the user cancelled less than 30 days ago keeps them from applying again. */
    private Object cancelledCheck(StandInServer.Call c) {
        Map<String, Object> u = state.user(c.user());
        Object at = u.get("companyCancelledTime");
        boolean restricted = at instanceof Number && System.currentTimeMillis() - ((Number) at).longValue() < 30 * DAY;
        return State.map("checkResult", restricted, "userId", c.user(), "msg", restricted
                ? "您的企业账号于" + day(((Number) at).longValue()) + "注销，注销30天内不能再次申请成为推广方" : "");
    }

    // ---- events

    private boolean eventRunning() {
        long now = System.currentTimeMillis();
        return now >= eventStart && now < eventEnd;
    }

    private Object eventDetails(StandInServer.Call c) {
        String user = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        List<Object> ms = new ArrayList<>(), pd = new ArrayList<>();
        if (eventRunning()) {
            List<Map<String, Object>> sessions = new ArrayList<>();
            for (int h : sessionHours) sessions.add(State.map("hour", h, "minutes", 0, "type", 0, "isSelect", false));
            List<Map<String, Object>> items = new ArrayList<>();
            synchronized (msItems) {
                for (Map<String, Object> it : msItems.values()) {
                    Map<String, Object> r = new LinkedHashMap<>(it);
                    String order = msOrders.get(user + "/" + it.get("msId"));
                    r.put("duration", sessionMinutes);
                    r.put("own", order != null);
                    r.put("msOrderId", order == null ? "" : order);
                    r.put("showNum", it.get("totalNum"));
                    r.put("userClick", msTried.contains(user + "/" + it.get("msId")));
                    r.put("type", 0);
                    items.add(r);
                }
            }
            ms.add(hd("hd-ms", "MS", "秒杀", State.map("huoDongMiaoShaVoList", items, "msBeginTimeList", sessions,
                    "duration", sessionMinutes)));
            List<Map<String, Object>> pds = new ArrayList<>();
            for (Map<String, Object> it : pdItems.values()) {
                Map<String, Object> r = new LinkedHashMap<>(it);
                Map<String, Object> open = userOrder(user, (String) it.get("pdId"), "OPEN");
                r.put("pdOrderId", open == null ? "" : open.get("pdOrderId"));
                r.put("pdLoading", open != null);
                r.put("pdSuccess", userOrder(user, (String) it.get("pdId"), "SUCCESS") != null);
                pds.add(r);
            }
            pd.add(hd("hd-pd", "PD", "拼单", State.map("huoDongPingDanVoList", pds)));
        }
        return State.map("msDetailList", ms, "pdDetailList", pd, "pdUnreadReportIds", unread(user),
                "currentTime", time(System.currentTimeMillis()));
    }

    private Map<String, Object> hd(String id, String type, String typeDesc, Map<String, Object> body) {
        Map<String, Object> m = State.map("hdId", id, "beginTime", time(eventStart), "endTime", time(eventEnd),
                "createTime", time(eventStart), "enable", "1", "enableDesc", "进行中", "terminal", "APP", "type", type,
                "typeDesc", typeDesc);
        m.putAll(body);
        return m;
    }

    /** Grabs one item of the running session: each user once per item, while stock lasts. */
    private Object grab(StandInServer.Call c) {
        String user = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        Map<String, Object> it = msItems.get(c.str("msId"));
        if (it == null || !it.get("hdId").equals(c.str("hdId"))) throw new StandInServer.Fail(400, "活动商品不存在");
        if (!eventRunning()) throw new StandInServer.Fail(400, "活动已结束");
        String key = user + "/" + it.get("msId");
        synchronized (msItems) {
            msTried.add(key);
            String order = msOrders.get(key);
            int stock = (int) it.get("stockNum");
            String msg = order != null ? "您已抢到过该报告" : stock <= 0 ? "手慢了，已抢完" : null;
            if (msg == null) {
                order = state.nextId();
                msOrders.put(key, order);
                it.put("stockNum", --stock);
            }
            return State.map("msOrderId", msg == null ? order : "", "msg", msg == null ? "抢购成功" : msg,
                    "totalNum", it.get("totalNum"), "stockNum", stock);
        }
    }

    /**
     * Opens a group-buy (pdOrderId empty) or joins one: joining finishes both orders, gives each buyer
     * their report to read (reportId) and the opener a bounty of what the discount saved them.
     * An order's userPdId is its pdOrderId (the cashier's group-buy pay names it by that).
     */
    private Object pdQuery(StandInServer.Call c) {
        String user = c.user();
        Map<String, Object> item = pdItems.get(c.str("pdId"));
        if (item == null) throw new StandInServer.Fail(400, "拼单活动不存在");
        com.google.gson.JsonObject form = c.json.has("initOrderDto") && c.json.get("initOrderDto").isJsonObject()
                ? c.json.getAsJsonObject("initOrderDto") : new com.google.gson.JsonObject();
        String name = form.has("name") ? form.get("name").getAsString() : "";
        String idCard = form.has("idCard") ? form.get("idCard").getAsString() : "";
        if (name.isEmpty() || idCard.isEmpty()) throw new StandInServer.Fail(400, "请填写查询人信息");
        String join = c.str("pdOrderId");
        Map<String, Object> host = join.isEmpty() ? null : state.pdOrders.get(join);
        if (!join.isEmpty() && (host == null || !"OPEN".equals(host.get("status")) || host.get("userId").equals(user))) {
            throw new StandInServer.Fail(400, "该拼单已失效");
        }
        if (host == null && userOrder(user, (String) item.get("pdId"), "OPEN") != null) {
            throw new StandInServer.Fail(400, "您已有进行中的拼单");
        }
        long now = System.currentTimeMillis();
        String id = state.nextId();
        Map<String, Object> o = State.map("pdOrderId", id, "pdId", item.get("pdId"), "userId", user, "name", name,
                "idCard", idCard, "orderId", state.nextId(), "userPdId", id, "status", host == null ? "OPEN" : "SUCCESS",
                "createTime", now, "expireTime", now + ((Number) item.get("duration")).longValue() * 3600_000L);
        state.pdOrders.put(id, o);
        if (host != null) {
            host.put("status", "SUCCESS");
            for (Map<String, Object> done : List.of(host, o)) done.put("reportId", state.nextId());
            BigDecimal saved = new BigDecimal((String) item.get("salePrice")).subtract(new BigDecimal((String) item.get("creatorDiscountPrice")));
            host.put("bounty", saved.toPlainString());
        }
        return State.map("discountPrice", item.get("creatorDiscountPrice"), "orderId", o.get("orderId"),
                "userPdId", id, "pdOrderId", host == null ? id : host.get("pdOrderId"));
    }

    /** The user's group-buy that is still open; it closes on its own at its expiry time. */
    private Map<String, Object> openOrder(String user, String pdOrderId) {
        Map<String, Object> o = state.pdOrders.get(pdOrderId);
        if (o == null || !o.get("userId").equals(user)) throw new StandInServer.Fail(400, "拼单不存在");
        expire(o);
        if (!"OPEN".equals(o.get("status"))) throw new StandInServer.Fail(400, "拼单已结束");
        return o;
    }

    private void expire(Map<String, Object> o) {
        if ("OPEN".equals(o.get("status")) && System.currentTimeMillis() >= (long) o.get("expireTime")) o.put("status", "EXPIRED");
    }

    private Map<String, Object> userOrder(String user, String pdId, String status) {
        for (Map<String, Object> o : state.pdOrders.values()) {
            expire(o);
            if (o.get("userId").equals(user) && o.get("pdId").equals(pdId) && status.equals(o.get("status"))) return o;
        }
        return null;
    }

    private Object pdInvite(Map<String, Object> o) {
        Map<String, Object> item = pdItems.get((String) o.get("pdId"));
        String id = (String) o.get("idCard");
        String masked = id.length() > 8 ? id.substring(0, 4) + "*".repeat(id.length() - 8) + id.substring(id.length() - 4) : id;
        return State.map("creatorDiscount", item.get("creatorDiscount"), "currentTime", time(System.currentTimeMillis()),
                "expireTime", time((long) o.get("expireTime")), "idCard", masked,
                "instruction", item.get("templateName") + "，" + item.get("description"), "name", o.get("name"),
                "orderId", o.get("orderId"), "pdOrderId", o.get("pdOrderId"), "templateId", item.get("templateId"),
                "templateName", item.get("templateName"), "userPdId", o.get("userPdId"));
    }

    /** The reports of the user's finished group-buys not opened yet. */
    private List<String> unread(String user) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> o : state.pdOrders.values()) {
            if (o.get("userId").equals(user) && o.get("reportId") != null && o.get("reportRead") == null) out.add((String) o.get("reportId"));
        }
        return out;
    }

    // ---- invites

    private Object invite(StandInServer.Call c) {
        Map<String, Object> u = state.user(c.user());
        String code = String.valueOf(u.getOrDefault("invitationCode", u.get("userId")));
        String template = c.str("templateId");
        List<String> promotion = new ArrayList<>();
        if (!template.isEmpty()) promotion.add("poster_template_" + template + ".png");
        return State.map("companyPhotoList", List.of("poster_company_1.png", "poster_company_2.png"),
                "userPhotoList", List.of("poster_user_1.png", "poster_user_2.png"), "promotionPhotoList", promotion,
                "url", h5() + "register?code=" + code, "inviteUrl", h5() + "invite?code=" + code);
    }

    /** A plain poster for the image name: one colour made from the name. */
    private byte[] image(String path) {
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(0x404040 | (path.hashCode() & 0xBFBFBF));
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new StandInServer.Fail(500, "图片生成失败");
        }
        return out.toByteArray();
    }

    /** The users the given user invited. */
    private List<Map<String, Object>> partners(String me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : state.users.values()) if (me.equals(u.get("parentId"))) out.add(u);
        out.sort(Comparator.comparing(u -> -createDate(u)));
        return out;
    }

    private static long createDate(Map<String, Object> u) {
        Object info = u.get("companyInfo");
        Object t = info instanceof Map ? ((Map<?, ?>) info).get("createDate") : null;
        return t instanceof Number ? ((Number) t).longValue() : 0L;
    }

    /** An invite succeeds once the partner is a promoter (agentState 0) or a company user. */
    private static boolean promoted(Map<String, Object> u) {
        return Integer.valueOf(0).equals(u.get("agentState")) || Integer.valueOf(2).equals(u.get("userType"));
    }

    /** Why an invite has not succeeded yet: 1 nothing submitted, 2 under review, 3 rejected. */
    private static int failReason(Map<String, Object> u) {
        Object s = u.get("agentState");
        return Integer.valueOf(2).equals(s) ? 2 : Integer.valueOf(1).equals(s) ? 3 : 1;
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static Object company(Map<String, Object> u, String key) {
        Object info = u.get("companyInfo");
        Object v = info instanceof Map ? ((Map<?, ?>) info).get(key) : null;
        return v == null ? "" : v;
    }

    private Object myPartners(StandInServer.Call c) {
        String me = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        boolean success = !"false".equals(c.str("inviteFlag"));
        String keyword = c.str("keyword");
        long from = parse(c.str("inviteStartTime"), 0), to = parse(c.str("inviteEndTime"), Long.MAX_VALUE);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> u : partners(me)) {
            long at = createDate(u);
            String name = String.valueOf(company(u, "companyName"));
            String code = String.valueOf(company(u, "companyCode"));
            if (promoted(u) != success || at < from || at > to) continue;
            if (!keyword.isEmpty() && !(name.contains(keyword) || code.contains(keyword) || str(u, "userMobile").contains(keyword))) continue;
            rows.add(State.map("userId", u.get("userId"), "companyId", company(u, "companyId"), "companyName", name,
                    "companyType", u.get("companyType"), "status", promoted(u) ? 1 : 0, "createDate", at,
                    "createDateStr", time(at), "companyCode", code, "phone", mask(str(u, "userMobile")),
                    "userMobile", mask(str(u, "userMobile")), "userMobileEncrypt", "", "partnerUserId", u.get("userId"),
                    "isAuditing", company(u, "isAuditing"), "failReason", success ? null : failReason(u),
                    "userType", u.get("userType")));
        }
        return page(rows, c.num("pageNumber", 1), c.num("pageSize", 10));
    }

    // ---- my promoters: the partners that became promoters, and what they brought in

    /** Income entries earned by [me] from [from] ("" for any partner) between two times. */
    private List<Map<String, Object>> incomesOf(String me, String from, long start, long end) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (state.incomes) {
            for (Map<String, Object> i : state.incomes) {
                long t = i.get("time") instanceof Number ? ((Number) i.get("time")).longValue() : 0L;
                if (me.equals(i.get("userId")) && (from.isEmpty() || from.equals(i.get("fromUserId"))) && t >= start && t <= end) {
                    out.add(i);
                }
            }
        }
        out.sort(Comparator.comparing(i -> -((Number) i.getOrDefault("time", 0L)).longValue()));
        return out;
    }

    private static BigDecimal sum(List<Map<String, Object>> incomes, Predicate<Map<String, Object>> which) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> i : incomes) if (which.test(i)) total = total.add(new BigDecimal(String.valueOf(i.get("amount"))));
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private static boolean refunded(Map<String, Object> i) {
        return "REFUND".equals(i.get("status"));
    }

    private static boolean frozen(Map<String, Object> i) {
        return "FROZEN".equals(i.get("status"));
    }

    /** As the app reads it: 0 active (a promoter), 1 disabled (not a promoter), 2 cancelled (cancelled accounts are gone). */
    private static int status(Map<String, Object> u) {
        return promoted(u) ? 0 : 1;
    }

    private Object promoterSummary(StandInServer.Call c) {
        List<Map<String, Object>> mine = incomesOf(c.user(), "", 0, Long.MAX_VALUE);
        long now = System.currentTimeMillis();
        int last3 = 0, last7 = 0;
        for (Map<String, Object> p : partners(c.user())) {
            long at = createDate(p);
            if (now - at <= 3 * DAY) last3++;
            if (now - at <= 7 * DAY) last7++;
        }
        BigDecimal income = sum(mine, i -> !refunded(i));
        return State.map("contributionIncome", income, "contributionIncomeWithUnit", income.toPlainString() + "元",
                "lastSevenDaysNum", last7, "lastThreeDaysNum", last3, "promoterNum", partners(c.user()).size(),
                "reportNum", (int) mine.stream().filter(i -> !refunded(i)).count());
    }

    private Object promoterPage(StandInServer.Call c) {
        String me = c.user();
        String search = c.str("searchValue");
        int status = c.num("status", -1); // none: all
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> u : partners(me)) {
            String name = String.valueOf(company(u, "companyName"));
            if (status >= 0 && status(u) != status) continue;
            if (!search.isEmpty() && !(name.contains(search) || str(u, "userMobile").contains(search)
                    || String.valueOf(company(u, "companyCode")).contains(search))) continue;
            List<Map<String, Object>> from = incomesOf(me, (String) u.get("userId"), 0, Long.MAX_VALUE);
            BigDecimal income = sum(from, i -> !refunded(i));
            rows.add(State.map("companyCode", company(u, "companyCode"), "companyId", company(u, "companyId"),
                    "companyName", name, "contributionIncome", income, "contributionIncomeWithUnit", income.toPlainString() + "元",
                    "inviteDateStr", day(createDate(u)), "reportNum", (int) from.stream().filter(i -> !refunded(i)).count(),
                    "status", status(u), "userId", u.get("userId"), "userMobile", mask(str(u, "userMobile")),
                    "createDate", createDate(u)));
        }
        boolean asc = "asc".equals(c.str("sortMode"));
        Comparator<Map<String, Object>> by = "reportNum".equals(c.str("sortWay"))
                ? Comparator.comparing(r -> (Integer) r.get("reportNum"))
                : "income".equals(c.str("sortWay")) ? Comparator.comparing(r -> (BigDecimal) r.get("contributionIncome"))
                : Comparator.comparing(r -> (Long) r.get("createDate"));
        rows.sort(asc ? by : by.reversed());
        int size = c.num("size", 20), pageNo = c.num("page", 1);
        Map<String, Object> p = page(rows, pageNo, size);
        return State.map("current", p.get("current"), "pages", p.get("pages"), "records", p.get("records"),
                "size", p.get("size"), "total", p.get("total"));
    }

    private Map<String, Object> partnerOf(String me, String userId) {
        Map<String, Object> u = state.users.get(userId);
        if (u == null || !me.equals(u.get("parentId"))) throw new StandInServer.Fail(400, "该推广方不存在");
        return u;
    }

    private Object promoterIncome(StandInServer.Call c) {
        Map<String, Object> u = partnerOf(c.user(), c.str("userId"));
        List<Map<String, Object>> from = incomesOf(c.user(), c.str("userId"), 0, Long.MAX_VALUE);
        return State.map("companyCode", company(u, "companyCode"), "companyName", company(u, "companyName"),
                "frozenIncome", sum(from, CustomerHome::frozen).toPlainString(),
                "frozenReportNum", (int) from.stream().filter(CustomerHome::frozen).count(),
                "income", sum(from, i -> !refunded(i)).toPlainString(), "inviteDateStr", day(createDate(u)),
                "logo", company(u, "logo"), "ksReportNum", 0,
                "promoterReportNum", (int) from.stream().filter(i -> !refunded(i)).count(),
                "refundReportNum", (int) from.stream().filter(CustomerHome::refunded).count(), "status", status(u));
    }

    private Object promoterIncomeByTime(StandInServer.Call c) {
        partnerOf(c.user(), c.str("userId"));
        long start = parse(c.str("startTime"), 0), end = parse(c.str("endTime"), System.currentTimeMillis());
        List<Map<String, Object>> from = incomesOf(c.user(), c.str("userId"), start, end);
        List<Map<String, Object>> daily = new ArrayList<>(), refunds = new ArrayList<>();
        for (long d = start; d <= end && daily.size() < 400; d += DAY) {
            String ds = day(d);
            List<Map<String, Object>> that = new ArrayList<>();
            for (Map<String, Object> i : from) if (day(((Number) i.get("time")).longValue()).equals(ds)) that.add(i);
            BigDecimal refund = sum(that, CustomerHome::refunded);
            daily.add(State.map("dateStr", ds, "income", sum(that, i -> !refunded(i)).toPlainString(), "ksReportNum", 0,
                    "refundMoney", refund, "reportNum", (int) that.stream().filter(i -> !refunded(i)).count()));
            refunds.add(State.map("dateStr", ds, "income", "0.00", "ksReportNum", 0, "refundMoney", refund,
                    "reportNum", (int) that.stream().filter(CustomerHome::refunded).count()));
        }
        return State.map("income", sum(from, i -> !refunded(i)).toPlainString(), "reportNumAndIncomeList", daily,
                "ksReportNum", 0, "promoterReportNum", (int) from.stream().filter(i -> !refunded(i)).count(),
                "refundMoney", sum(from, CustomerHome::refunded), "ksAndRefundList", refunds);
    }

    /** The deal reports among [incomes] (refunds left out), by report name. */
    private static Map<String, List<Map<String, Object>>> byReport(List<Map<String, Object>> incomes) {
        Map<String, List<Map<String, Object>>> byName = new LinkedHashMap<>();
        for (Map<String, Object> i : incomes) {
            if (!refunded(i)) byName.computeIfAbsent(String.valueOf(i.get("reportName")), k -> new ArrayList<>()).add(i);
        }
        return byName;
    }

    /** Deals and refunds of a date range, day by day. */
    private Object dealChart(StandInServer.Call c) {
        long start = parse(c.str("startTime"), 0), end = parse(c.str("endTime"), System.currentTimeMillis());
        List<Map<String, Object>> in = incomesOf(c.user(), "", start, end);
        List<Map<String, Object>> days = new ArrayList<>();
        for (long d = start; d <= end && days.size() < 400; d += DAY) {
            String ds = day(d);
            List<Map<String, Object>> that = new ArrayList<>();
            for (Map<String, Object> i : in) if (day(((Number) i.get("time")).longValue()).equals(ds)) that.add(i);
            days.add(State.map("dateStr", ds, "income", sum(that, i -> !refunded(i)),
                    "incomeNum", (int) that.stream().filter(i -> !refunded(i)).count(), "ksReportNum", 0,
                    "refundMoney", sum(that, CustomerHome::refunded), "refundNum", (int) that.stream().filter(CustomerHome::refunded).count()));
        }
        return State.map("totalDealReportNum", (int) in.stream().filter(i -> !refunded(i)).count(), "totalIncome", sum(in, i -> !refunded(i)),
                "reportAndIncomeList", days, "ksReportList", days, "ksReportNum", 0, "refundAmount", sum(in, CustomerHome::refunded));
    }

    /** The deal reports of a date range, one row per report name: count and income. */
    private Object performanceDetail(StandInServer.Call c) {
        String me = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        Map<String, List<Map<String, Object>>> byName =
                byReport(incomesOf(me, "", parse(c.str("startDate"), 0), parse(c.str("endDate"), Long.MAX_VALUE)));
        List<Map<String, Object>> rows = new ArrayList<>();
        byName.forEach((name, list) -> rows.add(State.map("name", name, "num", String.valueOf(list.size()),
                "money", sum(list, i -> true).toPlainString())));
        List<?> records = (List<?>) page(rows, c.num("pageNumber", 1), c.num("pageSize", 20)).get("records");
        return records;
    }

    // ---- asset detail

    /**
     * Type 1: what the user paid, from shell coins (payWay 5) or the withdrawable balance (account type 2);
     * type 2: refunds back to either. Newest first.
     */
    private List<Map<String, Object>> assetRecords(String me, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (state.shellFlows) {
            for (Map<String, Object> f : state.shellFlows) {
                boolean refund = String.valueOf(f.get("title")).contains("退款");
                boolean spend = Integer.valueOf(1).equals(f.get("changeType"));
                if (!me.equals(f.get("userId")) || (type == 1 ? !spend : spend || !refund)) continue;
                out.add(asset(f.get("signedAmount"), f.get("occurTime"), f.get("title") + " " + f.get("reportName"), type, 1, 5));
            }
        }
        synchronized (state.accountFlows) {
            for (Map<String, Object> f : state.accountFlows) {
                boolean refund = String.valueOf(f.get("title")).contains("退款");
                boolean spend = "expend".equals(f.get("flowChangeType")) && "pay".equals(f.get("bizType"));
                if (!me.equals(f.get("userId")) || (type == 1 ? !spend : spend || !refund)) continue;
                out.add(asset(f.get("amount"), f.get("createTime"), f.get("title"), type, 2, 0));
            }
        }
        out.sort(Comparator.comparing(r -> -Long.parseLong((String) r.get("createDate"))));
        return out;
    }

    private static Map<String, Object> asset(Object amount, Object time, Object remark, int type, int accountType, int payWay) {
        String money = new BigDecimal(String.valueOf(amount)).abs().setScale(2, RoundingMode.HALF_UP).toPlainString();
        return State.map("consumeMoney", money, "createDate", String.valueOf(parse(String.valueOf(time), 0)), "remark", remark,
                "type", type, "consumeAccountType", accountType, "payWay", payWay);
    }

    private static String total(List<Map<String, Object>> records) {
        BigDecimal t = BigDecimal.ZERO;
        for (Map<String, Object> r : records) t = t.add(new BigDecimal((String) r.get("consumeMoney")));
        return t.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- helpers

    /** One page of [all] in the app's paged shape. */
    static Map<String, Object> page(List<Map<String, Object>> all, int page, int size) {
        size = Math.max(1, size);
        page = Math.max(1, page);
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (page - 1) * size; i < all.size() && records.size() < size; i++) records.add(all.get(i));
        return State.map("countId", "", "current", page, "maxLimit", size, "optimizeCountSql", true,
                "orders", new ArrayList<>(), "pages", (all.size() + size - 1) / size, "records", records,
                "searchCount", true, "size", size, "total", all.size());
    }

    private String h5() {
        return server.host() + "h5/";
    }

    private static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

}
