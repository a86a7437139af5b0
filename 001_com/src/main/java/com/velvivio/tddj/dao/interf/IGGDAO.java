/*
 * Declares GG delete, get, insert and update keyed by a ggid string, plus queryGG, whose criteria
 * map content is described on the method.
 */
package com.velvivio.tddj.dao.interf;

import com.velvivio.tddj.vo.GG;

import java.util.HashMap;
import java.util.List;

public interface IGGDAO {
public void deleteGG(String ggid);
	
	public GG getGG(String ggid);
	
	public void insertGG(GG gg);
	
	public void updateGG(GG gg);
	
	
	/**
	 * hm中包括id,djh,jfdh,ggfw,ytmc
	 * @param hm
	 * @return
	 */
	public List<GG> queryGG(HashMap<String, Object> hm);
}
