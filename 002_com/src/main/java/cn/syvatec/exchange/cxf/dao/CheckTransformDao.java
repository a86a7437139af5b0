/*
 * Declares data access for CheckField rules: a lookup by project type, node id and djlx, plus
 * single-record delete, insert and update.
 */
package cn.syvatec.exchange.cxf.dao;

import cn.syvatec.exchange.cxf.vo.CheckField;

import java.util.List;

public interface CheckTransformDao {
    /**
     * 获取check规则对应字典表信息
     */
    public List getCheckField(String projecttype, String nodeid, String djlx);

    public void deleteCheckField(String checkid);

    public void insertCheckField(CheckField checkField);

    public void updateCheckField(CheckField checkField);
}
