/*
 * Contract for reading, creating, updating and deleting JZS records by id, with overloads that
 * insert or update from an SQB.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.JZS;
import com.velvivio.tddj.vo.SQB;

public interface IJZSService {

	public abstract JZS getJZS(String id);
	
	public abstract void insertJZS(JZS jzs);
	
	public abstract void insertJZS(SQB sqb);
	
	public abstract void updateJZS(JZS jzs);
	
	public abstract void updateJZS(SQB sqb);
	
	public abstract void deleteJZS(String id);
	
}
