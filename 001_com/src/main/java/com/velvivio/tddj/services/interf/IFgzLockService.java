/*
 * Declares create, read, update and delete operations for FgzLock records. Deletion is keyed by
 * safeCode, while single lookup is keyed by djh.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.FgzLock;

import java.util.HashMap;
import java.util.List;

public interface IFgzLockService {
    public void deleteFgzLock(String safeCode);

    public void insertFgzLock(FgzLock fgzLock);

    public void updateFgzLock(FgzLock fgzLock);

    public FgzLock getFgzLock(String djh);

    public List<FgzLock> queryFgzLock(HashMap<String, Object> map);
}
