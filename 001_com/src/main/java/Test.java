/*
 * Builds a map of string fields, serializes it to JSON with fastjson, and sends that string as the
 * only argument of the getTddj_BdcRelation operation on a SOAP service. The WSDL URL comes from
 * the first command-line argument, or a localhost default when none is given. CXF generates a
 * dynamic client from the WSDL. The operation name is first qualified with the service namespace,
 * and if the binding has no operation under that name, the binding's operations are searched by
 * local name. The first returned value is printed.
 */
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.endpoint.Endpoint;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;
import org.apache.cxf.service.model.BindingInfo;
import org.apache.cxf.service.model.BindingOperationInfo;

public class Test {
	public static void main(String[] args) {
		HashMap<String,String> hashMap=new HashMap<String,String>();
		// An empty value is still put into the map, so the key appears in the JSON with an empty
		// string rather than being left out.
		hashMap.put("tddjproid", "");        
		hashMap.put("bdcproid", "12345");        
		hashMap.put("bdcfzrq", "2016-04-03");    
		hashMap.put("zl", "ces");                
		hashMap.put("bdcdyh", "320583100003GB00016W00000000");   
		hashMap.put("djh", "320583100003GB00016");            
		hashMap.put("qlr", "测试");            
		hashMap.put("ywr", "ces");             
		hashMap.put("zslx", "JU");             
		hashMap.put("bdcbdcqzh", "苏(2016)昆山市不动产权第0000411号");  
		String jsonObject=JSONObject.toJSONString(hashMap);

		String msg="";String urlName = args.length > 0 ? args[0] : "http://localhost:8080/tddj_jd/services/BdcService?wsdl";
		try {
			// create service factory
			JaxWsDynamicClientFactory factory = JaxWsDynamicClientFactory
					.newInstance();
			// create client
			Client client = factory.createClient(urlName);

			Endpoint endpoint = client.getEndpoint();

			QName name = new QName(endpoint.getService().getName()
					.getNamespaceURI(), "getTddj_BdcRelation");
			// check whether the method name in the WSDL is not the same
			BindingInfo bindingInfo = endpoint.getEndpointInfo().getBinding();
			// The operation's namespace can differ from the service's, so this lookup can miss.
			// Matching on the local part alone then finds it; if nothing matches, the original
			// name is kept and the invoke call fails.
			if (bindingInfo.getOperation(name) == null) {
				String currMethodName = "getTddj_BdcRelation";
				for (Iterator bindOpIt = bindingInfo.getOperations()
						.iterator(); bindOpIt.hasNext();) {
					BindingOperationInfo bindop = (BindingOperationInfo) bindOpIt
							.next();
					if (currMethodName.equals(bindop.getName().getLocalPart())) {
						name = bindop.getName();
						break;
					}
				}
			}
			// invoke the service
			Object[] objects = client.invoke(name,jsonObject);
			// The first element of the result array is taken as the reply.
			if (objects != null && objects.length > 0) {
				msg = objects[0].toString();
				System.out.println(msg);
			} else {
				msg="100";
			}
		} catch (Exception e) {
			// A failure in any step, including fetching the WSDL or invoking the operation, is
			// only printed, and main returns normally.
			e.printStackTrace();
		}
	}
}
