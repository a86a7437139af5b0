/*
 * Declares identifier getters that return String or Integer, plus many drop and create methods
 * with matching names. The Void return type on every drop and create method means an
 * implementation can only return null, so callers get no result from them. No call order between a
 * drop, its create and the matching getter is expressed here; that order is left to
 * implementations and their callers.
 */
package com.velvivio.tddj.dao.interf;

public interface IBHDAO {
	public String getSJDBHID();

	public String getGYTDSYZBHID();
	
	public String getGYTDSYZBHID_bggr();

	public String getJTTDSYZBHID();

	public String getJTTDSUZBHID();

	public String getTXQLZMSBHID();
	
	public String getTXQLZMSBHIDBySyqlx();
	
	public String getTXQLZMSBHID_bggr();

	public String getDJKBHID();

	public String getGHKBHID();

	public String getFGZBHID();

	public String getZXBHID();
	
	public String getSQBBHID();
	
	public String getSPBBHID();
	
	public String getZSGSBHID();
	
	/**
	 * getBSM is one of only three getters here with a boxed Integer result, so a caller unboxing
	 * it into an int would fail if an implementation returned null.
	 */
	public Integer getBSM();
	
	/**
	 * Both the dlz and the zdlz getter families come in three forms: a plain one and variants
	 * suffixed ForJY and ForJU.
	 */
	public String getSq_dlz();
	
	public String getSq_dlzForJY();
	
	public String getSq_dlzForJU();
	
	public String getSq_zdlz();
	
	public String getSq_zdlzForJY();
	
	public String getSq_zdlzForJU();
	
	/**
	 * The ReSetBH group is the only one whose create method takes an argument, the Integer bh.
	 * getReSetBH and getReSetBHCurrVal both return Integer.
	 */
	public Integer getReSetBH();
	
	public Integer getReSetBHCurrVal();
	
	public Void dropReSetBH();
	
	public Void createReSetBH(Integer bh);
	
	public Void dropSq_GYTDSYZID();
	
	public Void createSq_GYTDSYZID();
	
	public Void dropSq_JTTDSYZBHID();
	
	public Void createSq_JTTDSYZBHID();
	
	public Void dropSq_JTTDSUZBHID();
	
	public Void createSq_JTTDSUZBHID();
	
	public Void dropSq_TXQLZMSBHID();
	
	public Void createSq_TXQLZMSBHID();
	
	public Void dropSq_SJDBHID();
	
	public Void createSq_SJDBHID();
	
	public Void dropSq_SQBBHID();
	
	public Void createSq_SQBBHID();
	
	public Void dropSq_SPBBHID();
	
	public Void createSq_SPBBHID();
	
	public Void dropSq_DJKBHID();
	
	public Void createSq_DJKBHID();
	
	public Void dropSq_GHKBHID();
	
	public Void createSq_GHKBHID();
	
	public Void dropSq_FGZBHID();
	
	public Void createSq_FGZBHID();
	
	public Void dropSq_ZXBHID();
	
	public Void createSq_ZXBHID();
	
	public Void dropSq_ZSXL();
	
	public Void createSq_ZSXL();
	
	/**
	 * createSq_Dlz and createSq_Zdlz have their drop counterparts declared further down, at
	 * dropSq_Zdlz and dropSq_Dlz, rather than next to them.
	 */
	public Void createSq_Dlz();
	
	public Void createSq_Zdlz();
	
	/**
	 * The _bggr create and drop pair matches the getGYTDSYZBHID_bggr getter declared near the top.
	 */
	public Void createSq_Gytdsyz_bggr();
	public Void dropSq_Gytdsyz_bggr();
	
	public Void dropSq_Zdlz();
	
	public Void dropSq_Dlz();
	
	/**
	 * The four _DW create methods match the four _DW drop methods and four of the five _DW getters
	 * below. getGYTDSYZBHID_BGDW has no create or drop method of its own.
	 */
	public Void createSq_GYTDSYZID_DW();
	public Void createSq_JTTDSUZBHID_DW();
	public Void createSq_JTTDSYZBHID_DW();
	public Void createSq_TXQLZMSBHID_DW();
	
	public Void dropSq_JTTDSUZBHID_DW();
	public Void dropSq_JTTDSYZBHID_DW();
	public Void dropSq_GYTDSYZID_DW();
	public Void dropSq_TXQLZMSBHID_DW();
	
	public String getGYTDSYZBHID_DW();
	public String getJTTDSUZBHID_DW();
	public String getJTTDSYZBHID_DW();
	public String getTXQLZMSBHID_DW();
	public String getGYTDSYZBHID_BGDW();
	
	public String getCFJFBH();
	
	public String getGGBHID();
	
	/**
	 * These two getters differ only by the _JY suffix and both return String.
	 */
	public String getZjzsbhId();
	public String getZjzsbhId_JY();
}
