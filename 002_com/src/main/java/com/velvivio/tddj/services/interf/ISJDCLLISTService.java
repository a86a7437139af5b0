package com.velvivio.tddj.services.interf;

/**
 * Returns the intake materials list as one String, chosen by qsxz.
 */
public interface ISJDCLLISTService {

	/**
	 * 根据权属性质获取收件单材料内容
	 * @param qsxz
	 * @return
	 */
	public abstract String getSJDCLLIST(String qsxz);
}
