/*
 * JAX-WS contract with a single operation that takes and returns a string.
 */
package cn.syvatec.exchange.cxf.services;

import javax.jws.WebService;

@WebService
public interface HelloWorld {
    String sayHi(String name);
}
