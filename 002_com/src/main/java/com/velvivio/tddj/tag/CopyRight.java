/*
 * JSP custom tag that writes a yellow one-cell table holding a fixed notice and the userName
 * attribute into the page output, then skips any tag body.
 */
package com.velvivio.tddj.tag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class CopyRight extends TagSupport {

	private static final long serialVersionUID = 1L;
	private String userName;
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public int doStartTag() {
		try {
			JspWriter out = pageContext.getOut();
			out.print("<table border=1><td bgcolor=yellow>");
			out.print("<b>http://space.example/owner  (c)2004<b><br>");
			out.print(userName);
			out.print("</td></table>");
		} catch (Exception ex) {
			// Write failures are logged to the servlet context, not thrown, so the page keeps
			// rendering with possibly partial markup.
			pageContext.getServletContext().log("Unable to write the copyright notice", ex);

		}
		return SKIP_BODY;
	}

	@Override
	public int doEndTag() throws JspException {
		return super.doEndTag();
	}
}
