/*
 * Reads and writes rows of the pflbac table through the JdbcTemplate inherited from GeneralDao,
 * and calls two functions of the PKG_PFXX0W020N database package. The two find methods select the
 * same 23 columns: one filters by a value object, the other by caller-supplied SQL text. Every
 * exception raised while running SQL is logged and rethrown wrapped in a DaoException. update,
 * updatebyWhere and delete treat zero affected rows as an error. The package functions return a
 * string, and only "true" counts as success.
 */
package tw.gov.sollania.pf.model.dao;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;
import org.springframework.jdbc.core.RowCallbackHandler;

import tw.gov.sollania.common.message.CommonMessageUtil;
import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.model.vo.PflbacVO;

public class PflbacDao extends GeneralDao {
  private static final Log log = LogFactory.getLog(PflbacDao.class);
  
  /**
   * Builds a query-by-example: each column name is handed to the inherited append helper together
   * with the same criteria buffer and parameter list, so both accumulate across all 23 columns
   * before append(sql, criteria) joins them onto the SELECT. With a null VO, no criteria or
   * parameters are added and the whole table is selected. The result is Spring's queryForList
   * output, a List of column-keyed Maps rather than PflbacVO objects.
   */
  public List find(PflbacVO pflbacVO) throws DaoException {
    try {
      StringBuffer criteria = new StringBuffer();
      List parameters = new ArrayList();
      // prefix is never reassigned, so every append call receives null here.
      Object prefix = null;
      
      StringBuffer sql = new StringBuffer("SELECT ");
      sql.append("transactionid,inskd,apno,gvseq,payym,");
      sql.append("mk,bnmk,branchcode,accept_issue_cd,per_unit_cd,");
      sql.append("brapno,brgvseq,accessdt,accessdemp,accessperson");
      sql.append(",cmmk,nlwlmk,adwkmk,seqno,stano,kind,issuym,wim_acttitle");
      sql.append(" FROM pflbac");
         
      if (pflbacVO != null) {
        append("transactionid", prefix, pflbacVO, criteria, parameters);
        append("inskd", prefix, pflbacVO, criteria, parameters);
        append("apno", prefix, pflbacVO, criteria, parameters);
        append("gvseq", prefix, pflbacVO, criteria, parameters);
        append("payym", prefix, pflbacVO, criteria, parameters);
        append("mk", prefix, pflbacVO, criteria, parameters);
        append("bnmk", prefix, pflbacVO, criteria, parameters);
        append("branchcode", prefix, pflbacVO, criteria, parameters);
        append("accept_issue_cd", prefix, pflbacVO, criteria, parameters);
        append("per_unit_cd", prefix, pflbacVO, criteria, parameters);
        append("brapno", prefix, pflbacVO, criteria, parameters);
        append("brgvseq", prefix, pflbacVO, criteria, parameters);
        append("accessdt", prefix, pflbacVO, criteria, parameters); 
        append("accessdemp", prefix, pflbacVO, criteria, parameters);
        append("accessperson", prefix, pflbacVO, criteria, parameters);
        
        append("cmmk", prefix, pflbacVO, criteria, parameters);
        append("nlwlmk", prefix, pflbacVO, criteria, parameters);
        append("adwkmk", prefix, pflbacVO, criteria, parameters);
        append("seqno", prefix, pflbacVO, criteria, parameters);
        append("stano", prefix, pflbacVO, criteria, parameters);
        append("issuym", prefix, pflbacVO, criteria, parameters);
      	append("kind", prefix, pflbacVO, criteria, parameters);
      	append("wim_acttitle", prefix, pflbacVO, criteria, parameters);
        append(sql, criteria);
      }
      
      log.info("sql = " + sql);
      log.info("args = " + parameters);

      // The parameter list is turned into an array so its order matches the placeholders written
      // into the criteria.
      return getJdbcTemplate().queryForList(sql.toString(), parameters.toArray());
    } catch (Exception e) {
      // Catching Exception also covers Spring's unchecked DataAccessException, so callers only
      // ever see DaoException.
      log.error(e, e);
      throw new DaoException(e, this);
    }
  }
  
  /**
   * searchCondition is appended straight after " FROM pflbac" with no space or keyword added, so
   * the caller must supply both, for example " WHERE apno = '123'". Each row is copied into a new
   * PflbacVO by the inherited bindToBean, and an empty result gives an empty list.
   */
  public List find(String searchCondition) throws DaoException {
    try {
      // Declared final so the anonymous RowCallbackHandler can add to it.
      final List pflbacVOs = new ArrayList();

      StringBuffer sql = new StringBuffer("SELECT ");
      sql.append("transactionid,inskd,apno,gvseq,payym,");
      sql.append("mk,bnmk,branchcode,accept_issue_cd,per_unit_cd,");
      sql.append("brapno,brgvseq,");
      sql.append("accessdt,accessdemp,accessperson,cmmk,nlwlmk,adwkmk,seqno,stano,kind,issuym,wim_acttitle");
      sql.append(" FROM pflbac");
      sql.append(searchCondition);

      log.info("sql = " + sql);

      getJdbcTemplate().query(sql.toString(), new RowCallbackHandler() {
        public void processRow(ResultSet rs) throws SQLException {
          pflbacVOs.add(bindToBean(rs, PflbacVO.class));
        }
      });

      return pflbacVOs;
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
  }
  
  /**
   * Inserts one row with 22 bound values in column order. accessdt is filled by the database's
   * SYSDATE, so the VO's accessdt is never read. The array must keep that order: shifting one
   * getter moves every later value into the wrong column.
   */
  public void save(PflbacVO pflbacVO) throws DaoException {
    try {
      StringBuffer sql = new StringBuffer("INSERT INTO pflbac (");
      sql.append("transactionid,inskd,apno,gvseq,payym,");
      sql.append("mk,bnmk,branchcode,accept_issue_cd,per_unit_cd,");
      sql.append("brapno,brgvseq,accessdt,accessdemp,accessperson,");
      sql.append("cmmk,nlwlmk,adwkmk,seqno,stano,kind,issuym,wim_acttitle");
      sql.append(") VALUES (?,?,?,?,?,");
      sql.append("?,?,?,?,?,");
      sql.append("?,?,SYSDATE,?,?,");
      sql.append("?,?,?,?,?,?,?,?)");
   
      log.info("save sql = " + sql);
      getJdbcTemplate().update(sql.toString(), new Object[] {
          pflbacVO.getTransactionid(),pflbacVO.getInskd(),pflbacVO.getApno(),pflbacVO.getGvseq(),
          pflbacVO.getPayym(),pflbacVO.getMk(),pflbacVO.getBnmk(),pflbacVO.getBranchcode(),
          pflbacVO.getAcceptIssueCd(),pflbacVO.getPerUnitCd(),pflbacVO.getBrapno(),pflbacVO.getBrgvseq(),
          pflbacVO.getAccessdemp(),pflbacVO.getAccessperson(),pflbacVO.getCmmk(),pflbacVO.getNlwlmk(),
          pflbacVO.getAdwkmk(),pflbacVO.getSeqno(),pflbacVO.getStano(),pflbacVO.getKind(),
          pflbacVO.getIssuym(),pflbacVO.getWimActtitle()});
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
  }
  
  /**
   * Rewrites all 23 columns of the row whose transactionid and inskd match the VO, stamping
   * accessdt with SYSDATE. The array holds 24 values: the 22 SET values in column order, then
   * transactionid and inskd again for the WHERE clause. Because the key columns are also in the
   * SET list, they are written back with the same values that located the row.
   */
  public void update(PflbacVO pflbacVO) throws DaoException {
    int updCount = 0;
    try {
      StringBuffer sql = new StringBuffer("UPDATE pflbac SET ");
      sql.append("transactionid= ?,inskd= ?,apno= ?,gvseq= ?,payym= ?,");
      sql.append("mk= ?,bnmk= ?,branchcode= ?,accept_issue_cd= ?,per_unit_cd= ?,");
      sql.append("brapno= ?,brgvseq= ?,accessdt= SYSDATE,accessdemp= ?,accessperson= ?,");
      sql.append("cmmk= ?,nlwlmk= ?,adwkmk= ?,seqno= ?,stano= ?,kind= ?,issuym= ? ,wim_acttitle = ?");
      sql.append("WHERE  transactionid  = ?  AND  inskd  = ? ");
      log.info("update sql = " + sql);
      log.info("update count = " + updCount);
      updCount = getJdbcTemplate().update(sql.toString(), new Object[] {
          pflbacVO.getTransactionid(),pflbacVO.getInskd(),pflbacVO.getApno(),pflbacVO.getGvseq(),
          pflbacVO.getPayym(),pflbacVO.getMk(),pflbacVO.getBnmk(),pflbacVO.getBranchcode(),
          pflbacVO.getAcceptIssueCd(),pflbacVO.getPerUnitCd(),pflbacVO.getBrapno(),pflbacVO.getBrgvseq(),
          pflbacVO.getAccessdemp(),pflbacVO.getAccessperson(),pflbacVO.getCmmk(),pflbacVO.getNlwlmk(),
          pflbacVO.getAdwkmk(),pflbacVO.getSeqno(),pflbacVO.getStano(),pflbacVO.getKind(),
          pflbacVO.getIssuym(),pflbacVO.getWimActtitle(),pflbacVO.getTransactionid(),pflbacVO.getInskd()});
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
    // Checked outside the try block so this DaoException is not caught and rewrapped by the catch
    // above. E0018 is looked up through CommonMessageUtil.
    if (updCount == 0) {
      throw new DaoException(CommonMessageUtil.get("E0018"));
    }
  }
  
  /**
   * Both arguments are concatenated as raw SQL with no bind parameters. set must be the assignment
   * list, such as "mk = 'Y'", and where must be the condition without the WHERE keyword. If no row
   * changes, E0018 is raised just as in update.
   */
  public void updatebyWhere(String set, String where) throws DaoException {
    int updCount = 0;    
    try {
      StringBuffer sql = new StringBuffer("UPDATE pflbac SET ");
      sql.append(set);
      sql.append(" WHERE ");
      sql.append(where);
      log.info("update sql = " + sql);
      updCount = getJdbcTemplate().update(sql.toString());
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
    if (updCount == 0) {
      throw new DaoException(CommonMessageUtil.get("E0018"));
    }
  }
  
  /**
   * Removes the row identified by transactionid and inskd. If nothing is deleted, the E0017
   * message is thrown outside the try block.
   */
  public void delete(PflbacVO pflbacVO) throws DaoException {
    int updCount = 0;
    try {
      StringBuffer sql = new StringBuffer("DELETE pflbac ");
      sql.append("WHERE  transactionid  = ?  AND  inskd  = ? ");
      log.info("delete sql = " + sql);
      updCount = getJdbcTemplate().update(sql.toString(), new Object[] {pflbacVO.getTransactionid()
        ,pflbacVO.getInskd()});
    } catch (Exception e) {
      log.error(e, e);
      throw new DaoException(e, this);
    }
    if (updCount == 0) {
      throw new DaoException(CommonMessageUtil.get("E0017"));
    }
  }
  
  /**
   * Calls the package function with 21 input values at indexes 2 to 22. Index 1 is registered as
   * the VARCHAR return value. Every map key read must be present and non-null, because toString()
   * is called on each value; a missing key raises NullPointerException, which is wrapped in
   * DaoException. gvseq and remitamt must parse with Long.parseLong. chksdate goes through
   * to_date, so it must be an eight-digit year-month-day string.
   */
  public String fp_insert_lbac(final Map paraMap) throws DaoException {
  	String str = null;
  	try {
  		log.info("PKG_PFXX0W020N.fp_insert_lbac START");
  		str = (String) getJdbcTemplate().execute(
              "{?=call PKG_PFXX0W020N.fp_insert_lbac(?,?,?,?,? ,?,?,?,?," +
              "to_date(?,'YYYYMMDD') ,?,?,?,?,? ,?,?,?,?,? ,?)}", new CallableStatementCallback() {
          public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
            cs.registerOutParameter(1,Types.VARCHAR);
            cs.setString(2, paraMap.get("inskd").toString());
            cs.setString(3, paraMap.get("apno").toString());
            cs.setLong(4, Long.parseLong(paraMap.get("gvseq").toString()));
            cs.setString(5, paraMap.get("payym").toString());
            cs.setString(6, paraMap.get("bnmk").toString());
            cs.setString(7, paraMap.get("accept_issue_cd").toString());
            cs.setString(8, paraMap.get("brtcd").toString());
            cs.setString(9, paraMap.get("per_unit_cd").toString());
            cs.setString(10, paraMap.get("accessperson").toString());
            cs.setString(11, paraMap.get("chksdate").toString());
            cs.setString(12, paraMap.get("wdcdtype").toString());
            cs.setString(13, paraMap.get("per_unit_name").toString());
            cs.setString(14, paraMap.get("idno").toString());
            cs.setLong(15, Long.parseLong(paraMap.get("remitamt").toString()));
            cs.setString(16, paraMap.get("zipcd").toString());
            cs.setString(17, paraMap.get("address").toString());
            cs.setString(18, paraMap.get("phoneno").toString());
            cs.setString(19, paraMap.get("bli_account_code").toString());
            cs.setString(20, paraMap.get("bankaccount").toString());
            cs.setString(21, paraMap.get("deptid").toString());
            cs.setString(22, paraMap.get("ip").toString());
            cs.execute();
            return cs.getString(1);
          }
        });
  	} catch (Exception e) {
  		log.info("PKG_PFXX0W020N.fp_insert_lbac ERROR");
      log.error(e, e);
      throw new DaoException(e, this);
  	}
    // The returned string is logged before the check so failure messages from the function appear
    // in the log.
    log.info(str);
    // Any returned text other than "true" becomes the DaoException message.
    if (str.equals("true")) {
      log.info("PKG_PFXX0W020N.fp_insert_lbac OK");
    	return str;
    } else {
      log.info("PKG_PFXX0W020N.fp_insert_lbac FAILED");
    	throw new DaoException(str);
    }
  }
  
  
  /**
   * Calls the package function with 11 inputs at indexes 2 to 12, returning a VARCHAR at index 1.
   * gvseq, payym and remitamt may be absent or empty and are then bound as SQL NULL. Every other
   * key read must be present and non-null. chksdate is the to_date argument and needs the same
   * eight-digit year-month-day form as in fp_insert_lbac.
   */
  public String fp_doRetrieve(final Map paraMap) throws DaoException {
  	String str = null;
  	try {
  		log.info("PKG_PFXX0W020N.fp_doRetrieve START");
  		str = (String) getJdbcTemplate().execute(
              "{?=call PKG_PFXX0W020N.fp_doRetrieve(?,?,?,?,? ,?,to_date(?,'YYYYMMDD')," +
              "?,?,? ,?)}", new CallableStatementCallback() {
          public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {
            cs.registerOutParameter(1,Types.VARCHAR);
            cs.setString(2, paraMap.get("transactionid").toString());
            cs.setString(3, paraMap.get("inskd").toString());
            cs.setString(4, paraMap.get("apno").toString());
            // Trace: "5" binds BigDecimal 5, while null or "" binds NULL instead of failing on the
            // parse.
            cs.setBigDecimal(5,(paraMap.get("gvseq")!=null && !paraMap.get("gvseq").toString().equals(""))?new BigDecimal(paraMap.get("gvseq").toString()):null);
            cs.setString(6,(paraMap.get("payym")!=null && !"".equals(paraMap.get("payym").toString()))?paraMap.get("payym").toString():null);
            cs.setString(7, paraMap.get("mk").toString());
            cs.setString(8, paraMap.get("chksdate").toString());
            cs.setBigDecimal(9,(paraMap.get("remitamt")!=null && !paraMap.get("remitamt").toString().equals(""))?new BigDecimal(paraMap.get("remitamt").toString()):null);
            // The login id is upper-cased before binding, so "abc" is passed as "ABC".
            cs.setString(10, paraMap.get("loginid").toString().toUpperCase());
            cs.setString(11, paraMap.get("deptid").toString());
            cs.setString(12, paraMap.get("ip").toString());
            cs.execute();
            return cs.getString(1);
          }
        });
  	} catch (Exception e) {
  		log.info("PKG_PFXX0W020N.fp_doRetrieve ERROR");
      log.error(e, e);
      throw new DaoException(e, this);
  	}
    // Same success rule as fp_insert_lbac: anything other than "true" is thrown as the message,
    // though here the returned value is not logged first.
    if (str.equals("true")) {
      log.info("PKG_PFXX0W020N.fp_doRetrieve OK");
    	return str;
    } else {
      log.info("PKG_PFXX0W020N.fp_doRetrieve FAILED");
    	throw new DaoException(str);
    }
  }
  
}
