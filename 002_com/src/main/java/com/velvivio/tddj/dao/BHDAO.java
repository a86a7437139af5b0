/*
 * Runs the number-related statements through the inherited iBATIS SqlMapClientTemplate. The get
 * methods each read one value and cast it to String or Integer, the createSq_ and dropSq_ methods
 * run statements for most of those numbers, and three methods query, delete and insert DelTdzh
 * rows. The class keeps no fields, so callers share only the template and the database. Each
 * method is bound to exactly one statement id by a string literal, so an id renamed in the SQL map
 * surfaces as an error only when that method is called. Nothing here enforces an order between
 * create, select and drop calls.
 */
package com.velvivio.tddj.dao;

import com.gtis.spring.ChildOf;
import com.velvivio.tddj.dao.interf.IBHDAO;
import com.velvivio.tddj.vo.DelTdzh;

import java.util.HashMap;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean "bhDAO"; every method goes through getSqlMapClientTemplate(), so
 * the SqlMapClient must be set on this DAO before any call.
 */
@Service("bhDAO")
@ChildOf(parent="ibatisBaseDaoNoPage")
public class BHDAO extends SqlMapClientDaoSupport implements IBHDAO {//所有编号的查看、建立、删除
	/**
	 * Pattern for the String getters: a parameterless select whose single value is cast to String;
	 * no row gives null, and a result class other than String throws ClassCastException here.
	 */
	public String getZSGSBHID(){
		return (String) this.getSqlMapClientTemplate().queryForObject("selectZSGSBHID");
	}
	public String getDJKBHID(){
		
		return (String) this.getSqlMapClientTemplate().queryForObject("selectDJKBHID");
	}
	public String getGYTDSYZBHID(){
		return (String) this.getSqlMapClientTemplate().queryForObject("selectGYTDSYZBHID");
	}
	public String getJTTDSUZBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectJTTDSUZBHID");
	}
	public String getJTTDSYZBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectJTTDSYZBHID");
	}
	public String getSJDBHID()
	{
		// Held in a local only to be returned; behaves exactly like the one-line getters.
		String sjdBHID = (String) this.getSqlMapClientTemplate().queryForObject("selectSJDBHID");
		return sjdBHID;
	}
	public String getTXQLZMSBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectTXQLZMSBHID");
	}
	/**
	 * Cast to Integer, so the statement's result must map to Integer; a Long or BigDecimal result
	 * would throw ClassCastException.
	 */
	public Integer getBSM()
	{
		return (Integer) this.getSqlMapClientTemplate().queryForObject("selectBSM");
	}
//	指标重算
	public Integer getReSetBH()
	{
		// Reads selectReSetBH, a different statement from selectReSetBHCurrVal used by
		// getReSetBHCurrVal; both results are cast to Integer.
		return (Integer) this.getSqlMapClientTemplate().queryForObject("selectReSetBH");
	}
	public String getGHKBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectGHKBHID");
	}
	public String getFGZBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectFGZBHID");
	}
	public String getZXBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectZXBHID");
	}
	public String getSPBBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectSPBBHID");
	}
	public String getSQBBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectSQBBHID");
	}
	/**
	 * Pattern for the create and drop methods: the statement is sent through queryForObject and
	 * the result cast to Void, which has no instances, so a normal return is null and any non-null
	 * result throws ClassCastException; the call is made for its effect in the database.
	 */
	public Void createSq_GYTDSYZID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_GYTDSYZID");
	}
	public Void createSq_DJKBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_DJKBHID");
	}
	public Void createSq_FGZBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_FGZBHID");
	}
	public Void createSq_GHKBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_GHKBHID");
	}
	public Void createSq_JTTDSUZBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_JTTDSUZBHID");
	}
	public Void createSq_JTTDSYZBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_JTTDSYZBHID");
	}
	public Void createSq_SJDBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_SJDBHID");
	}
	public Void createSq_SPBBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_SPBBHID");
	}
	public Void createSq_SQBBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_SQBBHID");
	}
	public Void createSq_TXQLZMSBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_TXQLZMSBHID");
	}
	public Void createSq_ZXBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_ZXBHID");
	}
	
	/**
	 * The ZSXL create and drop statements have no select counterpart in this class.
	 */
	public Void createSq_ZSXL()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_ZSXL");
	}
	/**
	 * Drop ids mirror the create ids by suffix, e.g. createSq_GYTDSYZID and dropSq_GYTDSYZID,
	 * while the matching select is selectGYTDSYZBHID; statement ids must be matched exactly as
	 * written.
	 */
	public Void  dropSq_ZSXL()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_ZSXL");
	}
	public Void  dropSq_DJKBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_DJKBHID");
	}
	public Void  dropSq_FGZBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_FGZBHID");
	}
	public Void  dropSq_GHKBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_GHKBHID");
	}
	public Void  dropSq_JTTDSUZBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_JTTDSUZBHID");
	}
	public Void  dropSq_JTTDSYZBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_JTTDSYZBHID");
	}
	public Void  dropSq_SJDBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_SJDBHID");
	}
	public Void  dropSq_SPBBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_SPBBHID");
	}
	public Void  dropSq_SQBBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_SQBBHID");
	}
	public Void  dropSq_TXQLZMSBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_TXQLZMSBHID");
	}
	public Void  dropSq_ZXBHID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_ZXBHID");
	}
	public Void  dropSq_GYTDSYZID()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_GYTDSYZID");
	}
	public Void createReSetBH(Integer startVal)
	{
		// The only create call with a parameter: startVal is the whole parameter object of the
		// statement. The id is spelled createResetBH (lower-case s), unlike the method name, and
		// ids are case-sensitive.
		return (Void) this.getSqlMapClientTemplate().queryForObject("createResetBH",startVal);
	}
	public Void  dropReSetBH()
	{
		// Statement id is dropResetBH, spelled with a lower-case s like createResetBH.
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropResetBH");
	}
	public Integer getReSetBHCurrVal()
	{
		return (Integer) this.getSqlMapClientTemplate().queryForObject("selectReSetBHCurrVal");
	}
	/**
	 * 根据条件查询DelTdzh记录
	 * @param map 
	 * @return
	 */
	public List<DelTdzh> selectDelTdzh(HashMap<String, Object> map){
		// The map's keys are the parameters the queryDelTdzh statement reads; each matching row
		// becomes one DelTdzh, and no match gives an empty list rather than null.
		return this.getSqlMapClientTemplate().queryForList("queryDelTdzh",map);
	}
	
	/**
	 * 根据项目ID删除DelTdzh记录
	 * @param projectId
	 */
	public void deleteDelTdzh(String projectId){
		// The affected-row count from delete is discarded, so a projectId with no rows passes
		// silently.
		this.getSqlMapClientTemplate().delete("deleteDelTdzhById", projectId);
	}
	
	/**
	 * 向DelTdzh表中插入记录
	 * @param delTdzh
	 */
	public void insertDelTdzh(DelTdzh delTdzh){
		// Whatever insert returns is discarded, so a caller needing a generated key cannot get it
		// from this method.
		this.getSqlMapClientTemplate().insert("insertDelTdzh", delTdzh);
	}
	public String getMaxTXQLZMSBHID()
	{
		// The Max getters run their own statements, separate from the plain getters of the same
		// number, and return null when no row comes back.
		return (String) this.getSqlMapClientTemplate().queryForObject("selectMaxTXQLZMSBHID");
	}
	public String getMaxGYTDSYZBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectMaxGYTDSYZBHID");
	}
	public String getMaxJTTDSYZBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectMaxJTTDSYZBHID");
	}
	public String getMaxJTTDSUZBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectMaxJTTDSUZBHID");
	}
	/**
	 * The numbers below are those of IBHDAO that had no statement here: changed-certificate numbers
	 * for persons (_bggr) and units (_DW, _BGDW), the dlz/zdlz application numbers, seizure,
	 * announcement and certificate-paper numbers.
	 */
	public String getGYTDSYZBHID_bggr()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectGYTDSYZBHID_bggr");
	}
	public String getTXQLZMSBHIDBySyqlx()
	{
		// Takes no argument despite its name, so the statement receives no parameter to select on.
		return (String) this.getSqlMapClientTemplate().queryForObject("selectTXQLZMSBHIDBySyqlx");
	}
	public String getTXQLZMSBHID_bggr()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectTXQLZMSBHID_bggr");
	}
	// dlz与zdlz各用一个序列，集用、集有取同一序列
	public String getSq_dlz()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectSq_dlz");
	}
	public String getSq_dlzForJY()
	{
		// Runs the same statement as getSq_dlz and getSq_dlzForJU, so all three return values from
		// one source and changing selectSq_dlz changes all three.
		return (String) this.getSqlMapClientTemplate().queryForObject("selectSq_dlz");
	}
	public String getSq_dlzForJU()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectSq_dlz");
	}
	public String getSq_zdlz()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectSq_zdlz");
	}
	public String getSq_zdlzForJY()
	{
		// Same statement as getSq_zdlz and getSq_zdlzForJU, so all three return values from one
		// source and changing selectSq_zdlz changes all three.
		return (String) this.getSqlMapClientTemplate().queryForObject("selectSq_zdlz");
	}
	public String getSq_zdlzForJU()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectSq_zdlz");
	}
	public Void createSq_Dlz()
	{
		// Statement ids here use Dlz and Zdlz with a capital letter, while the selects use
		// selectSq_dlz and selectSq_zdlz.
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_Dlz");
	}
	public Void createSq_Zdlz()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_Zdlz");
	}
	public Void createSq_Gytdsyz_bggr()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_Gytdsyz_bggr");
	}
	public Void dropSq_Gytdsyz_bggr()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_Gytdsyz_bggr");
	}
	public Void dropSq_Zdlz()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_Zdlz");
	}
	public Void dropSq_Dlz()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_Dlz");
	}
	public Void createSq_GYTDSYZID_DW()
	{
		// The _DW group repeats the create, drop and select pattern with separate statement ids
		// for four of the numbers.
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_GYTDSYZID_DW");
	}
	public Void createSq_JTTDSUZBHID_DW()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_JTTDSUZBHID_DW");
	}
	public Void createSq_JTTDSYZBHID_DW()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_JTTDSYZBHID_DW");
	}
	public Void createSq_TXQLZMSBHID_DW()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("createSq_TXQLZMSBHID_DW");
	}
	public Void dropSq_JTTDSUZBHID_DW()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_JTTDSUZBHID_DW");
	}
	public Void dropSq_JTTDSYZBHID_DW()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_JTTDSYZBHID_DW");
	}
	public Void dropSq_GYTDSYZID_DW()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_GYTDSYZID_DW");
	}
	public Void dropSq_TXQLZMSBHID_DW()
	{
		return (Void) this.getSqlMapClientTemplate().queryForObject("dropSq_TXQLZMSBHID_DW");
	}
	public String getGYTDSYZBHID_DW()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectGYTDSYZBHID_DW");
	}
	public String getJTTDSUZBHID_DW()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectJTTDSUZBHID_DW");
	}
	public String getJTTDSYZBHID_DW()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectJTTDSYZBHID_DW");
	}
	public String getTXQLZMSBHID_DW()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectTXQLZMSBHID_DW");
	}
	public String getGYTDSYZBHID_BGDW()
	{
		// Only a select is issued for the _BGDW number; no create or drop statement for it is run
		// from this class.
		return (String) this.getSqlMapClientTemplate().queryForObject("selectGYTDSYZBHID_BGDW");
	}
	public String getCFJFBH()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectCFJFBH");
	}
	public String getGGBHID()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectGGBHID");
	}
	public String getZjzsbhId()
	{
		return (String) this.getSqlMapClientTemplate().queryForObject("selectZjzsbhId");
	}
	public String getZjzsbhId_JY()
	{
		// Runs its own statement, separate from selectZjzsbhId used by getZjzsbhId.
		return (String) this.getSqlMapClientTemplate().queryForObject("selectZjzsbhId_JY");
	}
}
