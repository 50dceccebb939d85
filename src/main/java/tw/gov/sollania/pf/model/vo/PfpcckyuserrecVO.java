/*
 * Holds a twenty-three-field record, seven of its fields nullable Longs, and renders it as text
 * for display and logging. It is filled through the all-arguments constructor or the setters and
 * read through the getters. getPKs formats ten fields, the first nine in declaration order plus
 * expid, as a comma-separated key string. getLogPropertys converts every field into a Struts
 * label-value pair with an upper-case, column-style label. There is no validation and no shared
 * state, and each method reads the fields as they stand when called.
 */
package tw.gov.sollania.pf.model.vo;

import java.util.ArrayList;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.util.LabelValueBean;

public class PfpcckyuserrecVO {

	private String inskd;
	private String bliAccountCode;
	private String bookedbook;
	private String bkaccountdt;
	private Long batchno;
	private Long serialno;
	private Long cashAmt;
	private Long divseq;
	private Long indexNo;
	/**
	 * retrievemoney sits among the key-shaped Long fields, but it is not part of getPKs, and
	 * getLogPropertys lists it second to last.
	 */
	private Long retrievemoney;
	private String apno;
	private String recm;
	private String personno;
	private String pnodept;
	private String pnogroup;
	private String pnodate;
	private String cancelrec;
	private String cancelpno;
	private String cancelpnodept;
	private String cancelgroup;
	private String canceldate;
	/**
	 * expid is declared near the end, yet it is the tenth value in getPKs and the tenth entry in
	 * getLogPropertys.
	 */
	private Long expid;
	/**
	 * camfield is a String, but getLogPropertys runs it through String.valueOf. A null camfield
	 * therefore logs as the text null, while the other null strings stay null.
	 */
	private String camfield;
	
	/**
	 * Leaves every field null, for callers that fill the record through the setters.
	 */
	public PfpcckyuserrecVO() {}
	
	/**
	 * Assigns the twenty-three arguments to the fields in declaration order, with no checks. Long
	 * runs of parameters share the String or Long type, so a swapped argument still compiles.
	 */
	public PfpcckyuserrecVO(String inskd, String bliAccountCode,
			String bookedbook, String bkaccountdt, Long batchno,
			Long serialno, Long cashAmt, Long divseq, Long indexNo,
			Long retrievemoney, String apno, String recm, String personno,
			String pnodept, String pnogroup, String pnodate, String cancelrec,
			String cancelpno, String cancelpnodept, String cancelgroup,
			String canceldate, Long expid, String camfield) {
		// Calls Object's constructor, which adds nothing beyond the implicit call.
		super();
		this.inskd = inskd;
		this.bliAccountCode = bliAccountCode;
		this.bookedbook = bookedbook;
		this.bkaccountdt = bkaccountdt;
		this.batchno = batchno;
		this.serialno = serialno;
		this.cashAmt = cashAmt;
		this.divseq = divseq;
		this.indexNo = indexNo;
		this.retrievemoney = retrievemoney;
		this.apno = apno;
		this.recm = recm;
		this.personno = personno;
		this.pnodept = pnodept;
		this.pnogroup = pnogroup;
		this.pnodate = pnodate;
		this.cancelrec = cancelrec;
		this.cancelpno = cancelpno;
		this.cancelpnodept = cancelpnodept;
		this.cancelgroup = cancelgroup;
		this.canceldate = canceldate;
		this.expid = expid;
		this.camfield = camfield;
	}

	@Override
	public String toString() {
		// Uses the commons-lang default style: the class name and identity hash, then name=value
		// pairs for all twenty-three fields in declaration order, with nulls shown as <null>.
		return new ToStringBuilder(this)
				.append("inskd", inskd)
				.append("bliAccountCode", bliAccountCode)
				.append("bookedbook", bookedbook)
				.append("bkaccountdt", bkaccountdt)
				.append("batchno", batchno)
				.append("serialno", serialno)
				.append("cashAmt", cashAmt)
				.append("divseq", divseq)
				.append("indexNo", indexNo)
				.append("retrievemoney", retrievemoney)
				.append("apno", apno)
				.append("recm", recm)
				.append("personno", personno)
				.append("pnodept", pnodept)
				.append("pnogroup", pnogroup)
				.append("pnodate", pnodate)
				.append("cancelrec", cancelrec)
				.append("cancelpno", cancelpno)
				.append("cancelpnodept", cancelpnodept)
				.append("cancelgroup", cancelgroup)
				.append("canceldate", canceldate)
				.append("expid", expid)
				.append("camfield", camfield)
				.toString();
	}
	
	/**
	 * Builds the key text from ten fields, each behind its column-style label and separated by a
	 * comma and a space. String concatenation prints null values as the text null. For example,
	 * inskd A and batchno 5 give a string that starts "INSKD= A," and contains "BATCHNO= 5,".
	 */
	public String getPKs(){
		StringBuffer sPKs = new StringBuffer();
		sPKs.append("INSKD= "+this.getInskd()+",");
		sPKs.append(" BLI_ACCOUNT_CODE= "+this.getBliAccountCode()+",");
		sPKs.append(" BOOKEDBOOK= "+this.getBookedbook()+",");
		sPKs.append(" BKACCOUNTDT= "+this.getBkaccountdt()+",");
		sPKs.append(" BATCHNO= "+this.getBatchno()+",");
		sPKs.append(" SERIALNO= "+this.getSerialno()+",");
		sPKs.append(" CASH_AMT= "+this.getCashAmt()+",");
		sPKs.append(" DIVSEQ= "+this.getDivseq()+",");
		sPKs.append(" INDEX_NO= "+this.getIndexNo()+",");
		sPKs.append(" EXPID= "+this.getExpid());

		return sPKs.toString();
	}
	
	/**
	 * Returns a raw ArrayList of LabelValueBean pairs covering all twenty-three fields. The ten
	 * getPKs fields come first in the same order, followed by the remaining strings, then
	 * retrievemoney and camfield.
	 */
	public ArrayList getLogPropertys(){

		ArrayList alLog = new ArrayList();
		alLog.add(new LabelValueBean("INSKD",this.getInskd()));
		alLog.add(new LabelValueBean("BLI_ACCOUNT_CODE",this.getBliAccountCode()));
		alLog.add(new LabelValueBean("BOOKEDBOOK",this.getBookedbook()));
		alLog.add(new LabelValueBean("BKACCOUNTDT",this.getBkaccountdt()));
		// String.valueOf keeps a null Long from throwing, but renders it as the text null, so the
		// log shows null rather than an empty value.
		alLog.add(new LabelValueBean("BATCHNO",String.valueOf(this.getBatchno())));
		alLog.add(new LabelValueBean("SERIALNO",String.valueOf(this.getSerialno())));
		alLog.add(new LabelValueBean("CASH_AMT",String.valueOf(this.getCashAmt())));
		alLog.add(new LabelValueBean("DIVSEQ",String.valueOf(this.getDivseq())));
		alLog.add(new LabelValueBean("INDEX_NO",String.valueOf(this.getIndexNo())));
		alLog.add(new LabelValueBean("EXPID",String.valueOf(this.getExpid())));
		// From here the plain String fields pass through unchanged, so a null one yields a bean
		// whose value is null.
		alLog.add(new LabelValueBean("APNO",this.getApno()));
		alLog.add(new LabelValueBean("RECM",this.getRecm()));
		alLog.add(new LabelValueBean("PERSONNO",this.getPersonno()));
		alLog.add(new LabelValueBean("PNODEPT",this.getPnodept()));
		alLog.add(new LabelValueBean("PNOGROUP",this.getPnogroup()));
		alLog.add(new LabelValueBean("PNODATE",this.getPnodate()));
		alLog.add(new LabelValueBean("CANCELREC",this.getCancelrec()));
		alLog.add(new LabelValueBean("CANCELPNO",this.getCancelpno()));
		alLog.add(new LabelValueBean("CANCELPNODEPT",this.getCancelpnodept()));
		alLog.add(new LabelValueBean("CANCELGROUP",this.getCancelgroup()));
		alLog.add(new LabelValueBean("CANCELDATE",this.getCanceldate()));
		alLog.add(new LabelValueBean("RETRIEVEMONEY",String.valueOf(this.getRetrievemoney())));
		alLog.add(new LabelValueBean("CAMFIELD",String.valueOf(this.getCamfield())));
		return alLog;
	}

	public String getApno() {
		return apno;
	}

	public void setApno(String apno) {
		this.apno = apno;
	}

	public Long getBatchno() {
		return batchno;
	}

	public void setBatchno(Long batchno) {
		this.batchno = batchno;
	}

	public String getBkaccountdt() {
		return bkaccountdt;
	}

	public void setBkaccountdt(String bkaccountdt) {
		this.bkaccountdt = bkaccountdt;
	}

	public String getBliAccountCode() {
		return bliAccountCode;
	}

	public void setBliAccountCode(String bliAccountCode) {
		this.bliAccountCode = bliAccountCode;
	}

	public String getBookedbook() {
		return bookedbook;
	}

	public void setBookedbook(String bookedbook) {
		this.bookedbook = bookedbook;
	}

	public String getCanceldate() {
		return canceldate;
	}

	public void setCanceldate(String canceldate) {
		this.canceldate = canceldate;
	}

	public String getCancelgroup() {
		return cancelgroup;
	}

	public void setCancelgroup(String cancelgroup) {
		this.cancelgroup = cancelgroup;
	}

	public String getCancelpno() {
		return cancelpno;
	}

	public void setCancelpno(String cancelpno) {
		this.cancelpno = cancelpno;
	}

	public String getCancelpnodept() {
		return cancelpnodept;
	}

	public void setCancelpnodept(String cancelpnodept) {
		this.cancelpnodept = cancelpnodept;
	}

	public String getCancelrec() {
		return cancelrec;
	}

	public void setCancelrec(String cancelrec) {
		this.cancelrec = cancelrec;
	}

	public Long getCashAmt() {
		return cashAmt;
	}

	public void setCashAmt(Long cashAmt) {
		this.cashAmt = cashAmt;
	}

	public Long getDivseq() {
		return divseq;
	}

	public void setDivseq(Long divseq) {
		this.divseq = divseq;
	}

	public Long getExpid() {
		return expid;
	}

	public void setExpid(Long expid) {
		this.expid = expid;
	}

	public Long getIndexNo() {
		return indexNo;
	}

	public void setIndexNo(Long indexNo) {
		this.indexNo = indexNo;
	}

	public String getInskd() {
		return inskd;
	}

	public void setInskd(String inskd) {
		this.inskd = inskd;
	}

	public String getPersonno() {
		return personno;
	}

	public void setPersonno(String personno) {
		this.personno = personno;
	}

	public String getPnodate() {
		return pnodate;
	}

	public void setPnodate(String pnodate) {
		this.pnodate = pnodate;
	}

	public String getPnodept() {
		return pnodept;
	}

	public void setPnodept(String pnodept) {
		this.pnodept = pnodept;
	}

	public String getPnogroup() {
		return pnogroup;
	}

	public void setPnogroup(String pnogroup) {
		this.pnogroup = pnogroup;
	}

	public String getRecm() {
		return recm;
	}

	public void setRecm(String recm) {
		this.recm = recm;
	}

	public Long getRetrievemoney() {
		return retrievemoney;
	}

	public void setRetrievemoney(Long retrievemoney) {
		this.retrievemoney = retrievemoney;
	}

	public Long getSerialno() {
		return serialno;
	}

	public void setSerialno(Long serialno) {
		this.serialno = serialno;
	}

	/**
	 * camfield plays no part in getPKs; it appears in toString and, converted by String.valueOf,
	 * as the last log entry.
	 */
	public String getCamfield() {
		return camfield;
	}

	public void setCamfield(String camfield) {
		this.camfield = camfield;
	}
	
	
}
