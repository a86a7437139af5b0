/*
 * An iBATIS DAO for CheckField rows, built on Spring's SqlMapClientTemplate. Each method delegates
 * to a named mapped statement in the SQL map configuration.
 */
package cn.syvatec.exchange.cxf.dao.impl;

import cn.syvatec.exchange.cxf.dao.CheckTransformDao;
import cn.syvatec.exchange.cxf.vo.CheckField;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CheckTransformDaoImpl extends SqlMapClientDaoSupport implements
		CheckTransformDao {

	@Override
	public List getCheckField(String projecttype, String nodeid, String djlx) {
		// The map's keys must match the parameter names used by the checkFieldResult statement.
		// Null arguments are passed as null values.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("projecttype", projecttype);
		map.put("djlx", djlx);
		map.put("nodeid", nodeid);
		return this.getSqlMapClientTemplate().queryForList("checkFieldResult",
				map);

	}

	@Override
	public void deleteCheckField(String checkid) {
		// The raw checkid is the statement's whole parameter object.
		this.getSqlMapClientTemplate().delete("deleteCheckField",
				checkid);

	}

	@Override
	public void insertCheckField(CheckField cf) {
		this.getSqlMapClientTemplate().insert("insertCheckField", cf);

	}

	@Override
	public void updateCheckField(CheckField cf) {
		this.getSqlMapClientTemplate().update("updateCheckField", cf);

	}

}
