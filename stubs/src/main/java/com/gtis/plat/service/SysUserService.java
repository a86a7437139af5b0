/*
 * Stand-in for the platform's user service (proprietary, served by no registry): the users,
 * organs, roles, function rights and signatures the platform keeps in the pf_* tables of the same
 * database (statements in Platform.xml). Bean "SysUserService".
 */
package com.gtis.plat.service;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.plat.vo.PfOrganVo;
import com.gtis.plat.vo.PfRoleVo;
import com.gtis.plat.vo.PfUserVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SysUserService extends SqlMapClientDaoSupport {

    public PfUserVo getUserVo(String userId) {
        return (PfUserVo) getSqlMapClientTemplate().queryForObject("pfSelectUserById", userId);
    }

    /** The names of all users, sorted. */
    public List<String> getAllUserNames() {
        return getSqlMapClientTemplate().queryForList("pfSelectAllUserNames");
    }

    /** The names of all organs, sorted. */
    public List<String> getAllOrganNames() {
        return getSqlMapClientTemplate().queryForList("pfSelectAllOrganNames");
    }

    public List<String> getUserNamesInOrgan(String organId) {
        return getSqlMapClientTemplate().queryForList("pfSelectUserNamesByOrgan", organId);
    }

    public PfOrganVo getOrgan(String organId) {
        return (PfOrganVo) getSqlMapClientTemplate().queryForObject("pfSelectOrganById", organId);
    }

    /** The first organ with that short name, or null. */
    public PfOrganVo getOrganByShortName(String shortName) {
        List list = getSqlMapClientTemplate().queryForList("pfSelectOrganByShortName", shortName);
        return list.isEmpty() ? null : (PfOrganVo) list.get(0);
    }

    public List<PfRoleVo> getRoles(String userId) {
        return getSqlMapClientTemplate().queryForList("pfSelectRolesByUser", userId);
    }

    /** The function codes the roles of the user may use in the system resource. */
    public List<String> getFunctionCodes(String userId, String resourceId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", userId);
        map.put("resourceId", resourceId);
        return getSqlMapClientTemplate().queryForList("pfSelectFunCodes", map);
    }

    /**
     * Records the user in pf_user (and the organ in pf_organ when it has an id and is missing), or
     * brings the stored name, organ and unit code up to date. Used by the sign-in.
     */
    public void saveUser(PfUserVo user) {
        if (user.getOrganId() != null && user.getOrganId().length() > 0 && getOrgan(user.getOrganId()) == null) {
            PfOrganVo organ = new PfOrganVo();
            organ.setOrganId(user.getOrganId());
            organ.setOrganName(user.getOrganName());
            organ.setDwdm(user.getDwdm());
            getSqlMapClientTemplate().insert("pfInsertOrgan", organ);
        }
        if (getSqlMapClientTemplate().update("pfUpdateUser", user) == 0) {
            getSqlMapClientTemplate().insert("pfInsertUser", user);
        }
    }

    /**
     * Signs a project for a user: stores the user's signature picture (pf_user.user_sign) under the
     * project and the kind of signature, replacing an earlier signature of that kind. Returns the
     * id of the signature.
     */
    public String sign(String proId, String userId, String signType) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("proId", proId);
        map.put("userId", userId);
        map.put("signType", signType);
        map.put("signId", UUIDGenerator.generate());
        getSqlMapClientTemplate().delete("pfDeleteUserSign", map);
        getSqlMapClientTemplate().insert("pfInsertUserSign", map);
        return (String) map.get("signId");
    }
}
