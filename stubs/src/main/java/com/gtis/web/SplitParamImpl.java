/*
 * Stand-in for the platform's com.gtis.web.SplitParamImpl (proprietary, served by no registry):
 * carries the statement id of a paging grid and the parameter for it.
 */
package com.gtis.web;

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

    /** The callers hand over maps, beans, Strings and Integers; all are kept as they come. */
    public void setQueryParam(Object queryParam) {
        this.queryParam = queryParam;
    }
}
