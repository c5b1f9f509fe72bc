// Part of the backend stand-in (StandInServer): the in-memory data every area reads and writes.
package standin;

import java.util.ArrayList;
import java.util.Collections;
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
    /** Channel reports (activation, registration, payment, start) and click records, in order. */
    public final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());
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
}
