/*
 * Plain data holder for one version record: an operating-system code, three separate number parts,
 * three status flags and a description. Every field is a wrapper type that starts null, so
 * unboxing an unset value into int or boolean throws NullPointerException.
 */
package com.zenredor.chengguoxy.feature.bean;

public class VersionBean {

    private Integer operationSystem;
    /**
     * The major, minor and release parts are stored separately; no ordering or comparison of
     * versions is done here.
     */
    private Integer major;
    private Integer minor;
    private Integer release;
    /**
     * The requiresUpdate and recommendsUpdate flags are independent, and nothing in this class
     * keeps them consistent with each other.
     */
    private Boolean requiresUpdate;
    private Boolean recommendsUpdate;
    private Boolean underCensorship;
    private String description;

    public Integer getOperationSystem() {
        return operationSystem;
    }

    public void setOperationSystem(Integer operationSystem) {
        this.operationSystem = operationSystem;
    }

    public Integer getMajor() {
        return major;
    }

    public void setMajor(Integer major) {
        this.major = major;
    }

    public Integer getMinor() {
        return minor;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    public Integer getRelease() {
        return release;
    }

    public void setRelease(Integer release) {
        this.release = release;
    }

    public Boolean getRequiresUpdate() {
        return requiresUpdate;
    }

    public void setRequiresUpdate(Boolean requiresUpdate) {
        this.requiresUpdate = requiresUpdate;
    }

    public Boolean getRecommendsUpdate() {
        return recommendsUpdate;
    }

    public void setRecommendsUpdate(Boolean recommendsUpdate) {
        this.recommendsUpdate = recommendsUpdate;
    }

    public Boolean getUnderCensorship() {
        return underCensorship;
    }

    public void setUnderCensorship(Boolean underCensorship) {
        this.underCensorship = underCensorship;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
