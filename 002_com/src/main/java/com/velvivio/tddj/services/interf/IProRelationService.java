package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.ProRelation;
import com.velvivio.tddj.vo.SPB;

import java.util.List;

/**
 * Links between projects. getProRelation looks up by proid or by example object. Insert and update
 * accept a ProRelation or an SPB. Delete works by proid. getTDZProRelation lists links whose djlx
 * is 03 or 04.
 */
public interface IProRelationService {

	/**
	 * 查询指定项目流水号的关联项目
	 * @param proid
	 * @return 关联项目关系
	 */
	public abstract ProRelation getProRelation(String proid);
	
	
	/**
	 * 根据修改项目的表单提交的登记原因添加关联项目关系表（保存）
	 * @param proRelation
	 */
	public abstract void insertProjectRelation(ProRelation proRelation);
	
	/**
	 * 根据修改项目的表单提交的登记原因添加关联项目关系表（保存）
	 * @param spb
	 */
	public abstract void insertProjectRelation(SPB spb);
	
	
	/**
	 * 删除关联项目关系
	 * @param proid
	 */
	public abstract void deleteProjectRelation(String proid);
	
	/**
	 * 根据修改项目的表单提交的登记原因修改关联项目关系表（保存）
	 * @param proRelation
	 */
	public abstract void updateProjectRelation(ProRelation proRelation);
	
	/**
	 * 根据修改项目的表单提交的登记原因修改关联项目关系表（保存）
	 * @param spb
	 */
	public abstract void updateProjectRelation(SPB spb);
	
	
	
	
	/**
	 * 根据关联被或关联主的流程id获得关联流程的关系
	 * @param proRelation
	 */
	public abstract ProRelation getProRelation(ProRelation proRelation);
	
	
	
	/**
	 * 根据项目id或关联项目id判断djlx 为  03 或 04 即有证库编码向无证库，无征库编码向有证库转
	 * @param proRelation
	 */
	public abstract List<ProRelation> getTDZProRelation(ProRelation proRelation);
}
