/*
 * Declares FgzLock insert, update, delete and single lookup by a fgzlockid string, plus a query
 * over a String-to-Object criteria map that returns a typed list.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.FgzLock;

import java.util.HashMap;
import java.util.List;

public interface IFgzLockDAO {
	public void insertFgzLock(FgzLock fgzLock);
	
	public void deleteFgzLock(String fgzlockid);
	
	public FgzLock getFgzLock(String fgzlockid);
	
	public void updateFgzLock(FgzLock fgzLock);
	
	public List<FgzLock> queryFgzLock(HashMap<String, Object> hm);
}
