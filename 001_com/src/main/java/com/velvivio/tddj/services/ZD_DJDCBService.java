/*
 * Cadastral survey table service: list, insert and update calls go to the DAO, and the
 * single-record helpers take the first row returned by getDjdcb. readDJDCB copies the ownership
 * survey part of a table into a new ZD_QSDC and turns its date text into Date values through
 * toDate. It saves nothing itself.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IZD_DJDCBDAO;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.vo.ZD_DJDCB;
import com.velvivio.tddj.vo.ZD_QSDC;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 地籍调查表服务，调用IZD_DJDCBDAO
 */
public class ZD_DJDCBService implements IZD_DJDCBService {

	IZD_DJDCBDAO zd_djdcbDAO;

	public IZD_DJDCBDAO getZd_djdcbDAO() {
		return zd_djdcbDAO;
	}

	public void setZd_djdcbDAO(IZD_DJDCBDAO zd_djdcbDAO) {
		this.zd_djdcbDAO = zd_djdcbDAO;
	}

	@Override
	public List getDjdcb(ZD_DJDCB djdcb) {
		return zd_djdcbDAO.getDjdcb(djdcb);
	}

	/**
	 * 查询单个地籍调查表，查不到时返回参数本身
	 */
	@Override
	public ZD_DJDCB selectDjdcb(ZD_DJDCB djdcb) {
		List djdcbList = this.getDjdcb(djdcb);
		// With several matches only the first is used; with none the criteria object is returned,
		// so a miss cannot be told from a hit by checking for null.
		if (djdcbList.size() > 0) {
			djdcb = (ZD_DJDCB) djdcbList.get(0);
		}
		return djdcb;
	}

	/**
	 * 按地籍号取发证面积，查不到时返回null
	 */
	@Override
	public Double getFzmj(String zdh) {
		ZD_DJDCB djdcb = this.getFirstByDjh(zdh);
		return djdcb == null ? null : djdcb.getFzmj();
	}

	/**
	 * 按地籍号取实测面积，查不到时返回null
	 */
	@Override
	public Double getScmj(String zdh) {
		ZD_DJDCB djdcb = this.getFirstByDjh(zdh);
		return djdcb == null ? null : djdcb.getScmj();
	}

	/**
	 * The query uses only the parcel number; the first row wins, and an empty list gives null,
	 * which getFzmj and getScmj pass on.
	 */
	private ZD_DJDCB getFirstByDjh(String djh) {
		ZD_DJDCB parameterDJDCB = new ZD_DJDCB();
		parameterDJDCB.setDjh(djh);
		List djdcbList = this.getDjdcb(parameterDJDCB);
		if (djdcbList.size() > 0) {
			return (ZD_DJDCB) djdcbList.get(0);
		}
		return null;
	}

	@Override
	public void updateDjdcb(ZD_DJDCB djdcb) {
		zd_djdcbDAO.updateDjdcb(djdcb);
	}

	@Override
	public void insertDjdcb(ZD_DJDCB djdcb) {
		zd_djdcbDAO.insertDjdcb(djdcb);
	}

	@Override
	public void updateQsdc(ZD_QSDC qsdc) {
		zd_djdcbDAO.updateQsdc(qsdc);
	}

	@Override
	public void insertQsdc(ZD_QSDC qsdc) {
		zd_djdcbDAO.insertQsdc(qsdc);
	}

	@Override
	public void updateQlr(ZD_DJDCB djdcb) {
		zd_djdcbDAO.updateQlr(djdcb);
	}

	@Override
	public void insertQlr(ZD_DJDCB djdcb) {
		zd_djdcbDAO.insertQlr(djdcb);
	}

	/**
	 * 从调查表中读出权属调查部分；日期取前10位(yyyy-MM-dd)，为空或无法识别时为null
	 */
	@Override
	public ZD_QSDC readDJDCB(ZD_DJDCB djdcb) {
		// The source must be non-null; the new object holds only the survey fields copied below.
		ZD_QSDC qsdc = new ZD_QSDC();
		qsdc.setDjh(djdcb.getDjh());
		qsdc.setDcbh(djdcb.getDcbh());
		qsdc.setDclx(djdcb.getDclx());
		qsdc.setDcrq(toDate(djdcb.getDcrq()));
		qsdc.setDcy(djdcb.getDcy());
		qsdc.setQsdcjs(djdcb.getQsdcjs());
		qsdc.setDjkzjs(djdcb.getDjkzjs());
		qsdc.setKzrq(toDate(djdcb.getKzrq()));
		qsdc.setKzy(djdcb.getKzy());
		qsdc.setDcshyj(djdcb.getDcshyj());
		qsdc.setDcshr(djdcb.getDcshr());
		qsdc.setDcshrq(toDate(djdcb.getDcshrq()));
		qsdc.setSm(djdcb.getSm());
		qsdc.setGysyqqh(djdcb.getGysyqqh());
		return qsdc;
	}

	private Date toDate(String rq) {
		// Text shorter than 10 characters after trimming gives null; longer text keeps its first
		// 10, so a date with a time part parses as the date alone.
		if (rq == null || rq.trim().length() < 10) {
			return null;
		}
		try {
			// A new SimpleDateFormat on each call means no formatter is shared between threads; it
			// is lenient by default, so an out-of-range month or day rolls over instead of
			// failing, and only ParseException is caught.
			return new SimpleDateFormat("yyyy-MM-dd").parse(rq.trim().substring(0, 10));
		} catch (ParseException e) {
			return null;
		}
	}

	@Override
	public List getZDDJDCBInfo(HashMap hashMap) {
		return zd_djdcbDAO.getZDDJDCBInfo(hashMap);
	}

	@Override
	public String getBlcDm(String blc) {
		return zd_djdcbDAO.getBlcDm(blc);
	}

	@Override
	public String getBlcByDjh(String djh) {
		return zd_djdcbDAO.getBlcByDjh(djh);
	}

}
