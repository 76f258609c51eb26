/*
 * One task tile: id, name, description, logoEnum, and isExternal with externalLink, plus two
 * fields used only on the client.
 */
package com.zenredor.chengguoxy.feature.bean;

public class TasksBean {

    private int id;
    private String name;
    private String description;
    /**
     * A plain int; this class does no mapping from it to an icon.
     */
    private int logoEnum;
    private boolean isExternal;
    private String externalLink;
    // client only: set for the built-in tiles, empty for server tasks
    private String navTypeStr;
    // client only
    private boolean showRed;

    public int getId() {
        return id;
    }

    /**
     * Of the fields that come with the task, only id, name and logoEnum can be set from outside;
     * description, isExternal and externalLink are read-only.
     */
    public void setId(int id) {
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

    public int getLogoEnum() {
        return logoEnum;
    }

    public void setLogoEnum(int logoEnum) {
        this.logoEnum = logoEnum;
    }

    public boolean getIsExternal() {
        return isExternal;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getNavTypeStr() {
        return navTypeStr;
    }

    public void setNavTypeStr(String navTypeStr) {
        this.navTypeStr = navTypeStr;
    }

    /**
     * Primitive boolean, false unless assigned.
     */
    public boolean isShowRed() {
        return showRed;
    }
}
