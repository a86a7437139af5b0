/*
 * Stand-in for the platform's com.gtis.web.split.SplitParamImpl (proprietary, served by no
 * registry), the second home the platform gave its grid parameter: carries the statement id of a
 * paging grid and the parameter for it.
 */
package com.gtis.web.split;

import com.gtis.web.SplitParam;

import java.io.Serializable;

public class SplitParamImpl implements SplitParam, Serializable {

    private static final long serialVersionUID = 1L;

    private String queryString;

    private Object queryParam;

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public Object getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(Object queryParam) {
        this.queryParam = queryParam;
    }
}
