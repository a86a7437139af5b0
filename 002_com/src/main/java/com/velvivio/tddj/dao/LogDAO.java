/*
 * Saves log entries through iBATIS, giving an entry a generated id when it arrives without one.
 */
package com.velvivio.tddj.dao;

import com.gtis.common.util.UUIDGenerator;
import com.velvivio.tddj.vo.Log;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class LogDAO extends SqlMapClientDaoSupport {
    /**
     * 写入日志
     *
     * @param log
     */
    public Log saveLog(Log log) {
        // Blank covers null, empty and whitespace-only ids, while a caller-supplied id such as
        // "abc" is kept. The returned log carries the id that was inserted.
        if (StringUtils.isBlank(log.getId())) {
            log.setId(UUIDGenerator.generate());
        }
        super.getSqlMapClientTemplate().insert("insertlog", log);
        return log;
    }

}
