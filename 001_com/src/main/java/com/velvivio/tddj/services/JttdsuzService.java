/*
 * Maintains collective land ownership certificates (JTTDSUZ) keyed by project id, creating or
 * rewriting them from an approval form (SPB) through copySpb. updateJTTDSUZ(SPB) and
 * getJTTDSUZBySPB look up the certificate by the form's projectId. An update keeps the stored
 * islogout and isprinted flags, because copySpb never sets them.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IJttdsuzDAO;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

/**
 * 集体土地所有证
 */
public class JttdsuzService implements IJttdsuzService {

	IJttdsuzDAO jttdsuzDAO;

	public IJttdsuzDAO getJttdsuzDAO() {
		return jttdsuzDAO;
	}

	public void setJttdsuzDAO(IJttdsuzDAO jttdsuzDAO) {
		this.jttdsuzDAO = jttdsuzDAO;
	}

	/**
	 * id goes to the same DAO lookup that updateJTTDSUZ(SPB) calls with a project id.
	 */
	public JTTDSUZ getJTTDSUZ(String id) {
		return jttdsuzDAO.getJTTDSUZ(id);
	}

	public JTTDSUZ getJTTDSUZByTdzh(String tdzh) {
		return jttdsuzDAO.getJTTDSUZByTdzh(tdzh);
	}

	public JTTDSUZ getJTTDSUZLikeTdzh(String tdzh) {
		return jttdsuzDAO.getJTTDSUZLikeTdzh(tdzh);
	}

	public void insertJTTDSUZ(JTTDSUZ jttdsuz) {
		jttdsuzDAO.insertJTTDSUZ(jttdsuz);
	}

	/**
	 * 由审批表生成证书：新证未注销、未打印
	 */
	public void insertJTTDSUZ(SPB spb) {
		JTTDSUZ jttdsuz = new JTTDSUZ();
		jttdsuz.setProjectId(spb.getProjectId());
		// projectId is set only here and not in copySpb, so an update never changes a
		// certificate's project.
		copySpb(spb, jttdsuz);
		jttdsuz.setIslogout(0);
		jttdsuz.setIsprinted(0);
		jttdsuzDAO.insertJTTDSUZ(jttdsuz);
	}

	public void updateJTTDSUZ(JTTDSUZ jttdsuz) {
		jttdsuzDAO.updateJTTDSUZ(jttdsuz);
	}

	/**
	 * 按审批表的项目找到证书并改写审批表给出的各项；该项目还没有证书时新建
	 */
	public void updateJTTDSUZ(SPB spb) {
		JTTDSUZ jttdsuz = jttdsuzDAO.getJTTDSUZ(spb.getProjectId());
		if (jttdsuz == null) {
			insertJTTDSUZ(spb);
		} else {
			copySpb(spb, jttdsuz);
			jttdsuzDAO.updateJTTDSUZ(jttdsuz);
		}
	}

	public void deleteJTTDSUZ(String id) {
		jttdsuzDAO.deleteJTTDSUZ(id);
	}

	public List<Object> getJttdsuz(HashMap<String, Object> params) {
		return jttdsuzDAO.getJttdsuz(params);
	}

	public List<Object> queryjttdsuz(HashMap<String, Object> params) {
		return jttdsuzDAO.queryJttdsuz(params);
	}

	public JTTDSUZ getJTTDSUZBySPB(SPB spb) {
		return jttdsuzDAO.getJTTDSUZ(spb.getProjectId());
	}

	/**
	 * 所有权人取审批表的申请人，土地总面积取使用权面积；发证日期依次取批准日期、审核日期、当天
	 */
	private void copySpb(SPB spb, JTTDSUZ jttdsuz) {
		// The certificate's tdzh is replaced even when the form's tdzh is blank.
		jttdsuz.setTdzh(spb.getTdzh());
		jttdsuz.setQlr(spb.getRf1_dwmc());
		jttdsuz.setSyqr(spb.getRf1_dwmc());
		jttdsuz.setZl(spb.getZl());
		jttdsuz.setDjh(spb.getDjh());
		jttdsuz.setTh(spb.getTh());
		jttdsuz.setSyqmj(spb.getSyqmj());
		jttdsuz.setTdzmj(spb.getSyqmj());
		jttdsuz.setFtmj(spb.getFtmj());
		jttdsuz.setDwdm(spb.getDwdm());
		jttdsuz.setFzrq(CommonUtil.getSpbDate(spb));
	}
}
