/*
 * Declares one read operation, queryBGDJGRPZ, which takes no filter argument and returns BGDJGRPZ
 * records as a typed list.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.BGDJGRPZ;

import java.util.List;

public interface IBGDJGRPZDAO {

    List<BGDJGRPZ> queryBGDJGRPZ();
}
