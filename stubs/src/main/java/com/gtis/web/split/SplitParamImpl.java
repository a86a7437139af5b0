/*
 * Stand-in for the platform's com.gtis.web.split.SplitParamImpl (proprietary, served by no
 * registry), the second home the platform gave its grid parameter: carries the statement id of a
 * paging grid and the parameter for it, as com.gtis.web.SplitParamImpl does.
 */
package com.gtis.web.split;

public class SplitParamImpl extends com.gtis.web.SplitParamImpl {

    private static final long serialVersionUID = 1L;
}
