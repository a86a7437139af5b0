/*
 * Links a registration project to a housing intake number (fcjjh) by looking it up in a shared
 * registry data source through IGdDataService. Struts binds projectId, fcjjh and tdzh from the
 * request, and each action method gets its services from Container by bean name and returns
 * Action.NONE, writing any result straight to the HTTP response. saveSjdToSqb stores the number on
 * the receipt form and fills the application form from the registry's rights, holder and unit
 * records. checkFcjjh validates the number and prints a status token, while getFCGL and
 * getTdzhByBdczh return holder, unit and land-certificate data. In getFCGL, tdzh is both an input
 * and an output.
 */
package com.velvivio.tddj.action2;

import com.gtis.spring.Container;
import com.gtis.web.model.QZ_CFDJ;
import com.gtis.web.model.QZ_DYAQ;
import com.gtis.web.model.QZ_FDCQ;
import com.gtis.web.model.QZ_H;
import com.gtis.web.model.QZ_JSYDSYQ;
import com.gtis.web.model.QZ_QLR;
import com.gtis.web.model.QZ_TDSYQ;
import com.gtis.web.model.QZ_YGDJ;
import com.gtis.web.model.QZ_YWXX;
import com.gtis.web.model.QZ_YYDJ;
import com.gtis.web.model.QZ_ZRZ;
import com.gtis.web.service.IGdDataService;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.services.interf.ICFService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.IProjectService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.CF;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.Tddj_BdcRelation;
import com.opensymphony.xwork2.Action;
import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;
import org.apache.struts2.json.JSONException;
import org.apache.struts2.json.JSONUtil;

/**
 * 类功能描述：不动产信息关联
 */

@SuppressWarnings("serial")
public class RelationSaveAction extends ActionSupport {
	
	/**
	 * Key for loading the receipt form, application form and project; checkFcjjh skips its
	 * project-specific checks when this is blank.
	 */
	private String projectId; // 项目ID
	
	private String taskid; // 任务ID
	
	/**
	 * saveSjdToSqb trims this before its blank check, so the request must supply it for that
	 * action.
	 */
	private String fcjjh;//房产接件号
	
	private String ytdzh; //原土地证号

	/**
	 * getFCGL reads this as the land certificate number. When it is blank, getFCGL may fill it
	 * from the relation table, and it URL-decodes the value before echoing it in the JSON reply.
	 */
	private String tdzh; //土地证号

	// -----------------------方法-----------------------//
	/**
	 * 功能描述：将收件单中的房产接件号赋值给申请表
	 * 
	 * @return String
	 */
	public String saveSjdToSqb() {
		// 取出收件单信息
		ISJDService sjdService = (ISJDService) Container
				.getBean("sjdService");
		// The receipt form is used below without a null check, so one must already exist for
		// projectId.
		SJD sjd = sjdService.getSJD(projectId);
		// 取出申请表数据
		ISQBService sqbService = (ISQBService) Container
				.getBean("sqbService");
		SQB sqb = sqbService.getSQB(projectId);
		IProjectService projectService = (IProjectService) Container
				.getBean("projectService");
		Project project = projectService.getProject(projectId);
		// djlx stays empty when there is no project, and then the seal branch at the end is
		// skipped.
		String djlx = "";
		if(project != null){
			djlx = project.getDjlx();
		}
		// The receipt form is updated before the application-form work, so the number is stored
		// even when no application form exists.
		sjd.setFcjjh(fcjjh.trim());
		sjdService.updateSJD(sjd);
		
		// 根据房产接件号从公共数据库取出相应登簿信息作为申请表的信息
		IGdDataService gdDataService = (IGdDataService) Container
				.getBean("gdDataService");		
		// With no application form, all form filling is skipped, but the seal branch below still
		// runs.
		if(sqb != null){
			if(StringUtils.isNotBlank(fcjjh)){
				HashMap paraMap = new HashMap();
				paraMap.put("fcjjh", fcjjh);
				// The first matching business record supplies ywh, which is the key for every
				// per-right and per-unit query that follows.
				List<QZ_YWXX> ywxxList = gdDataService.getQZYWXXInfo(paraMap);
				
				if(ywxxList != null && ywxxList.size() > 0){
					String ywh = ywxxList.get(0).getYwh();
					String qlbh = "";
					paraMap.clear();
					paraMap.put("ywh", ywh);
					List<QZ_DYAQ> dyaqList = gdDataService.getQZDYAQInfo(paraMap);
					List<QZ_JSYDSYQ> jsydsyqList = gdDataService.getQZJSYDSYQInfo(paraMap);
					List<QZ_TDSYQ> tdsyqList = gdDataService.getQZTDSYQInfo(paraMap);
					List<QZ_CFDJ> cfdjList = gdDataService.getQZCFDJInfo(paraMap);
					List<QZ_YGDJ> ygdjList = gdDataService.getQZYGDJInfo(paraMap);
					List<QZ_YYDJ> yydjList = gdDataService.getQZYYDJInfo(paraMap);
					List<QZ_FDCQ> fdcqList = gdDataService.getQZFDCQInfo(paraMap);
					List<QZ_FDCQ> fdcqList1 = gdDataService.getQZFDCQ1Info(paraMap);
					
					List<QZ_H> hList = gdDataService.selectQZHInfo(paraMap);
					List<QZ_ZRZ> zrzList = gdDataService.selectQZZRZInfo(paraMap);
					// qlbh ends up as the value from the last non-empty list in this order:
					// mortgage, construction land, land use, seal, advance notice, objection, then
					// the two property queries. For example, when both mortgage and property rows
					// exist, the property qlbh wins.
					if(dyaqList != null && dyaqList.size() > 0){
						qlbh = dyaqList.get(0).getQlbh(); 
					}
					if(jsydsyqList != null && jsydsyqList.size() > 0){
						qlbh = jsydsyqList.get(0).getQlbh(); 
					}
					if(tdsyqList != null && tdsyqList.size() > 0){
						qlbh = tdsyqList.get(0).getQlbh(); 
					}
					if(cfdjList != null && cfdjList.size() > 0){
						qlbh = cfdjList.get(0).getQlbh();
					}
					if(ygdjList != null && ygdjList.size() > 0){
						qlbh = ygdjList.get(0).getQlbh(); 
					}
					if(yydjList != null && yydjList.size() > 0){
						qlbh = yydjList.get(0).getQlbh();
					}
					if(fdcqList != null && fdcqList.size() > 0){
						// For initial registrations the property record also supplies the areas
						// and end date. The second property query runs later, so its values
						// overwrite these when both lists have rows.
						if(StringUtils.equals("初始登记", project.getDjlx())){
							sqb.setDymj(fdcqList.get(0).getDytdmj());
							sqb.setFtmj(fdcqList.get(0).getFttdmj());
							sqb.setZzrq(CommonUtil.formateDate((Date) fdcqList.get(0).getTdsyjssj()));
						}
						qlbh = fdcqList.get(0).getQlbh(); 
					}
					if(fdcqList1 != null && fdcqList1.size() > 0){
						if(StringUtils.equals("初始登记", project.getDjlx())){
							sqb.setDymj(fdcqList1.get(0).getDytdmj());
							sqb.setFtmj(fdcqList1.get(0).getFttdmj());
							sqb.setZzrq(CommonUtil.formateDate((Date) fdcqList1.get(0).getTdsyjssj()));
						}
						qlbh = fdcqList1.get(0).getQlbh(); 
					}
					// For these two mortgage registration types, the mortgage qlbh takes priority
					// again over any property qlbh chosen above.
					if(StringUtils.equals("他项登记（标准）", project.getDjlx()) || StringUtils.equals("抵押变更登记", project.getDjlx())){
						if(dyaqList != null && dyaqList.size() > 0){
							qlbh = dyaqList.get(0).getQlbh(); 
						}
					}				
					// The map is reused. The second put replaces qlrlb, so the first query returns
					// holders (1) and the second returns obligors (2) of the same right.
					paraMap.clear();
					paraMap.put("qlbh", qlbh);
					paraMap.put("qlrlb", "1");
					List<QZ_QLR> qlrList = gdDataService.getQZQLRInfo(paraMap);
					paraMap.put("qlrlb", "2");
					List<QZ_QLR> ywrList = gdDataService.getQZQLRInfo(paraMap);
					if(qlrList != null && qlrList.size() > 0){
						String qlrmc = "";
						String zjlx = "";
						String zjh = "";
						// Names are prepended, and a name is skipped when it already occurs
						// anywhere in the accumulated string. For example, A, B, A gives "B A".
						// The ID type is written as an empty string.
						for(QZ_QLR qlr:qlrList){
							if(-1 == qlrmc.indexOf(qlr.getQlrmc())){
								qlrmc = qlr.getQlrmc() + " " + qlrmc;
								zjh = qlr.getZjh() + " " + zjh;
							}
						}
						sqb.setRf1_dwmc(qlrmc.trim());
						sqb.setRf1_sfzmtype(zjlx.trim());
						sqb.setRf1_sfzmnum(zjh.trim());
					}
					// Every obligor is prepended without a duplicate check, so the names and IDs
					// come out in reverse query order.
					if(ywxxList != null && ywrList.size() > 0){
						String qlrmc = "";
						String zjlx = "";
						String zjh = "";
						for(int i=0; i<ywrList.size();i++){
							QZ_QLR ywr = ywrList.get(i);
							qlrmc = ywr.getQlrmc() + " " + qlrmc;
							zjh = ywr.getZjh() + " " + zjh;
						}
						sqb.setRf2_dwmc(qlrmc.trim());
						sqb.setRf2_sfzmtype(zjlx.trim());
						sqb.setRf2_sfzmnum(zjh.trim());
					}
					//他项登记：设置抵押金额、抵押期限、评估价格、附记和抵押方式
					if(project.getDjlx().indexOf("他项登记") > -1){
						paraMap.clear();
						paraMap.put("ywh", ywh);
						dyaqList = gdDataService.getQZDYAQInfo(paraMap);
						if(dyaqList != null && dyaqList.size() > 0){
                            QZ_DYAQ dyaq = dyaqList.get(0);
                            if (dyaq.getBdbzzqse() != null) {
                                // The amount is divided by 10000 via its string form. For example,
                                // 1500000 gives 150. Division by a power of ten always terminates,
                                // so BigDecimal needs no rounding mode here.
                                BigDecimal dyje = new BigDecimal(String.valueOf(dyaq.getBdbzzqse())).divide(
                                        new BigDecimal("10000"));
                                sqb.setDyje(dyje.toString());
                            }
                            if(dyaq.getZwlxqssj() != null){
								sqb.setDyksrq(CommonUtil.formateDate((Date) dyaq.getZwlxqssj()));
							}
                            if(dyaq.getZwlxjssj() != null){
								sqb.setCxqx(CommonUtil.formateDate((Date) dyaq.getZwlxjssj()));
							}							
							// A zero price leaves tdjg unchanged. Otherwise, for example, 2500000
							// is written as "250.0".
							if (dyaq.getPgjg() != 0d && dyaq.getPgjg() != 0) {
								double pgjg = dyaq.getPgjg() / 10000d;
								sqb.setTdjg(String.valueOf(pgjg));
							}
							// Only the text between the first and last "$" is kept, so "a$note$b"
							// gives "note". With fewer than two "$" the indexes are not in
							// ascending order and nothing is copied.
							if (StringUtils.isNotBlank(dyaq.getBz()) && dyaq.getBz().indexOf("$") < dyaq.getBz().lastIndexOf("$")) {
								String fcfj = dyaq.getBz().substring(dyaq.getBz().indexOf("$") + 1,
										dyaq.getBz().lastIndexOf("$"));
								if (StringUtils.isNotBlank(fcfj)) {
									sqb.setTxjs(fcfj);
								}
							}					
							// Code 1 maps to a general mortgage and 2 to a maximum-amount
							// mortgage. Any other code leaves txqllx untouched.
							if (StringUtils.isNotBlank(dyaq.getDyfs())) {
								if (StringUtils.equals("1", dyaq.getDyfs())) {
									sqb.setTxqllx("一般抵押");
								} else if (StringUtils.equals("2", dyaq.getDyfs())) {
									sqb.setTxqllx("最高额抵押");
								}
							}
						}
					}
					
					// The business remark "dz" selects the building record for the unit number;
					// anything else selects the household record. The project is also updated and
					// saved so it carries the same unit number.
					if("dz".equals(ywxxList.get(0).getBz())){
						if(zrzList != null && zrzList.size() > 0){
							QZ_ZRZ zrz = zrzList.get(0);
							sqb.setBdcdyh(zrz.getBdcdyh());
							project.setBdcdyh(zrz.getBdcdyh());
							projectService.updateProject(project);
						}
					} else {
						if(hList.size() > 0){
							QZ_H hVo = hList.get(0);
							sqb.setBdcdyh(hVo.getBdcdyh());
							project.setBdcdyh(hVo.getBdcdyh());
							projectService.updateProject(project);
							// Only initial registrations copy the land use from the household
							// record.
							if(StringUtils.equals("初始登记", project.getDjlx())){
								sqb.setYt(hVo.getTdyt());
							}	
						}
					}
				}
			}
			// Whenever an application form exists, the receipt form's phone number is copied to
			// it, whether or not registry data was found.
			sqb.setRf1_lxdh(sjd.getLxdh());
			sqbService.updateSQB(sqb);
		}
		
		// For seal and continued-seal projects, fcjjh is used directly as the business number. The
		// first registry seal record is then merged into the project's seal record.
		if ("查封".equals(djlx) || "续封".equals(djlx)) {
			ICFService cfService = (ICFService) Container.getBean("cfService");
			CF cf = cfService.getCFByProjectId(projectId);
			if(StringUtils.isNotBlank(fcjjh)){//直接查封方式
				HashMap paraMap = new HashMap();
				paraMap.put("ywh", fcjjh);
				List<QZ_CFDJ> qz_cfdjs = gdDataService.getQZCFDJInfo(paraMap);
				if(!qz_cfdjs.isEmpty()){
					QZ_CFDJ qz_cfdj = qz_cfdjs.get(0);
					cfService.updateCFByQzCF(cf, qz_cfdj);
				}
			}			
		}
		
		// No response body is written, so the caller only learns that the request completed.
		return Action.NONE;
	}
	
	/**
	 * 功能描述：验证房产接件号，只要能在公共库登簿表中找到即认为有效
	 */
	public String checkFcjjh() throws Exception {
		// djlx arrives URL-encoded as a request parameter and is used only by the
		// split-registration check at the end.
		HttpServletRequest request = ServletActionContext.getRequest();
		String djlx = request.getParameter("djlx");
		if(StringUtils.isNotBlank(djlx)){
			djlx = URLDecoder.decode(djlx,"utf-8");
		}
		if(StringUtils.isNotEmpty(fcjjh)){
			ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
			IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
			IProjectService projectService = (IProjectService) Container.getBean("projectService");
			HashMap paraMap = new HashMap();
			paraMap.put("fcjjh",fcjjh);
			// If a receipt form already carries this number for another project, or projectId is
			// blank, the reply is "used". The exception is the two mortgage types whose registry
			// business type contains a comma; those fall through to the checks below.
			List sjdList = sjdService.getSjdListForBatchPrint(paraMap); 
			if(sjdList.size()>0){
				if(StringUtils.isBlank(projectId)||!projectId.equals(((SJD)sjdList.get(0)).getProjectId())){				
					if(StringUtils.isNotBlank(projectId)){
						Project project = projectService.getProject(projectId);
						if(StringUtils.equals("他项登记（标准）", project.getDjlx()) || StringUtils.equals("抵押变更登记", project.getDjlx())){
							List<QZ_YWXX> ywxxList = gdDataService.getQZYWXXInfo(paraMap);
							if(CollectionUtils.isNotEmpty(ywxxList)){
								if(StringUtils.isNotBlank(ywxxList.get(0).getDjlx())&&-1!=ywxxList.get(0).getDjlx().indexOf(",")){
									System.out.println("合办允许多次使用房产接件号的业务");
								}else{
									ServletActionContext.getResponse().getWriter().print("used");
									return Action.NONE;
								}
							}else{
								ServletActionContext.getResponse().getWriter().print("nosuchfcjjh");
								return Action.NONE;
							}
								
						}else{
							ServletActionContext.getResponse().getWriter().print("used");
							return Action.NONE;
						}
					}else{
						ServletActionContext.getResponse().getWriter().print("used");
						return Action.NONE;
					}
				}
			}
			
			// Tokens written by the rest of this method are "nosuchfcjjh", "diffbdcdyh" and
			// "diffdjlx". The last two have no return after them, so both can be printed in one
			// reply.
			String qzBdcdyh = "";
			paraMap.clear();
			paraMap.put("fcjjh", fcjjh);
			List<QZ_YWXX> ywxxList = gdDataService.getQZYWXXInfo(paraMap);
			// The registry must hold a business record for the number, or the reply is
			// "nosuchfcjjh".
			if(!CollectionUtils.isNotEmpty(ywxxList)){
				ServletActionContext.getResponse().getWriter().print("nosuchfcjjh");
				return Action.NONE;
			}
			String ywh = ywxxList.get(0).getYwh();
			paraMap.clear();
			paraMap.put("ywh", ywh);
			List<QZ_H> hList = gdDataService.selectQZHInfo(paraMap);
			List<QZ_ZRZ> zrzList = gdDataService.selectQZZRZInfo(paraMap);
			
			// The remark "dz" requires building records, and any other remark requires household
			// records. This mirrors the unit source used by saveSjdToSqb.
			if(StringUtils.equals("dz", ywxxList.get(0).getBz()) && CollectionUtils.isEmpty(zrzList)){
				ServletActionContext.getResponse().getWriter().print("nosuchfcjjh");
				return Action.NONE;			
			} else if(!StringUtils.equals("dz", ywxxList.get(0).getBz()) && CollectionUtils.isEmpty(hList)){
				ServletActionContext.getResponse().getWriter().print("nosuchfcjjh");
				return Action.NONE;
			}
			
			if(StringUtils.isNotBlank(projectId)){
				Project project = projectService.getProject(projectId);
				// The unit-number comparison runs only when the project's unit number contains no
				// "W".
				if(project.getBdcdyh().indexOf("W") == -1){
					if(StringUtils.equals("dz", ywxxList.get(0).getBz()) && CollectionUtils.isNotEmpty(zrzList)){
						qzBdcdyh = zrzList.get(0).getBdcdyh();
					} else if(!StringUtils.equals("dz", ywxxList.get(0).getBz()) && CollectionUtils.isNotEmpty(hList)){
						qzBdcdyh = hList.get(0).getBdcdyh();
					}
					
					String projectBdcdyh = project.getBdcdyh();
					// The registry unit number, taken from the same source chosen above, must
					// equal the project's own, or "diffbdcdyh" is printed.
					if(!qzBdcdyh.equals(projectBdcdyh)){
						ServletActionContext.getResponse().getWriter().print("diffbdcdyh");				
					}
				}
			}
			
			// Split registrations re-query with fcjjh as ywh and djxl "130", and print "diffdjlx"
			// when no record matches.
			if(StringUtils.isNotBlank(djlx) && djlx.equals("分割登记")){
				paraMap.clear();
				paraMap.put("ywh", fcjjh);
				paraMap.put("djxl", "130");
				ywxxList = gdDataService.getQZYWXXInfo(paraMap);
				if(ywxxList==null||ywxxList.size()==0){
					ServletActionContext.getResponse().getWriter().print("diffdjlx");
				}
			}
		}
		return Action.NONE;
	}
	
	/**
	 * 功能描述：根据房产接件号读取相关数据
	 */
	public String getFCGL() {
		// Every value starts empty, so the JSON reply always carries all keys, even when nothing
		// is found.
		String qlrmc = "";
		String zl = "";	
		String bdcdyh = "";
		String ycqzh = "";
		String syqlx = "";
		String tdzl = "";
		String zzrq = "";
		String yt = "";
		String ftmj = "";
		String istdzhnull = "false";//土地证号是否为空
		String zslx="";//登记证明类型
		Double syqmj= 0d;
	
		if(StringUtils.isNotBlank(fcjjh)){	
			IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
			HashMap paraMap = new HashMap();
			paraMap.put("fcjjh", fcjjh);
			List<QZ_YWXX> ywxxList = gdDataService.getQZYWXXInfo(paraMap);
			if(ywxxList.size() > 0){
				String ywh = ywxxList.get(0).getYwh();
				String qlbh = "";
				paraMap.clear();
				paraMap.put("ywh", ywh);
				List<QZ_FDCQ> fdcqList = gdDataService.getQZFDCQInfo(paraMap);
				List<QZ_H> hList = gdDataService.selectQZHInfo(paraMap);
				
				if(fdcqList.size() > 0){
					qlbh = fdcqList.get(0).getQlbh();
					// The original certificate number is kept only when it contains 不动产权 or FG.
					// Otherwise the relation lookup below is skipped.
					if(StringUtils.isNotBlank(fdcqList.get(0).getYcqzh())&&(-1!=fdcqList.get(0).getYcqzh().indexOf("不动产权")||-1!=fdcqList.get(0).getYcqzh().indexOf("FG"))){
						ycqzh = fdcqList.get(0).getYcqzh();
					}
				}

				paraMap.clear();
				paraMap.put("qlbh", qlbh);
				paraMap.put("qlrlb", "1");
				List<QZ_QLR> qlrList = gdDataService.getQZQLRInfo(paraMap);
				if(qlrList.size() > 0){
					// Holder names are joined with commas and the trailing comma is cut, so A then
					// B gives "A,B".
					for(int i=0; i<qlrList.size();i++){
						QZ_QLR qlr = qlrList.get(i);
						qlrmc = qlrmc + qlr.getQlrmc() + ",";
					}
					qlrmc = qlrmc.substring(0,qlrmc.length() - 1);
				}
				
				if(hList.size() > 0){
					QZ_H hVo = hList.get(0);
					zl = hVo.getZl();	
					bdcdyh = hVo.getBdcdyh();			
				}

			}
		}
		// Each comma-separated original certificate number is looked up in the relation table.
		// Land certificate numbers are prepended but certificate types are appended, so "X,Y"
		// gives tdzh "TY,TX" and zslx "ZX,ZY".
		if(StringUtils.isBlank(tdzh)&&StringUtils.isNotBlank(ycqzh)){//土地证号为空,原不动产权证号不为空
			String tdzhTemp = "";//土地证号
			String zslxTemp = "";	
			String[] ycqzhTempArray = null;
			IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
			if(StringUtils.isNotBlank(ycqzh)){	
				 ycqzhTempArray = ycqzh.split(",");					
				if(ycqzhTempArray!=null&&ycqzhTempArray.length>0){
					for(int i=0;i<ycqzhTempArray.length;i++){
						HashMap map= new HashMap();
						map.put("bdczslx", ycqzhTempArray[i]);
						List<Tddj_BdcRelation> tddj_bdcRelationList = bdcDAO.getTddjBdcRelation(map);
						if(tddj_bdcRelationList!=null&&tddj_bdcRelationList.size()>0){
							Tddj_BdcRelation tddj_bdcRelation = tddj_bdcRelationList.get(0);
							if(StringUtils.isNotBlank(tddj_bdcRelation.getTddjTdzh())){
								tdzhTemp=tddj_bdcRelation.getTddjTdzh()+","+tdzhTemp;
								zslxTemp=zslxTemp+tddj_bdcRelation.getZslx()+",";
							}
						}
					}
				}
			}
			if(StringUtils.isNotBlank(tdzhTemp)){
				tdzh=tdzhTemp.substring(0,tdzhTemp.length()-1);
			}
			if(StringUtils.isNotBlank(zslxTemp)){
				zslx=zslxTemp.substring(0,zslxTemp.length()-1);
			}
			
		}
		
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container.getBean("gytdsyzService");
		IJttdsyzService jttdsyzService = (IJttdsyzService) Container.getBean("jttdsyzService");
		IFGZService fgzService = (IFGZService) Container.getBean("fgzService");
		ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container.getBean("txqlzmsService");
		
		// tdzh is decoded as a whole, and then its first element is decoded again. Only that first
		// certificate number is used for the lookup.
		if(StringUtils.isNotBlank(tdzh)){//土地证号不为空
			String tdzhTemp = "";//土地证号
			try {
				tdzh=URLDecoder.decode(tdzh, "UTF-8");//转码操作原始
				String[] tdzhTempList = tdzh.split(",");
				tdzhTemp = tdzhTempList[0];
				tdzhTemp=URLDecoder.decode(tdzhTemp, "utf-8");//转码操作						
				// The certificate kind is picked by the first marker found: 国用 or 集用 past position
				// 0, then 分割 or 他项 anywhere. With no marker, the defaults stay and istdzhnull
				// remains "false".
				if(tdzhTemp.indexOf("国用")>0){
					GYTDSYZ gytdsyz = new GYTDSYZ();
					gytdsyz.setTdzh(tdzhTemp);
					gytdsyz = gytdsyzService.getGYTDSYZ(gytdsyz);
					if(gytdsyz!=null){
						tdzl = gytdsyz.getZl();
						syqlx = gytdsyz.getSyqlx();
						zzrq = gytdsyz.getZzrq();
						yt = gytdsyz.getYt();
						ftmj = gytdsyz.getFtmj() == null ? null : gytdsyz.getFtmj().toString();	
						syqmj = gytdsyz.getSyqmj();
					}else{
						// A recognised kind with no matching record sets istdzhnull to "true" and
						// leaves the land fields empty.
						istdzhnull="true";
					}
				}else if(tdzhTemp.indexOf("集用")>0){
					JTTDSYZ jttdsyz = jttdsyzService.getJTTDSYZByTdzh(tdzhTemp);
					if(jttdsyz!=null){
						tdzl = jttdsyz.getZl();
						syqlx = jttdsyz.getSyqlx();		
						zzrq = jttdsyz.getZzrq();
						yt = jttdsyz.getYt();	
						ftmj = jttdsyz.getFtmj() == null ? null : jttdsyz.getFtmj().toString();
						syqmj = jttdsyz.getSyqmj();
					}else{
						istdzhnull="true";
					}
				}else if(tdzhTemp.indexOf("分割")>-1){					
					// Split certificates supply no syqmj. Other-rights certificates below supply
					// neither zzrq nor ftmj.
					FGZ fgz = fgzService.getFGZByFgzh(tdzhTemp);
					if(fgz!=null){
						tdzl = fgz.getZl();
						syqlx = fgz.getSyqlx();		
						zzrq = fgz.getZzrq();
						yt = fgz.getYt();	
						ftmj = fgz.getFtmj() == null ? null : fgz.getFtmj().toString();
					}else{
						istdzhnull="true";
					}
				}else if(tdzhTemp.indexOf("他项")>-1){					
					TXQLZMS txqlzms = txqlzmsService.getTXQLZMSByTdzh(tdzhTemp);
					if(txqlzms!=null){
						tdzl = txqlzms.getZl();
						syqlx = txqlzms.getSyqlx();		
						yt = txqlzms.getYt();
					}else{
						istdzhnull="true";
					}
				}
						
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}			
		}
		HttpServletResponse response =ServletActionContext.getResponse();
		Map map= new HashMap();
		map.put("zslx", zslx);
		map.put("qlrmc", qlrmc);
		map.put("zl", zl);
		map.put("bdcdyh", bdcdyh);
		map.put("ycqzh", ycqzh);
		map.put("tdzl", tdzl);
		map.put("syqlx", syqlx);
		map.put("zzrq", zzrq);
		map.put("yt", yt);
		// A null ftmj or syqmj is sent as an empty string, so the JSON keys keep a value.
		if(ftmj==null){
			map.put("ftmj","");
		}else{
			map.put("ftmj",ftmj);
		}
		if(syqmj==null){
			map.put("syqmj","");
		}else{
			map.put("syqmj",syqmj);
		}
		map.put("tdzh", tdzh);
		map.put("istdzhnull",istdzhnull);
		try {
			response.setCharacterEncoding("utf-8");
			// The map is serialized with the Struts JSON utility and written as UTF-8.
			response.getWriter().println(JSONUtil.serialize(map));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return Action.NONE;
	}
	
	/**
	 * 描述        ：根据房产接件号查询原不动产权证号关联的土地证号
	 */
	public String getTdzhByBdczh() {
		String tdzh = "";//国用证号
		HttpServletRequest request =ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		// This local value hides the field. It is taken from the request parameter and
		// URL-decoded, so the bound property plays no part here.
		String fcjjh = "";
		try {
			fcjjh = URLDecoder.decode(request.getParameter("fcjjh"), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		HashMap paraMap = new HashMap();
		// fcjjh is used directly as the business number here, whereas getFCGL first resolves ywh
		// through the business record.
		paraMap.put("ywh", fcjjh);
		IGdDataService gdDataService = (IGdDataService) Container.getBean("gdDataService");
		List<QZ_FDCQ> fdcqList = gdDataService.getQZFDCQInfo(paraMap);
		String ybdczh = "";
		if (fdcqList != null && fdcqList.size() > 0) {
			ybdczh = fdcqList.get(0).getYcqzh();
			if (StringUtils.isNotBlank(ybdczh)) {
				paraMap.clear();
				// The relation table is searched here with the key "bdcqzh" on the whole original
				// certificate string, not split by comma as in getFCGL.
				paraMap.put("bdcqzh", ybdczh);
				List<Tddj_BdcRelation> bdcLists = bdcDAO.getTddjBdcRelation(paraMap);
				if (null != bdcLists && !bdcLists.isEmpty()) {
					tdzh = bdcLists.get(0).getTddjTdzh();
				}
			}
		} 
		
		try {
			response.setCharacterEncoding("utf-8");
			// The reply is plain text: the first related land certificate number, or an empty body
			// when none is found.
			if(StringUtils.isNotBlank(tdzh)) {
				response.getWriter().write(tdzh);
			} else {
				response.getWriter().write("");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Action.NONE;
	}
	
	
	// -----------------------setter和getter-----------------------//
	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getTaskid() {
		return taskid;
	}

	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}

	public String getFcjjh() {
		return fcjjh;
	}

	public void setFcjjh(String fcjjh) {
		this.fcjjh = fcjjh;
	}
	
	public String getYtdzh() {
		return ytdzh;
	}

	public void setYtdzh(String ytdzh) {
		this.ytdzh = ytdzh;
	}

	public String getTdzh() {
		return tdzh;
	}

	public void setTdzh(String tdzh) {
		this.tdzh = tdzh;
	}
}
