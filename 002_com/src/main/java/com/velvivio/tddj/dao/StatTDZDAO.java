/*
 * Runs statistics statements that the caller chooses, after adding fixed label strings to the
 * parameter map, and also runs a "statTDZResult" query whose only parameter is one string.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IStatTDZDAO;
import com.velvivio.tddj.vo.StatTDZ;
import com.velvivio.tddj.vo.StatTDZResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatTDZDAO extends SqlMapClientDaoSupport implements IStatTDZDAO {

    public List<StatTDZ> statTDZ(HashMap<String, Object> map, String statId) {

        // These puts write into the caller's map and replace any values it already holds under
        // these keys, so the map comes back changed.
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

        // statId must name a mapped statement; the labels above are available to it as parameters.
        return (List<StatTDZ>) getSqlMapClientTemplate().queryForList(statId,
                map);
    }

    public ArrayList<StatTDZResult> getStatTDZ(String sqlstr) {
        return (ArrayList<StatTDZResult>) super.getSqlMapClientTemplate()
                .queryForList("statTDZResult", sqlstr);

    }
}
