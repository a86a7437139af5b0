/*
 * Declares single-record reads by id or tdzh, a delete by id, and insert and update overloads that
 * accept either a TXQLZMS or an SPB.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.HashMap;
import java.util.List;

public interface ITxqlzmsService {
	public TXQLZMS getTXQLZMS(String id);
	public TXQLZMS getTXQLZMSByTdzh(String tdzh);
	public void insertTXQLZMS(TXQLZMS txqlzms);
	public void insertTXQLZMS(SPB spb);
	public void updateTXQLZMS(TXQLZMS txqlzms);
	public void updateTXQLZMS(SPB spb);
	public void deleteTXQLZMS(String id);
	/**
	 * Both map-driven queries take an Object-valued parameter map and return untyped Object lists.
	 */
	public List<Object> expTxqlzms(HashMap<String, Object> map);
	public List<Object> printZsQsb(HashMap<String, Object> map);

	/**
	 * 根据原证号查询他项证
	 * @param ytdzh
	 * @return
	 */
	public List<TXQLZMS> queryTxqlzmsByYtdzh(String ytdzh);
}
