/*
 * Runs a caller-chosen statement for land certificate statistics after adding a fixed set of text
 * parameters to the caller's map.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IStatTDZDAO;
import com.velvivio.tddj.vo.StatTDZ;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

@SuppressWarnings("unchecked")
public class StatTDZDAO extends SqlMapClientDaoSupport implements IStatTDZDAO {

	public List<StatTDZ> statTDZ(HashMap<String, Object> map, String sql) {
		// The constant texts are written into the caller's own map, replacing any values already
		// held under these keys, so the map is changed after the call. sql is used directly as the
		// statement id.
		map.put("zc", "正常");
		map.put("zx", "注销");
		map.put("bg", "变更");
		map.put("bfbg", "部分变更");
		map.put("dy", "完全抵押");
		map.put("bfdy", "部分抵押");
		map.put("zl", "完全租赁");
		map.put("bfzl", "部分租赁");
		map.put("fgtdz", "分割登记产生的证");
		map.put("demo1", "其中注销");
		map.put("demo2", "他项");
		map.put("gy", "国有");
		map.put("jy", "集有");
		map.put("ju", "集用");
		return this.getSqlMapClientTemplate().queryForList(sql, map);
	}

}
