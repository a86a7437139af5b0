/*
 * Implements CheckTransformDao on iBatis: each method hands its argument to a named SQL map
 * statement through the inherited SqlMapClientTemplate, so the SQL sits behind those statement
 * ids.
 */
package cn.syvatec.exchange.cxf.dao.impl;

import cn.syvatec.exchange.cxf.dao.CheckTransformDao;
import cn.syvatec.exchange.cxf.vo.CheckField;

import com.gtis.ibatis.BaseDaoiBatisSupport;

import java.util.HashMap;
import java.util.List;

public class CheckTransformDaoImpl extends BaseDaoiBatisSupport implements CheckTransformDao {

    /**
     * Packs the three filters into a map under the keys projecttype, djlx and nodeid, which the
     * checkFieldResult statement must reference by exactly those names; the raw List comes back
     * unconverted.
     */
    public List getCheckField(String projecttype, String nodeid, String djlx) {
        HashMap<String,String> map=new HashMap<String,String>();
        map.put("projecttype",projecttype);
        map.put("djlx",djlx);
        map.put("nodeid",nodeid);
        return getSqlMapClientTemplate().queryForList("checkFieldResult", map);
    }

    /**
     * The check id is the statement's only parameter.
     */
    public void deleteCheckField(String checkid) {
        getSqlMapClientTemplate().delete("deleteCheckField", checkid);
    }

    public void insertCheckField(CheckField checkField) {
        getSqlMapClientTemplate().insert("insertCheckField", checkField);
    }

    public void updateCheckField(CheckField checkField) {
        getSqlMapClientTemplate().update("updateCheckField", checkField);
    }
}
