package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.SQB;

import java.util.HashMap;
import java.util.List;

public interface ISQBDAO {
	/**
	 * Keyed by sqbbid, the same key deleteSQB takes. getSQBByZtdzh looks up by ztdzh instead.
	 */
	public SQB getSQB(String sqbbid);

	public SQB getSQBByZtdzh(String ztdzh);

	/**
	 * hm中包含：proid,jtdzh ,ztdzh
	 * 
	 * @param hm
	 * @return
	 */
	public List<SQB> getSqbList(HashMap<String, Object> hm);

	/**
	 * 获取申请表列表对象
	 * 
	 * @param hm
	 * @return
	 */
	public List<Object> getSqbListForBatchPrint(HashMap<String, Object> hm);
	
	/**
	 * 向申请表中插入数据
	 * @param sb
	 */
	public void insertSQB(SQB sb);
	
	/**
	 * 向申请表中修改
	 * @param sb
	 */
	public void updateSQB(SQB sb);
	
	/**
	 * 删除申请表
	 * @param sqbbID
	 */
	public void deleteSQB(String sqbbID);
}
