/*
 * Implements DJYZDCBDAO by passing the project id as the only parameter to the selectDJYZDCB and
 * insertDJYZ SQL map statements.
 */
package cn.syvatec.exchange.cxf.dao.impl;

import cn.syvatec.exchange.cxf.dao.DJYZDCBDAO;
import cn.syvatec.exchange.cxf.vo.DJYZDCB;

import com.gtis.ibatis.BaseDaoiBatisSupport;

public class DJYZDCBDAOImpl extends BaseDaoiBatisSupport implements DJYZDCBDAO {

	@Override
	public DJYZDCB getDJYZDCB(String projectId) {
		// The single-row result is cast to DJYZDCB.
		return (DJYZDCB) this.getSqlMapClientTemplate().queryForObject("selectDJYZDCB", projectId);
	}

	@Override
	public void insertdjyz(String projectId) {
		 this.getSqlMapClientTemplate().insert("insertDJYZ", projectId);		
	}

}
