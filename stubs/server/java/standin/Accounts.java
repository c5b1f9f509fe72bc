// Part of the backend stand-in (StandInServer): start-up data, SMS codes, login, accounts, profiles, freezes and the channel reports.
package standin;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public final class Accounts {
    private final State state;

    Accounts(StandInServer server) {
        this.state = server.state;
        // the agreements the login screen links: the user agreement (type=3) and the privacy policy (type=1)
        state.agreements.add(State.map("type", "用户协议", "version", "1", "url", server.host() + "h5/protocol?type=3"));
        state.agreements.add(State.map("type", "隐私协议", "version", "1", "url", server.host() + "h5/protocol?type=1"));
        // start-up
        server.on("report/advertising/openService/find", this::banners);
        server.on("report/popup/getPopupList", c -> new ArrayList<>(state.popups));
        server.on("report/popup/clickPopup", c -> record("popupClick", c));
        server.on("mobile/app/getCurrentAccountSn", c -> state.user(c.user()).getOrDefault("sn", ""));
        server.on("mobile/app/refresh", c -> {
            Map<String, Object> u = state.user(c.user());
            u.put("version", c.str("version"));
            u.put("phoneModel", c.str("phoneModel"));
            return u.get("userId");
        });
        server.on("agreement/list", c -> new ArrayList<>(state.agreements));
        server.on("report/msgRecord/getById/{id}", c -> {
            Map<String, Object> m = state.messages.get(c.path.substring(c.path.lastIndexOf('/') + 1));
            if (m == null) throw new StandInServer.Fail(400, "消息不存在");
            return m;
        });
        // SMS codes and login
        server.on("report/openService/verify-code/send", this::sendCode);
        server.on("report/openService/verify-code/check", c -> checkCode(c.str("mobile"), c.str("code")));
        server.on("mobile/app/login", this::login);
        server.on("mobile/app/getUserInfo", c -> state.user(c.str("userId").isEmpty() ? c.user() : c.str("userId")));
        server.on("mobile/app/applyChan", c -> {
            state.user(c.user()).put("chan", c.str("chan"));
            return "申请已提交";
        });
        // account settings
        server.on("mobile/app/setPassWordByToken", this::setPassword);
        server.on("mobile/app/updateMobile", this::updateMobile);
        server.on("report/account/checkV3", this::accountCheck);
        server.on("mobile/app/cancellationAccount", this::cancel);
        // profile and real name
        server.on("mobile/app/updateUserName", this::submitProfile);
        server.on("mobile/app/getAsCompanyInformationAuditingStatus", c -> state.profileReviews.get(c.user()));
        server.on("report/user/realname/verify", this::verifyRealName);
        server.on("mobile/app/veiwRealAuthentication", c -> {
            Map<String, Object> u = state.user(c.str("userId").isEmpty() ? c.user() : c.str("userId"));
            if (!Integer.valueOf(1).equals(u.get("isReal"))) throw new StandInServer.Fail(400, "尚未实名认证");
            String id = (String) u.get("identifyId");
            // No ID card photo is kept, so identifyIdPhoto is always empty here. The stored number
            // is masked down to its first four and last four characters, which fills 4 + 10 + 4 =
            // 18 places.
            return State.map("realName", u.get("realName"), "identifyIdPhoto", "",
                    "identifyId", id.substring(0, 4) + "**********" + id.substring(14));
        });
        // frozen funds
        server.on("mobile/appIncome/pageFreezeLog", this::freezeLog);
        server.on("mobile/freezen/appeal", this::appeal);
        // channel reports
        server.on("report/openService/active", c -> recorded("active", c));
        server.on("report/register", c -> recorded("register", c));
        server.on("report/paid", c -> recorded("paid", c));
        server.on("track/openService/send", c -> recorded("click", c));
        server.on("report/openService/start", c -> record("start", c).get("attributionId"));
        server.on("report/openService/app-store/active", c -> record("appStoreActive", c));
        server.on("huawei/trans/callBack", c -> record("huawei", c).get("attributionId"));
    }

    private Object banners(StandInServer.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonElement codes = c.json.get("positionCodes");
        if (codes != null && codes.isJsonArray()) {
            for (JsonElement code : codes.getAsJsonArray()) {
                out.add(State.map("positionCode", code.getAsString(),
                        "advertisements", state.banners.getOrDefault(code.getAsString(), new ArrayList<>())));
            }
        }
        return out;
    }

    private Object sendCode(StandInServer.Call c) {
        String mobile = c.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new StandInServer.Fail(400, "手机号格式不正确");
        // The six-digit code (100000 to 999999) is only written to the server log and kept in
        // state.smsCodes: no text message is sent, so whoever tests a login reads the code from
        // the log.
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        state.smsCodes.put(mobile, code);
        StandInServer.log("SMS code for " + mobile + ": " + code);
        return "验证码已发送";
    }

    private boolean checkCode(String mobile, String code) {
        String sent = state.smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new StandInServer.Fail(400, "验证码错误");
        return true;
    }

    /** Checks the code sent to [mobile] and uses it up. */
    private void useCode(String mobile, String code) {
        checkCode(mobile, code);
        state.smsCodes.remove(mobile);
    }

    private Object login(StandInServer.Call c) {
        String mobile = c.str("mobile");
        // the app sends type 1 in both modes: a password that comes without a code is a password login
        if (c.num("type", 1) == 1 && (c.str("passWord").isEmpty() || !c.str("smsCode").isEmpty())) {
            useCode(mobile, c.str("smsCode"));
        } else {
            String id = state.userIdByMobile.get(mobile);
            Object pw = id == null ? null : state.user(id).get("passWord");
            if (pw == null || !pw.equals(c.str("passWord"))) throw new StandInServer.Fail(400, "账号或密码错误");
        }
        String userId = state.userIdByMobile.computeIfAbsent(mobile, m -> newUser(m));
        Map<String, Object> u = state.user(userId);
        u.put("sn", c.str("sn")); // the device serial this login binds the account to
        // a user with no channel is offered the server's channels (isChan 0), when there are any
        boolean settled = !String.valueOf(u.getOrDefault("chan", "")).isEmpty() || state.channels.isEmpty();
        return State.map("name", u.get("userName"), "userId", userId, "userMobile", mobile,
                "companyInfo", u.get("companyInfo"), "isChan", settled ? 1 : 0,
                "chanList", settled ? new ArrayList<>() : new ArrayList<>(state.channels),
                "isRegister", 1, "isNotification", 0, "firstLoginC", u.get("firstLoginC"));
    }

    /** A new customer account for [mobile]; the profile fields are those UserInfoModel reads. */
    String newUser(String mobile) {
        String id = state.nextId();
        Map<String, Object> company = State.map("accountType", 0, "companyId", "", "companyName", "",
                "companyType", 0, "customPrice", 0, "isAuditing", 0, "isDistribution", 0, "isSms", 0,
                "isSubordinates", 0, "isWithdraw", 0, "createDate", System.currentTimeMillis(), "auditingDate", 0);
        // isPassWord 1: no password yet (AccountSettingActivity shows "未设置" for 1)
        state.users.put(id, State.map("userId", id, "userMobile", mobile,
                "userName", "用户" + mobile.substring(mobile.length() - 4), "userType", 1, "accountType", 0,
                "agentState", -1, "companyAgentType", 0, "customPrice", 0, "companyType", 1, "isNotification", 0,
                "isNotice", 0, "isSubordinates", 0, "superAgentState", 0, "tradeType", 0, "isPassWord", 1,
                "availableMoney", "0.00", "canWithdrawMoney", "0.00", "totalIncomeMoney", "0.00",
                "toBeRecordedMoney", "0.00", "toBeIncomeMoney", "0.00", "isReal", 0, "firstLoginC", 1,
                "userClassify", "C", "wearSysMedalNum", 0, "companyInfo", company));
        return id;
    }

    /**
     * A company user (userType 2, class "B") as the back office opens one for [mobile]: company
     * accounts are not registered in the app, their users log in with the mobile number. It is a new
     * user's profile with the company's fields.
     */
    @SuppressWarnings("unchecked")
    public String openCompany(String mobile, String name) {
        String id = newUser(mobile);
        Map<String, Object> u = state.user(id);
        ((Map<String, Object>) u.get("companyInfo")).putAll(State.map("companyId", "C" + id, "companyName", "机构" + id,
                "companyType", 1, "status", 1, "tradeType", 0, "logo", ""));
        u.putAll(State.map("userName", name == null ? "推广方" + id : name, "userType", 2, "userClassify", "B",
                "accountType", 1, "agentState", 3, "companyAgentType", 1, "companyId", "C" + id, "isNotification", 1,
                "isSubordinates", 1, "isPassWord", 0, "isReal", 1));
        state.userIdByMobile.put(mobile, id);
        return id;
    }

    private Object setPassword(StandInServer.Call c) {
        String mobile = c.str("mobile");
        String id = state.userIdByMobile.get(mobile);
        if (id == null) throw new StandInServer.Fail(400, "该手机号未注册");
        String pw = c.str("passWord");
        if (pw.length() < 6 || pw.length() > 15) throw new StandInServer.Fail(400, "请输入6~15位的密码");
        useCode(mobile, c.str("smsCode"));
        Map<String, Object> u = state.user(id);
        u.put("passWord", pw);
        u.put("isPassWord", 0);
        return "设置成功";
    }

    private Object updateMobile(StandInServer.Call c) {
        String mobile = c.str("mobile");
        String userId = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        Map<String, Object> u = state.user(userId);
        if (state.userIdByMobile.containsKey(mobile)) throw new StandInServer.Fail(5305, "该手机号已注册，请更换其他手机号");
        useCode(mobile, c.str("smsCode"));
        state.userIdByMobile.remove((String) u.get("userMobile"));
        state.userIdByMobile.put(mobile, userId);
        u.put("userMobile", mobile);
        return "修改成功";
    }

    /** Whether the account may be cancelled: a balance left must be given up explicitly. */
    private Object accountCheck(StandInServer.Call c) {
        Map<String, Object> u = state.user(c.user());
        double money = Double.parseDouble(String.valueOf(u.get("availableMoney")));
        boolean abandon = Boolean.parseBoolean(c.str("abandonBonusMoney"));
        if (money > 0 && !abandon) throw new StandInServer.Fail(400, "账户余额" + u.get("availableMoney") + "元未提现");
        return State.map("name", "账户余额", "value", (int) money, "desc", money > 0 ? "余额将被放弃" : "无余额",
                "statusFlag", "PASS");
    }

    private Object cancel(StandInServer.Call c) {
        String userId = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        Map<String, Object> u = state.user(userId);
        String mobile = (String) u.get("userMobile");
        useCode(mobile, c.str("smsCode"));
        state.users.remove(userId);
        state.userIdByMobile.remove(mobile);
        return "注销成功";
    }

    /** A profile change goes to review (auditingStatus 2) and is what the review-progress screen reads. */
    private Object submitProfile(StandInServer.Call c) {
        String userId = c.str("userId").isEmpty() ? c.user() : c.str("userId");
        Map<String, Object> u = state.user(userId);
        if (c.str("userName").length() < 2) throw new StandInServer.Fail(400, "请输入正确的推广展示昵称");
        Map<String, Object> review = State.map("id", state.nextId(), "auditingStatus", 2, "auditingDescribe", "",
                "auditingDate", "", "auditingUser", "", "companyId", u.getOrDefault("companyId", ""),
                "createDate", String.valueOf(System.currentTimeMillis()), "pageNumber", 1, "pageSize", 1,
                "userMobile", u.get("userMobile"), "userMobileEncrypt", 0);
        for (String k : new String[]{"userName", "logo", "personalQualifications", "businessLicense", "headPhoto",
                "workplacePhoto", "companyName", "otherPhoto", "master"}) {
            review.put(k, c.str(k));
        }
        state.profileReviews.put(userId, review);
        return "提交成功";
    }

    private Object verifyRealName(StandInServer.Call c) {
        Map<String, Object> u = state.user(c.user());
        String id = c.str("idCard").toUpperCase();
        String name = c.str("name");
        // Only the form of the name and the check digit of the ID number are tested. The name is
        // never matched against the number, so any well-formed pair of name and number passes and
        // sets isReal to 1.
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,30}")) throw new StandInServer.Fail(400, "姓名格式不正确");
        if (!validIdNumber(id)) throw new StandInServer.Fail(400, "身份证号码校验失败");
        u.put("isReal", 1);
        u.put("realName", name);
        u.put("identifyId", id);
        return State.map("realName", name);
    }

    /** An 18-digit resident ID number whose last character is its ISO 7064 MOD 11-2 check digit. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private Object freezeLog(StandInServer.Call c) {
        List<Map<String, Object>> all = state.freezes.getOrDefault(c.user(), new ArrayList<>());
        int size = Math.max(1, c.num("pageSize", 20));
        int page = Math.max(1, c.num("pageNumber", 1));
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && records.size() < size; i--) records.add(all.get(i));
        return State.map("countId", "", "current", page, "maxLimit", size, "optimizeCountSql", true,
                "orders", new ArrayList<>(), "pages", (all.size() + size - 1) / size, "records", records,
                "searchCount", true, "size", size, "total", all.size());
    }

    private Object appeal(StandInServer.Call c) {
        if (c.str("appealMaterial").isEmpty()) throw new StandInServer.Fail(400, "请上传申诉材料");
        for (Map<String, Object> f : state.freezes.getOrDefault(c.user(), new ArrayList<>())) {
            if (f.get("freezeId").equals(c.str("id"))) {
                if (!Integer.valueOf(1).equals(f.get("status"))) throw new StandInServer.Fail(400, "该记录已在申诉中");
                f.put("status", 2);
                f.put("appealMaterial", c.str("appealMaterial"));
                return "申诉已提交";
            }
        }
        throw new StandInServer.Fail(400, "冻结记录不存在");
    }

    /** Keeps a report that is answered with no data. */
    private Object recorded(String kind, StandInServer.Call c) {
        record(kind, c);
        return null;
    }

    /** Keeps a channel report; its attributionId is the id the start report answers with. */
    private Map<String, Object> record(String kind, StandInServer.Call c) {
        Map<String, Object> r = State.map("kind", kind, "userId", c.userId, "attributionId", state.nextId());
        c.json.entrySet().forEach(e -> r.put(e.getKey(), e.getValue().isJsonPrimitive()
                ? e.getValue().getAsString() : e.getValue().toString()));
        state.reports.add(r);
        return r;
    }
}
