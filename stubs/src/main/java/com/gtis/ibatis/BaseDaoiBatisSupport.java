/*
 * Stand-in for the platform's com.gtis.ibatis.BaseDaoiBatisSupport (proprietary, served by no
 * registry): the base class of iBatis DAOs. Spring's SqlMapClientDaoSupport does the work; the DAO
 * beans get the sqlMapClient property.
 */
package com.gtis.ibatis;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class BaseDaoiBatisSupport extends SqlMapClientDaoSupport {
}
