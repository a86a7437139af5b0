/*
 * Declares count queries over the state land, collective land, other-rights, collective-land house
 * certificate and seizure records. Every method takes a SQL string, a project id, a registration
 * type and an ownership type, and returns an Integer count. A second set of overloads with the
 * same names adds a td_zh argument, and the consultation check uses that set.
 */
package com.velvivio.tddj.services.interf;

public interface IStatService {
	
	//归档评审前，统计是否存在驳回状态（图则证等）
	public abstract Integer statGytdsyz(String sql, String projectid, String djlx, String qslx);                                                                //国有土地使用证
	public abstract Integer statJttdsyz(String sql, String projectid, String djlx, String qslx);                                                                //集体土地使用证
	public abstract Integer statTxqlzms(String sql, String projectid, String djlx, String qslx);                                                    //他项权利证明书
	public abstract Integer statJttdsuz(String sql, String projectid, String djlx, String qslx);                                                    //集体土地上房屋所有权证
	public abstract Integer statCf(String sql, String projectid, String djlx, String qslx);                                                                    //查封信息
	                       //电子流程、登记类型/图地证库中不存在的登记类型（01-04）、权属类型（点位界址线面）
	
	//专用于征求意见的统计，统计是否存在驳回状态
	/**
	 * 征求意见专用统计是否存在驳回状态（图则证等）
	 */
	public abstract Integer statGytdsyz(String sql, String projectid, String djlx, String qslx, String td_zh);                //国有土地使用证
	/**
	 * Each of these overloads takes the same four arguments as its namesake above, plus td_zh;
	 * Java picks this form only when a fifth String argument is passed.
	 */
	public abstract Integer statJttdsyz(String sql, String projectid, String djlx, String qslx, String td_zh);                //集体土地使用证
	public abstract Integer statTxqlzms(String sql, String projectid, String djlx, String qslx, String td_zh);    //他项权利证明书
	public abstract Integer statJttdsuz(String sql, String projectid, String djlx, String qslx, String td_zh);    //集体土地上房屋所有权证
	public abstract Integer statCf(String sql, String projectid, String djlx, String qslx, String td_zh);              //查封信息

}
