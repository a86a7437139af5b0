/*
 * Stores collective land use certificates, passing lookups, saves, deletes and export or print
 * queries straight to the injected DAO, and builds or refreshes a certificate from an approval
 * form (SPB). Both SPB paths write the same fields through the shared copySpb. Only the insert
 * path sets the project id and the logout and printed flags, so an update keeps those from the
 * stored record. The DAO must be injected through setJttdsyzDAO before any call.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IJttdsyzDAO;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

/**
 * 集体土地使用证
 */
public class JttdsyzService implements IJttdsyzService {

	IJttdsyzDAO jttdsyzDAO;

	public IJttdsyzDAO getJttdsyzDAO() {
		return jttdsyzDAO;
	}

	public void setJttdsyzDAO(IJttdsyzDAO jttdsyzDAO) {
		this.jttdsyzDAO = jttdsyzDAO;
	}

	public JTTDSYZ getJTTDSYZ(String id) {
		return jttdsyzDAO.getJTTDSYZ(id);
	}

	public JTTDSYZ getJTTDSYZByTdzh(String tdzh) {
		// A certificate holding only the number is passed to the DAO as the query object; every
		// other field keeps its default.
		JTTDSYZ jttdsyz = new JTTDSYZ();
		jttdsyz.setTdzh(tdzh);
		return jttdsyzDAO.getJTTDSYZ(jttdsyz);
	}

	public JTTDSYZ getJTTDSYZLikeTdzh(String tdzh) {
		return jttdsyzDAO.getJTTDSYZLikeTdzh(tdzh);
	}

	public void insertJTTDSYZ(JTTDSYZ jttdsyz) {
		jttdsyzDAO.insertJTTDSYZ(jttdsyz);
	}

	/**
	 * 由审批表生成证书：新证未注销、未打印
	 */
	public void insertJTTDSYZ(SPB spb) {
		JTTDSYZ jttdsyz = new JTTDSYZ();
		jttdsyz.setProjectId(spb.getProjectId());
		// copySpb never sets the project id, so it is set only here, and a certificate refreshed
		// through updateJTTDSYZ(SPB) keeps the project it was stored with.
		copySpb(spb, jttdsyz);
		jttdsyz.setIslogout(0);
		jttdsyz.setIsprinted(0);
		jttdsyzDAO.insertJTTDSYZ(jttdsyz);
	}

	public void updateJTTDSYZ(JTTDSYZ jttdsyz) {
		jttdsyzDAO.updateJTTDSYZ(jttdsyz);
	}

	/**
	 * 按审批表的项目找到证书并改写审批表给出的各项；该项目还没有证书时新建
	 */
	public void updateJTTDSYZ(SPB spb) {
		// The project id goes through the same getJTTDSYZ(String) that getJTTDSYZ and
		// getJTTDSYZBySPB use; a null result falls back to insertJTTDSYZ(SPB), which also sets the
		// project id and clears both flags.
		JTTDSYZ jttdsyz = jttdsyzDAO.getJTTDSYZ(spb.getProjectId());
		if (jttdsyz == null) {
			insertJTTDSYZ(spb);
		} else {
			copySpb(spb, jttdsyz);
			jttdsyzDAO.updateJTTDSYZ(jttdsyz);
		}
	}

	public void deleteJTTDSYZ(String id) {
		jttdsyzDAO.deleteJTTDSYZ(id);
	}

	public List<Object> expJttdsyz(HashMap<String, Object> params) {
		return jttdsyzDAO.expJttdsyz(params);
	}

	public List<Object> printZsQsb(HashMap<String, Object> params) {
		return jttdsyzDAO.printZsQsb(params);
	}

	public List<Object> queryjttdsyz(HashMap<String, Object> params) {
		return jttdsyzDAO.queryJttdsyz(params);
	}

	public JTTDSYZ getJTTDSYZBySPB(SPB spb) {
		return jttdsyzDAO.getJTTDSYZ(spb.getProjectId());
	}

	/**
	 * 权利人取审批表的申请人；发证日期依次取批准日期、审核日期、当天
	 */
	private void copySpb(SPB spb, JTTDSYZ jttdsyz) {
		jttdsyz.setTdzh(spb.getTdzh());
		jttdsyz.setQlr(spb.getRf1_dwmc());
		jttdsyz.setZl(spb.getZl());
		jttdsyz.setDjh(spb.getDjh());
		jttdsyz.setTh(spb.getTh());
		jttdsyz.setYt(spb.getYt());
		jttdsyz.setQdjg(spb.getQdjg());
		jttdsyz.setSyqlx(spb.getSyqlx());
		jttdsyz.setZzrq(spb.getZzrq());
		jttdsyz.setSyqmj(spb.getSyqmj());
		jttdsyz.setDymj(spb.getDymj());
		jttdsyz.setFtmj(spb.getFtmj());
		jttdsyz.setDwdm(spb.getDwdm());
		// The issue date is recomputed from the form on every copy, so an update replaces whatever
		// issue date the stored certificate had.
		jttdsyz.setFzrq(CommonUtil.getSpbDate(spb));
	}
}
