package com.velvivio.tddj.vo;

/**
 * Boundary markers of the ownership survey (tbl_qszd_jzbsb): the same columns as the cadastral
 * survey's ZD_JZBSB.
 */
public class QSZD_JZBSB extends ZD_JZBSB {
	private static final long serialVersionUID = 1L;
}
