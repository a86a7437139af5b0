package com.velvivio.tddj.services.interf;

/**
 * 数据导入
 */
public interface IDataImportService{

	/**
	 * 数据导入
	 * @param exchangePkgPath MYP文件的路径
	 * @return
	 */
	public String importData(String exchangePkgPath, String projectId, String taskId, boolean needImportSyr) throws Exception;
}
