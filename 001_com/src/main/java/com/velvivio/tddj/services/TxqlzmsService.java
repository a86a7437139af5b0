/*
 * Service for other-right certificates: lookups, saves, deletes and export or print queries go
 * straight to the DAO, and the SPB overloads build or refresh a certificate from an approval form.
 * Both SPB paths use copySpb. Only creation sets the project id and zeroes the logout and printed
 * flags, so an update keeps those from the stored record.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.ITxqlzmsDAO;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.HashMap;
import java.util.List;

/**
 * 他项权利证明书
 */
public class TxqlzmsService implements ITxqlzmsService {

	ITxqlzmsDAO txqlzmsDAO;

	public ITxqlzmsDAO getTxqlzmsDAO() {
		return txqlzmsDAO;
	}

	public void setTxqlzmsDAO(ITxqlzmsDAO txqlzmsDAO) {
		this.txqlzmsDAO = txqlzmsDAO;
	}

	public TXQLZMS getTXQLZMS(String projectId) {
		return txqlzmsDAO.getTXQLZMS(projectId);
	}

	public TXQLZMS getTXQLZMSByTdzh(String tdzh) {
		return txqlzmsDAO.getTXQLZMSByTdzh(tdzh);
	}

	/**
	 * 由审批表生成他项证：新证未注销、未打印
	 */
	public void insertTXQLZMS(SPB spb) {
		TXQLZMS txqlzms = new TXQLZMS();
		// copySpb never sets the project id, so a certificate refreshed through updateTXQLZMS(SPB)
		// keeps the project it was stored with.
		txqlzms.setProjectId(spb.getProjectId());
		copySpb(spb, txqlzms);
		txqlzms.setIslogout(0);
		txqlzms.setIsprinted(0);
		txqlzmsDAO.insertTXQLZMS(txqlzms);
	}

	public void insertTXQLZMS(TXQLZMS txq) {
		txqlzmsDAO.insertTXQLZMS(txq);
	}

	/**
	 * 按审批表的项目找到他项证并改写审批表给出的各项；该项目还没有他项证时新建
	 */
	public void updateTXQLZMS(SPB spb) {
		// The lookup uses the same getTXQLZMS(String) as getTXQLZMS and getTXQLZMSBySPB; a null
		// result falls back to insertTXQLZMS(SPB).
		TXQLZMS txqlzms = txqlzmsDAO.getTXQLZMS(spb.getProjectId());
		if (txqlzms == null) {
			insertTXQLZMS(spb);
		} else {
			copySpb(spb, txqlzms);
			txqlzmsDAO.updateTXQLZMS(txqlzms);
		}
	}

	public void updateTXQLZMS(TXQLZMS txq) {
		txqlzmsDAO.updateTXQLZMS(txq);
	}

	public void deleteTXQLZMS(String projectId) {
		txqlzmsDAO.deleteTXQLZMS(projectId);
	}

	public List<Object> expTxqlzms(HashMap<String, Object> params) {
		return txqlzmsDAO.expTxqlzms(params);
	}

	public List<Object> printZsQsb(HashMap<String, Object> params) {
		return txqlzmsDAO.printZsQsb(params);
	}

	public List<Object> excelTxqlzms(HashMap<String, Object> params) {
		return txqlzmsDAO.excelTxqlzms(params);
	}

	public List<Object> queryTxqlzms(HashMap<String, Object> params) {
		return txqlzmsDAO.queryTxqlzms(params);
	}

	public List<TXQLZMS> getTxInfoByMap(HashMap params) {
		return txqlzmsDAO.getTxInfoByMap(params);
	}

	public TXQLZMS getTXQLZMSBySPB(SPB spb) {
		return txqlzmsDAO.getTXQLZMS(spb.getProjectId());
	}

	public List<TXQLZMS> queryTxqlzmsByYtdzh(String ytdzh) {
		return txqlzmsDAO.queryTxqlzmsByYtdzh(ytdzh);
	}

	/**
	 * 权利人取审批表的申请人，义务人取另一方；抵押面积取他项面积；
	 * 发证日期（即设定日期）依次取批准日期、审核日期、当天
	 */
	private void copySpb(SPB spb, TXQLZMS txqlzms) {
		txqlzms.setTdzh(spb.getTdzh());
		txqlzms.setZtdzh(spb.getZtdzh());
		txqlzms.setQlr(spb.getRf1_dwmc());
		txqlzms.setYwr(spb.getRf2_dwmc());
		txqlzms.setZl(spb.getZl());
		txqlzms.setDjh(spb.getDjh());
		txqlzms.setTh(spb.getTh());
		txqlzms.setYt(spb.getYt());
		txqlzms.setQsxz(spb.getQsxz());
		txqlzms.setSyqlx(spb.getSyqlx());
		txqlzms.setSyqmj(spb.getSyqmj());
		txqlzms.setFtmj(spb.getFtmj());
		// The certificate's mortgage area takes the form's txmj, and txql comes from the form's
		// txql getter.
		txqlzms.setDymj(spb.getTxmj());
		txqlzms.setDyje(spb.getDyje());
		txqlzms.setTxql(spb.getTxql());
		txqlzms.setCxqx(spb.getCxqx());
		txqlzms.setDwdm(spb.getDwdm());
		// A single computed date feeds both the issue date and the setting date, so the two are
		// equal after every copy.
		String fzrq = CommonUtil.getSpbDate(spb);
		txqlzms.setFzrq(fzrq);
		txqlzms.setSdrq(fzrq);
	}
}
