/*
 * Loads the application form for the "proid" request parameter and folds its right-nature text
 * into two broader categories (state-owned or collective land-use right) before branching on that
 * category and the application type; execute returns null, so no Struts result is rendered.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.vo.SQB;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class TDZSAction extends ActionSupport {

	private static final long serialVersionUID = 3469929258249675541L;

	public String execute() throws Exception {
		
        HttpServletRequest request = ServletActionContext.getRequest();
        ServletActionContext.getResponse();
        // A missing "proid" becomes an empty string, which is still passed to getSQB.
        String projectId = "";
        if (request.getParameter("proid") != null) {
        	projectId = request.getParameter("proid");
        }
		
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);
		// Both values are compared with equals, so the loaded form and its two fields must be
		// non-null.
		String qsxz = sqb.getQsxz();
		String sqlx = sqb.getSqlx();
		// Construction-land and farmland use rights, plus homestead rights on the collective side,
		// are mapped to one category each so the checks below compare against a single string.
		if(qsxz.equals("国有建设用地使用权") || qsxz.equals("国有农用地使用权")){
			qsxz="国有土地使用权";
		}else if(qsxz.equals("集体建设用地使用权") || qsxz.equals("集体农用地使用权") || qsxz.equals("宅基地使用权")){
			qsxz="集体土地使用权";
		}
		if(qsxz.equals("国有土地使用权")){
			if(sqlx.equals("土地抵押权变更登记")||sqlx.equals("地役权变更登记")||sqlx.equals("土地使用权抵押权初始登记")||sqlx.equals("土地使用权租赁权初始登记")||sqlx.equals("土地使用权地役权初始登记")||sqlx.equals("他项权利证明书遗失补发登记")){
				
			}else if(sqlx.equals("土地租赁权变更登记")){
				
			}
		}else if(qsxz.equals("集体土地使用权")){
			if(sqlx.equals("土地抵押权变更登记")||sqlx.equals("地役权变更登记")||sqlx.equals("土地使用权抵押权初始登记")||sqlx.equals("土地使用权租赁权初始登记")||sqlx.equals("土地使用权地役权初始登记")||sqlx.equals("他项权利证明书遗失补发登记")){
				
			}else if(sqlx.equals("土地租赁权变更登记")){
				
			}
		}else if(qsxz.equals("集体土地所有权")){
			
		}
        return null;
    }
	
}
