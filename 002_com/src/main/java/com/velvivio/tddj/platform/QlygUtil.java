/*
 * Implements IqlygUtil by passing every call unchanged to the injected IQlygService. Each method
 * catches any Exception, prints its stack trace and returns normally, so a service failure never
 * reaches the caller of the workflow step. The two end methods return the service's message, or an
 * empty string when the call throws. qlygService must be set through the setter first; if it is
 * not, the resulting NullPointerException is also caught and printed.
 */
package com.velvivio.tddj.platform;

import com.velvivio.tddj.services.interf.IQlygService;
import com.velvivio.tddj.vo.SQB;

import java.util.List;

public class QlygUtil implements IqlygUtil
{
  /**
   * Filled by setQlygService; the getter and setter pair lets a container inject it as a property.
   */
  IQlygService qlygService;

  public IQlygService getQlygService()
  {
    return this.qlygService;
  }

  public void setQlygService(IQlygService qlygService) {
    this.qlygService = qlygService;
  }

  public void workflowBegin(String proid, String activityid, String qsxz, String sqlx)
  {
    try
    {
      this.qlygService.workflowBegin(proid, activityid, qsxz, sqlx);
    } catch (Exception e) {
      e.printStackTrace();
      // workflowBegin is the only method that also prints this fixed message to standard output
      // after the stack trace.
      System.out.println("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u8c03\u7528\u6743\u529b\u9633\u5149\u63a5\u53e3\u51fa\u9519\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014");
    }
  }

  public void workflowTurn(String proid, String activityid, String qsxz, String sqlx)
  {
    try
    {
      this.qlygService.workflowTurn(proid, activityid, qsxz, sqlx);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void workflowBack(String proid, String activityid, String qsxz, String sqlx)
  {
    try
    {
      this.qlygService.workflowBack(proid, activityid, qsxz, sqlx);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void workflowStop(String proid, String activityid, String qsxz, String sqlx)
  {
    try
    {
      this.qlygService.workflowStop(proid, activityid, qsxz, sqlx);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void workflowGet(String proid, String activityid, String qsxz, String sqlx)
  {
    try
    {
      this.qlygService.workflowGet(proid, activityid, qsxz, sqlx);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String workflowEnd(String proid, String qsxz, String sqlx)
  {
    // Starts as the empty string so that a caught exception yields "" rather than null, while a
    // null returned by the service itself passes through.
    String msg = "";
    try {
      msg = this.qlygService.workflowEnd(proid, qsxz, sqlx);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return msg;
  }

  public String workflowEndList(List<SQB> qlygList)
  {
    String msg = "";
    try {
      // The whole list goes to the service in one call, so a single failure loses the message for
      // the entire batch and "" is returned.
      msg = this.qlygService.workflowEndList(qlygList);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return msg;
  }
}
