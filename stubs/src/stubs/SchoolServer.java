/*
 * Each request goes through handle. A GET under /Upload/ is answered from the temporary upload
 * folder made at start, or with generated bytes for a path named in the loaded data. Any other
 * path is routed by its last segment to upload or to the call switch under the class lock, so one
 * request at a time changes the shared in-memory JSON. A null from call gives a 404, a Fail gives
 * a Code 101 reply, and any other exception gives a 500. Dates in the data are set relative to
 * today at start, and each later start reloads school.json.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * A stand-in of the school's web service, for tests and the start. It answers the 36 endpoints the
 * app calls (form POSTs to .../<Name>, routed on the last path segment, any host path before it)
 * from the data in school.json beside it, keeping every change in memory until stop(), and serves
 * the files under /Upload/ by GET. Success is Code 102, an app-level failure HTTP 200 with Code
 * 101 and a Message. The port comes from the system property dolenglish.root_url (the address the
 * app is pointed at), else 18765.
 */
public final class SchoolServer {
    static final int DEFAULT_PORT = 18765;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static JsonObject db;
    private static Set<String> seeded;
    private static Path uploads;

    /** An app-level failure: answered as Code 101 with this message. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : port());
        System.out.println("School stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** The port of dolenglish.root_url when set, else the default. */
    public static int port() {
        String root = System.getProperty("dolenglish.root_url");
        int port = root == null ? -1 : URI.create(root).getPort();
        return port > 0 ? port : DEFAULT_PORT;
    }

    public static synchronized void start() throws IOException {
        start(port());
    }

    /** Starts on 127.0.0.1:port with fresh data; does nothing when already running. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        try (InputStream in = SchoolServer.class.getResourceAsStream("school.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        LocalDate today = LocalDate.now();
        for (JsonObject o : all("Schedules")) o.addProperty("Date", date(today, o));
        for (JsonObject o : all("Notifications")) o.addProperty("CreatedDate", date(today, o));
        for (JsonObject o : all("Messages")) o.addProperty("CreatedDate", date(today, o));
        seeded = new HashSet<>();
        collectFiles(db);
        uploads = Files.createTempDirectory("school-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", SchoolServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static String date(LocalDate today, JsonObject o) {
        return LocalDateTime.of(today.plusDays(o.get("Day").getAsInt()), LocalTime.parse(s(o, "Time"))).format(DATE_TIME);
    }

    private static void collectFiles(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> collectFiles(x.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(SchoolServer::collectFiles);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("/Upload/")) seeded.add(e.getAsString());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/Upload/") && ex.getRequestMethod().equals("GET")) {
                serveFile(ex, path);
                return;
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            JsonObject reply;
            synchronized (SchoolServer.class) {
                try {
                    reply = name.equals("UploadFileAnswer") ? upload(ex, body, "Answer")
                            : name.equals("UploadAvata") ? upload(ex, body, "Avatar") : call(name, form(new String(body, StandardCharsets.UTF_8)));
                } catch (Fail f) {
                    reply = result(101, f.getMessage());
                }
            }
            if (reply == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("No endpoint " + name).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject call(String name, Map<String, String> p) {
        switch (name) {
            case "CheckLogin": {
                JsonObject u = first("Users", o -> s(o, "Username").equals(p.get("Username")));
                if (u == null || !s(u, "Password").equals(p.get("Password")))
                    throw new Fail("Tên đăng nhập hoặc mật khẩu không đúng");
                return ok("Đăng nhập thành công", "InfoAcc", pick(u, "ID", "RoleID", "Username", "FullName", "Gender",
                        "Birthday", "Phone", "Email", "Address", "Avatar"));
            }
            case "UpdateProfile": {
                JsonObject u = user(num(p, "UID"));
                if (p.getOrDefault("FullName", "").trim().isEmpty()) throw new Fail("Họ tên không được để trống");
                for (String k : new String[]{"FullName", "Email", "Password", "Address", "Birthday", "Avatar"}) {
                    // A blank password leaves it as it is: the app holds the password only while remember-me is on.
                    if (p.containsKey(k) && !(k.equals("Password") && p.get(k).isEmpty())) u.addProperty(k, p.get(k));
                }
                return ok("Cập nhật thông tin thành công");
            }
            case "GetCourseOpen": {
                int uid = id(user(num(p, "StudentID")));
                return ok("", "ListCourseStudent", list("Courses", o -> true, o -> courseItem(o, uid)));
            }
            case "GetCourseByStudentID": {
                int uid = id(user(num(p, "UID")));
                return ok("", "ListCourseStudent", list("Courses", o -> has(o, "Students", uid), o -> courseItem(o, uid)));
            }
            case "TeacherCourse": {
                int uid = id(user(num(p, "TeacherID")));
                return ok("", "TeacherCourse", list("Courses", o -> has(o, "Teachers", uid), o -> courseItem(o, uid)));
            }
            case "TeacherCourseToDay": {
                int uid = id(user(num(p, "TeacherID")));
                String today = LocalDate.now().toString();
                return ok("", "TeacherCourseToDay", list("Courses", o -> has(o, "Teachers", uid)
                        && first("Schedules", x -> i(x, "CourseID") == i(o, "CourseID") && s(x, "Date").startsWith(today)) != null,
                        o -> courseItem(o, uid)));
            }
            case "ScheduleByCourseID": {
                int uid = id(user(num(p, "UID")));
                int cid = num(p, "courseID");
                if (cid != 0) course(cid);
                return ok("", "ScheduleCourse", list("Schedules", o -> cid == 0 ? member(course(i(o, "CourseID")), uid)
                        : i(o, "CourseID") == cid, SchoolServer::scheduleItem));
            }
            case "TeacherSchedule": {
                int uid = id(user(num(p, "TeacherID")));
                String day;
                try {
                    day = LocalDate.parse(p.getOrDefault("Day", ""), DateTimeFormatter.ofPattern("dd/MM/yyyy")).toString();
                } catch (Exception e) {
                    throw new Fail("Ngày không hợp lệ");
                }
                return ok("", "TeacherSchedules", list("Schedules", o -> has(course(i(o, "CourseID")), "Teachers", uid)
                        && s(o, "Date").startsWith(day), SchoolServer::scheduleItem));
            }
            case "ScheduleByUID":
            case "TScheduleByUID": {
                int uid = id(user(num(p, "UID")));
                return ok("", "ScheduleUID", list("Schedules", o -> member(course(i(o, "CourseID")), uid), SchoolServer::scheduleItem));
            }
            case "IntroduceCourse": {
                JsonObject c = course(num(p, "CourseID"));
                JsonObject intro = pick(c, "CourseID", "CourseName", "Intro");
                intro.add("lTeacher", list("Users", o -> has(c, "Teachers", id(o)), SchoolServer::person));
                return ok("", "IntroCourse", intro);
            }
            case "TStudentByCourse": {
                JsonObject c = course(num(p, "CourseID"));
                return ok("", "ListStudens", list("Users", o -> has(c, "Students", id(o)), o -> {
                    JsonObject r = person(o);
                    JsonObject a = c.getAsJsonObject("Attendance").getAsJsonObject("" + id(o));
                    r.addProperty("Vang", a != null && a.get("Vang").getAsBoolean());
                    r.addProperty("KhongLamBai", a != null && a.get("KhongLamBai").getAsBoolean());
                    r.addProperty("Note", a == null ? "" : s(a, "Note"));
                    return r;
                }));
            }
            case "TAllTeacher": {
                JsonObject c = course(num(p, "CourseID"));
                return ok("", "ListTeachers", list("Users", o -> has(c, "Teachers", id(o)), o -> {
                    JsonObject r = person(o);
                    r.addProperty("TeacherAttendance", i(c, "TeacherWork") == id(o));
                    r.addProperty("Note", "");
                    return r;
                }));
            }
            case "TUpdateWork": {
                user(num(p, "UID"));
                JsonObject c = course(num(p, "CourceID"));
                int work = num(p, "UIDWork");
                if (!has(c, "Teachers", work)) throw new Fail("Giáo viên không dạy khoá học này");
                c.addProperty("TeacherWork", work);
                return ok("Đã cập nhật giáo viên đứng lớp");
            }
            case "TUpdateAttendanceStudent": {
                int uid = id(user(num(p, "TeacherID")));
                JsonObject c = course(num(p, "CourceID"));
                if (!has(c, "Teachers", uid)) throw new Fail("Giáo viên không dạy khoá học này");
                Map<String, JsonObject> rows = new LinkedHashMap<>();
                for (String rec : p.getOrDefault("listStudent", "").split(" Ǝ ")) {
                    String[] f = rec.split("\\|", 4);
                    if (f.length < 3 || !f[0].matches("\\d+") || !has(c, "Students", Integer.parseInt(f[0])))
                        throw new Fail("Danh sách điểm danh không hợp lệ");
                    JsonObject a = new JsonObject();
                    a.addProperty("Vang", f[1].equals("1"));
                    a.addProperty("KhongLamBai", f[2].equals("1"));
                    a.addProperty("Note", f.length > 3 ? f[3] : "");
                    rows.put(f[0], a);
                }
                rows.forEach((k, v) -> c.getAsJsonObject("Attendance").add(k, v));
                return ok("Đã lưu điểm danh " + rows.size() + " học viên");
            }
            case "GetDocumentByCourseID": {
                JsonObject c = course(num(p, "CourseID"));
                int cate = num(p, "CateID");
                int tyle = p.containsKey("tyle") ? num(p, "tyle") : 0;
                if (cate != 0 && first("Categories", o -> i(o, "CateID") == cate && i(o, "CourseID") == i(c, "CourseID")) == null)
                    throw new Fail("Không tìm thấy thư mục");
                JsonObject d = new JsonObject();
                d.add("lCategory", list("Categories", o -> i(o, "CourseID") == i(c, "CourseID") && i(o, "ParentID") == cate
                        && (tyle == 0 || i(o, "Tyle") == tyle), o -> pick(o, "CateID", "CateName", "CourseID")));
                d.add("lDocument", list("Documents", o -> cate != 0 && i(o, "CateID") == cate, o -> docItem(o, c)));
                d.add("DocAdmin", list("Documents", o -> docOf(o, c, 1), o -> docItem(o, c)));
                d.add("DocTeacher", list("Documents", o -> docOf(o, c, 2), o -> docItem(o, c)));
                return ok("", "DocumentCourse", d);
            }
            case "Itinerary": {
                int uid = id(user(num(p, "UID")));
                JsonObject c = course(num(p, "CourseID"));
                return ok("", "Itinerary", list("Itinerary", o -> i(o, "CourseID") == i(c, "CourseID"), o -> {
                    JsonObject r = pick(o, "ItineraryID", "ItineraryGroupName", "ItineraryName");
                    if (has(o, "FinishedBy", uid)) r.addProperty("ItineraryName", s(o, "ItineraryName") + s(db, "FinishedText"));
                    return r;
                }));
            }
            case "ItinerarytDocuments":
                return ok("", "DocumentByItineraryID", find("Itinerary", "ItineraryID", num(p, "ItineraryID"),
                        "Không tìm thấy lộ trình").getAsJsonArray("Documents").deepCopy());
            case "ItinerarytUpdateFinsh": {
                int uid = id(user(num(p, "UID")));
                JsonObject step = find("Itinerary", "ItineraryID", num(p, "ItineraryID"), "Không tìm thấy lộ trình");
                if (i(step, "CourseID") != num(p, "CourseID")) throw new Fail("Lộ trình không thuộc khoá học");
                if (!has(step, "FinishedBy", uid)) step.getAsJsonArray("FinishedBy").add(uid);
                return ok("Đã đánh dấu hoàn thành");
            }
            case "GetExerciseByCourseID": {
                int uid = id(user(num(p, "UID")));
                JsonObject c = course(num(p, "CourseID"));
                JsonObject course = new JsonObject();
                course.add("GroupEx", list("ExerciseGroups", o -> i(o, "CourseID") == i(c, "CourseID"), g -> {
                    JsonObject r = pick(g, "GroupExerciseID", "GroupName", "Tyle", "CourseID");
                    r.add("ExerciseGroups", list("Work", w -> i(w, "UID") == uid
                            && i(exercise(i(w, "ExeID")), "GroupExerciseID") == i(g, "GroupExerciseID"), SchoolServer::workItem));
                    return r;
                }));
                return ok("", "ExerciseCourse", course);
            }
            case "HomeWork": {
                int uid = id(user(num(p, "UID")));
                return ok("", "HomeWork", list("Work", w -> i(w, "UID") == uid
                        && exercise(i(w, "ExeID")).get("HomeWork").getAsBoolean(), SchoolServer::workItem));
            }
            case "GetExerciseDetailByID": {
                JsonObject e = exercise(num(p, "ExeID"));
                JsonObject r = pick(e, "ExeID", "Exercise", "ExerciseFile");
                r.addProperty("Tyle", i(group(e), "Tyle"));
                return ok("", "ExerciseDetail", r);
            }
            case "SubmitExercise": {
                JsonObject w = work(num(p, "UID"), exercise(num(p, "ExeID")));
                String answer = p.getOrDefault("answer", "").trim(), file = p.getOrDefault("linkfile", "").trim();
                if (answer.isEmpty() && file.isEmpty()) throw new Fail("Chưa có bài làm");
                w.addProperty("Answer", answer);
                w.addProperty("FileAnswer", file);
                w.addProperty("StatusExercise", 2);
                return ok("Nộp bài thành công");
            }
            case "GetExerciseMultipleByID": {
                JsonObject e = exercise(num(p, "ExeID"));
                if (!e.has("Questions")) throw new Fail("Bài tập không phải trắc nghiệm");
                JsonObject w = work(num(p, "UID"), e);
                boolean done = w.has("Selected");
                JsonObject sel = done ? w.getAsJsonObject("Selected") : new JsonObject();
                JsonObject r = pick(e, "ExeID", "Exercise");
                r.addProperty("GroupName", s(group(e), "GroupName"));
                r.addProperty("StatusDone", done);
                r.addProperty("Scores", done ? s(w, "Scores") : "");
                JsonArray qs = new JsonArray();
                for (JsonElement qe : e.getAsJsonArray("Questions")) {
                    JsonObject q = qe.getAsJsonObject(), rq = pick(q, "ExeID", "Exercise");
                    JsonArray as = new JsonArray();
                    for (JsonElement ae : q.getAsJsonArray("Answers")) {
                        JsonObject a = pick(ae.getAsJsonObject(), "ID", "Answer");
                        a.addProperty("Rightanswer", done && ae.getAsJsonObject().has("Right"));
                        a.addProperty("SelectedStudentUID", sel.has("" + i(q, "ExeID")) && i(sel, "" + i(q, "ExeID")) == i(a, "ID"));
                        as.add(a);
                    }
                    rq.add("GroupAnswer", as);
                    qs.add(rq);
                }
                r.add("ExMulti", qs);
                return ok("", "ExerciseMultiDetail", r);
            }
            case "SubmitExerciseMulti": {
                int uid = id(user(num(p, "UID")));
                JsonObject e = null, sel = new JsonObject();
                for (String pair : p.getOrDefault("listAnswer", "").split(",")) {
                    String[] f = pair.trim().split("-");
                    JsonObject q = f.length == 2 && f[0].matches("\\d+") && f[1].matches("\\d+") ? question(Integer.parseInt(f[0])) : null;
                    if (q == null || e != null && e != q.get("exercise").getAsJsonObject()
                            || first(q.getAsJsonArray("Answers"), a -> i(a, "ID") == Integer.parseInt(f[1])) == null)
                        throw new Fail("Danh sách câu trả lời không hợp lệ");
                    e = q.get("exercise").getAsJsonObject();
                    sel.addProperty(f[0], Integer.parseInt(f[1]));
                }
                JsonObject w = work(uid, e);
                if (num(p, "courseID") != i(group(e), "CourseID")) throw new Fail("Bài tập không thuộc khoá học");
                w.add("Selected", sel);
                w.addProperty("StatusExercise", 3);
                return ok("Bạn làm đúng " + computeScore(e, sel, w) + " câu");
            }
            case "GetExerciseFix": {
                JsonObject w = find("Work", "ExeStudentID", num(p, "ExeStudentID"), "Không tìm thấy bài làm");
                if (i(w, "StatusExercise") < 3) throw new Fail("Bài làm chưa được chấm");
                JsonObject r = pick(w, "ExeStudentID", "ExeID", "Scores", "FileAnswer", "ExerciseAnswer", "Note", "lExeFix");
                if (!r.has("lExeFix")) r.add("lExeFix", new JsonArray());
                return ok("", "ExerciseFix", r);
            }
            case "GetScoresByCourseID": {
                int uid = id(user(num(p, "UID")));
                int cid = i(course(num(p, "CourseID")), "CourseID");
                JsonObject r = new JsonObject();
                r.add("Exercises", list("Work", w -> i(w, "UID") == uid && w.has("Scores")
                        && i(group(exercise(i(w, "ExeID"))), "CourseID") == cid, w -> {
                    JsonObject e = exercise(i(w, "ExeID")), x = pick(e, "Exercise");
                    x.addProperty("ID", i(w, "ExeStudentID"));
                    x.addProperty("Scores", s(w, "Scores"));
                    x.addProperty("Style", i(group(e), "Tyle"));
                    return x;
                }));
                r.add("Exams", list("Exams", o -> i(o, "UID") == uid && i(o, "CourseID") == cid,
                        o -> pick(o, "ExamName", "Reading", "Listening", "Speaking", "Writing")));
                return ok("", "ScoresByCourse", r);
            }
            case "AchievementStudent": {
                int uid = id(user(num(p, "UID")));
                int total = 0;
                for (JsonObject o : all("Achievements"))
                    if (i(o, "UID") == uid && o.get("Percent").getAsFloat() >= 100) total += i(o, "AchievementPoint");
                int points = total;
                return ok("", "Achievements", list("Achievements", o -> i(o, "UID") == uid, o -> {
                    JsonObject r = pick(o, "AchievementName", "AchievementPoint", "Percent");
                    r.addProperty("PointUID", points);
                    return r;
                }));
            }
            case "NotificationSystem":
            case "NotificationCourse": {
                int uid = id(user(num(p, "UID")));
                int cid = name.equals("NotificationCourse") ? i(course(num(p, "CourseID")), "CourseID") : 0;
                if (cid != 0 && !member(course(cid), uid)) throw new Fail("Bạn không thuộc khoá học này");
                JsonArray r = list("Notifications", o -> i(o, "Type") == (cid == 0 ? 1 : 2) && i(o, "CourseID") == cid, o -> {
                    JsonObject n = pick(o, "ID", "Type", "Title", "Notifytion", "CreatedDate");
                    n.addProperty("NotifyNew", !has(o, "ReadBy", uid));
                    return n;
                });
                return ok("", "Notifi", sortDesc(r, "CreatedDate"));
            }
            case "ReadNotification": {
                int uid = id(user(num(p, "UID")));
                int nid = num(p, "ID"), type = num(p, "Type");
                JsonObject n = first("Notifications", o -> i(o, "ID") == nid && i(o, "Type") == type);
                if (n == null) throw new Fail("Không tìm thấy thông báo");
                if (!has(n, "ReadBy", uid)) n.getAsJsonArray("ReadBy").add(uid);
                return ok("Đã đọc thông báo");
            }
            case "Inbox": {
                int uid = id(user(num(p, "UID")));
                Map<Integer, JsonObject> last = new LinkedHashMap<>();
                for (JsonObject m : all("Messages")) {
                    if (i(m, "FromID") == uid) last.put(i(m, "ToID"), m);
                    else if (i(m, "ToID") == uid) last.put(i(m, "FromID"), m);
                }
                JsonArray r = new JsonArray();
                last.forEach((fid, m) -> {
                    JsonObject x = message(m, user(fid));
                    x.addProperty("FID", fid);
                    x.addProperty("MessNew", first("Messages", o -> i(o, "FromID") == fid && i(o, "ToID") == uid
                            && !o.get("Read").getAsBoolean()) != null);
                    r.add(x);
                });
                return ok("", "InBox", sortDesc(r, "CreatedDate"));
            }
            case "InboxDetail": {
                int uid = id(user(num(p, "UID")));
                int fid = id(user(num(p, "FID")));
                Predicate<JsonObject> between = o -> i(o, "FromID") == uid && i(o, "ToID") == fid || i(o, "FromID") == fid && i(o, "ToID") == uid;
                JsonArray r = list("Messages", between, o -> message(o, user(i(o, "FromID"))));
                for (JsonObject o : all("Messages")) if (between.test(o) && i(o, "ToID") == uid) o.addProperty("Read", true);
                return ok("", "InBoxDetail", r);
            }
            case "SendMess": {
                int from = id(user(num(p, "fromID")));
                int to = id(user(num(p, "toID")));
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) throw new Fail("Nội dung tin nhắn trống");
                int max = 0;
                for (JsonObject o : all("Messages")) max = Math.max(max, i(o, "MessID"));
                JsonObject m = new JsonObject();
                m.addProperty("MessID", max + 1);
                m.addProperty("FromID", from);
                m.addProperty("ToID", to);
                m.addProperty("ContentMess", content);
                m.addProperty("CreatedDate", LocalDateTime.now().format(DATE_TIME));
                m.addProperty("Read", false);
                db.getAsJsonArray("Messages").add(m);
                return ok("Đã gửi tin nhắn");
            }
            default:
                return null;
        }
    }

    // ---- replies built from the data

    private static JsonObject courseItem(JsonObject c, int uid) {
        JsonObject r = pick(c, "CourseID", "ClassID", "CourseName", "CourseIMG", "RoomName", "StudyTime", "TimeStudy",
                "CoursePrice", "Opendate", "Enddate", "SchoolName");
        r.addProperty("ID", i(c, "CourseID"));
        r.addProperty("UID", uid);
        r.addProperty("Joined", member(c, uid));
        r.addProperty("isAttendance", has(c, "Teachers", uid));
        return r;
    }

    private static JsonObject scheduleItem(JsonObject o) {
        JsonObject c = course(i(o, "CourseID"));
        JsonObject r = pick(o, "ID", "CourseID", "Date");
        for (String k : new String[]{"CourseName", "RoomName", "StudyTime"}) r.add(k, c.get(k));
        return r;
    }

    private static JsonObject person(JsonObject u) {
        return pick(u, "ID", "Username", "FullName", "RoleID", "Gender", "Birthday", "Phone", "Email", "Address", "Avatar");
    }

    private static JsonObject docItem(JsonObject d, JsonObject c) {
        JsonObject r = pick(d, "ID", "CateID", "Name", "UrlDocument");
        r.addProperty("CourseID", i(c, "CourseID"));
        r.addProperty("CourseName", s(c, "CourseName"));
        r.addProperty("Delete", false);
        return r;
    }

    private static boolean docOf(JsonObject d, JsonObject c, int tyle) {
        JsonObject cat = find("Categories", "CateID", i(d, "CateID"), "Không tìm thấy thư mục");
        return i(cat, "CourseID") == i(c, "CourseID") && i(cat, "Tyle") == tyle;
    }

    private static JsonObject workItem(JsonObject w) {
        JsonObject e = exercise(i(w, "ExeID")), g = group(e);
        JsonObject r = pick(w, "ExeStudentID", "ExeID", "StatusExercise", "Scores", "FileAnswer", "ExerciseAnswer");
        r.add("Exercise", e.get("Exercise"));
        r.add("ExerciseFile", e.get("ExerciseFile"));
        r.add("File", e.get("ExerciseFile"));
        r.add("GroupExerciseID", g.get("GroupExerciseID"));
        r.add("CourseID", g.get("CourseID"));
        r.add("CourseName", course(i(g, "CourseID")).get("CourseName"));
        r.add("Tyle", g.get("Tyle"));
        r.add("Style", g.get("Tyle"));
        r.add("TyleName", db.getAsJsonObject("TyleNames").get("" + i(g, "Tyle")));
        r.add("StyleName", db.getAsJsonObject("TyleNames").get("" + i(g, "Tyle")));
        db.getAsJsonObject("Statuses").getAsJsonObject("" + i(w, "StatusExercise")).entrySet().forEach(x -> r.add(x.getKey(), x.getValue()));
        return r;
    }

    private static JsonObject message(JsonObject m, JsonObject sender) {
        JsonObject r = pick(m, "MessID", "ContentMess", "CreatedDate");
        r.addProperty("FID", i(m, "FromID"));
        r.addProperty("FullName", s(sender, "FullName"));
        r.addProperty("Avata", s(sender, "Avatar"));
        r.addProperty("MessNew", !m.get("Read").getAsBoolean());
        return r;
    }

    /** Counts the right answers among sel, stores "right/total" as the work's Scores and returns it. */
    private static String computeScore(JsonObject e, JsonObject sel, JsonObject w) {
        int right = 0, total = 0;
        for (JsonElement qe : e.getAsJsonArray("Questions")) {
            JsonObject q = qe.getAsJsonObject();
            total++;
            String qid = "" + i(q, "ExeID");
            if (sel.has(qid) && first(q.getAsJsonArray("Answers"), a -> a.has("Right") && i(a, "ID") == i(sel, qid)) != null) right++;
        }
        w.addProperty("Scores", right + "/" + total);
        return right + "/" + total;
    }

    // ---- lookups (a missing id is a Code 101 failure)

    private static JsonObject user(int id) {
        return find("Users", "ID", id, "Không tìm thấy người dùng");
    }

    private static JsonObject course(int id) {
        return find("Courses", "CourseID", id, "Không tìm thấy khoá học");
    }

    private static JsonObject exercise(int id) {
        return find("Exercises", "ExeID", id, "Không tìm thấy bài tập");
    }

    private static JsonObject group(JsonObject exercise) {
        return find("ExerciseGroups", "GroupExerciseID", i(exercise, "GroupExerciseID"), "Không tìm thấy nhóm bài tập");
    }

    private static JsonObject work(int uid, JsonObject exercise) {
        user(uid);
        JsonObject w = first("Work", o -> i(o, "UID") == uid && i(o, "ExeID") == i(exercise, "ExeID"));
        if (w == null) throw new Fail("Bài tập không được giao cho học viên này");
        return w;
    }

    /** The question with this id, with its exercise under "exercise" (a view, not stored). */
    private static JsonObject question(int qid) {
        for (JsonObject e : all("Exercises")) {
            if (!e.has("Questions")) continue;
            JsonObject q = first(e.getAsJsonArray("Questions"), o -> i(o, "ExeID") == qid);
            if (q != null) {
                JsonObject r = q.deepCopy();
                r.add("exercise", e);
                return r;
            }
        }
        return null;
    }

    private static boolean member(JsonObject c, int uid) {
        return has(c, "Students", uid) || has(c, "Teachers", uid);
    }

    private static JsonObject find(String table, String key, int id, String failMessage) {
        JsonObject o = first(table, x -> i(x, key) == id);
        if (o == null) throw new Fail(failMessage);
        return o;
    }

    private static JsonObject first(String table, Predicate<JsonObject> test) {
        return first(db.getAsJsonArray(table), test);
    }

    private static JsonObject first(JsonArray arr, Predicate<JsonObject> test) {
        for (JsonElement e : arr) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static List<JsonObject> all(String table) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) r.add(e.getAsJsonObject());
        return r;
    }

    private static JsonArray list(String table, Predicate<JsonObject> test, java.util.function.Function<JsonObject, JsonObject> map) {
        JsonArray r = new JsonArray();
        for (JsonObject o : all(table)) if (test.test(o)) r.add(map.apply(o));
        return r;
    }

    private static JsonArray sortDesc(JsonArray arr, String key) {
        List<JsonElement> l = arr.asList();
        l.sort((a, b) -> s(b.getAsJsonObject(), key).compareTo(s(a.getAsJsonObject(), key)));
        return arr;
    }

    private static boolean has(JsonObject o, String arrayKey, int id) {
        for (JsonElement e : o.getAsJsonArray(arrayKey)) if (e.getAsInt() == id) return true;
        return false;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (src.has(k)) r.add(k, src.get(k).deepCopy());
        return r;
    }

    private static int id(JsonObject o) {
        return i(o, "ID");
    }

    private static int i(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int num(Map<String, String> p, String k) {
        try {
            return Integer.parseInt(p.get(k).trim());
        } catch (Exception e) {
            throw new Fail("Thiếu hoặc sai tham số " + k);
        }
    }

    private static JsonObject result(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Code", code);
        r.addProperty("Status", code == 102 ? "Success" : "Error");
        r.addProperty("Message", message);
        return r;
    }

    private static JsonObject ok(String message) {
        return result(102, message);
    }

    private static JsonObject ok(String message, String key, JsonElement value) {
        JsonObject r = result(102, message);
        r.add(key, value);
        return r;
    }

    // ---- transport

    private static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    /** Stores each "images[]" file part of a multipart/form-data body and answers the last one's /Upload/folder/ path. */
    private static JsonObject upload(HttpExchange ex, byte[] body, String folder) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Fail("Không có tệp tải lên");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String raw = new String(body, StandardCharsets.ISO_8859_1), path = null;
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = new String(part.substring(0, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"images\\[\\]\".*?filename=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String file = UUID.randomUUID() + "-" + m.group(1).replaceAll("[^\\w.\\-]", "_");
            path = "/Upload/" + folder + "/" + file;
            Path target = uploads.resolve(path.substring(1));
            Files.createDirectories(target.getParent());
            Files.write(target, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        if (path == null) throw new Fail("Không có tệp tải lên");
        return ok(path);
    }

    private static void serveFile(HttpExchange ex, String path) throws IOException {
        Path stored = uploads.resolve(path.substring(1)).normalize();
        byte[] bytes = stored.startsWith(uploads) && Files.isRegularFile(stored) ? Files.readAllBytes(stored)
                : seeded.contains(path) ? generate(path) : null;
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("Not found " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        Map<String, String> types = Map.of("png", "image/png", "jpg", "image/jpeg", "wav", "audio/wav", "mp3", "audio/mpeg",
                "m4a", "audio/mp4", "pdf", "application/pdf");
        send(ex, 200, types.getOrDefault(ext, "application/octet-stream"), bytes);
    }

    /** Small bytes for a seeded file: a solid image, half a second of silence, or a one-line PDF naming it. */
    private static byte[] generate(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            ImageIO.write(img, "png", out);
        } else if (path.endsWith(".wav")) {
            int n = 4000;
            java.nio.ByteBuffer h = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            h.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
            while (h.hasRemaining()) h.put((byte) 0x80);
            out.write(h.array());
        } else {
            String text = "BT /F1 14 Tf 40 760 Td (" + path.replaceAll("[()\\\\]", "") + ") Tj ET";
            String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
            for (int k = 0; k < objs.length; k++) {
                xref.append(String.format("%010d 00000 n \n", pdf.length()));
                pdf.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
            }
            int start = pdf.length();
            pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
            out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
