// Part of the backend stand-in (StandInServer): SMS codes, login, profiles and the channel reports.
package standin;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

final class Accounts {
    private final State state;

    Accounts(StandInServer server) {
        this.state = server.state;
        server.on("report/openService/verify-code/send", this::sendCode);
        server.on("report/openService/verify-code/check", c -> checkCode(c.str("mobile"), c.str("code")));
        server.on("mobile/app/login", this::login);
        server.on("mobile/app/getUserInfo", c -> state.user(c.str("userId").isEmpty() ? c.user() : c.str("userId")));
        server.on("report/openService/active", c -> record("active", c));
        server.on("report/register", c -> record("register", c));
        server.on("report/paid", c -> record("paid", c));
        server.on("track/openService/send", c -> record("click", c));
    }

    private Object sendCode(StandInServer.Call c) {
        String mobile = c.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new StandInServer.Fail(400, "手机号格式不正确");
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

    private Object login(StandInServer.Call c) {
        String mobile = c.str("mobile");
        if (c.num("type", 1) == 1) {
            checkCode(mobile, c.str("smsCode"));
            state.smsCodes.remove(mobile);
        } else {
            String id = state.userIdByMobile.get(mobile);
            Object pw = id == null ? null : state.user(id).get("passWord");
            if (pw == null || !pw.equals(c.str("passWord"))) throw new StandInServer.Fail(400, "账号或密码错误");
        }
        String userId = state.userIdByMobile.computeIfAbsent(mobile, m -> newUser(m));
        Map<String, Object> u = state.user(userId);
        return State.map("name", u.get("userName"), "userId", userId, "userMobile", mobile,
                "companyInfo", u.get("companyInfo"), "isChan", 0, "chanList", new ArrayList<>(),
                "isRegister", 1, "isNotification", 0, "firstLoginC", u.get("firstLoginC"));
    }

    /** A new customer account for [mobile]; the profile fields are those UserInfoModel reads. */
    String newUser(String mobile) {
        String id = state.nextId();
        Map<String, Object> company = State.map("accountType", 0, "companyId", "", "companyName", "",
                "companyType", 0, "customPrice", 0, "isAuditing", 0, "isDistribution", 0, "isSms", 0,
                "isSubordinates", 0, "isWithdraw", 0, "createDate", System.currentTimeMillis(), "auditingDate", 0);
        state.users.put(id, State.map("userId", id, "userMobile", mobile,
                "userName", "用户" + mobile.substring(mobile.length() - 4), "userType", 1, "accountType", 0,
                "agentState", -1, "companyAgentType", 0, "customPrice", 0, "companyType", 0, "isNotification", 0,
                "isNotice", 0, "isSubordinates", 0, "superAgentState", 0, "tradeType", 0, "isPassWord", 0,
                "availableMoney", "0.00", "canWithdrawMoney", "0.00", "totalIncomeMoney", "0.00",
                "toBeRecordedMoney", "0.00", "toBeIncomeMoney", "0.00", "isReal", 0, "firstLoginC", 1,
                "companyInfo", company));
        return id;
    }

    private Object record(String kind, StandInServer.Call c) {
        Map<String, Object> r = State.map("kind", kind, "userId", c.userId);
        c.json.entrySet().forEach(e -> r.put(e.getKey(), e.getValue().isJsonPrimitive()
                ? e.getValue().getAsString() : e.getValue().toString()));
        state.reports.add(r);
        return null;
    }
}
