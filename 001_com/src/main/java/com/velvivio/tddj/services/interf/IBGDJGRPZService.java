/*
 * Declares a single parameterless query that returns a list of BGDJGRPZ records.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.BGDJGRPZ;

import java.util.List;

public interface IBGDJGRPZService {
    
    public  List<BGDJGRPZ> queryBGDJGRPZ();
}
