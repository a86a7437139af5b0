package com.velvivio.tddj.services.interf;

/**
 * 数据转换
 */
public interface IDataConversionService{

	/**
	 * 数据转换
	 * @param param
	 * @return
	 */
	public String dataConvert(String param);
}
