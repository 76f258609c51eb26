/*
 * Holds one image for a tag: a name, a tag type, and either a local File or a remote URL, along
 * with an image id. All fields start null and change only through their setters.
 */
package com.zenredor.chengguoxy.feature.bean;

import java.io.File;

public class WorkTagsImageBean {
    public WorkTagsImageBean() {
    }

    public String getNameStr() {
        return nameStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public String getTagsType() {
        return tagsType;
    }

    public void setTagsType(String tagsType) {
        this.tagsType = tagsType;
    }

    //本地地址 File  网络地址 String
    private String nameStr;
    private File imageFile;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getImageId() {
        return imageId;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    /**
     * The image id is a nullable Integer, separate from the URL, and no link between the two is
     * enforced.
     */
    private Integer imageId;
    private String tagsType;
}
