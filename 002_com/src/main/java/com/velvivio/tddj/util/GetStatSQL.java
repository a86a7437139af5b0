/*
 * Builds the SQL text for land-certificate statistics that feed a chart, grouped by one of seven
 * dimensions chosen by spectype. An optional date range on each table's fzrq column and an
 * optional certificate-type filter are first turned into where clauses. The chosen branch then
 * wraps them in a three-level query. The innermost level unions the per-type certificate tables,
 * the middle level counts project ids and sums area per dimension value and type, and the outer
 * level pivots the types into columns. Nothing is executed here; the caller runs the returned
 * text.
 */
package com.velvivio.tddj.util;

//获取sql语句
/**
 * SQL语句查询类
 */
public class GetStatSQL {

	/**
	 * ksrq and jsrq are 'yyyy-mm-dd' strings forming an inclusive range, and either may be null or
	 * empty to leave that side open. zslx is one of the four statXXX keys, or null or empty for
	 * all types. A null spectype, or one other than the seven handled keys, returns an empty
	 * buffer.
	 */
	public static StringBuffer getStatTDZSQLForChart(
			String spectype,
			String zslx,
			String ksrq,
			String jsrq){
		
		StringBuffer sqlstr = new StringBuffer();		
		// Date condition, appended separately after every table inside the union so that each
		// branch filters its own rows.
		String wherestr = "";
		// Certificate-type condition, applied once to the merged union result, which is aliased b.
		String wherestr1 = "";
		// Maps the request key to the literal type label that the union branches write into their
		// zslx column.
		if(zslx!=null&&!zslx.equals("")){
			String zslxstr = "";
			if(zslx.equals("statGYTDSYZ")){
				zslxstr = "国有土地使用证";
			}else if(zslx.equals("statJTTDSYZ")){
				zslxstr = "集体土地使用证";
			}else if(zslx.equals("statTXQLZMS")){
				zslxstr = "他项权利证明书";
			}else if(zslx.equals("statJTTDSUZ")){
				zslxstr = "集体土地所有证";
			}
			// Any other non-empty key leaves zslxstr empty, but this clause is still emitted with
			// an empty label.
			wherestr1 = " where b.zslx='"+zslxstr+"'";
		}
		
		// 日期参数中的单引号转义，防止拼接进SQL字面量时被截断
		if(ksrq!=null&&!ksrq.equals("")){
			// fzrq is converted from text on every row. Together with the end bound, both limits
			// are inclusive.
			wherestr = "to_Date(a.fzrq,'yyyy-mm-dd')>=to_Date('"+ksrq.replace("'", "''")+"','yyyy-mm-dd')";
		}
		if(jsrq!=null&&!jsrq.equals("")){
			// This always starts with " and", even when no start date was given; the next block
			// repairs that case.
			wherestr += " and to_Date(a.fzrq,'yyyy-mm-dd')<=to_Date('"+jsrq.replace("'", "''")+"','yyyy-mm-dd')";
		}
		
		if(wherestr!=null&&!wherestr.equals("")){
			// Example: with only an end date, wherestr is " and to_Date(...)<=...". substring(4)
			// drops the four characters " and", so the result becomes " where  to_Date(...)<=...".
			if(wherestr.startsWith(" and")){
				wherestr = wherestr.substring(4);
				wherestr = " where "+wherestr;
			}else{
				wherestr = " where "+wherestr;			
			}		
		}				
		// Every branch returns the same columns so the chart code can read any of them alike.
		// These are dwmc as the row label, dwdm as a code, zj as the total count, four per-type
		// counts, mj as the total area, and four per-type areas.
		if(spectype!=null&&spectype.equals("zslx")){
			sqlstr.append("select zslx dwmc,'' dwdm,sum(c) zj,");
			// decode yields c only when zslx equals the label and null otherwise, and sum skips
			// nulls, so each column holds one type. Example: middle rows (国有土地使用证, 5) and
			// (集体土地使用证, 3) give zj 8, gycount 5 and jycount 3.
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			// Counts project ids and sums area per type over the union below. nvl in each branch
			// turns a missing area into 0 before summing.
			sqlstr.append("select zslx,count(projectId) c,sum(syqmj) s from (");
			// Each branch tags its rows with a literal type label. Every table is aliased a, so
			// the shared date filter's a.fzrq resolves in all branches.
			sqlstr.append("select projectId,'国有土地使用证' zslx,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_gytdsyz a ");
			sqlstr.append(wherestr);
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsyz a");
			sqlstr.append(wherestr);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_txqlzms a ");
			sqlstr.append(wherestr);
			// This table's area comes from tdzmj, aliased syqmj so the union columns line up.
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,nvl(tdzmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsuz a ");
			sqlstr.append(wherestr);
			sqlstr.append(") b ");
			sqlstr.append(wherestr1);
			// The middle level already gives one row per type, so the outer group keeps one row
			// per type, with the other types' columns null.
			sqlstr.append(" group by zslx )c group by zslx  ");
		}else if(spectype!=null&&spectype.equals("djlx")){
			sqlstr.append("select djlx dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (select djlx,zslx,count(projectId) c,sum(syqmj) s from (");
			// djlx comes from tbl_project through a left join on projectid, so certificates
			// without a project row fall into one null djlx group.
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,nvl(a.syqmj,0) syqmj,c.djlx from ");
			sqlstr.append("tbl_gytdsyz a  left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append("tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,nvl(a.syqmj,0) syqmj,c.djlx  from ");
			sqlstr.append("tbl_jttdsyz a  left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append("tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,nvl(a.syqmj,0) syqmj,c.djlx from ");
			sqlstr.append("tbl_txqlzms a left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid left join ");
			sqlstr.append("tbl_project c on a.projectid=c.projectid ");
			sqlstr.append(wherestr);
			// This branch unions only three tables, so jucount and jumj come out null, and a
			// statJTTDSUZ filter leaves no rows.
			sqlstr.append(") b ");
			sqlstr.append(wherestr1);
			sqlstr.append(" group by djlx,zslx ) c group by djlx ");
		}else if(spectype!=null&&spectype.equals("syqlx")){
			sqlstr.append("select syqlx dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr.append("select syqlx,zslx,count(projectId) c,sum(syqmj) s from (");
			sqlstr.append("select projectId,'国有土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
			sqlstr.append("tbl_gytdsyz a");
			sqlstr.append(wherestr);
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
			sqlstr.append("tbl_jttdsyz a");
			sqlstr.append(wherestr);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,syqlx,nvl(syqmj,0) syqmj  from ");
			sqlstr.append("tbl_txqlzms a");
			sqlstr.append(wherestr);
			sqlstr.append(") b ");
			// The non-null filter on syqlx must start with "where" or "and", depending on whether
			// a type filter was already written.
			if(wherestr1!=null&&!wherestr1.equals("")){
				sqlstr.append(wherestr1);
				sqlstr.append(" and b.syqlx is not null ");
			}else{
				sqlstr.append(" where b.syqlx is not null ");
			}
			sqlstr.append(" group by syqlx,zslx ");
			sqlstr.append(") c group by syqlx ");
		}else if(spectype!=null&&spectype.equals("qsxz")){
			sqlstr.append("select qsxz dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr.append("select qsxz,zslx,count(projectId) c,sum(syqmj) s from (");
			// qsxz comes from zd_qssp through a left join. Unmatched rows produce a null qsxz
			// group, which the outer "is not null" removes after grouping.
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,t2.qsxz,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append("tbl_gytdsyz a left join ");
			sqlstr.append("zd_qssp t2 on a.projectId=t2.ProjectId  ");
			sqlstr.append(wherestr);
			sqlstr.append(" union select a.projectId,'集体土地使用证' zslx,t2.qsxz,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsyz a left join ");
			sqlstr.append("zd_qssp t2 on a.projectId=t2.ProjectId  ");
			sqlstr.append(wherestr);
			sqlstr.append(" union select a.projectId,'他项权利证明书' zslx,t2.qsxz,nvl(a.syqmj,0) syqmj from ");
			sqlstr.append("tbl_txqlzms a left join ");
			sqlstr.append("zd_qssp t2 on a.projectId=t2.ProjectId  ");
			sqlstr.append(wherestr);
			sqlstr.append(" union select a.projectId,'集体土地所有证' zslx,t2.qsxz,nvl(a.tdzmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsuz a left join ");
			sqlstr.append("zd_qssp t2 on a.projectId=t2.ProjectId ");
			sqlstr.append(wherestr);
			sqlstr.append(") b ");
			sqlstr.append(wherestr1);
			// The null group is filtered at the outer level, after the middle level has already
			// counted it.
			sqlstr.append(" group by qsxz,zslx ) c where c.qsxz is not null group by qsxz ");
		}else if(spectype!=null&&spectype.equals("yt")){
			sqlstr.append("select yt dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from ( ");
			sqlstr.append("select yt,zslx,count(projectId) c,sum(syqmj) s from ( ");
			// yt is read directly from each certificate table. As with syqlx, only three tables
			// are unioned, so the collective-ownership columns stay null.
			sqlstr.append("select projectId,'国有土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_gytdsyz  a ");
			sqlstr.append(wherestr);
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,yt,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsyz  a ");
			sqlstr.append(wherestr);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,yt,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_txqlzms a ");
			sqlstr.append(wherestr);
			sqlstr.append(" ) b ");
			sqlstr.append(wherestr1);
			// Rows whose yt is null are dropped only at the outer level.
			sqlstr.append("group by yt,zslx ) c where c.yt is not null group by yt ");
		}else if(spectype!=null&&spectype.equals("dwxz")){
			sqlstr.append("select dwxz dwmc,'' dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (select dwxz,zslx,count(projectId) c,sum(syqmj) s from (");
			// The dimension value is zd_qssp's rf1_dwxz, renamed dwxz so that all three branches
			// and the grouping share one column name.
			sqlstr.append("select a.projectId,'国有土地使用证' zslx,nvl(a.syqmj,0) syqmj,b.rf1_dwxz dwxz from ");
			sqlstr.append("tbl_gytdsyz a  left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'集体土地使用证' zslx,nvl(a.syqmj,0) syqmj,b.rf1_dwxz dwxz from ");
			sqlstr.append("tbl_jttdsyz a  left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(" union ");
			sqlstr.append("select a.projectId,'他项权利证明书' zslx,nvl(a.syqmj,0) syqmj,b.rf1_dwxz dwxz from ");
			sqlstr.append("tbl_txqlzms a left join ");
			sqlstr.append("zd_qssp b on a.projectid =b.projectid ");
			sqlstr.append(wherestr);
			sqlstr.append(") b ");
			sqlstr.append(wherestr1);
			sqlstr.append(" group by dwxz,zslx ) c group by dwxz ");
		}else if(spectype!=null&&spectype.equals("fzqy")){
			// Unlike the other branches, the pivot is grouped by the code dwdm, and the display
			// name dwmc is looked up afterwards in tbl_dwxx.
			sqlstr.append("select t2.dwmc dwmc,t1.dwdm,t1.zj,t1.gycount,t1.jycount,t1.txcount,t1.jucount,t1.mj,t1.gymj,t1.jymj,t1.txmj,t1.jumj from (");
			sqlstr.append("select dwdm,sum(c) zj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',c)) gycount,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',c)) jycount,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',c)) txcount,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',c)) jucount,");
			sqlstr.append("sum(s) mj,");
			sqlstr.append("sum(decode(zslx, '国有土地使用证',s)) gymj,");
			sqlstr.append("sum(decode(zslx, '集体土地使用证',s)) jymj,");
			sqlstr.append("sum(decode(zslx, '他项权利证明书',s)) txmj,");
			sqlstr.append("sum(decode(zslx, '集体土地所有证',s)) jumj ");
			sqlstr.append("from (");
			sqlstr.append("select  dwdm,zslx,count(projectId) c,sum(syqmj) s from (");
			// dwdm is read from each certificate table itself, not from a join.
			sqlstr.append("select projectId,'国有土地使用证' zslx,dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_gytdsyz a ");
			sqlstr.append(wherestr);
			sqlstr.append(" union select projectId,'集体土地使用证' zslx,dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsyz a ");
			sqlstr.append(wherestr);
			sqlstr.append(" union select projectId,'他项权利证明书' zslx,dwdm,nvl(syqmj,0) syqmj from ");
			sqlstr.append("tbl_txqlzms a ");
			sqlstr.append(wherestr);
			sqlstr.append(" union select projectId,'集体土地所有证' zslx,dwdm,nvl(tdzmj,0) syqmj from ");
			sqlstr.append("tbl_jttdsuz a ");
			sqlstr.append(wherestr);
			sqlstr.append(" ) b ");
			sqlstr.append(wherestr1);
			sqlstr.append(" group by dwdm,zslx ");
			sqlstr.append(") b group by dwdm ");
			sqlstr.append(") t1 left join ");
			// A left join keeps codes that have no tbl_dwxx row; they get a null dwmc. Rows are
			// sorted by code.
			sqlstr.append("tbl_dwxx t2 on t1.dwdm=t2.dwdm order by t1.dwdm ");
		}
		// The result is only text; executing it and reading the columns by their aliases is left
		// to the caller.
		return sqlstr;
	}
}
