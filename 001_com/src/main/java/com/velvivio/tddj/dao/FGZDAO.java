/*
 * Queries and updates FGZ records. Besides plain pass-through methods, some methods assemble SQL
 * fragments as strings that the mapped statements receive as parameters. Two methods fetch the
 * fginfoService bean from the Container on every call. They gather all project ids linked to a
 * project into one "projectid in (...)" clause, and each id goes through escapeSql first.
 */
package com.velvivio.tddj.dao;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IFGZDAO;
import com.velvivio.tddj.services.interf.IFGINFOService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.XZQ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FGZDAO extends SqlMapClientDaoSupport implements IFGZDAO {

	/**
	 * Doubles single quotes so the value can sit inside a quoted SQL literal.
	 */
	private static String escapeSql(String value) {
		// A null value stays null, so the surrounding quotes would wrap the text "null".
		return value == null ? null : value.replace("'", "''");
	}

	public FGZ getFGZ(FGZ fgz) {
		FGZ fgz2 = null;
		List list = getSqlMapClientTemplate().queryForList("selectFGZ", fgz);
		// Returns the first row only, or null when nothing matches; any further rows are ignored.
		if (list != null && list.size() > 0) {
			fgz2 = (FGZ) list.get(0);
		}
		return fgz2;
	}

	public String getFGZByProidAndBdcdyh(HashMap map) {
		return (String)getSqlMapClientTemplate().queryForObject("getFGZByProidAndBdcdyh",map);
	}

	public List<FGZ> getFGZByZL(String zl) {
		
		return getSqlMapClientTemplate().queryForList("selectFGZByZL",zl);

	}

	public List getFGZByProjectID(String projectId) {
		FGZ fgz = new FGZ();
		IFGINFOService fginfoService = (IFGINFOService) Container
				.getBean("fginfoService");
		List<FGINFO> listFginfo = fginfoService.getFGINFOList(projectId);
		// With no linked FGINFO rows, the filter covers just the given id, for example "projectid
		// in ('P1')".
		if (listFginfo.size() == 0) {
			fgz.setProjectId("projectid in ('" + escapeSql(projectId) + "')");
		} else {
			// Otherwise the parameter is overwritten, so the given id is kept only if it appears
			// in the list. For ids A and O'B the loop yields "'A','O''B'" and the filter becomes
			// "projectid in ('A','O''B')".
			for (int i = 0; i < listFginfo.size(); i++) {
				if (i == 0) {
					projectId = "'" + escapeSql(listFginfo.get(i).getProjectId()) + "'";
				} else {
					projectId += ",'" + escapeSql(listFginfo.get(i).getProjectId()) + "'";
				}
			}
			fgz.setProjectId("projectid in (" + projectId + ")");
		}
		return getSqlMapClientTemplate().queryForList("selectFGZ", fgz);
	}

	public void insertFGZ(FGZ fgz) {
		getSqlMapClientTemplate().insert("insertFGZ", fgz);

	}

	public void updateFGZ(FGZ fgz) {
		getSqlMapClientTemplate().update("updateFGZ", fgz);

	}

	public void deleteFGZ(FGZ fgz) {
		getSqlMapClientTemplate().delete("deleteFGZ", fgz);

	}

	public void updateFGZH(String projectId) {
		IFGINFOService fginfoService = (IFGINFOService) Container
				.getBean("fginfoService");
		List<FGINFO> listFginfo = fginfoService.getFGINFOList(projectId);
		HashMap<String, String> map = new HashMap<String, String>();
		// Builds the same "projectid in (...)" fragment as getFGZByProjectID, stored under the map
		// key "projectId" instead of on an FGZ probe.
		if (listFginfo.size() == 0) {
			map.put("projectId", "projectid in ('" + escapeSql(projectId) + "')");
		} else {
			for (int i = 0; i < listFginfo.size(); i++) {
				if (i == 0) {
					projectId = "'" + escapeSql(listFginfo.get(i).getProjectId()) + "'";
				} else {
					projectId += ",'" + escapeSql(listFginfo.get(i).getProjectId()) + "'";
				}
			}
			map.put("projectId", "projectid in (" + projectId + ")");
		}
		XZQ xzq = new XZQ();
		// The new XZQ is discarded at once; only the instance returned by CommonUtil.getXZQ is
		// used.
		xzq = CommonUtil.getXZQ();
		// Hands updateFGZH three text pieces as tdzh1, tdzh2 and tdzh3. With a short name S they
		// are "S分割(", ")第" and "号".
		map.put("tdzh1", xzq.getXzqShortName() + "分割(");
		map.put("tdzh2", ")第");
		map.put("tdzh3", "号");
		getSqlMapClientTemplate().update("updateFGZH", map);
	}

	public FGZ getFGZById(String fgzid) {
		return (FGZ)this.getSqlMapClientTemplate().queryForObject("selectFGZById",fgzid);
	}

	public List<FGZ> getFGZByDjh(String djh) {
		FGZ fgz = new FGZ();
		fgz.setDjh(djh);
		return getSqlMapClientTemplate().queryForList("selectFGZ", fgz);
		
	}

	public List getFGZ(HashMap<String, Object> map) {
		// When yt is "qt", the caller's map is changed in place: yt becomes a clause that excludes
		// values containing 住宅 or 商业, and the separate queryFGZ_qtyt statement runs. Any other yt
		// value goes unchanged to queryFGZ.
		if("qt".equals((String)map.get("yt"))) {
			map.remove("yt");
			map.put("yt", "yt not like '%住宅%' and yt not like '%商业%'");
			return getSqlMapClientTemplate().queryForList("queryFGZ_qtyt",map);
		}else {
			return getSqlMapClientTemplate().queryForList("queryFGZ",map);
		}
		
	}
	/**
	 * 房屋列表导出
	 */
	public List<Object> expFgz(HashMap<String, Object> map) {
		return getSqlMapClientTemplate().queryForList("queryFGZ",map);
	}

	/**
	 * 房屋状态登记信息表
	 */
	public List<FGZ> printFgzrxkb(String projectId,String yt) {
		
		HashMap<String, String> map = new HashMap<String, String>();
		// yt must not be null, since equals is called on it. "qt" selects the exclusion clause and
		// a different statement.
		if(yt.equals("qt")) {
			map.put("yt", "yt not like '%住宅%' and yt not like '%商业%'");
			map.put("projectId", projectId);
			return getSqlMapClientTemplate().queryForList("printFgzrxkb_qt", map);
		}
		
		// Any other value is wrapped for a LIKE match. For example, "商业" becomes "%商业%".
		map.put("yt", "%"+yt+"%");
		map.put("projectId", projectId);
		
		return getSqlMapClientTemplate().queryForList("printFgzrxkb", map);
	}

	/**
	 * 统计房屋总数
	 */
	public int countFgzList(String projectid) {
	
		// The Integer result is unboxed to int, so the statement must return a value.
		return (Integer) getSqlMapClientTemplate().queryForObject("countFgzList", projectid);
	}

	/**
	 * 分用途，分面积段导出excel
	 */
	public List<FGZ> expYtMjFgzExcel(HashMap<String, Object> map) {
		
		return getSqlMapClientTemplate().queryForList("expYtMjFGZExcel", map);
	}

	public List<FGZ> getFGZList(FGZ fgz) {
		return getSqlMapClientTemplate().queryForList("selectFGZ", fgz);
	}
	
}
