/*
 * Rewrites zl text across stored records by plain substring replacement. updateZlTransaction runs
 * updateOne for each project id, which loads the GYTDSYZ and SPB for that project and replaces
 * oldValue with newValue in each zl. updateOneFgz does the same for one FGZ by id, also replacing
 * yt and recomputing ftmj from a percentage. Records that are not found are skipped without
 * notice.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.FGZDAO;
import com.velvivio.tddj.dao.GytdsyzDAO;
import com.velvivio.tddj.dao.SPBDAO;
import com.velvivio.tddj.services.interf.IUpdateZlTransactionService;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.SPB;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 更改子功能 更改地籍调查表的坐落事务类
 */
public class UpdateZlTransactionService implements IUpdateZlTransactionService{
	private SPBDAO spbDAO;
	private GytdsyzDAO gytdsyzDAO;
	private FGZDAO fgzDAO;
	public FGZDAO getFgzDAO() {
		return fgzDAO;
	}

	public void setFgzDAO(FGZDAO fgzDAO) {
		this.fgzDAO = fgzDAO;
	}

	public SPBDAO getSpbDAO() {
		return spbDAO;
	}

	public void setSpbDAO(SPBDAO spbDAO) {
		this.spbDAO = spbDAO;
	}

	public GytdsyzDAO getGytdsyzDAO() {
		return gytdsyzDAO;
	}

	public void setGytdsyzDAO(GytdsyzDAO gytdsyzDAO) {
		this.gytdsyzDAO = gytdsyzDAO;
	}

	public void updateZlTransaction(String oldValue, String newValue,
			List<String> projectIdList) {
		for (String projectId : projectIdList) {
			// Each project is handled on its own: a failure is printed and the loop moves on to
			// the next id.
			try {
				updateOne(oldValue, newValue, projectId);			
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("项目id为"+ projectId +"的记录更新失败");
			}
		}
	}

	@Override
	public void updateOne(String oldValue, String newValue, String projectId) {
		GYTDSYZ gytdsyz = gytdsyzDAO.getGYTDSYZ(projectId);
		if (gytdsyz != null) {
			// String.replace changes every occurrence, not only the first. A null zl throws
			// NullPointerException, which updateZlTransaction catches when it is the caller.
			gytdsyz.setZl(gytdsyz.getZl().replace(oldValue, newValue));
			gytdsyzDAO.updateGYTDSYZ(gytdsyz);
		}
		
		SPB spb = spbDAO.getSPB(projectId);
		if (spb != null) {
			spb.setZl(spb.getZl().replace(oldValue, newValue));
			spbDAO.updateSPB(spb);
		}
	}

	@Override
	public void updateOneFgz(String oldZlValue, String newZlValue,
			String oldYtValue, String newYtValue,String ftxsValue,String fgzid) {
		
		FGZ fgz = fgzDAO.getFGZById(fgzid);
		Double ftmj = null;
		Double ftxs = 0.0;
		// ftxsValue is a percentage such as "12.5%"
		if(StringUtils.isNotBlank(ftxsValue) && ftxsValue.indexOf("%")>0 && fgz != null && fgz.getJzmj()!=null){
			// For "12.5%", 12.5/100 gives ftxs 0.125, and a jzmj of 80.0 gives ftmj 10.0. A value
			// with no % sign, or with % at index 0, leaves ftmj null, so the stored ftmj is kept.
			ftxs = Double.parseDouble(ftxsValue.substring(0,ftxsValue.indexOf("%")))/100;
			ftmj = fgz.getJzmj()*ftxs;
		}
		
		if (fgz != null) {
			if(StringUtils.isNotBlank(fgz.getZl())){				
				fgz.setZl(fgz.getZl().replace(oldZlValue, newZlValue));
			}
			if(StringUtils.isNotBlank(fgz.getYt())){				
				fgz.setYt(fgz.getYt().replace(oldYtValue, newYtValue));
			}
			if(ftmj != null){				
				fgz.setFtmj(ftmj);
			}
			fgzDAO.updateFGZ(fgz);
		}
	}
}
