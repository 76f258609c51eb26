// Stand-in for the app's REST backend (the real one can't be had here): the server's in-memory state,
// seeded at start from /backend/seed.json on the class path (schools and their students, projects with
// teacher, grouping, punch configuration, tasks and files, app versions, pre-bound phones and WeChat
// identities), with the accounts, sessions, projects, files and versions. Each student's own records
// are in Internship.
package backend;

import backend.StandInServer.Req;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Store {

    /** A refused request: StandInServer answers it with this status and {"detail": message}. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An answer: status, JSON body (null: no body) and a new session token for the cookie (or null). */
    record Reply(int status, Object body, String token) {
        static Reply of(int status, Object body) {
            return new Reply(status, body, null);
        }
    }

    /** A kept file as records hold it: its id and absolute URL (served as /media/{id}.{ext}). */
    record FileRef(int id, String file) {
    }

    // seed.json; field names are its keys
    static class Seed {
        List<School> schools;
        List<Project> projects;
        List<Version> appVersions;
    }

    static class School {
        String name;
        List<Student> students;
    }

    static class Student {
        int id;
        String sid;
        String name;
        List<String> klassPath;
        String mobile; // seed only: the phone this record is already bound to
        List<String> wx; // seed only: WeChat identities of that phone's user
        transient String collegeName;
        transient User user;
    }

    static class Project {
        int id;
        String name;
        String teacherName;
        String teacherMobile;
        List<Integer> students;
        PunchConfig punchConfig;
        List<Group> groups;
        List<JsonObject> tasks; // the task list fields and the submission configuration in one object
        List<SeedFile> files;
    }

    static class Group {
        String employer;
        String title;
        String employerContact;
        String employerContactTel;
        List<Integer> students;
    }

    static class SeedFile {
        String fileName;
        String resource; // file beside seed.json
        transient FileRef ref;
    }

    static class PunchConfig {
        String frequency;
        int customDays; // bit 0 = Monday ... bit 6 = Sunday
        boolean requiresPic;
        String punchIn;
        String punchOut;
        int flexMinutes;

        boolean requires(LocalDate day) {
            int dow = day.getDayOfWeek().getValue();
            switch (frequency) {
                case "everyday": return true;
                case "on-weekdays": return dow <= 5;
                case "custom": return (customDays >> (dow - 1) & 1) == 1;
                default: return false;
            }
        }
    }

    static class Version {
        int operationSystem;
        int major;
        int minor;
        int release;
        boolean requiresUpdate;
        boolean recommendsUpdate;
        boolean underCensorship;
        String description;
    }

    static class User {
        final int id;
        String mobile;
        Student student;

        User(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    static final String[] TASK_FLAGS = {"enableEditing", "submissionReminder", "enableTitle", "titleRequired",
            "enableDate", "dateRequired", "enableText", "textRequired", "enableFile", "fileRequired",
            "enablePosition", "positionRequired"};

    final Gson gson = new Gson();
    final Internship internship = new Internship(this);
    final Map<String, String> smsCodes = new HashMap<>();
    private final String mediaUrl;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100;
    private final Map<Integer, Student> students = new LinkedHashMap<>();
    private final Map<Integer, Project> projects = new TreeMap<>();
    private final List<Version> versions = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, User> wechat = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();

    Store(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        Seed seed = gson.fromJson(new String(resource("seed.json"), StandardCharsets.UTF_8), Seed.class);
        for (School school : seed.schools) {
            for (Student s : school.students) {
                s.collegeName = school.name;
                students.put(s.id, s);
                if (s.mobile != null) {
                    s.user = user(s.mobile);
                    s.user.student = s;
                    if (s.wx != null) {
                        s.wx.forEach(w -> wechat.put(w, s.user));
                    }
                }
            }
        }
        for (Project p : seed.projects) {
            projects.put(p.id, p);
            for (SeedFile f : p.files) {
                f.ref = upload(f.resource, resource(f.resource));
            }
        }
        versions.addAll(seed.appVersions);
    }

    private static byte[] resource(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing class path resource /backend/" + name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    int nextId() {
        return nextId++;
    }

    /** A JSON object with its keys in the given order; null values are kept. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String need(Req r, String key) {
        String value = r.str(key);
        if (blank(value)) {
            throw new Fail(400, key + " is required");
        }
        return value.trim();
    }

    static int id(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new Fail(404, "not found");
        }
    }

    // ---- files

    /** Keeps a file under a new id; its URL keeps the extension of the given name. */
    FileRef upload(String fileName, byte[] data) {
        int id = nextId();
        int dot = fileName.lastIndexOf('.');
        String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
        String name = id + "." + (ext.matches("[a-z0-9]{1,10}") ? ext : "bin");
        media.put(name, data);
        return new FileRef(id, mediaUrl + name);
    }

    byte[] media(String name) {
        return media.get(name);
    }

    // ---- accounts and sessions

    private User user(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        User u = new User(nextId(), mobile);
        users.add(u);
        return u;
    }

    private Reply login(int status, Object body, User u) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), u);
        return new Reply(status, body, token.toString());
    }

    /** The user of the first token that names a live session, or null. */
    User session(List<String> tokens) {
        for (String t : tokens) {
            if (sessions.containsKey(t)) {
                return sessions.get(t);
            }
        }
        return null;
    }

    static User loggedIn(Req r) {
        if (r.user == null) {
            throw new Fail(403, "Authentication credentials were not provided.");
        }
        return r.user;
    }

    /** The logged-in user's student record; 403 without a session or a bound record. */
    static Student student(Req r) {
        Student s = loggedIn(r).student;
        if (s == null) {
            throw new Fail(403, "No student record is bound to this account.");
        }
        return s;
    }

    Reply sendSms(Req r) {
        String mobile = need(r, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(400, "mobile must be 11 digits");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[stand-in SMS gateway] code for " + mobile + ": " + code);
        return Reply.of(204, null);
    }

    private void checkCode(Req r, String mobile, int status) {
        if (!need(r, "code").equals(smsCodes.get(mobile))) {
            throw new Fail(status, "wrong verification code");
        }
    }

    Reply loginSms(Req r) {
        String mobile = need(r, "mobile");
        checkCode(r, mobile, 400);
        return login(204, null, user(mobile));
    }

    /** mobileToken is the number the carrier vouched for. */
    Reply loginOnePass(Req r) {
        return login(204, null, user(need(r, "mobileToken")));
    }

    Reply loginWx(Req r) {
        User u = wechat.get(need(r, "wxCode"));
        return u == null ? Reply.of(200, obj("registered", false)) : login(200, obj("registered", true), u);
    }

    Reply wxBind(Req r) {
        User u = loggedIn(r);
        String identity = need(r, "wxCode");
        if (wechat.containsKey(identity) && wechat.get(identity) != u) {
            throw new Fail(422, "This WeChat account is bound to another user.");
        }
        wechat.put(identity, u);
        return Reply.of(204, null);
    }

    Reply changeMobile(Req r) {
        User u = loggedIn(r);
        String mobile = need(r, "mobile");
        checkCode(r, mobile, 422);
        for (User other : users) {
            if (other != u && other.mobile.equals(mobile)) {
                throw new Fail(400, "This mobile number is already in use.");
            }
        }
        u.mobile = mobile;
        return Reply.of(204, null);
    }

    Reply bind(Req r) {
        User u = loggedIn(r);
        String college = need(r, "collegeName");
        String sid = need(r, "sid");
        String name = need(r, "name");
        Student found = null;
        for (Student s : students.values()) {
            if (s.collegeName.equals(college) && s.sid.equals(sid) && s.name.equals(name)) {
                found = s;
            }
        }
        if (found == null) {
            throw new Fail(404, "No such student record.");
        }
        if (found.user != null && found.user != u) {
            throw new Fail(422, "This student record is bound to another mobile number.");
        }
        if (u.student != null) {
            u.student.user = null;
        }
        u.student = found;
        found.user = u;
        return Reply.of(204, null);
    }

    Reply me(Req r) {
        User u = loggedIn(r);
        Student s = u.student;
        if (s == null) {
            throw new Fail(404, "No student record is bound to this account.");
        }
        return Reply.of(200, obj("id", s.id, "name", s.name, "mobile", u.mobile, "collegeName", s.collegeName,
                "sid", s.sid, "klass", s.klassPath.size(), "klassPath", s.klassPath));
    }

    // ---- projects, tasks and versions

    List<Project> projectsOf(Student s) {
        List<Project> list = new ArrayList<>();
        for (Project p : projects.values()) {
            if (p.students.contains(s.id)) {
                list.add(p);
            }
        }
        return list;
    }

    Reply projects(Req r) {
        List<Object> list = new ArrayList<>();
        for (Project p : projectsOf(student(r))) {
            list.add(obj("id", p.id, "name", p.name));
        }
        return Reply.of(200, list);
    }

    Reply project(Req r, String id, String part) {
        Student s = student(r);
        Project p = projects.get(id(id));
        if (p == null || !p.students.contains(s.id)) {
            throw new Fail(404, "not found");
        }
        List<Object> list = new ArrayList<>();
        switch (part) {
            case "punch-config/":
                if (p.punchConfig == null) {
                    throw new Fail(404, "This project has no punch configuration.");
                }
                return Reply.of(200, p.punchConfig);
            case "tasks/":
                for (JsonObject t : p.tasks) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"id", "name", "description", "logoEnum", "isExternal", "externalLink"}) {
                        item.add(key, t.get(key));
                    }
                    list.add(item);
                }
                return Reply.of(200, list);
            case "grouping/":
                Group g = new Group();
                for (Group group : p.groups) {
                    if (group.students.contains(s.id)) {
                        g = group;
                    }
                }
                return Reply.of(200, obj("employer", g.employer, "title", g.title,
                        "employerContact", g.employerContact, "employerContactTel", g.employerContactTel));
            case "files/":
                for (SeedFile f : p.files) {
                    list.add(obj("id", f.ref.id(), "file", f.ref.file(), "fileName", f.fileName));
                }
                return Reply.of(200, list);
            default:
                return Reply.of(200, obj("id", p.id, "name", p.name, "teacherName", p.teacherName,
                        "teacherMobile", p.teacherMobile));
        }
    }

    /** A task of one of the student's projects, or null. */
    JsonObject task(Student s, String id) {
        for (Project p : projectsOf(s)) {
            for (JsonObject t : p.tasks) {
                if (t.get("id").getAsString().equals(id)) {
                    return t;
                }
            }
        }
        return null;
    }

    static boolean flag(JsonObject task, String key) {
        return task.has(key) && task.get(key).getAsBoolean();
    }

    /** The submission configuration of a task; external tasks have none. */
    Reply taskConfig(Req r, String id) {
        JsonObject t = task(student(r), id);
        if (t == null || flag(t, "isExternal")) {
            throw new Fail(404, "not found");
        }
        JsonObject config = t.deepCopy();
        config.remove("logoEnum");
        config.remove("isExternal");
        config.remove("externalLink");
        for (String key : TASK_FLAGS) {
            if (!config.has(key)) {
                config.addProperty(key, false);
            }
        }
        return Reply.of(200, config);
    }

    /** The two newest versions for the operating system, newest first (the app reads one or two). */
    Reply versions(Req r) {
        String os = r.str("operation_system");
        List<Version> list = new ArrayList<>();
        for (Version v : versions) {
            if (os == null || os.equals(String.valueOf(v.operationSystem))) {
                list.add(v);
            }
        }
        list.sort(Comparator.comparingInt((Version v) -> v.major).thenComparingInt(v -> v.minor)
                .thenComparingInt(v -> v.release).reversed());
        return Reply.of(200, list.subList(0, Math.min(2, list.size())));
    }

    void addVersion(int major, int minor, int release, boolean underCensorship, String description) {
        Version v = new Version();
        v.operationSystem = 1;
        v.major = major;
        v.minor = minor;
        v.release = release;
        v.recommendsUpdate = true;
        v.underCensorship = underCensorship;
        v.description = description;
        versions.add(v);
    }
}
