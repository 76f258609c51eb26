/*
 * Describes one work tag's form settings. These are an id, name and description, an editing
 * switch, and submission settings for cycle, frequency and reminder. It also holds five optional
 * input parts: title, date, text, file and position. Each part has an enable flag, a required flag
 * and a field string, and some parts add one extra setting. All values are wrapper types that
 * start null, so callers must handle unset flags before unboxing them.
 */
package com.zenredor.chengguoxy.feature.bean;

public class WorkTagsConfigBean {

    /**
     * The id is an Integer and stays null until set, so comparing ids with == compares references
     * rather than values.
     */
    private Integer id;
    private String name;
    private String description;
    private Boolean enableEditing;
    /**
     * The cycle is kept as a free string paired with an integer frequency; no unit or range is
     * checked here.
     */
    private String submissionCycle;
    private Integer submissionFreq;
    /**
     * A nullable Boolean, so an absent reminder setting is distinguishable from false.
     */
    private Boolean submissionReminder;
    /**
     * For the title part, the enable flag, required flag and field string are independent; this
     * class does not enforce that required implies enabled.
     */
    private Boolean enableTitle;
    private Boolean titleRequired;
    private String titleField;
    private Boolean enableDate;
    private Boolean dateRequired;
    /**
     * The date part carries its format as a plain string; nothing here validates or applies it.
     */
    private String dateFormat;
    private String dateField;
    private Boolean enableText;
    private Boolean textRequired;
    /**
     * The minimum text length is an Integer that may be null when unset; no bound or non-negative
     * check happens here.
     */
    private Integer textMinChars;
    private String textField;
    private Boolean enableFile;
    private Boolean fileRequired;
    /**
     * The file part adds a category string next to the usual enable, required and field settings.
     */
    private String fileCategory;
    private String fileField;
    /**
     * The position part follows the same enable, required and field pattern as the other parts.
     */
    private Boolean enablePosition;
    private Boolean positionRequired;
    private String positionField;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Getters for Boolean fields use the get prefix and return the wrapper itself, which may be
     * null.
     */
    public Boolean getEnableEditing() {
        return enableEditing;
    }

    public void setEnableEditing(Boolean enableEditing) {
        this.enableEditing = enableEditing;
    }

    public String getSubmissionCycle() {
        return submissionCycle;
    }

    public void setSubmissionCycle(String submissionCycle) {
        this.submissionCycle = submissionCycle;
    }

    public Integer getSubmissionFreq() {
        return submissionFreq;
    }

    public void setSubmissionFreq(Integer submissionFreq) {
        this.submissionFreq = submissionFreq;
    }

    public Boolean getSubmissionReminder() {
        return submissionReminder;
    }

    public void setSubmissionReminder(Boolean submissionReminder) {
        this.submissionReminder = submissionReminder;
    }

    public Boolean getEnableTitle() {
        return enableTitle;
    }

    public void setEnableTitle(Boolean enableTitle) {
        this.enableTitle = enableTitle;
    }

    public Boolean getTitleRequired() {
        return titleRequired;
    }

    public void setTitleRequired(Boolean titleRequired) {
        this.titleRequired = titleRequired;
    }

    public String getTitleField() {
        return titleField;
    }

    public void setTitleField(String titleField) {
        this.titleField = titleField;
    }

    public Boolean getEnableDate() {
        return enableDate;
    }

    public void setEnableDate(Boolean enableDate) {
        this.enableDate = enableDate;
    }

    public Boolean getDateRequired() {
        return dateRequired;
    }

    public void setDateRequired(Boolean dateRequired) {
        this.dateRequired = dateRequired;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateField() {
        return dateField;
    }

    public void setDateField(String dateField) {
        this.dateField = dateField;
    }

    public Boolean getEnableText() {
        return enableText;
    }

    public void setEnableText(Boolean enableText) {
        this.enableText = enableText;
    }

    public Boolean getTextRequired() {
        return textRequired;
    }

    public void setTextRequired(Boolean textRequired) {
        this.textRequired = textRequired;
    }

    public Integer getTextMinChars() {
        return textMinChars;
    }

    public void setTextMinChars(Integer textMinChars) {
        this.textMinChars = textMinChars;
    }

    public String getTextField() {
        return textField;
    }

    public void setTextField(String textField) {
        this.textField = textField;
    }

    public Boolean getEnableFile() {
        return enableFile;
    }

    public void setEnableFile(Boolean enableFile) {
        this.enableFile = enableFile;
    }

    public Boolean getFileRequired() {
        return fileRequired;
    }

    public void setFileRequired(Boolean fileRequired) {
        this.fileRequired = fileRequired;
    }

    public String getFileCategory() {
        return fileCategory;
    }

    public void setFileCategory(String fileCategory) {
        this.fileCategory = fileCategory;
    }

    public String getFileField() {
        return fileField;
    }

    public void setFileField(String fileField) {
        this.fileField = fileField;
    }

    public Boolean getEnablePosition() {
        return enablePosition;
    }

    public void setEnablePosition(Boolean enablePosition) {
        this.enablePosition = enablePosition;
    }

    public Boolean getPositionRequired() {
        return positionRequired;
    }

    public void setPositionRequired(Boolean positionRequired) {
        this.positionRequired = positionRequired;
    }

    public String getPositionField() {
        return positionField;
    }

    public void setPositionField(String positionField) {
        this.positionField = positionField;
    }
}
