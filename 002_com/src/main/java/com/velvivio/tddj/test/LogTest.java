/*
 * Runnable check of log4j: sets the "LogTest" logger to DEBUG and emits one message each at debug,
 * info and error level.
 */
package com.velvivio.tddj.test;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LogTest {
	public static void main(String[] args) {
		Logger logger = Logger.getLogger("LogTest");
		logger.setLevel(Level.DEBUG);
		logger.debug("log.debug");
		logger.info("log.info");
		logger.error("log.error");
	}
	
	class Parent {
		
	}
	class Other {
		
	}
	class Child extends Parent{
		
	}
}
