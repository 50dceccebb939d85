/*
 * Validates and stores cash-refund detail rows (PfpcckyVO) and their retrieval records
 * (PfpcckyuserrecVO), in three flows: recording retrievals, cancelling them, and inserting a group
 * of split rows. The two public writers take a list of maps with keys "pcckyvo" and "pcckylist".
 * For each entry they reload the stored row by its nine key fields, check its state, and sum the
 * record amounts. The new balance and count must match stored values plus or minus that sum. A SET
 * clause is then built for the row. Writes start only after every entry has passed, through
 * callWriteSavePCCKY_REC or callWriteUpdatePCCKY_REC. Both DAO fields must be injected through
 * their setters before any call.
 */
package tw.gov.sollania.pf.model.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.common.model.exception.ExceptionDispatcher;
import tw.gov.sollania.common.model.exception.ServiceException;
import tw.gov.sollania.pf.model.dao.PfpcckyDao;
import tw.gov.sollania.pf.model.dao.PfpcckyuserrecDao;
import tw.gov.sollania.pf.model.service.Pfxx0w040Service;
import tw.gov.sollania.pf.model.vo.PfpcckyVO;
import tw.gov.sollania.pf.model.vo.PfpcckyuserrecVO;
import tw.gov.sollania.pf.util.SqlUtil;

/**
 * 年金現金支出明細檔暫收收回維護作業
 */
public class Pfxx0w040ServiceImpl implements Pfxx0w040Service {
    
    private static Log log = LogFactory.getLog(Pfxx0w040ServiceImpl.class);
    private ExceptionDispatcher exceptionDispatcher;

    // DAO
    private PfpcckyuserrecDao pfpcckyuserrecDao;
    /**
     * Every database step below goes through one of these two DAOs. They stay null until their
     * setters run. pfpcckyDao reads, inserts and updates detail rows, and pfpcckyuserrecDao saves,
     * updates, counts and finds retrieval records.
     */
    private PfpcckyDao pfpcckyDao;
    
    /**
     * 收回新增儲存作業
     * @param lst
     * @return "true"
     * @throws ServiceException
     */
    @Override
    public String writeSavePfxx0w040n(List lst) throws ServiceException {
    	// Any exception raised in this block is logged and rethrown as a new ServiceException with
    	// only its message. This includes the validation ServiceExceptions below, so callers see
    	// their text unchanged.
    	try {
			List pcckyvoList = new ArrayList();
			List pcckyuserreclist;
            Iterator it = lst.iterator();
			// The operator id, department and IP come from the first map only and are applied to
			// every entry's writes. An empty list makes get(0) throw, and the outer catch turns
			// that into a ServiceException.
			String personid = ((Map)lst.get(0)).get("personid").toString();
			String deptid = ((Map)lst.get(0)).get("deptid").toString();
			String ip = ((Map)lst.get(0)).get("ip").toString();
            while (it.hasNext()) {
            	
            	// The sum is reset for each entry, so each row is reconciled only against its own
            	// retrieval records.
            	long RetrieveMoney = 0;
            	
				Map pcckyMap = (Map) it.next();
				// The incoming VO carries the key plus the values the caller expects after the
				// retrieval: new available money, new count, handle numbers and retrieval
				// department, person and date.
				PfpcckyVO pcckyvo = (PfpcckyVO)pcckyMap.get("pcckyvo");
				
				pcckyuserreclist =(List)pcckyMap.get("pcckylist");
				// 檢查NOT NULL的欄位
                if (pcckyvo.getInskd() == null || pcckyvo.getInskd().equals("")
                        || pcckyvo.getBliAccountCode() == null || pcckyvo.getBliAccountCode().equals("") 
                        || pcckyvo.getBookedbook() == null || pcckyvo.getBookedbook().equals("") 
                        || pcckyvo.getBkaccountdt() == null || pcckyvo.getBkaccountdt().equals("")
                        || pcckyvo.getBatchno() == null  || pcckyvo.getSerialno() == null
                        || pcckyvo.getCashAmt() == null 
                        || pcckyvo.getDivseq() == null || pcckyvo.getIndexNo() == null     
                        // 檢查是否為空值
                        || pcckyvo.getMovetocode() == null || pcckyvo.getMovetocode().equals("") 
                        || pcckyvo.getTemphandleno() == null || pcckyvo.getTemphandleno().equals("") 
                        || pcckyvo.getAffairreprno() == null || pcckyvo.getAffairreprno().equals("") 
                        || pcckyvo.getAffairredept() == null || pcckyvo.getAffairredept().equals("") 
                        || pcckyvo.getAffairredate() == null || pcckyvo.getAffairredate().equals("")
                        || pcckyvo.getAvailableMoney() == null || pcckyvo.getAffairrecount() == null) {
                    
                    throw new ServiceException("編審錯誤，請更正!必填參數無值。");
                }
	
                //取得要更新的原始資料
                String pcckywhere = 
                    " WHERE inskd = " + SqlUtil.quoteString(pcckyvo.getInskd())                
                    + " AND bli_account_code = " + SqlUtil.quoteString(pcckyvo.getBliAccountCode())                
                    + " AND bookedbook =" + SqlUtil.quoteString(pcckyvo.getBookedbook())
                    + " AND bkaccountdt = TO_DATE(" + SqlUtil.quoteString(pcckyvo.getBkaccountdt()) 
                    + ",'YYYYMMDD')"
                    + " AND batchno =" + pcckyvo.getBatchno()
                    + " AND serialno =" + pcckyvo.getSerialno()
                    + " AND cash_amt =" + pcckyvo.getCashAmt()
                    + " AND divseq =" + pcckyvo.getDivseq()
                    + " AND index_no =" + pcckyvo.getIndexNo();
                
                // The WHERE clause matches all nine key fields. bkaccountdt must be an 8-digit
                // yyyyMMdd string for TO_DATE, and only the first row returned is used.
                List list = findPccky(pcckywhere);
                if (list.size() <= 0) {
                    throw new ServiceException("此退回現金資料不存在，請重新輸入!");
                }
                PfpcckyVO storedPcckyvo = (PfpcckyVO) list.get(0);
                //可用餘額
                Long  TempavailableMoney = storedPcckyvo.getAvailableMoney();
				//業務單位辦理收回次數
                Long AffairReccount = storedPcckyvo.getAffairrecount();

                // The stored row, not the incoming one, must already be reviewed (chkreviewcode Y)
                // before any retrieval is accepted.
                if(!"Y".equals(storedPcckyvo.getChkreviewcode())) {
                    throw new ServiceException("此筆資料尚未複核，無法收回!");
                }

                log.debug(storedPcckyvo.getDivseq() + "筆的照會單註記= " + storedPcckyvo.getPrintnotecode());
                // A notice must have been printed for the stored row; a null or non-Y
                // printnotecode is rejected.
                if (((storedPcckyvo.getPrintnotecode() == null) || (!storedPcckyvo.getPrintnotecode().equals("Y")))) {
                		throw new ServiceException("編審錯誤，請更正! 此筆資料尚未列印照會單，不可收回。");
                } 
                
                
                // The caller's move-to code must equal the stored one, ignoring case, which ties
                // the request to the row as last read.
                if(!storedPcckyvo.getMovetocode()
                        .equalsIgnoreCase(pcckyvo.getMovetocode())) {
                    throw new ServiceException("審錯誤，請更正!傳入移至註記不符。");
                }
                
                // 查明會計科目案類代號有值時不可收回
                if (storedPcckyvo.getChkacttitleApCode() != null
                        && !storedPcckyvo.getChkacttitleApCode().equals("")) {
                    throw new ServiceException("編審錯誤，請更正!此資料不可收回。");
                } 
                // The temp handle number is compared case-insensitively against the stored row, in
                // the same way as the move-to code.
                if (!storedPcckyvo.getTemphandleno()
                        .equalsIgnoreCase(pcckyvo.getTemphandleno())) {
                    throw new ServiceException("編審錯誤，請更正!受理編號不符。");
                }
                
                // String.valueOf turns a null page into the text "null", so only a stored print
                // page that renders exactly as "0" passes.
                if ( !String.valueOf(storedPcckyvo.getChkrvcprnpage()).equalsIgnoreCase("0") ) {
                    throw new ServiceException("編審錯誤，請更正! 此資料不可收回。");
                }                     
                //防呆用暫收資料之分割序號為0之資料, 看是否有複核, 或還在暫收帳中
                String pcckywhere1 = 
                    " WHERE inskd = " + SqlUtil.quoteString(pcckyvo.getInskd())                
                    + " AND bli_account_code = " + SqlUtil.quoteString(pcckyvo.getBliAccountCode())                
                    + " AND bookedbook =" + SqlUtil.quoteString(pcckyvo.getBookedbook())
                    + " AND bkaccountdt = TO_DATE(" + SqlUtil.quoteString(pcckyvo.getBkaccountdt()) 
                    + ",'YYYYMMDD')"
                    + " AND batchno =" + pcckyvo.getBatchno()
                    + " AND serialno =" + pcckyvo.getSerialno()
                    + " AND cash_amt =" + pcckyvo.getCashAmt()
                    + " AND divseq =0"
                    + " AND index_no =" + pcckyvo.getIndexNo();
                
                // This second lookup uses the same key but forces divseq 0. It reads the head row
                // of the split group, whose review and account state decide whether any split of
                // it can be retrieved.
                List list1 = findPccky(pcckywhere1);
                
                if (list1.size() <= 0) {
                    throw new ServiceException("此退回現金資料不存在，請重新輸入!");
                }
                
                PfpcckyVO pcckyvo1 = (PfpcckyVO) list1.get(0);
                log.debug(pcckyvo1.getDivseq() + "筆的轉暫收複核註記= " + pcckyvo1.getTempcrfmcode());                
                // The head row must carry tempcrfmcode Y, and its temprvaccountmark must fall
                // outside 0 through 3. A null mark passes that second test.
                if(!"Y".equals(pcckyvo1.getTempcrfmcode())) {
                    throw new ServiceException("此筆資料尚未複核，無法收回!");
                } 
                // 尚未確認
                if ("0".equals(pcckyvo1.getTemprvaccountmark())
                        || "1".equals(pcckyvo1.getTemprvaccountmark())
                        || "2".equals(pcckyvo1.getTemprvaccountmark())
                        || "3".equals(pcckyvo1.getTemprvaccountmark())
                        ) {
                    throw new ServiceException("此筆資料尚未確認，無法收回!");
                } 
				
				// An empty retrieval list is allowed. The sum then stays 0, so the balance and
				// count checks below demand an unchanged balance and count.
				Iterator recit
					= pcckyuserreclist.iterator();

					// Every record must match the entry's key and have its required fields. Its
					// amount is added to RetrieveMoney, and that sum drives the balance check
					// after the loop.
					while (recit.hasNext()) {
						PfpcckyuserrecVO pfpcckyuserrecvo
							= (PfpcckyuserrecVO) recit.next();
                        
						// 檢查收回資料的主鍵是否與pcckyvo相符
                        if (!(pcckyvo.getInskd().equals(pfpcckyuserrecvo.getInskd())
                        		&& pcckyvo.getBliAccountCode().equals(pfpcckyuserrecvo.getBliAccountCode()) 
                        		&& pcckyvo.getBookedbook().equals(pfpcckyuserrecvo.getBookedbook()) 
                        		&& pcckyvo.getBkaccountdt().equals(pfpcckyuserrecvo.getBkaccountdt())
                        		&& pcckyvo.getBatchno().equals(pfpcckyuserrecvo.getBatchno()) 
                        		&& pcckyvo.getSerialno().equals(pfpcckyuserrecvo.getSerialno())
                        		&& pcckyvo.getCashAmt().equals(pfpcckyuserrecvo.getCashAmt()) 
                        		&& pcckyvo.getDivseq().equals(pfpcckyuserrecvo.getDivseq()) 
                        		&& pcckyvo.getIndexNo().equals(pfpcckyuserrecvo.getIndexNo())) 
                        		){                            
							// All nine key fields are compared with equals, so a record belonging
							// to another split (different divseq) of the same cash row is
							// rejected.
							throw new ServiceException("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!主鍵欄位不符。");
                        }else{
                            // 檢查NOT NULL的欄位                            
                            if (pfpcckyuserrecvo.getExpid() == null 
                            		|| pfpcckyuserrecvo.getRetrievemoney() == null 
                            		|| pfpcckyuserrecvo.getApno() == null 
                            		|| pfpcckyuserrecvo.getApno().equals("")
									|| pfpcckyuserrecvo.getPersonno() == null
									|| pfpcckyuserrecvo.getPersonno().equals("")
									|| pfpcckyuserrecvo.getPnodept() == null
									|| pfpcckyuserrecvo.getPnodept().equals("")
									|| pfpcckyuserrecvo.getPnodate() == null
									|| pfpcckyuserrecvo.getPnodate().equals("")
									|| (("68AC"
										.indexOf(pfpcckyuserrecvo.getInskd()) == -1)
                                    && (pfpcckyuserrecvo.getCamfield() == null 
                                        || pfpcckyuserrecvo.getCamfield().equals("")))) {
								// camfield is required unless the record's inskd occurs in "68AC"
								// by indexOf. A one-character code such as 6 or A is therefore
								// exempt.
								throw new ServiceException("編審錯誤，請更正!必填參數無值。");
							} 

                            // 已存在的收回筆數不可大於傳入的展開序號
                            PfpcckyuserrecVO countvo = new PfpcckyuserrecVO();
                            // The count criteria copy the entry's nine key fields, so the count
                            // covers stored records of this one split row.
                            countvo.setInskd(pcckyvo.getInskd());
                            countvo.setBliAccountCode(pcckyvo.getBliAccountCode());
                            countvo.setBookedbook(pcckyvo.getBookedbook());
                            countvo.setBkaccountdt(pcckyvo.getBkaccountdt());
                            countvo.setBatchno(pcckyvo.getBatchno());
                            countvo.setSerialno(pcckyvo.getSerialno());
                            countvo.setCashAmt(pcckyvo.getCashAmt());
                            countvo.setDivseq(pcckyvo.getDivseq());
                            countvo.setIndexNo(pcckyvo.getIndexNo());
                            // The count is read from the database for each record. Nothing is
                            // written until all entries pass, so every record in the list sees the
                            // same count.
                            int recCount = pcckyuserrecCount(countvo);
                            // expid must not be below the number of stored records. Example: with
                            // 3 stored records, expid 2 is rejected and expid 3 passes; with none
                            // stored, any expid passes.
                            if (recCount > 0 && pfpcckyuserrecvo.getExpid().intValue() < recCount) {
                                throw new ServiceException("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!最小展開序號不符。");
                            }
							
                            // getRetrievemoney is unboxed here; the null check above keeps this
                            // from throwing.
                            RetrieveMoney += pfpcckyuserrecvo.getRetrievemoney();
						}


					}
				
				// The new balance must equal the stored balance minus this call's retrievals.
				// Example: stored 1000 with records of 300 and 200 means the caller must send 500.
				if(	   !(TempavailableMoney.longValue() - RetrieveMoney == pcckyvo.getAvailableMoney().longValue()) 
					){
					throw new ServiceException("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!可用餘額不符。");
                    } 
				// Each record in the list counts as one retrieval. Example: stored count 2 plus 2
				// records means the caller must send 4.
				if(	   !(AffairReccount.longValue() + pcckyuserreclist.size() == pcckyvo.getAffairrecount().longValue()) 
					){
					throw new ServiceException("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!使用次數不符。");
                    } 
				
				// 組出更新pcckyvo收回註記的SET子句
                String PCCKYSetSql = " affaircnfmrecode = 'Y' ";
                // The SET clause marks the row retrieved and stores the retrieval department,
                // person and date as quoted string literals. callWriteSavePCCKY_REC passes it to
                // the row update.
                PCCKYSetSql += ", affairredept = " + SqlUtil.quoteString(pcckyvo.getAffairredept()) + " ";
				
				PCCKYSetSql += ", affairreprno = " + SqlUtil.quoteString(pcckyvo.getAffairreprno());
				PCCKYSetSql += ", affairredate = " + SqlUtil.quoteString(pcckyvo.getAffairredate());
				// Count and balance are written as quoted literals, so the database converts them
				// to the column types.
				PCCKYSetSql += ", affairrecount = '" + pcckyvo.getAffairrecount() + "'";
				PCCKYSetSql += ", available_money = '" + pcckyvo.getAvailableMoney() + "'";
				PCCKYSetSql += " ";
                
                // These three keys are the ones callWriteSavePCCKY_REC reads back. The record list
                // is passed on as given, so it is saved exactly as received.
                Map pcckyMap1 = new HashMap();
                pcckyMap1.put("pcckylist", pcckyuserreclist);                	
                pcckyMap1.put("pcckyvo", pcckyvo);
                pcckyMap1.put("pcckySetSql", PCCKYSetSql);
                // 將此筆資料放入清單
                pcckyvoList.add(pcckyMap1);	
            }
            
            // 寫入資料庫
            try {
				// Writing starts only after every entry has been validated. A write failure here
				// loses its original message and surfaces as "新增失敗。".
				callWriteSavePCCKY_REC(pcckyvoList, personid, deptid, ip);
            } catch (Exception e) {
                throw new ServiceException("新增失敗。");
            }
            // The result is the string "true"; failures never return and always throw.
            return "true";
    } catch (Exception e) {
        log.error(e, e);
        throw new ServiceException(e.getMessage());
    }
}
    
    /**
     * 取消收回作業儲存
     * @param lst
     * @return "true"
     * @throws ServiceException
     */
    @Override
    public String writeUpdatePfxx0w040n(List lst) throws ServiceException {
    	// As in the save flow, the outer catch logs and rewraps every exception, keeping only its
    	// message.
    	try {
			// Operator, department and IP are again taken from the first map only, and an empty
			// list fails at get(0).
			String personid = ((Map)lst.get(0)).get("personid").toString();
			String deptid = ((Map)lst.get(0)).get("deptid").toString();
			String ip = ((Map)lst.get(0)).get("ip").toString();

			List pcckyvoList = new ArrayList();
			List pcckyuserreclist;
            Iterator it = lst.iterator();
            while (it.hasNext()) {
            	long RetrieveMoney = 0;
				Map pcckyMap = (Map) it.next();
				PfpcckyVO pcckyvo = (PfpcckyVO)pcckyMap.get("pcckyvo");
				pcckyuserreclist =(List)pcckyMap.get("pcckylist");
                
				// 檢查NOT NULL的欄位				
                if (pcckyvo.getInskd() == null 
                		|| pcckyvo.getInskd().equals("")
                        || pcckyvo.getBliAccountCode() == null || pcckyvo.getBliAccountCode().equals("") 
                        || pcckyvo.getBookedbook() == null || pcckyvo.getBookedbook().equals("") 
                        || pcckyvo.getBkaccountdt() == null || pcckyvo.getBkaccountdt().equals("")
                        || pcckyvo.getBatchno() == null  
                        || pcckyvo.getSerialno() == null
                        || pcckyvo.getCashAmt() == null 
                        || pcckyvo.getDivseq() == null
                        || pcckyvo.getIndexNo() == null     
                        || pcckyvo.getTemphandleno() == null
                        || pcckyvo.getAvailableMoney() == null) {                	
                    // This check is lighter than the save flow's: temphandleno is only
                    // null-checked, and the move-to code, retrieval fields and count are not
                    // required.
                    throw new ServiceException("編審錯誤，請更正!必填參數無值。");
                }
                
                
                //取得要更新的原始資料
                String pcckywhere = 
    			" WHERE inskd = " + SqlUtil.quoteString(pcckyvo.getInskd())                
            + " AND bli_account_code = " + SqlUtil.quoteString(pcckyvo.getBliAccountCode())                
            + " AND bookedbook =" + SqlUtil.quoteString(pcckyvo.getBookedbook())
            + " AND bkaccountdt = TO_DATE(" + SqlUtil.quoteString(pcckyvo.getBkaccountdt()) 
            + ",'YYYYMMDD')"
            + " AND batchno =" + pcckyvo.getBatchno()
            + " AND serialno =" + pcckyvo.getSerialno()
            + " AND cash_amt =" + pcckyvo.getCashAmt()
            + " AND divseq =" + pcckyvo.getDivseq()
            + " AND index_no =" + pcckyvo.getIndexNo();
          
                // The stored row is looked up by the same nine-field key as in the save flow.
                List list = findPccky(pcckywhere);
                if (list.size() <= 0) {
                	throw new ServiceException("此退回現金資料不存在，請重新輸入!");
                }
                PfpcckyVO storedPcckyvo = (PfpcckyVO) list.get(0);
                // Only the stored balance is needed here; the retrieval count is not reconciled
                // when cancelling.
                Long  TempavailableMoney = storedPcckyvo.getAvailableMoney();

                // 查明會計科目案類代號有值時不可收回
                if (storedPcckyvo.getChkacttitleApCode() != null
                        && !storedPcckyvo.getChkacttitleApCode().equals("")) {
                	throw new ServiceException("編審錯誤，請更正!此資料不可收回。");
                } 
                
                // A null page becomes "null" through String.valueOf and passes, so only a stored
                // page that renders as the empty string is rejected.
                if ( String.valueOf(storedPcckyvo.getChkrvcprnpage()).equalsIgnoreCase("")) {
                	throw new ServiceException("編審錯誤，請更正! 此資料不可收回。");
                }
                
                Iterator recit = 
                
                	pcckyuserreclist.iterator();
                
                // Each listed record is checked against its stored copy. Its stored amount is
                // added back to the balance, and it is marked for cancellation.
                while (recit.hasNext()) {
					PfpcckyuserrecVO pfpcckyuserrecvo
					= (PfpcckyuserrecVO) recit.next();
					
					// 檢查收回資料的主鍵是否與pcckyvo相符
                    if (!(pcckyvo.getInskd().equals(pfpcckyuserrecvo.getInskd())
                    		&& pcckyvo.getBliAccountCode().equals(pfpcckyuserrecvo.getBliAccountCode()) 
                    		&& pcckyvo.getBookedbook().equals(pfpcckyuserrecvo.getBookedbook()) 
                    		&& pcckyvo.getBkaccountdt().equals(pfpcckyuserrecvo.getBkaccountdt())
                    		&& pcckyvo.getBatchno().equals(pfpcckyuserrecvo.getBatchno()) 
                    		&& pcckyvo.getSerialno().equals(pfpcckyuserrecvo.getSerialno())
                    		&& pcckyvo.getCashAmt().equals(pfpcckyuserrecvo.getCashAmt()) 
                    		&& pcckyvo.getDivseq().equals(pfpcckyuserrecvo.getDivseq()) 
                    		&& pcckyvo.getIndexNo().equals(pfpcckyuserrecvo.getIndexNo())) 
                    		){                        
                        // The nine key fields must match the entry exactly, as in the save flow.
                        throw new ServiceException("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!主鍵欄位不符。");
                    }else{
                        // 檢查NOT NULL的欄位                            
                        if (pfpcckyuserrecvo.getExpid() == null 
                            	|| pfpcckyuserrecvo.getRetrievemoney() == null 
                            	|| pfpcckyuserrecvo.getApno() == null 
                            	|| pfpcckyuserrecvo.getApno().equals("") 
                            	|| pfpcckyuserrecvo.getCancelpno() == null 
                            	|| pfpcckyuserrecvo.getCancelpno().equals("") 
                            	|| pfpcckyuserrecvo.getCancelpnodept() == null
								|| pfpcckyuserrecvo.getCancelpnodept().equals("")
								|| pfpcckyuserrecvo.getCanceldate() == null
								|| pfpcckyuserrecvo.getCanceldate().equals("")
                                ) {
							// A cancellation needs the canceller, department and date. The
							// retrieval person fields checked by the save flow are not required
							// here.
							throw new ServiceException("編審錯誤，請更正!必填參數無值。");
						} 
					
                        // 取得已存在的收回資料
                        String pfpcckyuserrecWhere
    						= " WHERE inskd = "                
    						+ SqlUtil.quoteString(pfpcckyuserrecvo.getInskd())
    						+ " AND bli_account_code = " 
    						+ SqlUtil.quoteString(pfpcckyuserrecvo.getBliAccountCode())
    						+ " AND bookedbook ="
    						+ SqlUtil.quoteString(pfpcckyuserrecvo.getBookedbook())
    						+ " AND bkaccountdt = TO_DATE(" 
    						+ SqlUtil.quoteString(pfpcckyuserrecvo.getBkaccountdt())
    						+ ",'yyyymmdd')"
    						+ " AND batchno =" + pfpcckyuserrecvo.getBatchno()
    						+ " AND serialno =" + pfpcckyuserrecvo.getSerialno()
    						+ " AND cash_amt =" + pfpcckyuserrecvo.getCashAmt()
    						+ " AND divseq =" + pfpcckyuserrecvo.getDivseq()
    						+ " AND index_no =" + pfpcckyuserrecvo.getIndexNo()
    						+ " AND expid =" + pfpcckyuserrecvo.getExpid();
    						
                        // The stored record is found by its row key plus expid, which identifies
                        // one retrieval of that row.
                        List pfpcckyuserrecList = pfpcckyuserrecDao.find(pfpcckyuserrecWhere);
    					// Cancelling a retrieval that was never stored is rejected before anything
    					// is written.
    					if (pfpcckyuserrecList.size() <= 0) {
    						throw new ServiceException("此退回現金之收回資料不存在，請確認資料!");
    					}
                            
                        PfpcckyuserrecVO storedPfpcckyuserrecvo = 
                         (PfpcckyuserrecVO) pfpcckyuserrecList.get(0);
                            
                        // An empty remark on the incoming record is filled from the stored one, so
                        // the later update carries the stored remark instead of an empty one.
                        if ((pfpcckyuserrecvo.getRecm() == null 
                            	|| pfpcckyuserrecvo.getRecm().equalsIgnoreCase(""))) {
                            	pfpcckyuserrecvo.setRecm(storedPfpcckyuserrecvo.getRecm());
                        }
                            
						// apno must match the stored record, ignoring case, so a cancellation
						// cannot target a retrieval filed under another application number.
						if
							(
							!storedPfpcckyuserrecvo
								.getApno()
								.equalsIgnoreCase(pfpcckyuserrecvo.getApno())) {
							throw new ServiceException("編審錯誤，請更正!受理編號不符。");
						}
						//檢查相同資料有CANCELREC=Y時，表示已經註銷
						if (
							storedPfpcckyuserrecvo.getCancelrec().equalsIgnoreCase(
								"Y")) {
							throw new ServiceException("已註銷不可再註銷!");
						}
						
						// The stored amount is used, not the caller's, so the balance check below
						// relies only on what the database holds.
						RetrieveMoney += storedPfpcckyuserrecvo.getRetrievemoney();
						// The record is marked cancelled only after all of its checks pass. It is
						// the same object that callWriteUpdatePCCKY_REC hands to the DAO.
						pfpcckyuserrecvo.setCancelrec("Y");
                    }
                
				}
				
				// Cancelling adds amounts back. Example: stored 500 with cancelled records of 300
				// and 200 means the caller must send 1000.
				if(!(TempavailableMoney.longValue() + RetrieveMoney 
                    		== pcckyvo.getAvailableMoney().longValue()) 
					){
					throw new ServiceException("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!可用餘額不符。");
                    } 
				// 可用餘額未變動時，清除收回註記
                String PCCKYSetSql = " available_money = '" + pcckyvo.getAvailableMoney() + "' ";
                // The check above has already forced new = stored + sum. This branch therefore runs only
                // when the cancelled amounts add up to zero, for example when the list is empty.
                if(pcckyvo.getAvailableMoney().longValue() == TempavailableMoney.longValue()) {
                     PCCKYSetSql += ", affaircnfmrecode = null ";
                     PCCKYSetSql += ", affairredept = null ";
                     PCCKYSetSql += ", affairregroup = null ";
                	PCCKYSetSql += ", affairreprno = null ";
                	PCCKYSetSql += ", affairredate = null ";
                }
                
                // The map uses the keys that callWriteUpdatePCCKY_REC reads. Its record list holds
                // the objects already marked with cancelrec Y.
                Map pcckyMap1 = new HashMap();
                pcckyMap1.put("pcckylist", pcckyuserreclist);    
                pcckyMap1.put("pcckyvo", pcckyvo);
                pcckyMap1.put("pcckySetSql", PCCKYSetSql);
                // 將此筆資料放入清單
                pcckyvoList.add(pcckyMap1);
            }
            
            // 寫入資料庫
            try {
				// DAO failures come back with "false" prepended to their message, and the outer
				// catch then rewraps that message.
				callWriteUpdatePCCKY_REC(pcckyvoList, personid, deptid, ip);
                return "true";
            } catch (Exception e) {
                throw new ServiceException("false" + e.getMessage());
            }
        } catch (Exception e) {
            log.error(e, e);
            throw new ServiceException(e.getMessage());
        }
    }

    /**
     * Copies eight of the key fields; divseq is left out because rows of one split group differ
     * only in it.
     */
    private void setKeys(PfpcckyVO src, PfpcckyVO tag) throws ServiceException {
        tag.setInskd(src.getInskd());
        tag.setBliAccountCode(src.getBliAccountCode());
        tag.setBookedbook(src.getBookedbook());
        tag.setBkaccountdt(src.getBkaccountdt());
        tag.setBatchno(src.getBatchno());
        tag.setSerialno(src.getSerialno());
        tag.setCashAmt(src.getCashAmt());
        tag.setIndexNo(src.getIndexNo());
    }

    /**
     * Compares the same eight fields as setKeys, so rows that differ only in divseq count as one
     * group. Arrays.equals compares element by element with equals and treats two nulls as equal.
     */
    private boolean chkKeys(PfpcckyVO src, PfpcckyVO tag) throws ServiceException {

        String[] srcTexts = {src.getInskd(),src.getBliAccountCode(),src.getBookedbook(),src.getBkaccountdt()};
        String[] tagTexts = {tag.getInskd(),tag.getBliAccountCode(),tag.getBookedbook(),tag.getBkaccountdt()};
        
        
        Long[] srcNumbers = {src.getBatchno(),src.getSerialno(),src.getCashAmt(),src.getIndexNo()};
        Long[] tagNumbers = {tag.getBatchno(),tag.getSerialno(),tag.getCashAmt(),tag.getIndexNo()};        
        
        if (Arrays.equals(srcTexts, tagTexts) && Arrays.equals(srcNumbers, tagNumbers)) {
           return true;
        }

        return false;
        
    }
    
    /**
     * Checks a whole split group before inserting anything. All rows must share one key and use
     * distinct divseq values from 0 with no gap, with exactly one divseq 0 row. Split amounts must
     * add up to the cash amount. Each row is then inserted through the private single-row
     * overload.
     */
    @Override
    public boolean writeInsertPfxx0w040n(List lst, String personid, String deptid, String ip) throws ServiceException {
        
        // CashAmtSum collects the cash amount of divseq 0 rows. divAmtSum collects split amounts,
        // plus the cash amount of an unsplit row, so the two sums can be compared at the end.
        long CashAmtSum = 0;
        long divAmtSum  = 0;
        int  zeroCount = 0;
        int  nonZeroCount = 0;
        int  notDivCount = 0;
        long divseqMax = 0;
        // Each divseq seen is stored as "$n@". The delimiters keep 1 from matching inside 11,
        // because "$1@" does not occur in "$11@".
        StringBuffer divseqSb = new StringBuffer();
        
        PfpcckyVO keyvo = new PfpcckyVO();
         
        // 檢查傳入之List內的主鍵是否相同
        for (int i = 0 ; i < lst.size() ; i++ ) {                
            //  獲取pcckyvo資料
            PfpcckyVO pcckyvo = (PfpcckyVO) lst.get(i);
            // The row index in the message is zero-based.
            if(!chkPcckyPkeysNull(pcckyvo)) {
                throw new ServiceException("第"+i+"執行錯誤：編審錯誤，請更正!必填參數無值。");
            }
            
            // The first row's key becomes the reference, and every later row must match it through
            // chkKeys.
            if (i==0) {
                this.setKeys(pcckyvo, keyvo);
            } else {
                if(!chkKeys(pcckyvo, keyvo)) { throw new ServiceException("編審錯誤，請更正!清單內主鍵欄位不符"); }
            }
            // 判斷分割序號是否重覆
            if(divseqSb.indexOf("$"+ pcckyvo.getDivseq().toString() +"@") != -1) { 
                // A repeated divseq is rejected at once. This is also what lets the gap check
                // below rely on the maximum value.
                throw new ServiceException("編審錯誤，請更正!分割序號不可重複");
            } else {
                divseqSb.append("$"+ pcckyvo.getDivseq().toString() +"@");
            }
            
            //未分割時
            if (pcckyvo.getDivseq().intValue() == 0 && "N".equals(pcckyvo.getDivmrk())) {
                // An unsplit row (divseq 0, divmrk N) adds its cash to both sums, so they stay
                // equal. notDivCount then records that this group must have no split rows.
                CashAmtSum += pcckyvo.getCashAmt();
                divAmtSum += pcckyvo.getCashAmt();
                zeroCount++;
                notDivCount = 1; 
                //分割序號為零
            } else if (pcckyvo.getDivseq().intValue() == 0) {
                // A divseq 0 head row of a split group contributes only the total cash that the
                // split amounts must add up to.
                CashAmtSum += pcckyvo.getCashAmt();
                zeroCount++;
                //分割過
            } else if (pcckyvo.getDivamount() == null) {
                // Rows with a nonzero divseq must carry a split amount.
                throw new ServiceException("第"+i+"執行錯誤：編審錯誤，請更正!必填參數無值。");
            } else {
                divAmtSum += pcckyvo.getDivamount();
                nonZeroCount++;
            } 
            
            // Tracks the largest divseq for the gap check after the loop.
            if (divseqMax < pcckyvo.getDivseq().intValue()) { divseqMax = pcckyvo.getDivseq().intValue(); }
        }
        
        // 不分割時不可有分割序號不為零資料
        if(notDivCount != 0 && nonZeroCount > 0) {  throw new ServiceException("編審錯誤，請更正!不分割時不可有分割序號不為零資料");}
        
        // 編審分割序號是否合理
        if(zeroCount > 1) { 
            // A group must have exactly one divseq 0 row. This and the next check reject both zero
            // and several such rows.
            throw new ServiceException("編審錯誤，請更正!分割序號為零的僅能一筆");
        } 
        if (zeroCount == 0) { 
            throw new ServiceException("編審錯誤，請更正!必須有分割序號為零資料");
        }
        // A group that is not unsplit must contain at least one split row next to its head row.
        if(notDivCount == 0 && nonZeroCount == 0) {  throw new ServiceException("編審錯誤，請更正!必須有分割序號為非零資料");}
        // Division numbers must run 0..n-1 with no gap. The loop above already rejects duplicates, so n
        // distinct values with a maximum of n-1 can only be 0..n-1. Example: three rows numbered
        // 0, 1, 3 give 3 + 1 > 3 and are rejected.
        if(divseqMax  + 1   > lst.size()) {    
            throw new ServiceException("編審錯誤，請更正!分割序號不可跳號");
        }

        // Example: a head row with cash 1000 and splits of 600 and 400 gives 1000 on both sides.
        // Splits of 600 and 300 give 900 and are rejected.
        if(CashAmtSum != divAmtSum) { throw new ServiceException("編審錯誤，請更正!現金金額不等於分割金額合計");  }
        
        // Any failure, validation or DAO, is rethrown with the row's zero-based index. Rows before
        // the failing one have already been passed to the DAO by then.
        for (int a = 0 ; a < lst.size() ; a++){
            try {       
                //  獲取pcckyvo資料
                PfpcckyVO pcckyvo = (PfpcckyVO) lst.get(a);
                // Every row is inserted with an empty retrieval list. The per-row check in
                // the single-row insert therefore rejects any row whose affaircnfmrecode is Y. Rows are inserted in
                // list order, and the message gives the zero-based index of the failing row.
                writeInsertPfxx0w040n(pcckyvo,new ArrayList(0), personid , deptid , ip);
            } catch (Exception e) {
                throw new ServiceException("第"+a+"筆執行錯誤："+e.getMessage());
            }
        }
        return true;
    }

    /**
     * Returns false instead of throwing, so each caller picks its own message. It checks the nine
     * key fields, and also sourcetext unless inskd occurs in "68AC".
     */
    private boolean chkPcckyPkeysNull(PfpcckyVO pcckyvo) throws ServiceException {
        if (pcckyvo.getInskd() == null 
                || pcckyvo.getInskd().equals("")
                || pcckyvo.getBliAccountCode() == null
                || pcckyvo.getBliAccountCode().equals("") 
                || pcckyvo.getBookedbook() == null
                || pcckyvo.getBookedbook().equals("") 
                || pcckyvo.getBkaccountdt() == null || pcckyvo.getBkaccountdt().equals("")
                || pcckyvo.getBatchno() == null  
                || pcckyvo.getSerialno() == null
                || pcckyvo.getCashAmt() == null 
                || pcckyvo.getDivseq()  == null
                || pcckyvo.getIndexNo() == null
                || (("68AC".indexOf(pcckyvo.getInskd()) == -1 ) 
                   && (pcckyvo.getSourcetext() == null ||pcckyvo.getSourcetext().equals("") ) ) ) {
            return false;
        }
        return true;
    }

    /**
     * Validates one detail row and its retrieval records, inserts the row, then saves the records.
     * The checks cover key fields, paired codes, insurance-type markers, retrieval state, split
     * amount, the all-or-none check fields and the balance.
     */
    private boolean writeInsertPfxx0w040n(PfpcckyVO pcckyvo, List pcckyuserretrievemoneyList, String personid, String deptid, String ip) throws ServiceException {
        try {                    
            
            long RetrieveMoney = 0;
            
            // 業務單位辦理收回次數
            long affairRecCount = pcckyvo.getAffairrecount() == null ?  
                                  0 : pcckyvo.getAffairrecount();

            // A null record list is treated as empty.
            if (pcckyuserretrievemoneyList == null) {
                 pcckyuserretrievemoneyList = new ArrayList();
            }
                                
            log.debug(" writeInsertPfxx0w040n load!!!!!");    
            
            // 檢查NOT NULL的欄位 
            if (!chkPcckyPkeysNull(pcckyvo)) {
                throw new ServiceException("編審錯誤，請更正!必填參數無值。");
            }
            
            // The move-to code and the temp handle number must be both set or both empty; each of
            // these two checks rejects one of the mixed cases.
            if ((isNull(pcckyvo.getMovetocode())) 
                    && !(isNull(pcckyvo.getTemphandleno()))) { 
                throw new ServiceException("編審錯誤，請更正!。暫收移至註記(MOVETOCODE)需有值!"); 
            }
            
            if (!isNull(pcckyvo.getMovetocode()) 
                    && (isNull(pcckyvo.getTemphandleno()))) { 
                throw new ServiceException("編審錯誤，請更正!。提繳受理編號欄位(TEMPHANDLENO)需有值!"); 
            }

            // 保險別為1、7時檢查普職註記及現醫註記
            if (pcckyvo.getInskd().equals("1") 
            		|| pcckyvo.getInskd().equals("7")) {
            	 // For inskd 1 or 7 both markers are required. For 1, nlwkmk must be 1 or 2, and
            	 // nlwkmk 2 needs cmmk 2. For 7, nlwkmk must be 3 or 4 and cmmk must be 1.
            	 if((pcckyvo.getNlwkmk() == null || pcckyvo.getNlwkmk().equals(""))
                		|| (pcckyvo.getCmmk() == null || pcckyvo.getCmmk().equals(""))) {
            		 throw new ServiceException("必填參數無值:保險別為1、7時，普職註記及現醫註記需有值!");
            	 }
            	 if (pcckyvo.getInskd().equals("1")) {
            		 // NLWKMK=1,2  NLWKMK=2時CMMK=2
            		 if (!(pcckyvo.getNlwkmk().equals("1") 
            		 		|| pcckyvo.getNlwkmk().equals("2"))) {
            			 throw new ServiceException("編審錯誤，普職註記及現醫註記傳入值有誤!");
            		 }
            		 if ((pcckyvo.getNlwkmk().equals("2")
            			  && !pcckyvo.getCmmk().equals("2"))) {
            		 	throw new ServiceException("編審錯誤，普職註記及現醫註記傳入值有誤!")	;
            		 }
            	 } else if (pcckyvo.getInskd().equals("7")) { 
            		 // NLWKMK=3,4
            		 if (!(pcckyvo.getNlwkmk().equals("3") 
                     		|| pcckyvo.getNlwkmk().equals("4"))) {
                     	throw new ServiceException("編審錯誤，普職註記及現醫註記傳入值有誤!");
            		 }     
            		// CMMK=1
            		 if (!pcckyvo.getCmmk().equals("1")) {
            			 throw new ServiceException("編審錯誤，普職註記及現醫註記傳入值有誤!");
            		 }
            	 }
            }
        
            // 收回註記 Y , 則 收回次數不能為null , 收回資料不能為空
            if (pcckyvo.getAffaircnfmrecode() != null
            	&& pcckyvo.getAffaircnfmrecode().equals("Y")) {  
                
                // With the retrieval flag Y, both a count and at least one record are required.
                // Otherwise the count must be absent or 0 and the list must be empty.
                if(pcckyvo.getAffairrecount() == null) { 
                     throw new ServiceException("收回註記為Y時,收回次數需有值");
                }
                
                if(pcckyuserretrievemoneyList.size() == 0) { 
                    throw new ServiceException("收回註記為Y時,收回資料需有值");
                } 

            } else {
                // 收回註記 非Y , 則 收回次數不可大於0 , 收回資料須為空
                if (affairRecCount > 0 ) {                    
                    throw new ServiceException("收回註記不為Y時,不可有業務單位辦理收回次數");
                }
                
                if (pcckyuserretrievemoneyList.size() > 0) {
                    throw new ServiceException("收回註記不為Y時,不可有收回資料");
                }
            }
            
            // 分割序號為0時取現金金額，否則取分割金額
            long cashOrDivAmount = 0;
            // cashOrDivAmount is the base for the balance check. A divseq 0 row uses its cash and
            // must have no split amount; a split row must have a split amount and uses it.
            if(pcckyvo.getDivseq().intValue() == 0) { 
            	if (pcckyvo.getDivamount() != null) {
            		 throw new ServiceException("編審錯誤，請更正!分割序號為0時，分割金額不可有值");
            	} 
            	else { 
            		cashOrDivAmount = pcckyvo.getCashAmt(); 
            	}
            } else { 
            	if (pcckyvo.getDivamount() == null) { 
            		throw new ServiceException("編審錯誤，請更正!分割序號不為0時，分割金額必需有值"); 
            	} else { 
            		cashOrDivAmount = pcckyvo.getDivamount(); 
            	} 
            }
            // 查明會計科目案類代號,查明核定清單印表頁次,查明核定清單印表行次      
            if (notNullByInt(pcckyvo.getChkacttitleApCode())
                + notNullByInt(pcckyvo.getChkrvcprnpage())
                + notNullByInt(pcckyvo.getChkrvcprnrowno()) > 0) {
                // The three check fields go together. The summed presence flags are above 0 when
                // any one is set, and then each must be set.
                if (isNull(pcckyvo.getChkacttitleApCode())) {
                       throw new ServiceException("查明會計科目案類代號需有值!查明會計科目案類代號、查明核定清單印表頁次與查明核定清單印表行次需同時有值!");                     
                }
                
                if (isNull(pcckyvo.getChkrvcprnpage())) {
                    throw new ServiceException("查明核定清單印表頁次需有值!查明會計科目案類代號、查明核定清單印表頁次與查明核定清單印表行次需同時有值!");
                 }
                 
                 if (isNull(pcckyvo.getChkrvcprnrowno())) {
                	 throw new ServiceException("查明核定清單印表行次需有值!查明會計科目案類代號、查明核定清單印表頁次與查明核定清單印表行次需同時有值!");
                 }
            }
            
            // 查明會計科目案類代號有值的資料不可進行收回動作(CHKACTTITLEAPCODE)          
            if (!isNull(pcckyvo.getChkacttitleApCode())) {   
                 // 收回次數                
                 if (pcckyvo.getAffairrecount() != null){
                     // A row with an account-title code cannot be retrieved. It may have no count
                     // (not even 0), no records, no retrieval fields and no available money.
                     throw new ServiceException("此資料不可收回,不可有業務單位辦理收回次數");
                 }
                 if (pcckyuserretrievemoneyList.size() > 0) {
                	 throw new ServiceException("此資料不可收回,不可有收回資料");
                 }
                 
                 if ( notNullByInt(pcckyvo.getAffaircnfmrecode())               // 收回註記
                         + notNullByInt(pcckyvo.getAffairredept())
                         + notNullByInt(pcckyvo.getAffairregroup())
                         + notNullByInt(pcckyvo.getAffairreprno())
                         + notNullByInt(pcckyvo.getAffairredate())
                         + notNullByInt(pcckyvo.getAffairrekeyfiled())
                         + notNullByInt(pcckyvo.getAffairrecount()) > 0 // 收回次數
                     ) {
                     throw new ServiceException("此資料不可收回,不可有收回相關欄位資料");
                 } 
                 // 可用餘額
                 if ( pcckyvo.getAvailableMoney() != null) {
                     throw new ServiceException("此資料不可收回,可用餘額不可有值");
                 }

            } else { 
             // Without an account-title code, available money is required for split rows and for
             // an unsplit divseq 0 row. A divseq 0 head row whose divmrk is not N may leave it
             // empty.
             if (   (pcckyvo.getDivseq().intValue() != 0                //DIVSEQ不為零時, 可用餘額需有值                    
                       ||    (pcckyvo.getDivseq().intValue() == 0    // 未分割時可用餘額也需有值
                                && "N".equals(pcckyvo.getDivmrk()))
                        )     
                    && (isNull(pcckyvo.getAvailableMoney())
                        )
                ) { 
                 throw new ServiceException("編審錯誤，請更正!可用餘額需有值"); 
                }
            }
            
            // 檢查收回資料並合計收回金額
            for (int i = 0; i < pcckyuserretrievemoneyList.size(); i++) {
				// Each record must match the row's nine key fields and have its required fields,
				// with the same camfield exemption as the save flow. Its amount is added to
				// RetrieveMoney.
				PfpcckyuserrecVO pfpcckyuserrecvo
				                = (PfpcckyuserrecVO) pcckyuserretrievemoneyList.get(i);
                                
                if(!(pcckyvo.getInskd().equals(pfpcckyuserrecvo.getInskd()) 
                         && pcckyvo.getBliAccountCode().equals(pfpcckyuserrecvo.getBliAccountCode()) 
                         && pcckyvo.getBookedbook().equals(pfpcckyuserrecvo.getBookedbook()) 
                         && pcckyvo.getBkaccountdt().equals(pfpcckyuserrecvo.getBkaccountdt())
                         && pcckyvo.getBatchno().equals(pfpcckyuserrecvo.getBatchno()) 
                         && pcckyvo.getSerialno().equals(pfpcckyuserrecvo.getSerialno())                         
                         && pcckyvo.getCashAmt().equals(pfpcckyuserrecvo.getCashAmt()) 
                         && pcckyvo.getDivseq().equals(pfpcckyuserrecvo.getDivseq()) 
                         && pcckyvo.getIndexNo().equals(pfpcckyuserrecvo.getIndexNo())) 
                        ){
                    throw new ServiceException("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!主鍵欄位不符。");
                }
                
                // 檢查NOT NULL的欄位                            
                if ( pfpcckyuserrecvo.getExpid() == null 
                       || pfpcckyuserrecvo.getRetrievemoney() == null 
                       || pfpcckyuserrecvo.getApno() == null
                       || pfpcckyuserrecvo.getApno().equals("")
                       || pfpcckyuserrecvo.getPersonno() == null
                       || pfpcckyuserrecvo.getPersonno().equals("")
                       || pfpcckyuserrecvo.getPnodept() == null
                       || pfpcckyuserrecvo.getPnodept().equals("")
                       || pfpcckyuserrecvo.getPnodate() == null
                       || pfpcckyuserrecvo.getPnodate().equals("")
                       || (("68AC".indexOf(pfpcckyuserrecvo.getInskd()) == -1) 
                               && (pfpcckyuserrecvo.getCamfield() == null || pfpcckyuserrecvo.getCamfield().equals(""))
                          )
                    ) {              
                     throw new ServiceException("編審錯誤，請更正!必填參數無值。");  
                
                } else{
                        RetrieveMoney += pfpcckyuserrecvo.getRetrievemoney();
                }
            }
            
        
            // Balance and count are reconciled only for split rows with an empty divmrk and no
            // account-title code. Rows inserted by the group method carry a divmrk when divseq is
            // 0 and often none when split.
            if (isNull(pcckyvo.getChkacttitleApCode()) 
                 && pcckyvo.getDivseq().longValue() > 0 
                 // 有分割註記時不需驗證
                 && (pcckyvo.getDivmrk() == null || "".equals(pcckyvo.getDivmrk()))) {
                log.debug("pcckyvo的現金金額/分割金額("+cashOrDivAmount
                   +") - pcckyuserrecVO中的合計收回金額("+RetrieveMoney
                   +") = pcckyvo的可用餘額("+pcckyvo.getAvailableMoney().longValue()+") ");
                // Example: split amount 600 with records of 100 and 50 means available money must
                // be 450. With no records it must equal the full 600.
                if(!(cashOrDivAmount - RetrieveMoney 
                         == pcckyvo.getAvailableMoney().longValue()) 
                    ) { throw new ServiceException("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!可用餘額不符。");                 
                }
                
                // With the flag Y, the count must equal the number of records sent; the count is
                // not checked for other flag values.
                if("Y".equals(pcckyvo.getAffaircnfmrecode()) 
                        && affairRecCount != pcckyuserretrievemoneyList.size()) { 
                        throw new ServiceException("此筆退回現金的業務單位辦理收回次數("
                          +affairRecCount+")與暫收款明細檔的收回筆數("
                          +pcckyuserretrievemoneyList.size()+")不相符，請確認!");
                    }
            } 
            
            log.debug("divmrk= '" + pcckyvo.getDivmrk()+"'");
            // Rows with a divmrk are inserted through insertPfxx0w040nTemp. Rows without one are
            // inserted through insertPfxx0w040nChk.
            if (pcckyvo.getDivmrk() != null 
                    && !pcckyvo.getDivmrk().equals("")) {
                log.debug("DIVSEQ=0 insert ");
                pfpcckyDao.insertPfxx0w040nTemp(pcckyvo,personid,deptid,ip);

                // 未分割時另新增分割序號為1的資料
                if ("N".equals(pcckyvo.getDivmrk())) {
                    // For an unsplit row, the same object is changed to divseq 1 and inserted
                    // again. The caller's VO keeps divseq 1 afterwards.
                    pcckyvo.setDivseq(new Long("1"));
                    log.debug("DIVSEQ=1 insert " + pcckyvo.getAvailableMoney());
                    pfpcckyDao.insertPfxx0w040nChk(pcckyvo,personid,deptid,ip);
                }
                
            } else { 
                 
                 log.debug("DIVSEQ>0 insertPfxx0w040nChk");
                pfpcckyDao.insertPfxx0w040nChk(pcckyvo,personid,deptid,ip);
                
            }
            
            log.debug("pfpcckyuserreclist.size()= " + pcckyuserretrievemoneyList.size());
            // Records are saved only after the row insert returns, and only when there are any.
            if (pcckyuserretrievemoneyList.size() > 0) {            
                callInsertPfpcckyuserrec(pcckyuserretrievemoneyList,personid,deptid,ip);                
                log.debug("pfpcckyuserreclist.size()>0");
            }            
            
            return true;
                        
        } catch (Exception e) {
            log.error(e, e);
            throw new ServiceException(e.getMessage());
        }
    } 
    
    /**
     * Saves each record in list order with the given operator, department and IP. The first
     * DaoException stops the loop, and records saved before it are not undone here.
     */
    @Override
    public void callInsertPfpcckyuserrec(List paramList,String personid, String deptid, String ip) throws ServiceException {
        try {       
            
            for (int i = 0; i < paramList.size(); i++) {
                try {  
                    pfpcckyuserrecDao.savePfxx0w040n((PfpcckyuserrecVO) paramList.get(i),personid,deptid,ip);
                } catch (DaoException e) {
                    log.debug(e, e);
                    throw new ServiceException(e, this);
                }
            }
            
        } catch (DaoException e) {
            log.debug(e, e);
            throw new ServiceException(e.getMessage());
            
        }
    }
    
    /**
     * For each entry, saves all of its retrieval records first, then updates the detail row with
     * the prepared SET clause. A DaoException stops at that point, with earlier entries already
     * sent to the DAOs.
     */
    @Override
    public void callWriteSavePCCKY_REC(List paramList,String personid, String deptid, String ip)
    throws ServiceException {
try {
	for (int i = 0; i < paramList.size(); i++) {
		Map map = (Map) paramList.get(i);
		List lst = (List) map.get("pcckylist");
		PfpcckyVO pcckyvo = (PfpcckyVO) map.get("pcckyvo");
		String sql = (String)map.get("pcckySetSql");
		try {   
			for (int j = 0; j < lst.size(); j++) {  	
                // Each record is saved as a new retrieval under the operator, department and IP
                // passed in.
                pfpcckyuserrecDao.savePfxx0w040n(
						(PfpcckyuserrecVO) lst.get(j),personid,deptid,ip);	
			}
		} catch (DaoException e) {
			log.debug(e, e);
			throw new ServiceException(e, this);
		}
	
		try {   
			// The SET clause built by writeSavePfxx0w040n is passed with the VO, whose key fields
			// identify the row to update.
			pfpcckyDao.updatePfxx0w040n(sql,pcckyvo,  personid, deptid, ip);
		} catch (DaoException e) {
			log.debug(e, e);
			throw new ServiceException(e, this);
		}

	}
} catch (DaoException e) {
	log.debug(e, e);
	throw new ServiceException(e.getMessage());
}
}

/**
 * Mirrors callWriteSavePCCKY_REC but updates the records instead of saving them. The records
 * already carry cancelrec Y and any inherited remark, and the row is then updated with the balance
 * clause.
 */
@Override
public void callWriteUpdatePCCKY_REC(List paramList,String personid, String deptid, String ip)
    throws ServiceException {
try {
	for (int i = 0; i < paramList.size(); i++) {
		Map map = (Map) paramList.get(i);
		List lst = (List) map.get("pcckylist");
		PfpcckyVO pcckyvo = (PfpcckyVO) map.get("pcckyvo");
		String sql = (String)map.get("pcckySetSql");
		try {   
			for (int j = 0; j < lst.size(); j++) {  	
				pfpcckyuserrecDao.updatePfxx0w040n(
						(PfpcckyuserrecVO) lst.get(j),personid,deptid,ip);	
			}
		} catch (DaoException e) {
			log.debug(e, e);
			throw new ServiceException(e, this);
		}
		
		try {   
			pfpcckyDao.updatePfxx0w040n(sql,pcckyvo, personid,deptid,ip);
		} catch (DaoException e) {
			log.debug(e, e);
			throw new ServiceException(e, this);
		}
        
	}
} catch (DaoException e) {
	log.debug(e, e);
	throw new ServiceException(e.getMessage());
}
}
    
    /**
     * True for null or an empty String. For other types such as Long only null counts, because
     * "".equals of a non-String is false.
     */
    private boolean isNull(Object str) {
        return str == null || "".equals(str);
    }
    
    /**
     * This returns 1 or 0 so that presence checks can be summed, as in the single-row insert.
     */
    private int notNullByInt(Object str) {
        // A Long 0 counts as present here. An affairrecount of 0 therefore still blocks a row that
        // has an account-title code.
        return (str != null && !"".equals(str)) ? 1 : 0;
    }
    
    public ExceptionDispatcher getExceptionDispatcher() {
        return exceptionDispatcher;
    }

    public void setExceptionDispatcher(
                    ExceptionDispatcher exceptionDispatcher) {
        this.exceptionDispatcher = exceptionDispatcher;
    }

    public PfpcckyuserrecDao getPfpcckyuserrecDao() {
        return pfpcckyuserrecDao;
    }

    public void setPfpcckyuserrecDao(PfpcckyuserrecDao pfpcckyuserrecDao) {
        this.pfpcckyuserrecDao = pfpcckyuserrecDao;
    }

    public PfpcckyDao getPfpcckyDao() {
        return pfpcckyDao;
    }

    public void setPfpcckyDao(PfpcckyDao pfpcckyDao) {
        this.pfpcckyDao = pfpcckyDao;
    }

    
    /**
     * Counts stored retrieval records that match the criteria set on the VO, converting a
     * DaoException into a ServiceException with its message.
     */
    @Override
    public int pcckyuserrecCount(PfpcckyuserrecVO pfpcckyuserrecVO)
                                                                      throws ServiceException {
        try {
            return pfpcckyuserrecDao.count(pfpcckyuserrecVO);
        } catch (DaoException e) {
            log.debug(e, e);
            throw new ServiceException(e.getMessage());
        }
    }
    
    /**
     * The string passed in is a complete clause starting with " WHERE", built by the callers from
     * the nine key fields. A DaoException becomes a ServiceException with its message.
     */
    @Override
    public List findPccky(String pcckywhere) throws ServiceException {
        try {
            return  pfpcckyDao.find(pcckywhere);
        } catch (DaoException e) {
            log.debug(e, e);
            throw new ServiceException(e.getMessage());
        }
    }
}
