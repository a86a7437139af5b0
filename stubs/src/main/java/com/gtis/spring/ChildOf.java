/*
 * Stand-in for the platform's com.gtis.spring.ChildOf annotation (proprietary, served by no
 * registry). On the platform it named the parent bean definition a DAO inherits its settings from;
 * here the DAOs get their sqlMapClient from the Spring XML, so the annotation only carries the name.
 */
package com.gtis.spring;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ChildOf {

    /** Name of the parent bean definition. */
    String parent();
}
