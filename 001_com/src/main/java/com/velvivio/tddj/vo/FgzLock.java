/*
 * Holds fgzh, the Integer isLock, locker, lockId and the Date values lockDate and unLockDate in a
 * serializable bean with plain accessors.
 */
package com.velvivio.tddj.vo;

import java.io.Serializable;
import java.util.Date;

public class FgzLock implements Serializable {
	private static final long serialVersionUID = 1L;
	private String fgzh;
	/**
	 * isLock is a boxed Integer, not a boolean, so any integer or null is accepted.
	 */
	private Integer isLock;
	private Date lockDate;
	private String locker;
	private String lockId;
	private Date unLockDate;

	public String getFgzh() {
		return fgzh;
	}

	public void setFgzh(String fgzh) {
		this.fgzh = fgzh;
	}

	public Integer getIsLock() {
		return isLock;
	}

	public void setIsLock(Integer isLock) {
		this.isLock = isLock;
	}

	public Date getLockDate() {
		return lockDate;
	}

	/**
	 * The setter keeps the caller's Date object itself, so later changes to it show through
	 * getLockDate; setUnLockDate works the same way.
	 */
	public void setLockDate(Date lockDate) {
		this.lockDate = lockDate;
	}

	public String getLocker() {
		return locker;
	}

	public void setLocker(String locker) {
		this.locker = locker;
	}

	public String getLockId() {
		return lockId;
	}

	public void setLockId(String lockId) {
		this.lockId = lockId;
	}

	public Date getUnLockDate() {
		return unLockDate;
	}

	public void setUnLockDate(Date unLockDate) {
		this.unLockDate = unLockDate;
	}
}
