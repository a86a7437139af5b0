/*
 * Stand-in for the platform's com.gtis.web.SplitParam (proprietary, served by no registry): what a
 * paging grid needs to fill itself, an iBatis statement id and the parameter to run it with. The
 * grid view runs the statement through the SqlMapClient and shows the rows.
 */
package com.gtis.web;

public interface SplitParam {

    /** Id of the iBatis select statement whose rows the grid shows. */
    String getQueryString();

    /** Parameter object handed to that statement (a map, a bean, a String or a number). */
    Object getQueryParam();
}
