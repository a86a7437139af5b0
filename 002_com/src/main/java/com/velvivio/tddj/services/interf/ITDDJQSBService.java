/*
 * Declares a lookup by id plus insert, update and delete operations for TDDJQSB values.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.TDDJQSB;

public interface ITDDJQSBService {
	public TDDJQSB getTDDJQSB(String id);

	public void insertTDDJQSB(TDDJQSB ygdj);

	public void updateTDDJQSB(TDDJQSB ygdj);

	public void deleteTDDJQSB(String id);
}
