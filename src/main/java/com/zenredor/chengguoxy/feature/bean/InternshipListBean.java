/*
 * Read-only pair of a nullable Integer id and a name string.
 */
package com.zenredor.chengguoxy.feature.bean;

public class InternshipListBean {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
