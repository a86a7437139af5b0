package com.velvivio.tddj.servlet;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.vo.GY;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.Tddj_BdcRelation;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.json.JSONException;
import org.apache.struts2.json.JSONUtil;

/**
 * 获取土地证号
 */
public class GetGyTdzh extends HttpServlet
{

	/**
	 * Constructor of the object.
	 */
	public GetGyTdzh()
	{
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
	public void destroy()
	{
		super.destroy();
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		String tdzh = request.getParameter("tdzh");
		if (tdzh != null)
		{
			tdzh = URLDecoder.decode(tdzh, "UTF-8");
		}
		String tdzhLst = "";
		String bdcqzhList = "";
		String gylx = "";
		Double ftmj = 0.0;
		String bz = "";
		String tdzl = "";
		String qlr = "";
		// 用来存储返回的值
		Map<String, Object> returnValueMap = new HashMap<String, Object>();
		if ((tdzh != null) && (!tdzh.equals("")))
		{
			IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
			IGyService gyService = (IGyService) Container.getBean("gyService");
			List<GYTDSYZ> list = gytdsyzService.getGyGytdsyz(tdzh);

			int size = list.size();
			if (size > 0)
			{
				// The sharing type comes from the GY found by the first record's bz. If no GY
				// matches, the lists, qlr and bz stay empty and ftmj stays 0.0.
				List<GY> listGy = gyService.getGYList(list.get(0).getBz());
				if ((listGy != null) && (listGy.size() > 0))
				{
					gylx = listGy.get(0).getGylx();
					// 确定为共有情况，则需要累加
					GYTDSYZ gytdsyz = new GYTDSYZ();
					for (int i = 0; i < size; i++)
					{
						gytdsyz = list.get(i);
						bz = gytdsyz.getBz();
						tdzl = gytdsyz.getZl();

						// 获取土地证号列表
						if (i == 0)
						{
							tdzhLst = gytdsyz.getTdzh();
							qlr = gytdsyz.getQlr();
						} else
						{
							// Each later record is prepended, so records A, B, C give "C,B,A". qlr
							// follows the same order.
							tdzhLst = gytdsyz.getTdzh() + "," + tdzhLst;
							qlr = gytdsyz.getQlr() + "," + qlr;
						}
						// 获取分摊面积之和
						if (gylx.equals("afgy"))
						{
							if (gytdsyz.getFtmj() != null)
							{
								ftmj = ftmj + gytdsyz.getFtmj();
							}
						} else
						{
							ftmj = gytdsyz.getFtmj();
						}
					}
				}
				// 根据共有宗地绑定的标识号关联不动产权证号
				if (StringUtils.isNotBlank(bz))
				{
					IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");

					HashMap map = new HashMap();
					map.put("tddjProid", bz);

					// Every land certificate number is looked up with the same tddjProid. Only the
					// first relation's number is prepended, with a trailing comma. A number with
					// no relation adds nothing, so positions need not match tdzhList.
					for (String tdzhVo : tdzhLst.split(","))
					{
						map.put("tddjTdzh", tdzhVo);
						List<Tddj_BdcRelation> tddj_bdcRelationList = bdcDAO.getTddjBdcRelation(map);
						if ((null != tddj_bdcRelationList) && (!tddj_bdcRelationList.isEmpty()))
						{
							bdcqzhList = tddj_bdcRelationList.get(0).getBdcBdcqzh() + "," + bdcqzhList;
						}
					}
					if (StringUtils.isNotBlank(bdcqzhList))
					{
						// This drops the trailing comma, e.g. "Y,X," becomes "Y,X".
						bdcqzhList = bdcqzhList.substring(0, bdcqzhList.length() - 1);
					}
				}
				// 将查询的数据放到Map中
				returnValueMap.put("tdzhList", tdzhLst);
				returnValueMap.put("ftmj", ftmj);
				returnValueMap.put("bdcqzhList", bdcqzhList);
				returnValueMap.put("tdzl", tdzl);
				returnValueMap.put("qlr", qlr);
			}
		}
		// When tdzh is blank or no records match, the empty map is serialised.
		response.setContentType("text/xml;charset=GBK");
		try
		{
			response.getOutputStream().write(JSONUtil.serialize(returnValueMap).getBytes("GBK"));
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		response.getOutputStream().flush();
		response.getOutputStream().close();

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
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		// POST is handled exactly like GET.
		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException
	{
	}

}
