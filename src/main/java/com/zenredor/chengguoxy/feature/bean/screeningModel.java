/*
 * One filter option whose id can only be read, while tagName and the choose flag can be changed
 * through setters; choose starts false.
 */
package com.zenredor.chengguoxy.feature.bean;

/**
 * One option of the job filter screen.
 */
public class screeningModel {

    private int id;
    private String tagName;
    private boolean choose;

    public int getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean getChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
