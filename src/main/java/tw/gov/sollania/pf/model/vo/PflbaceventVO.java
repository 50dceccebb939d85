/*
 * Holds one record of thirty-one fields, mostly strings plus four nullable Longs, and renders it
 * as text for display and logging. Callers fill it either through the all-arguments constructor or
 * field by field with the setters, and read it back through the getters. toString dumps every
 * field under its Java name. getPKs formats the four leading values as a comma-separated key
 * string. getLogPropertys turns thirty fields into label-value pairs with upper-case, column-style
 * labels. There is no validation and no shared state, and each method reads the field values as
 * they stand when it is called.
 */
package tw.gov.sollania.pf.model.vo;

import java.util.ArrayList;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.util.LabelValueBean;

public class PflbaceventVO {

	private String transactionid;
	private String inskd;
	private String mk;
	private String chksdate;
	private String chkstaff;
	private String maintaindt;
	private String wdcdtype;
	private String perUnitName;
	private String idno;
	/**
	 * A nullable amount; getLogPropertys logs a null here as an empty string, not as the text
	 * null.
	 */
	private Long remitamt;
	private String zipcd;
	private String address;
	private String phoneno;
	private String bliAccountCode;
	private String bankaccount;
	private String rechkstaff;
	private String rckdate;
	private String apryn;
	private String acttitleApCode;
	private String cprndt;
	/**
	 * cprnpage and the following lcnt are nullable Longs that getLogPropertys handles the same way
	 * as remitamt.
	 */
	private Long cprnpage;
	private Long lcnt;
	private String confirmed;
	private String confirmPer;
	private String confirmDt;
	private String rejectid;
	private String paydte;
	private String edition;
	private String brtcd;
	/**
	 * No constructor parameter sets temp, so it stays null unless setTemp is called; it still
	 * shows up in toString and getLogPropertys.
	 */
	private String temp;
	private Long seqno;
	
	/**
	 * Leaves every field null, for callers that fill the record through the setters.
	 */
	public PflbaceventVO() {}

	/**
	 * Copies thirty arguments straight into the fields in declaration order, with no checks. temp
	 * is skipped and keeps its default null. Many neighbouring parameters share the String type,
	 * so swapping two of them still compiles; callers must match this exact order.
	 */
	public PflbaceventVO(String transactionid, String inskd, String mk, String chksdate, String chkstaff,
			String maintaindt, String wdcdtype, String perUnitName, String idno, Long remitamt, String zipcd,
			String address, String phoneno, String bliAccountCode, String bankaccount, String rechkstaff, String rckdate,
			String apryn, String acttitleApCode, String cprndt, Long cprnpage, Long lcnt, String confirmed,
			String confirmPer, String confirmDt, String rejectid, String paydte, String edition, String brtcd,Long seqno) {
		this.transactionid = transactionid;
		this.inskd = inskd;
		this.mk = mk;
		this.chksdate = chksdate;
		this.chkstaff = chkstaff;
		this.maintaindt = maintaindt;
		this.wdcdtype = wdcdtype;
		this.perUnitName = perUnitName;
		this.idno = idno;
		this.remitamt = remitamt;
		this.zipcd = zipcd;
		this.address = address;
		this.phoneno = phoneno;
		this.bliAccountCode = bliAccountCode;
		this.bankaccount = bankaccount;
		this.rechkstaff = rechkstaff;
		this.rckdate = rckdate;
		this.apryn = apryn;
		this.acttitleApCode = acttitleApCode;
		this.cprndt = cprndt;
		this.cprnpage = cprnpage;
		this.lcnt = lcnt;
		this.confirmed = confirmed;
		this.confirmPer = confirmPer;
		this.confirmDt = confirmDt;
		this.rejectid = rejectid;
		this.paydte = paydte;
		this.edition = edition;
		this.brtcd = brtcd;
		this.seqno = seqno;
	}

	@Override
	public String toString() {
		// Uses the commons-lang default style: the class name and identity hash, then name=value
		// pairs in brackets for all thirty-one fields in declaration order. Null fields print as
		// <null>.
		return new ToStringBuilder(this)
				.append("transactionid", transactionid)
				.append("inskd", inskd)
				.append("mk", mk)
				.append("chksdate", chksdate)
				.append("chkstaff", chkstaff)
				.append("maintaindt", maintaindt)
				.append("wdcdtype", wdcdtype)
				.append("perUnitName", perUnitName)
				.append("idno", idno)
				.append("remitamt", remitamt)
				.append("zipcd", zipcd)
				.append("address", address)
				.append("phoneno", phoneno)
				.append("bliAccountCode", bliAccountCode)
				.append("bankaccount", bankaccount)
				.append("rechkstaff", rechkstaff)
				.append("rckdate", rckdate)
				.append("apryn", apryn)
				.append("acttitleApCode", acttitleApCode)
				.append("cprndt", cprndt)
				.append("cprnpage", cprnpage)
				.append("lcnt", lcnt)
				.append("confirmed", confirmed)
				.append("confirmPer", confirmPer)
				.append("confirmDt", confirmDt)
				.append("rejectid", rejectid)
				.append("paydte", paydte)
				.append("edition", edition)
				.append("brtcd", brtcd)
				.append("temp", temp)
				.append("seqno", seqno)
				.toString();
	}
	
	/**
	 * Concatenates transactionid, inskd, mk and chksdate behind upper-case labels, and string
	 * concatenation turns any null into the text null. For example, T1, A, M and D yield
	 * "TRANSACTIONID= T1, INSKD= A, MK= M,  CHKSDATE= D".
	 */
	public String getPKs(){
		StringBuffer sPKs = new StringBuffer();
		sPKs.append("TRANSACTIONID= "+this.getTransactionid()+",");
		sPKs.append(" INSKD= "+this.getInskd()+",");
		sPKs.append(" MK= "+this.getMk()+",");
		// This piece begins with two spaces, which the result carries, so any code that matches
		// the exact key text must allow for them.
		sPKs.append("  CHKSDATE= "+this.getChksdate());

		return sPKs.toString();
	}
	
	/**
	 * Returns a raw ArrayList of Struts LabelValueBean objects in a fixed order, starting with the
	 * four getPKs fields. It has one entry per field except maintaindt, which does not appear.
	 * String fields pass through unchanged, so a null field gives a bean whose value is null.
	 */
	public ArrayList getLogPropertys(){

		ArrayList alLog = new ArrayList();
		alLog.add(new LabelValueBean("TRANSACTIONID",this.getTransactionid()));
		alLog.add(new LabelValueBean("INSKD",this.getInskd()));
		alLog.add(new LabelValueBean("MK",this.getMk()));
		alLog.add(new LabelValueBean("CHKSDATE",this.getChksdate()));
		alLog.add(new LabelValueBean("CHKSTAFF",this.getChkstaff()));
		alLog.add(new LabelValueBean("WDCDTYPE",this.getWdcdtype()));
		alLog.add(new LabelValueBean("PER_UNIT_NAME",this.getPerUnitName()));
		alLog.add(new LabelValueBean("IDNO",this.getIdno()));
		// LabelValueBean needs a String value, so the ternary keeps a null amount from throwing on
		// toString and logs it as an empty string.
		alLog.add(new LabelValueBean("REMITAMT",this.getRemitamt()==null?"":this.getRemitamt().toString()));
		alLog.add(new LabelValueBean("ZIPCD",this.getZipcd()));
		alLog.add(new LabelValueBean("ADDRESS",this.getAddress()));
		alLog.add(new LabelValueBean("PHONENO",this.getPhoneno()));
		alLog.add(new LabelValueBean("BLI_ACCOUNT_CODE",this.getBliAccountCode()));
		alLog.add(new LabelValueBean("BANKACCOUNT",this.getBankaccount()));
		alLog.add(new LabelValueBean("RECHKSTAFF",this.getRechkstaff()));
		alLog.add(new LabelValueBean("RCKDATE",this.getRckdate()));
		alLog.add(new LabelValueBean("APRYN",this.getApryn()));
		alLog.add(new LabelValueBean("ACTTITLE_AP_CODE",this.getActtitleApCode()));
		alLog.add(new LabelValueBean("CPRNDT",this.getCprndt()));
		alLog.add(new LabelValueBean("CPRNPAGE",this.getCprnpage()==null?"":this.getCprnpage().toString()));
		alLog.add(new LabelValueBean("LCNT",this.getLcnt()==null?"":this.getLcnt().toString()));
		alLog.add(new LabelValueBean("CONFIRMED",this.getConfirmed()));
		alLog.add(new LabelValueBean("CONFIRM_PER",this.getConfirmPer()));
		alLog.add(new LabelValueBean("CONFIRM_DT",this.getConfirmDt()));
		alLog.add(new LabelValueBean("REJECTID",this.getRejectid()));
		alLog.add(new LabelValueBean("PAYDTE",this.getPaydte()));
		alLog.add(new LabelValueBean("EDITION",this.getEdition()));
		alLog.add(new LabelValueBean("BRTCD",this.getBrtcd()));
		alLog.add(new LabelValueBean("TEMP",this.getTemp()));
		// String.valueOf on a null Long yields the text null rather than an empty string, so seqno
		// logs differently from remitamt, cprnpage and lcnt.
		alLog.add(new LabelValueBean("SEQNO",String.valueOf(this.getSeqno())));

		return alLog;
	}
	
	public String getActtitleApCode() {
		return acttitleApCode;
	}

	public void setActtitleApCode(String acttitleApCode) {
		this.acttitleApCode = acttitleApCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getApryn() {
		return apryn;
	}

	public void setApryn(String apryn) {
		this.apryn = apryn;
	}

	public String getBankaccount() {
		return bankaccount;
	}

	public void setBankaccount(String bankaccount) {
		this.bankaccount = bankaccount;
	}

	public String getBliAccountCode() {
		return bliAccountCode;
	}

	public void setBliAccountCode(String bliAccountCode) {
		this.bliAccountCode = bliAccountCode;
	}

	public String getChksdate() {
		return chksdate;
	}

	public void setChksdate(String chksdate) {
		this.chksdate = chksdate;
	}

	public String getChkstaff() {
		return chkstaff;
	}

	public void setChkstaff(String chkstaff) {
		this.chkstaff = chkstaff;
	}

	public String getConfirmDt() {
		return confirmDt;
	}

	public void setConfirmDt(String confirmDt) {
		this.confirmDt = confirmDt;
	}

	public String getConfirmed() {
		return confirmed;
	}

	public void setConfirmed(String confirmed) {
		this.confirmed = confirmed;
	}

	public String getConfirmPer() {
		return confirmPer;
	}

	public void setConfirmPer(String confirmPer) {
		this.confirmPer = confirmPer;
	}

	public String getCprndt() {
		return cprndt;
	}

	public void setCprndt(String cprndt) {
		this.cprndt = cprndt;
	}

	public Long getCprnpage() {
		return cprnpage;
	}

	public void setCprnpage(Long cprnpage) {
		this.cprnpage = cprnpage;
	}

	public String getEdition() {
		return edition;
	}

	public void setEdition(String edition) {
		this.edition = edition;
	}

	public String getIdno() {
		return idno;
	}

	public void setIdno(String idno) {
		this.idno = idno;
	}

	public String getInskd() {
		return inskd;
	}

	public void setInskd(String inskd) {
		this.inskd = inskd;
	}

	public Long getLcnt() {
		return lcnt;
	}

	public void setLcnt(Long lcnt) {
		this.lcnt = lcnt;
	}

	public String getMaintaindt() {
		return maintaindt;
	}

	public void setMaintaindt(String maintaindt) {
		this.maintaindt = maintaindt;
	}

	public String getMk() {
		return mk;
	}

	public void setMk(String mk) {
		this.mk = mk;
	}

	public String getPaydte() {
		return paydte;
	}

	public void setPaydte(String paydte) {
		this.paydte = paydte;
	}

	public String getPerUnitName() {
		return perUnitName;
	}

	public void setPerUnitName(String perUnitName) {
		this.perUnitName = perUnitName;
	}

	public String getPhoneno() {
		return phoneno;
	}

	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	public String getRckdate() {
		return rckdate;
	}

	public void setRckdate(String rckdate) {
		this.rckdate = rckdate;
	}

	public String getRechkstaff() {
		return rechkstaff;
	}

	public void setRechkstaff(String rechkstaff) {
		this.rechkstaff = rechkstaff;
	}

	public String getRejectid() {
		return rejectid;
	}

	public void setRejectid(String rejectid) {
		this.rejectid = rejectid;
	}

	public Long getRemitamt() {
		return remitamt;
	}

	public void setRemitamt(Long remitamt) {
		this.remitamt = remitamt;
	}

	public String getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}

	public String getWdcdtype() {
		return wdcdtype;
	}

	public void setWdcdtype(String wdcdtype) {
		this.wdcdtype = wdcdtype;
	}

	public String getZipcd() {
		return zipcd;
	}

	public void setZipcd(String zipcd) {
		this.zipcd = zipcd;
	}

	public String getBrtcd() {
		return brtcd;
	}

	public void setBrtcd(String brtcd) {
		this.brtcd = brtcd;
	}

	public String getTemp() {
		return temp;
	}

	/**
	 * This setter is the only way to give temp a value, since neither constructor takes it.
	 */
	public void setTemp(String temp) {
		this.temp = temp;
	}

	public Long getSeqno() {
		return seqno;
	}

	public void setSeqno(Long seqno) {
		this.seqno = seqno;
	}
	
	
}
