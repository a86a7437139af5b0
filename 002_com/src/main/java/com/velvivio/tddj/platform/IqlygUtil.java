/*
 * Declares one call for each workflow step (begin, turn, back, stop and get), each keyed by a
 * project id, an activity id, qsxz and sqlx. Only the two end calls return a String, and
 * workflowEndList takes a list of SQB instead of single ids.
 */
package com.velvivio.tddj.platform;

import com.velvivio.tddj.vo.SQB;

import java.util.List;

public abstract interface IqlygUtil
{
  public abstract void workflowBegin(String proid, String activityid, String qsxz, String sqlx);

  public abstract void workflowTurn(String proid, String activityid, String qsxz, String sqlx);

  public abstract void workflowBack(String proid, String activityid, String qsxz, String sqlx);

  public abstract void workflowStop(String proid, String activityid, String qsxz, String sqlx);

  public abstract void workflowGet(String proid, String activityid, String qsxz, String sqlx);

  public abstract String workflowEnd(String proid, String qsxz, String sqlx);

  public abstract String workflowEndList(List<SQB> qlygList);
}
