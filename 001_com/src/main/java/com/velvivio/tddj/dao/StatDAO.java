/*
 * Counts records of five kinds, each through its own named statement, using optional filters on
 * qlr, tdzh, djh and zx. The overloads that also take dwdm add a prefix filter on it. Every method
 * builds a fresh parameter map, puts a key only for filters that are supplied, and returns the
 * Integer the statement yields. The four-argument forms treat only null as absent, while the
 * five-argument forms also skip empty strings.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IStatDAO;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatDAO extends SqlMapClientDaoSupport implements IStatDAO {

	public Integer statGytdsyz(String qlr, String tdzh, String djh, String zx) {
		HashMap<String, String> map = new HashMap<String, String>();
		// Text filters are wrapped for substring matching, so qlr "ab" becomes "%ab%". An empty
		// string is still put here as "%%", which under a LIKE comparison matches any non-null
		// value instead of leaving the filter out.
		if (qlr != null)
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null)
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null)
			map.put("djh", "%" + djh + "%");
		// zx only acts as a flag: any non-null value, even "0", is stored as "1", so its content
		// never reaches the statement.
		if (zx != null)
			map.put("zx", "1");

		// queryForObject gives null when the statement returns no row, and that null is returned
		// as is.
		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statGytdsyz", map);
	}

	/**
	 * statCf, statJttdsuz, statJttdsyz and statTxqlzms repeat this map building exactly and differ
	 * only in the statement id. A change to filter handling has to be made in every copy.
	 */
	public Integer statCf(String qlr, String tdzh, String djh, String zx) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (qlr != null)
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null)
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null)
			map.put("djh", "%" + djh + "%");
		if (zx != null)
			map.put("zx", "1");

		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statCf", map);
	}

	public Integer statJttdsuz(String qlr, String tdzh, String djh, String zx) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (qlr != null)
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null)
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null)
			map.put("djh", "%" + djh + "%");
		if (zx != null)
			map.put("zx", "1");

		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statJttdsuz", map);
	}

	public Integer statJttdsyz(String qlr, String tdzh, String djh, String zx) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (qlr != null)
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null)
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null)
			map.put("djh", "%" + djh + "%");
		if (zx != null)
			map.put("zx", "1");

		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statJttdsyz", map);
	}

	public Integer statTxqlzms(String qlr, String tdzh, String djh, String zx) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (qlr != null)
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null)
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null)
			map.put("djh", "%" + djh + "%");
		if (zx != null)
			map.put("zx", "1");

		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statTxqlzms", map);
	}

	public Integer statGytdsyz(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		HashMap<String, String> map = new HashMap<String, String>();
		// Unlike the four-argument overload, an empty qlr is left out of the map, so "" and null
		// both mean no filter.
		if (qlr != null && !"".equals(qlr))
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null && !"".equals(tdzh))
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null && !"".equals(djh))
			map.put("djh", "%" + djh + "%");
		// Here an empty zx counts as not set, while the four-argument forms would still set the
		// flag for it.
		if (zx != null && !"".equals(zx))
			map.put("zx", "1");
		// dwdm gets only a trailing wildcard and so acts as a prefix match. For example, "3201"
		// becomes "3201%" and matches codes that start with 3201.
		if (dwdm != null && !"".equals(dwdm))
			map.put("dwdm", dwdm + "%");

		// This uses the same statement id as the four-argument statGytdsyz, which never puts dwdm,
		// so the statement must work with dwdm absent from the map.
		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statGytdsyz", map);
	}

	/**
	 * The remaining five-argument overloads repeat this null-or-empty handling and the dwdm prefix
	 * filter, changing only the statement id.
	 */
	public Integer statCf(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (qlr != null && !"".equals(qlr))
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null && !"".equals(tdzh))
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null && !"".equals(djh))
			map.put("djh", "%" + djh + "%");
		if (zx != null && !"".equals(zx))
			map.put("zx", "1");
		if (dwdm != null && !"".equals(dwdm))
			map.put("dwdm", dwdm + "%");

		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statCf", map);
	}

	/**
	 * This overload skips both null and empty arguments, like the other overloads taking dwdm.
	 */
	public Integer statJttdsuz(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (qlr != null && !"".equals(qlr))
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null && !"".equals(tdzh))
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null && !"".equals(djh))
			map.put("djh", "%" + djh + "%");
		if (zx != null && !"".equals(zx))
			map.put("zx", "1");
		if (dwdm != null && !"".equals(dwdm))
			map.put("dwdm", dwdm + "%");

		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statJttdsuz", map);
	}

	public Integer statJttdsyz(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (qlr != null && !"".equals(qlr))
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null && !"".equals(tdzh))
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null && !"".equals(djh))
			map.put("djh", "%" + djh + "%");
		if (zx != null && !"".equals(zx))
			map.put("zx", "1");
		if (dwdm != null && !"".equals(dwdm))
			map.put("dwdm", dwdm + "%");

		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statJttdsyz", map);
	}

	public Integer statTxqlzms(String qlr, String tdzh, String djh, String zx,
			String dwdm) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (qlr != null && !"".equals(qlr))
			map.put("qlr", "%" + qlr + "%");
		if (tdzh != null && !"".equals(tdzh))
			map.put("tdzh", "%" + tdzh + "%");
		if (djh != null && !"".equals(djh))
			map.put("djh", "%" + djh + "%");
		if (zx != null && !"".equals(zx))
			map.put("zx", "1");
		if (dwdm != null && !"".equals(dwdm))
			map.put("dwdm", dwdm + "%");

		return (Integer) this.getSqlMapClientTemplate().queryForObject(
				"statTxqlzms", map);
	}

}
