package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.SPB;

import java.util.HashMap;
import java.util.List;

/**
 * Use-right area statistics and boundary-point reading. Queries take an untyped HashMap and return
 * raw lists.
 */
public interface ISyqfzService {
	/**
	 * 权籍调查成果表土地使用权分摊统计链接使用权面积
	 * @param map
	 * @return
	 */
	public List statSyqmj(HashMap map);

	/**
	 * 与权证附表关联查询小墙宗信息
	 * @param map
	 * @return
	 */
	public List selectXqz(HashMap map);


	/**
	 * 链接使用权统计宗地面积
	 * @param djh
	 * @return
	 */
	public Double statZmj(String djh);

	/**
	 * 读取使用界址点到权属状况界址点信息
	 * @param spb
	 */
	public void readSyqToSqb(SPB spb);
}
