/*
 * Declares two raw-List queries: one keyed by proid and one keyed by djlx.
 */
package com.velvivio.tddj.dao.interf;

import java.util.List;

public interface INewProjectCheckDao {
	public List getNewProjectCheck(String proid);//根据登记类型的id查询显示前台验证页面需要的控制信息。
	public List getNewProjectCheckByDjlx(String djlx);
}
