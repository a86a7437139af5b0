/*
 * Builds the paged query for a certificate-picker page: each public action method reads the
 * `zsType` request parameter, picks a named query, and fills a parameter map from the bound filter
 * objects. The result is stored in `splitParam` for the view to read. The returned string chooses
 * the result view. `execute` covers the land, other-right, seal-up, objection and bulk-release
 * types. `selectBdcz` searches relation records with one fixed query. `sjrlSelectZs` covers four
 * types and always returns "sjrl".
 */
package com.velvivio.tddj.action2;

import com.gtis.web.SplitParam;
import com.gtis.web.SplitParamImpl;
import com.velvivio.tddj.util.CommonUtil;
import com.velvivio.tddj.vo.FGZ;
import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.Tddj_BdcRelation;
import com.opensymphony.xwork2.ActionSupport;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

/**
* Description:<br> 
* 选择权利证号
*/
public class SelectZS extends ActionSupport{
	private static final long serialVersionUID = -6300018351385774433L;
	/**
	 * Output of whichever action method ran last; it is replaced on every call, even when `zsType`
	 * matches no branch and the new object has no query set.
	 */
	private SplitParam  splitParam;	
	/**
	 * Filter form shared by every type in `execute` and `sjrlSelectZs` except FG; its fields map
	 * to query keys, and a null form means no filters are added.
	 */
	private GYTDSYZ gytdsyz;	
	/**
	 * Filter form used only by the FG branch of `execute`.
	 */
	private FGZ fgz;	
	/**
	 * Read only by the FG branch, where it becomes the "olddjh" key; other branches take the old
	 * parcel number from `gytdsyz` under "yzdh" instead.
	 */
	private String olddjh;
	private String jfh;    
	
	private String gridShow; // 判断GY和Jtsyz标志位，展示在Grid标题上
	private String djlx; // 样谱、公告标志
	private String sh_isMh ; //生成时判断上图文号编号是否一致
    private String lzh_isMh;//判断乱字号编号是否一致
    
    private Tddj_BdcRelation tddjBdcRelation;//新选择不动产证书
    public String getDjlx() {
		return djlx;
	}
	public void setDjlx(String djlx) {
		// Stores the URL-decoded value, so a percent-encoded "公告" still matches the branch checks;
		// if decoding throws, the trace is printed and the old value stays.
		try {
			this.djlx = URLDecoder.decode(djlx,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public String getGridShow() {
		return gridShow;
	}
	public void setGridShow(String gridShow) {
		this.gridShow = gridShow;
	}	  	
	public String getOlddjh() {
		return olddjh;
	}
	public void setOlddjh(String olddjh) {
		this.olddjh = olddjh;
	}
	public String getJfh() {
		return jfh;
	}
	public void setJfh(String jfh) {
		this.jfh = jfh;
	}
	public FGZ getFgz() {
		return fgz;
	}
	public void setFgz(FGZ fgz) {
		this.fgz = fgz;
	}
	public GYTDSYZ getGytdsyz() {
		return gytdsyz;
	}
	public void setGytdsyz(GYTDSYZ gytdsyz) {
		this.gytdsyz = gytdsyz;
	}
	public SplitParam getSplitParam() {
		return splitParam;
	}
	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}

	/**
	 * Starts every map with zsstate "0" plus whatever `CommonUtil.getDwdmQuery` gives back, then
	 * adds type-specific keys. A missing `zsType` becomes "", matches no branch and returns "zs".
	 * Each non-empty text filter is wrapped as a contains pattern: a `zl` of "abc" is stored as
	 * "%abc%".
	 */
	@Override
	public String execute() throws Exception
    {  
    	SplitParamImpl s=new SplitParamImpl();		  	
    	HttpServletRequest request = ServletActionContext.getRequest();
    	HashMap<String, Object> map=new HashMap<String, Object>();  
    	map.put("zsstate","0");
    	// The returned map replaces the local one, so later puts go into whatever that call
    	// returns, not necessarily the map created above.
    	map=CommonUtil.getDwdmQuery(request,map);

    	String zsType =""; // 用以区别是 国、集、聚、地
    	String returnValue ="zs";
    	if(request.getParameter("zsType")!=null){
    		zsType = request.getParameter("zsType");
    	}
    	// GY, JY and JU differ only in the query name; each returns "gg" when djlx is "公告",
    	// otherwise the default "zs".
    	if(zsType.equals("GY")){
    		s.setQueryString("queryGytdsyz_20120924");
    		
    		if(gytdsyz!=null)
    		{
    			// Empty strings are skipped, but whitespace-only values pass and become a pattern
    			// such as "% %".
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("qlr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}				
    			// The form's old parcel number and release number go under "yzdh" and "yjfh", not
    			// under their own field names.
    			if(gytdsyz.getOlddjh()!=null && !gytdsyz.getOlddjh().equals("")){
    				map.put("yzdh","%"+gytdsyz.getOlddjh()+"%");
    			}				
    			if(gytdsyz.getJfh()!=null && !gytdsyz.getJfh().equals("")){
    				map.put("yjfh","%"+gytdsyz.getJfh()+"%");
    			}
    		}
    		s.setQueryParam(map);	
    		if(!StringUtils.isBlank(djlx)&&djlx.equals("公告")){//用以选择是公告还是样谱
            	returnValue = "gg";
            }
    	}
    	else if(zsType.equals("JY")){
    		s.setQueryString("queryJttdsyz");
    		
    		if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("qlr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}				
    			if(gytdsyz.getOlddjh()!=null && !gytdsyz.getOlddjh().equals("")){
    				map.put("yzdh","%"+gytdsyz.getOlddjh()+"%");
    			}				
    			if(gytdsyz.getJfh()!=null && !gytdsyz.getJfh().equals("")){
    				map.put("yjfh","%"+gytdsyz.getJfh()+"%");
    			}
    		}
    		s.setQueryParam(map);
    		
    		if(!StringUtils.isBlank(djlx)&&djlx.equals("公告")){//用以选择是公告还是样谱
            	returnValue = "gg";
            }
        }
        else if(zsType.equals("JU")){
        	s.setQueryString("queryJttdsuz");
        	
        	if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("qlr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}				
    			if(gytdsyz.getOlddjh()!=null && !gytdsyz.getOlddjh().equals("")){
    				map.put("yzdh","%"+gytdsyz.getOlddjh()+"%");
    			}				
    			if(gytdsyz.getJfh()!=null && !gytdsyz.getJfh().equals("")){
    				map.put("yjfh","%"+gytdsyz.getJfh()+"%");
    			}
    		}
    		s.setQueryParam(map);
    		
    		if(!StringUtils.isBlank(djlx)&&djlx.equals("公告")){//用以选择是公告还是样谱
            	returnValue = "gg";
            }
        }
    	else if(zsType.equals("TX")){

    		// TX never checks djlx, so it always returns "zs".
    		s.setQueryString("editTxqlzms");
    		
    		if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("qlr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}				
    			if(gytdsyz.getOlddjh()!=null && !gytdsyz.getOlddjh().equals("")){
    				map.put("yzdh","%"+gytdsyz.getOlddjh()+"%");
    			}				
    			if(gytdsyz.getJfh()!=null && !gytdsyz.getJfh().equals("")){
    				map.put("yjfh","%"+gytdsyz.getJfh()+"%");
    			}
    		}
    		s.setQueryParam(map);
    	}
        else if(zsType.equals("FG")){
        	// FG is the only branch that reads `fgz`, `olddjh`, `jfh` and the two match flags, and
        	// it always returns "fgz".
        	s.setQueryString("queryFGZ");
        	map.put("isbdc",0);
        	if(fgz!=null)
    		{
    			if(fgz.getZl()!=null && !fgz.getZl().equals("")){
    				map.put("zl","%"+fgz.getZl()+"%");
    			}
    			if(fgz.getDjh()!=null && !fgz.getDjh().equals("")){
    				map.put("djh","%"+fgz.getDjh()+"%");
    			}				
    			if(fgz.getQlr()!=null && !fgz.getQlr().equals("")){
    				map.put("qlr","%"+fgz.getQlr()+"%");
    			}				
    			if(fgz.getFgzh()!=null && !fgz.getFgzh().equals("")){
    				map.put("fgzh", "%"+fgz.getFgzh()+"%");
    			}
    			if(fgz.getLzh()!=null && !fgz.getLzh().equals("")){
    				// "is" gives a contains pattern and "no" an exact value; any other flag,
    				// including null, leaves the lzh key out even when a value was entered.
    				if("is".equals(lzh_isMh)){
    					map.put("lzh", "%"+fgz.getLzh()+"%");	
    				}
    				else if("no".equals(lzh_isMh)){
    					map.put("lzh", fgz.getLzh());
    				}
    			}
    			if(fgz.getSh()!=null && !fgz.getSh().equals("")){
    				if("is".equals(sh_isMh)){
    					map.put("sh", "%"+fgz.getSh()+"%");	
    				}
    				else if("no".equals(sh_isMh)){
    					map.put("sh", fgz.getSh());
    				}
    			}
    		}
        	// Only the exact decoded text "查封" adds ishz 0; this check uses a null test rather
        	// than `isBlank`, unlike the other branches.
        	if(djlx!=null&&djlx.equals("查封")){

        		map.put("ishz",0);
    		}
        	if(olddjh!=null && !olddjh.equals("")){
				map.put("olddjh","%"+olddjh+"%");
			}
        	if(jfh!=null && !jfh.equals("")){
				map.put("jfh", "%"+jfh+"%");
			}
        	s.setQueryParam(map);
        	returnValue ="fgz";
        }
        else if(zsType.equals("CF")){

        	// CF keeps only four filters and stores the holder name under "bzxr" instead of "qlr".
        	s.setQueryString("queryCF");
        	
        	if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("bzxr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}
    		}
        	// The value is an SQL condition text, not a plain value, so it only has effect if the
        	// named query inserts it as text.
        	map.put("isjf", "(nvl(a.isjf,0) = '0' or nvl(a.isjf,0) = '2')");
    		s.setQueryParam(map);
    		returnValue = "cf";
        }
        else if(zsType.equals("YY")){

        	// YY stores the holder name under "sqr" and always adds isjc "0".
        	s.setQueryString("queryYYDJ");
        	
        	if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("sqr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}
    		}
    		map.put("isjc", "0");
    		s.setQueryParam(map);
    		returnValue = "yy";
        }
        else if(zsType.equals("JFPL")){

        	// JFPL runs the same query with the same keys as CF and differs only in its result
        	// name, "jfpl".
        	s.setQueryString("queryCF");
        	
        	if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("bzxr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}
    		}
    		map.put("isjf", "(nvl(a.isjf,0) = '0' or nvl(a.isjf,0) = '2')");
    		s.setQueryParam(map);
    		returnValue = "jfpl";
        }
        
    	// Assigned after the branches, so an unmatched type still replaces any earlier
    	// `splitParam` with an empty one.
    	splitParam=s;
  	return returnValue; 
 }
	public Tddj_BdcRelation getTddjBdcRelation() {
		return tddjBdcRelation;
	}
	public void setTddjBdcRelation(Tddj_BdcRelation tddjBdcRelation) {
		this.tddjBdcRelation = tddjBdcRelation;
	}

	/**
	 * 选择不动产相关证号
	 * @return
	 */
	public String selectBdcz() {
		
		// Unlike `execute`, the map gets neither zsstate nor the `getDwdmQuery` entries. Blank
		// checks use `isNotBlank`, so whitespace-only filters are skipped here.
		SplitParamImpl s=new SplitParamImpl();
		HttpServletRequest request = ServletActionContext.getRequest();
		HashMap<String, Object> map=new HashMap<String, Object>();
		
		String zsType = ""; 
		String returnValue ="bdcz";
		if(request.getParameter("zsType")!=null){
			zsType = request.getParameter("zsType");
		}
		if(tddjBdcRelation!=null) {
			if(StringUtils.isNotBlank(tddjBdcRelation.getZl())){
				map.put("zl","%"+tddjBdcRelation.getZl()+"%");
			}
			
			if(StringUtils.isNotBlank(tddjBdcRelation.getDjh())){
				map.put("djh","%"+tddjBdcRelation.getDjh()+"%");
			}
			if(StringUtils.isNotBlank(tddjBdcRelation.getQlr())){
				map.put("qlr","%"+tddjBdcRelation.getQlr()+"%");
			}
			if(StringUtils.isNotBlank(tddjBdcRelation.getBdcBdcqzh())){
				map.put("bdcqzh","%"+tddjBdcRelation.getBdcBdcqzh()+"%");
			}
			if(StringUtils.isNotBlank(tddjBdcRelation.getBdcdyh())){
				map.put("bdcdyh","%"+tddjBdcRelation.getBdcdyh()+"%");
			}
		}
		// Always added, whatever the type.
		map.put("syq_islogout",1);//不查注销的证书
    	// For the five known types, zslx is set to the same code; any other value leaves zslx out,
    	// so the query is not limited by type.
    	if(zsType.equals("GY")) {
    		map.put("zslx", "GY");
    	} else if(zsType.equals("JY")){
    		map.put("zslx", "JY");
    	} else if(zsType.equals("JU")){
    		map.put("zslx", "JU");
    	}else if(zsType.equals("TX")){
    		map.put("zslx", "TX");
    	}else if(zsType.equals("FG")){
    		map.put("zslx", "FG");
    	}
    	s.setQueryString("queryTddjBdcRelation");
		s.setQueryParam(map); 		
		splitParam=s;
		return returnValue;
	}
    /**
     * 选择权证号
     * @return
     * @throws Exception
     */
	public String sjrlSelectZs() throws Exception{
		// Uses the same map start as `execute` but only four `gytdsyz` filters, no djlx handling,
		// and always returns "sjrl", even when `zsType` matches nothing.
		SplitParamImpl s=new SplitParamImpl();		  	
    	HttpServletRequest request = ServletActionContext.getRequest();
    	HashMap<String, Object> map=new HashMap<String, Object>();  
    	map.put("zsstate","0");
    	map=CommonUtil.getDwdmQuery(request,map);
    	
    	String zsType =""; // 用以区别是 国、集、聚、地
    	if(request.getParameter("zsType")!=null){
    		zsType = request.getParameter("zsType");
    	}
    	if(zsType.equals("GY")){
    		// GY uses a different query name here than in `execute`, while JY, JU and TX reuse the
    		// same names.
    		s.setQueryString("selectGytdsyz");
    		if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("qlr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}
    		}
    		s.setQueryParam(map);
    	}
        else if(zsType.equals("JY")){
        	s.setQueryString("queryJttdsyz");
        	
        	if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("qlr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}
    		}
    		s.setQueryParam(map);
    	}
        else if(zsType.equals("JU")){
        	s.setQueryString("queryJttdsuz");
        	
        	if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("qlr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}
    		}
    		s.setQueryParam(map);
    	}
    	else if(zsType.equals("TX")){
    		s.setQueryString("editTxqlzms");
    		if(gytdsyz!=null)
    		{
    			if(gytdsyz.getZl()!=null && !gytdsyz.getZl().equals("")){
    				map.put("zl","%"+gytdsyz.getZl()+"%");
    			}
    			if(gytdsyz.getDjh()!=null && !gytdsyz.getDjh().equals("")){
    				map.put("djh","%"+gytdsyz.getDjh()+"%");
    			}				
    			if(gytdsyz.getQlr()!=null && !gytdsyz.getQlr().equals("")){
    				map.put("qlr", "%"+gytdsyz.getQlr()+"%");
    			}				
    			if(gytdsyz.getTdzh()!=null && !gytdsyz.getTdzh().equals("")){
    				map.put("tdzh", "%"+gytdsyz.getTdzh()+"%");
    			}
    		}
    		s.setQueryParam(map);	
    	}
        splitParam=s;
		return "sjrl";
	}
	public String getSh_isMh() {
		return sh_isMh;
	}
	public void setSh_isMh(String sh_isMh) {
		this.sh_isMh = sh_isMh;
	}
	public String getLzh_isMh() {
		return lzh_isMh;
	}
	public void setLzh_isMh(String lzh_isMh) {
		this.lzh_isMh = lzh_isMh;
	}
	
}
