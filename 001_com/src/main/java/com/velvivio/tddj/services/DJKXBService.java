/*
 * Maintains the continuation entries (DJKXB) of registration cards. SPB-based writes build an
 * entry with readSPB, which also looks up the card by djh through djkService and the receipt form
 * through sjdService to fill djkId, djkbh and bsm. newDJKXB adds the not-printed and
 * not-logged-out flags. The batch methods ask gyService for the project's co-owners and, when
 * there are two or more, re-key one entry per co-owner with readGy. readGy must run after readSPB,
 * because readSPB sets projectId and tdzh from the form.
 */
package com.velvivio.tddj.services;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IDJKXBDAO;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.DJK;
import com.velvivio.tddj.vo.DJKXB;
import com.velvivio.tddj.vo.GY;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 登记卡续本服务。DJKXB参数的方法直接交给DAO；SPB参数的方法先由审批表生成续本记录再保存。
 * 续本记录按项目主键（多个共有人时按共有人主键）各存一条。
 */
public class DJKXBService implements IDJKXBService {

	IDJKXBDAO djkxbDAO;

	public IDJKXBDAO getDjkxbDAO() {
		return djkxbDAO;
	}

	public void setDjkxbDAO(IDJKXBDAO djkxbDAO) {
		this.djkxbDAO = djkxbDAO;
	}

	public DJKXB getDJKXB(String projectId) {
		return djkxbDAO.getDJKXB(projectId);
	}

	public DJKXB getDJKXBByMap(HashMap map) {
		return djkxbDAO.getDJKXBByMap(map);
	}

	public void insertDJKXB(DJKXB djkxb) {
		djkxbDAO.insertDJKXB(djkxb);
	}

	/**
	 * 由审批表新建本项目的续本记录。
	 */
	public void insertDJKXB(SPB spb) {
		djkxbDAO.insertDJKXB(this.newDJKXB(spb));
	}

	/**
	 * 在登记卡下手工新增一条续本：spb只带地籍号djh、登记卡主键djkId和记事内容xbnr。
	 * 这类记录不属于任何办件，项目主键另行生成，以便按projectId和djh修改、删除。
	 */
	public void insertDJKXBByDjh(SPB spb) {
		// Unlike readSPB, this sets no sqlx, fgzid, bsm or djkjbr, and both of its dates are
		// today.
		DJKXB djkxb = new DJKXB();
		djkxb.setProjectId(UUIDGenerator.generate());
		djkxb.setDjh(spb.getDjh());
		djkxb.setDjjs(spb.getXbnr());
		djkxb.setRq(CommonUtil.getCurrStrDate());
		djkxb.setDjrq(CommonUtil.getCurrStrDate());
		djkxb.setIslogout(0);
		djkxb.setIsprinted(0);
		if (StringUtils.isNotBlank(spb.getDjkId())) {
			// djkId is parsed as an Integer after trimming. A non-numeric value makes
			// Integer.valueOf throw NumberFormatException before anything is inserted.
			djkxb.setDjkId(Integer.valueOf(spb.getDjkId().trim()));
			IDJKService djkService = (IDJKService) Container.getBean("djkService");
			// The card is loaded with the same trimmed string. If no card is found, the entry
			// keeps djkId but gets no djkbh, dwdm or tdzh.
			DJK djk = djkService.getDJKByDjkid(spb.getDjkId().trim());
			if (djk != null) {
				djkxb.setDjkbh(djk.getDjkbh());
				djkxb.setDwdm(djk.getDwdm());
				djkxb.setTdzh(djk.getTdzh());
			}
		}
		djkxbDAO.insertDJKXB(djkxb);
	}

	public void updateDJKXB(DJKXB djkxb) {
		djkxbDAO.updateDJKXB(djkxb);
	}

	/**
	 * 用审批表更新本项目的续本记录，主键、打印和注销状态不变。没有记录时新建。
	 */
	public void updateDJKXB(SPB spb) {
		// The lookup uses the form's projectId, so only the single-entry case is handled here.
		// Co-owner entries keyed by gyid are updated through updateDJKXBBatch.
		DJKXB djkxb = djkxbDAO.getDJKXB(spb.getProjectId());
		if (djkxb == null) {
			this.insertDJKXB(spb);
		} else {
			djkxbDAO.updateDJKXB(this.readSPB(djkxb, spb));
		}
	}

	public void deleteDJKXB(String projectId) {
		djkxbDAO.deleteDJKXB(projectId);
	}

	public void deleteDJKXBByMap(HashMap map) {
		djkxbDAO.deleteDJKXBBYMap(map);
	}

	public List getDJKXBList(Integer djkId) {
		return djkxbDAO.getDJKXBList(djkId);
	}

	public List getDJKXBList(String projectId) {
		return djkxbDAO.getDJKXBList(projectId);
	}

	public List getDJKXBListByDjh(String djh, String olddjh) {
		return djkxbDAO.getDJKXBListByDjh(djh, olddjh);
	}

	public List getDJKXBList(String djh, String fgzid) {
		return djkxbDAO.getDJKXBList(djh, fgzid);
	}

	public List getDJKXBList(HashMap<String, String> map) {
		return djkxbDAO.getDJKXBList(map);
	}

	/**
	 * 按共有人批量新建续本：一个或没有共有人时同insertDJKXB(SPB)；多个共有人时每人一条，
	 * 项目主键取共有人主键，土地证号取共有人的证号。
	 */
	public void insertDJKXBBatch(SPB spb) {
		List<GY> gyList = this.getGyList(spb);
		// A null list and a one-element list both take the single-entry path keyed by projectId.
		// With more co-owners, three co-owners for example give three inserts, each keyed by its
		// own gyid.
		if (gyList == null || gyList.size() <= 1) {
			this.insertDJKXB(spb);
		} else {
			for (GY gy : gyList) {
				djkxbDAO.insertDJKXB(readGy(this.newDJKXB(spb), gy));
			}
		}
	}

	/**
	 * 按共有人批量更新续本，分法同insertDJKXBBatch；某共有人还没有续本时新建。
	 */
	public void updateDJKXBBatch(SPB spb) {
		List<GY> gyList = this.getGyList(spb);
		if (gyList == null || gyList.size() <= 1) {
			this.updateDJKXB(spb);
		} else {
			for (GY gy : gyList) {
				// Each co-owner's entry is found by gyid. readSPB resets projectId to the form's
				// id, so readGy runs afterward to restore gyid and the co-owner's tdzh.
				DJKXB djkxb = djkxbDAO.getDJKXB(gy.getGyid());
				if (djkxb == null) {
					djkxbDAO.insertDJKXB(readGy(this.newDJKXB(spb), gy));
				} else {
					djkxbDAO.updateDJKXB(readGy(this.readSPB(djkxb, spb), gy));
				}
			}
		}
	}

	/**
	 * 由审批表生成的新续本，未打印、未注销。
	 */
	private DJKXB newDJKXB(SPB spb) {
		DJKXB djkxb = this.readSPB(new DJKXB(), spb);
		djkxb.setIslogout(0);
		djkxb.setIsprinted(0);
		return djkxb;
	}

	/**
	 * 共有人的续本：项目主键取共有人主键，土地证号取共有人的证号。
	 */
	private static DJKXB readGy(DJKXB djkxb, GY gy) {
		djkxb.setProjectId(gy.getGyid());
		djkxb.setTdzh(gy.getTdzh());
		return djkxb;
	}

	private List<GY> getGyList(SPB spb) {
		IGyService gyService = (IGyService) Container.getBean("gyService");
		return gyService.getGYList(spb.getProjectId());
	}

	/**
	 * 将审批表的记事内容写入续本。登记卡主键和编号取该地籍号的登记卡，受理编号取收件单；
	 * 登记日期依次取批准日期、审核日期、当前日期。
	 */
	private DJKXB readSPB(DJKXB djkxb, SPB spb) {
		String projectId = spb.getProjectId();
		djkxb.setProjectId(projectId);
		djkxb.setDjh(spb.getDjh());
		// rq is set to today's date on every write, updates included, while djrq follows
		// CommonUtil.getSpbDate.
		djkxb.setRq(CommonUtil.getCurrStrDate());
		djkxb.setDjjs(spb.getXbnr());
		djkxb.setDjkjbr(spb.getScr());
		djkxb.setDwdm(spb.getDwdm());
		djkxb.setTdzh(spb.getTdzh());
		djkxb.setSqlx(spb.getSqlx());
		djkxb.setFgzid(spb.getFgzid());
		String rq = CommonUtil.getSpbDate(spb);
		djkxb.setDjrq(rq);
		// When djh is blank or has no card, djkId and djkbh keep whatever the entry already held,
		// which for a new entry is nothing.
		if (StringUtils.isNotBlank(spb.getDjh())) {
			IDJKService djkService = (IDJKService) Container.getBean("djkService");
			DJK djk = djkService.getDJKByDjh(spb.getDjh());
			if (djk != null) {
				djkxb.setDjkId(djk.getDjkId());
				djkxb.setDjkbh(djk.getDjkbh());
			}
		}
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		SJD sjd = sjdService.getSJD(projectId);
		if (sjd != null) {
			djkxb.setBsm(sjd.getBsm());
		}
		return djkxb;
	}
}
