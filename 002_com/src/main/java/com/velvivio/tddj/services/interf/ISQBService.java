package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.FGINFO;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.QSZD_DJDCB;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.ZD_DJDCB;

import java.util.HashMap;
import java.util.List;

/**
 * Application forms. Each read method fills an SQB from one source record and returns it. bizType
 * is an Integer in every read method except readSPB, which takes a String. readFGZ takes an FGINFO
 * instead. getSqbList returns List<SQB>, while getSqbListForBatchPrint returns untyped
 * List<Object>.
 */
public interface ISQBService {

	/**
	 * 得到申请表的信息
	 * @param part_sqb_id
	 * @return SQB
	 */
	public abstract SQB getSQB(String part_sqb_id);
	
	/**
	 * 增加申请表信息
	 * @param sqb
	 */
	public abstract void insertSQB(SQB sqb);
	
	/**
	 * 修改申请表信息
	 * 1、判断档案系统中是否存在已删除数据
	 * 2、如果存在已删除数据，进行更新
	 * 3、如果不存在已删除数据，进行新增
	 * @param sqb
	 */
	public abstract void updateSQB(SQB sqb);
	
	/**
	 * 删除申请表信息
	 * @param sqb_id
	 */
	public abstract void deleteSQB(String sqb_id);
	
	/**
	 * 读登记调查表，得到申请表的信息
	 * @param sqb
	 * @param part_djdcb
	 */
	public abstract SQB readDJDCB(SQB sqb, ZD_DJDCB part_djdcb, Integer bizType);
	
	/**
	 * 读原始权调查表，得到申请表的信息
	 * @param sqb
	 * @param part_yqdcb
	 */
	public abstract SQB readSYQDCB(SQB sqb, QSZD_DJDCB part_yqdcb, Integer bizType);
	
	/**
	 * 读审批表，得到申请表的信息
	 * @param sqb
	 * @param spb
	 */
	public abstract SQB readSPB(SQB sqb, SPB spb, String bizType);
	
	/**
	 * 读国有土地使用证信息，得到申请表的信息
	 * @param sqb
	 * @param part_gytdsyz
	 */
	public abstract SQB readGYTDSYZ(SQB sqb, GYTDSYZ part_gytdsyz, Integer bizType);
	
	/**
	 * 读集体土地使用证信息，得到申请表的信息
	 * @param sqb
	 * @param part_jttdsyz
	 */
	public abstract SQB readJTTDSYZ(SQB sqb, JTTDSYZ part_jttdsyz, Integer bizType);
	
	/**
	 * 读他项权利证明书信息，得到申请表的信息
	 * @param sqb
	 * @param part_txqlzms
	 */
	public abstract SQB readTXQLZMS(SQB sqb, TXQLZMS part_txqlzms, Integer bizType);
	
	/**
	 * 读集体土地上房屋所有权证信息，得到申请表的信息
	 * @param sqb
	 * @param part_jttdsuz
	 */
	public abstract SQB readJTTDSUZ(SQB sqb, JTTDSUZ part_jttdsuz, Integer bizType);
	
	/**
	 * 读房改证信息，得到申请表的信息
	 * @param sqb
	 * @param part_fgz
	 */
	public abstract SQB readFGZ(SQB sqb, FGZ part_fgz, FGINFO fginfo);
	
	/**
	 * 获得符合查询条件的申请表信息
	 * @param paramsHash 存放表单查询条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<SQB> getSqbList(HashMap<String, Object> paramsHash);
	
	/**
	 * 获得批量打印使用的申请表列表
	 * @param paramHash 存放查询过滤条件的HashMap
	 * @return List 包含所有SQB的List
	 */
	public abstract List<Object> getSqbListForBatchPrint(HashMap<String, Object> paramHash);
	
}
