/*
 * Approval form (SPB) service: plain reads, writes and queries go straight to the SPB DAO, while
 * readSQB, readSheetinfo and autoSign prepare a form before it is saved. readSQB and readSheetinfo
 * change and return the object they are given, and only readSheetinfo reads from the database.
 * readSheetinfo substitutes the use and area already on the form, so it sees values copied by
 * readSQB only if it runs after it. autoSign replaces the project's signatures over a connection
 * taken from the container and then saves the form.
 */
package com.velvivio.tddj.services;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.ISHEETINFODAO;
import com.velvivio.tddj.dao.interf.ISPBDAO;
import com.velvivio.tddj.services.interf.IAutoSign;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.PrintSPB;
import com.velvivio.tddj.vo.SHEETINFO;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

/**
 * Description:审批表服务接口实现类
 */
public class SPBService implements ISPBService {

	ISPBDAO spbDAO;

	ISHEETINFODAO sheetinfoDAO;

	public ISPBDAO getSpbDAO() {
		return spbDAO;
	}

	public void setSpbDAO(ISPBDAO spbDAO) {
		this.spbDAO = spbDAO;
	}

	public ISHEETINFODAO getSheetinfoDAO() {
		return sheetinfoDAO;
	}

	public void setSheetinfoDAO(ISHEETINFODAO sheetinfoDAO) {
		this.sheetinfoDAO = sheetinfoDAO;
	}

	public SPB getSPB(String projectId) {
		return spbDAO.getSPB(projectId);
	}

	public SPB getSPB(SPB spb) {
		return spbDAO.getSPB(spb);
	}

	public SPB getSPB(String projectId, String tdzh) {
		return spbDAO.getSPB(projectId, tdzh);
	}

	public Double statTXMJ(String tdzh) {
		return spbDAO.statTXMJ(tdzh);
	}

	public PrintSPB getPrintSPB(String projectId) {
		return spbDAO.getPrintSPB(projectId);
	}

	public void insertSPB(SPB spb) {
		spbDAO.insertSPB(spb);
	}

	public void deleteSPB(String projectId) {
		spbDAO.deleteSPB(projectId);
	}

	public void updateSPB(SPB spb) {
		spbDAO.updateSPB(spb);
	}

	public List<Object> querySPB(HashMap<String, Object> map) {
		return spbDAO.querySPB(map);
	}

	public List<Object> expSPB(HashMap<String, Object> map) {
		return spbDAO.expSPB(map);
	}

	public List<SPB> getprintSPB(HashMap<String, Object> map) {
		return spbDAO.getprintSPB(map);
	}

	/**
	 * 把申请表的信息读入审批表：申请表中有的项（项目、宗地、权利人、他项权利）都以申请表为准，
	 * 审批表编号、土地证号为空时取申请书编号。sqb为空时审批表不变。
	 */
	public SPB readSQB(SPB spb, SQB sqb) {
		// If either argument is null the form comes back as given, which may itself be null.
		if (spb == null || sqb == null) {
			return spb;
		}
		spb.setProjectId(sqb.getProjectId());
		// The form number and certificate number are kept when already filled; every field copied
		// below is overwritten even when the application's value is null.
		if (StringUtils.isBlank(spb.getSpbh())) {
			spb.setSpbh(sqb.getSqsbh());
		}
		if (StringUtils.isBlank(spb.getTdzh())) {
			spb.setTdzh(sqb.getSqsbh());
		}
		spb.setSqlx(sqb.getSqlx());
		spb.setDjh(sqb.getDjh());
		spb.setZl(sqb.getZl());
		spb.setDwdm(sqb.getDwdm());
		spb.setQsxz(sqb.getQsxz());
		spb.setSyqlx(sqb.getSyqlx());
		spb.setYt(sqb.getYt());
		spb.setTh(sqb.getTh());
		spb.setZdmj(sqb.getZdmj());
		spb.setSyqmj(sqb.getSyqmj());
		spb.setFtmj(sqb.getFtmj());
		spb.setZzrq(sqb.getZzrq());
		spb.setTdjg(sqb.getTdjg());
		spb.setIszx(sqb.getIszx());
		spb.setZtdzh(sqb.getZtdzh());
		spb.setZbdczh(sqb.getZbdczh());
		// 权利人（受让方）、原权利人（转让方）
		spb.setRf1_dwmc(sqb.getRf1_dwmc());
		spb.setRf1_dwxz(sqb.getRf1_dwxz());
		spb.setRf1_sfzmtype(sqb.getRf1_sfzmtype());
		spb.setRf1_sfzmnum(sqb.getRf1_sfzmnum());
		spb.setRf1_lxdh(sqb.getRf1_lxdh());
		spb.setRf2_dwmc(sqb.getRf2_dwmc());
		spb.setRf2_sfzmtype(sqb.getRf2_sfzmtype());
		spb.setRf2_sfzmnum(sqb.getRf2_sfzmnum());
		// 他项权利
		spb.setTxqllx(sqb.getTxqllx());
		spb.setTxmj(sqb.getTxmj());
		spb.setTxjs(sqb.getTxjs());
		spb.setCxqx(sqb.getCxqx());
		spb.setDyje(sqb.getDyje());
		spb.setDyksrq(sqb.getDyksrq());
		// Area arrives as text: " 12.5 " becomes 12.5, non-numeric text sets null, and blank text
		// leaves the form's existing area unchanged.
		if (StringUtils.isNotBlank(sqb.getDymj())) {
			try {
				spb.setDymj(Double.valueOf(sqb.getDymj().trim()));
			} catch (NumberFormatException e) {
				spb.setDymj(null);
			}
		}
		return spb;
	}

	/**
	 * 按申请类型读取图表信息（SHEETINFO）中的标准意见：初审、审核、批准意见，记事及登记卡
	 * 续表内容。初审意见中的yt、syqmj，记事与续表内容中的fgrq替换为审批表的用途、使用权
	 * 面积和当天日期。没有对应的图表信息或模板为空时，审批表的相应内容不变。
	 */
	public SPB readSheetinfo(SPB spb) {
		if (spb == null) {
			return spb;
		}
		// The template is chosen by the form's application type, sqlx.
		SHEETINFO sheetinfo = sheetinfoDAO.getSHEETINFO(spb.getSqlx());
		if (sheetinfo == null) {
			return spb;
		}
		String today = CommonUtil.getCurrStrDate();
		String spbcsyj = sheetinfo.getSpbcsyj();
		if (StringUtils.isNotBlank(spbcsyj)) {
			if (StringUtils.isNotBlank(spb.getYt())) {
				// String.replace swaps every literal occurrence; if yt is blank or syqmj is null
				// the placeholder stays in the opinion text, and an area of 120.0 is written as
				// "120.0".
				spbcsyj = spbcsyj.replace("yt", spb.getYt());
			}
			if (spb.getSyqmj() != null) {
				spbcsyj = spbcsyj.replace("syqmj", spb.getSyqmj() + "");
			}
			spb.setCsyj(spbcsyj);
		}
		if (StringUtils.isNotBlank(sheetinfo.getSpbshyj())) {
			spb.setShyj(sheetinfo.getSpbshyj());
		}
		if (StringUtils.isNotBlank(sheetinfo.getSpbpzyj())) {
			spb.setPzyj(sheetinfo.getSpbpzyj());
		}
		if (StringUtils.isNotBlank(sheetinfo.getJs())) {
			spb.setJs(sheetinfo.getJs().replace("fgrq", today));
		}
		if (StringUtils.isNotBlank(sheetinfo.getDjkxbnr())) {
			spb.setXbnr(sheetinfo.getDjkxbnr().replace("fgrq", today));
		}
		return spb;
	}

	/**
	 * 审批表自动签章：删除项目原有签章，按经办人、审核人、批准人各签一次，再由传入的
	 * spbService保存审批表。
	 */
	public void autoSign(ISPBService spbService, SPB spb) {
		if (spb == null || StringUtils.isBlank(spb.getProjectId())) {
			return;
		}
		IAutoSign autoSign = (IAutoSign) Container.getBean("autoSign");
		DataSource dataSource = (DataSource) Container.getBean("egov");
		Connection conn = null;
		try {
			// Without a connection nothing is signed and the form is not saved; the SQLException
			// is rethrown as an unchecked exception.
			conn = dataSource.getConnection();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		autoSign.setConn(conn);
		try {
			// Old signatures are deleted first so that repeated calls do not pile up; signing then
			// runs in the order handler, reviewer, approver, and blank names are skipped.
			autoSign.delSign(spb.getProjectId());
			String[] signers = { spb.getJbr(), spb.getShr(), spb.getPzr() };
			for (int i = 0; i < signers.length; i++) {
				if (StringUtils.isNotBlank(signers[i])) {
					autoSign.sign(spb.getProjectId(), signers[i]);
				}
			}
		} finally {
			// The finally block closes the connection even when deleting or signing throws, and
			// the form is saved only after every signature succeeds.
			autoSign.colseConn();
		}
		spbService.updateSPB(spb);
	}

}
