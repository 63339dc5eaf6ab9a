/*
 * Stand-in for the app's backend: a small in-memory server speaking the contract of
 * ../shared/api.md ("What a stand-in server computes"). Seed data comes from seed.json; every
 * per-user state (favourites, history, chapter time, answers, results, raised questions) is kept
 * in memory and computed from earlier calls. It also serves a placeholder image (img/*, a solid
 * grey square), documents (docs/*) and generated certificates (certificate/<user>/<course>.pdf).
 */
package stubserver;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StubServer {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAAAAAA6mKC9AAAAD0lEQVR42mOYhwYYRrYAAPXtngE4UqyzAAAAAElFTkSuQmCC");

    private final HttpServer server;
    private final String base;
    private final JsonObject seed;
    private final Map<String, JsonObject> courses = new LinkedHashMap<>(), chapters = new HashMap<>(), posts = new HashMap<>();
    private final Map<String, String> courseOfChapter = new HashMap<>(), chapterOfPost = new HashMap<>();

    // Per-user state; keys are "user|course", "user|chapter" or the user id.
    private final Map<String, Map<String, Boolean>> favCourses = new HashMap<>();
    private final Map<String, Map<String, String[]>> favPosts = new HashMap<>(); // post -> {favorite_id, date}
    private final Map<String, String[]> lastHistory = new HashMap<>();           // user|course -> {chapter, position, post}
    private final Map<String, String[]> chapterHistory = new HashMap<>();        // user|chapter -> {position, post, complete}
    private final Map<String, Long> chapterTime = new HashMap<>();               // user|chapter -> seconds
    private final Map<String, Map<String, Boolean>> answers = new HashMap<>();   // user|course -> assessment -> correct
    private final Map<String, JsonObject> results = new HashMap<>();             // user|course -> result
    private final List<JsonObject> raised = new ArrayList<>();
    private int favSeq;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        seed = JsonParser.parseString(readSeed().replace("{base}", base)).getAsJsonObject();
        for (JsonElement c : seed.getAsJsonArray("courses")) {
            courses.put(s(c, "courseId"), c.getAsJsonObject());
            for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("chapters")) {
                chapters.put(s(ch, "chapterId"), ch.getAsJsonObject());
                courseOfChapter.put(s(ch, "chapterId"), s(c, "courseId"));
                for (JsonElement p : ch.getAsJsonObject().getAsJsonArray("posts")) {
                    posts.put(s(p, "postId"), p.getAsJsonObject());
                    chapterOfPost.put(s(p, "postId"), s(ch, "chapterId"));
                }
            }
        }
        for (JsonElement q : seed.getAsJsonArray("raisedQuestions")) raised.add(q.getAsJsonObject().deepCopy());
        server.createContext("/", this::handle);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    private static String readSeed() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/server/seed.json"));
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.equals("guide_list")) {
                json(ex, reply(200, seed.get("guides")));
            } else if (method.equals("GET") && path.startsWith("img/")) {
                send(ex, 200, "image/png", PNG);
            } else if (method.equals("GET") && path.startsWith("docs/")) {
                send(ex, 200, "application/pdf", pdf("Document: " + path.substring(5), "Stand-in document of the learning app."));
            } else if (method.equals("GET") && path.matches("certificate/[^/]+/[^/]+\\.pdf")) {
                String[] parts = path.substring(12, path.length() - 4).split("/");
                byte[] cert = certificate(parts[0], parts[1]);
                if (cert == null) send(ex, 404, "text/plain", "no certificate".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/pdf", cert);
            } else {
                JsonObject r = method.equals("POST") ? post(path, form(ex)) : null;
                if (r == null) send(ex, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                else json(ex, r);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return f;
    }

    private static void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- endpoints ----

    private JsonObject post(String path, Map<String, String> f) {
        String u = f.getOrDefault("user_id", "");
        switch (path) {
            case "login": return login(f.get("username"), f.get("password"));
            case "courses": return reply("200", courseList(u, f.get("type")));
            case "chapters": return reply("200", chapterList(u, f.getOrDefault("course_id", "")));
            case "posts": return chapterDetail(u, f.getOrDefault("chapter_id", ""));
            case "assessment": return reply("200", questions(f.getOrDefault("course_id", "")));
            case "add_user_assessment": return reply("200", submitAnswer(u, f.getOrDefault("course_id", ""), f.get("assessment_id"), f.getOrDefault("answer", "")));
            case "assessment_result": return reply("200", result(u, f.getOrDefault("course_id", "")));
            case "assessment_list": return reply("200", assessmentList(u));
            case "history": return reply("200", saveHistory(u, f));
            case "chapters_timehistory": return reply(200, addTime(u, f.getOrDefault("chapter_id", ""), f.get("total_time")));
            case "certificates": return reply("200", certificateList(u));
            case "favorite": return reply("200", toggle(favCourses.computeIfAbsent(u, k -> new LinkedHashMap<>()),
                    courses.containsKey(f.get("course_id")) ? f.get("course_id") : null, f.get("type"), Boolean.TRUE));
            case "favorite_post": return reply("200", toggle(favPosts.computeIfAbsent(u, k -> new LinkedHashMap<>()),
                    posts.containsKey(f.get("post_id")) ? f.get("post_id") : null, f.get("type"),
                    new String[]{String.valueOf(++favSeq), LocalDate.now().toString()}));
            case "favorite_list": return reply("200", favouritePosts(u, false));
            case "starred_list": {
                JsonObject data = new JsonObject();
                data.addProperty("Message", "Success");
                data.add("data", favouritePosts(u, true));
                return reply("200", data);
            }
            case "questions": return reply("200", raiseQuestion(u, f.get("post_id"), f.get("question")));
            case "hathuthavo_list": return reply(200, userQuestions(u));
            case "contactus": return reply("200", seed.get("contacts"));
            case "nodel_officer_list": return reply("200", seed.get("nodalOfficers"));
            case "guide_search": {
                JsonArray found = new JsonArray();
                for (JsonElement g : seed.getAsJsonArray("guides")) if (s(g, "guide_id").equals(f.get("guide_id"))) found.add(g);
                return reply(200, found);
            }
            case "news_feed_list": return reply(200, seed.get("news"));
            case "annexure": return reply(200, seed.get("annexures"));
            case "achievement_all": return reply(200, seed.get("achievements"));
            case "help": return reply(200, seed.get("help"));
            default: return null;
        }
    }

    private JsonObject login(String username, String password) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            if (s(e, "username").equals(username) && s(e, "password").equals(password)) {
                list.add(obj("user_id", s(e, "user_id"), "username", s(e, "username"), "email", s(e, "email"), "phone", s(e, "phone")));
                return reply("200", list);
            }
        }
        list.add(obj("error", "Invalid username or password"));
        return reply("401", list);
    }

    private JsonArray courseList(String u, String type) {
        JsonArray list = new JsonArray();
        for (JsonObject c : courses.values()) {
            String id = s(c, "courseId");
            boolean fav = favCourses.getOrDefault(u, Map.of()).containsKey(id);
            if ("my".equals(type) && !fav) continue;
            String[] h = lastHistory.get(u + "|" + id);
            JsonObject ch = h != null ? chapters.get(h[0]) : c.getAsJsonArray("chapters").get(0).getAsJsonObject();
            JsonObject l = obj("courseId", id, "courseTitle", s(c, "courseTitle"), "estimate_time", s(c, "estimate_time"),
                    "courseContent", s(c, "courseContent"), "courseImage", s(c, "courseImage"),
                    "isCourseFavourited", fav ? "TRUE" : "FALSE", "currentChapterId", s(ch, "chapterId"),
                    "currentChapterNumber", s(ch, "chapterNumber"), "currentChapterTitle", s(ch, "chapterName"),
                    "totalPostsInChapter", String.valueOf(ch.getAsJsonArray("posts").size()),
                    "currentPostInChapter", h != null ? h[1] : "");
            l.addProperty("Istaken", taken(u, id) ? 1 : 0);
            list.add(l);
        }
        if (list.size() == 0) list.add(obj("error", "my".equals(type) ? "No course favourited yet" : "No course found"));
        return list;
    }

    private JsonArray chapterList(String u, String courseId) {
        JsonArray list = new JsonArray();
        JsonObject c = courses.get(courseId);
        if (c == null) return list;
        for (JsonElement e : c.getAsJsonArray("chapters")) {
            String[] h = chapterHistory.get(u + "|" + s(e, "chapterId"));
            list.add(obj("courseId", courseId, "courseTitle", s(c, "courseTitle"), "chapterId", s(e, "chapterId"),
                    "chapterName", s(e, "chapterName"), "chapterContent", s(e, "chapterContent"),
                    "chapterNumber", s(e, "chapterNumber"), "savedStatus", h != null && h[2].equals("1") ? "TRUE" : "FALSE",
                    "totalPostsInChapter", String.valueOf(e.getAsJsonObject().getAsJsonArray("posts").size()),
                    "currentPostInChapter", h != null ? h[0] : "", "Istaken", taken(u, courseId) ? "1" : "0"));
        }
        return list;
    }

    private JsonObject chapterDetail(String u, String chapterId) {
        JsonObject ch = chapters.get(chapterId);
        if (ch == null) return reply("404", new JsonObject());
        String courseId = courseOfChapter.get(chapterId);
        String[] h = chapterHistory.get(u + "|" + chapterId);
        JsonArray list = new JsonArray();
        for (JsonElement p : ch.getAsJsonArray("posts")) {
            JsonObject o = p.getAsJsonObject().deepCopy();
            o.addProperty("savedStatus", favPosts.getOrDefault(u, Map.of()).containsKey(s(p, "postId")) ? "TRUE" : "FALSE");
            list.add(o);
        }
        JsonObject d = obj("courseId", courseId, "courseTitle", s(courses.get(courseId), "courseTitle"), "chapterId", chapterId,
                "chapterTitle", s(ch, "chapterName"), "totalPostsInChapter", String.valueOf(list.size()),
                "currentPostInChapter", h != null ? h[0] : "1", "postAttachment", s(ch, "postAttachment"),
                "Istaken", taken(u, courseId) ? "1" : "0");
        d.add("posts", list);
        return reply("200", d);
    }

    private JsonArray questions(String courseId) {
        JsonArray list = new JsonArray();
        JsonObject c = courses.get(courseId);
        if (c == null) return list;
        for (JsonElement e : c.getAsJsonArray("assessment")) {
            JsonObject q = obj("course_id", courseId, "assessment_id", s(e, "assessment_id"), "title", s(e, "title"),
                    "type", s(e, "type"), "error", "", "timeperiod", s(e, "timeperiod"));
            q.add("content", e.getAsJsonObject().get("content"));
            q.add("answer", new JsonArray());
            list.add(q);
        }
        return list;
    }

    private JsonObject submitAnswer(String u, String courseId, String assessmentId, String answer) {
        JsonObject q = question(courseId, assessmentId);
        JsonObject r = new JsonObject();
        r.addProperty("status", q != null && !u.isEmpty());
        r.addProperty("answer", q != null ? s(q, "right") : "");
        if (q != null && !u.isEmpty()) {
            answers.computeIfAbsent(u + "|" + courseId, k -> new LinkedHashMap<>())
                    .put(assessmentId, norm(answer).equals(norm(s(q, "right"))));
        }
        return r;
    }

    private JsonObject result(String u, String courseId) {
        JsonObject c = courses.get(courseId);
        Map<String, Boolean> given = answers.getOrDefault(u + "|" + courseId, Map.of());
        int total = c == null ? 0 : c.getAsJsonArray("assessment").size();
        int achieved = (int) given.values().stream().filter(b -> b).count();
        double pct = total == 0 ? 0 : achieved * 100.0 / total;
        boolean passed = total > 0 && pct >= seed.get("passMark").getAsDouble();
        JsonObject r = new JsonObject();
        r.addProperty("total_marks", total);
        r.addProperty("achived", achieved);
        r.addProperty("percentage", String.format(Locale.ROOT, "%.2f", pct));
        r.addProperty("result_status", passed ? 1 : 0);
        r.addProperty("certificate_link", passed ? certificateLink(u, courseId) : "");
        if (!given.isEmpty()) {
            JsonObject stored = r.deepCopy();
            stored.addProperty("date", LocalDate.now().toString());
            results.put(u + "|" + courseId, stored);
        }
        return r;
    }

    private JsonObject assessmentList(String u) {
        JsonArray list = new JsonArray();
        for (JsonObject c : courses.values()) {
            JsonObject r = results.get(u + "|" + s(c, "courseId"));
            list.add(obj("course_id", s(c, "courseId"), "title", s(c, "courseTitle"), "content", s(c, "courseContent"),
                    "image", s(c, "courseImage"), "status", "1", "estimate_time", s(c, "estimate_time"),
                    "total_time", s(c, "total_time"),
                    "exam_status", r == null ? "Take Assessment" : r.get("result_status").getAsInt() == 1 ? "Passed" : "Failed",
                    "exam_result", r == null ? "" : s(r, "percentage")));
        }
        JsonObject o = new JsonObject();
        o.addProperty("Message", "Success");
        o.add("course_detail", list);
        return o;
    }

    private String saveHistory(String u, Map<String, String> f) {
        String chapterId = f.getOrDefault("chapter_id", ""), position = f.getOrDefault("post_position", "");
        if (u.isEmpty() || !chapters.containsKey(chapterId) || !position.matches("\\d+")) return "false";
        String complete = "1".equals(f.get("complete")) ? "1" : "0";
        String[] old = chapterHistory.get(u + "|" + chapterId);
        if (old != null && old[2].equals("1")) complete = "1";
        chapterHistory.put(u + "|" + chapterId, new String[]{position, f.getOrDefault("post_id", ""), complete});
        lastHistory.put(u + "|" + courseOfChapter.get(chapterId), new String[]{chapterId, position, f.getOrDefault("post_id", "")});
        return "true";
    }

    private boolean addTime(String u, String chapterId, String totalTime) {
        if (u.isEmpty() || !chapters.containsKey(chapterId) || totalTime == null || !totalTime.matches("\\d+")) return false;
        chapterTime.merge(u + "|" + chapterId, Long.parseLong(totalTime), Long::sum);
        return true;
    }

    private JsonArray certificateList(String u) {
        JsonArray list = new JsonArray();
        for (JsonObject c : courses.values()) {
            JsonObject r = results.get(u + "|" + s(c, "courseId"));
            if (r != null && r.get("result_status").getAsInt() == 1) {
                list.add(obj("course_name", s(c, "courseTitle"), "date", s(r, "date"),
                        "certificate", certificateLink(u, s(c, "courseId")), "thumbimage", s(c, "courseImage")));
            }
        }
        return list;
    }

    private static <V> boolean toggle(Map<String, V> favs, String id, String type, V value) {
        if (id == null) return false;
        if ("add".equals(type)) return favs.putIfAbsent(id, value) == null;
        if ("delete".equals(type)) return favs.remove(id) != null;
        return false;
    }

    private JsonArray favouritePosts(String u, boolean starred) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String[]> e : favPosts.getOrDefault(u, Map.of()).entrySet()) {
            JsonObject p = posts.get(e.getKey());
            list.add(starred
                    ? obj("post_id", e.getKey(), "chapter_id", chapterOfPost.get(e.getKey()), "title", s(p, "postName"),
                        "content", s(p, "postContent"), "image", s(p, "postImage"), "video", s(p, "postVideo"),
                        "attachment", s(p, "postAttachment"), "type", s(p, "postType"), "tips", s(p, "tips"),
                        "status", "1", "cd", e.getValue()[1])
                    : obj("favorite_id", e.getValue()[0], "post_id", e.getKey(), "post_title", s(p, "postName"),
                        "post_content", s(p, "postContent"), "post_image", s(p, "postImage"), "post_video", s(p, "postVideo"),
                        "post_attachment", s(p, "postAttachment"), "postType", s(p, "postType"), "savedStatus", "TRUE",
                        "tips", s(p, "tips")));
        }
        return list;
    }

    private boolean raiseQuestion(String u, String postId, String question) {
        if (u.isEmpty() || question == null || question.isBlank()) return false;
        raised.add(obj("user_id", u, "post_id", postId == null ? "" : postId, "question", question, "answer", "",
                "cd", LocalDate.now().toString()));
        return true;
    }

    private JsonArray userQuestions(String u) {
        JsonArray list = new JsonArray();
        for (JsonObject q : raised) {
            if (!s(q, "user_id").equals(u)) continue;
            list.add(obj("question", s(q, "question"), "answer", s(q, "answer"),
                    "status", s(q, "answer").isEmpty() ? "1" : "2", "cd", s(q, "cd")));
        }
        return list;
    }

    // ---- certificates ----

    private String certificateLink(String u, String courseId) {
        return base + "certificate/" + u + "/" + courseId + ".pdf";
    }

    private byte[] certificate(String u, String courseId) {
        JsonObject r = results.get(u + "|" + courseId);
        if (r == null || r.get("result_status").getAsInt() != 1) return null;
        String name = u;
        for (JsonElement e : seed.getAsJsonArray("users")) if (s(e, "user_id").equals(u)) name = s(e, "username");
        return pdf("Certificate of Completion", "Awarded to: " + name, "Course: " + s(courses.get(courseId), "courseTitle"),
                "Score: " + s(r, "achived") + "/" + s(r, "total_marks") + " (" + s(r, "percentage") + "%)", "Date: " + s(r, "date"));
    }

    /** A one-page PDF showing the given lines (ASCII only). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 60 740 Td 24 TL");
        for (String l : lines) {
            text.append(" (").append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder p = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = p.length();
            p.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = p.length();
        p.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) p.append(String.format("%010d 00000 n \n", o));
        p.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return p.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---- helpers ----

    private JsonObject question(String courseId, String assessmentId) {
        JsonObject c = courses.get(courseId);
        if (c == null) return null;
        for (JsonElement e : c.getAsJsonArray("assessment")) if (s(e, "assessment_id").equals(assessmentId)) return e.getAsJsonObject();
        return null;
    }

    private boolean taken(String u, String courseId) {
        return results.containsKey(u + "|" + courseId);
    }

    private static String norm(String s) {
        return s.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    private static String s(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject reply(Object status, JsonElement response) {
        JsonObject o = new JsonObject();
        if (status instanceof Integer) o.addProperty("status", (Integer) status);
        else o.addProperty("status", (String) status);
        o.add("response", response);
        return o;
    }

    private static JsonObject reply(String status, String response) {
        JsonObject o = reply(status, (JsonElement) null);
        o.addProperty("response", response);
        return o;
    }

    private static JsonObject reply(Object status, boolean response) {
        JsonObject o = reply(status, (JsonElement) null);
        o.addProperty("response", response);
        return o;
    }
}
