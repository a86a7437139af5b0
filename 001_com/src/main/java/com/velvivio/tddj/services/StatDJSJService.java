/*
 * Read-only statistics service that hands every request to the IStatDJSJDAO injected via
 * setStatDJSJDAO. The getList* methods take no arguments and return lookup lists, one of Project
 * and the rest of SPB, while the getStatDJSJ* methods take a filter map and return
 * ArrayList<StatDJSJ> from the matching DAO query. Nothing is filtered, cached or reshaped here,
 * so callers get the DAO's result directly.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IStatDJSJDAO;
import com.velvivio.tddj.services.interf.IStatDJSJService;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.StatDJSJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StatDJSJService implements IStatDJSJService {

	IStatDJSJDAO statDJSJDAO;

	public IStatDJSJDAO getStatDJSJDAO() {
		return statDJSJDAO;
	}

	public void setStatDJSJDAO(IStatDJSJDAO statDJSJDAO) {
		this.statDJSJDAO = statDJSJDAO;
	}

	@Override
	public List<Project> getListDjlx() {
		return statDJSJDAO.getListDjlx();
	}

	@Override
	public List<SPB> getListQsxz() {
		return statDJSJDAO.getListQsxz();
	}

	@Override
	public List<SPB> getListSqlx() {
		return statDJSJDAO.getListSqlx();
	}

	@Override
	public List<SPB> getListSyqlx() {
		return statDJSJDAO.getListSyqlx();
	}

	@Override
	public List<SPB> getListYt() {
		return statDJSJDAO.getListYt();
	}
	@Override
	public List<SPB> getListDwxz(){
		return statDJSJDAO.getListDwxz();
	}

	@Override
	public ArrayList<StatDJSJ> getStatDJSJ(HashMap<String, Object> map) {
		return statDJSJDAO.getStatDJSJ(map);
	}

	@Override
	public ArrayList<StatDJSJ> getStatDJSJGyz(HashMap<String, Object> map) {
		return statDJSJDAO.getStatDJSJGyz(map);
	}

	@Override
	public ArrayList<StatDJSJ> getStatDJSJJyz(HashMap<String, Object> map) {
		return statDJSJDAO.getStatDJSJJyz(map);
	}

	@Override
	public ArrayList<StatDJSJ> getStatDJSJTxz(HashMap<String, Object> map) {
		return statDJSJDAO.getStatDJSJTxz(map);
	}

	@Override
	public ArrayList<StatDJSJ> getStatDJSJJuz(HashMap<String, Object> map) {
		return statDJSJDAO.getStatDJSJJuz(map);
	}

	@Override
	public ArrayList<StatDJSJ> getStatDJSJList(HashMap<String, Object> map) {
		return statDJSJDAO.getStatDJSJList(map);
	}

}
