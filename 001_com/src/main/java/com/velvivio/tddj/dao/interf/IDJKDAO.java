/*
 * Declares DJK lookups by id, djkid, djh, tdzh, old djh or sqlx, plus insert, update and delete.
 * The lookups by djh and sqlx return lists, while the tdzh and id lookups return one DJK. A
 * map-driven query feeds batch printing.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.DJK;

import java.util.HashMap;
import java.util.List;

public interface IDJKDAO {
	public DJK getDJK(String djkID);

	public DJK getDJKByDjh(String djh);

	public DJK getDJKByTdzh(String tdzh);

	public void insertDJK(DJK djk);

	public void updateDJK(DJK djk);

	public void deleteDJK(String djkID);
	
	/**
	 * Returns List<Object> rather than List<DJK>, so callers must cast each element to the type
	 * the implementation puts there.
	 */
	public List<Object> getDjkListForBatchPrint(HashMap<String,Object> hm);
	
	//获取打印户主信息
	public DJK getDJKByDjkid(String djkid);
	//获取打印户主信息
	public List<DJK> getDJKListByDjh(String djh);
	//根据原登记号获取登记卡
	public DJK getDJKByOldDjh(String oldDjh);
	//获取某申请类型的项目所对应的登记卡
	public List<DJK> getDJKListBySqlx(String sqlx);
}
