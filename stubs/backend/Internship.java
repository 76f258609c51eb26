// Stand-in for the app's REST backend (the real one can't be had here): each student's internship
// records, kept in memory: experiences, leave, punches, punch fixes and task submissions, and the
// attendance per day computed from punches, approved fixes and approved leave against the punch
// configuration of the student's default project.
package backend;

import backend.StandInServer.Req;
import backend.StandInServer.Upload;
import backend.Store.Fail;
import backend.Store.FileRef;
import backend.Store.PunchConfig;
import backend.Store.Reply;
import backend.Store.Student;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class Internship {

    /** Local time with its offset, e.g. 2025-03-04T09:01:02+08:00 (the app cuts HH:mm at [11,16)). */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    static final Set<String> MOODS = Set.of("good", "moderate", "bad");
    static final Set<String> APPROVALS = Set.of("pending", "approved", "rejected");

    static class Owned {
        int id;
        transient Student student;
    }

    /** A record a teacher reviews; new and edited ones are "pending". */
    static class Reviewed extends Owned {
        String approval = "pending";
    }

    static class Position {
        String street;
        String adminDivision;
        String longitude;
        String latitude;
    }

    static class Experience extends Reviewed {
        String employer;
        String title;
        String start;
        String end;
        String employerContact;
        String employerContactTel;
        Position position;
    }

    static class Leave extends Reviewed {
        String start;
        String end;
        String reason;
        String dateCreated;
        List<FileRef> files = new ArrayList<>();
    }

    static class Punch extends Owned {
        String date;
        String latitude;
        String longitude;
        String adminDivision;
        String street;
        String mood;
        String picture;
    }

    static class Fix extends Reviewed {
        String date;
        String reason;
        String mood;
        String dateCreated;
        List<FileRef> files = new ArrayList<>();
    }

    static class Submission extends Owned {
        int task;
        String lastModified;
        String titleValue;
        String dateValue;
        String textValue;
        String textValuePreview;
        Position position;
        int fileCount;
        List<FileRef> files = new ArrayList<>();
    }

    private final Store store;
    private final List<Experience> experiences = new ArrayList<>();
    private final List<Leave> leaves = new ArrayList<>();
    private final List<Punch> punches = new ArrayList<>();
    private final List<Fix> fixes = new ArrayList<>();
    private final List<Submission> submissions = new ArrayList<>();

    Internship(Store store) {
        this.store = store;
    }

    // ---- helpers

    static String now() {
        return ZonedDateTime.now().format(STAMP);
    }

    static LocalDate date(String value, String field) {
        try {
            return LocalDate.parse(value == null ? "" : value.trim());
        } catch (DateTimeParseException e) {
            throw new Fail(400, field + " must be a date (yyyy-MM-dd)");
        }
    }

    static String or(String value, String old) {
        return Store.blank(value) ? old : value;
    }

    static String mood(String mood) {
        if (!MOODS.contains(mood)) {
            throw new Fail(400, "mood must be good, moderate or bad");
        }
        return mood;
    }

    static String number(String value, String field) {
        try {
            Double.parseDouble(value);
            return value;
        } catch (NullPointerException | NumberFormatException e) {
            throw new Fail(400, field + " must be a number");
        }
    }

    static <T extends Owned> List<T> mine(List<T> all, Student s) {
        return all.stream().filter(x -> x.student == s).collect(Collectors.toList());
    }

    static <T extends Owned> T find(List<T> all, Student s, String id) {
        int wanted = Store.id(id);
        for (T x : all) {
            if (x.student == s && x.id == wanted) {
                return x;
            }
        }
        throw new Fail(404, "not found");
    }

    /** A copy to edit, so that a refused edit leaves the record as it was. */
    private <T extends Owned> T copy(T x) {
        @SuppressWarnings("unchecked")
        T c = (T) store.gson.fromJson(store.gson.toJson(x), x.getClass());
        c.student = x.student;
        return c;
    }

    private static <T> void replace(List<T> list, T old, T edited) {
        list.set(list.indexOf(old), edited);
    }

    static Object envelope(List<?> results) {
        return Store.obj("count", results.size(), "next", null, "previous", null, "results", results);
    }

    /** Deletes the listed file ids (non-numbers such as "null" are skipped) and keeps the addFiles parts. */
    private void editFiles(Req r, List<FileRef> files) {
        for (String id : r.all("deleteFiles")) {
            files.removeIf(f -> String.valueOf(f.id()).equals(id.trim()));
        }
        for (Upload u : r.files("addFiles")) {
            files.add(store.upload(u.name(), u.data()));
        }
    }

    // ---- experiences (internships/)

    Reply experiences(Req r) {
        List<Experience> list = mine(experiences, Store.student(r));
        list.sort(Comparator.comparing((Experience e) -> e.start).thenComparingInt(e -> e.id));
        return Reply.of(200, list);
    }

    Reply experience(Req r, String id) {
        return Reply.of(200, find(experiences, Store.student(r), id));
    }

    Reply createExperience(Req r) {
        Experience e = new Experience();
        e.student = Store.student(r);
        apply(r.json(), e);
        check(e, null);
        e.id = store.nextId();
        experiences.add(e);
        return Reply.of(201, e);
    }

    /** A partial update; an edit without "end" goes back to review, a resignation (with "end") does not. */
    Reply updateExperience(Req r, String id) {
        Experience old = find(experiences, Store.student(r), id);
        Experience e = copy(old);
        JsonObject body = r.json();
        apply(body, e);
        if (!body.has("end")) {
            e.approval = "pending";
        }
        check(e, old);
        replace(experiences, old, e);
        return Reply.of(200, e);
    }

    Reply deleteExperience(Req r, String id) {
        experiences.remove(find(experiences, Store.student(r), id));
        return Reply.of(204, null);
    }

    private static String text(JsonObject body, String key, String old) {
        if (!body.has(key)) {
            return old;
        }
        JsonElement v = body.get(key);
        return v.isJsonNull() ? null : v.getAsString();
    }

    /** Keys present in the body replace the fields; position null clears it and {} keeps it. */
    private void apply(JsonObject body, Experience e) {
        e.employer = text(body, "employer", e.employer);
        e.title = text(body, "title", e.title);
        e.start = text(body, "start", e.start);
        e.end = text(body, "end", e.end);
        e.employerContact = text(body, "employerContact", e.employerContact);
        e.employerContactTel = text(body, "employerContactTel", e.employerContactTel);
        JsonElement p = body.get("position");
        if (p != null && p.isJsonNull()) {
            e.position = null;
        } else if (p != null && p.isJsonObject() && p.getAsJsonObject().size() > 0) {
            e.position = store.gson.fromJson(p, Position.class);
            number(e.position.latitude, "position.latitude");
            number(e.position.longitude, "position.longitude");
        }
    }

    private void check(Experience e, Experience old) {
        if (Store.blank(e.employer) || Store.blank(e.title)) {
            throw new Fail(400, "employer and title are required");
        }
        e.start = date(e.start, "start").toString();
        e.end = Store.blank(e.end) ? null : date(e.end, "end").toString();
        if (e.end != null && e.end.compareTo(e.start) < 0) {
            throw new Fail(400, "end is before start");
        }
        for (Experience o : mine(experiences, e.student)) {
            if (o != old && !"rejected".equals(o.approval)
                    && e.start.compareTo(until(o.end)) <= 0 && o.start.compareTo(until(e.end)) <= 0) {
                throw new Fail(400, "The dates overlap another internship.");
            }
        }
    }

    private static String until(String end) {
        return end == null ? "9999-12-31" : end;
    }

    // ---- leave (days-off/)

    Reply leaves(Req r) {
        List<Leave> list = mine(leaves, Store.student(r));
        list.sort(Comparator.comparingInt((Leave l) -> l.id).reversed());
        return Reply.of(200, envelope(list));
    }

    Reply leave(Req r, String id) {
        return Reply.of(200, find(leaves, Store.student(r), id));
    }

    Reply createLeave(Req r) {
        Leave l = new Leave();
        l.student = Store.student(r);
        setLeave(r, l);
        l.id = store.nextId();
        l.dateCreated = now();
        editFiles(r, l.files);
        leaves.add(l);
        return Reply.of(201, l);
    }

    Reply updateLeave(Req r, String id) {
        Leave l = find(leaves, Store.student(r), id);
        setLeave(r, l);
        editFiles(r, l.files);
        l.approval = "pending";
        return Reply.of(200, l);
    }

    /** Takes reason, start and end (absent ones keep their value), checked before any is set. */
    private static void setLeave(Req r, Leave l) {
        String reason = or(r.str("reason"), l.reason);
        LocalDate start = date(or(r.str("start"), l.start), "start");
        LocalDate end = date(or(r.str("end"), l.end), "end");
        if (Store.blank(reason)) {
            throw new Fail(400, "reason is required");
        }
        if (end.isBefore(start)) {
            throw new Fail(400, "end is before start");
        }
        l.reason = reason;
        l.start = start.toString();
        l.end = end.toString();
    }

    // ---- punches

    /** The student's punches in time order, of one day when date (yyyy-MM-dd...) is given. */
    Reply punches(Req r) {
        String date = r.str("date");
        String day = date == null ? "" : date.substring(0, Math.min(10, date.length()));
        List<Punch> list = mine(punches, Store.student(r));
        list.removeIf(p -> !p.date.startsWith(day));
        return Reply.of(200, list);
    }

    /** A JSON body, or multipart form fields with a "picture" file part. */
    Reply createPunch(Req r) {
        Punch p = new Punch();
        p.student = Store.student(r);
        p.latitude = number(r.str("latitude"), "latitude");
        p.longitude = number(r.str("longitude"), "longitude");
        p.adminDivision = r.str("adminDivision");
        p.street = r.str("street");
        p.mood = mood(r.str("mood"));
        for (Upload u : r.files("picture")) {
            p.picture = store.upload(u.name(), u.data()).file();
        }
        p.id = store.nextId();
        p.date = now();
        punches.add(p);
        return Reply.of(201, p);
    }

    // ---- punch fixes (by date; the newest fix of a date is the one shown and edited)

    private Fix latestFix(Student s, String date) {
        Fix latest = null;
        for (Fix f : mine(fixes, s)) {
            if (f.date.equals(date)) {
                latest = f;
            }
        }
        return latest;
    }

    Reply fix(Req r, String date) {
        Fix f = latestFix(Store.student(r), date);
        if (f == null) {
            throw new Fail(404, "No punch fix for this date.");
        }
        return Reply.of(200, f);
    }

    Reply createFix(Req r) {
        Fix f = new Fix();
        f.student = Store.student(r);
        f.date = date(r.str("date"), "date").toString();
        f.reason = Store.need(r, "reason");
        f.mood = mood(or(r.str("mood"), "good"));
        f.id = store.nextId();
        f.dateCreated = now();
        editFiles(r, f.files);
        fixes.add(f);
        return Reply.of(201, f);
    }

    Reply updateFix(Req r, String date) {
        Fix f = latestFix(Store.student(r), date);
        if (f == null) {
            throw new Fail(404, "No punch fix for this date.");
        }
        String reason = or(r.str("reason"), f.reason);
        f.mood = mood(or(r.str("mood"), f.mood));
        f.reason = reason;
        editFiles(r, f.files);
        f.approval = "pending";
        return Reply.of(200, f);
    }

    // ---- attendance

    /**
     * One entry per day from start to end that lies in one of the student's internship periods and
     * is not after today: day_off (approved leave), fixed (approved fix), none (not a punch day),
     * missing (no punch), warning (punch times set and fewer than 2 punches, first after punchIn plus
     * flexMinutes, or last before punchOut), else normal.
     */
    Reply attendance(Req r) {
        Student s = Store.student(r);
        LocalDate from = date(r.str("start"), "start");
        LocalDate to = date(r.str("end"), "end");
        LocalDate today = LocalDate.now();
        PunchConfig config = null;
        for (Store.Project p : store.projectsOf(s)) {
            if (p.punchConfig != null) {
                config = p.punchConfig;
            }
        }
        List<Object> list = new ArrayList<>();
        for (LocalDate day = from; !day.isAfter(to) && !day.isAfter(today); day = day.plusDays(1)) {
            String d = day.toString();
            if (mine(experiences, s).stream().noneMatch(e -> e.start.compareTo(d) <= 0 && d.compareTo(until(e.end)) <= 0)) {
                continue;
            }
            boolean required = config != null && config.requires(day);
            List<Punch> dayPunches = mine(punches, s);
            dayPunches.removeIf(p -> !p.date.startsWith(d));
            String attendance;
            if (mine(leaves, s).stream().anyMatch(l -> l.approval.equals("approved") && l.start.compareTo(d) <= 0 && d.compareTo(l.end) <= 0)) {
                attendance = "day_off";
            } else if (mine(fixes, s).stream().anyMatch(f -> f.approval.equals("approved") && f.date.equals(d))) {
                attendance = "fixed";
            } else if (!required) {
                attendance = "none";
            } else if (dayPunches.isEmpty()) {
                attendance = "missing";
            } else if (late(config, dayPunches)) {
                attendance = "warning";
            } else {
                attendance = "normal";
            }
            list.add(Store.obj("date", d, "required", required, "attendance", attendance));
        }
        return Reply.of(200, list);
    }

    private static boolean late(PunchConfig c, List<Punch> day) {
        if (Store.blank(c.punchIn) || Store.blank(c.punchOut)) {
            return false;
        }
        LocalTime first = LocalTime.parse(day.get(0).date.substring(11, 19));
        LocalTime last = LocalTime.parse(day.get(day.size() - 1).date.substring(11, 19));
        return day.size() < 2 || first.isAfter(LocalTime.parse(c.punchIn).plusMinutes(c.flexMinutes))
                || last.isBefore(LocalTime.parse(c.punchOut));
    }

    // ---- task submissions

    Reply submissions(Req r) {
        String task = r.str("task");
        List<Submission> list = mine(submissions, Store.student(r));
        list.removeIf(x -> task != null && !String.valueOf(x.task).equals(task.trim()));
        list.sort(Comparator.comparingInt((Submission x) -> x.id).reversed());
        return Reply.of(200, envelope(list));
    }

    Reply submission(Req r, String id) {
        return Reply.of(200, find(submissions, Store.student(r), id));
    }

    Reply createSubmission(Req r) {
        Student s = Store.student(r);
        JsonObject task = store.task(s, Store.need(r, "task"));
        if (task == null || Store.flag(task, "isExternal")) {
            throw new Fail(400, "No such task to submit to.");
        }
        Submission x = new Submission();
        x.student = s;
        x.task = task.get("id").getAsInt();
        apply(r, task, x);
        x.id = store.nextId();
        submissions.add(x);
        return Reply.of(201, x);
    }

    Reply updateSubmission(Req r, String id) {
        Submission old = find(submissions, Store.student(r), id);
        JsonObject task = store.task(old.student, String.valueOf(old.task));
        if (task == null || !Store.flag(task, "enableEditing")) {
            throw new Fail(403, "Submissions of this task can't be edited.");
        }
        Submission x = copy(old);
        apply(r, task, x);
        replace(submissions, old, x);
        return Reply.of(200, x);
    }

    /**
     * Takes the non-blank fields of the task's enabled sections (dotted position.* fields make the
     * position), adds and deletes files, then checks the required sections and stamps lastModified.
     */
    private void apply(Req r, JsonObject task, Submission x) {
        if (Store.flag(task, "enableTitle")) {
            x.titleValue = or(r.str("titleValue"), x.titleValue);
        }
        if (Store.flag(task, "enableDate")) {
            String date = r.str("dateValue");
            x.dateValue = Store.blank(date) ? x.dateValue : date(date, "dateValue").toString();
        }
        if (Store.flag(task, "enableText")) {
            x.textValue = or(r.str("textValue"), x.textValue);
            int min = task.has("textMinChars") ? task.get("textMinChars").getAsInt() : 0;
            if (x.textValue != null && x.textValue.length() < min) {
                throw new Fail(400, "textValue needs at least " + min + " characters");
            }
            x.textValuePreview = x.textValue == null ? null
                    : x.textValue.length() <= 50 ? x.textValue : x.textValue.substring(0, 50) + "…";
        }
        if (Store.flag(task, "enablePosition") && (r.str("position.latitude") != null || r.str("position.street") != null)) {
            Position p = x.position != null ? x.position : new Position();
            p.street = or(r.str("position.street"), p.street);
            p.adminDivision = or(r.str("position.adminDivision"), p.adminDivision);
            p.latitude = number(or(r.str("position.latitude"), p.latitude), "position.latitude");
            p.longitude = number(or(r.str("position.longitude"), p.longitude), "position.longitude");
            x.position = p;
        }
        if (Store.flag(task, "enableFile")) {
            editFiles(r, x.files);
        }
        x.fileCount = x.files.size();
        required(task, "title", x.titleValue != null);
        required(task, "date", x.dateValue != null);
        required(task, "text", x.textValue != null);
        required(task, "position", x.position != null);
        required(task, "file", x.fileCount > 0);
        x.lastModified = now();
    }

    private static void required(JsonObject task, String section, boolean present) {
        if (Store.flag(task, "enable" + Character.toUpperCase(section.charAt(0)) + section.substring(1))
                && Store.flag(task, section + "Required") && !present) {
            throw new Fail(400, section + " is required for this task");
        }
    }

    // ---- teachers' reviews (outside the app)

    void setApproval(String kind, int id, String approval) {
        if (!APPROVALS.contains(approval)) {
            throw new IllegalArgumentException("approval must be pending, approved or rejected");
        }
        List<? extends Reviewed> list = kind.equals("internships") ? experiences
                : kind.equals("days-off") ? leaves : kind.equals("punch-fixes") ? fixes : null;
        if (list == null) {
            throw new IllegalArgumentException("kind must be internships, days-off or punch-fixes");
        }
        for (Reviewed x : list) {
            if (x.id == id) {
                x.approval = approval;
                return;
            }
        }
        throw new IllegalArgumentException("no " + kind + " record " + id);
    }
}
