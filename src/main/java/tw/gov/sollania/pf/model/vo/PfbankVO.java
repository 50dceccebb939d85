/*
 * Holds one row of a bank table as nineteen fields, eighteen Strings and one Long, safeqty.
 * Besides plain accessors it renders itself three ways. getPKs gives the four key columns as one
 * string, toString dumps every field, and getLogPropertys pairs each upper-case column name with
 * its value for logging. Nothing checks the values, so null passes through to all three
 * renderings.
 */
package tw.gov.sollania.pf.model.vo;

import java.util.ArrayList;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.util.LabelValueBean;

/**
 * PFBANK
 * 銀行檔
 */
public class PfbankVO {
   /** 參加保險之分署  Encrypt=N*/
	private java.lang.String inskd;
	/** 
	*銀行別  Encrypt=N
	*1:承保單位   2:局處    3:審核單位      4:醫療院所
	*PASSBOOK
	*/
	private java.lang.String banty;
	/** 保險分署代號之總行代號  Encrypt=N*/
	private java.lang.String accountno;
	/** 存入帳戶  Encrypt=N置放每筆收據下條碼帳戶代號    */
	private java.lang.String wdcd;
	/** 列印提款單單位代號  Encrypt=N*/
	private java.lang.String acwind;
	/** 列印提款單單位名稱４碼  Encrypt=N列印在受款人處    */
	private java.lang.String acwindname;
	/** 列印提款單單位名稱１８碼  Encrypt=N列印在提款單主旨    */
	private java.lang.String acwindfullname;
	/** 收據列印單位代號  Encrypt=N*/
	private java.lang.String bankname;
	/** 銀行收據列印受款人名稱１８碼  Encrypt=N*/
	private java.lang.String subbank;
	/** 銀行收據列印內容１８碼  Encrypt=N*/
	private java.lang.String banknameall;
	/** 收據上銀行電話  Encrypt=N*/
	private java.lang.String tele;
	/** 收據上銀行地址  Encrypt=N*/
	private java.lang.String caddr;
	/** 保留    */
	private java.lang.Long  safeqty;
	/** 銀行地址  Encrypt=N*/
	private java.lang.String note1;
	/** 銀行電話  Encrypt=N*/
	private java.lang.String note2;
	/** 受款人被列印資料  Encrypt=N*/
	private java.lang.String note3;
	/** 受款人地址  Encrypt=N*/
	private java.lang.String note4;
	/** 保留    */
	private java.lang.String note5;
	/**如果沒有代收項目是N    */
	private java.lang.String valid;
	
	//建構子
	public PfbankVO(){}
	
	/**
	 * Arguments are positional and all Strings apart from the thirteenth, safeqty, a Long, so
	 * swapped arguments still compile; their order follows the field declarations.
	 */
	public PfbankVO(java.lang.String inskd,
			java.lang.String banty,
			java.lang.String accountno,
			java.lang.String wdcd,
			java.lang.String acwind,
			java.lang.String acwindname,
			java.lang.String acwindfullname,
			java.lang.String bankname,
			java.lang.String subbank,
			java.lang.String banknameall,
			java.lang.String tele,
			java.lang.String caddr,
			java.lang.Long safeqty,
			java.lang.String note1,
			java.lang.String note2,
			java.lang.String note3,
			java.lang.String note4,
			java.lang.String note5,
			java.lang.String valid){
		
		// Copies each argument straight into its field with no checks; null is kept as null.
		this.inskd = inskd;
		this.banty = banty;
		this.accountno = accountno;
		this.wdcd = wdcd;
		this.acwind = acwind;
		this.acwindname = acwindname;
		this.acwindfullname = acwindfullname;
		this.bankname = bankname;
		this.subbank = subbank;
		this.banknameall = banknameall;
		this.tele = tele;
		this.caddr = caddr;
		this.safeqty = safeqty;
		this.note1 = note1;
		this.note2 = note2;
		this.note3 = note3;
		this.note4 = note4;
		this.note5 = note5;
		this.valid = valid;
	}
	
	//資料表PK
	public String getPKs() {
		// Builds the key from inskd, banty, accountno and wdcd; for example 01, 1, 123, W gives
		// "INSKD= 01, BANTY= 1, ACCOUNTNO= 123, WDCD= W", and an unset field shows as null.
		StringBuffer sb = new StringBuffer();
		sb.append("INSKD= "+getInskd()+",");
		sb.append(" BANTY= "+getBanty()+",");
		sb.append(" ACCOUNTNO= "+getAccountno()+",");
		// The last part has no trailing comma, so the string ends with the wdcd value.
		sb.append(" WDCD= "+getWdcd());
		return sb.toString();
	}
	
	public String toString() {
		// Uses the commons-lang default style, listing all nineteen fields by their Java names in
		// declaration order.
		return new ToStringBuilder(this)
		.append("inskd", inskd)
		.append("banty", banty)
		.append("accountno", accountno)
		.append("wdcd", wdcd)
		.append("acwind", acwind)
		.append("acwindname", acwindname)
		.append("acwindfullname", acwindfullname)
		.append("bankname", bankname)
		.append("subbank", subbank)
		.append("banknameall", banknameall)
		.append("tele", tele)
		.append("caddr", caddr)
		.append("safeqty", safeqty)
		.append("note1", note1)
		.append("note2", note2)
		.append("note3", note3)
		.append("note4", note4)
		.append("note5", note5)
		.append("valid", valid)
		.toString();
	}
	// 欄位名稱與值的對照清單
	public ArrayList getLogPropertys(){
		// Returns a fresh list of nineteen label-value pairs in declaration order, labelled with
		// upper-case column names rather than the Java names.
		ArrayList logPropertys = new ArrayList();	
		// Each entry is a Struts LabelValueBean whose label is the column name and whose value is
		// the field's current string.
		logPropertys.add(new LabelValueBean("INSKD", getInskd()));
		logPropertys.add(new LabelValueBean("BANTY", getBanty()));
		logPropertys.add(new LabelValueBean("ACCOUNTNO", getAccountno()));
		logPropertys.add(new LabelValueBean("WDCD", getWdcd()));
		logPropertys.add(new LabelValueBean("ACWIND", getAcwind()));
		logPropertys.add(new LabelValueBean("ACWINDNAME", getAcwindname()));
		logPropertys.add(new LabelValueBean("ACWINDFULLNAME", getAcwindfullname()));
		logPropertys.add(new LabelValueBean("BANKNAME", getBankname()));
		logPropertys.add(new LabelValueBean("SUBBANK", getSubbank()));
		logPropertys.add(new LabelValueBean("BANKNAMEALL", getBanknameall()));
		logPropertys.add(new LabelValueBean("TELE", getTele()));
		logPropertys.add(new LabelValueBean("CADDR", getCaddr()));
		// safeqty is the only value passed through String.valueOf, so an unset safeqty appears as
		// the text null while other unset values stay null.
		logPropertys.add(new LabelValueBean("SAFEQTY", String.valueOf(getSafeqty())));
		logPropertys.add(new LabelValueBean("NOTE1", getNote1()));
		logPropertys.add(new LabelValueBean("NOTE2", getNote2()));
		logPropertys.add(new LabelValueBean("NOTE3", getNote3()));
		logPropertys.add(new LabelValueBean("NOTE4", getNote4()));
		logPropertys.add(new LabelValueBean("NOTE5", getNote5()));
		logPropertys.add(new LabelValueBean("VALID", getValid()));
		return logPropertys;
	}

	
	/* (非 Javadoc)
	 * <p>Title: Getter And Setter</p>
	 */
	public java.lang.String getAccountno() {
		// Plain accessors follow; they store and return the same reference with no validation.
		return accountno;
	}

	public void setAccountno(java.lang.String accountno) {
		this.accountno = accountno;
	}

	public java.lang.String getAcwind() {
		return acwind;
	}

	public void setAcwind(java.lang.String acwind) {
		this.acwind = acwind;
	}

	public java.lang.String getAcwindfullname() {
		return acwindfullname;
	}

	public void setAcwindfullname(java.lang.String acwindfullname) {
		this.acwindfullname = acwindfullname;
	}

	public java.lang.String getAcwindname() {
		return acwindname;
	}

	public void setAcwindname(java.lang.String acwindname) {
		this.acwindname = acwindname;
	}

	public java.lang.String getBankname() {
		return bankname;
	}

	public void setBankname(java.lang.String bankname) {
		this.bankname = bankname;
	}

	public java.lang.String getBanknameall() {
		return banknameall;
	}

	public void setBanknameall(java.lang.String banknameall) {
		this.banknameall = banknameall;
	}

	/**
	 * banty is an unchecked string; any value is accepted, not only the codes listed on the field.
	 */
	public java.lang.String getBanty() {
		return banty;
	}

	public void setBanty(java.lang.String banty) {
		this.banty = banty;
	}

	public java.lang.String getCaddr() {
		return caddr;
	}

	public void setCaddr(java.lang.String caddr) {
		this.caddr = caddr;
	}

	/**
	 * inskd, banty, accountno and wdcd also feed getPKs, so changing them changes the key string.
	 */
	public java.lang.String getInskd() {
		return inskd;
	}

	public void setInskd(java.lang.String inskd) {
		this.inskd = inskd;
	}

	public java.lang.String getNote1() {
		return note1;
	}

	public void setNote1(java.lang.String note1) {
		this.note1 = note1;
	}

	public java.lang.String getNote2() {
		return note2;
	}

	public void setNote2(java.lang.String note2) {
		this.note2 = note2;
	}

	public java.lang.String getNote3() {
		return note3;
	}

	public void setNote3(java.lang.String note3) {
		this.note3 = note3;
	}

	public java.lang.String getNote4() {
		return note4;
	}

	public void setNote4(java.lang.String note4) {
		this.note4 = note4;
	}

	public java.lang.String getNote5() {
		return note5;
	}

	public void setNote5(java.lang.String note5) {
		this.note5 = note5;
	}

	/**
	 * May return null; a caller unboxing it to a long without a check gets a NullPointerException.
	 */
	public java.lang.Long getSafeqty() {
		return safeqty;
	}

	/**
	 * Accepts null; toString and getLogPropertys both still render the object.
	 */
	public void setSafeqty(java.lang.Long safeqty) {
		this.safeqty = safeqty;
	}

	public java.lang.String getSubbank() {
		return subbank;
	}

	public void setSubbank(java.lang.String subbank) {
		this.subbank = subbank;
	}

	public java.lang.String getTele() {
		return tele;
	}

	public void setTele(java.lang.String tele) {
		this.tele = tele;
	}

	/**
	 * valid is stored as given; nothing here restricts it to particular letters.
	 */
	public java.lang.String getValid() {
		return valid;
	}

	public void setValid(java.lang.String valid) {
		this.valid = valid;
	}

	public java.lang.String getWdcd() {
		return wdcd;
	}

	/**
	 * Setting wdcd changes the last part of the getPKs string.
	 */
	public void setWdcd(java.lang.String wdcd) {
		this.wdcd = wdcd;
	}
	
}
