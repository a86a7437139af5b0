package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.GYQDJK;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.util.List;

/**
 * Co-ownership registration cards. getGYQDJK(String) looks up by card code, while
 * getGyqDjk(String) differs only in case, takes a djh and returns a list. getGYQDJKbyTdzh returns
 * a single card. Insert and update accept a GYQDJK, SPB or SQB.
 */
public interface IGYQDJKService {

	/**
	 * 获得共有权登记卡信息
	 * @param gyqdjk
	 * @return
	 */
	public abstract GYQDJK getGYQDJK(GYQDJK gyqdjk);
	
	/**
	 * 获得共有权登记卡信息
	 * @param gyqdjkdm
	 * @return
	 */
	public abstract GYQDJK getGYQDJK(String gyqdjkdm);
	
	
	/**
	 * 根据图文证号获得共有权登记卡信息
	 * @param tdzh
	 * @return
	 */
	public abstract GYQDJK getGYQDJKbyTdzh(String tdzh);
	
	/**
	 * 增加共有权登记卡信息
	 * @param gyqdjk
	 */
	public abstract void insertGYQDJK(GYQDJK gyqdjk);
	
	/**
	 * 增加共有权登记卡信息
	 * @param spb
	 */
	public abstract void insertGYQDJK(SPB spb);
	
	/**
	 * 增加共有权登记卡信息
	 * @param sqb
	 */
	public abstract void insertGYQDJK(SQB sqb);
	
	/**
	 * 修改共有权登记卡信息
	 * @param gyqdjk
	 */
	public abstract void updateGYQDJK(GYQDJK gyqdjk);
	
	/**
	 * 修改共有权登记卡信息
	 * @param spb
	 */
	public abstract void updateGYQDJK(SPB spb);
	
	/**
	 * 修改共有权登记卡信息
	 * @param sqb
	 */
	public abstract void updateGYQDJK(SQB sqb);
	
	/**
	 * 删除共有权登记卡信息
	 * @param gyqdjkdm
	 */
	public abstract void deleteGYQDJK(String gyqdjkdm);
	
	/**
	 * 根据登记号获得共有权登记卡信息
	 * @param djh
	 * @return
	 */
    public List<GYQDJK> getGyqDjk(String djh);
	
}
