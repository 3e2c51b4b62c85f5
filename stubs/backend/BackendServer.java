// Stand-in of the app's web backend for local runs and tests: NOT the real backend.
// A JDK HttpServer on 127.0.0.1 that answers the app's form POSTs with JSON computed from
// the request and the in-memory state below (seeded from /backend/data.properties).
// Tests in the same JVM may read and change the public static state; hold LOCK while doing so.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public class BackendServer {

    /** Every request is handled while holding this lock. */
    public static final Object LOCK = new Object();
    /** admin_get_url.php answers all of these (android_update, android_invite, ...). */
    public static final Map<String, String> settings = new LinkedHashMap<>();
    /** Users by id. */
    public static final Map<String, User> users = new LinkedHashMap<>();
    /** Games by name: spin, math, video (the app's "watch" endpoints are the video game). */
    public static final Map<String, Game> games = new LinkedHashMap<>();
    /** Caller address -> country code, answered on /json/ (the geo-IP service). */
    public static final Map<String, String> countries = new LinkedHashMap<>();
    /** USD per point. */
    public static BigDecimal rate = BigDecimal.ZERO;
    public static int dailyAmount;
    public static int bonusAmount;

    public static class User {
        public String id, name, email, password, status;
        public int points;
        /** Game name -> tasks done since the last wait. */
        public final Map<String, Integer> counts = new HashMap<>();
        /** Game name -> end of the running wait, epoch milliseconds (absent: no wait). */
        public final Map<String, Long> waitEnds = new HashMap<>();
        public final List<Withdrawal> withdrawals = new ArrayList<>();

        public User(String id, String name, String email, String password, String status, int points) {
            this.id = id; this.name = name; this.email = email;
            this.password = password; this.status = status; this.points = points;
        }

        public int count(String game) {
            return counts.getOrDefault(game, 0);
        }
    }

    public static class Game {
        public int limit;
        public int waitMinutes;
        /** Points per task; null means the amount comes from the request (spin). */
        public Integer amount;
    }

    public static class Withdrawal {
        public String name, number, email, method, amount, date;
    }

    private static final Set<String> USER_PATHS = Set.of("user_get_url.php", "daily_point.php",
            "bonus_point.php", "withdraw_insert.php", "withdraw_history.php");
    private static final Pattern GAME_PATH =
            Pattern.compile("user_(spin|math|video)_imp_count_add\\.php|(spin|math|watch)_(start|end)\\.php");
    private static HttpServer server;

    public static int port() {
        return Integer.getInteger("backend.port", 18765);
    }

    /** Starts the server once; later calls do nothing. Its threads are daemons. */
    public static synchronized void start() {
        if (server != null) return;
        reset();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port()), 0);
            s.createContext("/", BackendServer::handle);
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            // the dispatcher thread inherits the daemon flag of the thread that starts the server
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** (Re)loads the whole state from /backend/data.properties. */
    public static void reset() {
        Properties p = new Properties();
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.properties")) {
            if (in == null) throw new IllegalStateException("missing resource /backend/data.properties");
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        synchronized (LOCK) {
            settings.clear(); users.clear(); games.clear(); countries.clear();
            for (String k : new TreeSet<>(p.stringPropertyNames())) {
                String v = p.getProperty(k).trim();
                if (k.startsWith("setting.")) settings.put(k.substring(8), v);
                if (k.startsWith("country.")) countries.put(k.substring(8), v);
                if (k.startsWith("user.")) {
                    String[] f = v.split("\\|", -1);
                    users.put(k.substring(5), new User(k.substring(5), f[0], f[1], f[2], f[3], Integer.parseInt(f[4])));
                }
            }
            rate = new BigDecimal(p.getProperty("rate").trim());
            dailyAmount = Integer.parseInt(p.getProperty("daily.amount").trim());
            bonusAmount = Integer.parseInt(p.getProperty("bonus.amount").trim());
            for (String name : List.of("spin", "math", "video")) {
                Game g = new Game();
                g.limit = Integer.parseInt(p.getProperty("game." + name + ".limit").trim());
                g.waitMinutes = Integer.parseInt(p.getProperty("game." + name + ".wait").trim());
                g.amount = toInt(p.getProperty("game." + name + ".amount"));
                games.put(name, g);
            }
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String caller = ex.getRemoteAddress().getAddress().getHostAddress();
            int code = 200;
            String json;
            try {
                synchronized (LOCK) {
                    json = route(ex.getRequestURI().getPath(), form(body), caller);
                }
            } catch (RuntimeException e) {
                code = 500;
                json = err("server error: " + e);
            }
            if (json == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    /** The JSON answer for a request, or null for an unknown path. */
    static String route(String path, Map<String, String> f, String caller) {
        if (path == null) return null;
        if (path.equals("/json/") || path.equals("/json")) {
            String code = countries.get(caller);
            return code == null ? obj("status", "fail", "message", "unknown address")
                    : obj("status", "success", "countryCode", code);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        User u = users.get(f.getOrDefault("android_id", "").trim());
        switch (name) {
            case "admin_get_url.php": return obj(settings);
            case "check_splash_user.php": return obj("message", u != null && "active".equals(u.status) ? "active" : "BLOCK");
            case "check_user.php": return checkUser(f);
            case "user_signup.php": return signup(f);
            default: break;
        }
        Matcher m = GAME_PATH.matcher(name);
        boolean game = m.matches();
        if (!game && !USER_PATHS.contains(name)) return null;
        if (u == null) return err("unknown user");
        if (game) {
            if (m.group(1) != null) return countAdd(u, m.group(1), f);
            String g = m.group(2).equals("watch") ? "video" : m.group(2);
            return m.group(3).equals("start") ? waitStart(u, g) : waitEnd(u, g);
        }
        switch (name) {
            case "user_get_url.php": return userInfo(u);
            case "daily_point.php": return addPoints(u, f, "Daily points");
            case "bonus_point.php": return addPoints(u, f, "Bonus points");
            case "withdraw_insert.php": return withdraw(u, f);
            default: return withdrawHistory(u);
        }
    }

    private static String checkUser(Map<String, String> f) {
        User u = byEmail(f.getOrDefault("android_email", ""));
        if (u == null) return err("No account with this email");
        if (!u.password.equals(f.getOrDefault("android_password", ""))) return err("Wrong password");
        if (!"active".equals(u.status)) return err("This account is blocked");
        return obj("error", false, "id", u.id, "name", u.name, "email", u.email);
    }

    private static String signup(Map<String, String> f) {
        String name = f.getOrDefault("android_name", "").trim(), email = f.getOrDefault("android_email", "").trim();
        String password = f.getOrDefault("android_password", "");
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) return err("Name, email and password are required");
        if (byEmail(email) != null) return err("This email is already registered");
        User referrer = users.get(f.getOrDefault("android_refer", "").trim());
        int id = users.keySet().stream().filter(k -> k.matches("\\d{1,9}")).mapToInt(Integer::parseInt).max().orElse(0) + 1;
        users.put(String.valueOf(id), new User(String.valueOf(id), name, email, password, "active", 0));
        if (referrer != null) {
            Integer invite = toInt(settings.get("android_invite"));
            referrer.points += invite == null ? 0 : invite;
        }
        return obj("error", false, "message", "Registration successful, you can log in now");
    }

    private static String userInfo(User u) {
        Game spin = games.get("spin"), math = games.get("math"), video = games.get("video");
        return obj("android_amount", u.points, "android_convert", usd(u).toPlainString(),
                "android_daily_amount", dailyAmount,
                "android_spin_imp", u.count("spin"), "android_admin_spin_imp", spin.limit,
                "android_math_imp", u.count("math"), "android_admin_math_imp", math.limit, "android_math_amount", math.amount,
                "android_video_imp", u.count("video"), "android_admin_video_imp", video.limit, "android_video_amount", video.amount,
                "android_bonus_amount", bonusAmount);
    }

    private static String addPoints(User u, Map<String, String> f, String what) {
        Integer n = toInt(f.get("android_amount"));
        if (n == null || n < 0) return err("android_amount must be a whole number of points");
        u.points += n;
        return obj("error", false, "message", what + ": " + n + " added");
    }

    private static String countAdd(User u, String game, Map<String, String> f) {
        Game g = games.get(game);
        if (u.count(game) >= g.limit) return err("Limit of " + g.limit + " reached, wait for the next task");
        Integer n = f.containsKey("android_amount") ? toInt(f.get("android_amount")) : g.amount;
        if (n == null || n < 0) return err("android_amount must be a whole number of points");
        u.counts.put(game, u.count(game) + 1);
        u.points += n;
        return obj("error", false, "message", n + " points added");
    }

    private static String waitStart(User u, String game) {
        Game g = games.get(game);
        if (u.count(game) < g.limit) return err("Limit not reached, no wait needed");
        long now = System.currentTimeMillis();
        Long end = u.waitEnds.get(game);
        if (end == null || end <= now) u.waitEnds.put(game, now + g.waitMinutes * 60_000L);
        // "error":true: the app's start listeners go on to the *_end poll (showing the time left) only on true
        return obj("error", true, "message", "Wait started");
    }

    private static String waitEnd(User u, String game) {
        Long end = u.waitEnds.get(game);
        if (end == null) return err("No wait running");
        long left = end - System.currentTimeMillis();
        if (left > 0) {
            long s = (left + 999) / 1000;
            return obj("error", false, "message", String.format("Wait %02d:%02d for next task", s / 60, s % 60));
        }
        u.counts.put(game, 0);
        u.waitEnds.remove(game);
        return err("Wait over, tasks available again");
    }

    private static String withdraw(User u, Map<String, String> f) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(f.getOrDefault("android_amount", "").trim());
        } catch (NumberFormatException e) {
            return err("Amount must be a number");
        }
        BigDecimal balance = usd(u);
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0)
            return err("Amount must be more than 0 and at most your balance of " + balance.toPlainString());
        Withdrawal w = new Withdrawal();
        w.name = f.getOrDefault("android_name", "");
        w.number = f.getOrDefault("android_number", "");
        w.email = f.getOrDefault("android_email", "");
        w.method = f.getOrDefault("android_method", "");
        w.amount = amount.stripTrailingZeros().toPlainString();
        w.date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        u.withdrawals.add(w);
        u.points -= Math.min(u.points, amount.divide(rate, 0, RoundingMode.HALF_UP).intValueExact());
        return obj("error", false, "message", "Withdrawal of " + w.amount + " USD requested");
    }

    private static String withdrawHistory(User u) {
        StringJoiner a = new StringJoiner(",", "[", "]");
        for (Withdrawal w : u.withdrawals)
            a.add(obj("android_method", w.method, "android_number", w.number, "android_amount", w.amount, "android_date", w.date));
        return a.toString();
    }

    private static User byEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private static BigDecimal usd(User u) {
        return new BigDecimal(u.points).multiply(rate).stripTrailingZeros();
    }

    private static Integer toInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String err(String message) {
        return obj("error", true, "message", message);
    }

    /** A JSON object from key/value pairs: Booleans as JSON booleans, everything else as a JSON string. */
    private static String obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return obj(m);
    }

    private static String obj(Map<String, ?> m) {
        StringJoiner j = new StringJoiner(",", "{", "}");
        m.forEach((k, v) -> j.add(str(k) + ":" + (v instanceof Boolean ? v.toString() : str(String.valueOf(v)))));
        return j.toString();
    }

    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
            }
        }
        return b.append('"').toString();
    }
}
