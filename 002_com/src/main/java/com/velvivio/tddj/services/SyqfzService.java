/*
 * Sums the area figures that SyqfzDAO.statSyqmj returns for one xzqdm value. readSyqToSqb groups
 * the rows by the first two characters of DLDM into twelve BigDecimal totals and writes them onto
 * an SPB, while statZmj adds every row's ZMJ into one total. Both build the same single-key map
 * and go through this.statSyqmj, so they read the same rows.
 */
package com.velvivio.tddj.services;

import com.velvivio.tddj.dao.SyqfzDAO;
import com.velvivio.tddj.services.interf.ISyqfzService;
import com.velvivio.tddj.vo.SPB;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SyqfzService implements ISyqfzService {
    @Autowired
    SyqfzDAO syqfzDAO;
        
    @Override
    public List selectXqz(HashMap map) {
        return syqfzDAO.selectXqz(map);
    }
    
    @Override
    public List statSyqmj(HashMap map) {
        return syqfzDAO.statSyqmj(map);
    }
    
    @Override
    public void readSyqToSqb(SPB spb) {
        // Totals start at zero and stay BigDecimal while summing, so no binary rounding happens
        // until the final doubleValue.
        BigDecimal gd = new BigDecimal("0.0");
        BigDecimal yd = new BigDecimal("0.0");
        BigDecimal ld = new BigDecimal("0.0");
        BigDecimal cd = new BigDecimal("0.0");
        BigDecimal sfyd = new BigDecimal("0.0");
        BigDecimal gkyd = new BigDecimal("0.0");
        BigDecimal zzyd = new BigDecimal("0.0");
        BigDecimal ggyd = new BigDecimal("0.0");
        BigDecimal tsyd = new BigDecimal("0.0");
        BigDecimal jtyd = new BigDecimal("0.0");
        BigDecimal syyd = new BigDecimal("0.0");
        BigDecimal qtyd = new BigDecimal("0.0");
        BigDecimal temp = new BigDecimal("0.0");
        // The SPB's djh value serves as the xzqdm filter for the query.
        String xzqdm = spb.getDjh();
        HashMap map = new HashMap();
        map.put("xzqdm", xzqdm);
        List syqmjList = this.statSyqmj(map);
        String dldm = "";
        Iterator iter = syqmjList.iterator();
        while (iter.hasNext()) {
            HashMap mapSyqmjList = (HashMap)iter.next();
            // Only the first two characters of DLDM choose the total, so "0103" and "01" land in
            // the same one. A DLDM shorter than two characters throws
            // StringIndexOutOfBoundsException, and a missing one throws NullPointerException.
            dldm = ((String)mapSyqmjList.get("DLDM")).substring(0, 2);
            // ZMJ is read through toString, so any numeric row type parses. A null or non-numeric
            // ZMJ throws here, and unlike in statZmj nothing catches it.
            temp = new BigDecimal(mapSyqmjList.get("ZMJ").toString());
            if (dldm.equals("01")) {
                gd = gd.add(temp);
            } else if (dldm.equals("02")) {
                yd = yd.add(temp);
            } else if (dldm.equals("03")) {
                ld = ld.add(temp);
            } else if (dldm.equals("04")) {
                cd = cd.add(temp);
            } else if (dldm.equals("05")) {
                sfyd = sfyd.add(temp);
            } else if (dldm.equals("06")) {
                gkyd = gkyd.add(temp);
            } else if (dldm.equals("07")) {
                zzyd = zzyd.add(temp);
            } else if (dldm.equals("08")) {
                ggyd = ggyd.add(temp);
            } else if (dldm.equals("09")) {
                tsyd = tsyd.add(temp);
            } else if (dldm.equals("10")) {
                jtyd = jtyd.add(temp);
            } else if (dldm.equals("11")) {
                syyd = syyd.add(temp);
            } else if (dldm.equals("12") || dldm.equals("20")){
                qtyd = qtyd.add(temp);
            }
        }
        // Each total overwrites its SPB field even when it is zero, so earlier values on the SPB
        // are replaced, never added to.
        spb.setGd((double)gd.doubleValue());
        spb.setYd((double)yd.doubleValue());
        spb.setLd((double)ld.doubleValue());
        spb.setCd((double)cd.doubleValue());
        spb.setSfyd((double)sfyd.doubleValue());
        spb.setGkyd((double)gkyd.doubleValue());
        spb.setZzyd((double)zzyd.doubleValue());
        spb.setGgyd((double)ggyd.doubleValue());
        spb.setTsyd((double)tsyd.doubleValue());
        spb.setJtyd((double)jtyd.doubleValue());
        spb.setSyyd((double)syyd.doubleValue());
        spb.setQtyd((double)qtyd.doubleValue());
    }

    /**
     * Adds the ZMJ of every row for the xzqdm regardless of DLDM, so it also counts rows whose
     * prefix readSyqToSqb skips.
     */
    @Override
    public Double statZmj(String xzqdm) {
        HashMap map = new HashMap();
        map.put("xzqdm", xzqdm);
        List syqmjList = this.statSyqmj(map);
        BigDecimal tdzmj = new BigDecimal("0.0");
        BigDecimal temp = new BigDecimal("0.0");
        Iterator iter = syqmjList.iterator();
        while (iter.hasNext()) {
            HashMap mapSyqmjList = (HashMap)iter.next();
            // A row whose ZMJ is null or not a number prints a stack trace and is skipped. For
            // example, ZMJ values 1.5, null and 2 give 3.5.
            try {
                temp = new BigDecimal(mapSyqmjList.get("ZMJ").toString());
                tdzmj = tdzmj.add(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tdzmj.doubleValue();
    }
    
}
