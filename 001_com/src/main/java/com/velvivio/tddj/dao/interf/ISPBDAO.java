/*
 * Declares SPB lookups by gytdsyzid, by example, or by gytdsyzbh and tdzh, a print view by spbid,
 * and an area statistic by proid. It also covers insert, update, delete by proid, and map-driven
 * query, export and print lists.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.PrintSPB;
import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

public interface ISPBDAO {
	public SPB getSPB(String gytdsyzid);
	
	public SPB getSPB(SPB spb);
	
	public PrintSPB getPrintSPB(String spbid);
	
	/**
	 * Returns a boxed Double, so a null result is possible and must be checked before unboxing.
	 */
	public Double statTXMJ(String proid);
	
	public void insertSPB(SPB spb);
	
	public void updateSPB(SPB spb);
	
	public void deleteSPB(String proid);
	
	/**
	 * The third getSPB overload selects by two strings; since all three forms return a single SPB,
	 * any uniqueness of the match rests on the implementation.
	 */
	public SPB getSPB(String gytdsyzbh,String tdzh);
	
	public List<Object> querySPB(HashMap<String,Object> hm);

	public List<Object> expSPB(HashMap<String,Object>hm);

	/**
	 * getprintSPB differs from getPrintSPB above in letter case and returns a typed SPB list from
	 * a criteria map.
	 */
	public List<SPB> getprintSPB(HashMap<String,Object>hm);
}
