/*
 * Forwards queryBGDJGRPZ to the injected DAO unchanged. setBgdjgrpzDAO must run before the first
 * call, since a null DAO makes it throw NullPointerException.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IBGDJGRPZDAO;
import com.velvivio.tddj.services.interf.IBGDJGRPZService;
import com.velvivio.tddj.vo.BGDJGRPZ;

import java.util.List;

/**
 * Description:变更登记（个人）配置服务接口实现类
 */
public class BGDJGRPZService implements IBGDJGRPZService {

	IBGDJGRPZDAO bgdjgrpzDAO;

	public IBGDJGRPZDAO getBgdjgrpzDAO() {
		return bgdjgrpzDAO;
	}

	public void setBgdjgrpzDAO(IBGDJGRPZDAO bgdjgrpzDAO) {
		this.bgdjgrpzDAO = bgdjgrpzDAO;
	}

	public List<BGDJGRPZ> queryBGDJGRPZ() {
		return bgdjgrpzDAO.queryBGDJGRPZ();
	}

}
