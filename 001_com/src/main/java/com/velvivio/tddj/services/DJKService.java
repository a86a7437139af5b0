/*
 * Keeps registration cards (DJK) in step with approval forms (SPB). Lookups and DJK writes go
 * straight to djkDAO, while the SPB paths copy form fields through the private readSPB and then
 * insert or update. updateDJK(SPB) finds the card by parcel number djh and falls back to
 * insertDJK(SPB), which takes a new card number from the bhService bean and marks the card not
 * logged out. updateDjk(String) repeats the copy for every card of an application type, loading
 * each card's form through the spbService bean from Container.
 */
package com.velvivio.tddj.services;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IDJKDAO;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 登记卡服务。DJK参数的方法直接交给DAO；SPB参数的方法先由审批表生成登记卡再保存。
 */
public class DJKService implements IDJKService {

	IDJKDAO djkDAO;

	public IDJKDAO getDjkDAO() {
		return djkDAO;
	}

	public void setDjkDAO(IDJKDAO djkDAO) {
		this.djkDAO = djkDAO;
	}

	public DJK getDJK(String projectId) {
		return djkDAO.getDJK(projectId);
	}

	public DJK getDJKByDjh(String djh) {
		return djkDAO.getDJKByDjh(djh);
	}

	public DJK getDJKByOldDjh(String oldDjh) {
		return djkDAO.getDJKByOldDjh(oldDjh);
	}

	public DJK getDJKByTdzh(String tdzh) {
		return djkDAO.getDJKByTdzh(tdzh);
	}

	public DJK getDJKByDjkid(String djkid) {
		return djkDAO.getDJKByDjkid(djkid);
	}

	public List<DJK> getDJKListByDjh(String djh) {
		return djkDAO.getDJKListByDjh(djh);
	}

	public void insertDJK(DJK djk) {
		djkDAO.insertDJK(djk);
	}

	/**
	 * 由审批表新建登记卡，登记卡编号由bhService生成。
	 */
	public void insertDJK(SPB spb) {
		// Each call inserts a new card, and nothing here checks whether the djh already has one;
		// that check happens only in updateDJK(SPB).
		DJK djk = this.readSPB(new DJK(), spb);
		IBHService bhService = (IBHService) Container.getBean("bhService");
		djk.setDjkbh(bhService.getDJKBH());
		djk.setIslogout(0);
		djkDAO.insertDJK(djk);
	}

	/**
	 * SPB3中djlx是03或04的申请表转入登记磁盘时生成登记卡，与insertDJK(SPB)相同。
	 */
	public void insertDjk(SPB spb) {
		this.insertDJK(spb);
	}

	public void updateDJK(DJK djk) {
		djkDAO.updateDJK(djk);
	}

	/**
	 * 用审批表更新该地籍号的登记卡，登记卡主键、编号和注销状态不变。没有该地籍号的登记卡时新建。
	 */
	public void updateDJK(SPB spb) {
		// Matching is by djh, not by project id. A form from a new project on a parcel that
		// already has a card therefore rewrites that card, including its projectId.
		DJK djk = djkDAO.getDJKByDjh(spb.getDjh());
		if (djk == null) {
			this.insertDJK(spb);
		} else {
			djkDAO.updateDJK(this.readSPB(djk, spb));
		}
	}

	/**
	 * SPB3中djlx是03或04的申请表转入登记磁盘时修改登记卡，与updateDJK(SPB)相同。
	 */
	public void updateDjk(SPB spb) {
		this.updateDJK(spb);
	}

	/**
	 * 批量修改登记卡：申请类型为sqlx的项目，其登记卡按各自的审批表重新填写。
	 */
	public void updateDjk(String sqlx) {
		ISPBService spbService = (ISPBService) Container.getBean("spbService");
		// Each card's form is fetched by the card's projectId. A card whose form is missing is
		// skipped and left unchanged.
		List<DJK> djkList = djkDAO.getDJKListBySqlx(sqlx);
		for (DJK djk : djkList) {
			SPB spb = spbService.getSPB(djk.getProjectId());
			if (spb != null) {
				djkDAO.updateDJK(this.readSPB(djk, spb));
			}
		}
	}

	public void deleteDJK(String projectId) {
		djkDAO.deleteDJK(projectId);
	}

	public List<Object> getDjkListForBatchPrint(HashMap<String, Object> map) {
		return djkDAO.getDjkListForBatchPrint(map);
	}

	/**
	 * 将审批表的权利人、宗地及建筑信息写入登记卡。土地证号取本次的tdzh，为空时取原土地证号ztdzh；
	 * 登记日期依次取批准日期、审核日期、当前日期。
	 */
	private DJK readSPB(DJK djk, SPB spb) {
		djk.setProjectId(spb.getProjectId());
		djk.setDjh(spb.getDjh());
		djk.setZdmj(spb.getZdmj());
		djk.setZl(spb.getZl());
		djk.setYb(spb.getRf1_yb());
		djk.setSyqx(spb.getSyqx());
		djk.setSyqmj(spb.getSyqmj());
		djk.setDymj(spb.getDymj());
		djk.setFtmj(spb.getFtmj());
		djk.setQlr(spb.getRf1_dwmc());
		djk.setSfzmnum(spb.getRf1_sfzmnum());
		djk.setDwxz(spb.getRf1_dwxz());
		djk.setTxdz(spb.getRf1_txdz());
		djk.setSfzmtype(spb.getRf1_sfzmtype());
		djk.setTh(spb.getTh());
		djk.setYt(spb.getYt());
		djk.setQsxz(spb.getQsxz());
		djk.setSyqlx(spb.getSyqlx());
		djk.setZzrq(spb.getZzrq());
		// StringUtils.isNotBlank treats null, empty and whitespace alike. For example, a tdzh of "
		// " with ztdzh filled writes ztdzh.
		if (StringUtils.isNotBlank(spb.getTdzh())) {
			djk.setTdzh(spb.getTdzh());
		} else {
			djk.setTdzh(spb.getZtdzh());
		}
		djk.setDcbh(spb.getDcbh());
		djk.setSpbh(spb.getSpbh());
		djk.setJzrjl(spb.getJzrjl());
		djk.setJzmd(spb.getJzmd());
		djk.setJzxg(spb.getJzxg());
		djk.setJzwzdmj(spb.getJzwzdmj());
		djk.setJzwlx(spb.getJzwlx());
		djk.setSbjzwqs(spb.getSbjzwqs());
		djk.setQsly(spb.getQsly());
		djk.setDwdm(spb.getDwdm());
		djk.setQdjg(spb.getQdjg());
		String rq = CommonUtil.getSpbDate(spb);
		djk.setDjrq(rq);
		return djk;
	}
}
