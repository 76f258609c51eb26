package com.zenredor.chengguoxy.feature.bean;

/**
 * Result JSON of the one-tap login SDK; code "600000" carries a token.
 */
public class OnePassResultBean {

    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
