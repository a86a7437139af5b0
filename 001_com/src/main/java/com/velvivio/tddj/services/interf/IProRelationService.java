/*
 * Declares reads and writes of ProRelation records, with insert and update overloads that take SPB
 * or FGZ values instead of a ProRelation.
 */
package com.velvivio.tddj.services.interf;

import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.ProRelation;
import com.velvivio.tddj.vo.SPB;

import java.util.List;

public interface IProRelationService {
    /**
     * A String argument binds here and a ProRelation argument binds to the next overload. A bare
     * null does not compile because both overloads match.
     */
    public ProRelation getProRelation(String djh);

    public ProRelation getProRelation(ProRelation proRelation);

    public void insertProjectRelation(ProRelation proRelation);

	//全托管新开发区同步关联
    public void insertProjectRelation(SPB spb);

	//全托管新开发区同步关联
	public void insertProjectRelation(FGZ fgz);


    /**
     * Deletion is keyed by proid, whereas the single lookup above is keyed by djh.
     */
    public void deleteProjectRelation(String proid);

    public void updateProjectRelation(ProRelation proRelation);

    public void updateProjectRelation(SPB spb);

    /**
     * 根据项目id或关联项目id获得关联流程的关系列表
     * @param proRelation ProRelation
     * @return List
     */
    public List<ProRelation> getTDZProRelation(ProRelation proRelation);
}
