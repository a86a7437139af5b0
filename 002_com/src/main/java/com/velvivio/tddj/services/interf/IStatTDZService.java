package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.StatTDZ;
import com.velvivio.tddj.vo.StatTDZResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * statTDZ returns a List, while getStatTDZ returns an ArrayList chosen by dmfl.
 */
public interface IStatTDZService {

	/**
	 * 统计比对所有“土”表（国有、集体、图地证（权籍调查表））的土地坐落、四至
	 * @param param
	 * @param optype
	 * @return List
	 */
	public abstract List<StatTDZ> statTDZ(HashMap<String, Object> param, String optype);
	
	/**
	 * 根据当前日期获取库里【图地证证号管理表】的最大值
	 * @param dmfl
	 * @return
	 */
	public abstract ArrayList<StatTDZResult> getStatTDZ(String dmfl);

}
