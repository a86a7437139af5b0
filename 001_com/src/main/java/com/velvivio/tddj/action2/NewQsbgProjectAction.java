/*
 * Runs a whole ownership-change registration (QSBGDJ) in one request, then resets the form for the
 * next entry. execute sets up the workflow and project through the NewProjectAction bean. It
 * builds an application form (SQB) from an earlier approval table (SPB), from the old certificate
 * or from the request alone. It then writes the SPB, co-owner rows, certificates, cards, project
 * relations and exchange tables, logs out the old certificate numbers and finishes the workflow.
 * Most services are looked up from Container by bean name; bhService and certiNumServerClient must
 * be set through their setters beforehand. The steps run in order because each one reads what an
 * earlier step stored.
 */
package com.velvivio.tddj.action2;

import cn.syvatec.exchange.cxf.services.CertiNumServer;
import cn.syvatec.exchange.cxf.services.ExchangeDataService;
import cn.syvatec.exchange.cxf.vo.ExchangeData;

import com.gtis.common.util.UUIDGenerator;
import com.gtis.plat.service.WorkFlowCoreService;
import com.gtis.spring.Container;
import com.gtis.web.model.QZ_FDCQ;
import com.gtis.web.model.QZ_QLR;
import com.gtis.web.model.QZ_ZD;
import com.gtis.web.service.IGdDataService;
import com.velvivio.tddj.dao.interf.IBdcDAO;
import com.velvivio.tddj.platform.TddjUtil;
import com.velvivio.tddj.services.interf.IBGDJGRPZService;
import com.velvivio.tddj.services.interf.IBHService;
import com.velvivio.tddj.services.interf.IDJKService;
import com.velvivio.tddj.services.interf.IDJKXBService;
import com.velvivio.tddj.services.interf.IFGZService;
import com.velvivio.tddj.services.interf.IGHKService;
import com.velvivio.tddj.services.interf.IGYQDJKService;
import com.velvivio.tddj.services.interf.IGyService;
import com.velvivio.tddj.services.interf.IGytdsyzService;
import com.velvivio.tddj.services.interf.IJttdsuzService;
import com.velvivio.tddj.services.interf.IJttdsyzService;
import com.velvivio.tddj.services.interf.IProRelationService;
import com.velvivio.tddj.services.interf.ISJDService;
import com.velvivio.tddj.services.interf.ISPBService;
import com.velvivio.tddj.services.interf.ISQBService;
import com.velvivio.tddj.services.interf.ITDZJSService;
import com.velvivio.tddj.services.interf.ITxqlzmsService;
import com.velvivio.tddj.services.interf.IZD_DJDCBService;
import com.velvivio.tddj.services.interf.IZSService;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.util.GdExchangeUtil;
import com.velvivio.tddj.util.PlatUtil;
import com.velvivio.tddj.vo.BGDJGRPZ;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GHK;
import com.velvivio.tddj.vo.GY;
import com.velvivio.tddj.vo.GYQDJK;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.NewProject;
import com.velvivio.tddj.vo.ProRelation;
import com.velvivio.tddj.vo.Project;
import com.velvivio.tddj.vo.SJD;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.SQB;
import com.velvivio.tddj.vo.TDZJS;
import com.velvivio.tddj.vo.TXQLZMS;
import com.velvivio.tddj.vo.Tddj_BdcRelation;
import com.velvivio.tddj.vo.ZS;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.ServletActionContext;

/**
 * Fields serve as request inputs and page outputs at once. execute fills and changes them during
 * one call and clears the main ones before it returns.
 */
public class NewQsbgProjectAction extends ActionSupport {
	/**
	 * Holds the submitted project. Its id is replaced by the workflow instance id before the
	 * workflow is created, and its main fields are emptied once execute completes.
	 */
	private Project project = new Project();
	private String userId; // 操作人id
	private String userName; // 操作人姓名
	private String userDwdm; // 操作人单位代码
	private String workflowIntanceId; // 流程id
	private IBHService bhService; // 编号Service
	private Integer bsm; // 数据库sjd标识码
	private String syqlx; // 所有权类型（如:出让、划拨、入股、租赁、授权经营）
	private String yt; // 用途
	private String th; // 图号
	private Double ftmj; // 分摊面积
	private String zzrq; // 转让日期
	/**
	 * Built in execute by splitting the project's certificate numbers. It splits on a half-width
	 * comma, or on a full-width one when no half-width comma is present, and the array always has
	 * at least one element.
	 */
	private String[] tdzhlist; // 土地证号列表
	private String jfh; // 接序号
	private String oldDjh; // 旧登记号
	private String iszx; // 当前房地产证注销状态
	private String isjgsb; // 是否是收并件
	private NewProject newProject = new NewProject(); // 新项目创建页面对象
	private CertiNumServer certiNumServerClient; // 登记簿编号接口
	/**
	 * Set to the saved SPB's project id near the end of execute and used as the key for the
	 * exchange-table calls.
	 */
	private String proid;
	private String jgyt; // 推送至电子监管的实际用途
	private String tddjTdzh; // 土地登记的土地证号
	/**
	 * When non-blank, execute looks up the house-rights holders by it and hands it to
	 * RelationSaveAction.
	 */
	private String fcjjh; // 附带房产接件号
	/**
	 * Filled by initSyqlxAndYt from configuration rows whose pzxx is SYQLX; when two rows share a
	 * key, the later one wins.
	 */
	private HashMap<String,String> syqlxMap;  //权利性质map
	/**
	 * Filled by initSyqlxAndYt from configuration rows whose pzxx is TDYT, with the same
	 * last-key-wins rule.
	 */
	private HashMap<String,String> ytMap;  //土地用途map
	/**
	 * Filled by initSyqlxAndYt1 with the values of SYQLX rows in query order; duplicates are kept.
	 */
	private List<String> syqlxList; //权利性质列表
	private List<String> ytList; //土地用途列表
	public String getFcjjh() {
	    return fcjjh;
	}
	
	public void setFcjjh(String fcjjh) {
	    this.fcjjh = fcjjh;
	}
	/**
	 * Logs under the name NewProjectAction, not under this class's name.
	 */
	static Log log = LogFactory.getLog("NewProjectAction");

	/**
	 * Returns success once all writes are done. Exceptions from the services propagate, except
	 * inside the old-SPB lookup loop, where each one is logged and skipped.
	 */
	public String execute() throws Exception {
		ServletActionContext.getRequest();
		userId = TddjUtil.getCurrentUserId();
		userName = TddjUtil.getCurrentUserName();
		userDwdm = TddjUtil.getCurrentUserDwdm();
		newProject.setDjlx("QSBGDJ");
		String zjhm="",zjzl="",txdz="",lxdh="",yb="";
        // This runs only when a house case number came in. It takes the first house-rights row for
        // that number, then that row's holders of category 1, and zjhm ends up holding the last
        // holder's id number.
        if (StringUtils.isNotBlank(fcjjh)) {
            IGdDataService gdDataService = (IGdDataService) Container
                .getBean("gdDataService");
            HashMap paraMap = new HashMap();
            paraMap.put("ywh", fcjjh);
            List<QZ_FDCQ> fdcqList = gdDataService.getQZFDCQInfo(paraMap);
            paraMap.clear();
            if (fdcqList != null && fdcqList.size() > 0){
                paraMap.put("qlbh", fdcqList.get(0).getYwh());
    	        paraMap.put("qlrlb", "1");
    	        List<QZ_QLR> qlrList = gdDataService.getQZQLRInfo(paraMap);
    	        if (qlrList != null && qlrList.size() > 0) {
    	            for (int i = 0; i < qlrList.size(); i++) {
    	                zjhm = qlrList.get(i).getZjh();
    	            }
    	        } 
             }
        }
		// 编号
		String bh = bhService.getSPBHBySqlx(project.getProjectId(), project
				.getSqlx(), project.getQsxz(), project.getDjlx());
		// The number is requested before project gets its workflow id, so getSPBHBySqlx sees
		// whatever project id was submitted. In numbers containing 国用, each 第 becomes 第z; all
		// other numbers are used as returned.
		if(bh.indexOf("国用")>-1){
			bh=bh.replaceAll("第", "第z");
		}
		else if(bh.indexOf("他项")>-1){
		}
		// 创建流程
		if (workflowIntanceId == null || workflowIntanceId.equals("")) {
			// A workflow id that came with the request is reused; only a missing or empty one gets
			// a fresh UUID.
			workflowIntanceId = UUIDGenerator.generate();
		}
		
		// The NewProjectAction bean is loaded with this request's id, project, user and bsm before
		// createProject and createSJD are called on it below.
		NewProjectAction newProjectAction = (NewProjectAction) Container.getBean("NewProjectAction");
		newProjectAction.setWorkflowIntanceId(workflowIntanceId);
		newProjectAction.setProject(project);
		newProjectAction.setUserId(userId);
		newProjectAction.setUserDwdm(userDwdm);
		newProjectAction.setBsm(bsm);
		newProjectAction.setUserName(userName);
		// The project id must equal the workflow id before createWfInstance hands project to
		// PlatUtil.
		project.setProjectId(workflowIntanceId);
		String taskId = createWfInstance();
		// An empty task id is only logged; execute carries on and passes it to createProject.
		if (taskId==null || taskId.equals("")) {
			log.error("taskId为空，请检查该流程首节点角色挂载等！");
		}
		// 是否是收并件
		String workflowName = project.getDjlx();
		// isjgsb keeps its previous value when djlx is blank.
		if (StringUtils.isNotBlank(workflowName)) {
			if (CommonUtil.isjgsb(workflowName)) {
				isjgsb = "true";
			} else {
				isjgsb = "false";
			}
		}		
		newProjectAction.createProject(taskId);
		// 创建收件单
		bsm = newProjectAction.createSJD(bh);
		// Falls back to tddjTdzh when the request sent no certificate number. The bsm returned by
		// createSJD above is what the SQB carries later.
		if(StringUtils.isBlank(project.getTdzh())){
			project.setTdzh(tddjTdzh);
		}
		// Example: "A,B" gives two numbers; "A，B" with only full-width commas also gives two; a
		// single number gives a one-element array.
		if (project.getTdzh().indexOf(",")>-1) {
			tdzhlist = project.getTdzh().split(",");
		} else {
			tdzhlist = project.getTdzh().split("，");
		}
		
		SPB oldSpb = new SPB();
		GYTDSYZ oldgy = new GYTDSYZ();
		ISPBService spbService = (ISPBService) Container
				.getBean("spbService");
		IGytdsyzService gytdsyzService = (IGytdsyzService) Container
				.getBean("gytdsyzService");
		if (tdzhlist != null && tdzhlist.length > 0) {
			SPB querySPB = new SPB();
			// 依次按土地证号查找原审批表，均未找到时再按证书备注中的项目号查找
			int i = 0;
			// Each pass tries tdzhlist[i], and a thrown lookup or a null result moves on to the
			// next number. The first record found ends the search. If its project id is non-empty
			// it is kept; otherwise the certificate of tdzhlist[0] is consulted, and the same
			// happens once every number has been tried. The certificate's bz is used as a project
			// id only when it is 16 or 32 characters long.
			while (true) {
				if (i < tdzhlist.length) {
					querySPB.setTdzh(tdzhlist[i]);
					try {
						oldSpb = spbService.getSPB(querySPB);
					} catch (Exception e) {
						log.error(e.getMessage());
						i++;
						continue;
					}
					if (oldSpb == null) {
						i++;
						continue;
					}
				}
				if (oldSpb != null && !oldSpb.getProjectId().equals("")) {
					break;
				}
				IZSService zsService = (IZSService) Container
						.getBean("zsService");
				ZS zs = zsService.getZSByTdzh(tdzhlist[0]);
				if (zs != null && (zs.getBz().length()==32||zs.getBz().length()==16)) {
					oldSpb = spbService.getSPB(zs.getBz());
				}
				break;
			}
		}
		// 权利人 原权利人
		String rf1 = "",rf2 = "";
		// Example: an sqlx containing 国有建设用地使用权 gives that text. An sqlx with no known phrase
		// gives an empty result, and then the qsxz code is mapped instead, so GY gives 国有土地使用权.
		String qsxz = getQSXZ(project.getSqlx());
		if(qsxz.equals("")){
			qsxz = getQSXZ(project.getQsxz());
		}
		// Sets the two party roles written into the SQB. Name, address and use changes put the
		// right holder on both sides. The four other-rights change types use mortgagee and
		// mortgagor. Every other sqlx is treated as a transfer with transferee and transferor.
		if (project.getSqlx().equals("名称变更登记") || project.getSqlx().equals("地址变更登记") || project.getSqlx().equals("土地用途变更登记")) {
			rf1 = "使用权人";
			rf2 = "使用权人";
		} else if (project.getSqlx().equals("土地抵押权变更登记") || project.getSqlx().equals("土地租赁权变更登记")
				|| project.getSqlx().equals("地役权变更登记") || project.getSqlx().equals("他项权利证明书遗失补发登记")) {
			rf1 = "抵押权人";
			rf2 = "抵押人";
		} else {
			rf1 = "权利受让人";
			rf2 = "权利转让人";
		}	 
		// 初始化SQB
		SQB sqb = new SQB();
		// jfh and oldDjh are copied only when the request supplied them.
		if (jfh != null) {
			sqb.setJfh(jfh);
		}
		if (oldDjh != null) {
			sqb.setOldDjh(oldDjh);
		}	

		sqb.setProjectId(project.getProjectId());
		sqb.setBsm(bsm);
		System.out.println(bh);
		sqb.setSqsbh(bh);
		sqb.setSqlx(project.getSqlx());
		sqb.setDjh(project.getDjh());
		sqb.setZl(project.getTdzl());
		sqb.setDwdm(userDwdm);
		sqb.setQsxz(qsxz);
		sqb.setRmzf(CommonUtil.getXZQ().getXzqName());
		sqb.setIszx(iszx);
		sqb.setBdcdyh(project.getBdcdyh());
		// With a real-estate certificate number, the old land certificate field takes tddjTdzh and
		// the certificate field takes bdczh. Otherwise both take the submitted number text, which
		// may still hold several comma-separated numbers.
		if(StringUtils.isNotBlank(project.getBdczh())){
			sqb.setZtdzh(tddjTdzh);
			sqb.setZbdczh(project.getBdczh());
		}
		else{
			sqb.setZtdzh(project.getTdzh());
			sqb.setZbdczh(project.getTdzh());
		}
		// In every branch below that calls readSqbValue, this value is replaced by the form's
		// syqlx field.
		sqb.setSyqlx(getSyqlx(project.getSqlx()));
		sqb.setRf1_dwmc(project.getQlr());
		System.out.println(sqb.getRf1_dwmc());
		// The new holder is always recorded as an individual.
		sqb.setRf1_dwxz("个人");
		sqb.setRf1(rf1);
		sqb.setRf2(rf2);
		// 查询原登记簿，将数据读取至SQB
		IZD_DJDCBService zd_djdcbService = (IZD_DJDCBService) Container
				.getBean("djdcbService");
		ISQBService sqbService = (ISQBService) Container.getBean("sqbService");
		// The SQB is filled from one of three sources, in order of preference: the old SPB, then
		// the old certificate found by tdzhlist[0], then the request alone.
		if (oldSpb != null && !oldSpb.getProjectId().equals("")) {
			// The parcel area is looked up by djh only when the old SPB has none and a djh was
			// given.
			if ((oldSpb.getZdmj() == null || oldSpb.getZdmj().equals(""))
					&& (project.getDjh()!=null && !project.getDjh().equals(""))) {
				Double zdmj = zd_djdcbService.getFzmj(project.getDjh());
				if (zdmj != null) {
					sqb.setZdmj(zdmj.toString());
				}
				
			}
			// The four other-rights change types read the old SPB in TXBGDJ mode; all other types
			// use BGDJ mode.
			if(project.getSqlx().equals("土地抵押权变更登记") || project.getSqlx().equals("土地租赁权变更登记")
					|| project.getSqlx().equals("地役权变更登记") || project.getSqlx().equals("他项权利证明书遗失补发登记"))
					sqbService.readSPB(sqb, oldSpb,"TXBGDJ");
			else{
				sqbService.readSPB(sqb, oldSpb,"BGDJ");
			}
			// 初始化sqb中不动产收件单字段，并根据 收件单编号将不动产收件单保存到数据库
			sqb = readSqbValue(sqb);
			// readSqbValue runs after readSPB, so the form's use, map number, area and date are
			// the last values this class sets on the SQB before it is inserted.
			sqbService.insertSQB(sqb);
		}
		// 如果土地证号不为空则按原证书查询相应记录
		else if (tdzhlist[0] != null && !tdzhlist[0].equals("")) {
			String oldZslx = ""; // 原证书类型
			// The old certificate type follows qsxz. GY and JY switch to TX for the four
			// other-rights change types, and JU always stays JU. For any other qsxz, oldZslx stays
			// empty, none of the branches below match, and no SQB is inserted on this path.
			if (project.getQsxz().equals("GY")) {
				if(project.getSqlx().equals("土地抵押权变更登记") || project.getSqlx().equals("土地租赁权变更登记")
						|| project.getSqlx().equals("地役权变更登记") || project.getSqlx().equals("他项权利证明书遗失补发登记"))
					oldZslx = "TX";
				else{
					oldZslx = "GY";
				}
			} else if (project.getQsxz().equals("JY")) {
				if(project.getSqlx().equals("土地抵押权变更登记") || project.getSqlx().equals("土地租赁权变更登记")
						|| project.getSqlx().equals("地役权变更登记") || project.getSqlx().equals("他项权利证明书遗失补发登记"))
					oldZslx = "TX";
				else{
					oldZslx = "JY";
				}
			} else if (project.getQsxz().equals("JU")) {
				oldZslx = "JU";
			}
			// Unlike the old-SPB path, this path fetches the parcel area whenever a djh is
			// present.
			if ((project.getDjh()!=null && !project.getDjh().equals(""))) {
				Double zdmj = zd_djdcbService.getFzmj(project.getDjh());
				if (zdmj != null) {
					sqb.setZdmj(zdmj.toString());
				}
			}
			// Each certificate type is read by tdzhlist[0] only, even when several numbers were
			// given; the mode argument 2 is passed through unchanged.
			if (oldZslx.equals("GY")) {
				GYTDSYZ gytdsyz = gytdsyzService
						.getGYTDSYZbyTdzh(tdzhlist[0]);
				sqbService.readGYTDSYZ(sqb, gytdsyz, 2);
				// 初始化sqb中不动产收件单字段，并根据 收件单编号将不动产收件单保存到数据库
				sqb = readSqbValue(sqb);
				sqbService.insertSQB(sqb);
			} else if (oldZslx.equals("JY")) {
				IJttdsyzService jttdsyzService = (IJttdsyzService) Container
						.getBean("jttdsyzService");
				JTTDSYZ jttdsyz = jttdsyzService
						.getJTTDSYZByTdzh(tdzhlist[0]);
				sqbService.readJTTDSYZ(sqb, jttdsyz, 2);
				// 初始化sqb中不动产收件单字段，并根据 收件单编号将不动产收件单保存到数据库
				sqb = readSqbValue(sqb);
				sqbService.insertSQB(sqb);
			} else if (oldZslx.equals("JU")) {
				IJttdsuzService jttdsuzService = (IJttdsuzService) Container
						.getBean("jttdsuzService");
				JTTDSUZ jttdsuz = jttdsuzService
						.getJTTDSUZByTdzh(tdzhlist[0]);
				sqbService.readJTTDSUZ(sqb, jttdsuz, 2);
				// 初始化sqb中不动产收件单字段，并根据 收件单编号将不动产收件单保存到数据库
				sqb = readSqbValue(sqb);
				sqbService.insertSQB(sqb);
			} else if (oldZslx.equals("TX")) {
				ITxqlzmsService txqlzmsService = (ITxqlzmsService) Container
						.getBean("txqlzmsService");
				TXQLZMS txqlzms = txqlzmsService
						.getTXQLZMSByTdzh(tdzhlist[0]);
				sqbService.readTXQLZMS(sqb, txqlzms, 2);
				// 初始化sqb中不动产收件单字段，并根据 收件单编号将不动产收件单保存到数据库
				sqb = readSqbValue(sqb);
				sqbService.insertSQB(sqb);
			}
		} 
		else {
			// 初始化sqb中不动产收件单字段，并根据 收件单编号将不动产收件单保存到数据库
			sqb = readSqbValue(sqb);
			// Without an old SPB or a first certificate number, the SQB holds only the request
			// values.
			sqbService.insertSQB(sqb);
		}
		// 更新SPB和权属信息表								    										
		// 初始化spb
		SPB spb = spbService.getSPB(project.getProjectId());
		String userid = TddjUtil.getCurrentUserId();
		if (spb == null) {
			spb = new SPB();
			spb = spbService.readSQB(spb, sqb);
			String tdzh=spb.getTdzh();
			String projectid="";
			// 获取签字的图片
			CommonUtil.SetSpbSign(spb,projectid,userid);
			spb=spbService.readSheetinfo(spb);
			// 初审意见
			spb.setCsyj("转让双方通过房产交易申请办理土地使用权变更登记。经初审认为，所申请国有土地使用权变更登记内容正确，依据可靠，符合法律规定。根据土地登记有关规定，建议予以登记。");
			// 审核意见
			spb.setShyj("初审过程符合要求，结果正确。同意报请批准土地登记。");
			// 批准意见
			spb.setPzyj("准予注册登记颁发证书。");
			spb.setJbr(userName);
			spb.setJbrq(CommonUtil.getCurrDate());
			// A blank rights-space value defaults to 地表.
			if(StringUtils.isBlank(spb.getQlslqk()))
				spb.setQlslqk("地表");
			//未获取到外网传入值时，默认值“居民身份证”
			if(StringUtils.isBlank(spb.getRf1_sfzmtype()))
			    spb.setRf1_sfzmtype("居民身份证");
			spbService.insertSPB(spb);
		} else {
			spb = spbService.readSQB(spb, sqb);
			String projectid="";
			// 获取签字的图片
			CommonUtil.SetSpbSign(spb,projectid,userid);
			spb=spbService.readSheetinfo(spb);
			spb.setCsyj("转让双方通过房产交易申请办理土地使用权变更登记。经初审认为，所申请国有土地使用权变更登记内容正确，依据可靠，符合法律规定。根据土地登记有关规定，建议予以登记。");
			spb.setShyj("初审过程符合要求，结果正确。同意报请批准土地登记。");
			spb.setPzyj("准予注册登记颁发证书。");
			spb.setJbr(userName);
			spb.setJbrq(CommonUtil.getCurrDate());
			if(StringUtils.isBlank(spb.getQlslqk()))
				spb.setQlslqk("地表");
			//未获取到外网传入值时，默认值“居民身份证”
            if(StringUtils.isBlank(spb.getRf1_sfzmtype()))
                spb.setRf1_sfzmtype("居民身份证");
			spbService.updateSPB(spb);
		}

		// 根据创建的SPB，将相应的不动产权属信息写入相应的权属信息表 更新GY JY JU TX表并更新证书信息。
		// 先查询土地是否是共有，在更新GY表中信息 不存在共有人则更新JY或JU表中信息，并更新ZS表中信息
		// 创建登记卡
		IGyService gyService = (IGyService) Container.getBean("gyService");
		// The GY list is read once, here, before the else branch below may insert a single-owner
		// row. Every later check on gyList therefore sees only the rows that existed at this
		// point.
		List<GY> gyList = gyService.getGYList(project.getProjectId());
		// A DJK is created only when none exists yet for this djh. A null or empty djh skips it.
		if (spb.getDjh() != null && !spb.getDjh().equals("")) {
			IDJKService djkService = (IDJKService) Container
					.getBean("djkService");
			if (djkService.getDJKListByDjh(spb.getDjh()).size() == 0){
				djkService.insertDJK(spb);
			}			
		}
		// 由登记卡修改过渡至此
		IGHKService ghkService = (IGHKService) Container.getBean("ghkService");
		IGYQDJKService gyqdjkService = (IGYQDJKService) Container
				.getBean("gyqdjkService");
		String sfzmtype = "";
		String sfzmnum = "";
		String ghkh = "";
		String tdzh="";
		String js = "";
		 // tdzh starts as the SPB's number. With several co-owners it is rewritten on each pass,
		 // so each pass works on the previous pass's result.
		 tdzh=spb.getTdzh();
		// 如果土地权属类型为共有,则更新权属表
		if (gyList != null && gyList.size() != 0) {
			int size=gyList.size();
			// 登记卡
			for (int i=0;i<size;i++) {
				// 证书信息
				IZSService zsService = (IZSService) Container
						.getBean("zsService");
				// The certificate for the SPB number is created or refreshed on each pass and then
				// reloaded, so with a single co-owner zs carries the stored project id.
				if (zsService.getZSByTdzh(spb.getTdzh()) == null)
					zsService.creatZS(spb);
				else
					zsService.updateZS(spb);
				ZS zs = zsService.getZSByTdzh(spb.getTdzh());
				// 多个共有人时按序号生成各自的土地证号
				int j=i+1;
				
				// Worked example: X第100号 with two co-owners. Pass 1 matches the trailing 号 and
				// gives X第100-1号; pass 2 matches -1号 and gives X第100-2号. Each owner's certificate
				// copy gets that owner's name, the owner's area as both use and shared area, the
				// SPB project id in bz and the GY id as its own project id.
				if(size>1){
					Pattern pattern = Pattern.compile("(-\\d号)|(号)$");
					Matcher matcher = pattern.matcher(tdzh);
					if(matcher.find()){
						tdzh=tdzh.replace(matcher.group(0), "-"+j+"号");
					}
					System.out.println(tdzh);
					zs.setQlr(gyList.get(i).getQlr());
					zs.setSyqmj(gyList.get(i).getSyqmj());
					zs.setFtmj(gyList.get(i).getSyqmj());
					zs.setBz(spb.getProjectId());
					zs.setProjectId(gyList.get(i).getGyid());
					zs.setTdzh(tdzh);
					zsService.insertZS(zs);
					zsService.deleteZS(project.getProjectId(), tdzh);
				}
				// 判断顺序为：批准日期pzrq->审核日期shrq->当前日期
				String fzrq = "";
				if (spb.getPzrq() != null) {
					fzrq = CommonUtil.formateDate(spb.getPzrq());
				} else {
					if (spb.getShrq() != null) {
						fzrq = CommonUtil.formateDate(spb.getShrq());

					} else {
						fzrq = CommonUtil.getCurrStrDate();
					}
				}
				// js is declared outside the loop, so a gylx other than the three handled keeps
				// the text from the previous pass, or an empty string on the first pass. dzyyNo
				// writes no note at all.
				String gylx = gyList.get(i).getGylx();
				if (!gylx.equals("dzyyNo")) {
					if (gylx.equals("gtgy"))
						js = getGTGYJS(spb.getRf1_dwmc(), gyList.get(i).getQlr());
					else if (gylx.equals("afgy"))
						js = getAFGYJS(spb.getRf1_dwmc(), gyList.get(i).getQlr(),gyList.get(i).getSyqmj());
					else if(gylx.equals("dzyyYes"))
						js="本证所载土地使用权属于共同共有";
					// 保存说明
					ITDZJSService tdzjsService = (ITDZJSService) Container
							.getBean("tdzjsService");

					TDZJS tdzjs = new TDZJS();
					tdzjs.setJs(js);
					tdzjs.setProjectId(spb.getProjectId());
					tdzjs.setTdzh(tdzh);
					tdzjs.setJsdate(fzrq);
					tdzjsService.insertTDZJS(tdzjs);
					// 保存说明结束 单独拥有则不加说明
				}
				
				// The id type and number always come from the SPB's first party, not from the
				// co-owner.
				if (spb.getRf1_sfzmtype() != null)
					sfzmtype = spb.getRf1_sfzmtype();
				if (spb.getRf1_sfzmnum() != null)
					sfzmnum = spb.getRf1_sfzmnum();
				GHK ghk = new GHK();
				ghk.setQlr(spb.getRf1_dwmc());
				ghk.setSfzmtype(sfzmtype);
				ghk.setSfzmnum(sfzmnum);
				ghk.setProjectId(zs.getProjectId());
				// A transition card that already exists for the first party under this project id
				// keeps its card number and is updated. Otherwise a new number is drawn and the
				// card is inserted.
				List ghkList = ghkService.getGHK(ghk);
				if (ghkList.size() > 0) {
					GHK ghkResult = (GHK) ghkList.get(0);
					ghkh = ghkResult.getGhkh();
				} else {
					ghkh = bhService.getGHKBH();				
				}
				// 更新过渡卡
				GHK newGHK = new GHK();
				newGHK.setQlr(gyList.get(i).getQlr());
				newGHK.setSfzmnum(sfzmnum);
				newGHK.setDwxz(spb.getRf1_dwxz());
				newGHK.setTxdz(spb.getRf1_txdz());
				newGHK.setSfzmtype(sfzmtype);
				newGHK.setProjectId(zs.getProjectId());
				newGHK.setDjh(spb.getDjh());
				newGHK.setTh(spb.getTh());
				newGHK.setZl(spb.getZl());
				newGHK.setQsxz(spb.getQsxz());
				newGHK.setYt(spb.getYt());
				newGHK.setMj(gyList.get(i).getSyqmj());
				newGHK.setJbr(spb.getScr());
				newGHK.setGhkh(ghkh);
				newGHK.setIslogout(0);
				newGHK.setDwdm(spb.getDwdm());
				newGHK.setTdzh(tdzh);
				newGHK.setSyqlx(spb.getSyqlx());
				String rq="";
				if (spb.getPzrq() != null) {
					rq = CommonUtil.formateDate(spb.getPzrq());
				} else {
					if (spb.getShrq() != null) {
						rq = CommonUtil.formateDate(spb.getShrq());
					} else {
						rq = CommonUtil.getCurrStrDate();
					}
				}
				newGHK.setRq(rq);
				if (ghkList.size() > 0) {
					ghkService.updateGHK(newGHK);
				} else {
					ghkService.insertGHK(newGHK);
				}
				// 保存记登记卡
				GYQDJK gyqdjk = new GYQDJK();
				// A registration card row is inserted on every pass, without checking for an
				// existing one.
				gyqdjk.setProjectId(zs.getProjectId());
				gyqdjk.setFgzid(spb.getFgzid());
				gyqdjk.setRq(CommonUtil.getCurrStrDate());
				gyqdjk.setDjh(spb.getDjh());
				gyqdjk.setZdmj(spb.getZdmj());
				gyqdjk.setQlr(gyList.get(i).getQlr());
				gyqdjk.setDwxz(spb.getRf1_dwxz());
				gyqdjk.setSfzmtype(sfzmtype);
				gyqdjk.setSfzmnum(sfzmnum);
				gyqdjk.setYt(spb.getYt());
				gyqdjk.setZl(spb.getZl());
				gyqdjk.setFtmj(gyList.get(i).getSyqmj());
				gyqdjk.setQdjg(spb.getQdjg());
				gyqdjk.setJzwlx(spb.getJzwlx());
				gyqdjk.setJzwzdmj(spb.getJzwzdmj());
				gyqdjk.setSbjzwqs(spb.getSbjzwqs());
				gyqdjk.setSpbh(spb.getSpbh());
				gyqdjk.setTdzh(tdzh);
				gyqdjk.setGhkh(ghkh);
				gyqdjk.setJbr(spb.getScr());
				gyqdjk.setShr(spb.getShr());
				gyqdjk.setIslogout(0);
				gyqdjk.setDwdm(spb.getDwdm());
				gyqdjkService.insertGYQDJK(gyqdjk);
				//创建项目关系
				IProRelationService proRelationService = (IProRelationService) Container
					.getBean("proRelationService");
				ProRelation proRelation=new ProRelation();
				proRelation.setProjectId(zs.getProjectId());
				proRelation.setTdzh(tdzh);
				proRelation.setQlr(gyList.get(i).getQlr());
				proRelation.setFzrq(CommonUtil.getCurrStrDate());
				proRelation.setDjlx(project.getDjlx());
				proRelation.setDjh(spb.getDjh());
				proRelation.setYtdzh(spb.getZtdzh());
				proRelation.setBgProjectId(project.getProjectId());
				proRelation.setYqlr(spb.getRf2_dwmc());
				// The existence check uses workflowIntanceId, not the per-owner project id set on
				// proRelation.
				if(proRelationService.getProRelation(workflowIntanceId)==null){
					proRelationService.insertProjectRelation(proRelation);
				}else{
					proRelationService.updateProjectRelation(proRelation);
				}		
			}
		} 
		// 如果GY表中无相关记录，则在GY表中创建一条单独拥有的记录("dzyyNo") 并创建登记卡
		else {
			// The new gyId, not the certificate's project id, keys the transition card,
			// registration card and relation rows below; tdzh stays the unchanged SPB number.
			String gyId = UUIDGenerator.generate();
			GY gy = new GY();
			gy.setGyid(gyId);
			gy.setGylx("dzyyNo");
			gy.setProjectId(workflowIntanceId);
			gy.setXh(1);
			gy.setQlr(spb.getRf1_dwmc());
			gy.setSfzmtype(spb.getRf1_sfzmtype());
			gy.setSfzmnum(spb.getRf1_sfzmnum());
			gy.setPercent("100%");
			gy.setSyqmj(spb.getSyqmj());
			gyService.insertGY(gy);
			// 证书信息
			IZSService zsService = (IZSService) Container.getBean("zsService");
			// The certificate is created or updated but, unlike in the co-owner loop, it is
			// neither reloaded nor split per owner.
			if (zsService.getZSByTdzh(spb.getTdzh()) == null)
				zsService.creatZS(spb);
			else
				zsService.updateZS(spb);

			// 创建登记卡
			if (spb.getRf1_sfzmtype() != null) {
				sfzmtype = spb.getRf1_sfzmtype();
			}

			if (spb.getRf1_sfzmnum() != null) {
				sfzmnum = spb.getRf1_sfzmnum();
			}

			GHK ghk = new GHK();
			ghk.setQlr(spb.getRf1_dwmc());
			ghk.setSfzmtype(sfzmtype);
			ghk.setSfzmnum(sfzmnum);
			ghk.setProjectId(gyId);
			List ghkList = ghkService.getGHK(ghk);
			if (ghkList.size() > 0) {
				GHK ghkResult = (GHK) ghkList.get(0);
				ghkh = ghkResult.getGhkh();
			} else {
				ghkh = bhService.getGHKBH();
			}
			// 更新过渡卡
			GHK newGHK = new GHK();
			newGHK.setQlr(spb.getRf1_dwmc());
			newGHK.setSfzmnum(sfzmnum);
			newGHK.setDwxz(spb.getRf1_dwxz());
			newGHK.setTxdz(spb.getRf1_txdz());
			newGHK.setSfzmtype(sfzmtype);
			newGHK.setProjectId(gyId);
			newGHK.setDjh(spb.getDjh());
			newGHK.setTh(spb.getTh());
			newGHK.setZl(spb.getZl());
			newGHK.setQsxz(spb.getQsxz());
			newGHK.setYt(spb.getYt());
			newGHK.setMj(spb.getSyqmj());
			newGHK.setJbr(spb.getScr());
			newGHK.setGhkh(ghkh);
			newGHK.setIslogout(0);
			newGHK.setDwdm(spb.getDwdm());
			newGHK.setTdzh(tdzh);
			newGHK.setSyqlx(spb.getSyqlx());
			String rq="";
			if (spb.getPzrq() != null) {
				rq = CommonUtil.formateDate(spb.getPzrq());
			} else {
				if (spb.getShrq() != null) {
					rq = CommonUtil.formateDate(spb.getShrq());
				} else {
					rq = CommonUtil.getCurrStrDate();
				}
			}
			newGHK.setRq(rq);
			if (ghkList.size() > 0) {
				ghkService.updateGHK(newGHK);
			} else {
				ghkService.insertGHK(newGHK);
			}

			// 保存记登记卡
			GYQDJK gyqdjk = new GYQDJK();
			gyqdjk.setProjectId(gyId);
			gyqdjk.setRq(CommonUtil.getCurrStrDate());
			gyqdjk.setFgzid(spb.getFgzid());
			gyqdjk.setDjh(spb.getDjh());
			gyqdjk.setZdmj(spb.getZdmj());
			gyqdjk.setQlr(spb.getRf1_dwmc());
			gyqdjk.setDwxz(spb.getRf1_dwxz());
			gyqdjk.setSfzmtype(sfzmtype);
			gyqdjk.setSfzmnum(sfzmnum);
			gyqdjk.setYt(spb.getYt());
			gyqdjk.setZl(spb.getZl());
			gyqdjk.setFtmj(spb.getSyqmj());
			gyqdjk.setQdjg(spb.getQdjg());
			gyqdjk.setJzwlx(spb.getJzwlx());
			gyqdjk.setJzwzdmj(spb.getJzwzdmj());
			gyqdjk.setSbjzwqs(spb.getSbjzwqs());
			gyqdjk.setSpbh(spb.getSpbh());
			gyqdjk.setTdzh(tdzh);
			gyqdjk.setGhkh(ghkh);
			gyqdjk.setJbr(spb.getScr());
			gyqdjk.setShr(spb.getShr());
			gyqdjk.setIslogout(0);
			gyqdjk.setDwdm(spb.getDwdm());
			gyqdjkService.insertGYQDJK(gyqdjk);
			//创建项目关系
			IProRelationService proRelationService = (IProRelationService) Container.getBean("proRelationService");
			ProRelation proRelation=new ProRelation();
			proRelation.setProjectId(gyId);
			proRelation.setTdzh(tdzh);
			proRelation.setQlr(spb.getRf1_dwmc());
			proRelation.setFzrq(CommonUtil.getCurrStrDate());
			proRelation.setDjlx(project.getDjlx());
			proRelation.setDjh(spb.getDjh());
			proRelation.setYtdzh(spb.getZtdzh());
			proRelation.setYqlr(spb.getRf2_dwmc());
			proRelation.setBgProjectId(project.getProjectId());
			if(proRelationService.getProRelation(workflowIntanceId)==null){
				proRelationService.insertProjectRelation(proRelation);
			}else{
				proRelationService.updateProjectRelation(proRelation);
			}		
		}
		
		// 更新不动产登记簿项目相关信息
		if (gyList != null && gyList.size() != 0) {
			// The summary text depends on gyList as read before any GY row was added. With one
			// row, only dzyyYes and dzyyNo set text. With several rows, the first row's gylx
			// decides between gtgy and afgy, and any other kind leaves xbnr as it was. With no
			// rows, the dzyyNo text is used.
			if (gyList.size() == 1) {
				if (gyList.get(0).getGylx().equals("dzyyYes")) {
					String xbnr = "一人共有：" + CommonUtil.getCurrStrDate() + ": " + spb.getZl() + "的房屋由" + spb.getRf2_dwmc() + "转让给" + spb.getRf1_dwmc() + "。本证所载的权利为" + spb.getRf1_dwmc() + "家庭成员共有, 共有1本不动产证，证号为:bdczh。";
					spb.setXbnr(xbnr);
					spbService.updateSPB(spb);
				} else if (gyList.get(0).getGylx().equals("dzyyNo")) {
					String xbnr = "独自拥有（无记事）：" + CommonUtil.getCurrStrDate() + ": " + spb.getZl() + "的房屋由" + spb.getRf2_dwmc() + "转让给" + spb.getRf1_dwmc() + "。本证所载的权利为" + spb.getRf1_dwmc() + "家庭成员共有, 共有1本不动产证，证号为:bdczh。";
					spb.setXbnr(xbnr);
					spbService.updateSPB(spb);
				}
			} else {
				if (gyList.get(0).getGylx().equals("gtgy")) {
					StringBuffer xbnrBuffer = new StringBuffer();
					xbnrBuffer.append("共同共有：" + CommonUtil.getCurrStrDate() + ": " + spb.getZl() + "的房屋由" + spb.getRf2_dwmc() + "转让给"
							+ spb.getRf1_dwmc() + "。本证所载的权利为" + spb.getRf1_dwmc() + "家庭成员共有,共有" + gyList.size() + "本土地使用证，证号分别为:bdczh。");
					spb.setXbnr(xbnrBuffer.toString());
					spbService.updateSPB(spb);
				} else if (gyList.get(0).getGylx().equals("afgy")) {
					StringBuffer xbnrBuffer = new StringBuffer();
					xbnrBuffer.append("按份共有：" + CommonUtil.getCurrStrDate() + ": " + spb.getZl() + "的房屋由" + spb.getRf2_dwmc() + "转让给"
							+ spb.getRf1_dwmc() + "。本证所载的权利为" + spb.getRf1_dwmc() + "家庭成员共有,共有" + gyList.size() + "本土地使用证，证号分别为:bdczh。");
					spb.setXbnr(xbnrBuffer.toString());
					spbService.updateSPB(spb);
				}
			} 
		}else{
			String xbnr = "独自拥有（无记事）：" + CommonUtil.getCurrStrDate() + ": " + spb.getZl() + "的房屋由" + spb.getRf2_dwmc() + "转让给" + spb.getRf1_dwmc() + "。本证所载的权利为" + spb.getRf1_dwmc() + "家庭成员共有, 共有1本不动产证，证号为:bdczh。";
			spb.setXbnr(xbnr);
			spbService.updateSPB(spb);
		}
		
		// 更新登记卡小本信息：不存在则新增，否则更新原记录
		IDJKXBService djkxbService = (IDJKXBService) Container.getBean("djkxbService");
		// A DJKXB row is written only when xbnr ends up non-null; it is inserted or updated by the
		// workflow id.
		if(spb.getXbnr() != null){
			if (djkxbService.getDJKXB(workflowIntanceId) == null) {
				djkxbService.insertDJKXB(spb);
			} else {
				djkxbService.updateDJKXB(spb);
			}
	    }
		// 注销原土地证号
		IZSService zsService = (IZSService) Container.getBean("zsService");
		// Old certificates get logout status 2 when the SPB's iszx is "is", otherwise 0.
		Integer yTdzhIslogout = 0;
		if (StringUtils.equals("is",spb.getIszx())) {
			yTdzhIslogout = 2;
		}
		String ztdzh = spb.getZtdzh();
		// tdzhlist always has at least one element, so ztdzh becomes the first submitted number.
		int length = tdzhlist.length;
		if(length>0){
			ztdzh = tdzhlist[0];
		}
		List<GYTDSYZ> list = gytdsyzService.getGyGytdsyz(ztdzh);
		int size=list.size();
		HashMap map = new HashMap();
		IBdcDAO bdcDAO = (IBdcDAO) Container.getBean("BdcDAO");
		// 如果是共有则全部注销
		if (size>0) {
			GYTDSYZ gytdsyz=new GYTDSYZ();
			for(int i=0;i<size;i++){
				gytdsyz=list.get(i);
				ztdzh=gytdsyz.getTdzh();
		        zsService.logoutZS(ztdzh, yTdzhIslogout);
		        // 找到对应的实体证信息
	            map.put("tddjTdzh", ztdzh);
	            List<Tddj_BdcRelation> tddj_bdcRelationList = bdcDAO.getTddjBdcRelation(map);
	            if (tddj_bdcRelationList != null && tddj_bdcRelationList.size() > 0) {
        		    Tddj_BdcRelation tddj_bdcRelationTemp = tddj_bdcRelationList.get(0);
        		    tddj_bdcRelationTemp.setIslogout(yTdzhIslogout);
        		    bdcDAO.updateTddjBdcRelation(tddj_bdcRelationTemp);	                      
                } 
			}
			
		} 
		else if (length>1) {
			for (int i=0;i<length;i++) {
				zsService.logoutZS(tdzhlist[i], yTdzhIslogout);
			}
		}
		else {		
		    zsService.logoutZS(ztdzh, yTdzhIslogout);
		    // 找到对应的实体证信息
            map.put("tddjTdzh", ztdzh);
            List<Tddj_BdcRelation> tddj_bdcRelationList = bdcDAO.getTddjBdcRelation(map);
            if (tddj_bdcRelationList != null && tddj_bdcRelationList.size() > 0) {
        		    Tddj_BdcRelation tddj_bdcRelationTemp = tddj_bdcRelationList.get(0);
        		    tddj_bdcRelationTemp.setIslogout(yTdzhIslogout);
        		    bdcDAO.updateTddjBdcRelation(tddj_bdcRelationTemp);	                      
            } 
		}

		// 更新原登记卡状态为注销
		for (String zh: tdzhlist) {
			// Each submitted number's registration card, when one exists, is flagged 1, whatever
			// the value of iszx.
			GYQDJK gyqdjk = gyqdjkService.getGYQDJKbyTdzh(zh);
			if (gyqdjk != null) {
				gyqdjk.setIslogout(1);
				gyqdjkService.updateGYQDJK(gyqdjk);
			}
		}
		// 更改浏览草图表权利人，土地证号信息
		IFGZService fgzService = (IFGZService) Container.getBean("fgzService");
		FGZ queryFgz = new FGZ();
		// Example: X第100-2号 has a dash after index 0, so the sketch is looked up as X第100号; a
		// number with no dash, or with a dash at the start, is used as is. A sketch that is found
		// moves to the new number, and its second party becomes the new first party.
		if(tdzhlist[0].indexOf("-")>0){
			queryFgz.setHfzh(tdzhlist[0].substring(0, tdzhlist[0].indexOf("-"))+"号");
			FGZ fgz = fgzService.getFGZ(queryFgz);
			if(fgz!=null){
				fgz.setHfzh(spb.getTdzh());
				fgz.setRf2_dwmc(spb.getRf1_dwmc());
				fgzService.updateFGZ(fgz);
			}
		}else{
			queryFgz.setHfzh(tdzhlist[0]);
			FGZ fgz = fgzService.getFGZ(queryFgz);
			if(fgz!=null){
				fgz.setHfzh(spb.getTdzh());
				fgz.setRf2_dwmc(spb.getRf1_dwmc());
				fgzService.updateFGZ(fgz);
			}
		}
		//保存关联信息
		RelationSaveAction relationSaveAction = (RelationSaveAction) Container.getBean("RelationSaveAction");
		relationSaveAction.setFcjjh(fcjjh);
		relationSaveAction.setProjectId(project.getProjectId());
		relationSaveAction.saveSjdToSqb();

		// 录入spb数据
		spb = spbService.readSQB(spb, sqb);
		// The SPB is refreshed from the SQB once more and saved after all the certificate, card
		// and relation writes above.
		spbService.updateSPB(spb);
		proid=spb.getProjectId();
		// 更新土地使用权属状态信息
		ISJDService sjdService = (ISJDService) Container.getBean("sjdService");
		SJD sjd = sjdService.getSJD(proid);
		//项目生成更新zd表
		QZ_ZD zd=GdExchangeUtil.insertQzZD(project);
		//更新登记类型
		GdExchangeUtil.insertSPXX(proid);

		// A house case number on the receipt selects the transfer path; otherwise the stock-change
		// path runs.
		if(StringUtils.isNotBlank(sjd.getFcjjh())){
			//过户
			//绑定带出房产权证
			GdExchangeUtil.updateQZFDCQ2(proid);
			//更新zd表字段ROF
			GdExchangeUtil.updateQZH(proid);
			GdExchangeUtil.updateQZYWXX(proid);
			GdExchangeUtil.insertTempTddjbdcrelationItem(proid,zd);
		}else{
			//存量变更
			GdExchangeUtil.insertQzYwxx(proid,"bg");
			String qlbh="";
			// The stock-change path creates a land-ownership entity when qsxz contains 所有权.
			// Otherwise, including when qsxz is blank, it creates a state construction-land use
			// entity, and the returned qlbh links the holder rows.
			if(StringUtils.isNotBlank(spb.getQsxz())){
				if(spb.getQsxz().indexOf("所有权")>-1){
					//生成土地所有权业务实体
					qlbh=GdExchangeUtil.insertQZTDSYQ(zd,proid);
				}else{
					//生成国有建设用地使用权业务实体
					qlbh=GdExchangeUtil.insertQZJSYDSYQ(zd,proid);
				} 
			}else{
				qlbh=GdExchangeUtil.insertQZJSYDSYQ(zd,proid);
			}
			GdExchangeUtil.insertQZQLR(zd,proid,qlbh);
		}			

        // The workflow created earlier in this request is finished here, in the same request.
        WorkFlowCoreService workFlowCoreService = (WorkFlowCoreService) Container.getBean("WorkFlowCoreService");
        workFlowCoreService.finishWorkFlow(project.getProjectId());
		// 重置新建项目页面参数
        CreateNewProjectVO(project.getWdid(), "QSBGDJ", "变更登记（个人）", "GY,JY,JU",
                "none", "受让人：", "土地证号：", "");
		// 生成外网所需信息
		if (oldSpb != null && StringUtils.isNotBlank(oldSpb.getProjectId())) {
			// Exchange data is written only when an old SPB with a project id was found and
			// exchange rows exist for it. Use mapping: 商业住宅 contains 商业, which is checked first,
			// so it gives 商服用地; 城镇住宅用地 gives 住宅用地; any other use gives 耕地.
			ExchangeDataService exchangeDataService = (ExchangeDataService) Container
					.getBean("exchangeDataService");
			HashMap querymap = new HashMap();
			HashMap map2 = new HashMap();
			querymap.put("PROJECTID", oldSpb.getProjectId());
			List<HashMap> excdateList = exchangeDataService
					.getExchange(querymap);
			if (excdateList != null && excdateList.size() > 0) {
				if (spb != null && StringUtils.isNotBlank(spb.getYt())) {
					proid = spb.getProjectId();
					if (spb.getYt().indexOf("商业") > -1) {
						jgyt = "商服用地";
					} else if (spb.getYt().indexOf("住宅") > -1) {
						jgyt = "住宅用地";
					} else {
						jgyt = "耕地";
					}
					ExchangeData exchangeData = new ExchangeData();
					exchangeData.setProjectid(proid);
					exchangeData.setSjyt(jgyt);
					exchangeDataService.insertExchangeData(exchangeData);
				}
			}
		}
		// 清空所有内容
		project.setDjh("");
		project.setTdzl("");
		project.setQlr("");
		project.setTdzh("");
		project.setProjectId("");
		project.setYt("");
		project.setZzrq("");
		this.yt = "";
		this.zzrq = "";
		this.ftmj = null;
		this.syqlx = "";
		
		workflowIntanceId = UUIDGenerator.generate();
		initSyqlxAndYt1();
		initSyqlxAndYt();
		return "success";
	}
	
	/**
	 * Builds key-to-value maps from configuration rows, putting SYQLX rows into syqlxMap and TDYT
	 * rows into ytMap; a row may match neither. Both maps are replaced on each call, and a null or
	 * empty query result leaves them empty.
	 */
	public void initSyqlxAndYt() {
        syqlxMap = new HashMap<String,String>();
        ytMap = new HashMap<String,String>();
        IBGDJGRPZService bgdjgrpzService = (IBGDJGRPZService) Container.getBean("bgdjgrpzService");
        List<BGDJGRPZ> pzList = bgdjgrpzService.queryBGDJGRPZ();
        if(null != pzList && !pzList.isEmpty()){
            for(BGDJGRPZ pz : pzList){
                if("SYQLX".equals(pz.getPzxx())){
                    syqlxMap.put(pz.getKey(), pz.getValue());
                }
                if("TDYT".equals(pz.getPzxx())){
                    ytMap.put(pz.getKey(), pz.getValue());
                }
            }
        }
    }
    /**
     * Runs the same query as initSyqlxAndYt but keeps only the values, in query order, as lists.
     * Each of the two methods runs its own query.
     */
    public void initSyqlxAndYt1() {
        syqlxList = new ArrayList<String>();
        ytList = new ArrayList<String>();
        IBGDJGRPZService bgdjgrpzService = (IBGDJGRPZService) Container.getBean("bgdjgrpzService");
        List<BGDJGRPZ> pzList = bgdjgrpzService.queryBGDJGRPZ();
        if(null != pzList && !pzList.isEmpty()){
            for(BGDJGRPZ pz : pzList){
                if("SYQLX".equals(pz.getPzxx())){
                    syqlxList.add(pz.getValue());
                }
                if("TDYT".equals(pz.getPzxx())){
                    ytList.add(pz.getValue());
                }
            }
        }
    }

	/**
	 * Needs project, with its id already set, and userId; returns the task id that PlatUtil gives
	 * for the new instance.
	 */
	public String createWfInstance() {
		String taskId = PlatUtil.createWorkFlowInstance(project, userId);
		return taskId;
	}

	/**
	 * Sets up the page object for the next new-project form. execute calls it with fixed QSBGDJ
	 * values and the project's wdid.
	 */
	public void CreateNewProjectVO(String wdid, String djlx, String djlxHtml,
			String qsxz, String djhDisplay, String qlrHtml, String tdzhHtml,
			String tdzhDisplay) {
		newProject.setWdid(wdid);
		newProject.setDjlx(djlx);
		newProject.setDjlxHtml(djlxHtml);
		newProject.setQsxz(qsxz);
		newProject.setDjhDisplay(djhDisplay);
		newProject.setQlrHtml(qlrHtml);
		newProject.setTdzhHtml(tdzhHtml);
		newProject.setTdzhDisplay(tdzhDisplay);
	}

	/**
	 * Asks the certificate number service about proId and reads the reply by plain text search.
	 * The Status text is reduced to 0 or 1: with 0 the DJBH element is returned, with 1 the
	 * Description element. Example: a reply holding <Status>0</Status> and <DJBH>N</DJBH> yields
	 * N. A reply with no Status tag, or with the needed element absent, yields an empty string.
	 */
	public String getDJBH(String proId) {
		String djbh ="";
		try {
			String djbhxml = certiNumServerClient.GetCertiNumber(proId);		
			String status ="";
			if(StringUtils.isNotBlank(djbhxml)&&StringUtils.indexOf(djbhxml,"Status")>-1){
				// The offsets 8, 6 and 13 are the lengths of <Status>, <DJBH> and <Description>,
				// so only the text between the tags is taken.
				status=djbhxml.substring(djbhxml.indexOf("<Status>")+8,djbhxml.indexOf("</Status>"));
				if(StringUtils.equals(status,"0")){
					status="0";
				}
				else{
					status="1";
				}
			}
			if(StringUtils.equals(status,"0")&&StringUtils.isNotBlank(djbhxml)&&StringUtils.indexOf(djbhxml,"DJBH")>-1){
				djbh=djbhxml.substring(djbhxml.indexOf("<DJBH>")+6,djbhxml.indexOf("</DJBH>"));
			}
			else if(StringUtils.equals(status,"1")&&StringUtils.isNotBlank(djbhxml)&&StringUtils.indexOf(djbhxml,"Description")>-1){
				djbh=djbhxml.substring(djbhxml.indexOf("<Description>")+13,djbhxml.indexOf("</Description>"));
			}			
		} catch (Exception e) {
			// Any failure, including tags out of order or a client that was never set, is printed
			// and leaves djbh empty.
			System.err.println(e);
		}
		return djbh;
	}
	/**
     * 根据申请类型获取权属性质
     * 
     * @param sqlx
     *            申请类型
     * @return 权属性质
     */
    static String getQSXZ(String sqlx) {
        String qsxz = "";
        // Phrases are tested in this order and the first match wins; GY, JY and JU must match
        // exactly. Example: 国有土地使用证补发 contains 国有土地使用证 and yields 国有土地使用权. No match yields an
        // empty string, which execute treats as the cue to try the qsxz code.
        if (sqlx.indexOf("国有建设用地使用权") > -1) {
            qsxz = "国有建设用地使用权";
        } else if (sqlx.indexOf("国有农用地使用权") > -1) {
            qsxz = "国有农用地使用权";
        } else if (sqlx.indexOf("集体建设用地使用权") > -1) {
            qsxz = "集体建设用地使用权";
        } else if (sqlx.indexOf("宅基地使用权") > -1) {
            qsxz = "宅基地使用权";
        } else if (sqlx.indexOf("集体农用地使用权") > -1) {
            qsxz = "集体农用地使用权";
        } else if (sqlx.indexOf("集体土地所有权") > -1) {
            qsxz = "集体土地所有权";
        } else if (sqlx.indexOf("集体土地使用证") > -1) {
            qsxz = "集体土地使用权";
        } else if (sqlx.indexOf("国有土地使用证") > -1) {
            qsxz = "国有土地使用权";
        } else if (sqlx.indexOf("集体土地所有证") > -1) {
            qsxz = "集体土地所有权";
        } else if (sqlx.equals("GY")) {
            qsxz = "国有土地使用权";
        } else if (sqlx.equals("JY")) {
            qsxz = "集体土地使用权";
        } else if (sqlx.equals("JU")) {
            qsxz = "集体土地所有权";
        } 

        return qsxz;
    }
    /**
     * 根据申请类型获取所有权类型
     * 
     * @param sqlx
     *            申请类型
     * @return 所有权类型
     */
    static String getSyqlx(String sqlx) {
        String syqlx = "";
        // Returns the first keyword found, checked in the order 出让, 划拨, 入股, 租赁, 授权经营. Example:
        // 土地租赁权变更登记 yields 租赁; when none is found the result is an empty string.
        if (sqlx.indexOf("出让") > -1) {
            syqlx = "出让";
        }else if (sqlx.indexOf("划拨") > -1) {
            syqlx = "划拨";
        }else if (sqlx.indexOf("入股") > -1) {
            syqlx = "入股";
        }else if (sqlx.indexOf("租赁") > -1) {
            syqlx = "租赁";
        }else if (sqlx.indexOf("授权经营") > -1) {
            syqlx = "授权经营";
        }
        return syqlx;
	}


    /**
     * Copies the form's use, map number, right type, area and transfer date onto the given SQB and
     * returns the same object; ftmj fills both the shared area and the use area.
     */
    private SQB readSqbValue(SQB sqb) {
        sqb.setYt(yt);
        sqb.setTh(th);
        sqb.setSyqlx(syqlx);
        sqb.setFtmj(ftmj);
        sqb.setZzrq(zzrq);
        sqb.setSyqmj(ftmj);
        return sqb;
    }
    /**
	 * 获取全部共同共有txt
	 */
	private String getGTGYJS(String qlr, String curQlr) {
		String otherQlr = "";
		// After both replacements every separator is a full-width comma, so the full-width branch
		// is the one that runs when several names are present. Worked example: qlr A、B、C with
		// curQlr B becomes A，B，C，; removing the first B， gives A，C，, and trimming gives A，C.
		// curQlr is treated as a regular expression, and a single name leaves otherQlr empty.
		qlr = qlr.replaceAll(",", "，");
		qlr = qlr.replaceAll("、", "，");
		if (qlr.indexOf(",") > 0) {
			qlr = qlr + ",";
			otherQlr = qlr.replaceFirst(curQlr + ",", "");
			if (otherQlr.endsWith(",")) {
				otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
			}
		} else if (qlr.indexOf("，") > 0) {
			qlr = qlr + "，";
			otherQlr = qlr.replaceFirst(curQlr + "，", "");
			if (otherQlr.endsWith("，")) {
				otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
			}
		} else if (qlr.indexOf("、") > 0) {
			qlr = qlr + "、";
			otherQlr = qlr.replaceFirst(curQlr + "、", "");
			if (otherQlr.endsWith("、")) {
				otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
			}
		}
		String js = "本证所载土地使用权人权利与" + otherQlr + "共有。属于共同共有。";
		return js;
	}
	/**
	 * 根据共有状态及权利人姓名和申请额度 按份共有生成相应的说明
	 */
	private String getAFGYJS(String qlr, String curQlr, Double syqmj) {
		String otherQlr = "";

		// Normalises separators and removes curQlr exactly as getGTGYJS does; only the closing
		// phrase differs.
		qlr = qlr.replaceAll(",", "，");
		qlr = qlr.replaceAll("、", "，");

		if (qlr.indexOf(",") > 0) {
			qlr = qlr + ",";
			otherQlr = qlr.replaceFirst(curQlr + ",", "");
			if (otherQlr.endsWith(",")) {
				otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
			}
		} else if (qlr.indexOf("，") > 0) {
			qlr = qlr + "，";
			otherQlr = qlr.replaceFirst(curQlr + "，", "");
			if (otherQlr.endsWith("，")) {
				otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
			}
		} else if (qlr.indexOf("、") > 0) {
			qlr = qlr + "、";
			otherQlr = qlr.replaceFirst(curQlr + "、", "");
			if (otherQlr.endsWith("、")) {
				otherQlr = otherQlr.substring(0, otherQlr.length() - 1);
			}
		}
		// 暂未按份额计算
		String js = "本证所载土地使用权人权利与" + otherQlr + "共有。"
				+ "属于按份共有。";
		return js;
	}
	/**
	 * 取得原地证号更新说明
	 * 
	 * @param gytdsyz
	 * @param projectId
	 * @param gyqlr
	 */
	public void creatZsAndGyByYgyzs(GYTDSYZ gytdsyz, String projectId,
			String gyqlr) {
		try {
			IGytdsyzService gytdsyzService = (IGytdsyzService) Container
					.getBean("gytdsyzService");
			IGyService gyService = (IGyService) Container
					.getBean("gyService");
			// The old certificate's project id finds the GY row to copy. The copy joins projectId
			// with xh one past the current count, for example 2 when one row already exists.
			GY gy = gyService.getGy(gytdsyz.getProjectId());
			
			List<GY> list = gyService.getGYList(projectId);
			Integer size=list.size()+1;
			GY newGy = new GY();
			if(gy!=null){
				newGy.setGyid(UUIDGenerator.generate());
				newGy.setGylx(gy.getGylx());
				newGy.setPercent(gy.getPercent());
				newGy.setProjectId(projectId);
				newGy.setQlr(gy.getQlr());
				newGy.setSfzmnum(gy.getSfzmnum());
				newGy.setSfzmtype(gy.getSfzmtype());
				newGy.setSyqmj(gy.getSyqmj());
				newGy.setXh(size);
				gyService.insertGY(newGy);
			}

			// gytdsyz is then pointed at the new GY id, gets projectId as bz and a fresh number in
			// which each 第 becomes 第Z, and is inserted as a new certificate. When no GY was found,
			// nothing is inserted above and the certificate takes the id of the unsaved GY.
			gytdsyz.setProjectId(newGy.getGyid());
			gytdsyz.setBz(projectId);
			String ytdzh = gytdsyz.getTdzh();
			String tdzh = bhService.getGYTDSYZBH();
			tdzh = tdzh.replaceAll("第", "第Z");
			gytdsyz.setTdzh(tdzh);
			gytdsyzService.insertGYTDSYZ(gytdsyz);
			// 保存说明
			String js = getAFGYJS(gyqlr, gytdsyz.getQlr(), gytdsyz.getSyqmj());
			ITDZJSService tdzjsService = (ITDZJSService) Container
					.getBean("tdzjsService");
	
			TDZJS tdzjs = new TDZJS();
			tdzjs.setJs(js);
			tdzjs.setProjectId(projectId);
			tdzjs.setTdzh(tdzh);
			tdzjs.setJsdate(CommonUtil.getCurrStrDate());
				
			tdzjsService.insertTDZJS(tdzjs);
			//创建项目关系
			IProRelationService proRelationService =	(IProRelationService) Container.getBean("proRelationService");
			ProRelation proRelation=new ProRelation();
			proRelation.setProjectId(gytdsyz.getProjectId());
			proRelation.setTdzh(tdzh);
			proRelation.setQlr(gytdsyz.getQlr());
			proRelation.setFzrq(CommonUtil.getCurrStrDate());
			proRelation.setDjlx(project.getDjlx());
			proRelation.setDjh(gytdsyz.getDjh());
			proRelation.setYtdzh(ytdzh);
			proRelation.setYqlr(gytdsyz.getQlr());
			// The relation is inserted or updated by the certificate's new project id. project
			// must already be set, because its djlx is read.
			if(proRelationService.getProRelation(gytdsyz.getProjectId())==null){
				proRelationService.insertProjectRelation(proRelation);
			}else{
				proRelationService.updateProjectRelation(proRelation);
			}		
		} catch (Exception e) {
			// Any failure is printed and the method returns normally.
			e.printStackTrace();
		}
	}
	
	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserDwdm() {
		return userDwdm;
	}

	public void setUserDwdm(String userDwdm) {
		this.userDwdm = userDwdm;
	}

	public String getWorkflowIntanceId() {
		return workflowIntanceId;
	}

	public void setWorkflowIntanceId(String workflowIntanceId) {
		this.workflowIntanceId = workflowIntanceId;
	}

	public IBHService getBhService() {
		return bhService;
	}

	/**
	 * Must be set before execute, which draws numbers from it without a null check.
	 */
	public void setBhService(IBHService bhService) {
		this.bhService = bhService;
	}

	public Integer getBsm() {
		return bsm;
	}

	/**
	 * A value set here is passed to NewProjectAction and then replaced by the result of createSJD.
	 */
	public void setBsm(Integer bsm) {
		this.bsm = bsm;
	}

	public String getSyqlx() {
		return syqlx;
	}

	public void setSyqlx(String syqlx) {
		this.syqlx = syqlx;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getTh() {
		return th;
	}

	public void setTh(String th) {
		this.th = th;
	}

	public Double getFtmj() {
		return ftmj;
	}

	public void setFtmj(Double ftmj) {
		this.ftmj = ftmj;
	}

	public String getZzrq() {
		return zzrq;
	}

	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
	}

	public String[] getTdzhlist() {
		return tdzhlist;
	}

	/**
	 * Any array set here is replaced when execute splits the project's numbers.
	 */
	public void setTdzhlist(String[] tdzhlist) {
		this.tdzhlist = tdzhlist;
	}

	public String getJfh() {
		return jfh;
	}

	public void setJfh(String jfh) {
		this.jfh = jfh;
	}

	public String getOldDjh() {
		return oldDjh;
	}

	public void setOldDjh(String oldDjh) {
		this.oldDjh = oldDjh;
	}

	public String getIszx() {
		return iszx;
	}

	public void setIszx(String iszx) {
		this.iszx = iszx;
	}

	public String getIsjgsb() {
		return isjgsb;
	}

	/**
	 * execute overwrites this whenever djlx is non-blank.
	 */
	public void setIsjgsb(String isjgsb) {
		this.isjgsb = isjgsb;
	}

	public NewProject getNewProject() {
		return newProject;
	}

	public void setNewProject(NewProject newProject) {
		this.newProject = newProject;
	}

	public CertiNumServer getCertiNumServerClient() {
		return certiNumServerClient;
	}

	/**
	 * If this is never set, getDJBH fails inside its try block and returns an empty string.
	 */
	public void setCertiNumServerClient(CertiNumServer certiNumServerClient) {
		this.certiNumServerClient = certiNumServerClient;
	}

	public String getProid() {
		return proid;
	}

	public void setProid(String proid) {
		this.proid = proid;
	}

	/**
	 * Set only when exchange data is written at the end of execute.
	 */
	public String getJgyt() {
		return jgyt;
	}

	public void setJgyt(String jgyt) {
		this.jgyt = jgyt;
	}

	public String getTddjTdzh() {
		return tddjTdzh;
	}

	public void setTddjTdzh(String tddjTdzh) {
		this.tddjTdzh = tddjTdzh;
	}

    public HashMap<String, String> getSyqlxMap() {
        return syqlxMap;
    }

    public void setSyqlxMap(HashMap<String, String> syqlxMap) {
        this.syqlxMap = syqlxMap;
    }

    public HashMap<String, String> getYtMap() {
        return ytMap;
    }

    public void setYtMap(HashMap<String, String> ytMap) {
        this.ytMap = ytMap;
    }

    public List<String> getSyqlxList() {
        return syqlxList;
    }

    public void setSyqlxList(List<String> syqlxList) {
        this.syqlxList = syqlxList;
    }

    public List<String> getYtList() {
        return ytList;
    }

    public void setYtList(List<String> ytList) {
        this.ytList = ytList;
    }

    
}
