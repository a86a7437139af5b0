/*
 * Keeps a counter per certificate in one stored record. addDYLevel creates the record at 1 or
 * raises it; minusDYLevel lowers it, or deletes the record once the level would fall below 1. The
 * record is looked up by the certificate number, and that same number is written as its zs. The
 * plain insert, update, delete and get methods go straight to the DAO and do no counting.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IZSDYLEVELDAO;
import com.velvivio.tddj.services.interf.IZSDYLEVELService;
import com.velvivio.tddj.vo.ZSDYLEVEL;

import org.apache.commons.lang.StringUtils;

/**
 * 证书的抵押等级：每做一次抵押加一级，注销一次抵押减一级，减到零时删除该记录
 */
public class ZSDYLEVELService implements IZSDYLEVELService {

	IZSDYLEVELDAO zsdylevelDAO;

	public IZSDYLEVELDAO getZsdylevelDAO() {
		return zsdylevelDAO;
	}

	public void setZsdylevelDAO(IZSDYLEVELDAO zsdylevelDAO) {
		this.zsdylevelDAO = zsdylevelDAO;
	}

	public void insertZSDYLEVEL(ZSDYLEVEL zsdylevel) {
		zsdylevelDAO.insertZSDYLEVEL(zsdylevel);
	}

	public void deleteZSDYLEVEL(String zsid) {
		zsdylevelDAO.deleteZSDYLEVEL(zsid);
	}

	public void updateZSDYLEVEL(ZSDYLEVEL zsdylevel) {
		zsdylevelDAO.updateZSDYLEVEL(zsdylevel);
	}

	public ZSDYLEVEL getZSDYLEVEL(String zsid) {
		return zsdylevelDAO.getZSDYLEVEL(zsid);
	}

	public void addDYLevel(String tdzh) {
		if (StringUtils.isBlank(tdzh)) {
			return;
		}
		ZSDYLEVEL zsdylevel = zsdylevelDAO.getZSDYLEVEL(tdzh);
		if (zsdylevel == null) {
			zsdylevel = new ZSDYLEVEL();
			zsdylevel.setZs(tdzh);
			zsdylevel.setDylevel(1);
			zsdylevelDAO.insertZSDYLEVEL(zsdylevel);
		} else {
			zsdylevel.setDylevel(zsdylevel.getDylevel() + 1);
			zsdylevelDAO.updateZSDYLEVEL(zsdylevel);
		}
	}

	public void minusDYLevel(String tdzh) {
		if (StringUtils.isBlank(tdzh)) {
			return;
		}
		ZSDYLEVEL zsdylevel = zsdylevelDAO.getZSDYLEVEL(tdzh);
		if (zsdylevel == null) {
			return;
		}
		// A level of 1 or less is deleted rather than set to 0. For example, level 1 removes the
		// record, while level 3 becomes 2 and is updated.
		if (zsdylevel.getDylevel() <= 1) {
			zsdylevelDAO.deleteZSDYLEVEL(tdzh);
		} else {
			zsdylevel.setDylevel(zsdylevel.getDylevel() - 1);
			zsdylevelDAO.updateZSDYLEVEL(zsdylevel);
		}
	}
}
