/*
 * Stores land-parcel right holders through the ZDQLR DAO, either from a ready record or built from
 * an application or approval form. readSQB and readSPB each build a new ZDQLR from the form's rf1
 * party plus the project id and parcel number. Only the SPB version also carries the certificate
 * number and mailing address, so records built from an application leave those unset.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.IZDQLRDAO;
import com.velvivio.tddj.services.interf.IZDQLRService;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.ZDQLR;

import java.util.HashMap;

/**
 * 宗地权利人服务，调用IZDQLRDAO。权利人记录按地籍号和权利人名称更新，按土地证号删除。
 */
public class ZDQLRService implements IZDQLRService {

	IZDQLRDAO zdqlrDAO;

	public IZDQLRDAO getZdqlrDAO() {
		return zdqlrDAO;
	}

	public void setZdqlrDAO(IZDQLRDAO zdqlrDAO) {
		this.zdqlrDAO = zdqlrDAO;
	}

	@Override
	public ZDQLR getZDQLR(HashMap<String, String> map) {
		return zdqlrDAO.getZDQLR(map);
	}

	/**
	 * 按土地证号查询
	 */
	@Override
	public ZDQLR getZDQLR(String id) {
		HashMap<String, String> map = new HashMap<String, String>();
		// The id is stored under the key tdzh, so this overload is the map lookup with only a
		// certificate number.
		map.put("tdzh", id);
		return zdqlrDAO.getZDQLR(map);
	}

	@Override
	public void insertZDQLR(ZDQLR zdqlr) {
		zdqlrDAO.insertZDQLR(zdqlr);
	}

	@Override
	public void updateZDQLR(ZDQLR zdqlr) {
		zdqlrDAO.updateZDQLR(zdqlr);
	}

	/**
	 * 按土地证号删除
	 */
	@Override
	public void deleteZDQLR(String id) {
		zdqlrDAO.deleteZDQLR(id);
	}

	@Override
	public void insertZDQLR(SQB sqb) {
		// A new record is built on each call, and the application itself is not changed.
		zdqlrDAO.insertZDQLR(readSQB(sqb));
	}

	@Override
	public void updateZDQLR(SQB sqb) {
		zdqlrDAO.updateZDQLR(readSQB(sqb));
	}

	@Override
	public void insertZDQLR(SPB spb) {
		zdqlrDAO.insertZDQLR(readSPB(spb));
	}

	@Override
	public void updateZDQLR(SPB spb) {
		zdqlrDAO.updateZDQLR(readSPB(spb));
	}

	/**
	 * 申请表中的权利人(rf1)
	 */
	private ZDQLR readSQB(SQB sqb) {
		ZDQLR zdqlr = new ZDQLR();
		zdqlr.setProjectId(sqb.getProjectId());
		zdqlr.setDjh(sqb.getDjh());
		zdqlr.setQlrmc(sqb.getRf1_dwmc());
		zdqlr.setQlrxz(sqb.getRf1_dwxz());
		zdqlr.setSfzmtype(sqb.getRf1_sfzmtype());
		zdqlr.setSfzmnum(sqb.getRf1_sfzmnum());
		zdqlr.setLxdh(sqb.getRf1_lxdh());
		return zdqlr;
	}

	/**
	 * 审批表中的权利人(rf1)及土地证号
	 */
	private ZDQLR readSPB(SPB spb) {
		ZDQLR zdqlr = new ZDQLR();
		zdqlr.setProjectId(spb.getProjectId());
		zdqlr.setDjh(spb.getDjh());
		// tdzh and txdz are set here but not in readSQB, so inserts and updates from an approval
		// form also write them.
		zdqlr.setTdzh(spb.getTdzh());
		zdqlr.setQlrmc(spb.getRf1_dwmc());
		zdqlr.setQlrxz(spb.getRf1_dwxz());
		zdqlr.setSfzmtype(spb.getRf1_sfzmtype());
		zdqlr.setSfzmnum(spb.getRf1_sfzmnum());
		zdqlr.setLxdh(spb.getRf1_lxdh());
		zdqlr.setTxdz(spb.getRf1_txdz());
		return zdqlr;
	}

}
