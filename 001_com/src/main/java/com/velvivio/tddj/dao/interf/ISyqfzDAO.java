/*
 * Two raw-typed queries, each taking an untyped HashMap and returning a raw List.
 */
package com.velvivio.tddj.dao.interf;

import java.util.HashMap;
import java.util.List;

public interface ISyqfzDAO {

	public List statSyqmj(HashMap hashMap);

	public List selectXqz(HashMap hashMap);

}
