package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.services.interf.IProRelationService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.vo.ProRelation;
import com.velvivio.tddj.vo.Project;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  获取土地权利关系(土地证相关)
 *
 */
public class GetTDZRelation_XMLByProjectId extends HttpServlet {
	/**
	 * Servlet that answers with XML describing a land certificate's relation chain: the earliest
	 * node found, then every record derived from it.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Filled by getRelationList; doGet replaces it with a new list before each listing is built.
	 */
	private List<ProRelation> proRelationList;
	
	/**
	 * Destruction of the servlet. <br>
	 */
	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// 要查看的projectId
		String projectId = "";
		// 要查看的土地证号
		String tdzh = "";
		// 获取参数
		if (request.getParameter("projectId") != null) {
			projectId = request.getParameter("projectId");
		}
		if (request.getParameter("tdzh") != null) {
			// The parameter arrives decoded as ISO-8859-1; re-encoding to those bytes and decoding
			// them as GBK restores Chinese characters sent as GBK.
			tdzh = new String(request.getParameter("tdzh")
					.getBytes("ISO8859_1"), "GBK");
		}
		// 备份最初见的projectId
		String firstProjectId = projectId;
		// 关系服务
		IProRelationService proRelationService = (IProRelationService) Container
				.getBean("proRelationService");
		// 获取当前数据关系最初见的数据ProjectID
		do {
			// 获取当前ProjectID的上级信息
			ProRelation proRelation = proRelationService
					.getProRelation(projectId);
			// Walks up the chain. projectId moves to the parent, while firstProjectId keeps the
			// last id that had a relation record. With records C (parent B) and B (parent A) and
			// none for A, starting at C ends at B. If A has a record with an empty parent, it ends
			// at A.
			if (proRelation != null) {
				// 该ProjectID有上级关系，循环再次查询
				projectId = proRelation.getYprojectId();
				firstProjectId = proRelation.getProjectId();
			} else {
				// A missing record ends the walk. If the requested id has none, firstProjectId
				// stays the requested id, or "" when none was sent.
				projectId = "";
			}
		} while (projectId != null && !projectId.equals(""));
		// 获取最初见的节点信息
		ProRelation firstNode = proRelationService
				.getProRelation(firstProjectId);
		// 如果最初见的节点信息为空，则通过Project获取最初见的节点信息
		if (firstNode == null) {
			// 创建第一个节点
			firstNode = new ProRelation();
			// 获取工程服务
			IProjectService projectService = (IProjectService) Container
					.getBean("projectService");
			// 获取工程信息
			Project project = projectService.getProject(firstProjectId);
			// The project supplies djh, djlx and a name stored as qlr. tdzh is always taken from
			// the request, because no relation record exists to hold it.
			if (project != null) {
				// 设置工程相关信息
				firstNode.setProjectId(firstProjectId);
				firstNode.setDjh(project.getDjh());
				firstNode.setTdzh(tdzh);
				firstNode.setDjlx(project.getDjlx());
				firstNode.setQlr(project.getProjectName());
			} else {
				// 设置最基础的信息
				firstNode.setProjectId(firstProjectId);
				firstNode.setTdzh(tdzh);
			}
		}
		StringBuffer sb = new StringBuffer();
		// The declared GBK must match the content type and the byte encoding used when the
		// response is written.
		sb.append("<?xml version=\"1.0\" encoding=\"GBK\" ?>");
		sb.append("<Relation>");
		// 起始节点信息
		sb.append("<FirstNode projectId=\"");
		// Null and empty values both give an empty attribute. Every value written is escaped. The
		// same pattern repeats for each attribute below.
		if (firstNode.getProjectId()!=null&&!firstNode.getProjectId().equals("")) {
			sb.append(escapeXml(firstNode.getProjectId()));
		} else {
			sb.append("");
		}
		sb.append("\" djh=\"");
		if (firstNode.getDjh()!=null&&!firstNode.getDjh().equals("")) {
			sb.append(escapeXml(firstNode.getDjh()));
		} else {
			sb.append("");
		}
		sb.append("\" djlx=\"");
		if (firstNode.getDjlx()!=null&&!firstNode.getDjlx().equals("")) {
			sb.append(escapeXml(firstNode.getDjlx()));
		} else {
			sb.append("");
		}
		sb.append("\" tdzh=\"");
		if (firstNode.getTdzh()!=null&&!firstNode.getTdzh().equals("")) {
			sb.append(escapeXml(firstNode.getTdzh()));
		} else {
			sb.append("");
		}
		sb.append("\" qlr=\"");
		if (firstNode.getQlr()!=null&&!firstNode.getQlr().equals("")) {
			sb.append(escapeXml(firstNode.getQlr()));
		} else {
			sb.append("");
		}
		sb.append("\" fzrq=\"");
		if (firstNode.getFzrq()!=null&&!firstNode.getFzrq().equals("")) {
			sb.append(escapeXml(firstNode.getFzrq()));
		} else {
			sb.append("");
		}
		sb.append("\" yprojectId=\"");
		if (firstNode.getYprojectId()!=null&&!firstNode.getYprojectId().equals("")) {
			sb.append(escapeXml(firstNode.getYprojectId()));
		} else {
			sb.append("");
		}
		sb.append("\" ytdzh=\"");
		if (firstNode.getYtdzh()!=null&&!firstNode.getYtdzh().equals("")) {
			sb.append(escapeXml(firstNode.getYtdzh()));
		} else {
			sb.append("");
		}
		sb.append("\" yqlr=\"");
		if (firstNode.getYqlr()!=null&&!firstNode.getYqlr().equals("")) {
			sb.append(escapeXml(firstNode.getYqlr()));
		} else {
			sb.append("");
		}
		sb.append("\" />");
		// 获取由起始节点衍生的所有节点信息
		// 查询条件
		ProRelation proRelation = new ProRelation();
		// 设置查询条件为起始节点
		proRelation.setYprojectId(firstProjectId);
		// 获取起始节点可以衍生的所有信息
		List<ProRelation> tdzProRelationList = proRelationService
				.getTDZProRelation(proRelation);
		// 衍生数据关系列表
		List<ProRelation> proRelationList;
		synchronized (this) {
			this.proRelationList = new ArrayList<ProRelation>();
			// 获取衍生列表
			getRelationList(tdzProRelationList);
			proRelationList = this.proRelationList;
		}
		// The order is depth-first: each record comes before its own descendants, as built by
		// getRelationList.
		for (int i = 0; i < proRelationList.size(); i++) {
			// 衍生数据节点
			sb.append("<node projectId=\"");
			if (proRelationList.get(i).getProjectId()!=null&&!proRelationList.get(i).getProjectId().equals("")) {
				sb.append(escapeXml(proRelationList.get(i).getProjectId()));
			} else {
				sb.append("");
			}
			sb.append("\" djh=\"");
			if (proRelationList.get(i).getDjh()!=null&&!proRelationList.get(i).getDjh().equals("")) {
				sb.append(escapeXml(proRelationList.get(i).getDjh()));
			} else {
				sb.append("");
			}
			sb.append("\" djlx=\"");
			if (proRelationList.get(i).getDjlx()!=null&&!proRelationList.get(i).getDjlx().equals("")) {
				sb.append(escapeXml(proRelationList.get(i).getDjlx()));
			} else {
				sb.append("");
			}
			sb.append("\" tdzh=\"");
			if (proRelationList.get(i).getTdzh()!=null&&!proRelationList.get(i).getTdzh().equals("")) {
				sb.append(escapeXml(proRelationList.get(i).getTdzh()));
			} else {
				sb.append("");
			}
			sb.append("\" qlr=\"");
			if (proRelationList.get(i).getQlr()!=null&&!proRelationList.get(i).getQlr().equals("")) {
				sb.append(escapeXml(proRelationList.get(i).getQlr()));
			} else {
				sb.append("");
			}
			sb.append("\" fzrq=\"");
			if (proRelationList.get(i).getFzrq()!=null&&!proRelationList.get(i).getFzrq().equals("")) {
				sb.append(escapeXml(proRelationList.get(i).getFzrq()));
			} else {
				sb.append("");
			}
			sb.append("\" yprojectId=\"");
			if (proRelationList.get(i).getYprojectId()!=null&&!proRelationList.get(i).getYprojectId().equals("")) {
				sb.append(escapeXml(proRelationList.get(i).getYprojectId()));
			} else {
				sb.append("");
			}
			sb.append("\" ytdzh=\"");
			if (proRelationList.get(i).getYtdzh()!=null&&!proRelationList.get(i).getYtdzh().equals("")) {
				sb.append(escapeXml(proRelationList.get(i).getYtdzh()));
			} else {
				sb.append("");
			}
			sb.append("\" yqlr=\"");
			if (proRelationList.get(i).getYqlr()!=null&&!proRelationList.get(i).getYqlr().equals("")) {
				sb.append(escapeXml(proRelationList.get(i).getYqlr()));
			} else {
				sb.append("");
			}
			sb.append("\" />");
		}
		sb.append("</Relation>");
		// The charset here, the XML declaration and getBytes must all name GBK, or Chinese text is
		// garbled.
		response.setContentType("text/xml;charset=GBK");
		response.getOutputStream().write(sb.toString().getBytes("GBK"));
		response.getOutputStream().flush();
		response.getOutputStream().close();
	}

	// 转义XML属性值中的特殊字符
	private static String escapeXml(String value) {
		// "&" must be replaced first. Otherwise the "&" in entities added afterwards would be
		// escaped again: "<" would become "&amp;lt;" instead of "&lt;".
		return value.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/**
	 * Appends each record in relationList to proRelationList, each followed by all records derived
	 * from it, recursively. The for loop raises j to relationList.size(), so the while body runs
	 * once per call; the depth comes from the recursion.
	 */
	private void getRelationList(List<ProRelation> relationList) {
		// 初始化需要查询的子数目
		int j = 0;
		// 查询的ProjectId
		String projectId = "";
		// 查询条件
		ProRelation proRelation = new ProRelation();
		// 关系服务
		IProRelationService proRelationService = (IProRelationService) Container
				.getBean("proRelationService");
		// 当前节点可以衍生的子项目数超过循环数目
		while (relationList.size() > j) {
			for (int i = 0; i < relationList.size(); i++) {
				j++;
				// Added before recursing, so a parent always precedes its children in the output.
				proRelationList.add(relationList.get(i));
				// 获取起始节点的projectId
				projectId = relationList.get(i).getProjectId();
				// 设置查询条件为起始节点
				proRelation.setYprojectId(projectId);
				// 获取起始节点可以衍生的所有信息
				List<ProRelation> childRelationList = proRelationService
						.getTDZProRelation(proRelation);
				// The shared query object is safe to reuse because yprojectId is overwritten
				// before every lookup.
				getRelationList(childRelationList);
			}
		}
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// POST is handled exactly like GET.
		this.doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	@Override
	public void init() throws ServletException {
	}
}
