/*
 * Saves one edited survey record, deciding for each part whether to insert or update. saveDjdcb()
 * runs three lookups through the djdcbService bean with one shared query object: by djh and dcbh
 * for the QSDC part, by djh and qlrmc for the QLR part, and by djh alone for the record itself. A
 * non-empty result means update; otherwise it inserts. It then reloads the record into djdcb so
 * the page shows the stored values.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.vo.ZD_DJDCB;
import com.velvivio.tddj.vo.ZD_QSDC;
import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

public class EditDJDCBAction extends ActionSupport {
	/**
	 * Bound from the form before saveDjdcb runs, and replaced by the reloaded record afterwards.
	 */
	private ZD_DJDCB djdcb; // 调查表对象
	private String jzdNum;
	private String activityName;
	private String djlx;
	
	public String getDjlx() {
		return djlx;
	}

	public void setDjlx(String djlx) {
		this.djlx = djlx;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getJzdNum() {
		return jzdNum;
	}

	public void setJzdNum(String jzdNum) {
		this.jzdNum = jzdNum;
	}

	public ZD_DJDCB getDjdcb() {
		return djdcb;
	}

	public void setDjdcb(ZD_DJDCB djdcb) {
		this.djdcb = djdcb;
	}

	public String saveDjdcb() {
		if (djdcb != null) {
			IZD_DJDCBService djdcbService = (IZD_DJDCBService) Container.getBean("djdcbService");
			String djh = "";
			if (!djdcb.getDjh().equals("")) {
				djh = djdcb.getDjh();
			}
			ZD_DJDCB parameterDJDCB = new ZD_DJDCB();
			parameterDJDCB.setDjh(djh);
			parameterDJDCB.setDcbh(djdcb.getDcbh());
			List list = djdcbService.getDjdcb(parameterDJDCB);
			// An empty dcbh skips the QSDC step entirely; a match whose stored dcbh is empty is
			// treated as absent and inserted.
			if (!djdcb.getDcbh().equals("")) {
				// 保存权属调查
				ZD_QSDC qsdc = djdcbService.readDJDCB(djdcb);
				if (list.size() > 0) {
					if (!((ZD_DJDCB) list.get(0)).getDcbh().equals("")) {
						djdcbService.updateQsdc(qsdc);
					} else {
						djdcbService.insertQsdc(qsdc);
					}
				} else {
					djdcbService.insertQsdc(qsdc);
				}
			}
			// 保存权利人
			// 判断数据中是否存在当前权利人
			parameterDJDCB.setDcbh(null);
			// The same query object is reused with dcbh cleared just above, so this lookup matches
			// on djh and qlrmc only; keep the clearing before each lookup.
			parameterDJDCB.setQlrmc(djdcb.getQlrmc());
			if (djdcbService.getDjdcb(parameterDJDCB).size() > 0) {
				djdcbService.updateQlr(djdcb);
			} else {
				djdcbService.insertQlr(djdcb);
			}
			// 保存调查表或数据库中的其他属性信息
			parameterDJDCB.setQlrmc(null);
			// With qlrmc also cleared, this lookup matches on djh alone.
			if (djdcbService.getDjdcb(parameterDJDCB).size() > 0) {// 如果数据中存在
				djdcbService.updateDjdcb(djdcb);
			} else {
				djdcbService.insertDjdcb(djdcb);
			}
			djdcb = djdcbService.selectDjdcb(djdcb);

			// 日期只保留年月日部分
			if (djdcb.getDcrq() != null && djdcb.getDcrq().length() > 9) {
				// Keeps the first 10 characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd";
				// values of 9 characters or fewer are left as they are.
				djdcb.setDcrq(djdcb.getDcrq().substring(0, 10));
			}
			if (djdcb.getKzrq() != null && djdcb.getKzrq().length() > 9) {
				djdcb.setKzrq(djdcb.getKzrq().substring(0, 10));
			}
			if (djdcb.getDcshrq() != null && djdcb.getDcshrq().length() > 9) {
				djdcb.setDcshrq(djdcb.getDcshrq().substring(0, 10));
			}
			activityName = getActivityName();
			djlx = getDjlx();
		}
		return SUCCESS;
	}
}
