package com.velvivio.tddj.services.interf;

/**
 * Release notice parameters. getJFT_DMCD takes a code length and returns an Integer.
 */
public interface IJFT_CSService {

	/**
	 * 获取解封通知参数信息
	 * @return
	 */
	public abstract String getJFT_CS();
	
	/**
	 * 增加解封通知配置使用代码
	 * @param dmcd 代码长度
	 * @return
	 */
	public abstract Integer getJFT_DMCD(Integer dmcd);
	
}
