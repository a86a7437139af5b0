package com.velvivio.tddj.servlet;

import com.gtis.util.DataSourceManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Streams the form_print blob of the form definition named by the modalName parameter as a file
 * download.
 */
public class GetPrintModalServlet extends HttpServlet {

	private static final long serialVersionUID = 7543753946201624416L;

	/**
	 * Constructor of the object.
	 */
	public GetPrintModalServlet() {
		super();
	}

	/**
	 * Destruction of the servlet. <br>
	 */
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
		String modalName=request.getParameter("modalName");
		String sqlstr = "select t.form_print from pf_form_definition t where t.form_definition_code=?";
		Connection conn = null;
		PreparedStatement upps = null;
		ResultSet uprs = null;
		InputStream in=null;
		// SQL errors are printed, not rethrown. Without a blob read, the response is a 404.
		try{
			conn = DataSourceManager.getDataSource("egov").getConnection();
			upps = conn.prepareStatement(sqlstr);
			upps.setString(1, modalName);
			uprs = upps.executeQuery();
			// If several rows match, the stream from the last row with a non-null blob is the one
			// sent.
			while (uprs.next()) {
				if(uprs.getBlob("form_print")!=null){
					Blob blob = uprs.getBlob("form_print");
					in = new ByteArrayInputStream(blob.getBytes(1, (int) blob.length()));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				if (uprs != null) {
					uprs.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				if (upps != null) {
					upps.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} 
		if (in == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType("application/fr3;charset=utf-8");
		// The download name is always test.fr3, whatever modalName was requested.
		response.addHeader("Content-Disposition", "attachment; filename=test.fr3"); 
		ServletOutputStream outputStream=response.getOutputStream();
		int len=0;
		// The blob is copied in 1024-byte chunks until read returns -1.
		byte[] bytes= new byte[1024];
		while((len=in.read(bytes))!=-1){
			outputStream.write(bytes,0,len);
		}
		in.close();
		outputStream.flush();
		outputStream.close();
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

		doGet(request, response);
	}

	/**
	 * Initialization of the servlet. <br>
	 * 
	 * @throws ServletException
	 *             if an error occurs
	 */
	public void init() throws ServletException {
	}

}
