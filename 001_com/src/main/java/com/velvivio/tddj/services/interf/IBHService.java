/*
 * Declares getters that each return a String or Integer number, alongside drop and create
 * operations whose names mirror many of those getters. Most getters come in a no-argument form and
 * a form taking a tdzh or dwmc string. getSPBHBySqlx and getSPBHBySqlx2 differ only in that the
 * second omits djlx. The drop and create methods declare the boxed Void type, so an implementation
 * can only return null and callers get no result from them.
 */
package com.velvivio.tddj.services.interf;

public interface IBHService {

    public String getGGBH();
    
    public String getSJDBH();
    
    public String getGYTDSYZBH();

    public String getGYTDSYZBH_bggr();

    public String getJTTDSYZBH();

    public String getJTTDSUZBH();

    public String getTXQLZMSBH();

    public String getTXQLZMSBH_bggr();

    /**
     * Overload of the no-argument getGYTDSYZBH. A call binds here whenever one String is passed,
     * including a bare null, since this is the only one-argument form.
     */
    public String getGYTDSYZBH(String tdzh);

    public String getGYTDSYZBH_DW(String tdzh);

    public String getGYTDSYZBH_BGDW(String dwmc);

    public String getJTTDSYZBH(String tdzh);

    public String getJTTDSYZBH_DW(String tdzh);

    public String getJTTDSUZBH(String tdzh);

    public String getJTTDSUZBH_DW(String tdzh);

    public String getTXQLZMSBH(String tdzh);

    public String getTXQLZMSBH_DW(String tdzh);

    public String getDJKBH();

    public String getGHKBH();

    public String getFGZBH();

    public String getZXBH();
    
    public String getSQBBH();

    public String getSPBBH();
    
    public String getSPBHBySqlx(String sqlx, String djlx, String bdclx, String qxdm) ;
    
    public String getSPBHBySqlx2(String sqlx, String bdclx, String qxdm);

    public String getZSGSBH();

    /**
     * Besides getReSetBH and getReSetBHCurrVal, this is the only getter that returns Integer
     * rather than String. Being boxed, the result may be null, so unboxing it directly can throw.
     */
    public Integer getBSM();

    public String getSq_dlz();
    
    public String getSq_dlzForJY();
    
    public String getSq_dlzForJU();

    public String getSq_zdlz();
    
    public String getSq_zdlzForJY();
    
    public String getSq_zdlzForJU();

    public Integer getReSetBH();

    public Integer getReSetBHCurrVal();

    public Void dropReSetBH();

    /**
     * The only create operation that takes a starting value. dropReSetBH takes none, and its
     * counterpart getters, getReSetBH and getReSetBHCurrVal, return a boxed Integer.
     */
    public Void createReSetBH(Integer start_number);

    public Void dropSq_GYTDSYZID();
    
    public Void createSq_GYTDSYZID();

    public Void createSq_GYTDSYZID_DW();

    public Void dropSq_GYTDSYZID_DW();

    public Void dropSq_JTTDSYZBHID();
    
    public Void createSq_JTTDSYZBHID();

    public Void dropSq_JTTDSYZBHID_DW();

    public Void createSq_JTTDSYZBHID_DW();

    public Void dropSq_JTTDSUZBHID();
    
    public Void createSq_JTTDSUZBHID();

    public Void dropSq_JTTDSUZBHID_DW();

    public Void createSq_JTTDSUZBHID_DW();

    public Void dropSq_TXQLZMSBHID();
    
    public Void dropSq_TXQLZMSBHID_DW();
    
    public Void createSq_TXQLZMSBHID();

    public Void createSq_TXQLZMSBHID_DW();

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
     * Unlike the adjacent drop/create pairs above, createSq_Dlz and createSq_Zdlz have their drop
     * counterparts, dropSq_Dlz and dropSq_Zdlz, declared separately further down.
     */
    public Void createSq_Dlz();

    public Void createSq_Zdlz();

    public Void createSq_Gytdsyz_bggr();

    public Void dropSq_Gytdsyz_bggr();

    public Void dropSq_Zdlz();

    public Void dropSq_Dlz();

    public String getCFJFBH();

	public String getZjzsbh(String queryZjzl);

}
