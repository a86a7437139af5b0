/*
 * Contract for checks run when a workflow is started; each check reads a parameter map and returns
 * a CheckReturnMsg.
 */
package com.velvivio.tddj.check;

import com.velvivio.tddj.vo.CheckReturnMsg;

import java.util.Map;

/**
 * 在发起流程时，判断材料是否合法/业务合理等
 *
 */
public interface CreateTaskCheck {

    public CheckReturnMsg run(Map params);

}
