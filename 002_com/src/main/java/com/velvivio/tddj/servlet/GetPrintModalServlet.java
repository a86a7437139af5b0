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
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
		// modalName is the form_definition_code whose form_print blob is streamed back as a file.
		String modalName = request.getParameter("modalName");
		// modalName is bound as a parameter, so it is never spliced into the SQL text.
		String sqlstr = "select t.form_print from pf_form_definition t where t.form_definition_code=?";
		Connection conn = null;
		InputStream in = null;

		try {
			conn = DataSourceManager.getDataSource("globalDataSource").getConnection();
			

			PreparedStatement upps = conn.prepareStatement(sqlstr);
			upps.setString(1, modalName);
			ResultSet uprs = upps.executeQuery();
			// If several rows match, the last row with a non-null blob wins.
			while (uprs.next()) {
				if (uprs.getBlob("form_print")!=null){
					Blob blob = uprs.getBlob("form_print");
					in = new ByteArrayInputStream(blob.getBytes(1, (int) blob.length()));
				}
				
			}
			uprs.close();
			upps.close();


		} catch (SQLException e) {
			 
			throw new ServletException(e);
		} catch (Exception e) {
			 
			throw new ServletException(e);
		} finally { 
				try { 
					if (conn != null) {
						conn.close();
					}
				} catch(SQLException e) {
					e.printStackTrace();
				} 
		} 
		if (in == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		// The file is always sent as an attachment named test.fr3, whatever modalName was
		// requested.
		response.setContentType("application/fr3;charset=utf-8");
		response.addHeader("Content-Disposition", "attachment; filename="
				+ "test.fr3");
		OutputStream outStream = response.getOutputStream();
		// Copies the blob in 1024-byte chunks until read returns -1. A 3000-byte template takes
		// reads of 1024, 1024 and 952.
		int len = 0;
		byte b[] = new byte[1024];
		while ((len = in.read(b)) != -1) {
			outStream.write(b, 0, len);
		}
		in.close();

		outStream.flush();
		outStream.close();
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
	public void init() throws ServletException {
	}

}
