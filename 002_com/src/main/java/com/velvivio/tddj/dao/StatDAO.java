/*
 * Counts records for five statistics: each method turns its filter strings into a parameter map
 * and runs one named iBatis statement through Spring's SqlMapClientTemplate, returning the single
 * Integer it yields. Every statistic has a four-argument overload and a five-argument overload
 * that adds dwdm, and the two share one statement id. The four-argument forms add a key for any
 * non-null argument, while the five-argument forms also skip empty strings. qlr, tdzh and djh are
 * wrapped in %, zx is turned into the constant "1", and no state survives between calls.
 */
package com.velvivio.tddj.dao;

import com.velvivio.tddj.dao.interf.IStatDAO;

import java.util.HashMap;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 土地统计
 *
 */
public class StatDAO extends SqlMapClientDaoSupport implements IStatDAO {

    /**
     * Nothing is set up here; the SqlMapClient has to be supplied to the SqlMapClientDaoSupport
     * base before any count method can query.
     */
    public StatDAO() {
    }

    /**
     * @return 国有土地使用证数量
     */
    public Integer statGytdsyz(String qlr, String tdzh, String djh, String zx) {
        // A new map is made for each call, and a null argument leaves its key out instead of
        // putting null.
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null) {
            // qlr "ab" is stored as "%ab%"; an empty qlr still passes this null check and becomes
            // "%%", unlike in the five-argument overload, which drops it.
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null) {
            map.put("djh", "%" + djh + "%");
        }
        // zx works only as a flag: any non-null value, even "0" or "", is stored as the fixed
        // string "1", so its own content never reaches the statement.
        if (zx != null) {
            map.put("zx", "1");
        }

        // queryForObject returns the single value the statement selects; the cast expects the
        // mapped result to be an Integer, and a null result is returned as null, not 0.
        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statGytdsyz", map);
        return result;
    }

    /**
     * @return 查封数量
     */
    public Integer statCf(String qlr, String tdzh, String djh, String zx) {
        // Builds the same map as statGytdsyz and differs only in running "statCf"; each method
        // repeats this code, so a new filter has to be added to all of them.
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null) {
            map.put("djh", "%" + djh + "%");
        }
        if (zx != null) {
            map.put("zx", "1");
        }

        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statCf", map);
        return result;
    }

    /**
     * @return 集体土地所有证数量
     */
    public Integer statJttdsuz(String qlr, String tdzh, String djh, String zx) {
        // The statement id "statJttdsuz" differs from "statJttdsyz" below by one letter; each must
        // match its mapped statement exactly.
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null) {
            map.put("djh", "%" + djh + "%");
        }
        if (zx != null) {
            map.put("zx", "1");
        }

        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statJttdsuz", map);
        return result;
    }

    /**
     * @return 集体土地使用证数量
     */
    public Integer statJttdsyz(String qlr, String tdzh, String djh, String zx) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null) {
            map.put("djh", "%" + djh + "%");
        }
        if (zx != null) {
            map.put("zx", "1");
        }

        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statJttdsyz", map);
        return result;
    }

    /**
     * @return 他项权利证明书数量
     */
    public Integer statTxqlzms(String qlr, String tdzh, String djh, String zx) {
        // Same four filters, counted by "statTxqlzms".
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null) {
            map.put("djh", "%" + djh + "%");
        }
        if (zx != null) {
            map.put("zx", "1");
        }

        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statTxqlzms", map);
        return result;
    }

    /**
     * @return 国有土地使用证数量
     */
    public Integer statGytdsyz(String qlr, String tdzh, String djh, String zx,
                               String dwdm) {
        // The five-argument forms run the same statement ids as the four-argument ones, so each
        // mapped statement must work both with and without dwdm; here an argument that is null or
        // "" adds no key, and all-empty input sends an empty map.
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null && !"".equals(qlr)) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null && !"".equals(tdzh)) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null && !"".equals(djh)) {
            map.put("djh", "%" + djh + "%");
        }
        // An empty zx leaves the flag unset here, while any other value still becomes "1".
        if (zx != null && !"".equals(zx)) {
            map.put("zx", "1");
        }
        // dwdm "3201" becomes "3201%": only a trailing % is added, while qlr, tdzh and djh get %
        // on both sides.
        if (dwdm != null && !"".equals(dwdm)) {
            // dwdm gets a trailing "%", as in the other five-argument methods.
            map.put("dwdm", dwdm + "%");
        }

        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statGytdsyz", map);
        return result;
    }

    /**
     * @return 查封数量
     */
    public Integer statCf(String qlr, String tdzh, String djh, String zx,
                          String dwdm) {
        // Same guards as the five-argument statGytdsyz, run against "statCf".
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null && !"".equals(qlr)) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null && !"".equals(tdzh)) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null && !"".equals(djh)) {
            map.put("djh", "%" + djh + "%");
        }
        if (zx != null && !"".equals(zx)) {
            map.put("zx", "1");
        }
        if (dwdm != null && !"".equals(dwdm)) {
            map.put("dwdm", dwdm + "%");
        }

        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statCf", map);
        return result;
    }

    /**
     * @return 集体土地所有证数量
     */
    public Integer statJttdsuz(String qlr, String tdzh, String djh,
                               String zx, String dwdm) {
        // Same guards, run against "statJttdsuz".
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null && !"".equals(qlr)) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null && !"".equals(tdzh)) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null && !"".equals(djh)) {
            map.put("djh", "%" + djh + "%");
        }
        if (zx != null && !"".equals(zx)) {
            map.put("zx", "1");
        }
        if (dwdm != null && !"".equals(dwdm)) {
            map.put("dwdm", dwdm + "%");
        }

        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statJttdsuz", map);
        return result;
    }

    /**
     * @return 集体土地使用证数量
     */
    public Integer statJttdsyz(String qlr, String tdzh, String djh,
                               String zx, String dwdm) {
        // Same guards, run against "statJttdsyz".
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null && !"".equals(qlr)) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null && !"".equals(tdzh)) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null && !"".equals(djh)) {
            map.put("djh", "%" + djh + "%");
        }
        if (zx != null && !"".equals(zx)) {
            map.put("zx", "1");
        }
        if (dwdm != null && !"".equals(dwdm)) {
            map.put("dwdm", dwdm + "%");
        }

        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statJttdsyz", map);
        return result;
    }

    /**
     * @return 他项权利证明书数量
     */
    public Integer statTxqlzms(String qlr, String tdzh, String djh,
                               String zx, String dwdm) {
        // Same guards, run against "statTxqlzms"; the result is null if the statement yields no
        // value.
        HashMap<String, String> map = new HashMap<String, String>();
        if (qlr != null && !"".equals(qlr)) {
            map.put("qlr", "%" + qlr + "%");
        }
        if (tdzh != null && !"".equals(tdzh)) {
            map.put("tdzh", "%" + tdzh + "%");
        }
        if (djh != null && !"".equals(djh)) {
            map.put("djh", "%" + djh + "%");
        }
        if (zx != null && !"".equals(zx)) {
            map.put("zx", "1");
        }
        if (dwdm != null && !"".equals(dwdm)) {
            map.put("dwdm", dwdm + "%");
        }

        Integer result = (Integer) getSqlMapClientTemplate().queryForObject(
                "statTxqlzms", map);
        return result;
    }
}
