// Part of the backend stand-in (StandInServer): report queries, orders, my reports, report push and promotion links.
package standin;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * A query submits an order (initOrder or the flash-sale/group-buy forms); paying it (balance, or a
 * dealer's confirmed offline payment) creates its report, which the report lists then return.
 * Report contents bought from outside sources (enterprises of a person) are made from the query's input.
 */
final class Reports {
    static final String FLOW = "FLOW_ANALYSIS_REPORT";
    private final StandInServer server;
    private final State state;
    /** The report products, by id. */
    private final Map<Integer, Map<String, Object>> templates = new LinkedHashMap<>();
    /** The invitation-code platforms, and the code each hands out. */
    private final List<Map<String, Object>> platforms = new ArrayList<>();
    private final Map<String, String> platformCodes = new LinkedHashMap<>();
    /** A user's own sale price and recommended report per template: "userId/templateId" -> value. */
    private final Map<String, String> salePrices = new ConcurrentHashMap<>();
    private final Map<String, Integer> recommends = new ConcurrentHashMap<>();
    /** Dealers' promotion links by id. */
    private final Map<String, Map<String, Object>> links = new ConcurrentHashMap<>();

    Reports(StandInServer server) {
        this.server = server;
        this.state = server.state;
        product(18, "个人信用报告", 1, "29.90", "39.90", "8.00").put("threeElementImage", "template/18.png");
        product(25, "签约版信用报告", 1, "39.90", "39.90", "10.00").put("fadadaAuth", 1);
        product(26, "授权版信用报告", 1, "19.90", "29.90", "6.00").put("verifyChannel", 3);
        Map<String, Object> ent = product(24, "小微企业检测", 1, "99.00", "129.00", "30.00");
        ent.put("enterprise", true);
        ent.put("isEnterpriseReport", "Y");
        ent.put("recommendTemplateId", 18);
        Map<String, Object> tax = product(30, "企业税票报告", 1, "199.00", "299.00", "60.00");
        tax.put("spLevel", "sp_level_0");
        tax.put("spReport", true);
        product(50, "流水分析报告", 1, "49.90", "59.90", "15.00").put("reportType", FLOW);
        product(41, "婚恋背调报告", 2, "59.90", "79.90", "18.00").put("instruction", "婚姻状况，失信记录，涉诉信息，消费能力");
        product(42, "婚恋信用报告", 2, "39.90", "49.90", "12.00");
        platform("P1", "小红书", "xiaohongshu", "RED8", 0);
        platform("P2", "抖音", "douyin", "DY66", 1);

        // the query form
        server.on("mobile/template/getTemplate", c -> templateOf(c.num("id", 0)));
        server.on("bg/template/getThreeElementImage", c -> State.map("threeElementImage",
                templateOf(c.num("templateId", 0)).get("threeElementImage")));
        server.on("mobile/template/listIndustryTemplate", c -> select(templates.values(),
                t -> t.get("industry").equals(c.num("industry", -1))));
        server.on("mobile/report/getEnterprisePersonTemplate", c -> State.map("id", 18, "name", templates.get(18).get("name")));
        server.on("mobile/report/getSampleData", c -> server.host() + "h5/report/sample?id=" + c.str("templateId"));
        server.on("mobile/invitationCodeActivity/effectiveInvitationCodeActivityCheck", c -> {
            Map<String, Object> u = state.user(c.user());
            return blank(u.get("regChan")) ? u.get("deductionAmount") : null;
        });
        server.on("mobile/invitationCodeActivity/getDeductionAmount", c -> {
            if (!platformCodes.containsValue(c.str("code"))) throw new StandInServer.Fail(400, "邀请码无效");
            return state.user(c.user()).get("deductionAmount");
        });
        server.on("mobile/app/getAllInvitationCodeSurvey", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : platforms) {
                Map<String, Object> m = new LinkedHashMap<>(p);
                m.put("url", server.host() + p.get("url"));
                out.add(m);
            }
            return out;
        });
        server.on("mobile/app/setUserChenByInvitationCodeChan", c -> {
            Map<String, Object> p = first(platforms, x -> x.get("id").equals(c.str("id")));
            if (p == null) throw new StandInServer.Fail(400, "平台不存在");
            state.user(c.user()).put("regChan", p.get("chan"));
            return null;
        });
        server.on("ord/openService/initOrder", this::initOrder);
        server.on("mobile/fadada/sign", c -> {
            Map<String, Object> o = order(c.str("userInfoId"), c.user());
            o.put("taskId", "T" + o.get("orderId"));
            return State.map("signUrl", server.host() + "h5/sign?orderId=" + o.get("orderId"), "taskId", o.get("taskId"));
        });
        server.on("mobile/report/checkEnterpriseOwner", c -> {
            int n = enterprises(c.str("name"), c.str("idcard")).size();
            return State.map("key", n > 0, "value", n);
        });
        server.on("mobile/report/mobile/report/preCrateReport", c -> {
            Map<String, Object> o = order(c.str("userInfoId"), c.user());
            Map<String, Object> t = templateOf((Integer) o.get("templateId"));
            if (t.get("fadadaAuth").equals(1) && !String.valueOf(o.get("taskId")).equals(c.str("taskId")))
                throw new StandInServer.Fail(400, "请先完成电子签署");
            o.put("status", "UNPAID");
            return o.get("orderId");
        });
        server.on("mobile/hd/msInitOrder", c -> {
            Map<String, Object> o = newOrder(c, c.user(), "0.00", c.str("msOrderId"));
            return o.get("orderId");
        });
        server.on("mobile/hd/msCreateReport", c -> {
            Map<String, Object> o = order(c.str("msOrderId"), c.user());
            return createReport(o);
        });
        // the tax-report preview: the person's enterprises, the chosen one, unlocking
        server.on("core/sp/entList", c -> {
            Map<String, Object> o = order(c.str("orderId"), c.user());
            return enterprises((String) o.get("name"), (String) o.get("idCard"));
        });
        server.on("core/sp/selectEnt", c -> {
            Map<String, Object> o = order(c.str("orderId"), c.user());
            Map<String, Object> e = first(enterprises((String) o.get("name"), (String) o.get("idCard")),
                    x -> x.get("creditCode").equals(c.str("creditCode")));
            if (e == null) throw new StandInServer.Fail(400, "企业不存在");
            o.put("entName", e.get("entName"));
            o.put("creditCode", e.get("creditCode"));
            return "已选择";
        });
        server.on("mobile/report/createReport", c -> {
            Map<String, Object> o = order(c.str("userInfoId"), c.user());
            if (templateOf((Integer) o.get("templateId")).get("spLevel") != null && o.get("entName") == null)
                throw new StandInServer.Fail(400, "请选择您要查询税票数据的企业");
            pay(c.user(), (String) o.get("price"));
            return createReport(o);
        });
        server.on("core/sp/authUrl", c -> {
            Map<String, Object> o = order(c.str("orderId"), c.user());
            boolean pending = "AUTH_PENDING".equals(o.get("status"));
            return State.map("authUrl", pending ? authUrl(o) : "", "reportId", o.get("reportId"),
                    "orderId", o.get("orderId"), "spLevel", templateOf((Integer) o.get("templateId")).get("spLevel"));
        });
        server.on("report/link/generate/url", c -> {
            Map<String, Object> o = state.orders.get(c.str("identifier"));
            if (o == null || !"AUTH_PENDING".equals(o.get("status"))) throw new StandInServer.Fail(5110, "该报告无需授权");
            return State.map("url", authUrl(o), "currentDayAuth", false, "orderId", o.get("orderId"),
                    "reportId", o.get("reportId"), "spLevel", templateOf((Integer) o.get("templateId")).get("spLevel"));
        });
        // a dealer confirms a customer's offline payment: his cost is taken from his balance
        server.on("mobile/report/receipt", c -> {
            Map<String, Object> o = state.orders.get(c.str("userInfoId"));
            if (o == null || !c.user().equals(o.get("promoterId")) || !"OFFLINE_UNPAID".equals(o.get("status")))
                throw new StandInServer.Fail(400, "订单不存在");
            String cost = (String) templateOf((Integer) o.get("templateId")).get("internalPrice");
            if (money(state.user(c.userId).get("availableMoney")).compareTo(new BigDecimal(cost)) < 0)
                return State.map("reportId", "", "insufficient", true, "auth", false);
            pay(c.userId, cost);
            String reportId = createReport(o);
            return State.map("reportId", reportId, "insufficient", false, "auth", !"AUTH_PENDING".equals(o.get("status")));
        });

        // my reports (the one who queried) and the promoter's reports
        server.on("my-report/query-user/page", c -> page(myReports(c, "userId", true), c));
        server.on("my-report/promoter/page", c -> page(myReports(c, "promoterId", true), c));
        server.on("unfinished/query-user/page", c -> page(myReports(c, "userId", false), c));
        server.on("unfinished/promoter/page", c -> page(myReports(c, "promoterId", false), c));
        server.on("my-report/query-user/{id}", c -> deleteReport(c, "userId"));
        server.on("my-report/promoter/{id}", c -> deleteReport(c, "promoterId"));
        server.on("mobile/report/pageUnfinishedOrder", c -> {
            String me = c.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(o -> me.equals(o.get("promoterId")) && "OFFLINE_UNPAID".equals(o.get("status"))))
                rows.add(record(o));
            return page(rows, c.num("pageNumber", 1), c.num("pageSize", 20));
        });
        server.on("core/mobile/report/groupByReport", c -> {
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> o : orders(o -> c.user().equals(o.get("promoterId")) && "DONE".equals(o.get("status"))
                    && String.valueOf(o.get("name")).contains(c.str("keyword")))) {
                groups.computeIfAbsent(String.valueOf(o.get("templateId")), k -> State.map("num", 0, "templateId", k,
                        "templateName", o.get("templateName"))).merge("num", 1, (a, b) -> (Integer) a + (Integer) b);
            }
            return new ArrayList<>(groups.values());
        });

        // report push: the products an agent sells, his prices, his recommendation
        server.on("mobile/template/listTemplate", c -> {
            String me = c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : templates.values()) {
                Map<String, Object> m = new LinkedHashMap<>(t);
                String key = me + "/" + t.get("id");
                m.put("salePrice", salePrices.getOrDefault(key, (String) t.get("salePrice")));
                m.put("recommendTemplateId", recommends.getOrDefault(key, (Integer) t.get("recommendTemplateId")));
                m.put("authTemplateId", String.valueOf(t.get("id")));
                m.put("templatePriceVo", prices(t, (String) m.get("salePrice")));
                out.add(m);
            }
            return out;
        });
        server.on("mobile/template/price", c -> prices(templateOf(c.num("templateId", 0)), c.str("price")));
        server.on("mobile/template/updateGrantTemplateSalePrice", c -> {
            Map<String, Object> t = templateOf(c.num("templateId", 0));
            BigDecimal p = money(c.str("salePrice"));
            if (p.compareTo(money(t.get("costPrice"))) < 0 || p.compareTo(money(t.get("agentMaxPrice"))) > 0)
                throw new StandInServer.Fail(400, "售价需在" + t.get("costPrice") + "-" + t.get("agentMaxPrice") + "元之间");
            salePrices.put(c.user() + "/" + t.get("id"), p.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return true;
        });
        // the app's ReportRecommendRequest: the report [id] recommends [recommendId] (0: none)
        server.on("mobile/template/recommend", c -> {
            Map<String, Object> t = templateOf(c.num("id", 0));
            int recommend = c.num("recommendId", 0);
            if (recommend != 0) templateOf(recommend);
            recommends.put(c.user() + "/" + t.get("id"), recommend);
            return true;
        });
        server.on("promotion/link", c -> State.map("url", server.host() + "h5/query?shareUserId=" + c.user() + "&id="
                + templateOf(c.num("reportTemplateId", 0)).get("id") + "&terminal=app"));

        // dealers' promotion links
        server.on("report/dealer/promo-url/default-config", c -> State.map("chargeMode", "OFFLINE", "priceDisplay", "1",
                "promotionLinkValidDays", "7", "reportConfirmRequired", 0, "showReportDetail", 1, "dealerFreeConfig", 1));
        server.on("report/dealer/promo-url/generate", this::generateLink);
        server.on("report/dealer/promo-url/list", c -> {
            String me = c.user();
            int wanted = c.num("state", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : links.values()) {
                if (me.equals(l.get("userId")) && linkState(l) == wanted) rows.add(l);
            }
            // newest first: a link's id grows with each one made
            rows.sort((a, b) -> Long.compare(Long.parseLong(((String) b.get("id")).substring(1)), Long.parseLong(((String) a.get("id")).substring(1))));
            return page(rows, c.num("page", 1), 20);
        });
        // a link's saved settings, as the price screen loads them to change the link
        server.on("report/dealer/promo-url/detail", c -> {
            Map<String, Object> out = new LinkedHashMap<>(link(c.str("linkId"), c.user()));
            String days = (String) out.get("validDays");
            out.put("permanentValid", days.isEmpty());
            out.put("validDays", days.isEmpty() ? 0 : Integer.parseInt(days));
            out.put("state", linkState(out));
            out.put("isPaymentRequired", false);
            return out;
        });
        server.on("report/dealer/promo-url/invalid", c -> {
            Map<String, Object> l = link(c.str("id"), c.user());
            l.put("stopped", true);
            return "已停止推广";
        });
        server.on("report/dealer/promo-url/batch-delete", c -> {
            JsonElement ids = c.json.get("value");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new StandInServer.Fail(400, "请选择要删除的链接");
            for (JsonElement id : ids.getAsJsonArray()) {
                Map<String, Object> l = link(id.getAsString(), c.user());
                if (linkState(l) == 0) throw new StandInServer.Fail(400, "有效链接不能删除");
            }
            for (JsonElement id : ids.getAsJsonArray()) links.remove(id.getAsString());
            return "删除成功";
        });
        server.on("report/dealer/promo-url/specified-users", c -> {
            Map<String, Object> l = link(c.str("id"), c.user());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object m : (List<?>) l.get("mobiles")) {
                Map<String, Object> q = first(orders(o -> l.get("id").equals(o.get("linkId")) && m.equals(o.get("mobile"))), x -> true);
                out.add(State.map("userMobile", m, "isQueried", q != null, "queryTime", q == null ? "" : time(q.get("createTime"))));
            }
            return out;
        });
        server.on("mobile/report/hasUnfinishedOrder", c -> !orders(o -> c.str("lid").equals(o.get("linkId"))
                && "OFFLINE_UNPAID".equals(o.get("status"))).isEmpty());
    }

    private Map<String, Object> product(int id, String name, int industry, String price, String original, String internal) {
        BigDecimal in = new BigDecimal(internal);
        Map<String, Object> t = State.map("id", id, "authTemplateId", id, "name", name, "defineName", name, "industry", industry,
                "queryPrice", price, "salePrice", price, "standardPrice", price, "originalPrice", original,
                "internalPrice", internal, "superAgentPrice", in.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "costPrice", in.multiply(new BigDecimal("0.8")).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "agentMaxPrice", new BigDecimal(original).multiply(new BigDecimal(2)).toPlainString(), "changePrice", true,
                "instruction", "身份核验，风险名单，借贷记录，履约情况", "description", name, "subTitle", name, "introduce", name,
                "idcardRequired", 0, "idCardRequired", 0, "usccRequired", 1, "vinRequired", 1, "fadadaAuth", 0, "verifyChannel", 1,
                "enterprise", false, "isEnterpriseReport", "N", "spReport", false, "spLevel", null, "recommendTemplateId", -1,
                "reportType", "CREDIT_REPORT", "state", 1, "type", 1, "sortVal", id, "theme", 0, "deleted", 0, "isSelect", false,
                "tjcb", "0.00", "reportCostIncome", "0.00", "appImage", "", "bannerImg", "", "logo", "", "companyLogo", "",
                "exampleUrl", "", "url", "", "shareUrl", "", "companyId", "", "companyCode", "", "companyName", "",
                "companyMobile", "", "createId", "", "createName", "", "createTime", "", "updateId", "", "updateName", "",
                "updateTime", "", "decisionEngineFlowId", "");
        templates.put(id, t);
        return t;
    }

    private void platform(String id, String name, String chan, String code, int isApp) {
        platforms.add(State.map("id", id, "name", name, "chan", chan, "icon", "platform/" + chan + ".png", "isApp", isApp,
                "orders", platforms.size() + 1, "createDate", "2024-01-01", "url", "h5/invite-code?chan=" + chan));
        platformCodes.put(id, code);
    }

    private Map<String, Object> templateOf(int id) {
        Map<String, Object> t = templates.get(id);
        if (t == null) throw new StandInServer.Fail(400, "报告模板不存在");
        return t;
    }

    /** A user's order, or a failure when it isn't there or isn't the user's. */
    private Map<String, Object> order(String orderId, String userId) {
        Map<String, Object> o = state.orders.get(orderId);
        if (o == null || !userId.equals(o.get("userId"))) throw new StandInServer.Fail(400, "订单不存在");
        return o;
    }

    private List<Map<String, Object>> orders(Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> out = select(state.orders.values(), which);
        out.sort((a, b) -> Long.compare((Long) b.get("createTime"), (Long) a.get("createTime")));
        return out;
    }

    /**
     * An order from the query form, as the app (with the user's token) or a promotion page (with
     * shareUserId, for the customer whose mobile it names) sends it. The SMS code must be the one
     * sent to the queried mobile, unless the template signs instead.
     */
    private Object initOrder(StandInServer.Call c) {
        String buyer = c.userId.isEmpty() && !c.str("shareUserId").isEmpty() ? "M" + c.str("mobile") : c.user();
        Map<String, Object> t = templateOf(c.num("id", 0));
        Map<String, Object> u = state.users.get(buyer);
        String price = (String) (u != null && Integer.valueOf(1).equals(u.get("userType")) ? t.get("salePrice") : t.get("queryPrice"));
        if (u != null && Integer.valueOf(73).equals(u.get("companyAgentType"))) {
            price = (String) t.get("internalPrice");
            if (money(u.get("availableMoney")).compareTo(new BigDecimal(price)) < 0) throw new StandInServer.Fail(-11, "余额不足，请充值");
        }
        if (!c.str("invitationCode").isEmpty() && u != null && platformCodes.containsValue(c.str("invitationCode")))
            price = money(price).subtract(money(u.get("deductionAmount"))).max(BigDecimal.ZERO).toPlainString();
        Map<String, Object> o = newOrder(c, buyer, price, null);
        String h5 = server.host() + "h5/report/auth?orderId=" + o.get("orderId");
        Map<String, Object> data = State.map("orderId", o.get("orderId"), "appToH5Url", h5, "userId", buyer,
                "name", o.get("name"), "genReport", false, "agentType", 0, "registerType", 0, "token", "", "queryToken", "",
                "queryUserId", buyer, "encryptionToken", "", "exceptionEnum", "", "exceptionEnumMsg", "");
        if (t.get("verifyChannel").equals(3)) {
            o.put("status", "AUTH_REQUIRED");
            throw new StandInServer.Fail(5103, "查询人需先完成授权", data);
        }
        String promoter = c.str("shareUserId");
        if (!promoter.isEmpty() && state.users.containsKey(promoter) && Integer.valueOf(7).equals(state.user(promoter).get("accountType"))) {
            o.put("promoterId", promoter);
            o.put("linkId", c.str("linkId"));
            o.put("status", "OFFLINE_UNPAID");
        }
        return data;
    }

    private Map<String, Object> newOrder(StandInServer.Call c, String buyer, String price, String id) {
        Map<String, Object> t = templateOf(c.num("id", c.num("templateId", 0)));
        String mobile = c.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new StandInServer.Fail(400, "请输入查询人实名手机号");
        if (c.str("name").isBlank()) throw new StandInServer.Fail(400, "请输入正确的姓名");
        if (t.get("idcardRequired").equals(0) && c.str("idCard").length() != 18) throw new StandInServer.Fail(400, "请输入准确的身份证号码");
        if (t.get("fadadaAuth").equals(0)) {
            String sent = state.smsCodes.get(mobile);
            if (sent == null || !sent.equals(c.str("sms"))) throw new StandInServer.Fail(400, "验证码错误");
            state.smsCodes.remove(mobile);
        }
        Map<String, Object> o = State.map("orderId", id == null || id.isEmpty() ? "O" + state.nextId() : id,
                "userId", buyer, "templateId", t.get("id"), "templateName", t.get("name"), "reportType", t.get("reportType"),
                "name", c.str("name").trim(), "idCard", c.str("idCard"), "mobile", mobile, "uscc", c.str("uscc"), "vin", c.str("vin"),
                "price", price == null ? t.get("queryPrice") : price, "status", "CREATED", "createTime", System.currentTimeMillis(),
                "promoterId", c.str("shareUserId"), "enterpriseQuery", c.num("enterpriseQuery", 0));
        state.orders.put((String) o.get("orderId"), o);
        return o;
    }

    /** The paid order's report: generated, waiting for the subject's authorization, or for bills. */
    private String createReport(Map<String, Object> o) {
        Map<String, Object> t = templateOf((Integer) o.get("templateId"));
        o.put("reportId", "R" + o.get("orderId"));
        o.put("status", Boolean.TRUE.equals(t.get("spReport")) ? "AUTH_PENDING" : FLOW.equals(t.get("reportType")) ? "UPLOAD_PENDING" : "DONE");
        if ("DONE".equals(o.get("status"))) o.put("completedAt", System.currentTimeMillis());
        return (String) o.get("reportId");
    }

    private String authUrl(Map<String, Object> o) {
        return server.host() + "h5/auth?orderId=" + o.get("orderId");
    }

    /** Takes [amount] from the user's balance, or fails with -11 when it doesn't cover it. */
    private void pay(String userId, String amount) {
        Map<String, Object> u = state.user(userId);
        BigDecimal left = money(u.get("availableMoney")).subtract(money(amount));
        if (left.signum() < 0) throw new StandInServer.Fail(-11, "余额不足，请充值");
        u.put("availableMoney", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** The enterprises a person is registered with, as the business register would answer (from the input). */
    static List<Map<String, Object>> enterprises(String name, String idCard) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (name == null || name.isEmpty() || idCard == null || idCard.length() != 18) return out;
        int sum = 0;
        for (char ch : idCard.toCharArray()) if (Character.isDigit(ch)) sum += ch - '0';
        String[] kinds = {"商贸有限公司", "科技有限公司", "餐饮店"};
        String[] status = {"存续", "在营（开业）", "注销"};
        for (int i = 0; i < sum % 4; i++) {
            out.add(State.map("entName", name.charAt(0) + "氏" + kinds[i], "creditCode", "91" + idCard.substring(0, 15) + i,
                    "regStatus", status[i], "relationshipTypes", new String[]{i == 0 ? "法定代表人" : "股东"}));
        }
        return out;
    }

    private List<Map<String, Object>> myReports(StandInServer.Call c, String who, boolean done) {
        String me = c.user();
        String keyword = c.str("keyword");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders(o -> me.equals(o.get(who)) && o.get("reportId") != null && o.get("deleted") == null
                && "DONE".equals(o.get("status")) == done)) {
            if (done && !keyword.isEmpty() && !(o.get("name") + " " + o.get("templateName")).contains(keyword)) continue;
            if (!c.str("templateId").isEmpty() && !c.str("templateId").equals(String.valueOf(o.get("templateId")))) continue;
            Map<String, Object> subject = State.map("maskedName", mask(o.get("name"), 1, 0), "maskedMobile", mask(o.get("mobile"), 3, 4),
                    "maskedIdCard", mask(o.get("idCard"), 6, 4));
            Map<String, Object> r = State.map("orderId", o.get("orderId"), "reportId", o.get("reportId"), "reportType", o.get("reportType"),
                    "title", o.get("templateName"), "subject", subject, "templateId", o.get("templateId"));
            if (done) {
                r.putAll(State.map("reportCode", "BG" + o.get("orderId"), "completedAt", o.get("completedAt"),
                        "completedAtText", time(o.get("completedAt")), "queryPrice", o.get("price"), "deletable", true,
                        "downloadable", false, "queryMode", "SELF", "queryModeDesc", "本人查询"));
            } else {
                boolean auth = "AUTH_PENDING".equals(o.get("status"));
                boolean bills = "UPLOAD_PENDING".equals(o.get("status"));
                r.putAll(State.map("createdAt", o.get("createTime"), "createdAtText", time(o.get("createTime")), "amount", o.get("price"),
                        "status", o.get("status"), "action", auth ? "SHARE_AUTHORIZATION" : bills ? "MANAGE_BILLS" : "",
                        "actionUrl", bills ? server.host() + "h5/flow/bills?orderId=" + o.get("orderId") : "",
                        "spLevel", templateOf((Integer) o.get("templateId")).get("spLevel"), "spReport", auth,
                        "shareUserInfoVO", State.map("shareUserId", o.get("promoterId"), "maskedMobil", "")));
            }
            out.add(r);
        }
        return out;
    }

    private Object deleteReport(StandInServer.Call c, String who) {
        String reportId = c.path.substring(c.path.lastIndexOf('/') + 1);
        Map<String, Object> o = first(orders(x -> reportId.equals(x.get("reportId")) && c.user().equals(x.get(who))), x -> true);
        if (o == null || o.get("deleted") != null) throw new StandInServer.Fail(400, "报告不存在");
        o.put("deleted", true);
        return null;
    }

    /** An offline-payment order as the dealer's unfinished list shows it. */
    private Map<String, Object> record(Map<String, Object> o) {
        Map<String, Object> t = templateOf((Integer) o.get("templateId"));
        return State.map("id", o.get("orderId"), "orderId", o.get("orderId"), "createTime", String.valueOf(o.get("createTime")),
                "createdAtText", time(o.get("createTime")), "maskedName", mask(o.get("name"), 1, 0), "maskedMobile", mask(o.get("mobile"), 3, 4),
                "maskedIdCard", mask(o.get("idCard"), 6, 4), "templateName", o.get("templateName"), "title", o.get("templateName"),
                "templateId", String.valueOf(o.get("templateId")), "queryPrice", o.get("price"), "retailPrice", o.get("price"),
                "costPrice", t.get("internalPrice"), "spReport", t.get("spReport"), "userId", o.get("promoterId"),
                "actionParam", String.valueOf(o.get("templateId")), "status", o.get("status"), "state", 0, "type", 0,
                "queryType", 1, "isEnterpriseQuery", o.get("enterpriseQuery"));
    }

    private Map<String, Object> prices(Map<String, Object> t, String price) {
        BigDecimal cost = money(t.get("internalPrice"));
        BigDecimal base = money(t.get("costPrice"));
        return State.map("price", money(price).toPlainString(), "cost", base.toPlainString(), "djcb", base.toPlainString(),
                "tjcb", cost.subtract(base).toPlainString(), "myCost", cost.toPlainString(),
                "income", money(price).subtract(cost).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** A dealer's link: the SMS code sent to his contact number confirms it. */
    private Object generateLink(StandInServer.Call c) {
        String me = c.user();
        String phone = c.str("contactNum");
        String sent = state.smsCodes.get(phone);
        if (sent == null || !sent.equals(c.str("sms"))) throw new StandInServer.Fail(400, "验证码错误");
        state.smsCodes.remove(phone);
        Map<String, Object> t = templateOf(c.num("templateId", 0));
        Map<String, Object> sub = c.num("subTemplateId", 0) > 0 ? templateOf(c.num("subTemplateId", 0)) : null;
        List<String> mobiles = new ArrayList<>();
        JsonElement list = c.json.get("specifiedUserMobiles");
        if (c.num("isSpecifiedUserQuery", 0) == 1 && list != null && list.isJsonArray())
            for (JsonElement m : list.getAsJsonArray()) mobiles.add(m.getAsString());
        boolean permanent = "true".equals(c.str("permanentValid")) || c.num("reportConfirmRequired", 0) == 1;
        int days = permanent ? 0 : c.num("validDays", 7);
        String id = "L" + state.nextId();
        long now = System.currentTimeMillis();
        Map<String, Object> l = State.map("id", id, "userId", me, "templateId", t.get("id"), "templateName", t.get("name"),
                "subTemplateId", sub == null ? 0 : sub.get("id"), "subTemplateName", sub == null ? "" : sub.get("name"),
                "retailPrice", c.str("retailPrice"), "subRetailPrice", c.str("subRetailPrice"),
                "validDays", permanent ? "" : String.valueOf(days), "expireAt", permanent ? 0L : now + days * 86_400_000L,
                "expireTime", permanent ? "长期有效" : time(now + days * 86_400_000L), "createTime", time(now),
                "isSpecifiedUserQuery", mobiles.isEmpty() ? 0 : 1, "mobiles", mobiles, "industry", t.get("industry"),
                "isEnterpriseReport", t.get("isEnterpriseReport"), "isSpReport", Boolean.TRUE.equals(t.get("spReport")) ? "Y" : "N",
                "url", server.host() + "h5/query?shareUserId=" + me + "&linkId=" + id, "companyId", "", "companyCode", "",
                "companyName", "", "check", false, "contactPhoneNum", phone, "showReportDetail", c.num("showReportDetail", 0),
                "reportConfirmRequired", c.num("reportConfirmRequired", 0));
        links.put(id, l);
        Map<String, Object> out = new LinkedHashMap<>(l);
        out.put("templateId", String.valueOf(t.get("id")));
        out.put("subTemplateId", String.valueOf(l.get("subTemplateId")));
        out.put("isPaymentRequired", false);
        out.put("state", "0");
        return out;
    }

    /** 0 while a link can still be used, 1 once stopped or expired. */
    private static int linkState(Map<String, Object> l) {
        long expireAt = (Long) l.get("expireAt");
        return l.get("stopped") != null || expireAt > 0 && expireAt < System.currentTimeMillis() ? 1 : 0;
    }

    private Map<String, Object> link(String id, String userId) {
        Map<String, Object> l = links.get(id);
        if (l == null || !userId.equals(l.get("userId"))) throw new StandInServer.Fail(400, "链接不存在");
        return l;
    }

    static Map<String, Object> page(List<Map<String, Object>> rows, int page, int size) {
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        return State.map("current", page, "size", size, "total", rows.size(), "pages", (rows.size() + size - 1) / size,
                "records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Call c) {
        return page(rows, c.num("page", 1), c.num("size", 20));
    }

    private static <T> List<T> select(Iterable<T> all, Predicate<T> which) {
        List<T> out = new ArrayList<>();
        for (T x : all) if (which.test(x)) out.add(x);
        return out;
    }

    private static <T> T first(List<T> all, Predicate<T> which) {
        for (T x : all) if (which.test(x)) return x;
        return null;
    }

    private static boolean blank(Object s) {
        return s == null || s.toString().isBlank();
    }

    private static BigDecimal money(Object s) {
        return blank(s) ? BigDecimal.ZERO : new BigDecimal(s.toString());
    }

    /** [s] with all but its first [head] and last [tail] characters starred. */
    static String mask(Object s, int head, int tail) {
        String v = s == null ? "" : s.toString();
        if (v.length() <= head + tail) return v;
        return v.substring(0, head) + "*".repeat(v.length() - head - tail) + v.substring(v.length() - tail);
    }

    private static String time(Object millis) {
        return millis == null ? "" : State.time((Long) millis);
    }
}
