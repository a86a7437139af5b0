/*
 * Maps GYTDSYZ records and their reports onto iBATIS statements. Besides the usual CRUD by
 * projectId, it looks up records by tdzh or bz and computes area figures as strings. Several
 * export and print methods take caller-built maps and choose between two statements depending on
 * whether an "organ" filter is present.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IGytdsyzDAO;
import com.velvivio.tddj.vo.GYTDSYZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GytdsyzDAO extends SqlMapClientDaoSupport implements IGytdsyzDAO {

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IGytdsyzDAO#deleteGYTDSYZ(java.lang.String)
	 */
	public void deleteGYTDSYZ(String projectId) {
		getSqlMapClientTemplate().delete("deleteGYTDSYZById", projectId);
		
	}
	public void deleteGYTDSYZByBz(String projectId) {
		// Passes the id to a separate delete statement from deleteGYTDSYZ, so the two methods
		// remove rows by different criteria.
		getSqlMapClientTemplate().delete("deleteGYTDSYZByBz", projectId);
		
	}
	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IGytdsyzDAO#insertGYTDSYZ(com.velvivio.tddj.vo.GYTDSYZ)
	 */
	public void insertGYTDSYZ(GYTDSYZ gytdsyz) {
		getSqlMapClientTemplate().insert("insertGYTDSYZ", gytdsyz);
		
	}

	/* (non-Javadoc)
	 * @see com.velvivio.tddj.dao.interf.IGytdsyzDAO#updateGYTDSYZ(com.velvivio.tddj.vo.GYTDSYZ)
	 */
	public void updateGYTDSYZ(GYTDSYZ gytdsyz) {
		getSqlMapClientTemplate().update("updateGYTDSYZ", gytdsyz);
		
	}
	public GYTDSYZ getGytdsyz(GYTDSYZ gytdsyz){
		// Returns null when no record matches the probe.
		return (GYTDSYZ) getSqlMapClientTemplate().queryForObject("checkGytdsyz", gytdsyz);
	}
	public GYTDSYZ getGytdsyzLikeTdzh(String tdzh){		
		return (GYTDSYZ) getSqlMapClientTemplate().queryForObject("getGytdsyzLikeTdzh", tdzh);
	}
	public GYTDSYZ getGYTDSYZ(String projectId) {
		return (GYTDSYZ)getSqlMapClientTemplate().queryForObject("selectGYTDSYZById", projectId);
	}
	public String statBgmj(String tdzh) {
		HashMap<String,String> map=new HashMap<String,String>();
		// Fixes two registration-type strings as djlx1 and djlx2 alongside tdzh. The result comes
		// back as a String, not a number.
		map.put("djlx1", "部分转让变更登记");
		map.put("djlx2", "无销售许可证变更登记");
		map.put("tdzh", tdzh);
		return (String)getSqlMapClientTemplate().queryForObject("statBgmj", map);
	}
	public String statBgmj2(String tdzh) {
		HashMap<String,String> map=new HashMap<String,String>();
		// Same shape of result as statBgmj, but only tdzh is passed to the statBgmj2 statement.
		map.put("tdzh", tdzh);
		return (String)getSqlMapClientTemplate().queryForObject("statBgmj2", map);
	}
	public List<Object> expGytdsyz(HashMap<String, Object> map) {
		String sql="expGytdsyzExcel_temp";
		// The organ filter switches statements. A map with organ "X" runs queryGytdsyzBYOrgan,
		// while a missing or empty organ falls back to expGytdsyzExcel_temp.
		if(map.get("organ")!=null&&!map.get("organ").equals(""))sql="queryGytdsyzBYOrgan";
		return getSqlMapClientTemplate().queryForList(sql, map);
	}
	public List<Object> printZsQsb(HashMap<String, Object> map) {
		String sql="printZsQsb";
		// Uses the same organ rule as expGytdsyz, choosing between printZsQsbBYOrgan and
		// printZsQsb.
		if(map.get("organ")!=null&&!map.get("organ").equals(""))sql="printZsQsbBYOrgan";
		return getSqlMapClientTemplate().queryForList(sql, map);
	}
	public void deleteFGZHZGYTDSYZ(String projectId) {
		this.getSqlMapClientTemplate().delete("deleteFGZHZGYTDSYZ",projectId);
		
	}
	public List<Object> listFgzhzGytdsyz(String projectId) {
		// Lists the rows that deleteFGZHZGYTDSYZ removes for the same projectId.
		return getSqlMapClientTemplate().queryForList("selectFgzhzGytdsyz",projectId);
	}
	public List<Object> excelGytdsyz(HashMap<String, Object> map){
		// Each of these three export methods passes the map straight to one fixed statement, with
		// no organ switch.
		String sql="excelGytdsyz";
		return getSqlMapClientTemplate().queryForList(sql, map);
	}
	public List<Object> excelGytdsyzbyFG(HashMap<String, Object> map){
		String sql="excelGytdsyzbyFG";
		return getSqlMapClientTemplate().queryForList(sql, map);
	}
	public List<Object> printChoiceGytdsyz(HashMap<String, Object> map){
		String sql="printChoiceGytdsyz";
		return getSqlMapClientTemplate().queryForList(sql, map);
	}
	public String statBgmj_ftmj(String tdzh){
		HashMap<String,String> map=new HashMap<String,String>();
		map.put("tdzh", tdzh);
		// Only tdzh goes into the map; the result is a String, like the other statBgmj methods.
		return (String)getSqlMapClientTemplate().queryForObject("statBgmj_gr_Ftmj", map);
	}
	public List<Object> queryGytdsyz(HashMap<String, Object> map){
		return getSqlMapClientTemplate().queryForList("queryGytdsyz_20120924", map);
	}
	@Override
	public List<GYTDSYZ> getGytdsyzByBz(String bz) {
		return this.getSqlMapClientTemplate().queryForList("getGytdsyzByBz", bz);
	}
}
