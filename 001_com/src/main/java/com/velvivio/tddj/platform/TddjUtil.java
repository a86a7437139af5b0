package com.velvivio.tddj.platform;

import com.gtis.plat.service.SysUserService;
import com.gtis.plat.sso.SsoFilter;
import com.gtis.plat.vo.PfUserVo;
import com.gtis.spring.Container;

import java.util.List;

/**
 * The signed-in platform user and the platform's user and organ lists. The current user comes
 * from the sign-in (SsoFilter); each getter returns "" when there is no user or the value is
 * unset.
 */
public class TddjUtil {

	public static PfUserVo getCurrentUser() {
		return SsoFilter.getCurrentUser();
	}

	public static String getCurrentUserId() {
		PfUserVo user = getCurrentUser();
		return user == null || user.getUserId() == null ? "" : user.getUserId();
	}

	public static String getCurrentUserName() {
		PfUserVo user = getCurrentUser();
		return user == null || user.getUserName() == null ? "" : user.getUserName();
	}

	/**
	 * 当前用户所在单位的代码
	 */
	public static String getCurrentUserDwdm() {
		PfUserVo user = getCurrentUser();
		return user == null || user.getDwdm() == null ? "" : user.getDwdm();
	}

	/**
	 * 当前用户所在部门的名称
	 */
	public static String getCurrentUserOrgan() {
		PfUserVo user = getCurrentUser();
		return user == null || user.getOrganName() == null ? "" : user.getOrganName();
	}

	/**
	 * 所有用户的名称（pf_user），按名称排序
	 */
	public static List<String> getAllUser() {
		SysUserService sysUserService = (SysUserService) Container.getBean("SysUserService");
		return sysUserService.getAllUserNames();
	}

	/**
	 * 所有部门的名称（pf_organ），按名称排序
	 */
	public static List<String> getAllOrgan() {
		SysUserService sysUserService = (SysUserService) Container.getBean("SysUserService");
		return sysUserService.getAllOrganNames();
	}
}
