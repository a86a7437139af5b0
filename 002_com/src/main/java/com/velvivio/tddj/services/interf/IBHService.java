package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.DelTdzh;

import java.util.HashMap;
import java.util.List;

/**
 * Issues serial numbers for forms and certificates. Each certificate number getter comes in two
 * forms: one with no argument and one taking dm. This interface does not say how dm changes the
 * result. The drop and create methods are declared with the boxed Void type, so an implementation
 * can only return null and callers get nothing back. Each drop method has a create method for the
 * same name, for example dropSq_SJDBHID and createSq_SJDBHID. createReSetBH takes an Integer dm
 * while dropReSetBH takes none. getBSM, getReSetBH and getReSetBHCurrVal return Integer, so a
 * caller that unboxes the result must handle null. The DelTdzh methods keep a separate record of
 * removed land certificate numbers: insert adds an entry, select filters by a map and delete
 * removes by tdzh.
 */
public interface IBHService {

	/**
	 * 获取随机单编号
	 * @return
	 */
	public abstract String getSJDBH();
	
	/**
	 * 获取国有土地使用证编号
	 * @return
	 */
	public abstract String getGYTDSYZBH();
	
	/**
	 * 获取集体土地使用证编号
	 * @return
	 */
	public abstract String getJTTDSYZBH();
	
	/**
	 * 获取集体土地上房屋证编号
	 * @return
	 */
	public abstract String getJTTDSUZBH();
	
	/**
	 * 获取他项权利证明书编号
	 * @return
	 */
	public abstract String getTXQLZMSBH();
	
	
	/**
	 * 获取国有土地使用证编号
	 * @param dm
	 * @return
	 */
	public abstract String getGYTDSYZBH(String dm);
	
	/**
	 * 获取集体土地使用证编号
	 * @param dm
	 * @return
	 */
	public abstract String getJTTDSYZBH(String dm);
	
	/**
	 * 获取集体土地上房屋证编号
	 * @param dm
	 * @return
	 */
	public abstract String getJTTDSUZBH(String dm);
	
	
	/**
	 * 获取他项权利证明书编号
	 * @param dm
	 * @return
	 */
	public abstract String getTXQLZMSBH(String dm);
	
	/**
	 * 获取登记卡编号
	 * @return
	 */
	public abstract String getDJKBH();
	
	/**
	 * 获取归户卡编号
	 * @return
	 */
	public abstract String getGHKBH();
	
	/**
	 * 获取房改证表号
	 * @return
	 */
	public abstract String getFGZBH();
	
	
	/**
	 * 获取注销编号
	 * @return
	 */
	public abstract String getZXBH();
	
	
	/**
	 * 获取申请表编号
	 * @return
	 */
	public abstract String getSQBBH();
	
	
	/**
	 * 获取审批表编号
	 * @return
	 */
	public abstract String getSPBBH();
	/**
	 * 根据权属性质获取审批表编号
	 * @param qsxzDm
	 * @param loginName 用户名
	 * @param yt
	 * @return
	 */
	public abstract String getSPBHBySqlx(String qsxzDm,String loginName,String yt);
	
	/**
	 * 获取证书管理编号
	 * @return
	 */
	public abstract String getZSGSBH();
	
	/**
	 * 获取BSM
	 * @return
	 */
	public abstract Integer getBSM();
	
	/**
	 * getReSetBH
	 * @return
	 */
	public abstract Integer getReSetBH();
	
	/**
	 * getReSetBHCurrVal
	 * @return
	 */
	public abstract Integer getReSetBHCurrVal();
	
	
	/**
	 * dropReSetBH
	 * @return
	 */
	public abstract Void dropReSetBH();
	
	
	/**
	 * createReSetBH
	 * @return
	 */
	public abstract Void createReSetBH(Integer dm);
	
	/**
	 * drop国有土地使用证编号
	 * @return
	 */
	public abstract Void dropSq_GYTDSYZID();
	
	
	/**
	 * create国有土地使用证编号
	 * @return
	 */
	public abstract Void createSq_GYTDSYZID();
	
	
	/**
	 * drop集体土地使用证编号
	 * @return
	 */
	public abstract Void dropSq_JTTDSYZBHID();
	
	
	/**
	 * create集体土地使用证编号
	 * @return
	 */
	public abstract Void createSq_JTTDSYZBHID();
	
	
	
	/**
	 * drop集体土地上房屋证编号
	 * @return
	 */
	public abstract Void dropSq_JTTDSUZBHID();
	
	
	/**
	 * create集体土地上房屋证编号
	 * @return
	 */
	public abstract Void createSq_JTTDSUZBHID();
	
	
	/**
	 * drop他项权利证明书编号
	 * @return
	 */
	public abstract Void dropSq_TXQLZMSBHID();
	
	
	/**
	 * create他项权利证明书编号
	 * @return
	 */
	public abstract Void createSq_TXQLZMSBHID();
	
	
	/**
	 * drop随机单id
	 * @return
	 */
	public abstract Void dropSq_SJDBHID();
	
	/**
	 * create随机单id
	 * @return
	 */
	public abstract Void createSq_SJDBHID();	
	
	
	/**
	 * drop申请表BHID
	 * @return
	 */
	public abstract Void dropSq_SQBBHID();
	
	/**
	 * create申请表BHID
	 * @return
	 */
	public abstract Void createSq_SQBBHID();	
	
	
	/**
	 * drop审批表BHID
	 * @return
	 */
	public abstract Void dropSq_SPBBHID();
	
	/**
	 * create审批表BHID
	 * @return
	 */
	public abstract Void createSq_SPBBHID();
	
	
	/**
	 * drop登记卡BHID
	 * @return
	 */
	public abstract Void dropSq_DJKBHID();
	
	/**
	 * create登记卡BHID
	 * @return
	 */
	public abstract Void createSq_DJKBHID();	
	
	
	/**
	 * drop归户卡BHID
	 * @return
	 */
	public abstract Void dropSq_GHKBHID();
	
	/**
	 * create归户卡BHID
	 * @return
	 */
	public abstract Void createSq_GHKBHID();	
	
	
	/**
	 * drop房改证BHID
	 * @return
	 */
	public abstract Void dropSq_FGZBHID();
	
	/**
	 * create房改证BHID
	 * @return
	 */
	public abstract Void createSq_FGZBHID();
	
	
	/**
	 * drop注销BHID
	 * @return
	 */
	public abstract Void dropSq_ZXBHID();
	
	/**
	 * create注销BHID
	 * @return
	 */
	public abstract Void createSq_ZXBHID();
	
	/**
	 * drop证书类型
	 * @return
	 */
	public abstract Void dropSq_ZSXL();
	
	/**
	 * create证书类型
	 * @return
	 */
	public abstract Void createSq_ZSXL();	
	
	/**
	 * 查询删除的土地证号
	 * @return
	 */
	public abstract List<DelTdzh> selectDelTdzh(HashMap<String,Object> hashMap);
	
	/**
	 * 删除被删除的土地证号
	 * @return
	 */
	public abstract void deleteDelTdzh(String tdzh);
	
	/**
	 * 新增-删除的土地证记录
	 * @return
	 */
	public abstract void insertDelTdzh(DelTdzh delTdzh);
	
	/**
	 * 架报接口根据申请类型获取最大的图地证号
	 * 
	 * @param sqlx 申请类型
	 * @param qsxzdm 权属性质代码
	 * @param dmfl 代码分类
	 * @return max(tdzh)
	 */
	public abstract String getMaxTdzhBySqlx(String sqlx,String qsxzdm, String dmfl);
	
}
