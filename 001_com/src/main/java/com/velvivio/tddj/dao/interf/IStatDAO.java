package com.velvivio.tddj.dao.interf;

/**
 * Each count comes in a four-argument form and a five-argument form that adds qllx.
 */
public interface IStatDAO {
	/**
	 * dwdm,qsrq,zzrq,djlx
	 * @param dwdm
	 * @param qsrq
	 * @param zzrq
	 * @param djlx
	 * @return
	 */
	public Integer statGytdsyz(String dwdm, String qsrq, String zzrq, String djlx);
	/**
	 * All leading parameters are Strings, including the qsrq and zzrq bounds, so a wrong order
	 * still compiles. The Integer results may be null.
	 */
	public Integer statJttdsyz(String dwdm, String qsrq, String zzrq, String djlx);
	public Integer statTxqlzms(String dwdm, String qsrq, String zzrq, String djlx);
	public Integer statJttdsuz(String dwdm, String qsrq, String zzrq, String djlx);
	public Integer statCf(String dwdm, String qsrq, String zzrq, String djlx);
	/**
	 * 权利人类型添加
	 * @param dwdm
	 * @param qsrq
	 * @param zzrq
	 * @param djlx
	 * @param qllx
	 * @return
	 */
	public Integer statGytdsyz(String dwdm, String qsrq, String zzrq, String djlx, String qllx);
	public Integer statJttdsyz(String dwdm, String qsrq, String zzrq, String djlx, String qllx);
	public Integer statTxqlzms(String dwdm, String qsrq, String zzrq, String djlx, String qllx);
	public Integer statJttdsuz(String dwdm, String qsrq, String zzrq, String djlx, String qllx);
	public Integer statCf(String dwdm, String qsrq, String zzrq, String djlx, String qllx);
}
