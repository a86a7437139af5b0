/*
 * Turns the failed pre-exchange field checks returned by CheckTransformDao into one message, one
 * clause per failed field in DAO order; an empty string means every check passed.
 */
package cn.syvatec.exchange.cxf.services.impl;

import cn.syvatec.exchange.cxf.dao.CheckTransformDao;
import cn.syvatec.exchange.cxf.services.CheckTransformService;
import cn.syvatec.exchange.cxf.vo.CheckField;

import java.util.List;

public class CheckTransformServiceImpl implements CheckTransformService {

	/**
	 * Set through setCheckTransformDao.
	 */
	private CheckTransformDao checkTransformDao;

	/**
	 * 按项目类型、节点取出交换前要核对的字段，checkFieldResult只返回本项目中为空或在交换字典里找不到的
	 * 字段。The callers pass the project id as the third argument; it reaches the statement in the
	 * DAO's third place. 全部通过时返回空串，否则逐项列出。
	 */
	@Override
	public String checkTransformField(String projecttype, String nodeid, String projectId) {
		// The raw list's elements are cast to CheckField, and a null list would throw in the loop,
		// so the DAO must return a list of CheckField.
		List list = checkTransformDao.getCheckField(projecttype, nodeid, projectId);
		StringBuffer msg = new StringBuffer();
		for (Object o : list) {
			CheckField cf = (CheckField) o;
			// Example: field A with null and field B with "x" give "A不能为空；B“x”在交换字典中不存在；".
			if (cf.getFieldvalue() == null || cf.getFieldvalue().equals("")) {
				msg.append(cf.getFieldmc()).append("不能为空；");
			} else {
				msg.append(cf.getFieldmc()).append("“").append(cf.getFieldvalue())
						.append("”在交换字典中不存在；");
			}
		}
		return msg.toString();
	}

	public CheckTransformDao getCheckTransformDao() {
		return checkTransformDao;
	}

	public void setCheckTransformDao(CheckTransformDao checkTransformDao) {
		this.checkTransformDao = checkTransformDao;
	}

}
