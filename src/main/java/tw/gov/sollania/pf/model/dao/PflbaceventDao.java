/*
 * Reads and writes rows of the pflbacevent table through the JdbcTemplate supplied by GeneralDao,
 * and passes one payment record to the stored function PKG_PFXX0W020N.fp_doPayment. Update and
 * delete identify a row by transactionid, inskd, mk and chksdate. Date values travel as YYYYMMDD
 * strings converted with TO_DATE, while maintaindt is set to SYSDATE on insert and update. Each
 * method logs its SQL and wraps any failure in a DaoException, and the commit variants also commit
 * the connection from getConnection after the statement. Three methods splice caller-built SQL
 * text into the statement as it is.
 */
package tw.gov.sollania.pf.model.dao;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.RowCallbackHandler;

import tw.gov.sollania.common.message.CommonMessageUtil;
import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.model.vo.PflbaceventVO;

/**
 * Inherits getJdbcTemplate, getConnection, bindToBean and both append helpers from GeneralDao;
 * this class only assembles SQL text and bind values around them.
 */
public class PflbaceventDao extends GeneralDao{

    private static final Log log =
        LogFactory.getLog(PflbaceventDao.class);

    public static final int IDNO_LENGTH = 11;

    public static final int ADDRESS_LENGTH = 70;

    public static final int PER_UNIT_NAME_LENGTH =70;

    /**
     * Returns one map per matching row from JdbcTemplate.queryForList, keyed by the selected
     * column names or aliases; a null vo skips all filtering and returns every row.
     */
    public List find(PflbaceventVO vo) throws DaoException {
        try {
            // where collects the condition text and args the bound values; the two must stay in
            // step, one value per '?' in the order the conditions are written.
            StringBuffer where = new StringBuffer();
            List args = new ArrayList();
            // prefix stays null, so every column below is passed without a table qualifier.
            String prefix=null;
            StringBuffer select = new StringBuffer("SELECT ");
            // Date columns are formatted with TO_CHAR as YYYYMMDD strings and aliased back to
            // their own names, so their map keys match the plain columns; maintaindt is selected
            // unformatted and so arrives as a date value.
            select.append("transactionid,inskd,mk,TO_CHAR(chksdate,'YYYYMMDD') ");
            select.append("chksdate,chkstaff,");
            select.append("maintaindt,wdcdtype,per_unit_name,idno,remitamt,");
            select.append("zipcd,address,phoneno,bli_account_code,bankaccount,");
            select.append("rechkstaff,TO_CHAR(rckdate,'YYYYMMDD')rckdate,apryn,acttitle_ap_code,");
            select.append("TO_CHAR(cprndt,'YYYYMMDD')cprndt,");
            select.append("cprnpage,lcnt,confirmed,confirm_per,");
            select.append("TO_CHAR(confirm_dt,'YYYYMMDD') confirm_dt,");
            select.append("rejectid,TO_CHAR(paydte,'YYYYMMDD')paydte ,edition,brtcd,temp,seqno ");
            select.append(" FROM pflbacevent");
            if(vo != null){
                // Each inherited append call gets a column name plus the shared vo, where and
                // args, so whatever it adds lands in the same buffer and value list as the
                // chksdate check below.
                append("transactionid", prefix, vo, where, args);
                append("inskd", prefix, vo, where, args);
                append("mk", prefix, vo, where, args);
                append("chkstaff", prefix, vo, where, args);
                append("maintaindt", prefix, vo, where, args);
                append("wdcdtype", prefix, vo, where, args);
                append("per_unit_name", prefix, vo, where, args);
                append("idno", prefix, vo, where, args);
                append("remitamt", prefix, vo, where, args);
                append("zipcd", prefix, vo, where, args);
                append("address", prefix, vo, where, args);
                append("phoneno", prefix, vo, where, args);
                append("bli_account_code", prefix, vo, where, args);
                append("bankaccount", prefix, vo, where, args);
                append("rechkstaff", prefix, vo, where, args);
                append("rckdate", prefix, vo, where, args);
                append("apryn", prefix, vo, where, args);
                append("acttitle_ap_code", prefix, vo, where, args);
                append("cprndt", prefix, vo, where, args);
                append("cprnpage", prefix, vo, where, args);
                append("lcnt", prefix, vo, where, args);
                append("confirmed", prefix, vo, where, args);
                append("confirm_per", prefix, vo, where, args);
                append("confirm_dt", prefix, vo, where, args);
                append("rejectid", prefix, vo, where, args);
                append("paydte", prefix, vo, where, args);
                append("edition", prefix, vo, where, args);
                append("brtcd", prefix, vo, where, args);
                append("temp", prefix, vo, where, args);
                append("seqno", prefix, vo, where, args);		
                // chksdate is handled here rather than through append because its value must pass
                // through to_date; an empty string is treated like null, so no date condition is
                // added.
                if(vo.getChksdate()!=null && !"".equals(vo.getChksdate())){
                	where.append("AND chksdate = to_date(?,'yyyymmdd') ");
					// Added in the same step as its condition so the value lines up with that '?'.
					args.add(vo.getChksdate());
                }
                // Only select is executed below, so the collected conditions reach the query only
                // through this inherited call; with a null vo it is skipped and the statement has
                // no WHERE.
                append(select, where);
            }
            log.info("sql = " + select);
            log.info("args = " + args);
            // args.toArray() yields the bind values in the order they were added, matching the
            // order of '?' in the text.
            return getJdbcTemplate().queryForList(select.toString(),
                    args.toArray());
        } catch (Exception e) {
            // Any failure, SQL errors included, is logged with its stack trace and rethrown
            // wrapped in a DaoException that carries this DAO; the other methods follow the same
            // pattern.
            log.error(e, e);
            throw new DaoException(e, this);
        }
    }

    /**
     * Runs a query whose condition text comes from the caller and maps each row into a
     * PflbaceventVO; date columns are selected raw here, not formatted as in the VO-based find.
     */
    public List find(String whereClause)
            throws DaoException {
        // Declared final so the anonymous handler below can add to it; rows are added as they are
        // read, so the list keeps result-set order.
        final List pflbaceventVOs = new ArrayList();
        try {
            StringBuffer sql = new StringBuffer("SELECT ");
            sql.append("transactionid,inskd,mk,chksdate,chkstaff,");
            sql.append("maintaindt,wdcdtype,per_unit_name,idno,remitamt,");
            sql.append("zipcd,address,phoneno,bli_account_code,bankaccount,");
            sql.append("rechkstaff,rckdate,apryn,acttitle_ap_code,cprndt,");
            sql.append("cprnpage,lcnt,confirmed,confirm_per,confirm_dt,");
            sql.append("rejectid,paydte,edition,brtcd,temp,seqno ");
            sql.append(" FROM pflbacevent");
            // whereClause follows the table name with no separator, so it must begin with a space,
            // e.g. " WHERE seqno = 1" gives "FROM pflbacevent WHERE seqno = 1"; an empty clause
            // selects every row.
            sql.append(whereClause);
            log.info("sql = " + sql);

            // query with a RowCallbackHandler returns nothing itself; results reach the caller
            // only through pflbaceventVOs.
            getJdbcTemplate().query(sql.toString(), new RowCallbackHandler(){
                public void processRow(ResultSet rs) throws SQLException{
                    // bindToBean is called once per row, while the result set is positioned on
                    // that row.
                    pflbaceventVOs.add(bindToBean(rs,PflbaceventVO.class));
                }
            });
            return pflbaceventVOs;
        } catch (Exception e) {
            log.error(e, e);
            throw new DaoException(e, this);
        }
    }

    /**
     * Inserts one full row from the VO and issues no commit itself, unlike saveCommit.
     */
    public void save(PflbaceventVO pflbaceventVO)
            throws DaoException {
        try {
            // The statement lists 31 columns but binds 30 values, because maintaindt takes SYSDATE
            // instead of a placeholder; the array below must keep exactly this order, e.g. the
            // sixth value, getWdcdtype(), fills the first placeholder after SYSDATE.
            StringBuffer sql = new StringBuffer("INSERT INTO pflbacevent (");
            sql.append("transactionid,inskd,mk,chksdate,chkstaff,");
            sql.append("maintaindt,wdcdtype,per_unit_name,idno,remitamt,");
            sql.append("zipcd,address,phoneno,bli_account_code,bankaccount,");
            sql.append("rechkstaff,rckdate,apryn,acttitle_ap_code,cprndt,");
            sql.append("cprnpage,lcnt,confirmed,confirm_per,confirm_dt,");
            sql.append("rejectid,paydte,edition,brtcd,temp,seqno ");
            // chksdate, rckdate, cprndt, confirm_dt and paydte go through TO_DATE with the
            // YYYYMMDD mask, so the VO must hold them as strings in that form.
            sql.append(") VALUES (?,?,?,to_date(?,'yyyymmdd'),?,");
            sql.append("SYSDATE,?,?,?,?,");
            sql.append("?,?,?,?,?,");
            sql.append("?,TO_DATE(?,'YYYYMMDD'),?,?,TO_DATE(?,'YYYYMMDD'),");
            sql.append("?,?,?,?,TO_DATE(?,'YYYYMMDD'),");
            sql.append("?,TO_DATE(?,'YYYYMMDD'),?,?,?,?)");

            log.info("save sql = " + sql);

            // The affected-row count returned by update is not checked here; only an exception
            // signals failure.
            getJdbcTemplate().update(
            sql.toString(),
            new Object[] {              		
                pflbaceventVO.getTransactionid(),              		
                pflbaceventVO.getInskd(),              		
                pflbaceventVO.getMk(),              		
                pflbaceventVO.getChksdate(),              		
                pflbaceventVO.getChkstaff(),              		
                pflbaceventVO.getWdcdtype(),                    		
                pflbaceventVO.getPerUnitName(),               		
                pflbaceventVO.getIdno(),            		
                pflbaceventVO.getRemitamt(),            		
                pflbaceventVO.getZipcd(),              		
                pflbaceventVO.getAddress(),                		
                pflbaceventVO.getPhoneno(),                		
                pflbaceventVO.getBliAccountCode(),                		
                pflbaceventVO.getBankaccount(),                		
                pflbaceventVO.getRechkstaff(),                		
                pflbaceventVO.getRckdate(),            		
                pflbaceventVO.getApryn(),                		
                pflbaceventVO.getActtitleApCode(),                		
                pflbaceventVO.getCprndt(),            		
                pflbaceventVO.getCprnpage(),              		
                pflbaceventVO.getLcnt(),              		
                pflbaceventVO.getConfirmed(),              		
                pflbaceventVO.getConfirmPer(),              		
                pflbaceventVO.getConfirmDt(),            		
                pflbaceventVO.getRejectid(),             		
                pflbaceventVO.getPaydte(),                		
                pflbaceventVO.getEdition(),                		
                pflbaceventVO.getBrtcd(),                		
                pflbaceventVO.getTemp(),                
                pflbaceventVO.getSeqno()
            });
        } catch (Exception e) {
            log.error(e, e);
            throw new DaoException(e, this);
        }
    }

    /**
     * Same 31-column insert as save, followed by a commit on the connection returned by
     * getConnection.
     */
    public void saveCommit(PflbaceventVO pflbaceventVO)
        throws DaoException {
    try {
        StringBuffer sql = new StringBuffer("INSERT INTO pflbacevent (");
        sql.append("transactionid,inskd,mk,chksdate,chkstaff,");
        sql.append("maintaindt,wdcdtype,per_unit_name,idno,remitamt,");
        sql.append("zipcd,address,phoneno,bli_account_code,bankaccount,");
        sql.append("rechkstaff,rckdate,apryn,acttitle_ap_code,cprndt,");
        sql.append("cprnpage,lcnt,confirmed,confirm_per,confirm_dt,");
        sql.append("rejectid,paydte,edition,brtcd,temp,seqno ");
        sql.append(") VALUES (?,?,?,to_date(?,'yyyymmdd'),?,");
        sql.append("SYSDATE,?,?,?,?,");
        sql.append("?,?,?,?,?,");
        sql.append("?,TO_DATE(?,'YYYYMMDD'),?,?,TO_DATE(?,'YYYYMMDD'),");
        sql.append("?,?,?,?,TO_DATE(?,'YYYYMMDD'),");
        sql.append("?,TO_DATE(?,'YYYYMMDD'),?,?,?,?)");

        log.info("save sql = " + sql);

        getJdbcTemplate().update(
        sql.toString(),
        new Object[] {              		
            pflbaceventVO.getTransactionid(),              		
            pflbaceventVO.getInskd(),              		
            pflbaceventVO.getMk(),              		
            pflbaceventVO.getChksdate(),              		
            pflbaceventVO.getChkstaff(),              		
            pflbaceventVO.getWdcdtype(),                    		
            pflbaceventVO.getPerUnitName(),               		
            pflbaceventVO.getIdno(),            		
            pflbaceventVO.getRemitamt(),            		
            pflbaceventVO.getZipcd(),              		
            pflbaceventVO.getAddress(),                		
            pflbaceventVO.getPhoneno(),                		
            pflbaceventVO.getBliAccountCode(),                		
            pflbaceventVO.getBankaccount(),                		
            pflbaceventVO.getRechkstaff(),                		
            pflbaceventVO.getRckdate(),            		
            pflbaceventVO.getApryn(),                		
            pflbaceventVO.getActtitleApCode(),            		
            pflbaceventVO.getCprndt(),              		
            pflbaceventVO.getCprnpage(),              		
            pflbaceventVO.getLcnt(),            		
            pflbaceventVO.getConfirmed(),            		
            pflbaceventVO.getConfirmPer(),             		
            pflbaceventVO.getConfirmDt(),              		
            pflbaceventVO.getRejectid(),                		
            pflbaceventVO.getPaydte(),                		
            pflbaceventVO.getEdition(),                		
            pflbaceventVO.getBrtcd(),                
            pflbaceventVO.getTemp(),               
            pflbaceventVO.getSeqno()            
           
        });
        // Runs only after the insert returns; if the insert throws, control jumps to the catch and
        // no commit is issued.
        getConnection().commit();
    } catch (Exception e) {
        log.error(e, e);
        throw new DaoException(e, this);
    }
}
  	


    /**
     * columns is the comma-separated column list and values the matching expressions, copied in
     * verbatim with no bind parameters, so values must already be SQL literals or expressions and
     * dates need their own to_date. Example: columns "seqno,temp" and values "1,'A'" give INSERT
     * INTO pflbacevent (seqno,temp) VALUES (1,'A').
     */
    public void save(String columns,String values)
    throws DaoException{
        try {
            StringBuffer sql = new StringBuffer("INSERT INTO pflbacevent (");
            sql.append(columns);
            sql.append(") VALUES (");
            sql.append(values);
            sql.append(")");
            log.info("save sql = " + sql);

             // No bind array is passed, so the text must contain no '?'.
             getJdbcTemplate().update(sql.toString());
        } catch (Exception e) {
            log.error(e, e);
            throw new DaoException(e, this);
        }
    }

    /**
     * Inserts only eight columns, binding seven values since maintaindt is sysdate; every other
     * column takes its default or null.
     */
    public void saveForPfxx0w020(PflbaceventVO pflbaceventVO)
        throws DaoException {
    try {
        StringBuffer sql = new StringBuffer("INSERT INTO pflbacevent (");
        // chkstaff comes before chksdate here, unlike the full insert, and the values below follow
        // this order.
        sql.append(" transactionid, inskd, mk, chkstaff, chksdate, maintaindt, remitamt, edition ");
        sql.append(") VALUES (?, ?, ?, ?, to_date(?,'YYYYMMDD'), sysdate, ?, ?)");
        log.info("save sql = " + sql);

        getJdbcTemplate().update(
        sql.toString(),
        new Object[] {              		
            pflbaceventVO.getTransactionid(),              		
            pflbaceventVO.getInskd(),              		
            pflbaceventVO.getMk(),              		
            pflbaceventVO.getChkstaff(),              		
            pflbaceventVO.getChksdate(),  
            pflbaceventVO.getRemitamt(),
            pflbaceventVO.getEdition()
        });
    } catch (Exception e) {
        log.error(e, e);
        throw new DaoException(e, this);
    }
    }

    /**
     * Passes 25 inputs from vo and the caller's login details to the stored function and returns
     * its text. Only the exact text "true" counts as success; any other text becomes the message
     * of a thrown DaoException.
     */
    public String doPaymentPfxx0w020(final PflbaceventVO vo, final String accessperson, final String deptid, final String ip) throws DaoException{
    	String result = null;
    	try {
    	log.info("PKG_PFXX0W020N.fp_doPayment START");
        // The call has one OUT slot at index 1 for the function's return and 25 IN slots numbered
        // 2 to 26; slots 5, 16, 18, 22 and 23 go through to_date, which is why those setString
        // calls carry YYYYMMDD strings.
        result = (String) getJdbcTemplate().execute("{?=call PKG_PFXX0W020N.fp_doPayment( " +
        		"?,?,?,to_date(?,'YYYYMMDD'),? " +
        		",?,?,?,?,? " +
        		",?,?,?,?,to_date(?,'YYYYMMDD') " +
        		",?,to_date(?,'YYYYMMDD'),?,?,? " +
        		",to_date(?,'YYYYMMDD'),to_date(?,'YYYYMMDD'),?,?,? " +
        		")}", new CallableStatementCallback(){
        		// Runs inside execute, which supplies the prepared CallableStatement; the object
        		// returned here becomes the result of execute, cast to String above.
        		public Object doInCallableStatement(CallableStatement c) throws SQLException, DataAccessException{

        		// A function's return value is read through parameter 1, so it must be registered
        		// as OUT before the call runs.
        		c.registerOutParameter(1, Types.VARCHAR);	
        		
        		// Indexes must match the placeholder order in the call text; chkstaff, apryn,
        		// confirmed, rejectid, edition, brtcd, temp and seqno from vo are not passed.
        		c.setString(2, vo.getTransactionid());	// Transactionid
        		c.setString(3, vo.getInskd());	// 給付種類
        		c.setString(4, vo.getMk());	// 給付單位
        		c.setString(5, vo.getChksdate()); // 試算日期
        		c.setString(6, vo.getWdcdtype()); // 退保事由代碼
        		c.setString(7, vo.getPerUnitName()); // 申請人
        		c.setString(8, vo.getIdno()); // 身分證號
        		// longValue needs a non-null value; a null remitamt here, or a null cprnpage or
        		// lcnt at slots 19 and 20, throws inside the callback and ends up wrapped in a
        		// DaoException by the outer catch.
        		c.setLong(9, vo.getRemitamt().longValue()); // 匯款金額
        		c.setString(10, vo.getZipcd()); // 郵遞區號
        		c.setString(11, vo.getAddress()); // 地址
        		c.setString(12, vo.getPhoneno()); // 電話
        		c.setString(13, vo.getBliAccountCode()); // 匯款單位
        		c.setString(14, vo.getBankaccount()); // 銀行帳號
        		c.setString(15, vo.getRechkstaff()); // 複核承辦人
        		c.setString(16, vo.getRckdate()); // 複核日期
        		c.setString(17, vo.getActtitleApCode()); // 會計科目
        		c.setString(18, vo.getCprndt()); // 核印日期
        		c.setLong(19, vo.getCprnpage().longValue()); // 核印頁數
        		c.setLong(20, vo.getLcnt().longValue()); // 核印份數
        		c.setString(21, vo.getConfirmPer()); // 核印人
        		c.setString(22, vo.getConfirmDt()); // 經辦登帳日期
        		c.setString(23, vo.getPaydte()); // 匯款日期
        		c.setString(24, accessperson); // 登入者員工編號
        		c.setString(25, deptid); // 登入者部門編號
        		c.setString(26, ip); // 登入者IP
        		
        		// The OUT value can be read only after this call has run.
        		c.execute();

        		return c.getString(1);
        		}
        		});
        } catch (Exception ex) {
        	// A failed call is logged as a marker line and again with its stack trace before being
        	// wrapped.
        	log.info("PKG_PFXX0W020N.fp_doPayment ERROR");
        	log.error(ex, ex);
            throw new DaoException(ex, this);
        }
        log.info(result);
        // This check sits outside the try, so its DaoException is not rewrapped; the returned text
        // itself becomes the exception message, so callers see the function's own wording.
        if (!result.equals("true")) {
        	log.info("PKG_PFXX0W020N.fp_doPayment FAILED");
        	throw new DaoException(result);
        } else {
        	log.info("PKG_PFXX0W020N.fp_doPayment OK");
        }
        return result;
    }
    
    /**
     * Rewrites every column of the row matched by transactionid, inskd, mk and chksdate and sets
     * maintaindt to SYSDATE. The WHERE reuses the same four getters as the first four SET values,
     * so key columns are only ever set to their current values; changing a key in the VO targets a
     * different row rather than renaming this one.
     */
    public void update(PflbaceventVO pflbaceventVO)
            throws DaoException {
        int count = 0;
        try {
            // SET binds 30 values because maintaindt is SYSDATE, and WHERE binds 4 more, so the
            // array below holds 34 entries with the four key values repeated at the end.
            StringBuffer sql = new StringBuffer("UPDATE pflbacevent SET ");
            sql.append("transactionid= ?,inskd= ?,mk= ?,chksdate= TO_DATE(?,'YYYYMMDD'),chkstaff= ?,");
            sql.append("maintaindt= SYSDATE,wdcdtype= ?,per_unit_name= ?,idno= ?,remitamt= ?,");
            sql.append("zipcd= ?,address= ?,phoneno= ?,bli_account_code= ?,bankaccount= ?,");
            sql.append("rechkstaff= ?,rckdate= TO_DATE(?,'YYYYMMDD'),apryn= ?,acttitle_ap_code= ?,cprndt= TO_DATE(?,'YYYYMMDD'),");
            sql.append("cprnpage= ?,lcnt= ?,confirmed= ?,confirm_per= ?,confirm_dt= TO_DATE(?,'YYYYMMDD'),");
            sql.append("rejectid= ?,paydte= TO_DATE(?,'YYYYMMDD'),edition= ?,brtcd= ?,temp = ?,seqno = ?");
            sql.append("WHERE  transactionid  = ?  AND  inskd  = ?  AND  ");
            sql.append("mk  = ?  AND   chksdate  = TO_DATE(?,'YYYYMMDD') ");
            log.info("update sql = " + sql);

            count = getJdbcTemplate().update(
                sql.toString(),
                new Object[] {              		
                    pflbaceventVO.getTransactionid(),              		
                    pflbaceventVO.getInskd(),              		
                    pflbaceventVO.getMk(),              		
                    pflbaceventVO.getChksdate(),              		
                    pflbaceventVO.getChkstaff(),              		
                    pflbaceventVO.getWdcdtype(),              		
                    pflbaceventVO.getPerUnitName(),              		
                    pflbaceventVO.getIdno(),              		
                    pflbaceventVO.getRemitamt(),              		
                    pflbaceventVO.getZipcd(),              		
                    pflbaceventVO.getAddress(),              		
                    pflbaceventVO.getPhoneno(),              		
                    pflbaceventVO.getBliAccountCode(),              		
                    pflbaceventVO.getBankaccount(),              		
                    pflbaceventVO.getRechkstaff(),              		
                    pflbaceventVO.getRckdate(),              		
                    pflbaceventVO.getApryn(),              		
                    pflbaceventVO.getActtitleApCode(),              		
                    pflbaceventVO.getCprndt(),              		
                    pflbaceventVO.getCprnpage(),              		
                    pflbaceventVO.getLcnt(),              		
                    pflbaceventVO.getConfirmed(),              		
                    pflbaceventVO.getConfirmPer(),              		
                    pflbaceventVO.getConfirmDt(),              		
                    pflbaceventVO.getRejectid(),              		
                    pflbaceventVO.getPaydte(),              		
                    pflbaceventVO.getEdition(),              		
                    pflbaceventVO.getBrtcd(),
                          
                    pflbaceventVO.getTemp(),              		
                    pflbaceventVO.getSeqno(),             
                    pflbaceventVO.getTransactionid(),              		
                    pflbaceventVO.getInskd(),              		 
                    pflbaceventVO.getMk(),              		
                    pflbaceventVO.getChksdate()              		

                });
            // The count is logged before the zero check below.
            log.info("update count = " + count);
        } catch (Exception e) {
            log.error(e, e);
            throw new DaoException(e, this);
        }
        // Placed after the catch so this DaoException is not caught and rewrapped; a count of zero
        // means no row had that key and is reported with message E0018.
        if(count == 0){
            throw new DaoException(CommonMessageUtil.get("E0018"));
        }
    }
  	
    /**
     * Same update as update, followed by a commit on the connection from getConnection.
     */
    public void updateCommit(PflbaceventVO pflbaceventVO)
        throws DaoException {
    int count = 0;
    try {
        StringBuffer sql = new StringBuffer("UPDATE pflbacevent SET ");
        sql.append("transactionid= ?,inskd= ?,mk= ?,chksdate= TO_DATE(?,'YYYYMMDD'),chkstaff= ?,");
        sql.append("maintaindt= SYSDATE,wdcdtype= ?,per_unit_name= ?,idno= ?,remitamt= ?,");
        sql.append("zipcd= ?,address= ?,phoneno= ?,bli_account_code= ?,bankaccount= ?,");
        sql.append("rechkstaff= ?,rckdate= TO_DATE(?,'YYYYMMDD'),apryn= ?,acttitle_ap_code= ?,cprndt= TO_DATE(?,'YYYYMMDD'),");
        sql.append("cprnpage= ?,lcnt= ?,confirmed= ?,confirm_per= ?,confirm_dt= TO_DATE(?,'YYYYMMDD'),");
        sql.append("rejectid= ?,paydte= TO_DATE(?,'YYYYMMDD'),edition= ?,brtcd= ?,temp = ?,seqno = ?");
        sql.append("WHERE  transactionid  = ?  AND  inskd  = ?  AND  ");
        sql.append("mk  = ?  AND   chksdate  = TO_DATE(?,'YYYYMMDD') ");
        
        
        
        log.info("update sql = " + sql);

        count = getJdbcTemplate().update(
            sql.toString(),
            new Object[] {              		
                    pflbaceventVO.getTransactionid(),              		
                    pflbaceventVO.getInskd(),              		
                    pflbaceventVO.getMk(),              		
                    pflbaceventVO.getChksdate(),              		
                    pflbaceventVO.getChkstaff(),              		
                    pflbaceventVO.getWdcdtype(),              		
                    pflbaceventVO.getPerUnitName(),              		
                    pflbaceventVO.getIdno(),              		
                    pflbaceventVO.getRemitamt(),              		
                    pflbaceventVO.getZipcd(),              		
                    pflbaceventVO.getAddress(),              		
                    pflbaceventVO.getPhoneno(),              		
                    pflbaceventVO.getBliAccountCode(),              		
                    pflbaceventVO.getBankaccount(),              		
                    pflbaceventVO.getRechkstaff(),              		
                    pflbaceventVO.getRckdate(),              		
                    pflbaceventVO.getApryn(),              		
                    pflbaceventVO.getActtitleApCode(),              		
                    pflbaceventVO.getCprndt(),              		
                    pflbaceventVO.getCprnpage(),              		
                    pflbaceventVO.getLcnt(),              		
                    pflbaceventVO.getConfirmed(),              		
                    pflbaceventVO.getConfirmPer(),              		
                    pflbaceventVO.getConfirmDt(),              		
                    pflbaceventVO.getRejectid(),              		
                    pflbaceventVO.getPaydte(),              		
                    pflbaceventVO.getEdition(),              		
                    pflbaceventVO.getBrtcd(),              		
                    pflbaceventVO.getTemp(),              		
                    pflbaceventVO.getSeqno(),
                    pflbaceventVO.getTransactionid(),              		
                    pflbaceventVO.getInskd(),              		 
                    pflbaceventVO.getMk(),              		
                    pflbaceventVO.getChksdate()              		

            });
        log.info("update count = " + count);
        // The commit runs before the zero-row check, so when nothing matched it still runs and the
        // E0018 exception follows.
        getConnection().commit();
    } catch (Exception e) {
        log.error(e, e);
        throw new DaoException(e, this);
    }
    if(count == 0){
        throw new DaoException(CommonMessageUtil.get("E0018"));
    }
}
  	
    /**
     * Deletes the row matched by the four key columns, with chksdate given as a YYYYMMDD string
     * for to_date.
     */
    public void delete(PflbaceventVO pflbaceventVO)
              throws DaoException {
      int count = 0;
      try {
          // Oracle accepts DELETE without FROM, as written here.
          StringBuffer sql = new StringBuffer("DELETE pflbacevent WHERE  ");
          sql.append("transactionid  = ?  AND  inskd  = ?  AND  ");
          sql.append("mk  = ?  AND  chksdate  = to_date(?,'yyyymmdd') " );
          log.info("delete sql = " + sql);
          count = getJdbcTemplate().update(
              sql.toString(),
              new Object[] {             
                  pflbaceventVO.getTransactionid(),              
                  pflbaceventVO.getInskd(),             
                  pflbaceventVO.getMk(),                          
                  pflbaceventVO.getChksdate(),              
          });
      } catch (Exception e) {
          log.error(e, e);
          throw new DaoException(e, this);
      }
      // Zero deleted rows raises message E0017, a different key from the E0018 used by the update
      // methods.
      if(count == 0){
          throw new DaoException(CommonMessageUtil.get("E0017"));
      }
  }

  /**
   * 由指定動作更新sql
   * 
   * @param sql 更新動作
   * @param where 更新條件
   */
  public void updatebyWhere(String sql,String where)
          throws DaoException {
      // Both arguments are spliced in verbatim with no bind values; e.g. "apryn = 'Y'" and "seqno
      // = 5" produce UPDATE pflbacevent SET apryn = 'Y' WHERE seqno = 5.
      int count = 0;
      try {
          StringBuffer sqlCmd = new StringBuffer("UPDATE pflbacevent SET ");
          sqlCmd.append(sql);
          sqlCmd.append(" WHERE ");
          sqlCmd.append(where);
          log.info("update sql = " + sqlCmd);

          count = getJdbcTemplate().update(sqlCmd.toString());
      } catch (Exception e) {
          log.error(e, e);
          throw new DaoException(e, this);
      }
      // Only zero rows is rejected; any positive count is accepted, so a broad condition can
      // change many rows in one call.
      if(count == 0){
          throw new DaoException(CommonMessageUtil.get("E0018"));
      }
  }
}
