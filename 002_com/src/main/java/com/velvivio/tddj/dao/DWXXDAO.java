/*
 * Looks up one DWXX by its unit code through a single statement.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IDWXXDAO;
import com.velvivio.tddj.vo.DWXX;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 单位信息业务实现
 */
public class DWXXDAO extends SqlMapClientDaoSupport implements IDWXXDAO {
	 /**
	 * 根据单位代码获取单位信息
	 * @param dwdm
	 * @return
	 */
	public DWXX getDwxx(String dwdm){
	    	// Returns null when no row matches dwdm.
	    	return (DWXX) this.getSqlMapClientTemplate().queryForObject("selectDwxxBydwdm", dwdm);
	    }
}
