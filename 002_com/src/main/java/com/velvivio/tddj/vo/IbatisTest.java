/*
 * Command-line entry point that builds an iBATIS SqlMapClient from a classpath config, runs the
 * mapped query statSyqmj with one parameter, and adds up the ZMJ column over the returned rows; a
 * SQLException from the query is printed.
 */
package com.velvivio.tddj.vo;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class IbatisTest {
	public static void main(String [] args) throws IOException{
		Logger logger = Logger.getLogger(IbatisTest.class);
		String resource = "conf/ibatis/sqlMapConfig.xml";
		Reader reader = Resources.getResourceAsReader(resource);
		SqlMapClient sqlMap = SqlMapClientBuilder.buildSqlMapClient(reader);
		// The reader is closed right after building because buildSqlMapClient reads the
		// configuration while building; an IOException from loading the resource propagates out of
		// main.
		reader.close();
		
		try {
//			 设置参数
			Double zdmj = 0.0;  //宗地面积
			
			Double zmj = 0.0;
			
			Double bgt = 0.0; //补供地
			
			Double cks = 0.0; //出口酒店的地
			
			Double gma = 0.0; //工公厂区外围陆地
			Double gmg = 0.0; //工公厂区外围鱼塘
			Double gya = 0.0; //工业厂区外围陆地
			Double gyg = 0.0; //工业厂区外围鱼塘
			Double qta = 0.0; //其他厂区外围陆地
			Double qtg = 0.0; //其他厂区外围鱼塘
			Double jt = 0.0; //机台
			Double dft = 0.0; //单幅地图
			
			HashMap mapzhuology = new HashMap();
			mapzhuology.put("xzqdm", "320982100201");
			 List zhuoloyylist = sqlMap.queryForList("statSyqmj", mapzhuology);
			 String dldm = "";
			 BigDecimal op2 = new BigDecimal("1");
			 Iterator iter = zhuoloyylist.iterator();			 
			while(iter.hasNext()){
				
				// Each row must come back as a HashMap, or this cast throws ClassCastException.
				HashMap mapSyqmjList = (HashMap)iter.next();
				// toString throws NullPointerException if ZMJ is missing or null; going through
				// BigDecimal keeps the running sum exact until doubleValue converts it.
				BigDecimal temp = new BigDecimal(mapSyqmjList.get("ZMJ").toString());
				
				op2 = op2.add(temp);
				 zmj = op2.doubleValue();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
}
