/*
 * Holds one Integer id, readable through a getter and null until filled.
 */
package com.zenredor.chengguoxy.feature.bean;

public class ExperienceListBean {

    private Integer id;

    public Integer getId() {
        return id;
    }
}
