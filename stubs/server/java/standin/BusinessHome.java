// Part of the backend stand-in (StandInServer): the business home (BMainActivity), its dashboard, messages, search, news, help, statistics, templates, promotion, deal reports and complaints.
package standin;

import static standin.State.day;
import static standin.State.parse;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The operator's content (articles, help tags, hot search terms, the B home ads and the templates a
 * business may be authorised for) is set up here once. What users do is kept per user: messages
 * (State.messages, ownerId), authorisations, regenerated links, complaints (State.complaints). The
 * statistics are made from the income entries (State.incomes): all of a user's entries are its deal
 * reports, those a partner brought (fromUserId) its promoters' contribution.
 */
final class BusinessHome {
    private static final String PKG = "com.lordalor.beirongassistant.";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final int PAGE = 10;

    private final StandInServer server;
    private final State state;
    /** Articles: type 2 help (tagged), 3 official news, 4 business news; the article list's type 1/3 are 3/4. */
    private final List<Map<String, Object>> articles = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, Object>> helpTags = new ArrayList<>();
    private final List<Map<String, Object>> hotTerms = new ArrayList<>();
    /** The report templates a business promotes, by id (ids and prices as the report products); enterprise ones need authorising. */
    private final Map<Integer, Map<String, Object>> templates = new LinkedHashMap<>();
    /** The enterprise templates each user is authorised for. */
    private final Map<String, List<Integer>> granted = new ConcurrentHashMap<>();
    /** How often each promotion link (and each template's share link) was regenerated. */
    private final Map<String, Integer> regenerated = new ConcurrentHashMap<>();

    BusinessHome(StandInServer server) {
        this.server = server;
        this.state = server.state;
        content();
        // the shell
        server.on("mobile/app/getAppSysCompanyCustomer", c -> customerService(c.user()));
        server.on("mobile/report/forcePush", c -> Boolean.TRUE.equals(state.user(c.user()).get("forcePush")));
        // the dashboard
        server.on("mobile/advsettings/listHomeBEnd", c -> home(c.user()));
        // messages
        server.on("report/msgRecord/listPage", c -> page(messagesOf(c.user()), c.num("page", 1)));
        server.on("report/msgRecord/unreadListNum", c -> String.valueOf(
                messagesOf(c.user()).stream().filter(m -> !"Y".equals(m.get("readStatus"))).count()));
        server.on("report/msgRecord/setAllRead", c -> {
            for (Map<String, Object> m : messagesOf(c.user())) m.put("readStatus", "Y");
            return "操作成功";
        });
        server.on("report/msgRecord/msgClickBack/{id}", c -> {
            message(c.user(), last(c.path)).put("readStatus", "Y");
            return "操作成功";
        });
        server.on("report/msgRecord/delete", c -> {
            String me = c.user();
            JsonElement ids = c.json.get("msgRecordIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new StandInServer.Fail(400, "请选择消息");
            for (JsonElement id : ids.getAsJsonArray()) message(me, id.getAsString());
            for (JsonElement id : ids.getAsJsonArray()) state.messages.remove(id.getAsString());
            return "删除成功";
        });
        // search, news, help
        server.on("mobile/articleSearch/getArticleSearchList", c -> hotTerms);
        server.on("mobile/articleSearch/getDefaultConfig", c -> hotTerms.get(0));
        server.on("mobile/articleSearch/search", this::search);
        server.on("mobile/article/listSysNotice", c -> page(articlesOf(c.num("type", 0), c.str("articleTags")),
                c.num("pageNumber", 1)));
        server.on("mobile/advsettings/listBrsBizArticle", c -> page(articlesOf(c.num("type", 1) == 1 ? 3 : 4, ""),
                c.num("pageNumber", 1)));
        server.on("mobile/advsettings/listSysTagsManage", c -> helpTags);
        // statistics
        server.on("report/dealReportStat/dealReportStat", c -> dealSummary(c.user()));
        server.on("report/dealReportStat/dealReportStatByTime", this::dealByTime);
        server.on("report/myPromoterStat/myPromoterStat", c -> promoterSummary(c.user()));
        server.on("report/myPromoterStat/myPromoterStatByTime", this::promoterByTime);
        // templates and promotion
        // isAuthorize 0 lists what the user may promote, 1 the enterprise templates still to authorise
        server.on("mobile/template/listAuthorizedTemplate", c -> templates(c.user(), c.num("isAuthorize", 0) == 0));
        server.on("mobile/template/UnauthorizedTemplateApply", this::applyMandate);
        server.on("report/dealer/promo-url/regenerate", c -> regenerate("link", c.str("id")));
        server.on("report/share-query/link/regenerate", c -> regenerate("share", c.str("templateCompanyId")));
        // complaints
        server.on("report/complaint/orders/page", this::complaints);
        server.on("report/complaint/orders/detail", c -> complaint(c.user(), c.str("complaintId")));
        server.on("report/complaint/agency/process", this::process);
        server.on("cs/customer/common/uploadFile", c -> upload(c, "proof"));
        server.on("report/complaint/exemption/quota", c -> State.map("remainingCount", exemptionsLeft(c.user())));
        server.on("report/complaint/exemption/upload", c -> {
            String url = upload(c, "exemption");
            String name = url.substring(url.lastIndexOf('/') + 1);
            return State.map("type", 8, "name", name, "suffix", name.substring(name.lastIndexOf('.') + 1), "attachment", url);
        });
        server.on("report/complaint/exemption/apply", this::applyExemption);
    }

    /** The operator's content, as the admin side would have published it. */
    private void content() {
        // The articles, help tags, hot search terms, templates and B home ads are fixed here and
        // made once when the server starts. No route in this class adds to them or edits them.
        long now = System.currentTimeMillis();
        String[] news = {"贝融助手服务升级说明", "企业报告新增税票维度", "推广链接有效期规则调整", "春节期间结算安排"};
        for (int i = 0; i < news.length; i++) article(3, "", news[i], news[i] + "，详情请查看全文。", now - i * DAY);
        String[] dynamics = {"如何提升推广转化", "财富学苑：收益结算全流程", "优秀推广方经验分享"};
        for (int i = 0; i < dynamics.length; i++) article(4, "", dynamics[i], dynamics[i] + "。", now - i * DAY);
        String[][] help = {{"账户问题", "如何修改登录手机号", "在账户设置中选择更换手机号，验证新号码即可。"},
                {"账户问题", "忘记密码怎么办", "在登录页选择忘记密码，通过短信验证码重置。"},
                {"推广问题", "推广链接打不开", "请确认链接未过期，过期后可在推广页重新生成。"},
                {"报告解读", "信用评分如何解读", "评分越高代表信用越好，600分以上为良好。"},
                {"报告解读", "逾期记录说明", "逾期记录展示近五年的逾期次数与金额。"}};
        for (int i = 0; i < help.length; i++) article(2, help[i][0], help[i][1], help[i][2], now - i * DAY);
        String[] tags = {"账户问题", "推广问题", "报告解读"};
        for (int i = 0; i < tags.length; i++) {
            helpTags.add(State.map("id", "T" + (i + 1), "name", tags[i], "orders", String.valueOf(i + 1), "createDate", day(now)));
        }
        String[] terms = {"信用报告", "推广收益", "企业报告"};
        for (int i = 0; i < terms.length; i++) {
            hotTerms.add(State.map("id", "H" + (i + 1), "name", terms[i], "sort", String.valueOf(i + 1), "actionUrl", "",
                    "actionPageId", "", "actionParam", "", "actionType", "", "isLogin", "N"));
        }
        template(18, "个人信用报告", "29.90", "39.90", "8.00", -1, "", false);
        template(24, "小微企业检测", "99.00", "129.00", "30.00", 18, "", true);
        template(30, "企业税票报告", "199.00", "299.00", "60.00", -1, "sp_level_0", true);
        // the B home ads: the entrances and banners route to the screens only a route reaches
        state.banners.put("B_APP_HOME_ENTRANCE", new ArrayList<>(List.of(
                ad("投诉处理", "bui.home.ComplaintHandleActivity"), ad("业绩统计", "bui.home.PerformanceStatsActivity"),
                ad("拓客报备", "bui.home.ExpandReportActivity"), ad("助拓交易", "bui.home.ZTTransactionReportActivity"),
                ad("帮助中心", "bui.home.HelpCentreActivity"), ad("新手指引", "bui.home.NewbieGuideActivity"))));
        state.banners.put("B_APP_HOME_BANNER", new ArrayList<>(List.of(
                ad("资料核验查询", "bui.home.ZCReportQueryActivity&templateId=24"), ad("成交报告", "bui.home.TransactionReportActivity"))));
    }

    private void article(int type, String tag, String title, String text, long time) {
        String id = state.nextId();
        articles.add(State.map("id", id, "noticeId", id, "type", type, "articleTags", tag, "title", title,
                "noticeTitle", title, "noticeAbstract", text, "conAbstract", text, "img", "article_" + id + ".png",
                "imgUrls", "", "createTime", String.valueOf(time), "url", "h5/article?id=" + id, "tableDesc", "article"));
    }

    private void template(int id, String name, String cost, String price, String income, int recommend,
                          String spLevel, boolean enterprise) {
        Map<String, Object> t = State.map("id", id, "name", name, "costPrice", cost, "salePrice", price,
                "internalPrice", cost, "agentMaxPrice", price, "agentMinPrice", cost, "recommendTemplateId", recommend,
                "templatePriceVo", State.map("cost", cost, "djcb", cost, "income", income, "myCost", cost, "price", price,
                        "tjcb", cost),
                "enterprise", enterprise, "isEnterpriseReport", enterprise ? "Y" : "N", "spLevel", spLevel,
                "introduce", enterprise ? name + "需企业授权后推广" : "",
                "exampleUrl", "h5/example?id=" + id, "authTemplateId", String.valueOf(id), "check", false,
                "isDealerAgentUrl", false, "isPayRequired", true, "bannerImg", "template/" + id + ".png");
        templates.put(id, t);
    }

    private Map<String, Object> ad(String name, String screen) {
        String id = state.nextId();
        return State.map("advertisingId", id, "androidScheme", "beirong://app?route=" + PKG + screen, "appId", "",
                "appName", "", "image", "ad_" + id + ".png", "iosScheme", "", "isLogin", false, "jumpType", "INTERNAL_PAGE",
                "client", "BUSINESS", "jumpUrl", "", "name", name, "routerId", id, "templateId", "", "iosSchemeC", "",
                "androidSchemeC", "", "jumpTypeC", "NONE", "jumpUrlC", "", "link", "", "msgUnreadCount", 0, "channelCode", "");
    }

    // ---- the shell and the dashboard ----

    /** The company's own service contact when it set one (type 2), else the platform's (type 1). */
    private Object customerService(String userId) {
        Object wechat = state.user(userId).get("serviceWechat");
        boolean own = wechat != null && !String.valueOf(wechat).isEmpty();
        return State.map("type", own ? 2 : 1, "wechat", own ? wechat : "", "wechatUrl",
                own ? server.host() + "h5/kf/" + wechat : "", "corpId", "");
    }

    private Object home(String me) {
        Map<String, Object> u = state.user(me);
        List<Map<String, Object>> mine = incomesOf(me, null, 0, Long.MAX_VALUE);
        List<Map<String, Object>> reports = new ArrayList<>();
        for (Map<String, Object> t : templatesOf(me, true)) {
            reports.add(State.map("id", String.valueOf(t.get("id")), "templateId", String.valueOf(t.get("id")),
                    "name", t.get("name"), "bannerImg", t.get("bannerImg"), "bannerImgNew", t.get("bannerImg"),
                    "costPrice", t.get("costPrice"), "salePrice", t.get("salePrice"), "num", "0", "url", "",
                    "recommendTemplateId", String.valueOf(t.get("recommendTemplateId")),
                    "profitPrice", new BigDecimal((String) t.get("salePrice")).subtract(new BigDecimal((String) t.get("costPrice"))).toPlainString(),
                    "enterprise", t.get("enterprise"), "isDealerAgentUrl", false, "isPayRequired", true));
        }
        List<Map<String, Object>> ticker = new ArrayList<>();
        List<Map<String, Object>> all;
        synchronized (state.incomes) {
            all = new ArrayList<>(state.incomes);
        }
        all.sort(Comparator.comparing(i -> -time(i)));
        for (Map<String, Object> i : all) {
            if (ticker.size() >= PAGE || refunded(i)) continue;
            Map<String, Object> earner = state.users.get(String.valueOf(i.get("userId")));
            String name = earner == null ? "用户" : String.valueOf(earner.get("userName"));
            ticker.add(State.map("userName", name.charAt(0) + "**", "createDate", ago(time(i)), "money", money(i)));
        }
        List<Map<String, Object>> articleList = new ArrayList<>();
        for (Map<String, Object> a : articlesOf(3, "")) if (articleList.size() < 4) articleList.add(a);
        // The topBanner, central, bottom and jingang slots are always answered with empty config
        // lists. Only the ticker, the report list, the counts and the ranking are built from
        // state.
        return State.map("articleList", articleList, "topBanner", configs(), "central", configs(),
                "bottom", configs(), "jingang", configs(), "distributionList", ticker, "reportList", reports,
                "reportNum", String.valueOf(mine.size()),
                "transactionNum", String.valueOf(mine.stream().filter(i -> !refunded(i)).count()),
                "incomeNum", sum(mine, i -> !refunded(i)).toPlainString(), "topRootVo", ranking(u),
                "forcePush", Boolean.TRUE.equals(u.get("forcePush")));
    }

    private static Map<String, Object> configs() {
        return State.map("configs", new ArrayList<>());
    }

    /** The companies ranked by the reports they sold (refunds left out); the user's own place besides. */
    private Map<String, Object> ranking(Map<String, Object> me) {
        Map<String, Integer> sold = new LinkedHashMap<>();
        for (Map<String, Object> u : state.users.values()) {
            if (Integer.valueOf(2).equals(u.get("userType"))) sold.put(String.valueOf(u.get("userId")), 0);
        }
        synchronized (state.incomes) {
            for (Map<String, Object> i : state.incomes) {
                if (!refunded(i)) sold.computeIfPresent(String.valueOf(i.get("userId")), (k, n) -> n + 1);
            }
        }
        List<String> order = new ArrayList<>(sold.keySet());
        order.sort(Comparator.comparing((String id) -> -sold.get(id)).thenComparing(id -> id));
        List<Map<String, Object>> top = new ArrayList<>();
        for (int r = 0; r < order.size() && r < PAGE; r++) {
            top.add(State.map("companyName", company(state.users.get(order.get(r))), "rank", String.valueOf(r + 1),
                    "reportNum", String.valueOf(sold.get(order.get(r)))));
        }
        String id = String.valueOf(me.get("userId"));
        int rank = order.indexOf(id) + 1;
        return State.map("areaName", me.getOrDefault("areaName", "全国"), "companyName", company(me),
                "rank", rank == 0 ? "-" : String.valueOf(rank), "reportNum", String.valueOf(sold.getOrDefault(id, 0)),
                "reportTopVos", top);
    }

    private static String company(Map<String, Object> u) {
        Object info = u.get("companyInfo");
        Object name = info instanceof Map ? ((Map<?, ?>) info).get("companyName") : null;
        return name == null || String.valueOf(name).isEmpty() ? String.valueOf(u.get("userName")) : String.valueOf(name);
    }

    // ---- messages ----

    private List<Map<String, Object>> messagesOf(String me) {
        state.user(me);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : state.messages.values()) if (me.equals(m.get("ownerId"))) out.add(m);
        out.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("sendTime"))).reversed());
        return out;
    }

    private Map<String, Object> message(String me, String id) {
        Map<String, Object> m = state.messages.get(id);
        if (m == null || !me.equals(m.get("ownerId"))) throw new StandInServer.Fail(400, "消息不存在");
        return m;
    }

    // ---- search, news, help ----

    private List<Map<String, Object>> articlesOf(int type, String tag) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (articles) {
            for (Map<String, Object> a : articles) {
                if (Integer.valueOf(type).equals(a.get("type")) && (tag.isEmpty() || tag.equals(a.get("articleTags")))) out.add(a);
            }
        }
        out.sort(Comparator.comparing(a -> -Long.parseLong((String) a.get("createTime"))));
        return out;
    }

    private Object search(StandInServer.Call c) {
        String word = c.str("keyWord").trim();
        if (word.isEmpty()) throw new StandInServer.Fail(400, "请输入搜索内容");
        List<Map<String, Object>> hits = new ArrayList<>();
        synchronized (articles) {
            for (Map<String, Object> a : articles) {
                if (String.valueOf(a.get("title")).contains(word) || String.valueOf(a.get("conAbstract")).contains(word)) {
                    hits.add(State.map("id", a.get("id"), "tableDesc", a.get("tableDesc"), "title", a.get("title"),
                            "conAbstract", a.get("conAbstract"), "imgUrl", a.get("img"), "url", server.host() + a.get("url"),
                            "createTime", a.get("createTime")));
                }
            }
        }
        return page(hits, c.num("pageNumber", 1));
    }

    // ---- statistics ----

    private Object dealSummary(String me) {
        List<Map<String, Object>> mine = incomesOf(me, null, 0, Long.MAX_VALUE);
        List<Map<String, Object>> today = incomesOf(me, null, startOfToday(), Long.MAX_VALUE);
        BigDecimal income = sum(mine, i -> !refunded(i)), todayIncome = sum(today, i -> !refunded(i));
        return State.map("dealReportNum", count(mine, i -> !refunded(i)), "reportIncome", income,
                "reportIncomeWithUnit", income.stripTrailingZeros().toPlainString() + "元", "todayDealReportNum", count(today, i -> !refunded(i)),
                "todayIncome", todayIncome, "todayIncomeWithUnit", todayIncome.stripTrailingZeros().toPlainString() + "元",
                "frozenPromotionIncome", sum(mine, BusinessHome::frozen), "frozenReportNum", count(mine, BusinessHome::frozen),
                "ksReportNum", 0, "refundAmount", sum(mine, BusinessHome::refunded), "refundReportNum", count(mine, BusinessHome::refunded));
    }

    private Object dealByTime(StandInServer.Call c) {
        long start = parse(c.str("startTime"), 0), end = parse(c.str("endTime"), System.currentTimeMillis());
        List<Map<String, Object>> in = incomesOf(c.user(), null, start, end);
        List<Map<String, Object>> days = new ArrayList<>();
        for (long d = start; d <= end && days.size() < 400; d += DAY) {
            List<Map<String, Object>> that = onDay(in, day(d));
            days.add(State.map("dateStr", day(d), "income", sum(that, i -> !refunded(i)), "incomeNum", count(that, i -> !refunded(i)),
                    "ksReportNum", 0, "refundMoney", sum(that, BusinessHome::refunded), "refundNum", count(that, BusinessHome::refunded)));
        }
        BigDecimal total = sum(in, i -> !refunded(i));
        List<Map<String, Object>> before = incomesOf(c.user(), null, start - (end - start) - 1, start - 1);
        String[] num = ring(count(in, i -> !refunded(i)), count(before, i -> !refunded(i)));
        String[] money = ring(total.doubleValue(), sum(before, i -> !refunded(i)).doubleValue());
        return State.map("statList", days, "totalDealReportNum", count(in, i -> !refunded(i)), "totalIncome", total,
                "totalIncomeWithUnit", total.stripTrailingZeros().toPlainString() + "元", "dealReportPeriod", num[0],
                "dealReportPeriodTrend", num[1], "reportIncomePeriod", money[0], "reportIncomePeriodTrend", money[1]);
    }

    private Object promoterSummary(String me) {
        List<Map<String, Object>> brought = incomesOf(me, "", 0, Long.MAX_VALUE);
        List<Map<String, Object>> today = incomesOf(me, "", startOfToday(), Long.MAX_VALUE);
        int partners = 0;
        for (Map<String, Object> u : state.users.values()) if (me.equals(u.get("parentId"))) partners++;
        BigDecimal income = sum(brought, i -> !refunded(i)), todayIncome = sum(today, i -> !refunded(i));
        return State.map("contributionIncome", income, "contributionIncomeWithUnit", income.stripTrailingZeros().toPlainString() + "元",
                "promoterNum", partners, "todayContributionIncome", todayIncome,
                "todayContributionIncomeWithUnit", todayIncome.stripTrailingZeros().toPlainString() + "元", "todayReportNum", count(today, i -> !refunded(i)));
    }

    private Object promoterByTime(StandInServer.Call c) {
        long start = parse(c.str("startTime"), 0), end = parse(c.str("endTime"), System.currentTimeMillis());
        List<Map<String, Object>> in = incomesOf(c.user(), "", start, end);
        List<Map<String, Object>> days = new ArrayList<>();
        for (long d = start; d <= end && days.size() < 400; d += DAY) {
            List<Map<String, Object>> that = onDay(in, day(d));
            days.add(State.map("dateStr", day(d), "money", sum(that, i -> !refunded(i)), "num", count(that, i -> !refunded(i))));
        }
        BigDecimal total = sum(in, i -> !refunded(i));
        List<Map<String, Object>> before = incomesOf(c.user(), "", start - (end - start) - 1, start - 1);
        String[] num = ring(count(in, i -> !refunded(i)), count(before, i -> !refunded(i)));
        String[] money = ring(total.doubleValue(), sum(before, i -> !refunded(i)).doubleValue());
        return State.map("dayList", days, "income", total, "incomeWithUnit", total.stripTrailingZeros().toPlainString() + "元",
                "promoterReportNum", count(in, i -> !refunded(i)), "incomePeriod", money[0], "incomePeriodTrend", money[1],
                "promoterReportPeriod", num[0], "promoterReportPeriodTrend", num[1]);
    }

    /** The user's income entries between start and end; from null: all, "": those a partner brought. */
    private List<Map<String, Object>> incomesOf(String me, String from, long start, long end) {
        state.user(me);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (state.incomes) {
            for (Map<String, Object> i : state.incomes) {
                String by = String.valueOf(i.getOrDefault("fromUserId", ""));
                if (me.equals(i.get("userId")) && (from == null || !by.isEmpty()) && time(i) >= start && time(i) <= end) out.add(i);
            }
        }
        return out;
    }

    /** The change against the period before, in percent, and "up"/"down"; nothing to compare with gives "-". */
    private static String[] ring(double now, double before) {
        if (before == 0) return new String[]{"-", ""};
        double change = (now - before) / before * 100;
        String text = BigDecimal.valueOf(Math.abs(change)).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return new String[]{text, change > 0 ? "up" : change < 0 ? "down" : ""};
    }

    private static List<Map<String, Object>> onDay(List<Map<String, Object>> in, String day) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : in) if (day(time(i)).equals(day)) out.add(i);
        return out;
    }

    // ---- templates and promotion ----

    private List<Map<String, Object>> templatesOf(String me, boolean authorised) {
        state.user(me);
        List<Integer> mine = granted.getOrDefault(me, List.of());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : templates.values()) {
            boolean may = !Boolean.TRUE.equals(t.get("enterprise")) || mine.contains((Integer) t.get("id"));
            if (may == authorised) out.add(t);
        }
        return out;
    }

    private Object templates(String me, boolean authorised) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : templatesOf(me, authorised)) {
            Map<String, Object> row = new LinkedHashMap<>(t);
            row.put("rreportTemplateVo", new LinkedHashMap<>(t));
            out.add(row);
        }
        return out;
    }

    /** Applying for the authorisation of one enterprise template (id) or several (ids) grants them. */
    private Object applyMandate(StandInServer.Call c) {
        String me = c.user();
        List<Integer> ids = new ArrayList<>();
        JsonElement many = c.json.get("ids");
        if (many != null && many.isJsonArray()) for (JsonElement e : many.getAsJsonArray()) ids.add(e.getAsInt());
        if (!c.str("id").isEmpty()) ids.add(c.num("id", -1));
        if (ids.isEmpty()) throw new StandInServer.Fail(400, "请选择需要授权的报告");
        for (Integer id : ids) {
            Map<String, Object> t = templates.get(id);
            if (t == null || !Boolean.TRUE.equals(t.get("enterprise"))) throw new StandInServer.Fail(400, "该报告无需授权");
        }
        List<Integer> mine = granted.computeIfAbsent(me, k -> Collections.synchronizedList(new ArrayList<>()));
        for (Integer id : ids) if (!mine.contains(id)) mine.add(id);
        return "申请成功";
    }

    /** A new address for the link: the old one stops working. */
    private Object regenerate(String kind, String id) {
        if (id.isEmpty()) throw new StandInServer.Fail(400, "链接不存在");
        int n = regenerated.merge(kind + "/" + id, 1, Integer::sum);
        // Only a counter for each kind and id changes. The first regeneration of link/7 answers
        // with v=1 and the next with v=2. Nothing else about the link is stored or checked.
        return server.host() + "h5/" + kind + "?id=" + id + "&v=" + n;
    }

    // ---- complaints ----

    private Object complaints(StandInServer.Call c) {
        String me = c.user();
        int tab = c.num("queryType", 1);
        String word = c.str("keyword");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : state.complaints.values()) {
            if (!me.equals(o.get("agencyUserId")) || !inTab(o, tab)) continue;
            if (!word.isEmpty() && !(String.valueOf(o.get("complaintNo")).contains(word)
                    || String.valueOf(o.get("queriedNameMasked")).contains(word))) continue;
            rows.add(o);
        }
        rows.sort(Comparator.comparing((Map<String, Object> o) -> String.valueOf(o.get("complaintTime"))).reversed());
        return page(rows, c.num("page", 1));
    }

    /** Tab 2 waits for the business, 3 for the platform, 4 is finished; any other tab lists all. */
    private static boolean inTab(Map<String, Object> o, int tab) {
        boolean done = Integer.valueOf(2).equals(o.get("process"));
        int ps = o.get("agencyProcessStatus") instanceof Number ? ((Number) o.get("agencyProcessStatus")).intValue() : 0;
        switch (tab) {
            case 2: return !done && ps == 1;
            case 3: return !done && ps >= 2 && ps <= 4;
            case 4: return done;
            default: return true;
        }
    }

    private Map<String, Object> complaint(String me, String id) {
        Map<String, Object> o = state.complaints.get(id);
        if (o == null || !me.equals(o.get("agencyUserId"))) throw new StandInServer.Fail(400, "投诉单不存在");
        return o;
    }

    /**
     * The business reads a complaint (read = 1) or handles it: method 1 handles it itself (the
     * platform audits), 2 hands it to the platform, 3 agrees to a full refund (finished at once).
     */
    private Object process(StandInServer.Call c) {
        Map<String, Object> o = complaint(c.user(), c.str("complaintId"));
        if (c.json.has("read")) {
            o.put("unread", 0);
            o.put("read", 1);
            return null;
        }
        int method = c.num("agencyProcessMethod", 0);
        if (method < 1 || method > 3) throw new StandInServer.Fail(400, "请选择处理方式");
        if (!Integer.valueOf(1).equals(o.get("agencyProcessStatus")) || Integer.valueOf(2).equals(o.get("process"))) {
            throw new StandInServer.Fail(400, "该投诉单已处理");
        }
        String now = State.time(System.currentTimeMillis());
        o.put("agencyProcessMethod", method);
        o.put("agencyProcessStatus", method == 2 ? 4 : 2);
        o.put("agencySubmitTime", now);
        if (method == 1) {
            o.put("agencyAuditStatus", 0);
            o.put("withdrawalStatus", c.num("withdrawalStatus", 0));
            o.put("refundStatus", c.num("refundStatus", 0));
            o.put("agencyExplanation", c.str("agencyExplanation"));
            List<Object> files = new ArrayList<>(attachments(o));
            JsonElement a = c.json.get("attachments");
            if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) files.add(server.gson.fromJson(e, Map.class));
            o.put("attachments", files);
        } else if (method == 3) {
            o.put("process", 2);
            o.put("refundStatus", c.num("refundStatus", 0));
            o.put("investigateTime", now);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> attachments(Map<String, Object> o) {
        Object a = o.get("attachments");
        return a instanceof List ? (List<Object>) a : new ArrayList<>();
    }

    /** A file kept by name, answered with the address it is served at. */
    private String upload(StandInServer.Call c, String kind) {
        String name = c.str("file");
        if (name.isEmpty()) throw new StandInServer.Fail(400, "请选择文件");
        // Only the name sent in the file field is read. No file content is received or kept: the
        // answer is just an address built from the host, the kind, a fresh id and that name.
        return server.host() + "files/" + kind + "/" + state.nextId() + "/" + name;
    }

    /** Exemptions come with a claimed birthday gift and last while its benefits do. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> exemptionBenefit(String me) {
        state.user(me);
        Map<String, Object> gift = state.birthdayGifts.get(me);
        if (gift == null || !"CLAIMED".equals(gift.get("status"))) return null;
        String expires = String.valueOf(gift.get("benefitExpireAt"));
        if (!expires.isEmpty() && parse(expires, Long.MAX_VALUE) < System.currentTimeMillis()) return null;
        for (Map<String, Object> b : (List<Map<String, Object>>) gift.getOrDefault("benefits", List.of())) {
            if ("COMPLAINT_EXEMPTION".equals(b.get("type"))) return b;
        }
        return null;
    }

    private int exemptionsLeft(String me) {
        Map<String, Object> b = exemptionBenefit(me);
        return b == null ? 0 : ((Number) b.getOrDefault("remainingCount", 0)).intValue();
    }

    private Object applyExemption(StandInServer.Call c) {
        String me = c.user();
        Map<String, Object> o = complaint(me, c.str("complaintId"));
        if (c.str("reason").isBlank()) throw new StandInServer.Fail(400, "请填写申请理由");
        if (o.get("exemptExamineStatus") != null) throw new StandInServer.Fail(400, "该投诉单已申请豁免");
        Map<String, Object> b = exemptionBenefit(me);
        if (b == null || exemptionsLeft(me) <= 0) throw new StandInServer.Fail(400, "暂无可用的豁免次数");
        b.put("remainingCount", exemptionsLeft(me) - 1);
        b.put("usedCount", ((Number) b.getOrDefault("usedCount", 0)).intValue() + 1);
        List<Object> files = new ArrayList<>(attachments(o));
        JsonElement a = c.json.get("attachments");
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) files.add(server.gson.fromJson(e, Map.class));
        o.put("attachments", files);
        o.put("exemptReason", c.str("reason"));
        o.put("exemptExamineStatus", 0);
        o.put("exemptionApplied", true);
        o.put("canApplyExemption", false);
        return null;
    }

    // ---- helpers ----

    private static Map<String, Object> page(List<Map<String, Object>> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE);
        List<Map<String, Object>> records = from >= all.size() ? new ArrayList<>()
                : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
        return State.map("records", records, "total", all.size(), "size", PAGE, "current", page,
                "pages", (all.size() + PAGE - 1) / PAGE, "countId", "", "maxLimit", PAGE, "optimizeCountSql", true,
                "orders", new ArrayList<>(), "searchCount", true);
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static long time(Map<String, Object> i) {
        Object t = i.get("time");
        return t instanceof Number ? ((Number) t).longValue() : 0L;
    }

    private static String money(Map<String, Object> i) {
        return new BigDecimal(String.valueOf(i.get("amount"))).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal sum(List<Map<String, Object>> in, Predicate<Map<String, Object>> which) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> i : in) if (which.test(i)) total = total.add(new BigDecimal(String.valueOf(i.get("amount"))));
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private static int count(List<Map<String, Object>> in, Predicate<Map<String, Object>> which) {
        return (int) in.stream().filter(which).count();
    }

    private static boolean refunded(Map<String, Object> i) {
        return "REFUND".equals(i.get("status"));
    }

    private static boolean frozen(Map<String, Object> i) {
        return "FROZEN".equals(i.get("status"));
    }

    private static long startOfToday() {
        return parse(day(System.currentTimeMillis()), 0);
    }

    private static String ago(long t) {
        long minutes = Math.max(1, (System.currentTimeMillis() - t) / 60_000);
        return minutes < 60 ? minutes + "分钟" : minutes < 1440 ? minutes / 60 + "小时" : minutes / 1440 + "天";
    }

}
