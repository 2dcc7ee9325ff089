/*
 * Stand-in for the app's backend (not the real one): the seed records read from seed.json and the
 * state the API stand-in keeps in memory while it runs (sessions, OTPs, orders, test attempts).
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final class Settings {
        String organization, android_link, whatsapp, email, phone, address, android_version, android_force;
        String enable_login_otp, otp_verification, razorpay_key_id, razorpay_key_secret, currency, theme_color;
        boolean whatsapp_enabled;
        int page_size = 5, offline_days = 7;
        Map<String, Boolean> reg_form_option = new HashMap<>();
    }
    static final class User {
        String id, firstname, lastname = "", email = "", mobile, password, profile_pic = "", country = "", city = "";
        boolean verified;
        List<String> purchased = new ArrayList<>();
        Map<String, String> extra = new HashMap<>();
    }
    static final class Course { String id, code, title, image; long created; }
    static final class Banner { String url, link; }
    static final class Resource {
        String id, title, topic_type, video_type = "", pdf_type = "", url = "", free = "no", allow_download = "no";
        String watch_limit = "no", live_source = "", duration = "", vod_thumbnail;
        int watch_time, live_status;
        Integer schedule_hours;
        Map<String, String> qualities;
    }
    static final class Topic { String id, title, type = "topic"; List<Resource> resources = new ArrayList<>(); }
    static final class Subject { String id, title; List<Topic> topics = new ArrayList<>(); }
    static final class LiveVideo {
        String id, title, live_source, streaming_url, is_free = "no", watch_limit = "no", subject, vod_thumbnail;
        int live_status = 1, schedule_hours;
    }
    static final class Pkg {
        String id, name, description = "", package_type, package_image = "", payment_mode = "off";
        String is_special = "no", expire_after = "365", expiry_type = "days", live_mode = "no";
        int price, actual_price, store_status = 1;
        boolean live_status;
        long created;
        List<String> course_ids = new ArrayList<>(), test_series = new ArrayList<>();
        List<Subject> subjects = new ArrayList<>();
        List<LiveVideo> live_videos = new ArrayList<>();
    }
    static final class SeriesTest { String test_id, free = "no"; }
    static final class Series { String id, name, type; List<SeriesTest> tests = new ArrayList<>(); }
    static final class Option { String key, value = "", hi_value = "", value2 = "", hi_value2 = ""; }
    static final class Question {
        String id, type, question = "", hi_question = "", passage, hi_passage, solution = "", hint = "";
        List<Option> options = new ArrayList<>();
        JsonElement answer;
        double marks_positive = 1, marks_negative;
        List<String> image = new ArrayList<>();
    }
    static final class TestSubject { String id, name; int time, qlimit; List<Question> questions = new ArrayList<>(); }
    static final class Test {
        String id, name, description = "", lang = "EN", subject_time = "no", show_report = "Yes", test_type = "1";
        String featured = "no";
        int time_limit, start_days = -1, end_days = 30;
        long start, end;
        List<TestSubject> subjects = new ArrayList<>();
    }
    static final class Coupon { String id, code, discount; int coupon_type; }
    static final class News {
        String id, title, content = "", attachment, file_type = "", ext = "", news_type = "news", exam = "", addtype = "text";
        int doc_size;
        long created;
    }
    static final class Material {
        String id, course_id, type, title, attachment, file_type = "pdf", allow_download = "yes";
        int doc_size;
        long created;
    }
    static final class Notice { String id, title, message, type, ref, user; long created; }
    static final class Order { String id, user, pkg, mode; double amount; boolean paid; }
    /** One user's attempt at a test: answers by question id, the time left, and whether it is submitted. */
    static final class Attempt {
        String user, test;
        long remaining = -1, submittedAt;
        boolean submitted;
        List<JsonObject> responses;
        final Map<String, JsonObject> answers = new LinkedHashMap<>();
    }
    static final class Seed {
        Settings settings;
        List<User> users;
        List<Course> courses;
        List<Banner> banners;
        List<Pkg> packages;
        List<Series> test_series;
        List<Test> tests;
        List<Coupon> coupons;
        List<News> news;
        List<Material> study_material;
        List<Notice> notifications;
        List<Attempt> attempts;
    }
    /** Marks of one attempt, overall and per subject (correct, incorrect, unseen, seconds, score). */
    static final class Score {
        double score, max;
        int correct, incorrect, unseen, attempted, seconds;
        final Map<String, double[]> subjects = new LinkedHashMap<>();
        final Map<String, String> status = new HashMap<>();
        /** Each answered question's own seconds. */
        final Map<String, Integer> own = new HashMap<>();
    }

    final Seed seed;
    final Settings settings;
    final String base;
    final long started = now();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Pkg> packages = new LinkedHashMap<>();
    final Map<String, Series> series = new LinkedHashMap<>();
    final Map<String, Test> tests = new LinkedHashMap<>();
    final Map<String, Question> questions = new HashMap<>();
    final Map<String, Resource> resources = new HashMap<>();
    final Map<String, String> resourcePackage = new HashMap<>();
    final Map<String, Topic> topics = new HashMap<>();
    final Map<String, LiveVideo> liveVideos = new HashMap<>();
    final Map<String, String> livePackage = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> otps = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Set<String> resetAllowed = new HashSet<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<String, Attempt> attempts = new LinkedHashMap<>();
    final Map<String, long[]> playtime = new HashMap<>();
    final Map<String, Set<String>> viewers = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Notice> notices;
    private final SecureRandom random = new SecureRandom();
    private long ids = 0x1000;

    Store(String origin) {
        base = origin + "/api/v1/";
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not on the class path", e);
        }
        seed = new Gson().fromJson(text.replace("{base}", base).replace("{origin}", origin), Seed.class);
        settings = seed.settings;
        long now = now();
        for (User u : seed.users) users.put(u.id, u);
        for (Series s : seed.test_series) series.put(s.id, s);
        for (Pkg p : seed.packages) {
            packages.put(p.id, p);
            for (Subject s : p.subjects)
                for (Topic t : s.topics) {
                    topics.put(t.id, t);
                    for (Resource r : t.resources) {
                        resources.put(r.id, r);
                        resourcePackage.put(r.id, p.id);
                    }
                }
            for (LiveVideo v : p.live_videos) {
                liveVideos.put(v.id, v);
                livePackage.put(v.id, p.id);
            }
        }
        for (Test t : seed.tests) {
            tests.put(t.id, t);
            t.start = now + t.start_days * 86400L;
            t.end = now + t.end_days * 86400L;
            for (TestSubject s : t.subjects) for (Question q : s.questions) questions.put(q.id, q);
        }
        notices = new ArrayList<>(seed.notifications);
        for (Attempt a : seed.attempts) {
            for (JsonObject r : a.responses) a.answers.put(r.get("qid").getAsString(), r);
            a.submitted = true;
            a.submittedAt = now;
            attempts.put(a.user + "|" + a.test, a);
        }
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    String newId() { return String.format("64f2%020x", ++ids); }

    String randomToken(int length, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    User byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User byLogin(String login) {
        if (login == null) return null;
        for (User u : users.values())
            if (login.trim().equals(u.mobile) || login.trim().equalsIgnoreCase(u.email) || login.trim().equals(u.id)) return u;
        return null;
    }

    String login(User u) {
        String token = randomToken(40, "0123456789abcdef");
        tokens.put(token, u.id);
        return token;
    }

    /** Makes a 6-digit code for the mobile and "sends" it: printed to the log as an SMS would carry it. */
    String sendOtp(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, new String[] {code, purpose});
        String text = code + " is your " + settings.organization + " verification code (" + purpose + ").";
        sms.put(mobile, text);
        System.out.println("[api-server] SMS to " + mobile + ": " + text);
        return code;
    }

    boolean checkOtp(String mobile, String code, String purpose) {
        String[] otp = otps.get(mobile);
        if (otp == null || code == null || !otp[0].equals(code.trim()) || !otp[1].equals(purpose)) return false;
        otps.remove(mobile);
        return true;
    }

    boolean purchased(User u, String pkgId) { return u != null && u.purchased.contains(pkgId); }

    void addPurchase(User u, Pkg p) {
        if (u.purchased.contains(p.id)) return;
        u.purchased.add(p.id);
        Notice n = new Notice();
        n.id = newId();
        n.title = "Package added";
        n.message = p.name + " is now in your library.";
        n.type = "package";
        n.ref = p.id;
        n.user = u.id;
        n.created = now();
        notices.add(n);
    }

    /** The package a test belongs to (the given one when it holds the test) and the series entry. */
    SeriesTest seriesEntry(String pkgId, String seriesId, String testId) {
        Series s = series.get(seriesId);
        if (s == null) return null;
        Pkg p = packages.get(pkgId);
        if (p != null && !p.test_series.contains(seriesId)) return null;
        for (SeriesTest st : s.tests) if (st.test_id.equals(testId)) return st;
        return null;
    }

    Attempt attempt(User u, String testId) { return attempts.get(u.id + "|" + testId); }

    Attempt startAttempt(User u, Test t) {
        return attempts.computeIfAbsent(u.id + "|" + t.id, k -> {
            Attempt a = new Attempt();
            a.user = u.id;
            a.test = t.id;
            a.remaining = t.time_limit;
            return a;
        });
    }

    /** The answer text of a saved response ("" when none); an MTQ matrix comes back as its JSON text. */
    static String ans(JsonObject r) {
        if (r == null || !r.has("ans") || r.get("ans").isJsonNull()) return "";
        JsonElement e = r.get("ans");
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An MTQ answer as rows of flags; accepts the matrix itself or its text ("[[true, false], ...]"). */
    static JsonArray matrix(JsonElement e) {
        try {
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonArray()) return e.getAsJsonArray();
            String s = e.getAsString().trim();
            return s.startsWith("[") ? JsonParser.parseString(s).getAsJsonArray() : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    static boolean answered(Question q, JsonObject r) {
        if (!q.type.equals("MTQ")) return !ans(r).trim().isEmpty();
        JsonArray m = r == null ? null : matrix(r.get("ans"));
        if (m == null) return false;
        for (JsonElement row : m) if (row.isJsonArray()) for (JsonElement f : row.getAsJsonArray()) if (f.getAsBoolean()) return true;
        return false;
    }

    /** Whether a saved answer matches the key; SUBJECTIVE answers are not marked automatically. */
    static boolean correct(Question q, JsonObject r) {
        String given = ans(r).trim();
        switch (q.type) {
            case "MAQ":
            case "VMAQ":
                return keySet(given).equals(keySet(q.answer.getAsString()));
            case "MTQ":
                JsonArray m = matrix(r.get("ans"));
                return m != null && m.equals(q.answer.getAsJsonArray());
            case "DTQ":
                try {
                    return Double.parseDouble(given) == Double.parseDouble(q.answer.getAsString());
                } catch (NumberFormatException e) {
                    return given.equalsIgnoreCase(q.answer.getAsString().trim());
                }
            case "SUBJECTIVE":
                return false;
            default:
                return given.equals(q.answer.getAsString());
        }
    }

    static int tt(JsonObject r) {
        return r.has("tt") ? r.get("tt").getAsInt() : 0;
    }

    static Set<String> keySet(String s) {
        Set<String> set = new HashSet<>();
        for (String k : s.split(",")) if (!k.trim().isEmpty()) set.add(k.trim());
        return set;
    }

    Score score(Attempt a) {
        Test t = tests.get(a.test);
        Score s = new Score();
        // the app saves with each answer ("tt") the test's seconds taken so far: the attempt's time
        // is the largest, a question's own time the rise since the answer saved before it
        List<JsonObject> saved = new ArrayList<>(a.answers.values());
        saved.sort(Comparator.comparingInt(Store::tt));
        for (int i = 0; i < saved.size(); i++)
            s.own.put(saved.get(i).get("qid").getAsString(), tt(saved.get(i)) - (i == 0 ? 0 : tt(saved.get(i - 1))));
        s.seconds = saved.isEmpty() ? 0 : tt(saved.get(saved.size() - 1));
        for (TestSubject sub : t.subjects) {
            double[] f = new double[5]; // correct, incorrect, unseen, seconds, score
            for (Question q : sub.questions) {
                JsonObject r = a.answers.get(q.id);
                s.max += q.marks_positive;
                f[3] += s.own.getOrDefault(q.id, 0);
                if (!answered(q, r)) {
                    f[2]++;
                    s.status.put(q.id, "unattempted");
                } else if (q.type.equals("SUBJECTIVE")) {
                    s.attempted++;
                    s.status.put(q.id, "attempted");
                } else if (correct(q, r)) {
                    f[0]++;
                    f[4] += q.marks_positive;
                    s.status.put(q.id, "correct");
                } else {
                    f[1]++;
                    f[4] -= q.marks_negative;
                    s.status.put(q.id, "incorrect");
                }
            }
            s.correct += (int) f[0];
            s.incorrect += (int) f[1];
            s.unseen += (int) f[2];
            s.score += f[4];
            s.subjects.put(sub.id, f);
        }
        s.attempted += s.correct + s.incorrect;
        return s;
    }

    /** Submitted attempts at a test, best first (higher score, then less time). */
    List<Attempt> ranking(String testId) {
        List<Attempt> list = new ArrayList<>();
        for (Attempt a : attempts.values()) if (a.test.equals(testId) && a.submitted) list.add(a);
        list.sort((x, y) -> {
            Score sx = score(x), sy = score(y);
            int c = Double.compare(sy.score, sx.score);
            return c != 0 ? c : Integer.compare(sx.seconds, sy.seconds);
        });
        return list;
    }
}
