/*
 * Loads lookup lists and registration statistics through named iBATIS statements. The list getters
 * take no parameters, and the statistic getters pass the caller's map through unchanged. The
 * class-wide unchecked suppression covers handing out the raw lists the template returns as typed
 * lists.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IStatDJSJDAO;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.StatDJSJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

@SuppressWarnings("unchecked")
public class StatDJSJDAO extends SqlMapClientDaoSupport implements
		IStatDJSJDAO {

	/**
	 * Unlike the other lookups, this list is declared with Project elements. Generic types are not
	 * checked at runtime, so the type must match what "listDjlx" maps its rows to.
	 */
	public List<Project> getListDjlx() {
		return this.getSqlMapClientTemplate().queryForList("listDjlx");
	}

	public List<SPB> getListQsxz() {
		return this.getSqlMapClientTemplate().queryForList("listQsxz");
	}

	public List<SPB> getListSqlx() {
		return this.getSqlMapClientTemplate().queryForList("listSqlx");
	}

	public List<SPB> getListDwxz() {
		return this.getSqlMapClientTemplate().queryForList("listDwxz");
	}

	public List<SPB> getListSyqlx() {
		return this.getSqlMapClientTemplate().queryForList("listSyqlx");
	}

	public List<SPB> getListYt() {
		return this.getSqlMapClientTemplate().queryForList("listYt");
	}

	/**
	 * Casting to ArrayList requires the list that queryForList returns to be an ArrayList
	 * instance. The general statistic goes through the statement id "statDJSJTest".
	 */
	public ArrayList<StatDJSJ> getStatDJSJ(HashMap<String, Object> map) {
		return (ArrayList<StatDJSJ>) this.getSqlMapClientTemplate()
				.queryForList("statDJSJTest", map);
	}

	/**
	 * The Gyz, Jyz, Txz, Juz and List variants below differ from getStatDJSJ only in the statement
	 * they run.
	 */
	public ArrayList<StatDJSJ> getStatDJSJGyz(HashMap<String, Object> map) {
		return (ArrayList<StatDJSJ>) this.getSqlMapClientTemplate()
				.queryForList("statDJSJGyz", map);
	}

	
	public ArrayList<StatDJSJ> getStatDJSJJyz(HashMap<String, Object> map) {
		return (ArrayList<StatDJSJ>) this.getSqlMapClientTemplate()
				.queryForList("statDJSJJyz", map);
	}


	
	public ArrayList<StatDJSJ> getStatDJSJTxz(HashMap<String, Object> map) {
		return (ArrayList<StatDJSJ>) this.getSqlMapClientTemplate()
				.queryForList("statDJSJTxz", map);
	}

	
	public ArrayList<StatDJSJ> getStatDJSJJuz(HashMap<String, Object> map) {
		return (ArrayList<StatDJSJ>) this.getSqlMapClientTemplate()
				.queryForList("statDJSJJuz", map);
	}

	
	public ArrayList<StatDJSJ> getStatDJSJList(HashMap<String, Object> map) {
		return (ArrayList<StatDJSJ>) this.getSqlMapClientTemplate()
				.queryForList("statDJSJList", map);
	}

}
