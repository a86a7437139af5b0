/*
 * Describes one lock entry on a djh: who locked it, when it was locked and unlocked, the qlr, zl
 * and lockYY values, and an Integer lock flag. All fields are plain properties with no checks.
 */
package com.velvivio.tddj.vo;

import java.util.Date;

public class ZdLock {
	private String lockId;

	private String djh;

	private String locker;

	private Date lockDate;

	private Date unLockDate;

	private Integer isLock;

	private String qlr;

	private String zl;

	private String lockYY;

	/**
	 * getLock/setLock and getIsLock/setIsLock both read and write the same isLock field, so a
	 * value set through either pair shows up through the other; the flag stays null until one of
	 * them runs.
	 */
	public Integer getLock() {
		return isLock;
	}

	public void setLock(Integer lock) {
		isLock = lock;
	}

	public String getLockYY() {
		return lockYY;
	}

	public void setLockYY(String lockYY) {
		this.lockYY = lockYY;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getQlr() {
		return qlr;
	}

	public void setQlr(String qlr) {
		this.qlr = qlr;
	}

	public String getLockId() {
		return lockId;
	}

	public void setLockId(String lockId) {
		this.lockId = lockId;
	}

	public String getDjh() {
		return djh;
	}

	public void setDjh(String djh) {
		this.djh = djh;
	}

	public String getLocker() {
		return locker;
	}

	public void setLocker(String locker) {
		this.locker = locker;
	}

	public Date getLockDate() {
		return lockDate;
	}

	public void setLockDate(Date lockDate) {
		this.lockDate = lockDate;
	}

	public Date getUnLockDate() {
		return unLockDate;
	}

	public void setUnLockDate(Date unLockDate) {
		this.unLockDate = unLockDate;
	}

	public Integer getIsLock() {
		return isLock;
	}

	public void setIsLock(Integer isLock) {
		this.isLock = isLock;
	}

}
