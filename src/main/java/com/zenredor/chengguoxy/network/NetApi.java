/*
 * Builds the request URLs for the app's backend by appending a fixed relative path, and sometimes
 * a record id, to one shared base address. Each method returns a new String and keeps no state, so
 * callers fetch the URL fresh for every request and hand it to the networking layer. Several
 * methods return the same path, because one endpoint serves both listing (GET) and creating (POST)
 * for that resource.
 */
package com.zenredor.chengguoxy.network;

/**
 * describe 网络请求地址
 */

public class NetApi {

    /**
     * Read once when the class is first loaded from the "chengguoxy.baseUrl" system property,
     * falling back to the default; changing the property later has no effect. It must end with
     * "/", since every path below is joined to it with no separator.
     */
    public static final String Base_URL = System.getProperty("chengguoxy.baseUrl", "https://www.campus-app.example/api/");

    public static String postSendSMSCode() {
        return Base_URL + "auth/send-sms-code/";
    }

    public static String postBindWeiChat() {
        return Base_URL + "auth/wx-bind/";
    }

    public static String putChangeMobile() {
        return Base_URL + "auth/mobile/";
    }

    public static String postLoginOnePass() {
        return Base_URL + "auth/login/one-pass/";
    }

    public static String postSMSLogin() {
        return Base_URL + "auth/login/sms-code/";
    }

    public static String postWXLogin() {
        return Base_URL + "auth/login/wx-code/";
    }

    public static String postBindSchool() {
        return Base_URL + "student/me/bind/";
    }

    public static String getStudentInfo() {
        return Base_URL + "student/me/";
    }

    /**
     * Returns the same URL as postTasksInfo; only the HTTP method the caller picks tells listing
     * and submitting apart.
     */
    public static String getTasksList() {
        return Base_URL + "internship/student/task-submissions/";
    }

    public static String postTasksInfo() {
        return Base_URL + "internship/student/task-submissions/";
    }

    /**
     * Identical to getProjectList and postProjectInfo; all three resolve to the internships
     * collection.
     */
    public static String getInternshipsList() {
        return Base_URL + "internship/student/internships/";
    }

    public static String getProjectList() {
        return Base_URL + "internship/student/internships/";
    }

    public static String getLeavedaysOffList() {
        return Base_URL + "internship/student/days-off/";
    }

    public static String postLeaveInfo() {
        return Base_URL + "internship/student/days-off/";
    }

    /**
     * The id is joined in as given, without encoding, so getLeavedaysoffInfo("12") yields the base
     * plus "internship/student/days-off/12/", and a null id becomes the literal text "null".
     */
    public static String getLeavedaysoffInfo(String id) {
        return Base_URL + "internship/student/days-off/" + id + "/";
    }

    public static String putLeavedaysoff(String id) {
        return Base_URL + "internship/student/days-off/" + id + "/";
    }

    public static String postProjectInfo() {
        return Base_URL + "internship/student/internships/";
    }

    public static String getProjectInfo(String id) {
        return Base_URL + "internship/student/internships/" + id + "/";
    }

    public static String putProjectInfo(String id) {
        return Base_URL + "internship/student/internships/" + id + "/";
    }

    public static String deleteProjectInfo(String id) {
        return Base_URL + "internship/student/internships/" + id + "/";
    }

    public static String getWorkTagsConfig(String id) {
        return Base_URL + "internship/student/tasks/" + id + "/";
    }

    public static String getTaskInfo(String id) {
        return Base_URL + "internship/student/task-submissions/" + id + "/";
    }

    public static String getPunchFixes(String id) {
        return Base_URL + "internship/student/punch-fixes/" + id + "/";
    }

    public static String postPunches() {
        return Base_URL + "internship/student/punches/";
    }

    public static String getAttendanceList() {
        return Base_URL + "internship/student/attendance/";
    }

    public static String getPunchList() {
        return Base_URL + "internship/student/punches/";
    }

    public static String postPunchFixes() {
        return Base_URL + "internship/student/punch-fixes/";
    }

    public static String getInternshipProjectList() {
        return Base_URL + "internship/student/projects/";
    }

    public static String getProjectTasks(String id) {
        // Nested resource under one project; for id "7" this gives the base plus
        // "internship/student/projects/7/tasks/".
        return Base_URL + "internship/student/projects/" + id + "/tasks/";
    }

    public static String getPunchConfig(String id) {
        return Base_URL + "internship/student/projects/" + id + "/punch-config/";
    }

    public static String getProjectGrouping(String id) {
        return Base_URL + "internship/student/projects/" + id + "/grouping/";
    }

    public static String getFilesList(String id) {
        return Base_URL + "internship/student/projects/" + id + "/files/";
    }

    public static String getInternshipProject(String id) {
        return Base_URL + "internship/student/projects/" + id + "/";
    }

    //获取app版本信息
    public static String getVersion(String operationSystem){
        // Unlike the other methods, this ends in a query string; operationSystem is appended
        // unencoded, so any value containing "&" or spaces changes the query.
        return Base_URL + "app-versions/?operation_system="+operationSystem;
    }
}
