/*
 * Looks up the fields that a process node of an application type requires and checks them against
 * a project's stored records. checkLimitField walks the configured rows and loads each named
 * table's record once through getRecord. It finds a matching no-argument getter by reflection and
 * adds one message line for each value that is null or blank. getLimitFieldString only joins the
 * configured field names. Rows with a blank field name, an unknown table, a missing record or no
 * matching getter are skipped and never reported.
 */
package com.velvivio.tddj.services;

import com.gtis.spring.Container;
import com.velvivio.tddj.dao.interf.ILimitFieldDAO;
import com.velvivio.tddj.services.interf.ILimitFieldService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.vo.LimitField;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Description:限制修改字段服务接口实现类
 * 限制修改字段表按申请类型（projecttype）和流程节点（nodeid）配置本节点必须填写的表（tablename）
 * 和字段（fieldname）；表名取申请表、审批表、收件单、项目（SQB、SPB、SJD、PROJECT，可带tbl_前缀）。
 */
public class LimitFieldService implements ILimitFieldService {

	ILimitFieldDAO limitFieldDAO;

	public ILimitFieldDAO getLimitFieldDAO() {
		return limitFieldDAO;
	}

	public void setLimitFieldDAO(ILimitFieldDAO limitFieldDAO) {
		this.limitFieldDAO = limitFieldDAO;
	}

	public List getLimitField(String projecttype, String nodeid) {
		return limitFieldDAO.getLimitField(projecttype, nodeid);
	}

	public List getLimitFieldByTable(String projecttype, String tablename, String nodeid) {
		return limitFieldDAO.getLimitFieldByTable(projecttype, tablename, nodeid);
	}

	/**
	 * 字段限制的字段名，以逗号分隔，没有限制时为空串。
	 */
	public String getLimitFieldString(String projecttype, String tablename, String nodeid) {
		List list = getLimitFieldByTable(projecttype, tablename, nodeid);
		StringBuffer sb = new StringBuffer();
		// Rows are joined in the order the DAO returns them, so rows for zl and djh give "zl,djh";
		// an empty list gives an empty string.
		for (int i = 0; i < list.size(); i++) {
			LimitField limitField = (LimitField) list.get(i);
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(limitField.getFieldname());
		}
		return sb.toString();
	}

	/**
	 * 校验项目在本节点必须填写的字段。全部填写时返回空串，否则返回未填写字段的提示，
	 * 每个字段一行：有限制内容（limitcontent）时为该内容，否则为“字段标题不能为空！”。
	 * @param projecttype 申请类型
	 * @param nodeid 流程节点
	 * @param projectId 项目id
	 */
	public String checkLimitField(String projecttype, String nodeid, String projectId) {
		List list = limitFieldDAO.getLimitField(projecttype, nodeid);
		// Each table's record is read once, however many of its fields are limited.
		HashMap<String, Object> records = new HashMap<String, Object>();
		StringBuffer msg = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			LimitField limitField = (LimitField) list.get(i);
			if (StringUtils.isBlank(limitField.getFieldname())) {
				continue;
			}
			String tablename = limitField.getTablename();
			// The test uses containsKey rather than a null check on get, so a table whose record
			// is null is still fetched only once; two SPB rows cost a single getSPB call.
			if (!records.containsKey(tablename)) {
				records.put(tablename, getRecord(tablename, projectId));
			}
			Object record = records.get(tablename);
			if (record == null) {
				continue;
			}
			Method getter = getGetter(record, limitField.getFieldname());
			// A field counts as filled when its getter returns a non-blank value; a getter that
			// throws is treated as returning null, so that field is reported as missing.
			if (getter == null || !isBlankValue(getValue(record, getter))) {
				continue;
			}
			if (msg.length() > 0) {
				msg.append("\n");
			}
			if (StringUtils.isNotBlank(limitField.getLimitcontent())) {
				msg.append(limitField.getLimitcontent());
			} else {
				// Without limitcontent the title falls back to the raw field name, so field zl
				// with no title gives "zl不能为空！"; lines are separated by one newline and there is
				// no trailing newline.
				String title = StringUtils.isNotBlank(limitField.getFieldtitle()) ? limitField
						.getFieldtitle() : limitField.getFieldname();
				msg.append(title + "不能为空！");
			}
		}
		return msg.toString();
	}

	/**
	 * 项目在该表中的记录，表名不认识时为null（不校验）。
	 */
	private Object getRecord(String tablename, String projectId) {
		if (StringUtils.isBlank(tablename)) {
			return null;
		}
		// Names match after trimming, upper-casing and dropping a TBL_ prefix, so " tbl_spb " and
		// "SPB" both load the approval form; each service is fetched from the container on every
		// call.
		String table = tablename.trim().toUpperCase();
		if (table.startsWith("TBL_")) {
			table = table.substring(4);
		}
		if (table.equals("SQB")) {
			ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
			return sqbService.getSQB(projectId);
		} else if (table.equals("SPB")) {
			ISPBService spbService = (ISPBService) Container.getBean("spbService");
			return spbService.getSPB(projectId);
		} else if (table.equals("SJD")) {
			ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
			return sjdService.getSJD(projectId);
		} else if (table.equals("PROJECT")) {
			IProjectService projectService = (IProjectService) Container.getBean("projectService");
			return projectService.getProject(projectId);
		}
		return null;
	}

	/**
	 * 字段名（不区分大小写）对应的属性读方法，记录没有该属性时为null（不校验）。
	 */
	private Method getGetter(Object record, String fieldname) {
		String getter = "get" + fieldname.trim();
		Method[] methods = record.getClass().getMethods();
		// Matching ignores case, so field ZL or zl both find getZl; the first match in getMethods
		// order wins, and methods that take parameters are passed over.
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equalsIgnoreCase(getter)
					&& methods[i].getParameterTypes().length == 0) {
				return methods[i];
			}
		}
		return null;
	}

	private Object getValue(Object record, Method getter) {
		try {
			return getter.invoke(record);
		} catch (Exception e) {
			return null;
		}
	}

	private boolean isBlankValue(Object value) {
		// The test goes through toString, so a number such as 0 counts as filled; only null or
		// whitespace-only text is blank.
		return value == null || StringUtils.isBlank(value.toString());
	}

}
