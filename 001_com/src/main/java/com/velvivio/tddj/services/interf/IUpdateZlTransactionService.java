/*
 * Declares two update operations taking a SQL string, table name and new zl value. updateOneFgz
 * also takes fgzh, djh and tdzh.
 */
package com.velvivio.tddj.services.interf;

public interface IUpdateZlTransactionService {
    /**
     * 更新坐落
     */
	void updateOne(String sql, String tableName, String newZl);
	
	void updateOneFgz(String sql, String tableName, String newZl,String fgzh, String djh, String tdzh);
}
