/*
 * Loads one GG record by proid and copies its zxfy, zxtzs and xqlr text into the action for the
 * view. It also formats the record's date for display. When the record's content and all three
 * values are non-blank, it swaps the literal placeholder words in the content for those values and
 * saves the record through the injected service. Struts binds proid, and possibly the three text
 * fields, before execute runs.
 */
package com.velvivio.tddj.action2;

import com.velvivio.tddj.services.interf.IGGService;
import com.velvivio.tddj.vo.GG;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class GGAction extends ActionSupport {
    /**
     * Injected by Spring; execute uses it both to read the record and to write the replaced
     * content back.
     */
    @Autowired
    IGGService ysGGService;

    private String proid;
    private GG tblYsggVo;
    private String ggrq;		//公告日期（前台显示用）    
    private String msg;		//提示信息
    private String zxfy;
	private String zxtzs;
	private String xqlr;
    
	public String execute() throws Exception {
		if (StringUtils.isNotBlank(this.proid)){
			tblYsggVo = ysGGService.getGG(proid);
			if(tblYsggVo!=null){
				// The pattern gives a four-digit year and two-digit month and day, each followed
				// by its Chinese unit character.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
				// The field is overwritten only when the record's value is non-blank. Otherwise it
				// keeps any value bound from the request, and that value is what the check below
				// tests.
				if(StringUtils.isNotBlank(tblYsggVo.getZxfy())){
					zxfy=tblYsggVo.getZxfy();
				}
				if(StringUtils.isNotBlank(tblYsggVo.getZxtzs())){
					zxtzs=tblYsggVo.getZxtzs();
				}
				if(StringUtils.isNotBlank(tblYsggVo.getXqlr())){
					xqlr=tblYsggVo.getXqlr();
				}
				if(tblYsggVo.getGgrq()!=null){
					ggrq =sdf.format(tblYsggVo.getGgrq());
				}
				// All four must be non-blank, or nothing is replaced or saved. The change is
				// stored, so on a later call the placeholders are already gone and the content
				// comes back unchanged. For example, with zxfy "100", the text "fee zxfy" becomes
				// "fee 100".
				if(StringUtils.isNotBlank(tblYsggVo.getGgnr())&&StringUtils.isNotBlank(zxfy)&&StringUtils.isNotBlank(zxtzs)&&StringUtils.isNotBlank(xqlr)){
					tblYsggVo.setGgnr(tblYsggVo.getGgnr().replace("zxfy", zxfy));
					tblYsggVo.setGgnr(tblYsggVo.getGgnr().replace("zxtzs", zxtzs));
					tblYsggVo.setGgnr(tblYsggVo.getGgnr().replace("xqlr", xqlr));
					ysGGService.updateGG(tblYsggVo);
				}
			}
		}

		return SUCCESS;
	}

	public String getZxfy() {
		return zxfy;
	}

	public void setZxfy(String zxfy) {
		this.zxfy = zxfy;
	}

	public String getZxtzs() {
		return zxtzs;
	}

	public void setZxtzs(String zxtzs) {
		this.zxtzs = zxtzs;
	}

	public String getXqlr() {
		return xqlr;
	}

	public void setXqlr(String xqlr) {
		this.xqlr = xqlr;
	}

	public String getMsg() {
		return msg;
	}



	public void setMsg(String msg) {
		this.msg = msg;
	}



	public String getProid() {
		return proid;
	}

	public void setProid(String proid) {
		this.proid = proid;
	}

	public GG getTblYsggVo() {
		return tblYsggVo;
	}

	public void setTblYsggVo(GG tblYsggVo) {
		this.tblYsggVo = tblYsggVo;
	}

	public String getGgrq() {
		return ggrq;
	}

	public void setGgrq(String ggrq) {
		this.ggrq = ggrq;
	}
	
}
