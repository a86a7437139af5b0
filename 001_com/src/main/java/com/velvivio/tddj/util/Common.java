package com.velvivio.tddj.util;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.ZGZHDAO;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.ZGZH;

import java.io.InputStream;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Lists for the query pages, the default data of commercial housing certificates and the
 * qualification numbers (资格证号) of users.
 */
public class Common {

	/**
	 * 商品房默认数据XML文件（classpath下）
	 */
	public static final String GYTDSYZ_XML = "conf/tddj/gytdsyz.xml";

	/**
	 * All registration types of the projects.
	 */
	public List getAllDjlx() {
		IProjectService projectService = (IProjectService) Container.getBean("projectService");
		return projectService.getAllDjlx();
	}

	/**
	 * The default data of a commercial housing certificate, read from conf/tddj/gytdsyz.xml on
	 * the class path (elements zl, djh, th, yt, qdjg, syqlx, zzrq, syqmj, dymj, ftmj, fzrq under
	 * the root gytdsyz; EdtTDZFGZAction writes the last saved values back). Missing elements and
	 * areas that are no number stay unset.
	 */
	public GYTDSYZ getGytdsyzByXML() {
		GYTDSYZ gytdsyz = new GYTDSYZ();
		InputStream in = Common.class.getClassLoader().getResourceAsStream(GYTDSYZ_XML);
		if (in == null) {
			return gytdsyz;
		}
		try {
			Document document = new SAXReader().read(in);
			Element root = document.getRootElement();
			gytdsyz.setZl(text(root, "zl"));
			gytdsyz.setDjh(text(root, "djh"));
			gytdsyz.setTh(text(root, "th"));
			gytdsyz.setYt(text(root, "yt"));
			gytdsyz.setQdjg(text(root, "qdjg"));
			gytdsyz.setSyqlx(text(root, "syqlx"));
			gytdsyz.setZzrq(text(root, "zzrq"));
			gytdsyz.setSyqmj(number(root, "syqmj"));
			gytdsyz.setDymj(number(root, "dymj"));
			gytdsyz.setFtmj(number(root, "ftmj"));
			gytdsyz.setFzrq(text(root, "fzrq"));
		} catch (DocumentException e) {
			throw new IllegalStateException("cannot read " + GYTDSYZ_XML, e);
		} finally {
			try {
				in.close();
			} catch (java.io.IOException e) {
				// nothing left to read
			}
		}
		return gytdsyz;
	}

	private static String text(Element root, String name) {
		Element element = root.element(name);
		return element == null ? null : element.getTextTrim();
	}

	private static Double number(Element root, String name) {
		String value = text(root, name);
		if (StringUtils.isBlank(value)) {
			return null;
		}
		try {
			return Double.valueOf(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * The qualification numbers of all users, by user name.
	 */
	public List<ZGZH> getZGZHList() {
		return getZgzhDAO().getZGZHList();
	}

	public void deleteZGZH(String userName) {
		getZgzhDAO().deleteZGZH(userName);
	}

	/**
	 * Saves the qualification number of a user: replaces the user's number, or adds the user.
	 */
	public void editZGZH(ZGZH zgzh) {
		getZgzhDAO().saveZGZH(zgzh);
	}

	private ZGZHDAO getZgzhDAO() {
		return (ZGZHDAO) Container.getBean("zgzhDAO");
	}
}
