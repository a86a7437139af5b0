package com.velvivio.tddj.services.interf;

/**
 * 权籍档案采集
 */
public interface IArchivesPostService {

	/**
	 * 导出权籍信息导出和验收推送
	 * @param jsonObject
	 * @return
	 */
	public String ArchivesPost(String jsonObject);
}
