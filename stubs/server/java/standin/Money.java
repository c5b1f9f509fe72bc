// Part of the backend stand-in (StandInServer): the cashier, agents, withdrawals, balance, income and the web container's calls.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Payments open an order and answer what the wallet SDKs need; nothing here marks an SDK payment paid
 * (the SDK stand-ins answer unpaid), only the balances pay at once. The shell coin balance is the user's
 * "availableMoney" (Reports pays reports from it), the withdrawable balance its "canWithdrawMoney".
 */
final class Money {
    private static final BigDecimal MIN_WITHDRAWAL = new BigDecimal("1.00");
    private static final BigDecimal MAX_WITHDRAWAL = new BigDecimal("5000.00");
    private static final int WITHDRAWALS_A_DAY = 3;
    /** S membership fees by equity type, as BusinessAreas' equity types set them. */
    private static final Map<String, String> S_FEES = Map.of("SUPER", "999.00", "SUPER_PLUS", "1999.00");
    /** Pay channels: pacId, payWithdrawWay, appChannelPull, and the payTypes that offer them. */
    private static final String[][] PAY_CHANNELS = {
            {"PAC_WX", "wx", "sdk", "GENERAL_AGENT,S_ANNUAL_FEE,COOPERATIVE_MERCHANT"},
            {"PAC_ALI", "ali", "sdk", "GENERAL_AGENT,COOPERATIVE_MERCHANT"},
            {"PAC_ALI_H5", "ali", "h5", "S_ANNUAL_FEE"}};
    /** Withdrawal channels: pacId, payWithdrawWay, thirdChannel, fee rate. */
    private static final String[][] WITHDRAW_CHANNELS = {
            {"W_ALI", "ali", "", "0.010"}, {"W_WX", "wx", "", "0.010"},
            {"W_YB", "bank", "yee_pay", "0.005"}, {"W_YZH", "bank", "yun_zhang_hu", "0.006"}};
    /** Shell coin recharge offers: activityId, realMoney (paid), entryMoney (credited). */
    private static final String[][] RECHARGES = {{"1", "100", "100"}, {"2", "200", "210"}, {"3", "500", "530"}, {"4", "1000", "1080"}};
    private static final String[][] BANKS = {{"ICBC", "工商银行"}, {"CCB", "建设银行"}, {"ABC", "农业银行"}, {"BOC", "中国银行"}, {"CMB", "招商银行"}};
    private static final Map<Integer, String> INCOME_TYPES = Map.of(1, "下级收益", 2, "邀请奖励", 3, "平级提现奖励", 4, "直推收益");

    private final StandInServer server;
    private final State state;
    /** ID numbers that completed a yun_zhang_hu withdrawal (signed with that channel). */
    private final Set<String> yzhSigned = ConcurrentHashMap.newKeySet();

    Money(StandInServer server) {
        this.server = server;
        this.state = server.state;
        state.sysDict.putIfAbsent("SUPERAGENTS_MAXIMUM_PRICE", "500");
        state.sysDict.putIfAbsent("SUPERAGENTS_ANNUAL_FEE", "1999.00");
        state.sysDict.putIfAbsent("MERCHANT_MANUAL_REVIEW", "0");
        state.sysDict.putIfAbsent("CUSTOMER_SERVICE_CODE", "kf_qr.png");
        // the cashier
        server.on("pay/pw/appPayConfig", this::payConfig);
        server.on("pay/pay/payPre", this::payPre);
        server.on("mobile/hd/pd/pay", c -> groupBuyPay(c, false));
        server.on("mobile/hd/pd/directQueryPay", c -> groupBuyPay(c, true));
        server.on("superBonus/rechargeSAnnualFee", this::annualFee);
        server.on("mobile/pay/alipay", this::oldPay);
        server.on("mobile/pay/getAppPayConfig", c -> State.map("ali", 0, "bk", 0, "msPay", 1, "payConfId", "PAC_ALI",
                "payType", 1, "wx", 0, "wxGzhAppid", "", "yl", 1));
        // super agent
        server.on("mobile/app/setFixedDividendMoney", this::setAgentPrice);
        server.on("mobile/app/channelManagerIcon", c -> "qr_manager_" + state.superiorOf.getOrDefault(c.user(), "platform") + ".png");
        server.on("mobile/appIncome/withdrawalAmountPay", this::payAgentFee);
        // promoter applications
        server.on("report/openService/personalName/generation", c -> {
            String mobile = String.valueOf(state.user(c.user()).get("userMobile"));
            return "推广方" + mobile.substring(Math.max(0, mobile.length() - 4));
        });
        server.on("mobile/app/upgradeCompany", this::applyAgent);
        server.on("mobile/app/viewCompany", c -> {
            Map<String, Object> a = state.agentApplications.get(c.str("userId").isEmpty() ? c.user() : c.str("userId"));
            if (a == null) throw new StandInServer.Fail(400, "暂无申请记录");
            return a;
        });
        // withdrawals
        server.on("report/accountFlow/page", this::accountFlows);
        server.on("superWithDrawal/getCondition", c -> State.map("content", "每日可提现" + WITHDRAWALS_A_DAY + "次，单次"
                        + MIN_WITHDRAWAL + "~" + MAX_WITHDRAWAL + "元，1-3个工作日到账", "minWithdrawalAmount", MIN_WITHDRAWAL.toPlainString(),
                "withDrawCount", String.valueOf(WITHDRAWALS_A_DAY), "withdrawAmount", MAX_WITHDRAWAL.toPlainString()));
        server.on("mobile/pay/getWithdrawalRemarks", c -> State.map("bonusMoney", fmt(withdrawable(c.user())),
                "prompt", "提现将收取手续费", "remark", "支付宝、微信提现手续费1%，银行卡提现手续费0.5%~0.6%"));
        server.on("pay/pw/appWithdrawalConfig", this::withdrawChannels);
        server.on("pay/wit/lastWithdrawalInfo", this::lastWithdrawal);
        server.on("pay/ali/aliAuthInfo", c -> {
            channel(WITHDRAW_CHANNELS, c.str("pacId"));
            // A real Alipay auth info string is signed with the app's private key, but this one
            // has no sign field and a fixed app_id.
            return State.map("signContent", "apiname=com.alipay.account.auth&app_id=STANDIN&biz_type=openservice"
                    + "&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT&target_id=" + state.nextId());
        });
        // No call goes to Alipay or WeChat here. Any non-blank code is accepted, and the nickname
        // is built from the code's last four characters rather than from the account the service
        // would report.
        server.on("pay/ali/aliUserInfo", c -> State.map("nickName", account("支付宝用户", c.str("authCode"), "支付宝授权失败，请重新授权")));
        server.on("pay/wx/wxUserInfo", c -> {
            String nick = account("微信用户", c.str("code"), "微信授权失败，请重新授权");
            // WeChat issues the openId for a real account. Here the openId is the hex hash of the
            // code, so the same code always gives the same openId.
            return State.map("openId", "o" + Integer.toHexString(c.str("code").hashCode()), "nickName", nick);
        });
        server.on("plus/withdrawal", this::withdraw);
        server.on("mobile/pay/getAllBank", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] b : BANKS) out.add(State.map("bankCode", b[0], "name", b[1]));
            return out;
        });
        server.on("mobile/card/validate", c -> {
            if (!cardNumber(c.str("cardNo"))) throw new StandInServer.Fail(400, "银行卡号不正确");
            return "校验通过";
        });
        server.on("mobile/pay/checkYzhSign", c -> {
            String idCard = c.str("idCard");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new StandInServer.Fail(400, "身份证号格式不正确");
            boolean signed = yzhSigned.contains(idCard.toUpperCase());
            return State.map("isSign", signed ? 1 : 0, "url", signed ? "" : server.host() + "h5/yzh/sign?idCard=" + idCard);
        });
        // shell coin balance and recharge
        server.on("mobile/appBk/getBkDetail", c -> shellDetail(c.str("id").isEmpty() ? c.user() : c.str("id")));
        server.on("report/wealth/shellBalance/flowPage", this::shellFlows);
        server.on("mobile/app/bkRechargeDiscount", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] r : RECHARGES) {
                out.add(State.map("isSelect", false, "activityId", Integer.parseInt(r[0]), "realMoney", r[1], "entryMoney", r[2],
                        "giveMoney", new BigDecimal(r[2]).subtract(new BigDecimal(r[1])).toPlainString()));
            }
            return out;
        });
        // income
        server.on("mobile/appIncome/incomeMoneyDetail", this::incomeSummary);
        server.on("report/wealth/findDistributionType", this::incomeTypes);
        server.on("report/wealth/totalIncomeDetailPage", this::incomePage);
        // the web container
        server.on("mobile/app/getAppSysCompanyCustomer", c -> {
            String[] kf = state.sysDict.getOrDefault("COMPANY_WECHAT_ID_URL", "beirong_service,").split(",", 2);
            return State.map("type", 2, "wechat", kf[0], "wechatUrl", kf.length > 1 ? kf[1] : "", "corpId", "");
        });
        server.on("system/common/uploadImage", c -> {
            String name = c.str("file").isEmpty() ? "upload.png" : c.str("file");
            return new StandInServer.Reply(null, server.host() + "img/" + state.nextId() + "_" + name);
        });
    }

    // ---- the cashier

    private Object payConfig(StandInServer.Call c) {
        Map<String, Object> u = state.user(c.user());
        String payType = c.str("payType");
        List<Map<String, Object>> vos = new ArrayList<>();
        for (String[] ch : PAY_CHANNELS) {
            if (!List.of(ch[3].split(",")).contains(payType)) continue;
            vos.add(State.map("pacId", ch[0], "payWithdrawWay", ch[1], "app", "Y", "h5", "N", "appChannelPull", ch[2],
                    "appPullH5Path", "h5".equals(ch[2]) ? server.host() + "h5/pay/cashier?pacId=" + ch[0] : "", "money", "", "chack", 1));
        }
        Map<String, Object> out = State.map("appConfigVos", vos);
        if ("S_ANNUAL_FEE".equals(payType)) {
            String balance = fmt(withdrawable(c.userId));
            out.put("accountInfo", State.map("accountId", c.userId, "bonusMoney", balance, "businessId", c.userId,
                    "createDate", "", "freezeMoney", "0.00", "totalBonusMoney", balance, "totalConsumeMoney", "0.00",
                    "totalPreferentialMoney", "0.00", "totalRechargeMoney", "0.00", "totalRefundMoney", "0.00",
                    "totalWithdrawalMoney", "0.00", "type", 1, "useMoney", balance));
        }
        if ("GENERAL_AGENT".equals(payType)) out.put("bkDetail", shellDetail(String.valueOf(u.get("userId"))));
        return out;
    }

    private Object payPre(StandInServer.Call c) {
        String user = c.user();
        String[] ch = channel(PAY_CHANNELS, c.str("payAppConfigId"));
        String payType = c.str("payType");
        BigDecimal amount;
        switch (payType) {
            case "GENERAL_AGENT": {
                Map<String, Object> o = state.orders.get(c.str("orderId"));
                if (o == null || !user.equals(o.get("userId"))) throw new StandInServer.Fail(400, "订单不存在");
                amount = money(o.get("price"));
                break;
            }
            case "S_ANNUAL_FEE":
                amount = money(S_FEES.get(equityType(c.json)));
                break;
            case "COOPERATIVE_MERCHANT":
                amount = money(recharge(c.str("activityId"))[1]);
                break;
            default:
                throw new StandInServer.Fail(400, "不支持的支付类型");
        }
        Map<String, Object> pay = payInfo(open(user, payType, c.str("orderId"), amount, ch[1], "UNPAID"), ch[1], amount);
        Map<String, Object> wx = wxPay((String) pay.get("rechargeId"));
        return State.map("rechargeId", pay.get("rechargeId"), "alipaySDKString", pay.get("alipaySDKString"),
                "appid", wx.get("appId"), "partnerId", wx.get("partnerId"), "prepayId", wx.get("prepay_Id"),
                "noncestr", wx.get("nonceStr"), "timestamp", wx.get("timeStamp"), "sign", wx.get("paySign"),
                "packageValue", wx.get("packageValue"));
    }

    /** A group-buy order paid with shell coins (payWay 5) at once; WeChat (1) and Alipay (2) open an unpaid order. */
    private Object groupBuyPay(StandInServer.Call c, boolean queryNow) {
        String user = c.user();
        JsonObject payer = c.json.has("aliPayReqparam") && c.json.get("aliPayReqparam").isJsonObject()
                ? c.json.getAsJsonObject("aliPayReqparam") : new JsonObject();
        int payWay = payer.has("payWay") ? payer.get("payWay").getAsInt() : 0;
        BigDecimal amount = money(payer.has("payMoney") ? payer.get("payMoney").getAsString() : "");
        Map<String, Object> pd = state.pdOrders.get(c.str("userPdId"));
        if (pd == null || !user.equals(pd.get("userId"))) throw new StandInServer.Fail(400, "拼单不存在");
        if (Boolean.TRUE.equals(pd.get("paid"))) throw new StandInServer.Fail(400, "该拼单已支付");
        if (amount.signum() <= 0) throw new StandInServer.Fail(400, "支付金额不正确");
        String rechargeId;
        if (payWay == 5) {
            spendShells(user, amount, "拼单报告", "拼单支付");
            pd.put("paid", true);
            if (queryNow) pd.putIfAbsent("reportId", state.nextId());
            rechargeId = open(user, "GENERAL_AGENT", c.str("orderId"), amount, "beikebi", "PAID");
        } else if (payWay == 1 || payWay == 2) {
            rechargeId = open(user, "GENERAL_AGENT", c.str("orderId"), amount, payWay == 2 ? "ali" : "wx", "UNPAID");
        } else {
            throw new StandInServer.Fail(400, "不支持的支付方式");
        }
        Map<String, Object> pay = payInfo(rechargeId, payWay == 2 ? "ali" : "wx", amount);
        return State.map("alipaySDKString", pay.get("alipaySDKString"), "orderId", c.str("orderId"),
                "pdOrderId", pd.get("pdOrderId"), "pdPayStatus", payWay == 5 ? "PAID" : "UNPAID", "rechargeId", rechargeId,
                "reportId", pd.getOrDefault("reportId", ""), "url", "", "userPdId", c.str("userPdId"), "wxPayResult", wxPay(rechargeId));
    }

    /** The S membership paid from the withdrawable balance: a year from now, or from its end while it runs. */
    private Object annualFee(StandInServer.Call c) {
        String user = c.user();
        String type = c.str("equityType");
        String fee = S_FEES.get(type);
        if (fee == null) throw new StandInServer.Fail(400, "会员类型不存在");
        String sign = "SUPER".equals(type) ? "S" : "S+";
        spendWithdrawable(user, money(fee), "开通" + sign + "级推广方");
        Map<String, Object> m = state.equity.computeIfAbsent(user, k -> State.map("sign", "", "expireAt", 0L));
        long from = Math.max(System.currentTimeMillis(), ((Number) m.getOrDefault("expireAt", 0L)).longValue());
        m.put("sign", sign);
        m.put("expireAt", from + 365L * 86_400_000L);
        return null;
    }

    /** The older cashier's order (type 3: the super agent fee). */
    private Object oldPay(StandInServer.Call c) {
        String user = c.user();
        int way = c.num("payWay", 0);
        if (way != 1 && way != 2) throw new StandInServer.Fail(400, "不支持的支付方式");
        BigDecimal amount = c.num("type", 0) == 3 ? money(state.sysDict.get("SUPERAGENTS_ANNUAL_FEE")) : money(c.str("payMoney"));
        if (amount.signum() <= 0) throw new StandInServer.Fail(400, "支付金额不正确");
        String rid = open(user, c.num("type", 0) == 3 ? "SUPER_AGENT" : "REPORT", c.str("businessId"), amount, way == 2 ? "ali" : "wx", "UNPAID");
        return State.map("alipaySDKString", payInfo(rid, "ali", amount).get("alipaySDKString"), "rechargeId", rid, "wxPayResult", wxPay(rid));
    }

    private String open(String user, String payType, String orderId, BigDecimal amount, String way, String status) {
        String rid = state.nextId();
        state.payOrders.put(rid, State.map("rechargeId", rid, "userId", user, "payType", payType, "orderId", orderId,
                "amount", fmt(amount), "payWay", way, "status", status, "createTime", now()));
        return rid;
    }

    private static Map<String, Object> payInfo(String rid, String way, BigDecimal amount) {
        // Alipay's app payment order string carries signed request fields such as biz_content,
        // sign_type and sign. This stub's string has only app_id, method, out_trade_no and
        // total_amount and no signature, so the Alipay SDK would not take it as a real order.
        return State.map("rechargeId", rid, "alipaySDKString", "ali".equals(way)
                ? "app_id=STANDIN&method=alipay.trade.app.pay&out_trade_no=" + rid + "&total_amount=" + fmt(amount) : "");
    }

    private static Map<String, Object> wxPay(String rid) {
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        // WeChat Pay expects a prepay id that WeChat issues and a paySign computed over the
        // request with the merchant's key. Here nonceStr and paySign are Java string hashes, and
        // the prepay id is the order id with a prefix, so the WeChat SDK would not accept these as
        // a real payment.
        return State.map("appId", "wx_standin", "nonceStr", Integer.toHexString(rid.hashCode()), "packageValue", "Sign=WXPay",
                "partnerId", "standin", "paySign", Integer.toHexString((rid + stamp).hashCode()), "prepay_Id", "wx" + rid,
                "signType", "RSA", "timeStamp", stamp);
    }

    private static String equityType(JsonObject json) {
        JsonElement fee = json.get("sannualFee");
        return fee != null && fee.isJsonObject() && fee.getAsJsonObject().has("equityType")
                ? fee.getAsJsonObject().get("equityType").getAsString() : "";
    }

    // ---- super agent

    private Object setAgentPrice(StandInServer.Call c) {
        Map<String, Object> u = state.user(c.user());
        int max = Integer.parseInt(state.sysDict.get("SUPERAGENTS_MAXIMUM_PRICE"));
        int price = c.num("money", 0);
        if (price <= 0 || price > max) throw new StandInServer.Fail(400, "利润价需在1~" + max + "元之间");
        u.put("fixedDividendMoney", price);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"accountType", "agentState", "availableMoney", "companyType", "customPrice", "isReal",
                "isSubordinates", "superAgentState", "totalIncomeMoney", "tradeType", "userId", "userMobile", "userType"}) {
            out.put(k, u.get(k));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> company = (Map<String, Object>) u.getOrDefault("companyInfo", Map.of());
        out.put("bkAccountConmpany", company.getOrDefault("companyId", ""));
        out.put("bkAccountUser", u.get("userMobile"));
        out.put("companyCode", company.getOrDefault("companyCode", ""));
        out.put("companyId", company.getOrDefault("companyId", ""));
        out.put("isDistribution", company.getOrDefault("isDistribution", 0));
        out.put("isWithdraw", company.getOrDefault("isWithdraw", 0));
        out.put("superAgentDate", u.getOrDefault("superAgentDate", ""));
        return out;
    }

    private Object payAgentFee(StandInServer.Call c) {
        String user = c.user();
        if (money(c.str("payMoney")).compareTo(money(state.sysDict.get("SUPERAGENTS_ANNUAL_FEE"))) != 0) {
            throw new StandInServer.Fail(400, "支付金额与年费不符");
        }
        Map<String, Object> u = state.user(user);
        if (u.get("fixedDividendMoney") == null) throw new StandInServer.Fail(400, "请先设置利润价");
        spendShells(user, money(c.str("payMoney")), "", "超级代理年费"); // the balance PayAgentActivity shows and compares
        u.put("superAgentState", 1);
        u.put("superAgentDate", now());
        return "支付成功";
    }

    // ---- promoter applications

    private Object applyAgent(StandInServer.Call c) {
        String user = c.user();
        Map<String, Object> u = state.user(user);
        if (!Integer.valueOf(1).equals(u.get("isReal"))) {
            throw new StandInServer.Fail(4020, "您还未完成实名认证，暂不满足成为推广方的条件");
        }
        Map<String, Object> old = state.agentApplications.get(user);
        if (old != null && Integer.valueOf(0).equals(old.get("status"))) throw new StandInServer.Fail(400, "您的申请正在审核中");
        int companyType = c.num("companyType", 0);
        if (c.num("tradeType", -1) <= 0) throw new StandInServer.Fail(400, "请选择场景");
        if (c.str("userName").length() < 2) throw new StandInServer.Fail(400, "推广展示昵称至少2个字符");
        if (c.str("companyName").isEmpty()) throw new StandInServer.Fail(400, companyType == 2 ? "请输入企业名称" : "请输入个人姓名");
        if (companyType == 2) {
            for (String k : new String[]{"master", "businessLicense", "headPhoto", "workplacePhoto"}) {
                if (c.str(k).isEmpty()) throw new StandInServer.Fail(400, "企业资料不完整: " + k);
            }
        } else if (companyType != 1) {
            throw new StandInServer.Fail(400, "请选择主体类型");
        }
        boolean direct = "1".equals(state.sysDict.get("MERCHANT_MANUAL_REVIEW"));
        String time = now();
        Map<String, Object> a = State.map("accountType", companyType == 1 ? 1 : 0, "auditingDate", time,
                "auditingList", List.of(State.map("auditingDate", time, "auditingDescribe", direct ? "已通过" : "申请已提交，等待审核",
                        "auditingStatus", direct ? 1 : 0, "auditingUser", "", "auditingUserName", "", "companyId", "",
                        "createDate", time, "id", state.nextId())),
                "channelManager", "", "companyCode", "", "companyId", old == null ? state.nextId() : old.get("companyId"),
                "createDate", time, "customPrice", 0, "fixedDividendMoney", 0, "isAuditing", direct ? 0 : 1,
                "isDistribution", 0, "isSms", 0, "isSubordinates", 0, "isWithdraw", 0, "overdrawMoney", 0, "parentId", "",
                "parentName", "", "phone", u.get("userMobile"), "phoneEncrypt", 0, "status", direct ? 1 : 0,
                "superAgentDate", "", "totalRechargeMoney", 0, "useMoney", 0, "userId", user);
        for (String k : new String[]{"companyName", "master", "userName", "weChat", "email", "applyChannel", "businessLicense",
                "headPhoto", "workplacePhoto", "otherPhoto", "personalQualifications", "logo"}) a.put(k, c.str(k));
        for (String k : new String[]{"companyType", "tradeType", "position"}) a.put(k, c.num(k, 0));
        ((Map<String, Object>) ((List<?>) a.get("auditingList")).get(0)).put("companyId", a.get("companyId"));
        state.agentApplications.put(user, a);
        u.put("agentState", direct ? 0 : 2);
        return null;
    }

    // ---- withdrawals

    private Object accountFlows(StandInServer.Call c) {
        String user = c.user();
        String direction = c.str("flowChangeType"), from = c.str("startTime"), to = c.str("endTime");
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (state.accountFlows) {
            for (Map<String, Object> f : state.accountFlows) if (user.equals(f.get("userId"))) rows.add(f);
        }
        synchronized (state.incomes) {
            for (Map<String, Object> i : state.incomes) {
                if (!user.equals(i.get("userId"))) continue;
                int status = ((Number) i.getOrDefault("status", 0)).intValue();
                rows.add(State.map("userId", user, "flowChangeType", "income", "title", typeName(i), "bizType", "income",
                        "amount", fmt(money(i.get("amount"))), "reportName", i.get("reportName"),
                        "createTime", time((Long) i.get("time")), "statusDesc", status == 1 ? "待入账" : status == 2 ? "冻结中" : "已入账",
                        "withdrawalStatus", "", "distributionStatus", status == 1 ? "WAIT" : "DONE"));
            }
        }
        rows.removeIf(f -> !direction.isEmpty() && !direction.equals(f.get("flowChangeType"))
                || !from.isEmpty() && ((String) f.get("createTime")).compareTo(from) < 0
                || !to.isEmpty() && ((String) f.get("createTime")).compareTo(to) > 0);
        rows.sort((a, b) -> ((String) b.get("createTime")).compareTo((String) a.get("createTime")));
        return Reports.page(rows, c.num("page", 1), c.num("size", 10));
    }

    private Object withdrawChannels(StandInServer.Call c) {
        String user = c.user();
        BigDecimal amount = withdrawalAmount(user, c.str("withdrawalMoney"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] ch : WITHDRAW_CHANNELS) {
            BigDecimal fee = amount.multiply(new BigDecimal(ch[3])).setScale(2, RoundingMode.HALF_UP);
            out.add(State.map("pacId", ch[0], "payWithdrawWay", ch[1], "thirdChannel", ch[2], "sign", 0,
                    "commission", fmt(fee), "entryMoney", fmt(amount.subtract(fee)), "check", false));
        }
        return out;
    }

    /** The amount asked for, checked against the rules and the user's balance and today's withdrawals. */
    private BigDecimal withdrawalAmount(String user, String asked) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(asked.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail(400, "请输入正确的提现金额");
        }
        if (amount.compareTo(MIN_WITHDRAWAL) < 0) throw new StandInServer.Fail(400, "单次提现金额不能低于" + MIN_WITHDRAWAL + "元");
        if (amount.compareTo(MAX_WITHDRAWAL) > 0) throw new StandInServer.Fail(400, "单次提现金额不能超过" + MAX_WITHDRAWAL + "元");
        if (amount.compareTo(withdrawable(user)) > 0) throw new StandInServer.Fail(400, "可提现余额不足");
        String today = now().substring(0, 10);
        int count = 0;
        synchronized (state.withdrawals) {
            for (Map<String, Object> w : state.withdrawals) {
                if (user.equals(w.get("userId")) && ((String) w.get("createTime")).startsWith(today)) count++;
            }
        }
        if (count >= WITHDRAWALS_A_DAY) throw new StandInServer.Fail(400, "今日提现次数已用完");
        return amount;
    }

    private Object lastWithdrawal(StandInServer.Call c) {
        String user = c.user(), pac = c.str("pacId");
        Map<String, Object> last = null;
        synchronized (state.withdrawals) {
            for (Map<String, Object> w : state.withdrawals) if (user.equals(w.get("userId")) && pac.equals(w.get("pacId"))) last = w;
        }
        if (last == null) return State.map();
        String way = (String) last.get("way");
        return State.map("realName", last.get("realName"), "withdrawalsAccount", last.get("account"),
                "nickName", last.get("nickName"), "wxName", last.get("nickName"), "idCard", last.get("idCard"),
                "cardNo", "bank".equals(way) ? last.get("account") : "", "openId", "wx".equals(way) ? last.get("account") : "",
                "withdrawalsCode", last.get("bankCode"));
    }

    private Object withdraw(StandInServer.Call c) {
        String user = c.user();
        Map<String, Object> u = state.user(user);
        String[] ch = channel(WITHDRAW_CHANNELS, c.str("pacId"));
        String mobile = String.valueOf(u.get("userMobile"));
        String sent = state.smsCodes.get(mobile);
        if (sent == null || !sent.equals(c.str("smsCode"))) throw new StandInServer.Fail(400, "验证码错误");
        BigDecimal amount = withdrawalAmount(user, c.str("withdrawalMoney"));
        String account = c.str("alipayUserId");
        if (account.isEmpty()) throw new StandInServer.Fail(400, "bank".equals(ch[1]) ? "请输入银行卡号" : "请绑定提现账户");
        if ("bank".equals(ch[1]) && !cardNumber(account)) throw new StandInServer.Fail(400, "银行卡号不正确");
        if ("yun_zhang_hu".equals(ch[2]) && (c.str("realName").isEmpty() || c.str("idCard").isEmpty())) {
            throw new StandInServer.Fail(400, "请填写真实姓名和身份证号");
        }
        state.smsCodes.remove(mobile);
        BigDecimal fee = amount.multiply(new BigDecimal(ch[3])).setScale(2, RoundingMode.HALF_UP);
        String wayName = "ali".equals(ch[1]) ? "支付宝" : "wx".equals(ch[1]) ? "微信" : "银行卡";
        Map<String, Object> flow = spendWithdrawable(user, amount, "提现");
        flow.put("bizType", "withdrawal");
        flow.put("withdrawalWay", wayName);
        flow.put("withdrawalAccount", Reports.mask(account, 3, 4));
        flow.put("commission", fmt(fee));
        flow.put("realMoney", fmt(amount.subtract(fee)));
        flow.put("withdrawalStatus", "PROCESSING");
        flow.put("statusDesc", "提现中");
        state.withdrawals.add(State.map("userId", user, "pacId", ch[0], "way", ch[1], "account", account,
                "realName", c.str("realName"), "idCard", c.str("idCard"), "nickName", c.str("trueName"),
                "bankCode", c.str("bankCode"), "amount", fmt(amount), "commission", fmt(fee), "createTime", now()));
        if ("yun_zhang_hu".equals(ch[2])) yzhSigned.add(c.str("idCard").toUpperCase());
        return State.map("remark", "提现申请已提交，预计1-3个工作日到账");
    }

    private static String account(String kind, String code, String failure) {
        if (code.isBlank()) throw new StandInServer.Fail(400, failure);
        return kind + code.substring(Math.max(0, code.length() - 4));
    }

    /** A bank card number: 16 to 19 digits that pass the Luhn check. */
    private static boolean cardNumber(String no) {
        if (!no.matches("\\d{16,19}")) return false;
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    // ---- shell coins

    private Map<String, Object> shellDetail(String userId) {
        Map<String, Object> u = state.user(userId);
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        for (Map<String, Object> f : flows(state.shellFlows, userId)) {
            BigDecimal v = money(f.get("signedAmount"));
            if (v.signum() >= 0) in = in.add(v); else out = out.subtract(v);
        }
        String balance = fmt(money(u.get("availableMoney")));
        return State.map("totalConsumeMoney", fmt(out), "totalRechargeMoney", fmt(in), "useMoney", fmt(out),
                "useMoneyGive", fmt(money(u.get("shellGive"))), "totalMoney", balance, "availableMoney", balance);
    }

    private Object shellFlows(StandInServer.Call c) {
        String tab = c.str("tab"), from = c.str("startTime"), to = c.str("endTime");
        List<Map<String, Object>> rows = flows(state.shellFlows, c.user());
        rows.removeIf(f -> !tab.isEmpty() && !tab.equals(String.valueOf(f.get("changeType")))
                || !from.isEmpty() && ((String) f.get("occurTime")).compareTo(from) < 0
                || !to.isEmpty() && ((String) f.get("occurTime")).compareTo(to) > 0);
        rows.sort((a, b) -> ((String) b.get("occurTime")).compareTo((String) a.get("occurTime")));
        return Reports.page(rows, c.num("page", 1), c.num("size", 20));
    }

    private void spendShells(String user, BigDecimal amount, String reportName, String title) {
        Map<String, Object> u = state.user(user);
        BigDecimal left = money(u.get("availableMoney")).subtract(amount);
        if (left.signum() < 0) throw new StandInServer.Fail(-11, "余额不足，请充值");
        u.put("availableMoney", fmt(left));
        state.shellFlows.add(State.map("id", state.nextId(), "userId", user, "changeType", 1, "signedAmount", amount.negate().doubleValue(),
                "title", title, "reportName", reportName, "occurTime", now(), "statementCategory", 1, "amountType", 1,
                "amountTypeName", "消费", "directionLabel", "支出"));
    }

    /** Takes [amount] from the withdrawable balance and records the flow, which it returns. */
    private Map<String, Object> spendWithdrawable(String user, BigDecimal amount, String title) {
        Map<String, Object> u = state.user(user);
        BigDecimal left = withdrawable(user).subtract(amount);
        if (left.signum() < 0) throw new StandInServer.Fail(400, "可提现余额不足");
        u.put("canWithdrawMoney", fmt(left));
        Map<String, Object> flow = State.map("userId", user, "flowChangeType", "expend", "title", title, "bizType", "pay",
                "amount", fmt(amount), "createTime", now(), "statusDesc", "已扣款", "withdrawalStatus", "", "distributionStatus", "");
        state.accountFlows.add(flow);
        return flow;
    }

    private BigDecimal withdrawable(String user) {
        return money(state.user(user).get("canWithdrawMoney"));
    }

    private String[] recharge(String activityId) {
        for (String[] r : RECHARGES) if (r[0].equals(activityId)) return r;
        throw new StandInServer.Fail(400, "充值活动不存在");
    }

    // ---- income

    private Object incomeSummary(StandInServer.Call c) {
        String user = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        long now = System.currentTimeMillis(), day = now - now % 86_400_000L;
        long month = monthStart(0), lastMonth = monthStart(-1);
        BigDecimal total = BigDecimal.ZERO, today = BigDecimal.ZERO, thisMonth = BigDecimal.ZERO, last = BigDecimal.ZERO,
                frozen = BigDecimal.ZERO, invites = BigDecimal.ZERO, sales = BigDecimal.ZERO, salesToday = BigDecimal.ZERO;
        int salesNum = 0, salesTodayNum = 0;
        for (Map<String, Object> i : incomes(user, null, "", "")) {
            BigDecimal v = money(i.get("amount"));
            long t = (Long) i.get("time");
            int type = ((Number) i.get("type")).intValue();
            total = total.add(v);
            if (t >= day) today = today.add(v);
            if (t >= month) thisMonth = thisMonth.add(v);
            if (t >= lastMonth && t < month) last = last.add(v);
            if (((Number) i.getOrDefault("status", 0)).intValue() == 2) frozen = frozen.add(v);
            if (type == 2) invites = invites.add(v);
            if (type == 4) {
                sales = sales.add(v);
                salesNum++;
                if (t >= day) {
                    salesToday = salesToday.add(v);
                    salesTodayNum++;
                }
            }
        }
        int partners = 0;
        for (String parent : state.superiorOf.values()) if (parent.equals(user)) partners++;
        return State.map("cashEarnedMoney", fmt(invites), "freezeMoney", fmt(frozen), "invitedPartnersNum", partners,
                "lastMonthBonusMoney", fmt(last), "thisMonthBonusMoney", fmt(thisMonth), "todayBonusMoney", fmt(today),
                "totalBonusMoney", fmt(total), "totalConsumeMoney", shellDetail(user).get("totalConsumeMoney"),
                "totalRefundMoney", "0.00", "totalSalesMoney", fmt(sales), "totalSalesNum", salesNum,
                "todaySalesNum", String.valueOf(salesTodayNum), "todaySalesMoney", fmt(salesToday));
    }

    private Object incomeTypes(StandInServer.Call c) {
        String user = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        List<Map<String, Object>> all = incomes(user, null, c.str("startTime"), c.str("endTime"));
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(State.map("data", all.size(), "name", "全部", "type", 100, "isShowArrow", false));
        for (int type : new int[]{4, 1, 2, 3}) {
            out.add(State.map("data", incomes(user, type, c.str("startTime"), c.str("endTime")).size(),
                    "name", INCOME_TYPES.get(type), "type", type, "isShowArrow", false));
        }
        return out;
    }

    private Object incomePage(StandInServer.Call c) {
        String user = c.user();
        Integer type = c.str("type").isEmpty() ? null : c.num("type", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> i : incomes(user, type, c.str("startTime"), c.str("endTime"))) {
            String from = (String) i.getOrDefault("fromUserId", "");
            Map<String, Object> f = from.isEmpty() ? null : state.users.get(from);
            rows.add(State.map("typeName", typeName(i), "businessId", String.valueOf(i.get("time")), "money", fmt(money(i.get("amount"))),
                    "createDate", time((Long) i.get("time")), "status", ((Number) i.getOrDefault("status", 3)).intValue(),
                    "withdrawStatus", 0, "statusDesc", "", "name", f == null ? "" : f.get("userName"),
                    "reportType", i.getOrDefault("reportName", ""), "type", ((Number) i.get("type")).intValue(),
                    "subordinateCompanyName", f == null ? "" : f.get("userName"), "subordinateIncome", f != null, "refund", 0));
        }
        Map<String, Object> page = Reports.page(rows, c.num("page", 1), c.num("size", 15));
        page.putAll(State.map("countId", "", "maxLimit", 0, "optimizeCountSql", true, "orders", List.of(), "searchCount", true));
        return page;
    }

    /** The user's incomes of [type] (all with null) between the given times ("yyyy-MM-dd HH:mm:ss", blank for open), newest first. */
    private List<Map<String, Object>> incomes(String user, Integer type, String from, String to) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (state.incomes) {
            for (Map<String, Object> i : state.incomes) {
                String t = time((Long) i.get("time"));
                if (user.equals(i.get("userId")) && (type == null || type == ((Number) i.get("type")).intValue())
                        && (from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.compareTo(to) <= 0)) out.add(i);
            }
        }
        out.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
        return out;
    }

    private static String typeName(Map<String, Object> income) {
        Object name = income.get("typeName");
        return name != null ? name.toString() : INCOME_TYPES.getOrDefault(((Number) income.get("type")).intValue(), "收益");
    }

    private static long monthStart(int offset) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
        cal.add(java.util.Calendar.MONTH, offset);
        return cal.getTimeInMillis();
    }

    // ---- helpers

    private static String[] channel(String[][] channels, String pacId) {
        for (String[] ch : channels) if (ch[0].equals(pacId)) return ch;
        throw new StandInServer.Fail(400, "支付通道不可用");
    }

    private static List<Map<String, Object>> flows(List<Map<String, Object>> all, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (all) {
            for (Map<String, Object> f : all) if (userId.equals(f.get("userId"))) out.add(f);
        }
        return out;
    }

    private static BigDecimal money(Object s) {
        return s == null || s.toString().isBlank() ? BigDecimal.ZERO : new BigDecimal(s.toString());
    }

    private static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return time(System.currentTimeMillis());
    }

    private static String time(Long millis) {
        return millis == null ? "" : State.time(millis);
    }
}
