/*
 * Stand-in for the platform's com.gtis.util.DataSourceManager (proprietary, served by no
 * registry): hands out the data sources the platform knows by name. Here they are the DataSource
 * beans of the Spring context (egov, globalDataSource, tddj, gis, ...).
 */
package com.gtis.util;

import com.gtis.spring.Container;

import javax.sql.DataSource;

public class DataSourceManager {

    public static DataSource getDataSource(String name) {
        return (DataSource) Container.getBean(name);
    }
}
