/*
 * Builds dom4j XML documents that each describe one archive record, from one of four certificate
 * value objects plus an optional SPB and a list of file URLs. Every builder has the same shape: a
 * root list element holding one archive element whose type attribute names the record kind, then a
 * run of field elements identified by their name attribute and carrying text, then one file
 * element per URL. The four static methods share no state and can be called in any order. Each
 * returns a new document for the caller to serialize.
 */
package com.velvivio.tddj.util;

import com.velvivio.tddj.vo.GYTDSYZ;
import com.velvivio.tddj.vo.JTTDSUZ;
import com.velvivio.tddj.vo.JTTDSYZ;
import com.velvivio.tddj.vo.SPB;
import com.velvivio.tddj.vo.TXQLZMS;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Field order inside each archive follows the order of the addElement calls, so moving statements
 * changes the emitted XML.
 */
public class ArchiveModel {

	/**
	 * Builds a Tdsyqdj archive from a GYTDSYZ. Most string fields go through
	 * StringUtils.isNotBlank, so null, empty or whitespace-only values such as "  " become empty
	 * text. The three area fields use string concatenation instead. Fields read from spb fall back
	 * to empty text when spb is null. fileUrlList must be non-null because its size() is read.
	 */
	public static Document CreateGytdsyzXml(GYTDSYZ gytdsyz, SPB spb, List<String> fileUrlList) {
		Document document = DocumentHelper.createDocument();
		document.setXMLEncoding("UTF-8");
		Element archivesElement = document.addElement("list");

		// Each document holds exactly one archive, even though the list root could hold more.
		Element archiveElement = archivesElement.addElement("archive");
		archiveElement.addAttribute("type", "Tdsyqdj");

		Element zdhElement = archiveElement.addElement("field");
		zdhElement.addAttribute("name", "zdh");
		// zdh is copied straight from getDjh() with no blank check, unlike tfh and yt just below.
		zdhElement.setText(gytdsyz.getDjh());
		Element tfhElement = archiveElement.addElement("field");
		tfhElement.addAttribute("name", "tfh");
		// The if/else blocks and the ternaries below do the same thing: non-blank text is copied,
		// and anything else becomes an empty element instead of being left out, so every field
		// name is always present.
		if (StringUtils.isNotBlank(gytdsyz.getTh())) {
			tfhElement.setText(gytdsyz.getTh());
		}else {
			tfhElement.setText("");
		}
		Element ytElement = archiveElement.addElement("field");
		ytElement.addAttribute("name", "yt");
		if(StringUtils.isNotBlank(gytdsyz.getYt())){
			ytElement.setText(gytdsyz.getYt());
		}else {
			ytElement.setText("");
		}
		
		Element syqmcElement = archiveElement.addElement("field");
		syqmcElement.addAttribute("name", "qlrmc");
		// The qlr value feeds three fields in this method: qlrmc here, then syqr and tm further
		// down, each with the same blank fallback.
		syqmcElement.setText(StringUtils.isNotBlank(gytdsyz.getQlr()) ? gytdsyz.getQlr() : "");
		Element dzElement = archiveElement.addElement("field");
		dzElement.addAttribute("name", "tdzl");
		dzElement.setText(StringUtils.isNotBlank(gytdsyz.getZl()) ? gytdsyz.getZl(): "");
		Element xzElement = archiveElement.addElement("field");
		xzElement.addAttribute("name", "tdxz");
		// tdxz comes from spb, not from gytdsyz. spb's value is written as is, with no blank
		// check, and a null spb gives empty text.
		xzElement.setText(spb != null ? spb.getQsxz() : "");
		
		Element qsxtElement = archiveElement.addElement("field");
		qsxtElement.addAttribute("name", "syqlx");
		qsxtElement.setText(StringUtils.isNotBlank(gytdsyz.getSyqlx()) ? gytdsyz.getSyqlx() : "");
		
		Element zzrqElement = archiveElement.addElement("field");
		zzrqElement.addAttribute("name", "zzrq");
		zzrqElement.setText(StringUtils.isNotBlank(gytdsyz.getZzrq()) ? gytdsyz.getZzrq() : "");
		
		Element qdjgElement = archiveElement.addElement("field");
		qdjgElement.addAttribute("name", "qdjg");
		qdjgElement.setText(StringUtils.isNotBlank(gytdsyz.getQdjg()) ? gytdsyz.getQdjg() : "");
		Element dlbhElement = archiveElement.addElement("field");
		dlbhElement.addAttribute("name", "tdzh");
		dlbhElement.setText(StringUtils.isNotBlank(gytdsyz.getTdzh()) ? gytdsyz.getTdzh() : "");
		Element mjElement = archiveElement.addElement("field");
		mjElement.addAttribute("name", "syqmj");
		// Concatenation with "" turns any area value into its string form, for example 12.5
		// becomes "12.5"; a null reference would become the text null, not empty.
		mjElement.setText(gytdsyz.getSyqmj()+"");

		Element ftmjElement = archiveElement.addElement("field");
		// The shared-area field is named gyftmj here but ftmj in CreateJttdsyzXml, so the two
		// outputs differ in this field name.
		ftmjElement.addAttribute("name", "gyftmj");
		ftmjElement.setText(gytdsyz.getFtmj()+"");
		Element dymjElement = archiveElement.addElement("field");
		dymjElement.addAttribute("name", "dymj");
		dymjElement.setText(gytdsyz.getDymj()+"");
		Element syrElement = archiveElement.addElement("field");
		syrElement.addAttribute("name", "syqr");
		syrElement.setText(StringUtils.isNotBlank(gytdsyz.getQlr()) ? gytdsyz.getQlr() : "");
		Element zfmjElement = archiveElement.addElement("field");
		// Variable names do not follow the field names (zfmjElement carries bgqtdzh). Only the
		// name attribute string shapes the output, so change that string when renaming a field.
		zfmjElement.addAttribute("name", "bgqtdzh");
		zfmjElement.setText(spb != null ? spb.getZtdzh() : "");
		Element jisElement = archiveElement.addElement("field");
		jisElement.addAttribute("name", "jis");
		jisElement.setText(spb != null ? spb.getJs(): "");
		Element sjElement = archiveElement.addElement("field");
		sjElement.addAttribute("name", "tzjg");
		sjElement.setText(StringUtils.isNotBlank(gytdsyz.getRmzf()) ? gytdsyz.getRmzf() : "");
		
		Element tzrqElement = archiveElement.addElement("field");
		tzrqElement.addAttribute("name", "tzrq");
		tzrqElement.setText(StringUtils.isNotBlank(gytdsyz.getFzrq()) ? gytdsyz.getFzrq() : "");
		
		// 保管期限
		Element bgqxElement = archiveElement.addElement("field");
		// bgqx and mj get fixed literal values, the same in all four builders, whatever the input.
		bgqxElement.addAttribute("name", "bgqx");
		bgqxElement.setText("永久");
		// 密级
		Element mjElement1 = archiveElement.addElement("field");
		mjElement1.addAttribute("name", "mj");
		mjElement1.setText("秘密");
		// 题名
		Element tmElement = archiveElement.addElement("field");
		tmElement.addAttribute("name", "tm");
		tmElement.setText(StringUtils.isNotBlank(gytdsyz.getQlr()) ? gytdsyz.getQlr() : "");
		
		// One file element per URL, in list order. Duplicates are repeated, an empty list adds
		// none, and a null list throws NullPointerException at size().
		for(int j = 0;j<fileUrlList.size();j++){
			Element fileElement = archiveElement.addElement("file");
			fileElement.addAttribute("url", fileUrlList.get(j));
		}
		return document;
	}

	/**
	 * Builds a Tdsyqdj archive, the same type as CreateGytdsyzXml, from a JTTDSYZ. It adds the
	 * pfwh, crhth and tddj fields and uses ftmj for the shared area. Most strings are copied
	 * without a blank check, so whitespace passes through; only tfh is normalized with isNotBlank.
	 * syqr comes from getSyqr(), not from the qlr value.
	 */
	public static Document CreateJttdsyzXml(JTTDSYZ jttdsyz, SPB spb, List<String> fileUrlList) {
		Document document = DocumentHelper.createDocument();
		document.setXMLEncoding("UTF-8");
		Element archivesElement = document.addElement("list");

		Element archiveElement = archivesElement.addElement("archive");
		archiveElement.addAttribute("type", "Tdsyqdj");

		Element zdhElement = archiveElement.addElement("field");
		zdhElement.addAttribute("name", "zdh");
		zdhElement.setText(jttdsyz.getDjh());
		Element tfhElement = archiveElement.addElement("field");
		tfhElement.addAttribute("name", "tfh");
		tfhElement.setText(StringUtils.isNotBlank(jttdsyz.getTh()) ? jttdsyz.getTh() : "");
		Element ytElement = archiveElement.addElement("field");
		ytElement.addAttribute("name", "yt");
		ytElement.setText(jttdsyz.getYt());
		Element syqmcElement = archiveElement.addElement("field");
		syqmcElement.addAttribute("name", "qlrmc");
		syqmcElement.setText(jttdsyz.getQlr());
		Element dzElement = archiveElement.addElement("field");
		dzElement.addAttribute("name", "tdzl");
		dzElement.setText(jttdsyz.getZl());
		Element xzElement = archiveElement.addElement("field");
		xzElement.addAttribute("name", "tdxz");
		
		// The same null-spb rule as the ternaries of CreateGytdsyzXml, written as if/else: a
		// missing spb gives empty tdxz, bgqtdzh and jis.
		if (spb != null) {
			xzElement.setText(spb.getQsxz());
		}else {
			xzElement.setText("");
		}
		
		Element qsxtElement = archiveElement.addElement("field");
		qsxtElement.addAttribute("name", "syqlx");
		qsxtElement.setText(jttdsyz.getSyqlx());
		Element zzrqElement = archiveElement.addElement("field");
		zzrqElement.addAttribute("name", "zzrq");
		zzrqElement.setText(jttdsyz.getZzrq());
		
		Element qdjgElement = archiveElement.addElement("field");
		qdjgElement.addAttribute("name", "qdjg");
		qdjgElement.setText(jttdsyz.getQdjg());
		Element pfwhElement = archiveElement.addElement("field");
		// pfwh, crhth and tddj are always emitted empty. No source value is read for them, but the
		// element set stays complete.
		pfwhElement.addAttribute("name", "pfwh");
		pfwhElement.setText("");
		Element crhthElement = archiveElement.addElement("field");
		crhthElement.addAttribute("name", "crhth");
		crhthElement.setText("");
		Element dlbhElement = archiveElement.addElement("field");
		dlbhElement.addAttribute("name", "tdzh");
		dlbhElement.setText(jttdsyz.getTdzh());
		Element tddjElement = archiveElement.addElement("field");
		tddjElement.addAttribute("name", "tddj");
		tddjElement.setText("");
		Element mjElement = archiveElement.addElement("field");
		mjElement.addAttribute("name", "syqmj");
		// The equals("") test matches only an empty String. Any other non-null value is written
		// via toString(), for example 120.5 gives "120.5", and null gives empty text.
		if(jttdsyz.getSyqmj()!=null&&!jttdsyz.getSyqmj().equals("")){
			mjElement.setText(jttdsyz.getSyqmj().toString());
		}else {
			mjElement.setText("");
		}
		Element ftmjElement = archiveElement.addElement("field");
		ftmjElement.addAttribute("name", "ftmj");
		if(jttdsyz.getFtmj()!=null&&!jttdsyz.getFtmj().equals("")){
			ftmjElement.setText(jttdsyz.getFtmj().toString());
		}else {
			ftmjElement.setText("");
		}
		Element dymjElement = archiveElement.addElement("field");
		dymjElement.addAttribute("name", "dymj");
		if(jttdsyz.getDymj()!=null&&!jttdsyz.getDymj().equals("")){
			dymjElement.setText(jttdsyz.getDymj().toString());
		}else {
			dymjElement.setText("");
		}
		Element syrElement = archiveElement.addElement("field");
		syrElement.addAttribute("name", "syqr");
		syrElement.setText(jttdsyz.getSyqr());
		Element zfmjElement = archiveElement.addElement("field");
		zfmjElement.addAttribute("name", "bgqtdzh");
		if (spb != null) {
			zfmjElement.setText(spb.getZtdzh());
		}else {
			zfmjElement.setText("");
		}
		
		Element sfmjElement = archiveElement.addElement("field");
		sfmjElement.addAttribute("name", "jis");
		if (spb != null) {
			sfmjElement.setText(spb.getJs());
		}else {
			sfmjElement.setText("");
		}
		
		Element fypnjElement = archiveElement.addElement("field");
		fypnjElement.addAttribute("name", "tzjg");
		fypnjElement.setText(jttdsyz.getRmzf());
		Element hzmjElement = archiveElement.addElement("field");
		hzmjElement.addAttribute("name", "tzrq");
		hzmjElement.setText(jttdsyz.getFzrq());
		
		// 保管期限
		Element bgqxElement = archiveElement.addElement("field");
		bgqxElement.addAttribute("name", "bgqx");
		bgqxElement.setText("永久");
		// 密级
		Element mjElement1 = archiveElement.addElement("field");
		mjElement1.addAttribute("name", "mj");
		mjElement1.setText("秘密");
		// 题名
		Element tmElement = archiveElement.addElement("field");
		tmElement.addAttribute("name", "tm");
		// tm uses getQlr() directly, without the blank fallback of the GYTDSYZ builder.
		tmElement.setText(jttdsyz.getQlr());
		
		
		
		for(int j = 0;j<fileUrlList.size();j++){
			Element fileElement = archiveElement.addElement("file");
			fileElement.addAttribute("url", fileUrlList.get(j));
		}
		return document;
	}

	/**
	 * Builds a shorter Tdsyqdj archive from a JTTDSUZ with fields in this order: tdzh, fzrq,
	 * tdzmj, zdh, tdzl, tdxz from spb, tfh and tdsyqr. Then come the fixed bgqx and mj, and a tm
	 * that repeats the syqr value. Unlike the other Tdsyqdj builders it starts with tdzh rather
	 * than zdh.
	 */
	public static Document CreateJttdsuzXml(JTTDSUZ jttdsuz, SPB spb, List<String> fileUrlList) {
		Document document = DocumentHelper.createDocument();
		document.setXMLEncoding("UTF-8");
		Element archivesElement = document.addElement("list");

		Element archiveElement = archivesElement.addElement("archive");
		archiveElement.addAttribute("type", "Tdsyqdj");
		
		Element zdhElement = archiveElement.addElement("field");
		// zdhElement holds tdzh here and ytElement below holds zdh. The variable names match other
		// builders' fields, not these, so read the name attribute.
		zdhElement.addAttribute("name", "tdzh");
		zdhElement.setText(jttdsuz.getTdzh());
		
		Element pfwhElement = archiveElement.addElement("field");
		pfwhElement.addAttribute("name", "fzrq");
		pfwhElement.setText(jttdsuz.getFzrq());
		Element tfhElement = archiveElement.addElement("field");
		tfhElement.addAttribute("name", "tdzmj");
		// The same null-or-empty-String test as the area fields of CreateJttdsyzXml.
		if(jttdsuz.getTdzmj()!=null&&!jttdsuz.getTdzmj().equals("")){
			tfhElement.setText(jttdsuz.getTdzmj().toString());
		}else {
			tfhElement.setText("");
		}
		
		Element ytElement = archiveElement.addElement("field");
		ytElement.addAttribute("name", "zdh");
		ytElement.setText(jttdsuz.getDjh());

		Element dzElement = archiveElement.addElement("field");
		dzElement.addAttribute("name", "tdzl");
		dzElement.setText(jttdsuz.getZl());
		Element xzElement = archiveElement.addElement("field");
		xzElement.addAttribute("name", "tdxz");
		
		if (spb != null) {
			xzElement.setText(spb.getQsxz());
		}else {
			xzElement.setText("");
		}
		
		Element sfzhElement = archiveElement.addElement("field");
		sfzhElement.addAttribute("name", "tfh");
		sfzhElement.setText(StringUtils.isNotBlank(jttdsuz.getTh()) ? jttdsuz.getTh() : "");
		Element djlxElement = archiveElement.addElement("field");
		djlxElement.addAttribute("name", "tdsyqr");
		djlxElement.setText(jttdsuz.getSyqr());
		
		// 保管期限
		Element bgqxElement = archiveElement.addElement("field");
		bgqxElement.addAttribute("name", "bgqx");
		bgqxElement.setText("永久");
		// 密级
		Element mjElement1 = archiveElement.addElement("field");
		mjElement1.addAttribute("name", "mj");
		mjElement1.setText("秘密");
		// 题名
		Element tmElement = archiveElement.addElement("field");
		tmElement.addAttribute("name", "tm");
		tmElement.setText(jttdsuz.getSyqr());
		
		for(int j= 0;j<fileUrlList.size();j++){
			Element fileElement = archiveElement.addElement("file");
			fileElement.addAttribute("url", fileUrlList.get(j));
		}
		return document;
	}

	/**
	 * Builds a Tdtxql archive from a TXQLZMS, the only builder with a different archive type. tdxz
	 * is read from txqlzms itself, while spb supplies only tdzh. The certificate's own getTdzh()
	 * goes to txqlzh. ajbt, txqlzljfw, zxmlh and zxajh are always empty.
	 */
	public static Document CreateTxqlzmsXml(TXQLZMS txqlzms, SPB spb, List<String> fileUrlList) {
		Document document = DocumentHelper.createDocument();
		document.setXMLEncoding("UTF-8");
		Element archiveElements = document.addElement("list");
		Element archiveElement = archiveElements.addElement("archive");
		archiveElement.addAttribute("type", "Tdtxql");

		
		Element ycqxElement = archiveElement.addElement("field");
		ycqxElement.addAttribute("name", "xcqx");
		ycqxElement.setText(txqlzms.getCxqx());

		Element tzjgElement = archiveElement.addElement("field");
		tzjgElement.addAttribute("name", "syqlx");
		tzjgElement.setText(txqlzms.getSyqlx());
		Element hzrqElement = archiveElement.addElement("field");
		hzrqElement.addAttribute("name", "ajbt");
		hzrqElement.setText("");

		Element jySubElement = archiveElement.addElement("field");
		jySubElement.addAttribute("name", "txqlzljfw");
		jySubElement.setText("");
		Element txqlzhElement = archiveElement.addElement("field");
		txqlzhElement.addAttribute("name", "txqlzh");
		txqlzhElement.setText(txqlzms.getTdzh());
		Element djkssjElement = archiveElement.addElement("field");
		djkssjElement.addAttribute("name", "fzrq");
		// getFzrq() is written twice: as fzrq here and as zxsj below.
		djkssjElement.setText(txqlzms.getFzrq());
		Element djjssjElement = archiveElement.addElement("field");
		djjssjElement.addAttribute("name", "zxmlh");
		djjssjElement.setText("");
		Element qsxtElement = archiveElement.addElement("field");
		qsxtElement.addAttribute("name", "yt");
		qsxtElement.setText(txqlzms.getYt());
		Element zkrqElement = archiveElement.addElement("field");
		zkrqElement.addAttribute("name", "qlr");
		zkrqElement.setText(txqlzms.getQlr());
		Element xmaElement = archiveElement.addElement("field");
		xmaElement.addAttribute("name", "zdh");
		xmaElement.setText(txqlzms.getDjh());
		Element clxElement = archiveElement.addElement("field");
		clxElement.addAttribute("name", "ywr");
		clxElement.setText(txqlzms.getYwr());
		Element xmxkzElement = archiveElement.addElement("field");
		xmxkzElement.addAttribute("name", "zxsj");
		xmxkzElement.setText(txqlzms.getFzrq());
		Element clzzElement = archiveElement.addElement("field");
		clzzElement.addAttribute("name", "tdzl");
		clzzElement.setText(txqlzms.getZl());
		Element clgsElement = archiveElement.addElement("field");
		clgsElement.addAttribute("name", "zxajh");
		clgsElement.setText("");
		Element ptyElement = archiveElement.addElement("field");
		ptyElement.addAttribute("name", "tdxz");
		ptyElement.setText(txqlzms.getQsxz());
		Element lqsjElement = archiveElement.addElement("field");
		lqsjElement.addAttribute("name", "sdrq");
		lqsjElement.setText(txqlzms.getSdrq());
		Element lqrElement = archiveElement.addElement("field");
		lqrElement.addAttribute("name", "tfh");
		lqrElement.setText(StringUtils.isNotBlank(txqlzms.getTh()) ? txqlzms.getTh() :"");
		Element sjbhElement = archiveElement.addElement("field");
		sjbhElement.addAttribute("name", "tdzh");
		// With spb null, tdzh is empty even when txqlzms has its own getTdzh(), which is used only
		// for txqlzh.
		if (spb != null) {
			sjbhElement.setText(spb.getZtdzh());
		}else {
			sjbhElement.setText("");
		}

		Element syrElement = archiveElement.addElement("field");
		syrElement.addAttribute("name", "qlsx");
		syrElement.setText(txqlzms.getQlsx());
		Element syrlxElement = archiveElement.addElement("field");
		syrlxElement.addAttribute("name", "syqmj");
		// The same null-or-empty-String test as the other area fields.
		if(txqlzms.getSyqmj()!=null&&!txqlzms.getSyqmj().equals("")){
			syrlxElement.setText(txqlzms.getSyqmj().toString());
		}else {
			syrlxElement.setText("");
		}
		
		// 保管期限
		Element bgqxElement = archiveElement.addElement("field");
		bgqxElement.addAttribute("name", "bgqx");
		bgqxElement.setText("永久");
		// 密级
		Element mjElement1 = archiveElement.addElement("field");
		mjElement1.addAttribute("name", "mj");
		mjElement1.setText("秘密");
		// 题名
		Element tmElement = archiveElement.addElement("field");
		tmElement.addAttribute("name", "tm");
		tmElement.setText(txqlzms.getQlr());
		
		// The same URL loop as the other builders, so the same null-list rule applies.
		for(int i = 0;i<fileUrlList.size();i++){
			Element fileElement = archiveElement.addElement("file");
			fileElement.addAttribute("url", fileUrlList.get(i));
		}
		return document;
	}
}
