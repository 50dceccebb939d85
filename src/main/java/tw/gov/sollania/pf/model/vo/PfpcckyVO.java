package tw.gov.sollania.pf.model.vo;

import java.util.ArrayList;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.struts.util.LabelValueBean;

/**
 * Value object holding one row's worth of columns. It does no validation, so any field may be
 * null, and callers must check the Long fields before unboxing them. Nothing ties the fields to
 * the all-args constructor, toString or getLogPropertys, so a field added here has to be added to
 * all three by hand.
 */
public class PfpcckyVO
{

  /**
   * rowid is printed by toString but left out of both getPKs and getLogPropertys.
   */
  private String rowid;    // row id
  /**
   * The fields from inskd through indexNo are exactly the nine values getPKs
   * prints, in this same order. The two must be kept in step when a key column changes.
   */
  private String inskd;    // 險別
  private String bliAccountCode;
  private String bookedbook;
  private String bkaccountdt;
  /**
   * The numeric key parts are Long wrappers, so an unset value stays null rather than 0. getPKs
   * then prints the word null for it.
   */
  private Long batchno;
  private Long serialno;
  /**
   * cashAmt is an amount, yet it is one of the key values in getPKs and sits at the head of
   * getLogPropertys. Changing it therefore changes the key text as well.
   */
  private Long cashAmt;
  private Long divseq;
  private Long indexNo;
  /**
   * Several fields come in temp and chk pairs with the same suffix, such as tempacttitleApCode and
   * chkacttitleApCode, temprvcprnpage and chkrvcprnpage, temppaydte and chkpaydte. The field notes
   * mark the temp fields as first-review data and chkpersonno as the re-check staff. A change to
   * one side of a pair usually needs the same change on the other.
   */
  private String tempacttitleApCode;
  private String acceptIssueKind;   //收件或人工發文
  private String wdcd;
  private String divmrk;
  private String rifmark;
  /**
   * All date fields in this class are plain Strings. Nothing here parses or checks them, so their
   * format is whatever the code filling the object supplies.
   */
  private String sitdate;
  private String temphandleno;
  private String kind;   //給付種類
  private String perUnitCd;   //人代單位代號
  private String idno;   //身分證
  private String perUnitName;   //人代單位名稱
  private String accounttype;   //帳戶類別
  private String sourcetext;   //來源備註
  private String recm;   //收件備註
  private String chkAlpha;
  private String chkNo;   //支票號碼
  private String branchcode;   //  分行代號
  private Long divamount;   //  給付金額
  private String temppersonno;   //  初審人員
  private String temppnodept;   //  初審部別
  private String temppnogroup;   //  初審課別
  private String tempfrstdate;   //  初審完成日期
  private String tempcrfmcode;
  private String temprvrechkstaff;
  private String temprvrechkdte;
  private Long temprvcprnpage;
  private String temprvcprndte;
  private Long temprvcprnrowno;
  private String temprvaccountmark;
  private String temprvaccountdte;
  private String tel;
  private String camfield;
  private Long samfieldseq;
  private String movetocode;
  private String tempchkmemo;
  private String chkpnodept;
  private String chkpnogroup;
  private String chkpersonno;   //  複查人員
  private String chkprocdate;
  private String chkreviewcode;
  private String chkreviewpno;
  private String chkreviewdate;
  private String chkacttitleApCode;
  private String chkrvcprndte;
  private Long chkrvcprnpage;
  private Long chkrvcprnrowno;
  private String chkaccountmrk;
  private String chkaccountdt;
  private String affaircnfmrecode;   //  事故人身判定原因
  private String affairredept;
  private String affairregroup;
  private String affairreprno;
  private String affairredate;
  private String affairrekeyfiled;
  private Long affairrecount;
  private Long availableMoney;
  private String affairdividecode;
  private Long origindivamount;
  private String uptmencode;
  private String uptdept;
  private String uptdate;
  /**
   * gvseq is a String, unlike the Long seq fields divseq and samfieldseq.
   */
  private String gvseq;
  private String printnotecode;
  
  private Long edition;
  private String nlwkmk;
  private String temppaydte;
  private String chkpaydte;
  private String tempaccountpno;
  private String chkaccountpno;
  private String rejectid;   // 已拒絕ID
  private String stoppayRmk;   //止付原因
  
  private String cmmk;   //現金面額允付
  private String adwkmk;   //HOLD中

  /** default constructor */
  public PfpcckyVO() {
  }

  /** constructor with all fileds */
  public PfpcckyVO(  
      String rowid ,
      String inskd,
      String bliAccountCode,
      String bookedbook ,
      String bkaccountdt,
      Long batchno,
      Long serialno,
      Long cashAmt,
      Long divseq ,
      Long indexNo,
      String tempacttitleApCode ,
      String acceptIssueKind   ,   //收件或人工發文
      String wdcd   ,
      String divmrk   ,
      String rifmark ,
      String sitdate   ,
      String temphandleno,
      String kind  ,   //給付種類
      String perUnitCd ,   //人代單位代號
      String idno   ,   //身分證
      String perUnitName   ,   //人代單位名稱
      String accounttype   ,   //帳戶類別
      String sourcetext ,   //來源備註
      String recm   ,   //收件備註
      String chkAlpha,
      String chkNo   ,   //支票號碼
      String branchcode ,   //  分行代號
      Long divamount   ,   //  給付金額
      String temppersonno,   //  初審人員
      String temppnodept,   //  初審部別
      String temppnogroup,   //  初審課別
      String tempfrstdate ,   //  初審完成日期
      String tempcrfmcode,
      String temprvrechkstaff,
      String temprvrechkdte ,
      Long temprvcprnpage,
      String temprvcprndte   ,
      Long temprvcprnrowno   ,
      String temprvaccountmark ,
      String temprvaccountdte ,
      String tel ,
      String camfield ,
      Long samfieldseq  ,
      String movetocode,
      String tempchkmemo,
      String chkpnodept ,
      String chkpnogroup   ,
      String chkpersonno   ,    //  複查人員
      String chkprocdate  ,
      String chkreviewcode  ,
      String chkreviewpno  ,
      String chkreviewdate  ,
      String chkacttitleApCode,
      String chkrvcprndte  ,
      Long chkrvcprnpage ,
      Long chkrvcprnrowno,
      String chkaccountmrk ,
      String chkaccountdt  ,
      String affaircnfmrecode,
      String affairredept  ,
      String affairregroup  ,
      String affairreprno  ,
      String affairredate  ,
      String affairrekeyfiled,
      Long affairrecount,
      Long availableMoney,
      String affairdividecode,
      Long origindivamount,
      String uptmencode ,
      String uptdept ,
      String uptdate,
      String gvseq ,
      String printnotecode,
      Long edition  ,
      String nlwkmk ,
      String temppaydte ,
      String chkpaydte ,
      String tempaccountpno ,
      String chkaccountpno ,
      String rejectid,  // 已拒絕ID
      String stoppayRmk,   //止付原因
      String cmmk ,
      String adwkmk  ) {
        // Callers fill every field by position. Many neighbouring parameters share a type (String
        // after String, Long after Long), so a swapped pair still compiles and silently lands in
        // the wrong field. When adding or reordering, follow the parameter list, not the order of
        // these assignments.
        this.rowid= rowid;
        this.inskd= inskd;
        this.bliAccountCode= bliAccountCode;
        this.bookedbook= bookedbook;
        this.bkaccountdt= bkaccountdt;
        this.batchno= batchno;
        this.serialno= serialno;
        this.cashAmt= cashAmt;
        this.divseq  = divseq;
        this.indexNo= indexNo;
        this.tempacttitleApCode= tempacttitleApCode ;
        this.acceptIssueKind= acceptIssueKind ;   //收件或人工發文
        this.wdcd= wdcd ;
        this.divmrk= divmrk ;
        this.rifmark= rifmark ;
        this.sitdate= sitdate ;
        this.temphandleno= temphandleno;
        this.kind= kind  ;   //給付種類
        this.perUnitCd= perUnitCd ;   //人代單位代號
        this.idno= idno ;   //身分證
        this.perUnitName = perUnitName ;   //人代單位名稱
        this.accounttype = accounttype ;   //帳戶類別
        this.sourcetext = sourcetext ;   //來源備註
        this.recm= recm ;   //收件備註
        this.chkAlpha= chkAlpha;
        this.chkNo= chkNo ;   //支票號碼
        this.branchcode= branchcode ;   //  分行代號
        this.divamount= divamount ;   //  給付金額
        this.temppersonno= temppersonno;   //  初審人員
        this.temppnodept= temppnodept;   //  初審部別
        this.temppnogroup= temppnogroup;   //  初審課別
        this.tempfrstdate= tempfrstdate ;   //  初審完成日期
        this.tempcrfmcode= tempcrfmcode;
        this.temprvrechkstaff = temprvrechkstaff;
        this.temprvrechkdte= temprvrechkdte ;
        this.temprvcprnpage= temprvcprnpage;
        this.temprvcprndte= temprvcprndte ;
        this.temprvcprnrowno = temprvcprnrowno ;
        this.temprvaccountmark = temprvaccountmark ;
        this.temprvaccountdte = temprvaccountdte ;
        this.tel = tel ;
        this.camfield= camfield ;
        this.samfieldseq = samfieldseq  ;
        this.movetocode= movetocode;
        this.tempchkmemo= tempchkmemo;
        this.chkpnodept = chkpnodept ;
        this.chkpnogroup = chkpnogroup   ;
        this.chkpersonno= chkpersonno   ;    //  複查人員
        this.chkprocdate= chkprocdate  ;
        this.chkreviewcode= chkreviewcode  ;
        this.chkreviewpno= chkreviewpno  ;
        this.chkreviewdate  = chkreviewdate ;
        this.chkacttitleApCode= chkacttitleApCode;
        this.chkrvcprndte= chkrvcprndte  ;
        this.chkrvcprnpage = chkrvcprnpage ;
        this.chkrvcprnrowno= chkrvcprnrowno;
        this.chkaccountmrk= chkaccountmrk ;
        this.chkaccountdt= chkaccountdt  ;
        this.affaircnfmrecode= affaircnfmrecode;
        this.affairredept= affairredept  ;
        this.affairregroup= affairregroup  ;
        this.affairreprno= affairreprno  ;
        this.affairredate= affairredate  ;
        this.affairrekeyfiled= affairrekeyfiled;
        this.affairrecount= affairrecount;
        this.availableMoney = availableMoney;
        this.affairdividecode= affairdividecode;
        this.origindivamount= origindivamount;
        this.uptmencode= uptmencode ;
        this.uptdept= uptdept ;
        this.uptdate= uptdate;
        this.gvseq  = gvseq ;
        this.printnotecode= printnotecode;
        this.edition= edition  ;
        this.nlwkmk= nlwkmk ;
        this.temppaydte= temppaydte ;
        this.chkpaydte= chkpaydte ;
        this.tempaccountpno= tempaccountpno ;
        this.chkaccountpno= chkaccountpno ;
        // Here cmmk is set before rejectid and stoppayRmk, although it follows them in the
        // parameter list. The order of these assignments has no effect, because none of them reads
        // another field.
        this.cmmk= cmmk ;  
        
        this.rejectid= rejectid ;
        
        this.stoppayRmk= stoppayRmk  ;   //止付原因
        this.adwkmk = adwkmk;
        
    
    }

  /**
   * Lists every field under its Java name, including rowid. ToStringBuilder marks null fields with
   * its own null text rather than leaving them out, so the output always has the same set of
   * entries.
   */
  @Override
  public String toString() {
    // The entries follow declaration order, with rejectid and stoppayRmk placed before cmmk and
    // adwkmk, as in the constructor.
    return new ToStringBuilder(this)
    .append("rowid",rowid)
    .append("inskd",inskd)
    .append("bliAccountCode",bliAccountCode)  
    .append("bookedbook",bookedbook )    
    .append("bkaccountdt",bkaccountdt )  
    .append("batchno",batchno  )    
    .append("serialno",serialno )     
    .append("cashAmt",cashAmt  )  
    .append("divseq",divseq )
    .append("indexNo",indexNo )  
    .append("tempacttitleApCode", tempacttitleApCode )
    .append("acceptIssueKind", acceptIssueKind ) //收件或人工發文
    .append("wdcd", wdcd )  
    .append("divmrk", divmrk ) 
    .append("rifmark", rifmark  )  
    .append("sitdate", sitdate )  
    .append("temphandleno", temphandleno  ) 
    .append("kind", kind ) //給付種類
    .append("perUnitCd", perUnitCd  ) 
    .append("idno", idno ) //身分證
    .append("perUnitName", perUnitName  ) 
    .append("accounttype", accounttype ) //帳戶類別 
    .append("sourcetext", sourcetext  ) 
    .append("recm", recm ) //收件備註
    .append("chkAlpha", chkAlpha  ) 
    .append("chkNo", chkNo  ) 
    .append("branchcode", branchcode ) 
    .append("divamount", divamount  ) 
    .append("temppersonno", temppersonno ) 
    .append("temppnodept", temppnodept  ) 
    .append("temppnogroup", temppnogroup ) 
    .append("tempfrstdate", tempfrstdate  ) 
    .append("tempcrfmcode", tempcrfmcode ) 
    .append("temprvrechkstaff", temprvrechkstaff  ) 
    .append("temprvrechkdte", temprvrechkdte ) 
    .append("temprvcprnpage", temprvcprnpage   ) 
    .append("temprvcprndte", temprvcprndte ) 
    .append("temprvcprnrowno", temprvcprnrowno    ) 
    .append("temprvaccountmark", temprvaccountmark ) 
    .append("temprvaccountdte", temprvaccountdte  ) 
    .append("tel", tel ) 
    .append("camfield", camfield  ) 
    .append("samfieldseq", samfieldseq ) 
    .append("movetocode", movetocode  ) 
    .append("tempchkmemo", tempchkmemo  ) 
    .append("chkpnodept", chkpnodept ) 
    .append("chkpnogroup", chkpnogroup  ) 
    .append("chkpersonno", chkpersonno ) 
    .append("chkprocdate", chkprocdate  ) 
    .append("chkreviewcode", chkreviewcode  ) 
    .append("chkreviewpno", chkreviewpno  ) 
    .append("chkreviewdate", chkreviewdate  ) 
    .append("chkacttitleApCode", chkacttitleApCode  ) 
    .append("chkrvcprndte", chkrvcprndte  ) 
    .append("chkrvcprnpage", chkrvcprnpage  ) 
    .append("chkrvcprnrowno", chkrvcprnrowno  ) 
    .append("chkaccountmrk", chkaccountmrk  ) 
    .append("chkaccountdt", chkaccountdt  ) 
    .append("affaircnfmrecode", affaircnfmrecode  ) 
    .append("affairredept", affairredept  ) 
    .append("affairregroup", affairregroup  ) 
    .append("affairreprno", affairreprno     )   
    .append("affairredate", affairredate  )   
    .append("affairrekeyfiled", affairrekeyfiled  ) 
    .append("affairrecount", affairrecount  )  
    .append("availableMoney", availableMoney  )  
    .append("affairdividecode", affairdividecode  ) 
    .append("origindivamount", origindivamount  ) 
    .append("uptmencode", uptmencode  )  
    .append("uptdept", uptdept   )    
    .append("uptdate", uptdate  ) 
    .append("gvseq", gvseq  )   
    .append("printnotecode", printnotecode  )  
    .append("edition", edition    )   
    .append("nlwkmk", nlwkmk   )   
    .append("temppaydte", temppaydte  )   
    .append("chkpaydte", chkpaydte )  
    .append("tempaccountpno", tempaccountpno  ) 
    .append("chkaccountpno", chkaccountpno  ) 
    .append("rejectid", rejectid )
    .append("stoppayRmk", stoppayRmk  ) 
    .append("cmmk", cmmk  )
    .append("adwkmk", adwkmk )
   .toString();
  }
  
  /**
   * Builds a one-line text of the nine key columns, each labelled with its upper-case column name.
   * For example, with inskd "1", bliAccountCode "A", bookedbook "B", bkaccountdt "D", batchno 5,
   * serialno 6, cashAmt 100, divseq 1 and indexNo 2 it returns "INSKD= 1, BLI_ACCOUNT_CODE= A,
   * BOOKEDBOOK= B, BKACCOUNTDT= D, BATCHNO= 5, SERIALNO= 6, CASH_AMT= 100, DIVSEQ= 1, INDEX_NO=
   * 2". String concatenation prints any null value, String or Long, as null.
   */
  public String getPKs(){
    StringBuffer strBuf = new StringBuffer();
    strBuf.append("INSKD= "+ getInskd()+ ",");
    strBuf.append(" BLI_ACCOUNT_CODE= "+ getBliAccountCode()+ ",");
    strBuf.append(" BOOKEDBOOK= "+ getBookedbook()+ ",");
    strBuf.append(" BKACCOUNTDT= "+ getBkaccountdt()+ ",");
    strBuf.append(" BATCHNO= "+ getBatchno()+ ",");
    strBuf.append(" SERIALNO= "+ getSerialno()+ ",");
    strBuf.append(" CASH_AMT= "+ getCashAmt()+ ",");
    strBuf.append(" DIVSEQ= "+ getDivseq()+ ",");
    // The last entry carries no trailing comma. A key column appended after this one must add the
    // separator to this line, or the two labels run together.
    strBuf.append(" INDEX_NO= "+ getIndexNo());
    

    return strBuf.toString();    
    
  }

  /**
   * Returns one label/value pair for every field except rowid. Each label is the column name in
   * upper case, with camelCase parts split by underscores (bliAccountCode becomes
   * BLI_ACCOUNT_CODE, indexNo becomes INDEX_NO). The list is a raw ArrayList of LabelValueBean.
   * The nine getPKs key columns come first, in the same order, followed by the remaining fields in
   * roughly declaration order.
   */
  public ArrayList getLogPropertys(){
    ArrayList ary = new ArrayList();
    ary.add(new LabelValueBean("INSKD",this.getInskd()));
    ary.add(new LabelValueBean("BLI_ACCOUNT_CODE",this.getBliAccountCode()));
    ary.add(new LabelValueBean("BOOKEDBOOK",this.getBookedbook()));
    ary.add(new LabelValueBean("BKACCOUNTDT",this.getBkaccountdt()));
    // Long values go through String.valueOf, so a null Long becomes the text "null". A null String
    // field above is passed on as null itself, so consumers of this list see two different forms
    // of a missing value.
    ary.add(new LabelValueBean("BATCHNO",String.valueOf(this.getBatchno())));    
    ary.add(new LabelValueBean("SERIALNO",String.valueOf(this.getSerialno())));
    ary.add(new LabelValueBean("CASH_AMT",String.valueOf(this.getCashAmt())));
    ary.add(new LabelValueBean("DIVSEQ",String.valueOf(this.getDivseq())));
    ary.add(new LabelValueBean("INDEX_NO",String.valueOf(this.getIndexNo())));    
    ary.add(new LabelValueBean("TEMPACTTITLE_AP_CODE",this.getTempacttitleApCode()));
    ary.add(new LabelValueBean("ACCEPT_ISSUE_KIND",this.getAcceptIssueKind())); 
    ary.add(new LabelValueBean("WDCD",this.getWdcd()));
    ary.add(new LabelValueBean("DIVMRK",this.getDivmrk()));
    ary.add(new LabelValueBean("RIFMARK",this.getRifmark()));
    ary.add(new LabelValueBean("SITDATE",this.getSitdate()));
    ary.add(new LabelValueBean("TEMPHANDLENO",this.getTemphandleno()));
    ary.add(new LabelValueBean("KIND",this.getKind()));
    ary.add(new LabelValueBean("PER_UNIT_CD",this.getPerUnitCd()));
    ary.add(new LabelValueBean("IDNO",this.getIdno()));
    ary.add(new LabelValueBean("PER_UNIT_NAME",this.getPerUnitName()));
    ary.add(new LabelValueBean("ACCOUNTTYPE",this.getAccounttype()));
    ary.add(new LabelValueBean("SOURCETEXT",this.getSourcetext()));
    ary.add(new LabelValueBean("RECM",this.getRecm()));    
    ary.add(new LabelValueBean("CHK_ALPHA",this.getChkAlpha()));
    ary.add(new LabelValueBean("CHK_NO",this.getChkNo()));
    ary.add(new LabelValueBean("BRANCHCODE",this.getBranchcode()));
    ary.add(new LabelValueBean("DIVAMOUNT",String.valueOf(this.getDivamount())));
    ary.add(new LabelValueBean("TEMPPERSONNO",this.getTemppersonno()));
    ary.add(new LabelValueBean("TEMPPNODEPT",this.getTemppnodept()));
    ary.add(new LabelValueBean("TEMPPNOGROUP",this.getTemppnogroup()));    
    ary.add(new LabelValueBean("TEMPFRSTDATE",this.getTempfrstdate()));
    ary.add(new LabelValueBean("TEMPCRFMCODE",this.getTempcrfmcode()));    
    ary.add(new LabelValueBean("TEMPRVRECHKSTAFF",this.getTemprvrechkstaff()));    
    ary.add(new LabelValueBean("TEMPRVRECHKDTE",this.getTemprvrechkdte()));    
    ary.add(new LabelValueBean("TEMPRVCPRNPAGE",String.valueOf(this.getTemprvcprnpage())));    
    ary.add(new LabelValueBean("TEMPRVCPRNDTE",this.getTemprvcprndte()));
    ary.add(new LabelValueBean("TEMPRVCPRNROWNO",String.valueOf(this.getTemprvcprnrowno())));
    ary.add(new LabelValueBean("TEMPRVACCOUNTMARK",this.getTemprvaccountmark()));
    ary.add(new LabelValueBean("TEMPRVACCOUNTDTE",this.getTemprvaccountdte()));
    ary.add(new LabelValueBean("TEL",this.getTel()));    
    ary.add(new LabelValueBean("CAMFIELD",this.getCamfield()));
    ary.add(new LabelValueBean("SAMFIELDSEQ",String.valueOf(this.getSamfieldseq())));
    ary.add(new LabelValueBean("MOVETOCODE",this.getMovetocode()));
    ary.add(new LabelValueBean("TEMPCHKMEMO",this.getTempchkmemo()));
    ary.add(new LabelValueBean("CHKPNODEPT",this.getChkpnodept()));
    ary.add(new LabelValueBean("CHKPNOGROUP",this.getChkpnogroup()));
    ary.add(new LabelValueBean("CHKPERSONNO",this.getChkpersonno()));    
    ary.add(new LabelValueBean("CHKPROCDATE",this.getChkprocdate()));
    ary.add(new LabelValueBean("CHKREVIEWCODE",this.getChkreviewcode()));    
    ary.add(new LabelValueBean("CHKREVIEWPNO",this.getChkreviewpno()));    
    ary.add(new LabelValueBean("CHKREVIEWDATE",this.getChkreviewdate()));    
    ary.add(new LabelValueBean("CHKACTTITLE_AP_CODE",this.getChkacttitleApCode()));    
    ary.add(new LabelValueBean("CHKRVCPRNDTE",this.getChkrvcprndte()));
    ary.add(new LabelValueBean("CHKRVCPRNPAGE",String.valueOf(this.getChkrvcprnpage())));
    ary.add(new LabelValueBean("CHKRVCPRNROWNO",String.valueOf(this.getChkrvcprnrowno())));
    ary.add(new LabelValueBean("CHKACCOUNTMRK",this.getChkaccountmrk()));    
    ary.add(new LabelValueBean("CHKACCOUNTDT",this.getChkaccountdt()));    
    ary.add(new LabelValueBean("AFFAIRCNFMRECODE",this.getAffaircnfmrecode()));    
    ary.add(new LabelValueBean("AFFAIRREDEPT",this.getAffairredept()));
    ary.add(new LabelValueBean("AFFAIRREGROUP",this.getAffairregroup()));
    ary.add(new LabelValueBean("AFFAIRREPRNO",this.getAffairreprno()));
    ary.add(new LabelValueBean("AFFAIRREDATE",this.getAffairredate()));
    ary.add(new LabelValueBean("AFFAIRREKEYFILED",this.getAffairrekeyfiled()));    
    ary.add(new LabelValueBean("AFFAIRRECOUNT",String.valueOf(this.getAffairrecount())));
    ary.add(new LabelValueBean("AVAILABLE_MONEY",String.valueOf(this.getAvailableMoney())));      
    ary.add(new LabelValueBean("AFFAIRDIVIDECODE",this.getAffairdividecode()));    
    ary.add(new LabelValueBean("ORIGINDIVAMOUNT",String.valueOf(this.getOrigindivamount())));    
    ary.add(new LabelValueBean("UPTMENCODE",this.getUptmencode()));
    ary.add(new LabelValueBean("UPTDEPT",this.getUptdept()));
    ary.add(new LabelValueBean("UPTDATE",this.getUptdate()));
    // gvseq is already a String, so String.valueOf only turns a null into the text "null". That
    // makes it the one String field that never appears here as a real null.
    ary.add(new LabelValueBean("GVSEQ",String.valueOf(this.getGvseq())));    
    ary.add(new LabelValueBean("PRINTNOTECODE",this.getPrintnotecode()));   
    ary.add(new LabelValueBean("EDITION",String.valueOf(this.getEdition())));    
    ary.add(new LabelValueBean("NLWKMK",this.getNlwkmk()));    
    ary.add(new LabelValueBean("TEMPPAYDTE",this.getTemppaydte()));    
    ary.add(new LabelValueBean("CHKPAYDTE",this.getChkpaydte()));    
    ary.add(new LabelValueBean("TEMPACCOUNTPNO",this.getTempaccountpno()));    
    ary.add(new LabelValueBean("CHKACCOUNTPNO",this.getChkaccountpno()));
    
    // REJECTID and STOPPAY_RMK come before CMMK and ADWKMK here, matching the constructor and
    // toString order.
    ary.add(new LabelValueBean("REJECTID",this.getRejectid()));
    
    ary.add(new LabelValueBean("STOPPAY_RMK",this.getStoppayRmk())); //止付原因
    ary.add(new LabelValueBean("CMMK",this.getCmmk()));//現金面額允付
    ary.add(new LabelValueBean("ADWKMK",this.getAdwkmk()));
    return ary;
  }  
  
  /**
   * @return Returns the acceptIssueKind.
   */
  public String getAcceptIssueKind() {
    // The accessors below only get and set their field, with no checks. getPKs and getLogPropertys
    // read through them, so any change to a getter also changes what those two methods report. The
    // accessors are roughly alphabetical, with rejectid, stoppayRmk, rowid, cmmk and adwkmk added
    // at the end.
    return acceptIssueKind;
  }
  /**
   * @param acceptIssueKind The acceptIssueKind to set.
   */
  public void setAcceptIssueKind(String acceptIssueKind) {
    this.acceptIssueKind = acceptIssueKind;
  }
  /**
   * @return Returns the accounttype.
   */
  public String getAccounttype() {
    return accounttype;
  }
  /**
   * @param accounttype The accounttype to set.
   */
  public void setAccounttype(String accounttype) {
    this.accounttype = accounttype;
  }
  /**
   * @return Returns the affaircnfmrecode.
   */
  public String getAffaircnfmrecode() {
    return affaircnfmrecode;
  }
  /**
   * @param affaircnfmrecode The affaircnfmrecode to set.
   */
  public void setAffaircnfmrecode(String affaircnfmrecode) {
    this.affaircnfmrecode = affaircnfmrecode;
  }
  /**
   * @return Returns the affairdividecode.
   */
  public String getAffairdividecode() {
    return affairdividecode;
  }
  /**
   * @param affairdividecode The affairdividecode to set.
   */
  public void setAffairdividecode(String affairdividecode) {
    this.affairdividecode = affairdividecode;
  }
  /**
   * @return Returns the affairrecount.
   */
  public Long getAffairrecount() {
    return affairrecount;
  }
  /**
   * @param affairrecount The affairrecount to set.
   */
  public void setAffairrecount(Long affairrecount) {
    this.affairrecount = affairrecount;
  }
  /**
   * @return Returns the affairredate.
   */
  public String getAffairredate() {
    return affairredate;
  }
  /**
   * @param affairredate The affairredate to set.
   */
  public void setAffairredate(String affairredate) {
    this.affairredate = affairredate;
  }
  /**
   * @return Returns the affairredept.
   */
  public String getAffairredept() {
    return affairredept;
  }
  /**
   * @param affairredept The affairredept to set.
   */
  public void setAffairredept(String affairredept) {
    this.affairredept = affairredept;
  }
  /**
   * @return Returns the affairregroup.
   */
  public String getAffairregroup() {
    return affairregroup;
  }
  /**
   * @param affairregroup The affairregroup to set.
   */
  public void setAffairregroup(String affairregroup) {
    this.affairregroup = affairregroup;
  }
  /**
   * @return Returns the affairrekeyfiled.
   */
  public String getAffairrekeyfiled() {
    return affairrekeyfiled;
  }
  /**
   * @param affairrekeyfiled The affairrekeyfiled to set.
   */
  public void setAffairrekeyfiled(String affairrekeyfiled) {
    this.affairrekeyfiled = affairrekeyfiled;
  }
  /**
   * @return Returns the affairreprno.
   */
  public String getAffairreprno() {
    return affairreprno;
  }
  /**
   * @param affairreprno The affairreprno to set.
   */
  public void setAffairreprno(String affairreprno) {
    this.affairreprno = affairreprno;
  }
  /**
   * @return Returns the availableMoney.
   */
  public Long getAvailableMoney() {
    return availableMoney;
  }
  /**
   * @param availableMoney The availableMoney to set.
   */
  public void setAvailableMoney(Long availableMoney) {
    this.availableMoney = availableMoney;
  }
  /**
   * @return Returns the batchno.
   */
  public Long getBatchno() {
    return batchno;
  }
  /**
   * @param batchno The batchno to set.
   */
  public void setBatchno(Long batchno) {
    this.batchno = batchno;
  }
  /**
   * @return Returns the bkaccountdt.
   */
  public String getBkaccountdt() {
    return bkaccountdt;
  }
  /**
   * @param bkaccountdt The bkaccountdt to set.
   */
  public void setBkaccountdt(String bkaccountdt) {
    this.bkaccountdt = bkaccountdt;
  }
  /**
   * @return Returns the bliAccountCode.
   */
  public String getBliAccountCode() {
    return bliAccountCode;
  }
  /**
   * @param bliAccountCode The bliAccountCode to set.
   */
  public void setBliAccountCode(String bliAccountCode) {
    this.bliAccountCode = bliAccountCode;
  }
  /**
   * @return Returns the bookedbook.
   */
  public String getBookedbook() {
    return bookedbook;
  }
  /**
   * @param bookedbook The bookedbook to set.
   */
  public void setBookedbook(String bookedbook) {
    this.bookedbook = bookedbook;
  }
  /**
   * @return Returns the branchcode.
   */
  public String getBranchcode() {
    return branchcode;
  }
  /**
   * @param branchcode The branchcode to set.
   */
  public void setBranchcode(String branchcode) {
    this.branchcode = branchcode;
  }
  /**
   * @return Returns the camfield.
   */
  public String getCamfield() {
    return camfield;
  }
  /**
   * @param camfield The camfield to set.
   */
  public void setCamfield(String camfield) {
    this.camfield = camfield;
  }
  /**
   * @return Returns the cashAmt.
   */
  public Long getCashAmt() {
    return cashAmt;
  }
  /**
   * @param cashAmt The cashAmt to set.
   */
  public void setCashAmt(Long cashAmt) {
    this.cashAmt = cashAmt;
  }
  /**
   * @return Returns the chkaccountdt.
   */
  public String getChkaccountdt() {
    return chkaccountdt;
  }
  /**
   * @param chkaccountdt The chkaccountdt to set.
   */
  public void setChkaccountdt(String chkaccountdt) {
    this.chkaccountdt = chkaccountdt;
  }
  /**
   * @return Returns the chkaccountmrk.
   */
  public String getChkaccountmrk() {
    return chkaccountmrk;
  }
  /**
   * @param chkaccountmrk The chkaccountmrk to set.
   */
  public void setChkaccountmrk(String chkaccountmrk) {
    this.chkaccountmrk = chkaccountmrk;
  }
  /**
   * @return Returns the chkaccountpno.
   */
  public String getChkaccountpno() {
    return chkaccountpno;
  }
  /**
   * @param chkaccountpno The chkaccountpno to set.
   */
  public void setChkaccountpno(String chkaccountpno) {
    this.chkaccountpno = chkaccountpno;
  }
  /**
   * @return Returns the chkacttitleApCode.
   */
  public String getChkacttitleApCode() {
    return chkacttitleApCode;
  }
  /**
   * @param chkacttitleApCode The chkacttitleApCode to set.
   */
  public void setChkacttitleApCode(String chkacttitleApCode) {
    this.chkacttitleApCode = chkacttitleApCode;
  }
  /**
   * @return Returns the chkAlpha.
   */
  public String getChkAlpha() {
    return chkAlpha;
  }
  /**
   * @param chkAlpha The chkAlpha to set.
   */
  public void setChkAlpha(String chkAlpha) {
    this.chkAlpha = chkAlpha;
  }
  /**
   * @return Returns the chkNo.
   */
  public String getChkNo() {
    return chkNo;
  }
  /**
   * @param chkNo The chkNo to set.
   */
  public void setChkNo(String chkNo) {
    this.chkNo = chkNo;
  }
  /**
   * @return Returns the chkpaydte.
   */
  public String getChkpaydte() {
    return chkpaydte;
  }
  /**
   * @param chkpaydte The chkpaydte to set.
   */
  public void setChkpaydte(String chkpaydte) {
    this.chkpaydte = chkpaydte;
  }
  /**
   * @return Returns the chkpersonno.
   */
  public String getChkpersonno() {
    return chkpersonno;
  }
  /**
   * @param chkpersonno The chkpersonno to set.
   */
  public void setChkpersonno(String chkpersonno) {
    this.chkpersonno = chkpersonno;
  }
  /**
   * @return Returns the chkpnodept.
   */
  public String getChkpnodept() {
    return chkpnodept;
  }
  /**
   * @param chkpnodept The chkpnodept to set.
   */
  public void setChkpnodept(String chkpnodept) {
    this.chkpnodept = chkpnodept;
  }
  /**
   * @return Returns the chkpnogroup.
   */
  public String getChkpnogroup() {
    return chkpnogroup;
  }
  /**
   * @param chkpnogroup The chkpnogroup to set.
   */
  public void setChkpnogroup(String chkpnogroup) {
    this.chkpnogroup = chkpnogroup;
  }
  /**
   * @return Returns the chkprocdate.
   */
  public String getChkprocdate() {
    return chkprocdate;
  }
  /**
   * @param chkprocdate The chkprocdate to set.
   */
  public void setChkprocdate(String chkprocdate) {
    this.chkprocdate = chkprocdate;
  }
  /**
   * @return Returns the chkreviewcode.
   */
  public String getChkreviewcode() {
    return chkreviewcode;
  }
  /**
   * @param chkreviewcode The chkreviewcode to set.
   */
  public void setChkreviewcode(String chkreviewcode) {
    this.chkreviewcode = chkreviewcode;
  }
  /**
   * @return Returns the chkreviewdate.
   */
  public String getChkreviewdate() {
    return chkreviewdate;
  }
  /**
   * @param chkreviewdate The chkreviewdate to set.
   */
  public void setChkreviewdate(String chkreviewdate) {
    this.chkreviewdate = chkreviewdate;
  }
  /**
   * @return Returns the chkreviewpno.
   */
  public String getChkreviewpno() {
    return chkreviewpno;
  }
  /**
   * @param chkreviewpno The chkreviewpno to set.
   */
  public void setChkreviewpno(String chkreviewpno) {
    this.chkreviewpno = chkreviewpno;
  }
  /**
   * @return Returns the chkrvcprndte.
   */
  public String getChkrvcprndte() {
    return chkrvcprndte;
  }
  /**
   * @param chkrvcprndte The chkrvcprndte to set.
   */
  public void setChkrvcprndte(String chkrvcprndte) {
    this.chkrvcprndte = chkrvcprndte;
  }
  /**
   * @return Returns the chkrvcprnpage.
   */
  public Long getChkrvcprnpage() {
    return chkrvcprnpage;
  }
  /**
   * @param chkrvcprnpage The chkrvcprnpage to set.
   */
  public void setChkrvcprnpage(Long chkrvcprnpage) {
    this.chkrvcprnpage = chkrvcprnpage;
  }
  /**
   * @return Returns the chkrvcprnrowno.
   */
  public Long getChkrvcprnrowno() {
    return chkrvcprnrowno;
  }
  /**
   * @param chkrvcprnrowno The chkrvcprnrowno to set.
   */
  public void setChkrvcprnrowno(Long chkrvcprnrowno) {
    this.chkrvcprnrowno = chkrvcprnrowno;
  }
  /**
   * @return Returns the divamount.
   */
  public Long getDivamount() {
    return divamount;
  }
  /**
   * @param divamount The divamount to set.
   */
  public void setDivamount(Long divamount) {
    this.divamount = divamount;
  }
  /**
   * @return Returns the divmrk.
   */
  public String getDivmrk() {
    return divmrk;
  }
  /**
   * @param divmrk The divmrk to set.
   */
  public void setDivmrk(String divmrk) {
    this.divmrk = divmrk;
  }
  /**
   * @return Returns the divseq.
   */
  public Long getDivseq() {
    return divseq;
  }
  /**
   * @param divseq The divseq to set.
   */
  public void setDivseq(Long divseq) {
    this.divseq = divseq;
  }
  /**
   * @return Returns the edition.
   */
  public Long getEdition() {
    return edition;
  }
  /**
   * @param edition The edition to set.
   */
  public void setEdition(Long edition) {
    this.edition = edition;
  }
  /**
   * @return Returns the gvseq.
   */
  public String getGvseq() {
    return gvseq;
  }
  /**
   * @param gvseq The gvseq to set.
   */
  public void setGvseq(String gvseq) {
    this.gvseq = gvseq;
  }
  /**
   * @return Returns the idno.
   */
  public String getIdno() {
    return idno;
  }
  /**
   * @param idno The idno to set.
   */
  public void setIdno(String idno) {
    this.idno = idno;
  }
  /**
   * @return Returns the indexNo.
   */
  public Long getIndexNo() {
    return indexNo;
  }
  /**
   * @param indexNo The indexNo to set.
   */
  public void setIndexNo(Long indexNo) {
    this.indexNo = indexNo;
  }
  /**
   * @return Returns the inskd.
   */
  public String getInskd() {
    return inskd;
  }
  /**
   * @param inskd The inskd to set.
   */
  public void setInskd(String inskd) {
    this.inskd = inskd;
  }
  /**
   * @return Returns the kind.
   */
  public String getKind() {
    return kind;
  }
  /**
   * @param kind The kind to set.
   */
  public void setKind(String kind) {
    this.kind = kind;
  }
  /**
   * @return Returns the movetocode.
   */
  public String getMovetocode() {
    return movetocode;
  }
  /**
   * @param movetocode The movetocode to set.
   */
  public void setMovetocode(String movetocode) {
    this.movetocode = movetocode;
  }
  /**
   * @return Returns the nlwkmk.
   */
  public String getNlwkmk() {
    return nlwkmk;
  }
  /**
   * @param nlwkmk The nlwkmk to set.
   */
  public void setNlwkmk(String nlwkmk) {
    this.nlwkmk = nlwkmk;
  }
  /**
   * @return Returns the origindivamount.
   */
  public Long getOrigindivamount() {
    return origindivamount;
  }
  /**
   * @param origindivamount The origindivamount to set.
   */
  public void setOrigindivamount(Long origindivamount) {
    this.origindivamount = origindivamount;
  }
  /**
   * @return Returns the perUnitCd.
   */
  public String getPerUnitCd() {
    return perUnitCd;
  }
  /**
   * @param perUnitCd The perUnitCd to set.
   */
  public void setPerUnitCd(String perUnitCd) {
    this.perUnitCd = perUnitCd;
  }
  /**
   * @return Returns the perUnitName.
   */
  public String getPerUnitName() {
    return perUnitName;
  }
  /**
   * @param perUnitName The perUnitName to set.
   */
  public void setPerUnitName(String perUnitName) {
    this.perUnitName = perUnitName;
  }
  /**
   * @return Returns the printnotecode.
   */
  public String getPrintnotecode() {
    return printnotecode;
  }
  /**
   * @param printnotecode The printnotecode to set.
   */
  public void setPrintnotecode(String printnotecode) {
    this.printnotecode = printnotecode;
  }
  /**
   * @return Returns the recm.
   */
  public String getRecm() {
    return recm;
  }
  /**
   * @param recm The recm to set.
   */
  public void setRecm(String recm) {
    this.recm = recm;
  }
  /**
   * @return Returns the rifmark.
   */
  public String getRifmark() {
    return rifmark;
  }
  /**
   * @param rifmark The rifmark to set.
   */
  public void setRifmark(String rifmark) {
    this.rifmark = rifmark;
  }
  /**
   * @return Returns the samfieldseq.
   */
  public Long getSamfieldseq() {
    return samfieldseq;
  }
  /**
   * @param samfieldseq The samfieldseq to set.
   */
  public void setSamfieldseq(Long samfieldseq) {
    this.samfieldseq = samfieldseq;
  }
  /**
   * @return Returns the serialno.
   */
  public Long getSerialno() {
    return serialno;
  }
  /**
   * @param serialno The serialno to set.
   */
  public void setSerialno(Long serialno) {
    this.serialno = serialno;
  }
  /**
   * @return Returns the sitdate.
   */
  public String getSitdate() {
    return sitdate;
  }
  /**
   * @param sitdate The sitdate to set.
   */
  public void setSitdate(String sitdate) {
    this.sitdate = sitdate;
  }
  /**
   * @return Returns the sourcetext.
   */
  public String getSourcetext() {
    return sourcetext;
  }
  /**
   * @param sourcetext The sourcetext to set.
   */
  public void setSourcetext(String sourcetext) {
    this.sourcetext = sourcetext;
  }
  /**
   * @return Returns the tel.
   */
  public String getTel() {
    return tel;
  }
  /**
   * @param tel The tel to set.
   */
  public void setTel(String tel) {
    this.tel = tel;
  }
  /**
   * @return Returns the tempaccountpno.
   */
  public String getTempaccountpno() {
    return tempaccountpno;
  }
  /**
   * @param tempaccountpno The tempaccountpno to set.
   */
  public void setTempaccountpno(String tempaccountpno) {
    this.tempaccountpno = tempaccountpno;
  }
  /**
   * @return Returns the tempacttitleApCode.
   */
  public String getTempacttitleApCode() {
    return tempacttitleApCode;
  }
  /**
   * @param tempacttitleApCode The tempacttitleApCode to set.
   */
  public void setTempacttitleApCode(String tempacttitleApCode) {
    this.tempacttitleApCode = tempacttitleApCode;
  }
  /**
   * @return Returns the tempchkmemo.
   */
  public String getTempchkmemo() {
    return tempchkmemo;
  }
  /**
   * @param tempchkmemo The tempchkmemo to set.
   */
  public void setTempchkmemo(String tempchkmemo) {
    this.tempchkmemo = tempchkmemo;
  }
  /**
   * @return Returns the tempcrfmcode.
   */
  public String getTempcrfmcode() {
    return tempcrfmcode;
  }
  /**
   * @param tempcrfmcode The tempcrfmcode to set.
   */
  public void setTempcrfmcode(String tempcrfmcode) {
    this.tempcrfmcode = tempcrfmcode;
  }
  /**
   * @return Returns the tempfrstdate.
   */
  public String getTempfrstdate() {
    return tempfrstdate;
  }
  /**
   * @param tempfrstdate The tempfrstdate to set.
   */
  public void setTempfrstdate(String tempfrstdate) {
    this.tempfrstdate = tempfrstdate;
  }
  /**
   * @return Returns the temphandleno.
   */
  public String getTemphandleno() {
    return temphandleno;
  }
  /**
   * @param temphandleno The temphandleno to set.
   */
  public void setTemphandleno(String temphandleno) {
    this.temphandleno = temphandleno;
  }
  /**
   * @return Returns the temppaydte.
   */
  public String getTemppaydte() {
    return temppaydte;
  }
  /**
   * @param temppaydte The temppaydte to set.
   */
  public void setTemppaydte(String temppaydte) {
    this.temppaydte = temppaydte;
  }
  /**
   * @return Returns the temppersonno.
   */
  public String getTemppersonno() {
    return temppersonno;
  }
  /**
   * @param temppersonno The temppersonno to set.
   */
  public void setTemppersonno(String temppersonno) {
    this.temppersonno = temppersonno;
  }
  /**
   * @return Returns the temppnodept.
   */
  public String getTemppnodept() {
    return temppnodept;
  }
  /**
   * @param temppnodept The temppnodept to set.
   */
  public void setTemppnodept(String temppnodept) {
    this.temppnodept = temppnodept;
  }
  /**
   * @return Returns the temppnogroup.
   */
  public String getTemppnogroup() {
    return temppnogroup;
  }
  /**
   * @param temppnogroup The temppnogroup to set.
   */
  public void setTemppnogroup(String temppnogroup) {
    this.temppnogroup = temppnogroup;
  }
  /**
   * @return Returns the temprvaccountdte.
   */
  public String getTemprvaccountdte() {
    return temprvaccountdte;
  }
  /**
   * @param temprvaccountdte The temprvaccountdte to set.
   */
  public void setTemprvaccountdte(String temprvaccountdte) {
    this.temprvaccountdte = temprvaccountdte;
  }
  /**
   * @return Returns the temprvaccountmark.
   */
  public String getTemprvaccountmark() {
    return temprvaccountmark;
  }
  /**
   * @param temprvaccountmark The temprvaccountmark to set.
   */
  public void setTemprvaccountmark(String temprvaccountmark) {
    this.temprvaccountmark = temprvaccountmark;
  }
  /**
   * @return Returns the temprvcprndte.
   */
  public String getTemprvcprndte() {
    return temprvcprndte;
  }
  /**
   * @param temprvcprndte The temprvcprndte to set.
   */
  public void setTemprvcprndte(String temprvcprndte) {
    this.temprvcprndte = temprvcprndte;
  }
  /**
   * @return Returns the temprvcprnpage.
   */
  public Long getTemprvcprnpage() {
    return temprvcprnpage;
  }
  /**
   * @param temprvcprnpage The temprvcprnpage to set.
   */
  public void setTemprvcprnpage(Long temprvcprnpage) {
    this.temprvcprnpage = temprvcprnpage;
  }
  /**
   * @return Returns the temprvcprnrowno.
   */
  public Long getTemprvcprnrowno() {
    return temprvcprnrowno;
  }
  /**
   * @param temprvcprnrowno The temprvcprnrowno to set.
   */
  public void setTemprvcprnrowno(Long temprvcprnrowno) {
    this.temprvcprnrowno = temprvcprnrowno;
  }
  /**
   * @return Returns the temprvrechkdte.
   */
  public String getTemprvrechkdte() {
    return temprvrechkdte;
  }
  /**
   * @param temprvrechkdte The temprvrechkdte to set.
   */
  public void setTemprvrechkdte(String temprvrechkdte) {
    this.temprvrechkdte = temprvrechkdte;
  }
  /**
   * @return Returns the temprvrechkstaff.
   */
  public String getTemprvrechkstaff() {
    return temprvrechkstaff;
  }
  /**
   * @param temprvrechkstaff The temprvrechkstaff to set.
   */
  public void setTemprvrechkstaff(String temprvrechkstaff) {
    this.temprvrechkstaff = temprvrechkstaff;
  }
  /**
   * @return Returns the uptdate.
   */
  public String getUptdate() {
    return uptdate;
  }
  /**
   * @param uptdate The uptdate to set.
   */
  public void setUptdate(String uptdate) {
    this.uptdate = uptdate;
  }
  /**
   * @return Returns the uptdept.
   */
  public String getUptdept() {
    return uptdept;
  }
  /**
   * @param uptdept The uptdept to set.
   */
  public void setUptdept(String uptdept) {
    this.uptdept = uptdept;
  }
  /**
   * @return Returns the uptmencode.
   */
  public String getUptmencode() {
    return uptmencode;
  }
  /**
   * @param uptmencode The uptmencode to set.
   */
  public void setUptmencode(String uptmencode) {
    this.uptmencode = uptmencode;
  }
  /**
   * @return Returns the wdcd.
   */
  public String getWdcd() {
    return wdcd;
  }
  /**
   * @param wdcd The wdcd to set.
   */
  public void setWdcd(String wdcd) {
    this.wdcd = wdcd;
  }

	/**
	 * @return Returns the rejectid.
	 */
	public String getRejectid() {
		return rejectid;
	}
	/**
	 * @param rejectid The rejectid to set.
	 */
	public void setRejectid(String rejectid) {
		this.rejectid = rejectid;
	}

  
  /**
   * @return Returns the stoppayRmk.
   */
  public String getStoppayRmk() {
    return stoppayRmk;
  }
  /**
   * @param stoppayRmk The stoppayRmk to set.
   */
  public void setStoppayRmk(String stoppayRmk) {
    this.stoppayRmk = stoppayRmk;
  }
/**
 * @return Returns the rowid.
 */
public String getRowid() {
  return rowid;
}
/**
 * @param rowid The rowid to set.
 */
public void setRowid(String rowid) {
  this.rowid = rowid;
}
/**
 * @return Returns the cmmk.
 */
public String getCmmk() {
  return cmmk;
}
/**
 * @param cmmk The cmmk to set.
 */
public void setCmmk(String cmmk) {
  this.cmmk = cmmk;
}

/**
 * @return Returns the adwkmk.
 */
public String getAdwkmk() {
  return adwkmk;
}
/**
 * @param adwkmk The adwkmk to set.
 */
public void setAdwkmk(String adwkmk) {
  this.adwkmk = adwkmk;
}


}
