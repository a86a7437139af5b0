/*
 * Reads and writes ZDDZB mapping rows through Spring's SqlMapClientTemplate, each method running
 * one named iBATIS statement with its argument passed through unchanged.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.vo.ZDDZB;

import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 宗地地号对照表(新地号dh、原地号olddh)
 */
public class ZDDZBDAO extends SqlMapClientDaoSupport {
	/**
	 * 按原地号查询对照记录(取其中的新地号)
	 * @param olddjh
	 * @return
	 */
	public List<ZDDZB> selectNewDjhFromZddzb(String olddjh) {
		return this.getSqlMapClientTemplate().queryForList("selectNewDjhFromZddzb", olddjh);
	}

	/**
	 * 按新地号查询对照记录(取其中的原地号)
	 * @param djh
	 * @return
	 */
	public List<ZDDZB> selectOldDjhFromZddzb(String djh) {
		return this.getSqlMapClientTemplate().queryForList("selectOldDjhFromZddzb", djh);
	}

	/**
	 * 新地号或原地号等于djh的全部对照记录
	 * @param djh
	 * @return
	 */
	public List<ZDDZB> selectAllDjh(String djh) {
		return this.getSqlMapClientTemplate().queryForList("selectAllDjh", djh);
	}

	/**
	 * 按条件(id、dh、olddh)查询一条对照记录
	 * @param map
	 * @return
	 */
	public ZDDZB selectZDDZB(Map map) {
		// queryForObject gives null when nothing matches, and the statement must not match more
		// than one row.
		return (ZDDZB) this.getSqlMapClientTemplate().queryForObject("selectZDDZB", map);
	}

	public void deleteZDDZB(String id) {
		// Deletes by the row id, the same id selectZDDZB can filter on.
		this.getSqlMapClientTemplate().delete("deleteZDDZB", id);
	}

	public void insertZDDZB(ZDDZB zddzb) {
		// No check for an existing row is made here, so callers choose between insert and update.
		this.getSqlMapClientTemplate().insert("insertZDDZB", zddzb);
	}

	public void updateZDDZB(ZDDZB zddzb) {
		this.getSqlMapClientTemplate().update("updateZDDZB", zddzb);
	}
}
