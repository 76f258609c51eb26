/*
 * Read-only pair of a file string and its fileName; it differs from the nested FilesBean with an
 * id.
 */
package com.zenredor.chengguoxy.feature.bean;

public class FilesBean {

    private String file;
    private String fileName;

    public String getFile() {
        return file;
    }

    public String getFileName() {
        return fileName;
    }
}
