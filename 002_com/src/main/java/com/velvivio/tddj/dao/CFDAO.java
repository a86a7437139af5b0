/*
 * Wraps iBATIS statements for CF records behind Spring's SqlMapClientTemplate: lookups, inserts,
 * updates, deletes and exports, plus isCF, which builds on CfListByTdzs to turn the first matching
 * record into a user-facing message.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.ICFDAO;
import com.velvivio.tddj.vo.CF;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 查封数据访问
 */
public class CFDAO extends SqlMapClientDaoSupport implements ICFDAO {

	/**
	 * 判断是否存在与土地证号、登记号、合同号或坐落相符的查封
	 * @param cf 查询条件（isjf为解封状态）
	 * @return 不存在时返回空字符，存在时返回提示信息
	 */
	public String isCF(CF cf) {
		List<CF> cfList = CfListByTdzs(cf);
		if (cfList == null || cfList.isEmpty()) {
			return "";
		}
		// Only the first returned record shapes the message; later matches are ignored, so which
		// one is shown depends on the statement's row order.
		CF resultCf = cfList.get(0);
		// Example: cflx null gives "该土地已被查封！"; cflx "轮候查封" with zxwh "A1" gives
		// "该土地已被轮候查封（执行文号：A1）！".
		String cflx = resultCf.getCflx() == null || resultCf.getCflx().equals("") ? "查封" : resultCf.getCflx();
		String returnMessage = "该土地已被" + cflx;
		if (resultCf.getZxwh() != null && !resultCf.getZxwh().equals("")) {
			returnMessage += "（执行文号：" + resultCf.getZxwh() + "）";
		}
		return returnMessage + "！";
	}

	/**
	 * 根据证书信息（土地证号、登记号、合同号、坐落及被执行人）查询查封记录
	 * @param cf
	 * @return List 包含所有CF对象的List
	 */
	public List<CF> CfListByTdzs(CF cf) {
		return this.getSqlMapClientTemplate().queryForList("selectCFForCheck", cf);
	}

	/**
	 * 根据project_id查询查封
	 * @param projectId
	 * @return
	 */
	public CF getCF(String projectId) {
		// queryForObject returns null when no row matches, so callers must check; the statement
		// must yield at most one row.
		return (CF) this.getSqlMapClientTemplate().queryForObject("selectCFByProjectId", projectId);
	}

	/**
	 * 按已设置的字段查询查封
	 * @param cf
	 * @return
	 */
	public List getCF(CF cf) {
		// Overload of getCF that returns every matching row instead of one.
		return this.getSqlMapClientTemplate().queryForList("selectCF", cf);
	}

	/**
	 * 插入查封
	 * @param cf
	 */
	public void insertCF(CF cf) {
		this.getSqlMapClientTemplate().insert("insertCF", cf);
	}

	/**
	 * 修改查封
	 * @param cf
	 */
	public void updateCF(CF cf) {
		this.getSqlMapClientTemplate().update("updateCF", cf);
	}

	/**
	 * 删除查封
	 * @param projectId
	 */
	public void deleteCF(String projectId) {
		// Removes by project id, the same key getCF(String) reads by.
		this.getSqlMapClientTemplate().delete("deleteCFById", projectId);
	}

	/**
	 * 导出查封信息
	 * @param map
	 * @return
	 */
	public List<Object> expCf(HashMap<String, Object> map) {
		return this.getSqlMapClientTemplate().queryForList("expCF", map);
	}

	/**
	 * 根据土地证号获取下一个轮候查封
	 * @param tdzh
	 * @return
	 */
	public CF getNextLhcfByTdzh(String tdzh) {
		return (CF) this.getSqlMapClientTemplate().queryForObject("selectNextLhcfByTdzh", tdzh);
	}

	/**
	 * 根据登记号获取下一个轮候查封
	 * @param djh
	 * @return
	 */
	public CF getNextLhcfByDjh(String djh) {
		return (CF) this.getSqlMapClientTemplate().queryForObject("selectNextLhcfByDjh", djh);
	}

	/**
	 * 获取所有未关联过确权的查封
	 * @param map
	 * @return
	 */
	public List getAllCF(HashMap<String, Object> map) {
		return this.getSqlMapClientTemplate().queryForList("selectAllCF", map);
	}
}
