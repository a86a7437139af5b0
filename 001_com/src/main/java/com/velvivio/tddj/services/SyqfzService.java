/*
 * Reads area rows from the injected ISyqfzDAO and totals them. readSyqToSqb and statZmj both call
 * statSyqmj with a map holding only xzqdm, then walk the returned list of HashMaps. readSyqToSqb
 * splits the ZMJ values into twelve land class buckets on the SPB, while statZmj sums them all
 * into one Double. Sums are kept in BigDecimal and turned into double only at the end.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.interf.ISyqfzDAO;
import com.velvivio.tddj.services.interf.ISyqfzService;
import com.velvivio.tddj.vo.SPB;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SyqfzService implements ISyqfzService{
	
	private ISyqfzDAO syqfzDAO;

	

	
	@Override
	public List selectXqz(HashMap map) {
		return syqfzDAO.selectXqz(map);
	}


	
	@Override
	public List statSyqmj(HashMap map) {
		return syqfzDAO.statSyqmj(map);
	}


	public ISyqfzDAO getSyqfzDAO() {
		return syqfzDAO;
	}



	public void setSyqfzDAO(ISyqfzDAO syqfzDAO) {
		this.syqfzDAO = syqfzDAO;
	}



	@Override
	public void readSyqToSqb(SPB spb) {
		
		// Each class gets one running total that starts at zero, so a class with no rows is
		// written as 0.0.
		BigDecimal gd=new BigDecimal("0.0");
		BigDecimal yd=new BigDecimal("0.0");
		BigDecimal ld=new BigDecimal("0.0");
		BigDecimal cd=new BigDecimal("0.0");
		BigDecimal sfyd=new BigDecimal("0.0");
		BigDecimal gkyd=new BigDecimal("0.0");
		BigDecimal zzyd=new BigDecimal("0.0");
		BigDecimal ggyd=new BigDecimal("0.0");
		BigDecimal tsyd=new BigDecimal("0.0");
		BigDecimal jtyd=new BigDecimal("0.0");
		BigDecimal syyd=new BigDecimal("0.0");
		BigDecimal qtyd=new BigDecimal("0.0");
		BigDecimal temp=new BigDecimal("0.0");
		
		// The SPB's djh value serves as the xzqdm key of the query.
		String xzqdm=spb.getDjh();
		HashMap map=new HashMap();
		map.put("xzqdm", xzqdm);
		List syqmjList=this.statSyqmj(map);
		String dldm="";
		// sum the area per land class, keyed by the first two digits of DLDM
		for(Iterator iter=syqmjList.iterator();iter.hasNext();){
			HashMap mapSyqmjList=(HashMap)iter.next();
			// DLDM must be a non-null String of at least two characters, or this throws. For
			// example "0101" becomes "01" and its area goes to gd.
			dldm=((String)(mapSyqmjList.get("DLDM"))).substring(0, 2);
			temp=new BigDecimal(mapSyqmjList.get("ZMJ").toString());
			if(dldm.equals("01")){
				gd=gd.add(temp);
			}else if(dldm.equals("02")){
				yd=yd.add(temp);
			}else if(dldm.equals("03")){
				ld=ld.add(temp);
			}else if(dldm.equals("04")){
				cd=cd.add(temp);
			}else if(dldm.equals("05")){
				sfyd=sfyd.add(temp);
			}else if(dldm.equals("06")){
				gkyd=gkyd.add(temp);
			}else if(dldm.equals("07")){
				zzyd=zzyd.add(temp);
			}else if(dldm.equals("08")){
				ggyd=ggyd.add(temp);
			}else if(dldm.equals("09")){
				tsyd=tsyd.add(temp);
			}else if(dldm.equals("10")){
				jtyd=jtyd.add(temp);
			}else if(dldm.equals("11")){
				syyd=syyd.add(temp);
			}else if(dldm.equals("12") || dldm.equals("20")){
				qtyd=qtyd.add(temp);
			}
			
		}
		spb.setGd(gd.doubleValue());
		spb.setYd(yd.doubleValue());
		spb.setLd(ld.doubleValue());
		spb.setCd(cd.doubleValue());
		spb.setSfyd(sfyd.doubleValue());
		spb.setGkyd(gkyd.doubleValue());
		spb.setZzyd(zzyd.doubleValue());
		spb.setGgyd(ggyd.doubleValue());
		spb.setTsyd(tsyd.doubleValue());
		spb.setJtyd(jtyd.doubleValue());
		spb.setSyyd(syyd.doubleValue());
		spb.setQtyd(qtyd.doubleValue());
		
	}



	@Override
	public Double statZmj(String xzqdm) {
		
		HashMap map=new HashMap();
		map.put("xzqdm", xzqdm);
		List syqmjList=this.statSyqmj(map);
		BigDecimal tdzmj=new BigDecimal("0.0");
		BigDecimal temp=new BigDecimal("0.0");
		for(Iterator iter=syqmjList.iterator();iter.hasNext();){
			HashMap mapSyqmjList=(HashMap)iter.next();
			// Unlike readSyqToSqb, this loop prints and skips a row whose ZMJ is missing or not a
			// number, so the total covers only the readable rows.
			try {
				temp=new BigDecimal(mapSyqmjList.get("ZMJ").toString());
				tdzmj=tdzmj.add(temp);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return  tdzmj.doubleValue();
	}

}
