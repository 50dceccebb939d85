/*
 * Carries one record of twenty-three fields, all Strings except seqno, a Long. getPKs reduces it
 * to transactionid and inskd, toString dumps every field, and getLogPropertys pairs column-style
 * labels with values for logging. The full constructor and the three renderings do not share one
 * field order, so a field change must be made in each place by hand.
 */
package tw.gov.sollania.pf.model.vo;

import java.util.ArrayList;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.util.LabelValueBean;

public class PflbacVO {
	/**
	 * With inskd, the only fields used by getPKs.
	 */
	private String transactionid;
	private String inskd;
	private String apno;
	private String gvseq;
	private String payym;
	private String mk;
	private String bnmk;
	private String branchcode;
	private String acceptIssueCd;
	private String perUnitCd;
	private String brapno;
	private String brgvseq;
	/**
	 * Held as a String, so no date format is enforced here.
	 */
	private String accessdt;
	private String accessdemp;
	private String accessperson;
	private String cmmk;
	private String nlwlmk;
	private String adwkmk;
	/**
	 * The one non-String field; it may be null and is logged through String.valueOf.
	 */
	private java.lang.Long seqno; 
	private java.lang.String issuym;
	private java.lang.String kind; 
	private java.lang.String wimActtitle; 
	/**
	 * Declared last but taken as the twentieth constructor argument, right after seqno.
	 */
	private java.lang.String stano;
	
	/**
	 * Leaves every field null, for filling through the setters.
	 */
	public PflbacVO(){}
	//建構子
	public PflbacVO(String transactionid, String inskd, String apno, String gvseq,
			String payym, String mk, String bnmk, String branchcode,
			String acceptIssueCd, String perUnitCd, String brapno,
			String brgvseq, String accessdt, String accessdemp,
			String accessperson, String cmmk, String nlwlmk, String adwkmk,
			java.lang.Long seqno, String stano, java.lang.String issuym, java.lang.String kind, java.lang.String wimActtitle) {
		// Each argument is stored as given; because almost all are Strings, the compiler cannot
		// catch two swapped arguments, so match callers against the parameter list, where stano
		// sits between seqno and issuym.
		this.transactionid = transactionid;
		this.inskd = inskd;
		this.apno = apno;
		this.gvseq = gvseq;
		this.payym = payym;
		this.mk = mk;
		this.bnmk = bnmk;
		this.branchcode = branchcode;
		this.acceptIssueCd = acceptIssueCd;
		this.perUnitCd = perUnitCd;
		this.brapno = brapno;
		this.brgvseq = brgvseq;
		this.accessdt = accessdt;
		this.accessdemp = accessdemp;
		this.accessperson = accessperson;
		this.cmmk = cmmk;
		this.nlwlmk = nlwlmk;
		this.adwkmk = adwkmk;
		this.seqno = seqno;
		this.stano = stano;
		this.issuym = issuym;
		this.kind = kind;
		this.wimActtitle = wimActtitle;

	}

	//資料表PK
	public String getPKs() {
		// Only two columns make up the key; with transactionid T1 and inskd 01 the result is
		// "TRANSACTIONID= T1, INSKD= 01", and unset values print as null.
		StringBuffer sb = new StringBuffer();
		sb.append("TRANSACTIONID= "+getTransactionid()+",");
		sb.append(" INSKD= "+getInskd());
		return sb.toString();
	}
	public String toString() {
		// Lists fields in its own order, with stano ahead of seqno, unlike both the declarations
		// and getLogPropertys.
		return new ToStringBuilder(this)
		.append("transactionid", transactionid)
		.append("inskd", inskd)
		.append("apno", apno)
		.append("gvseq", gvseq)
		.append("payym", payym)
		.append("mk", mk)
		.append("bnmk", bnmk)
		.append("branchcode", branchcode)
		.append("acceptIssueCd", acceptIssueCd)
		.append("perUnitCd", perUnitCd)
		.append("brapno", brapno)
		.append("brgvseq", brgvseq)
		.append("accessdt", accessdt)
		.append("accessdemp", accessdemp)
		.append("accessperson", accessperson)
		.append("cmmk", cmmk)
		.append("nlwlmk", nlwlmk)
		.append("adwkmk", adwkmk)
		.append("stano", stano)
		.append("seqno", seqno)
		.append("issuym", issuym)
		.append("kind", kind)
		.append("wimActtitle", wimActtitle)
		.toString();
	}
	
	public ArrayList getLogPropertys(){
		// Builds a new list of twenty-three label-value pairs whose labels are column names;
		// camelCase fields get underscored labels such as ACCEPT_ISSUE_CD and WIM_ACTTITLE.
		ArrayList logPropertys = new ArrayList();	
		logPropertys.add(new LabelValueBean("TRANSACTIONID", getTransactionid()));
		logPropertys.add(new LabelValueBean("INSKD", getInskd()));
		logPropertys.add(new LabelValueBean("APNO", getApno()));
		// GVSEQ, BRGVSEQ and SEQNO go through String.valueOf, so when unset they carry the text
		// null, while the other unset values stay null.
		logPropertys.add(new LabelValueBean("GVSEQ", String.valueOf(getGvseq())));
		logPropertys.add(new LabelValueBean("PAYYM", getPayym()));
		logPropertys.add(new LabelValueBean("MK", getMk()));
		logPropertys.add(new LabelValueBean("BNMK", getBnmk()));
		logPropertys.add(new LabelValueBean("BRANCHCODE", getBranchcode()));
		logPropertys.add(new LabelValueBean("ACCEPT_ISSUE_CD",getAcceptIssueCd()));
		logPropertys.add(new LabelValueBean("PER_UNIT_CD",getPerUnitCd()));
		logPropertys.add(new LabelValueBean("BRAPNO", getBrapno()));
		logPropertys.add(new LabelValueBean("BRGVSEQ", String.valueOf(getBrgvseq())));
		logPropertys.add(new LabelValueBean("ACCESSDT", getAccessdt()));
		logPropertys.add(new LabelValueBean("ACCESSDEMP", getAccessdemp()));
		logPropertys.add(new LabelValueBean("ACCESSPERSON", getAccessperson()));
		logPropertys.add(new LabelValueBean("CMMK", getCmmk()));
		logPropertys.add(new LabelValueBean("NLWLMK", getNlwlmk()));
		logPropertys.add(new LabelValueBean("ADWKMK", getAdwkmk()));
		// SEQNO comes before STANO here, matching the constructor order rather than toString.
		logPropertys.add(new LabelValueBean("SEQNO", String.valueOf(getSeqno())));
		logPropertys.add(new LabelValueBean("STANO", getStano()));
		logPropertys.add(new LabelValueBean("ISSUYM", getIssuym()));
		logPropertys.add(new LabelValueBean("KIND", getKind()));
		logPropertys.add(new LabelValueBean("WIM_ACTTITLE", getWimActtitle()));
		return logPropertys;
	}

	/* (非 Javadoc)
	 * <p>Title: Getter And Setter</p>
	 */
	public String getAcceptIssueCd() {
		// Plain accessors follow; each stores or returns the reference unchanged.
		return acceptIssueCd;
	}

	public void setAcceptIssueCd(String acceptIssueCd) {
		this.acceptIssueCd = acceptIssueCd;
	}

	public String getAccessdemp() {
		return accessdemp;
	}

	public void setAccessdemp(String accessdemp) {
		this.accessdemp = accessdemp;
	}

	public String getAccessdt() {
		return accessdt;
	}

	public void setAccessdt(String accessdt) {
		this.accessdt = accessdt;
	}

	public String getAccessperson() {
		return accessperson;
	}

	public void setAccessperson(String accessperson) {
		this.accessperson = accessperson;
	}

	public String getApno() {
		return apno;
	}

	public void setApno(String apno) {
		this.apno = apno;
	}

	public String getBnmk() {
		return bnmk;
	}

	public void setBnmk(String bnmk) {
		this.bnmk = bnmk;
	}

	public String getBranchcode() {
		return branchcode;
	}

	public void setBranchcode(String branchcode) {
		this.branchcode = branchcode;
	}

	public String getBrapno() {
		return brapno;
	}

	public void setBrapno(String brapno) {
		this.brapno = brapno;
	}

	/**
	 * brgvseq is a String, so String.valueOf in the log list keeps a set value as it is and only
	 * turns null into the text null.
	 */
	public String getBrgvseq() {
		return brgvseq;
	}

	public void setBrgvseq(String brgvseq) {
		this.brgvseq = brgvseq;
	}

	public String getGvseq() {
		return gvseq;
	}

	public void setGvseq(String gvseq) {
		this.gvseq = gvseq;
	}

	public String getInskd() {
		return inskd;
	}

	public void setInskd(String inskd) {
		this.inskd = inskd;
	}

	public String getMk() {
		return mk;
	}

	public void setMk(String mk) {
		this.mk = mk;
	}

	public String getPayym() {
		return payym;
	}

	public void setPayym(String payym) {
		this.payym = payym;
	}

	public String getPerUnitCd() {
		return perUnitCd;
	}

	public void setPerUnitCd(String perUnitCd) {
		this.perUnitCd = perUnitCd;
	}

	/**
	 * transactionid and inskd feed getPKs, so changes here alter the key string.
	 */
	public String getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}

	public String getAdwkmk() {
		return adwkmk;
	}

	public void setAdwkmk(String adwkmk) {
		this.adwkmk = adwkmk;
	}

	public String getCmmk() {
		return cmmk;
	}

	public void setCmmk(String cmmk) {
		this.cmmk = cmmk;
	}

	public String getIssuym() {
		return issuym;
	}

	public void setIssuym(String issuym) {
		this.issuym = issuym;
	}

	public String getNlwlmk() {
		return nlwlmk;
	}

	public void setNlwlmk(String nlwlmk) {
		this.nlwlmk = nlwlmk;
	}

	/**
	 * Returns a Long that may be null; unboxing it without a check throws NullPointerException.
	 */
	public java.lang.Long getSeqno() {
		return seqno;
	}

	public void setSeqno(java.lang.Long seqno) {
		this.seqno = seqno;
	}

	public java.lang.String getKind() {
		return kind;
	}

	public void setKind(java.lang.String kind) {
		this.kind = kind;
	}
	public java.lang.String getWimActtitle() {
		return wimActtitle;
	}

	public void setWimActtitle(java.lang.String wimActtitle) {
		this.wimActtitle = wimActtitle;
	}
	public java.lang.String getStano() {
		return stano;
	}

	/**
	 * Besides its accessors, stano is read only by toString and getLogPropertys.
	 */
	public void setStano(java.lang.String stano) {
		this.stano = stano;
	}
	
}
