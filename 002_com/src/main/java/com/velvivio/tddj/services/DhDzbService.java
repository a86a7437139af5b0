/*
 * Looks up old-to-new djh pairs through DHDZBDAO and turns them into SQL filter fragments for the
 * caller's later queries. putNewDjhToMap and putOldDjhToMap search the pair table with a wildcard
 * pattern on one side. They then build a bracketed OR of like conditions on tableName.djh,
 * covering every non-empty counterpart found plus the given value, and store it in the caller's
 * map. If anything throws, the error is printed and the map is returned without the new key.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.DHDZBDAO;
import com.velvivio.tddj.services.interf.IDHDZBService;
import com.velvivio.tddj.vo.DHDZB;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DhDzbService implements IDHDZBService {

    /**
     * Injected by type, and shared by all three lookup methods.
     */
    @Autowired
    DHDZBDAO dhdzbDAO;

    @Override
    public List getDjhDzb(HashMap<String, String> map) {
        return dhdzbDAO.getDJHDZB(map);
    }

    @Override
    public HashMap<String, Object> putNewDjhToMap(HashMap<String, Object> map, String oldDjh, String tableName) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        try {
            // A null or empty oldDjh skips the lookup entirely and leaves the map without a newDjh
            // key.
            if (oldDjh != null && !oldDjh.equals("")) {
                // Wraps the value in % wildcards, passed under the olddh key, so more than one
                // pair row can come back.
                map1.put("olddh", "%" + oldDjh + "%");
                List list = dhdzbDAO.getDJHDZB(map1);
                StringBuffer sb = new StringBuffer();
                if (list != null && list.size() > 0) {
                    String newDjh = "";
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DHDZB dhdzb = (DHDZB) list.get(i);
                        // A row with an empty newdh adds no condition. A null newdh throws
                        // NullPointerException, which the outer catch prints, leaving the map
                        // without newDjh.
                        if (!dhdzb.getNewdh().equals("")) {
                            newDjh = dhdzb.getNewdh();
                            // quotes are doubled because the fragment is spliced into SQL
                            sb.append(tableName + ".djh like '%" + newDjh.replace("'", "''") + "%' or ");
                        }
                    }
                }
                // Appended last and with no trailing "or", so the fragment stays well formed even
                // when no pair rows were found, for example (t.djh like '%A1%').
                sb.append(tableName + ".djh like '%" + oldDjh.replace("'", "''") + "%'");
                map.put("newDjh", "(" + sb.toString() + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public HashMap<String, Object> putOldDjhToMap(HashMap<String, Object> map, String newDjh, String tableName) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        try {
            if (newDjh != null && !newDjh.equals("")) {
                map1.put("newdh", "%" + newDjh + "%");
                List list = dhdzbDAO.getDJHDZB(map1);
                StringBuffer sb = new StringBuffer();
                if (list != null && list.size() > 0) {
                    String oldDjh = "";
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        DHDZB dhdzb = (DHDZB) list.get(i);
                        // A null olddh throws here and is caught below, so oldDjh is not put into
                        // the map.
                        if (!dhdzb.getOlddh().equals("")) {
                            oldDjh = dhdzb.getOlddh();
                            // quotes are doubled because the fragment is spliced into SQL
                            sb.append(tableName + ".djh like '%" + oldDjh.replace("'", "''") + "%' or ");
                        }
                    }
                }
                sb.append(tableName + ".djh like '%" + newDjh.replace("'", "''") + "%'");
                map.put("oldDjh", "(" + sb.toString() + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public String getNewDjhByOldDjh(String oldDjh) {
        // The result is "" for null or empty input and when the DAO throws, while a null from the
        // DAO is passed through.
        String newDjh = "";
        try {
            if (oldDjh != null && !oldDjh.equals("")) {
                newDjh = dhdzbDAO.getNewDjhByOldDjh(oldDjh);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDjh;
    }

}
