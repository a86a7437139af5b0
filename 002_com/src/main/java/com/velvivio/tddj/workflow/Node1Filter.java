/*
 * Offers doFilter over a workflow instance, an activity id and a dom4j document, but its body does
 * nothing.
 */
package com.velvivio.tddj.workflow;

import org.dom4j.Document;

public class Node1Filter {

    public void doFilter(WfInstance wfinstance, String aDId, Document doc) {
    }
}
