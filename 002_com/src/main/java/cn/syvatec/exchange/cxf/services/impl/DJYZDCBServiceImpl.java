/*
 * Implements DJYZDCBService by passing each call unchanged to an injected DJYZDCBDAO.
 */
package cn.syvatec.exchange.cxf.services.impl;

import cn.syvatec.exchange.cxf.dao.DJYZDCBDAO;
import cn.syvatec.exchange.cxf.services.DJYZDCBService;
import cn.syvatec.exchange.cxf.vo.DJYZDCB;

public class DJYZDCBServiceImpl implements DJYZDCBService {

	/**
	 * Must be set through setDjyzdcbDao before use, since both service methods dereference it
	 * without a null check.
	 */
	private DJYZDCBDAO djyzdcbDao;
	
	@Override
	public DJYZDCB getDJYZDCB(String projectId) {
		return djyzdcbDao.getDJYZDCB(projectId);
	}
	
	public DJYZDCBDAO getDjyzdcbDao() {
		return djyzdcbDao;
	}

	public void setDjyzdcbDao(DJYZDCBDAO djyzdcbDao) {
		this.djyzdcbDao = djyzdcbDao;
	}

	@Override
	public void insertdjyz(String projectId) {
		djyzdcbDao.insertdjyz(projectId);
	}

}
