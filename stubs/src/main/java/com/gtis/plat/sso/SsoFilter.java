/*
 * Stand-in for the platform's single sign-on (CAS) filter (proprietary, served by no registry).
 * It is the Spring bean "casFilter" that 002's CasWebFilter (a DelegatingFilterProxy registered in
 * web.xml under that filter name) hands the requests to. It admits the user named in the settings
 * and makes that user the platform's current user:
 *
 *   sso.user        name of the user (required; without it every request is refused with 403)
 *   sso.user.id     id of the user (default: the name)
 *   sso.user.organ  name of the user's organ,  sso.user.organ.id  its id
 *   sso.user.dwdm   unit code the user's registration data is kept under
 *
 * The user is put into the session on the first request and recorded in pf_user (and the organ in
 * pf_organ). During a request getCurrentUser() returns it; outside a request (start-up, jobs,
 * workflow hooks the sign-in lets through) it returns the user of the settings.
 */
package com.gtis.plat.sso;

import com.gtis.config.AppConfig;
import com.gtis.plat.service.SysUserService;
import com.gtis.plat.vo.PfUserVo;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SsoFilter implements Filter {

    /** Session attribute that holds the signed-in PfUserVo. */
    public static final String SESSION_USER = "com.gtis.plat.sso.user";

    private static final Log log = LogFactory.getLog(SsoFilter.class);

    private static final ThreadLocal<PfUserVo> CURRENT = new ThreadLocal<PfUserVo>();

    private SysUserService sysUserService;

    public void setSysUserService(SysUserService sysUserService) {
        this.sysUserService = sysUserService;
    }

    /** The user of the current request, or else the user named in the settings (null if none). */
    public static PfUserVo getCurrentUser() {
        PfUserVo user = CURRENT.get();
        return user != null ? user : getConfiguredUser();
    }

    /** The user the settings name, built afresh; null when sso.user is not set. */
    public static PfUserVo getConfiguredUser() {
        String name = AppConfig.getProperty("sso.user");
        if (name == null || name.length() == 0) {
            return null;
        }
        PfUserVo user = new PfUserVo();
        user.setUserName(name);
        user.setLoginName(name);
        user.setUserId(AppConfig.getProperty("sso.user.id", name));
        user.setOrganId(AppConfig.getProperty("sso.user.organ.id"));
        user.setOrganName(AppConfig.getProperty("sso.user.organ"));
        user.setDwdm(AppConfig.getProperty("sso.user.dwdm"));
        return user;
    }

    public void init(FilterConfig filterConfig) throws ServletException {
    }

    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpSession session = request.getSession();
        PfUserVo user = (PfUserVo) session.getAttribute(SESSION_USER);
        if (user == null) {
            user = getConfiguredUser();
            if (user == null) {
                ((HttpServletResponse) servletResponse).sendError(HttpServletResponse.SC_FORBIDDEN,
                        "No user to sign in: set sso.user in " + AppConfig.SETTINGS_FILE);
                return;
            }
            if (sysUserService != null) {
                try {
                    sysUserService.saveUser(user);
                } catch (RuntimeException e) {
                    log.error("cannot record the signed-in user " + user.getUserName(), e);
                }
            }
            session.setAttribute(SESSION_USER, user);
        }
        CURRENT.set(user);
        try {
            chain.doFilter(servletRequest, servletResponse);
        } finally {
            CURRENT.remove();
        }
    }

    public void destroy() {
    }
}
