/*
 * Stand-in for the app's backend (not the real one): a small HTTP server on the JDK's HttpServer
 * that answers every endpoint of network/RetrofitInterface.kt with the JSON shape the app's models
 * parse, computed from seed.json (class path "/seed.json") and the state kept in Store.
 * In-process: ApiServer.start(0).baseUrl(); alone: java stubs.api.ApiServer [port].
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {
    private static final String ADMIN = "64f1000000000000000000ff";
    /** Routes whose callers read the logged-out state from the body's status_code (202); the others get it as an error body. */
    private static final Set<String> LOGOUT_IN_BODY =
            Set.of("tests/get-news", "tests/get_notification", "tests/play_video", "tests/get-mylibrary");
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String origin;
    private final Store store;
    private volatile boolean verbose;

    private static final class LoggedOut extends RuntimeException {}

    private static final class Req {
        String route, token;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Store.User user;

        String get(String key) { return p.getOrDefault(key, ""); }
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(origin);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server on the port (0: a free one). */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:<port>/api/v1/", the app's base URL setting (system property trigr.base_url). */
    public String baseUrl() { return store.base; }

    /** The last SMS text "sent" to a mobile number (it carries the OTP), or null. */
    public String lastSms(String mobile) {
        synchronized (store) {
            return store.sms.get(mobile);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println("API stand-in running; base URL: " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = request(ex);
            synchronized (store) {
                if (path.startsWith("/api/v1/media/")) {
                    byte[] data = media(path.substring("/api/v1/media/".length()));
                    if (data == null) code = 404;
                    out = data == null ? new byte[0] : data;
                    type = contentType(path);
                } else if (!path.startsWith("/api/v1/")) {
                    type = "text/html; charset=utf-8";
                    out = page(path, r).getBytes(StandardCharsets.UTF_8);
                } else {
                    String[] seg = path.substring("/api/v1/".length()).split("/");
                    r.route = seg.length > 1 ? seg[0] + "/" + seg[1] : seg[0];
                    r.token = ex.getRequestHeaders().getFirst("token");
                    r.user = store.byToken(r.token);
                    Object body;
                    try {
                        body = route(r);
                    } catch (LoggedOut e) {
                        if (!LOGOUT_IN_BODY.contains(r.route)) code = 401;
                        body = m("status", false, "status_code", 202, "logout", true, "msg", "Your session has ended. Please log in again.");
                    }
                    if (body == null) {
                        code = 404;
                        body = m("status", false, "status_code", 404, "msg", "No such endpoint: " + r.route);
                    }
                    out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = gson.toJson(m("status", false, "status_code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        if (verbose) System.out.println("[api-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Query parameters and the body's fields (a JSON object or a multipart form) in one map. */
    private Req request(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null)
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.p.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/form-data")) {
            multipart(body, "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (body.length > 0 && ct.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject())
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet())
                    r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return r;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void multipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int at = s.indexOf(boundary);
        while (at >= 0) {
            int head = at + boundary.length();
            if (s.startsWith("--", head)) break;
            int split = s.indexOf("\r\n\r\n", head);
            int next = s.indexOf("\r\n" + boundary, split);
            if (split < 0 || next < 0) break;
            String headers = s.substring(head, split);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            byte[] data = java.util.Arrays.copyOfRange(body, split + 4, next);
            if (name != null) {
                if (file != null) {
                    r.files.put(name, data);
                    r.fileNames.put(name, file);
                } else {
                    r.p.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int start = i + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> oid(String id) { return m("$oid", id); }

    private static String fmt(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }

    private static double round2(double d) { return Math.round(d * 100) / 100.0; }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String date(long unix, String pattern) { return new SimpleDateFormat(pattern).format(new Date(unix * 1000)); }

    private Store.User user(Req r) {
        if (r.user == null) throw new LoggedOut();
        return r.user;
    }

    private Map<String, Object> fail(String msg) { return m("status", false, "status_code", 201, "msg", msg); }

    private Map<String, Object> done(String msg) { return m("status", true, "status_code", 200, "msg", msg); }

    // ---------------------------------------------------------------- routes

    private Object route(Req r) {
        Store.Settings s = store.settings;
        switch (r.route) {
            case "auth/get_app_info":
                return m("status", true, "status_code", 200, "data", m("name_organization", s.organization, "androidlink", s.android_link,
                        "email", s.email, "phone", s.phone, "address", s.address));
            case "auth/get_contact_info":
                return m("status", true, "status_code", 200, "data", m("whatsapp", s.whatsapp, "email", s.email, "phone", s.phone, "address", s.address));
            case "auth/auth_settings":
                return m("status", true, "status_code", 200, "data", m("enable_login_otp", s.enable_login_otp));
            case "auth/get_signup_custom_fields":
                Map<String, Object> opt = new LinkedHashMap<>();
                for (String f : new String[] {"city", "designation", "division", "station", "zone"})
                    opt.put(f, s.reg_form_option.getOrDefault(f, false));
                return m("status", true, "status_code", 200, "data", m("regFormOption", opt));
            case "auth/check-update":
                return m("status", true, "status_code", 200, "data", m("android_force", s.android_force, "android_version", s.android_version,
                        "androidlink", s.android_link, "ios_force", "No", "ios_version", "1", "ioslink", "",
                        "is_student_verify", r.user == null || r.user.verified, "site_url", origin.substring("http://".length()),
                        "is_whatsapp_enable", s.whatsapp_enabled));
            case "auth/get-banner":
                List<Object> urls = new ArrayList<>();
                for (Store.Banner b : store.seed.banners) urls.add(m("url", b.url, "link", b.link));
                return m("status", true, "status_code", 200, "urls", urls);
            case "auth/get-courses":
                List<Object> courses = new ArrayList<>();
                for (Store.Course c : store.seed.courses) courses.add(course(c));
                return m("data", courses, "status", !courses.isEmpty(), "status_code", courses.isEmpty() ? 201 : 200);
            case "auth/login":
            case "auth/send_login_code":
            case "auth/login_with_otp":
            case "auth/student_signup":
            case "auth/verify":
            case "auth/resend-code":
            case "auth/forgot-password-otp":
            case "auth/forgot-verify-otp":
            case "auth/reset-password":
            case "auth/logout":
                return account(r);
            case "tests/change-password":
            case "tests/get-profile":
            case "tests/update-profile":
            case "tests/upload_file":
                return profile(r, user(r));
            case "tests/get-store-package":
            case "tests/get_store_package":
            case "tests/get-mylibrary":
            case "tests/get-package-details":
            case "tests/check_package_added":
            case "tests/apply-coupon":
            case "tests/pay_online":
            case "tests/response_payment_razorpay":
                return catalogue(r);
            case "tests/mypackage-details":
            case "tests/load_resource_std":
            case "tests/get_package_schedule":
            case "tests/get-live-video":
            case "tests/get-live-test":
            case "tests/get_testpackage":
            case "tests/play_video":
            case "tests/save_playtime":
            case "tests/get_user_id":
            case "tests/remove_view_count":
                return content(r, user(r));
            case "tests/get-news":
            case "tests/get-timetable":
            case "tests/get_notification":
                return feeds(r, user(r));
            case "tests/get-test-details":
            case "tests/save-test-response":
            case "tests/submit_test":
            case "tests/get-score-overview":
            case "tests/viewsolution":
            case "tests/delete_test_report":
                return exam(r, user(r));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- accounts

    private static Map<String, Object> loginData(Store.User u) {
        return m("student_id", u.id, "firstname", u.firstname, "lastname", u.lastname, "email", u.email, "mobile", u.mobile,
                "profile_pic", u.profile_pic);
    }

    private Object account(Req r) {
        Store.User u = store.byLogin(r.p.getOrDefault("username", r.p.getOrDefault("mobile", r.get("student_id"))));
        switch (r.route) {
            case "auth/login": {
                if (u == null) return m("status", false, "msg", "This mobile number is not registered.", "token", "", "verified", false);
                if (!u.password.equals(r.get("password")))
                    return m("status", false, "msg", "The password is not correct.", "token", "", "verified", u.verified);
                u.extra.put("fcmtoken", r.get("fcmtoken"));
                u.extra.put("device_id", r.get("device_id"));
                return m("status", true, "msg", "Welcome, " + u.firstname + "!", "token", store.login(u), "verified", u.verified, "data", loginData(u));
            }
            case "auth/send_login_code":
                if (u == null) return m("status", false, "msg", "This mobile number is not registered.", "token", "", "verified", false);
                store.sendOtp(u.mobile, "login");
                return m("status", true, "msg", "A login code was sent to " + u.mobile + ".", "token", "", "verified", u.verified);
            case "auth/login_with_otp":
                if (u == null || !store.checkOtp(u.mobile, r.get("otp"), "login"))
                    return m("status", false, "msg", "The code is not correct.", "token", "");
                u.extra.put("fcmtoken", r.get("fcmtoken"));
                return m("status", true, "msg", "Welcome, " + u.firstname + "!", "token", store.login(u), "data", loginData(u));
            case "auth/student_signup": {
                String mobile = r.get("mobile").trim();
                if (mobile.isEmpty() || r.get("firstname").isEmpty()) return m("status", false, "msg", "Name and mobile number are required.");
                if (store.byLogin(mobile) != null) return m("status", false, "msg", "This mobile number is already registered.");
                if (!r.get("password").equals(r.get("confirm_password")) || r.get("password").length() < 6)
                    return m("status", false, "msg", "The passwords must match and have at least 6 characters.");
                Store.User n = new Store.User();
                n.id = store.newId();
                n.firstname = r.get("firstname");
                n.lastname = r.get("lastname");
                n.email = r.get("email");
                n.mobile = mobile;
                n.password = r.get("password");
                n.country = r.get("country");
                n.city = r.get("city");
                for (String f : new String[] {"designation", "division", "station", "zone"}) n.extra.put(f, r.get(f));
                if (r.files.containsKey("profile_pic")) n.profile_pic = store.base + "media/uploads/" + upload(r, "profile_pic");
                store.users.put(n.id, n);
                store.sendOtp(mobile, "sign-up");
                return m("status", true, "msg", "Account created. Enter the code sent to " + mobile + ".",
                        "otp_verification", store.settings.otp_verification, "data", m("id", n.id));
            }
            case "auth/verify":
                if (u == null || !store.checkOtp(u.mobile, r.get("code"), "sign-up")) return m("status", false, "msg", "The code is not correct.", "token", "");
                u.verified = true;
                return m("status", true, "msg", "Your mobile number is verified.", "token", store.login(u),
                        "data", m("_id", oid(u.id), "email", u.email, "firstname", u.firstname));
            case "auth/resend-code": {
                if (u == null) return m("status", false, "msg", "This account is not registered.");
                String[] pending = store.otps.get(u.mobile);
                store.sendOtp(u.mobile, pending != null ? pending[1] : u.verified ? "login" : "sign-up");
                return m("status", true, "msg", "A new code was sent to " + u.mobile + ".");
            }
            case "auth/forgot-password-otp":
                if (u == null) return m("status", false, "msg", "This mobile number is not registered.");
                store.sendOtp(u.mobile, "password reset");
                return m("status", true, "msg", "A code was sent to " + u.mobile + ".");
            case "auth/forgot-verify-otp":
                if (u == null || !store.checkOtp(u.mobile, r.get("otp"), "password reset"))
                    return m("status", false, "msg", "The code is not correct.", "cause", "otp");
                store.resetAllowed.add(u.mobile);
                return m("status", true, "msg", "Code verified. Choose a new password.");
            case "auth/reset-password":
                if (u == null || !store.resetAllowed.contains(u.mobile))
                    return m("status", false, "msg", "Verify the code sent to your mobile first.");
                if (!r.get("password").equals(r.get("confirm_password")) || r.get("password").length() < 6)
                    return m("status", false, "msg", "The passwords must match and have at least 6 characters.");
                u.password = r.get("password");
                store.resetAllowed.remove(u.mobile);
                return m("status", true, "msg", "Password changed. Log in with the new password.");
            default: // auth/logout
                if (r.user != null) store.tokens.remove(r.token);
                return m("status", true, "data", m("msg", "You are logged out."));
        }
    }

    private String upload(Req r, String part) {
        String original = r.fileNames.getOrDefault(part, "file");
        int dot = original.lastIndexOf('.');
        String name = store.newId() + (dot >= 0 ? original.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "");
        store.uploads.put(name, r.files.get(part));
        return name;
    }

    private Object profile(Req r, Store.User u) {
        switch (r.route) {
            case "tests/get-profile":
                return m("status", true, "data", m("_id", oid(u.id), "email", u.email, "firstname", u.firstname, "lastname", u.lastname,
                        "mobile", u.mobile, "profile_pic", u.profile_pic));
            case "tests/update-profile": {
                Store.User other = store.byLogin(r.get("mobile"));
                if (r.get("mobile").trim().isEmpty() || other != null && other != u)
                    return m("status", false, "msg", "This mobile number belongs to another account.");
                u.firstname = r.get("firstname");
                u.lastname = r.get("lastname");
                u.email = r.get("email");
                u.mobile = r.get("mobile").trim();
                String pic = r.get("profile_pic");
                if (store.uploads.containsKey(pic)) u.profile_pic = store.base + "media/uploads/" + pic;
                else if (pic.startsWith("http")) u.profile_pic = pic;
                return m("status", true, "msg", "Profile updated.");
            }
            case "tests/upload_file":
                if (!r.files.containsKey("file")) return m("status", false, "msg", "No file was sent.");
                String name = upload(r, "file");
                return m("status", true, "msg", "File uploaded.", "filename", name, "url", store.base + "media/uploads/" + name);
            default: // tests/change-password
                if (!u.password.equals(r.get("current_password"))) return m("status", false, "msg", "The current password is not correct.");
                if (!r.get("new_password").equals(r.get("confirm_password")) || r.get("new_password").length() < 6)
                    return m("status", false, "msg", "The new passwords must match and have at least 6 characters.");
                u.password = r.get("new_password");
                return m("status", true, "msg", "Password changed.");
        }
    }

    // ---------------------------------------------------------------- catalogue

    private Map<String, Object> course(Store.Course c) {
        return m("_id", oid(c.id), "code", c.code, "created", c.created, "created_by", oid(ADMIN), "image", c.image, "status", 1, "title", c.title);
    }

    private String courseTitles(Store.Pkg p) {
        List<String> titles = new ArrayList<>();
        for (Store.Course c : store.seed.courses) if (p.course_ids.contains(c.id)) titles.add(c.title);
        return String.join(", ", titles);
    }

    private Map<String, Object> packageItem(Store.Pkg p, Store.User u) {
        List<Object> courses = new ArrayList<>(), series = new ArrayList<>(), subjects = new ArrayList<>();
        for (Store.Course c : store.seed.courses) if (p.course_ids.contains(c.id)) courses.add(course(c));
        for (String id : p.test_series) series.add(oid(id));
        for (Store.Subject s : p.subjects) subjects.add(oid(s.id));
        return m("_id", oid(p.id), "actual_price", p.actual_price, "course", oid(p.course_ids.isEmpty() ? "" : p.course_ids.get(0)),
                "courses", courses, "created_by", oid(ADMIN), "description", p.description, "expire_after", p.expire_after,
                "expiry_date", (int) (p.created + 365 * 86400L), "expiry_type", p.expiry_type, "is_special", p.is_special,
                "live_status", p.live_status, "name", p.name, "package_image", p.package_image, "package_type", p.package_type,
                "price", p.price, "purchased", store.purchased(u, p.id), "status", 1, "store_status", p.store_status,
                "test_series", series, "video_series", subjects);
    }

    private Map<String, Object> packageList(List<Store.Pkg> list, Store.User u, int page, int size) {
        List<Object> data = new ArrayList<>();
        for (int i = page * size; i < Math.min(list.size(), (page + 1) * size); i++) data.add(packageItem(list.get(i), u));
        return m("data", data, "page", page, "status", true, "status_code", 200, "totalpage", (list.size() + size - 1) / size);
    }

    private boolean open(Store.User u, String pkgId, String free) { return "yes".equalsIgnoreCase(free) || store.purchased(u, pkgId); }

    private long scheduled(Integer hours) { return hours == null ? 0 : store.started + hours * 3600L; }

    private Object catalogue(Req r) {
        Store.Pkg p = store.packages.get(r.p.getOrDefault("packageId", r.get("package_id")));
        switch (r.route) {
            case "tests/get-store-package": {
                String course = r.get("course_id");
                List<Store.Pkg> list = new ArrayList<>();
                for (Store.Pkg x : store.packages.values())
                    if (x.store_status == 1 && (course.isEmpty() || course.equals("all") || course.equals("-1") || x.course_ids.contains(course)))
                        list.add(x);
                return packageList(list, r.user, Math.max(0, num(r.get("page"), 0)), store.settings.page_size);
            }
            case "tests/get_store_package": {
                List<Store.Pkg> list = new ArrayList<>();
                for (Store.Pkg x : store.packages.values()) if (x.store_status == 1) list.add(x);
                return packageList(list, r.user, 0, Math.max(1, list.size()));
            }
            case "tests/get-mylibrary": {
                Store.User u = user(r);
                List<Store.Pkg> list = new ArrayList<>();
                for (String id : u.purchased) if (store.packages.containsKey(id)) list.add(store.packages.get(id));
                return packageList(list, u, 0, Math.max(1, list.size()));
            }
            case "tests/get-package-details": {
                if (p == null) return m("status", false, "msg", "Package not found.", "purchased", "no", "live_mode", "no");
                List<Object> series = new ArrayList<>();
                for (String id : p.test_series) series.add(testSeries(p, store.series.get(id), r.user));
                return m("status", true, "msg", "", "purchased", store.purchased(r.user, p.id) ? "yes" : "no", "live_mode", p.live_mode,
                        "subject", p.subjects.size(), "data", m("_id", oid(p.id), "actual_price", p.actual_price, "course", courseTitles(p),
                                "description", p.description, "name", p.name, "package_image", p.package_image, "package_type", p.package_type,
                                "price", p.price, "test_series", series, "video_series", videoSeries(p, r.user, true)));
            }
            case "tests/apply-coupon":
                user(r);
                Store.Coupon c = coupon(r.get("coupon"));
                if (c == null) return m("status", false, "msg", "This coupon code is not valid.");
                return m("status", true, "msg", "Coupon applied.", "data", m("_id", oid(c.id), "coupon_type", c.coupon_type, "discount", c.discount));
            default:
                return payment(r, user(r), p);
        }
    }

    private Store.Coupon coupon(String code) {
        for (Store.Coupon c : store.seed.coupons) if (c.code.equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    private Object payment(Req r, Store.User u, Store.Pkg p) {
        switch (r.route) {
            case "tests/check_package_added": {
                if (p == null) return m("status", false, "status_code", 201, "package_added", "no", "payment_status", "unknown package");
                Store.Order o = store.orders.get(r.get("order_id"));
                if (p.price == 0 || o != null && o.paid && o.user.equals(u.id) && o.pkg.equals(p.id)) store.addPurchase(u, p);
                boolean added = store.purchased(u, p.id);
                return m("status", added, "status_code", added ? 200 : 201, "package_added", added ? "yes" : "no",
                        "payment_status", p.price == 0 ? "free" : added ? "paid" : "pending");
            }
            case "tests/pay_online": {
                if (p == null) return fail("Package not found.");
                if (store.purchased(u, p.id)) return fail("You already have this package.");
                Store.Coupon c = coupon(r.get("coupon"));
                double amount = p.price;
                if (c != null) amount = c.coupon_type == 1 ? amount - Double.parseDouble(c.discount) : amount * (1 - Double.parseDouble(c.discount) / 100);
                amount = Math.max(0, round2(amount));
                Store.Order o = new Store.Order();
                o.user = u.id;
                o.pkg = p.id;
                o.mode = p.payment_mode;
                o.amount = amount;
                o.id = "off".equals(o.mode) ? "" : ("razorpay".equals(o.mode) ? "order_" : "MOJO") + store.randomToken(14, "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789");
                if (!o.id.isEmpty()) store.orders.put(o.id, o);
                Map<String, Object> payload = m("allowRotation", false, "amount", round2(amount * 100), "backDropColor", store.settings.theme_color,
                        "callbackUrl", "", "color", store.settings.theme_color, "currency", store.settings.currency, "customerId", u.id,
                        "description", p.name, "hideTopBar", false, "image", p.package_image, "modalConfirmClose", false,
                        "name", store.settings.organization, "notes", m("remarks", p.name), "orderId", o.id, "prefillCardCvv", "",
                        "prefillCardExp", "", "prefillCardNum", "", "prefillContact", u.mobile, "prefillEmail", u.email, "prefillMethod", "",
                        "prefillName", u.firstname + " " + u.lastname, "readOnlyContact", false, "readOnlyEmail", false, "readOnlyName", false,
                        "recurring", false, "redirect", false, "rememberCustomer", false, "retryEnabled", true, "retryMaxCount", 3,
                        "sendSmsHash", false, "subscriptionCardChange", false, "subscriptionId", "");
                return m("status", true, "status_code", 200, "order_id", o.id, "payment_mode", o.mode, "amount", amount, "payload", payload,
                        "url", "instamojo".equals(o.mode) ? origin + "/pay/instamojo/" + o.id : "",
                        "msg", "off".equals(o.mode) ? "Online payment is off for this package. Please contact the administrator." : "Order created.");
            }
            default: { // tests/response_payment_razorpay
                Store.Order o = store.orders.get(r.get("razorpay_order_id"));
                boolean ok = o != null && !o.paid && "razorpay".equals(o.mode) && o.user.equals(u.id)
                        && MessageDigest.isEqual(hmac(o.id + "|" + r.get("razorpay_payment_id")).getBytes(StandardCharsets.UTF_8),
                        r.get("razorpay_signature").getBytes(StandardCharsets.UTF_8));
                if (!ok) return m("status", false, "status_code", 201, "payment_mode", "razorpay", "msg", "The payment could not be verified.");
                o.paid = true;
                store.addPurchase(u, store.packages.get(o.pkg));
                return m("status", true, "status_code", 200, "payment_mode", "razorpay", "msg", "Payment received. The package is in your library.");
            }
        }
    }

    /** Hex HMAC-SHA256 with the Razorpay key secret from the seed, as the payment signature is made. */
    private String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(store.settings.razorpay_key_secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder b = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- package content

    private Map<String, Object> testItem(Store.Pkg p, Store.Series s, Store.SeriesTest st, Store.User u) {
        Store.Test t = store.tests.get(st.test_id);
        Store.Attempt a = u == null ? null : store.attempt(u, t.id);
        long now = Store.now();
        int count = 0;
        List<Object> subjects = new ArrayList<>();
        for (Store.TestSubject sub : t.subjects) {
            count += sub.questions.size();
            subjects.add(m("no_of_question", String.valueOf(sub.questions.size()), "qlimit", sub.qlimit, "subject", oid(sub.id),
                    "subject_name", sub.name, "subject_time", String.valueOf(sub.time)));
        }
        return m("_id", oid(t.id), "description", t.description, "end_chk", (int) t.end, "endtest_clk", now > t.end,
                "end_date", date(t.end, "dd-MM-yyyy"), "end_time", date(t.end, "hh:mm a"), "featured", t.featured, "show_report", t.show_report,
                "free", st.free, "questions", count, "start_chk", (int) t.start, "starttest_clk", now >= t.start,
                "start_date", date(t.start, "dd-MM-yyyy"), "start_time", date(t.start, "hh:mm a"), "status", 1, "subjects", subjects,
                "submitted", a == null ? "" : a.submitted ? "Yes" : "No", "test_name", t.name, "test_type", t.test_type,
                "time_limit", String.valueOf(t.time_limit), "package_id", oid(p.id), "published", "Yes", "test_series_id", oid(s.id),
                "total_qs", String.valueOf(count));
    }

    private Map<String, Object> testSeries(Store.Pkg p, Store.Series s, Store.User u) {
        List<Object> tests = new ArrayList<>(), all = new ArrayList<>();
        for (Store.SeriesTest st : s.tests) {
            tests.add(m("free", st.free, "test_id", oid(st.test_id)));
            all.add(testItem(p, s, st, u));
        }
        return m("_id", oid(s.id), "all_tests", all, "name", s.name, "testpackage_id", oid(p.id), "tests", tests, "type", s.type);
    }

    private List<Object> videoSeries(Store.Pkg p, Store.User u, boolean full) {
        List<Object> subjects = new ArrayList<>();
        for (Store.Subject s : p.subjects) {
            List<Object> topics = new ArrayList<>();
            for (Store.Topic t : s.topics) {
                List<Object> res = new ArrayList<>();
                for (Store.Resource x : t.resources) {
                    boolean open = open(u, p.id, x.free);
                    res.add(!full ? oid(x.id) : m("_id", oid(x.id), "add_type", x.topic_type, "free", x.free, "live_source", x.live_source,
                            "live_status", x.live_status, "live_video_mode", x.video_type, "status", 1, "streaming_url", open ? x.url : "",
                            "time_schedule", (int) scheduled(x.schedule_hours), "title", x.title,
                            "type", "pdf".equals(x.topic_type) ? "pdf" : x.video_type, "video_link", open ? x.url : "",
                            "watch_limit", x.watch_limit, "watch_time", String.valueOf(x.watch_time),
                            "watched_time", (int) played(u, x.id)[0]));
                }
                topics.add(m("_id", oid(t.id), "resources", res, "subject", oid(s.id), "testpackage_id", oid(p.id), "title", t.title, "type", t.type));
            }
            subjects.add(m("_id", oid(s.id), "title", s.title, "vseries", topics));
        }
        return subjects;
    }

    private long[] played(Store.User u, String videoId) {
        return u == null ? new long[2] : store.playtime.computeIfAbsent(u.id + "|" + videoId, k -> new long[2]);
    }

    private Map<String, Object> topicView(Store.User u, String pkgId, Store.Resource x) {
        boolean open = open(u, pkgId, x.free), pdf = "pdf".equals(x.topic_type);
        long at = scheduled(x.schedule_hours);
        long[] pt = played(u, x.id);
        return m("_id", oid(x.id), "allow_download", x.allow_download, "free", x.free, "live_source", x.live_source,
                "live_status", x.live_status, "pdf_link", pdf && open ? x.url : "", "pdf_type", x.pdf_type, "status", 1,
                "streaming_url", !pdf && open ? x.url : "", "time_schedule", at > 0 ? date(at, "dd-MM-yyyy hh:mm a") : x.duration,
                "time_schedule_unix", at > 0 ? String.valueOf(at) : "", "title", x.title, "type", x.topic_type,
                "video_link", open ? x.url : "", "video_type", x.video_type, "vod_thumbnail", x.vod_thumbnail == null ? "" : x.vod_thumbnail,
                "watch_limit", x.watch_limit == null ? "no" : x.watch_limit, "watch_time", x.watch_time, "played_time", (int) pt[0], "video_resume_time", (int) pt[1]);
    }

    private Object content(Req r, Store.User u) {
        String pkgId = r.p.getOrDefault("packageId", r.get("package_id"));
        Store.Pkg p = store.packages.get(pkgId);
        String videoId = r.get("video_id");
        switch (r.route) {
            case "tests/mypackage-details": {
                if (p == null) return m("status", false, "msg", "Package not found.", "live_mode", "no");
                List<Object> series = new ArrayList<>();
                for (String id : p.test_series) series.add(oid(id));
                return m("status", true, "msg", "", "live_mode", p.live_mode, "subject", p.subjects.size(), "data", m("_id", oid(p.id),
                        "actual_price", p.actual_price, "course", p.course_ids, "description", p.description, "name", p.name,
                        "package_image", p.package_image, "package_type", p.package_type, "price", p.price, "test_series", series,
                        "video_series", videoSeries(p, u, false)));
            }
            case "tests/load_resource_std": {
                Store.Topic t = store.topics.get(r.get("vsid"));
                List<Object> data = new ArrayList<>();
                if (t != null)
                    for (Store.Resource x : t.resources)
                        data.add(m("topic_type", x.topic_type, "topic_view", topicView(u, store.resourcePackage.get(x.id), x)));
                return m("status", !data.isEmpty(), "status_code", data.isEmpty() ? 201 : 200, "msg", data.isEmpty() ? "No content in this topic." : "", "data", data);
            }
            case "tests/get_package_schedule": {
                List<Object> data = new ArrayList<>();
                if (p != null)
                    for (Store.Subject s : p.subjects) for (Store.Topic t : s.topics) for (Store.Resource x : t.resources)
                        if ("pdf".equals(x.topic_type))
                            data.add(m("_id", oid(x.id), "file", open(u, p.id, x.free) ? x.url : "", "title", x.title, "type", "pdf",
                                    "is_free", x.free, "pdf_type", x.pdf_type, "allow_download", x.allow_download));
                return m("data", data, "status", !data.isEmpty(), "status_code", data.isEmpty() ? 201 : 200);
            }
            case "tests/get-live-video": {
                List<Object> data = new ArrayList<>();
                if (p != null)
                    for (Store.LiveVideo v : p.live_videos)
                        data.add(m("_id", oid(v.id), "course", oid(p.course_ids.isEmpty() ? "" : p.course_ids.get(0)), "created", (int) store.started,
                                "created_by", oid(ADMIN), "live_source", v.live_source, "live_status", v.live_status, "status", 1,
                                "streaming_url", open(u, p.id, v.is_free) ? v.streaming_url : "", "subject", oid(v.subject),
                                "time_schedule", String.valueOf(scheduled(v.schedule_hours)), "title", v.title, "video_pkg", p.id,
                                "video_series", v.subject, "video_type", "live", "is_free", v.is_free,
                                "viewer_count", String.valueOf(store.viewers.getOrDefault(v.id, Set.of()).size()),
                                "watch_limit", v.watch_limit, "vod_thumbnail", v.vod_thumbnail == null ? "" : v.vod_thumbnail));
                return m("data", data, "sid", u.id, "status", true, "status_code", 200);
            }
            case "tests/get-live-test":
            case "tests/get_testpackage": {
                List<Object> data = new ArrayList<>();
                if (p != null)
                    for (String id : p.test_series) {
                        Store.Series s = store.series.get(id);
                        if (r.route.endsWith("get_testpackage")) data.add(testSeries(p, s, u));
                        else if ("live".equals(s.type)) for (Store.SeriesTest st : s.tests) data.add(testItem(p, s, st, u));
                    }
                if (r.route.endsWith("get-live-test")) return m("data", data, "sid", u.id, "status", true, "status_code", 200);
                if (p == null) return m("status", false, "msg", "Package not found.");
                return m("status", true, "msg", "", "data", m("_id", oid(p.id), "actual_price", p.actual_price, "course", courseTitles(p),
                        "description", p.description, "name", p.name, "package_image", p.package_image, "package_type", p.package_type,
                        "price", p.price, "test_series", data));
            }
            case "tests/play_video": {
                Store.Resource x = "pdf".equals(store.resources.containsKey(videoId) ? store.resources.get(videoId).topic_type : "") ? null : store.resources.get(videoId);
                Store.LiveVideo v = store.liveVideos.get(videoId);
                String owner = x != null ? store.resourcePackage.get(videoId) : store.livePackage.get(videoId);
                String title = x != null ? x.title : v != null ? v.title : "", limit = x != null ? x.watch_limit : v != null ? v.watch_limit : "no";
                int watch = x != null ? x.watch_time : 0;
                long[] pt = played(u, videoId);
                boolean allowed = owner != null && open(u, owner, x != null ? x.free : v.is_free);
                boolean exceeded = "yes".equals(limit) && pt[0] >= watch;
                List<Object> data = new ArrayList<>();
                if (allowed && !exceeded) {
                    Map<String, String> q = x != null && x.qualities != null ? x.qualities : Map.of("Auto", x != null ? x.url : v.streaming_url);
                    for (Map.Entry<String, String> e : q.entrySet()) data.add(m("qualityLabel", e.getKey(), "url", e.getValue()));
                }
                return m("data", data, "playtime", (int) pt[0], "status", !data.isEmpty(), "status_code", data.isEmpty() ? 201 : 200,
                        "video_title", title, "watch_limit", limit, "watch_time", watch, "allow_download", x != null ? x.allow_download : "no",
                        "download_url", data.isEmpty() ? "" : ((Map<?, ?>) data.get(0)).get("url"), "download_time", store.settings.offline_days,
                        "msg", owner == null ? "Video not found." : !allowed ? "Buy the package to watch this video." : exceeded ? "Watch time is over." : "");
            }
            case "tests/save_playtime": {
                if (!store.resources.containsKey(videoId) && !store.liveVideos.containsKey(videoId)) return fail("Video not found.");
                long[] pt = played(u, videoId);
                pt[0] += Math.max(0, num(r.get("playtime"), 0));
                pt[1] = Math.max(0, num(r.get("video_resume_time"), (int) pt[1]));
                return m("playtime", String.valueOf(pt[0]), "status", true, "status_code", 200, "video_resume_time", String.valueOf(pt[1]), "msg", "Play time saved.");
            }
            default: { // tests/get_user_id, tests/remove_view_count
                if (!store.liveVideos.containsKey(videoId) && !store.resources.containsKey(videoId)) return fail("Video not found.");
                Set<String> set = store.viewers.computeIfAbsent(videoId, k -> new java.util.HashSet<>());
                if (r.route.endsWith("get_user_id")) set.add(u.id);
                else set.remove(u.id);
                return m("status", true, "status_code", 200, "msg", set.size() + " watching", "viewer_count", set.size());
            }
        }
    }

    // ---------------------------------------------------------------- news, free material, notifications

    private Object feeds(Req r, Store.User u) {
        int page = Math.max(0, num(r.get("page"), 0)), size = store.settings.page_size;
        List<Object> all = new ArrayList<>();
        switch (r.route) {
            case "tests/get-news":
                List<Store.News> news = new ArrayList<>(store.seed.news);
                news.sort((a, b) -> Long.compare(b.created, a.created));
                for (Store.News n : news)
                    all.add(m("_id", oid(n.id), "addtype", n.addtype, "attachment", n.attachment, "content", n.content,
                            "created", date(n.created, "dd-MM-yyyy hh:mm a"), "created_by", oid(ADMIN), "doc_size", n.doc_size, "exam", n.exam,
                            "ext", n.ext, "file_type", n.file_type, "news_type", n.news_type, "status", 1, "title", n.title));
                break;
            case "tests/get-timetable":
                String course = r.get("course_id"), type = r.get("type");
                for (Store.Material x : store.seed.study_material)
                    if ((course.isEmpty() || course.equals(x.course_id)) && (type.isEmpty() || type.equals("all") || type.equals(x.type)))
                        all.add(m("_id", oid(x.id), "addtype", "file", "allow_download", x.allow_download, "attachment", x.attachment,
                                "center_id", oid(ADMIN), "course_id", oid(x.course_id), "created", (int) x.created, "created_by", oid(ADMIN),
                                "doc_size", x.doc_size, "doc_type", x.type, "file_type", x.file_type, "status", 1, "title", x.title));
                break;
            default: // tests/get_notification
                List<Object> data = new ArrayList<>();
                for (int i = store.notices.size() - 1; i >= 0; i--) {
                    Store.Notice n = store.notices.get(i);
                    if (n.user == null || n.user.equals(u.id)) data.add(notice(n));
                }
                return m("data", data, "status", true, "status_code", 200);
        }
        List<Object> data = all.subList(Math.min(all.size(), page * size), Math.min(all.size(), (page + 1) * size));
        return m("data", new ArrayList<>(data), "page", page, "status", true, "status_code", 200, "totalpage", (all.size() + size - 1) / size);
    }

    /** An inbox entry; notification_data carries what the app needs to open its target, built from the seed record it points at. */
    private Map<String, Object> notice(Store.Notice n) {
        JsonObject d = new JsonObject();
        d.addProperty("type", n.type);
        String dest = "";
        if ("package".equals(n.type) && store.packages.containsKey(n.ref)) {
            Store.Pkg p = store.packages.get(n.ref);
            d.addProperty("package_id", p.id);
            d.addProperty("product_type", p.package_type);
            d.addProperty("product_name", p.name);
        } else if (store.resources.containsKey(n.ref) || store.liveVideos.containsKey(n.ref)) {
            dest = store.resources.containsKey(n.ref) ? store.resources.get(n.ref).url : store.liveVideos.get(n.ref).streaming_url;
            // a zoom class is only a link: its payload names no video
            if (!"zoom".equals(n.type)) d.addProperty("video_id", n.ref);
            d.addProperty("action_destination", dest);
        } else if ("test".equals(n.type) && store.tests.containsKey(n.ref)) {
            for (Store.Pkg p : store.packages.values())
                for (String sid : p.test_series)
                    for (Store.SeriesTest st : store.series.get(sid).tests)
                        if (st.test_id.equals(n.ref) && !d.has("test_id")) {
                            d.addProperty("package_id", p.id);
                            d.addProperty("series_id", sid);
                            d.addProperty("test_id", n.ref);
                        }
        }
        boolean target = d.size() > 1;
        return m("_id", oid(n.id), "action", target ? "open" : "none", "action_destination", dest, "created_by", oid(ADMIN),
                "message", n.message, "title", n.title, "type", n.type, "notification_data", target ? d.toString() : "null",
                "created", date(n.created, "dd-MM-yyyy hh:mm a"));
    }

    // ---------------------------------------------------------------- tests

    private static List<String> images(JsonElement e) {
        List<String> list = new ArrayList<>();
        try {
            JsonElement v = e == null || e.isJsonNull() ? null : e.isJsonArray() ? e : JsonParser.parseString(e.getAsString());
            if (v != null && v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) if (!x.getAsString().isEmpty()) list.add(x.getAsString());
        } catch (RuntimeException ignored) {
            // not a list: no images
        }
        return list;
    }

    private static int review(JsonObject r) {
        return r == null || !r.has("review") ? 0 : num(r.get("review").getAsString(), 0);
    }

    /** Options in one language with the student's saved choices (selection flags, typed text, MTQ rows). */
    private List<Object> options(Store.Question q, JsonObject r, boolean hindi) {
        String given = Store.ans(r);
        Set<String> keys = Store.keySet(given);
        JsonArray matrix = r == null ? null : Store.matrix(r.get("ans"));
        List<Object> list = new ArrayList<>();
        if (q.options.isEmpty()) { // DTQ and SUBJECTIVE: the typed answer lives in the one option
            list.add(m("opt_key", "A", "opt_value", given, "is_selected", !given.isEmpty(), "opt_key2", "", "opt_value2", ""));
            return list;
        }
        for (int i = 0; i < q.options.size(); i++) {
            Store.Option o = q.options.get(i);
            String value = hindi && !o.hi_value.isEmpty() ? o.hi_value : o.value, value2 = hindi && !o.hi_value2.isEmpty() ? o.hi_value2 : o.value2;
            Map<String, Object> item = m("opt_key", o.key, "opt_value", value, "is_selected", !"MTQ".equals(q.type) && keys.contains(o.key),
                    "opt_key2", o.value2.isEmpty() ? "" : String.valueOf(i + 1), "opt_value2", value2);
            if ("MTQ".equals(q.type)) {
                List<Object> row = new ArrayList<>();
                for (int j = 0; j < q.options.size(); j++) {
                    Store.Option c = q.options.get(j);
                    boolean on = matrix != null && i < matrix.size() && matrix.get(i).isJsonArray() && j < matrix.get(i).getAsJsonArray().size()
                            && matrix.get(i).getAsJsonArray().get(j).getAsBoolean();
                    row.add(m("ansValue", hindi && !c.hi_value2.isEmpty() ? c.hi_value2 : c.value2, "isSelected", on));
                }
                item.put("currentAnsRowList", row);
                item.put("is_selected", row.stream().anyMatch(x -> (Boolean) ((Map<?, ?>) x).get("isSelected")));
            }
            list.add(item);
        }
        return list;
    }

    private Object exam(Req r, Store.User u) {
        Store.Test t = store.tests.get(r.p.getOrDefault("testId", r.get("test_id")));
        if (t == null) return fail("Test not found.");
        Store.Attempt a = store.attempt(u, t.id);
        switch (r.route) {
            case "tests/get-test-details": {
                Store.SeriesTest st = store.seriesEntry(r.get("packageId"), r.get("seriesId"), t.id);
                if (st == null) return fail("This test is not part of the package.");
                if (!open(u, r.get("packageId"), st.free)) return fail("Buy the package to take this test.");
                if (a != null && a.submitted) return fail("You have already submitted this test.");
                long now = Store.now();
                if (now < t.start) return fail("This test opens on " + date(t.start, "dd-MM-yyyy hh:mm a") + ".");
                if (now > t.end) return fail("This test has ended.");
                return m("status", true, "status_code", 200, "msg", "", "data", testData(t, a));
            }
            case "tests/save-test-response": {
                if (a != null && a.submitted) return fail("This test is already submitted.");
                JsonArray list;
                try {
                    list = JsonParser.parseString(r.get("response")).getAsJsonArray();
                } catch (RuntimeException e) {
                    return fail("The response is not a list of answers.");
                }
                a = store.startAttempt(u, t);
                int n = 0;
                for (JsonElement e : list)
                    if (e.isJsonObject() && e.getAsJsonObject().has("qid") && store.questions.containsKey(e.getAsJsonObject().get("qid").getAsString())) {
                        a.answers.put(e.getAsJsonObject().get("qid").getAsString(), e.getAsJsonObject());
                        n++;
                    }
                if (num(r.get("remaining_time"), 0) > 0) a.remaining = num(r.get("remaining_time"), 0);
                return done(n + " answers saved.");
            }
            case "tests/submit_test": {
                if (a != null && a.submitted) return fail("This test is already submitted.");
                a = store.startAttempt(u, t);
                if (num(r.get("remaining_time"), 0) > 0) a.remaining = num(r.get("remaining_time"), 0);
                if (!"yes".equalsIgnoreCase(r.get("submitted"))) return done("Test time updated.");
                a.submitted = true;
                a.submittedAt = Store.now();
                Store.Score s = store.score(a);
                Map<String, Object> res = done("Test submitted. You scored " + fmt(round2(s.score)) + " out of " + fmt(s.max) + ".");
                res.put("data", m("total_score", round2(s.score), "max_score", s.max, "correct", s.correct, "incorrect", s.incorrect,
                        "unattempted", s.unseen));
                return res;
            }
            case "tests/delete_test_report":
                if (a == null) return fail("There is no report to delete.");
                if (!"2".equals(t.test_type)) return fail("This report cannot be deleted.");
                store.attempts.remove(u.id + "|" + t.id);
                return done("Report deleted.");
            case "tests/get-score-overview":
                if (a == null || !a.submitted) return fail("There is no report for this test yet.");
                return m("status", true, "status_code", 200, "msg", "", "data", overview(t, a));
            default: // tests/viewsolution
                if (a == null || !a.submitted) return fail("Solutions open after you submit the test.");
                return m("data", solutions(t, a), "language", t.lang, "s3url", store.base + "media/", "status", true, "status_code", 200);
        }
    }

    private Map<String, Object> testData(Store.Test t, Store.Attempt a) {
        boolean resume = a != null && !a.submitted;
        String lang = "HI".equals(t.lang) ? "HI" : "EN";
        List<Object> subjects = new ArrayList<>(), responses = new ArrayList<>();
        double max = 0;
        int total = 0, qlimit = 0;
        for (Store.TestSubject sub : t.subjects) {
            List<Object> qs = new ArrayList<>();
            int answered = 0;
            for (Store.Question q : sub.questions) {
                JsonObject r = resume ? a.answers.get(q.id) : null;
                if (Store.answered(q, r)) answered++;
                max += q.marks_positive;
                qs.add(m("_id", oid(q.id), "find_hint", q.hint, "font", "", "hi_option", options(q, r, true), "hi_passage_desc", q.hi_passage,
                        "hi_question", q.hi_question.isEmpty() ? q.question : q.hi_question, "language", lang,
                        "marks_negative", fmt(q.marks_negative), "marks_positive", fmt(q.marks_positive), "option", options(q, r, false),
                        "passage_desc", q.passage, "question", q.question, "ans", r == null ? null : Store.ans(r), "review", review(r),
                        "image", q.image, "question_type", q.type, "question_status", "Not_Visited"));
            }
            total += sub.questions.size();
            qlimit += sub.qlimit;
            subjects.add(m("name", sub.name, "no_of_question", String.valueOf(sub.questions.size()), "qlimit", sub.qlimit,
                    "currentSubjectQuesAnsCount", answered, "questions", qs, "sub_id", sub.id, "subject_time", String.valueOf(sub.time)));
        }
        if (resume)
            for (JsonObject r : a.answers.values())
                responses.add(m("ans", Store.ans(r), "image", images(r.get("image")), "qid", r.get("qid").getAsString(),
                        "qtype", r.has("qtype") ? r.get("qtype").getAsString() : "", "tt", Store.tt(r),
                        "review", review(r), "subject_id", r.has("subject_id") ? r.get("subject_id").getAsString() : ""));
        return m("instructions", m("_id", oid(t.id), "description", t.description, "title", t.name), "is_calc_allow", "No",
                "lang", t.lang, "max_score", max, "passage_alignment", "top", "plt_window", "No", "qlimit", String.valueOf(qlimit),
                "qorder", "fixed", "response", responses, "test_resume", resume ? "Yes" : "No", "subject_lock", 0,
                "subject_time", t.subject_time, "subjects", subjects, "test_name", t.name,
                "time_limit", String.valueOf(resume && a.remaining > 0 ? a.remaining : t.time_limit), "total_qs", String.valueOf(total));
    }

    private String studentName(String userId) {
        Store.User x = store.users.get(userId);
        return x == null ? "Student" : (x.firstname + " " + x.lastname).trim();
    }

    private Map<String, Object> overview(Store.Test t, Store.Attempt a) {
        Store.Score s = store.score(a);
        List<Store.Attempt> ranking = store.ranking(t.id);
        List<Object> subjects = new ArrayList<>(), toppers = new ArrayList<>();
        for (Store.TestSubject sub : t.subjects) {
            double[] f = s.subjects.get(sub.id);
            subjects.add(m("Unseen", (int) f[2], "unseen", (int) f[2], "_id", oid(sub.id), "correct", (int) f[0], "incorrect", (int) f[1],
                    "title", sub.name, "time_taken", round2(f[3] / 60)));
        }
        double sumScore = 0, sumTime = 0;
        int sumCorrect = 0, total = 0;
        for (Store.TestSubject sub : t.subjects) total += sub.questions.size();
        for (int i = 0; i < ranking.size(); i++) {
            Store.Attempt x = ranking.get(i);
            Store.Score xs = store.score(x);
            sumScore += xs.score;
            sumTime += xs.seconds;
            sumCorrect += xs.correct;
            if (i < 5)
                toppers.add(m("_id", oid(x.user), "correct", xs.correct, "incorrect", xs.incorrect, "student", studentName(x.user),
                        "test_id", oid(t.id), "time_taken", round2(xs.seconds / 60.0), "total_score", round2(xs.score)));
        }
        int n = Math.max(1, ranking.size());
        return m("_id", oid(a.user), "attempted", s.attempted, "avg", m("_id", oid(t.id), "avg_score", round2(sumScore / n),
                        "avg_time", round2(sumTime / n / 60), "total_attempt", ranking.size(), "total_correct", sumCorrect),
                "correct", s.correct, "incorrect", s.incorrect, "rank", ranking.indexOf(a) + 1, "subject_wise", subjects,
                "test", m("lang", t.lang, "max_score", s.max, "test_name", t.name, "time_limit", String.valueOf(t.time_limit), "total_qs", String.valueOf(total)),
                "test_id", oid(t.id), "time_taken", round2(s.seconds / 60.0), "total_record", total, "topper", toppers,
                "total_correct", s.correct, "total_incorrect", s.incorrect, "total_score", round2(s.score), "total_student", ranking.size(),
                "total_unseen", s.unseen);
    }

    /** The key as text; for MTQ the matched pairs ("India - New Delhi, ..."). */
    private static String key(Store.Question q, boolean hindi) {
        if (!"MTQ".equals(q.type)) return q.answer.getAsString();
        List<String> pairs = new ArrayList<>();
        JsonArray rows = q.answer.getAsJsonArray();
        for (int i = 0; i < rows.size(); i++)
            for (int j = 0; j < rows.get(i).getAsJsonArray().size(); j++)
                if (rows.get(i).getAsJsonArray().get(j).getAsBoolean()) {
                    Store.Option a = q.options.get(i), b = q.options.get(j);
                    pairs.add((hindi ? a.hi_value : a.value) + " - " + (hindi ? b.hi_value2 : b.value2));
                }
        return String.join(", ", pairs);
    }

    private List<Object> solutions(Store.Test t, Store.Attempt a) {
        Store.Score s = store.score(a);
        List<Object> data = new ArrayList<>();
        for (Store.TestSubject sub : t.subjects) {
            List<Object> qs = new ArrayList<>();
            for (Store.Question q : sub.questions) {
                JsonObject r = a.answers.get(q.id);
                Set<String> given = Store.keySet(Store.ans(r)), right = "MTQ".equals(q.type) || q.options.isEmpty() ? Set.of() : Store.keySet(q.answer.getAsString());
                List<Object> en = new ArrayList<>(), hi = new ArrayList<>();
                for (int i = 0; i < q.options.size(); i++) {
                    Store.Option o = q.options.get(i);
                    en.add(m("is_selected", given.contains(o.key), "is_correct", right.contains(o.key), "opt_key", o.key,
                            "opt_key2", o.value2.isEmpty() ? "" : String.valueOf(i + 1), "opt_value", o.value, "opt_value2", o.value2));
                    hi.add(m("is_selected", given.contains(o.key), "is_correct", right.contains(o.key), "opt_key", o.key,
                            "opt_key2", o.value2.isEmpty() ? "" : String.valueOf(i + 1), "opt_value", o.hi_value.isEmpty() ? o.value : o.hi_value,
                            "opt_value2", o.hi_value2.isEmpty() ? o.value2 : o.hi_value2));
                }
                qs.add(m("ans", key(q, false), "ans_status", s.status.get(q.id), "font", "", "hi_option", hi, "hi_passage_desc", q.hi_passage,
                        "hi_question", q.hi_question.isEmpty() ? q.question : q.hi_question, "instrustion", "", "language", t.lang,
                        "marks_negative", fmt(q.marks_negative), "marks_positive", fmt(q.marks_positive), "option", en,
                        "passage_desc", q.passage, "q_lang", t.lang, "question", q.question, "question_type", q.type, "solutions", q.solution,
                        "std_ans", Store.ans(r), "subject", oid(sub.id), "time_taken", s.own.getOrDefault(q.id, 0)));
            }
            data.add(m("_id", oid(sub.id), "code", sub.name.toUpperCase().replace(' ', '_'), "created", (int) t.start, "created_by", oid(ADMIN),
                    "questions", qs, "status", 1, "title", sub.name));
        }
        return data;
    }

    // ---------------------------------------------------------------- files and web pages

    private byte[] media(String name) throws IOException {
        if (name.startsWith("uploads/")) return store.uploads.get(name.substring("uploads/".length()));
        if (name.contains("..") || name.contains("/")) return null;
        try (InputStream in = ApiServer.class.getResourceAsStream("/media/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "mp4": return "video/mp4";
            case "m3u8": return "application/vnd.apple.mpegurl";
            case "ts": return "video/mp2t";
            case "pdf": return "application/pdf";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            default: return "application/octet-stream";
        }
    }

    private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** Web pages the app opens through the site URL: the per-subject solution view and the Instamojo order page. */
    private String page(String path, Req r) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(store.settings.organization)
                + "</title></head><body>");
        String[] seg = path.split("/");
        if (path.startsWith("/student/msolutions/index/") && seg.length >= 6) {
            Store.User u = store.byToken(r.get("user"));
            Store.Test t = store.tests.get(seg[4]);
            Store.Attempt a = u == null || t == null ? null : store.attempt(u, t.id);
            if (u == null) b.append("<p>Your session has ended. Please log in again.</p>");
            else if (a == null || !a.submitted) b.append("<p>Solutions open after you submit the test.</p>");
            else
                for (Store.TestSubject sub : t.subjects)
                    if (sub.id.equals(seg[5])) {
                        b.append("<h2>").append(esc(sub.name)).append("</h2>");
                        Store.Score s = store.score(a);
                        int i = 0;
                        for (Store.Question q : sub.questions)
                            b.append("<div><h3>Q").append(++i).append(" (").append(s.status.get(q.id)).append(")</h3>").append(q.question)
                                    .append("<p>Your answer: ").append(esc(Store.ans(a.answers.get(q.id)))).append("</p><p>Answer: ")
                                    .append(esc(key(q, false))).append("</p>").append(q.solution).append("</div>");
                    }
        } else if (path.startsWith("/pay/instamojo/") && store.orders.containsKey(seg[seg.length - 1])) {
            Store.Order o = store.orders.get(seg[seg.length - 1]);
            b.append("<p>Order ").append(esc(o.id)).append(": ").append(esc(store.packages.get(o.pkg).name)).append(", ")
                    .append(store.settings.currency).append(' ').append(fmt(o.amount)).append(". Status: ").append(o.paid ? "paid" : "not paid")
                    .append(".</p><p>This stand-in server takes no payments.</p>");
        } else {
            b.append("<p>").append(esc(store.settings.organization)).append(": API stand-in at ").append(esc(store.base)).append("</p>");
        }
        return b.append("</body></html>").toString();
    }
}
