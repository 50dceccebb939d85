/*
 * Reads rows of the pfbank table through two stored procedures in package PKG_PFNN0W100N, each of
 * which returns its rows as an Oracle cursor. The cursor rows are copied into a list of HashMaps,
 * one map per row. find builds a select statement from a PfbankVO with GeneralDao's condition
 * helpers plus optional extra condition text, and passes the whole statement as a string to
 * PG_TABLES_FIND_PRI; its maps use lower-case keys. findPfbank passes two values directly to
 * PG_PFBANK_FIND_PRI and returns maps with upper-case keys, so callers must use the key case of
 * the method they called. Both methods wrap any failure in DaoException.
 */
package tw.gov.sollania.pf.model.dao;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.CallableStatementCallback;

import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.model.vo.PfbankVO;

public class PfbankDao extends GeneralDao{

    private static final Log log = LogFactory.getLog(PfbankDao.class);

    /**
     * A null vo skips every VO condition. When vo is non-null, id is appended as it stands, joined
     * by AND after VO conditions or by WHERE when there are none. For example, a VO with only
     * inskd set and id "valid = 'Y'" yields " select * FROM pfbank  WHERE inskd = <quoted value>
     * AND valid = 'Y'".
     */
    public List find(PfbankVO vo,String id) throws DaoException {
        try {
        	log.info("PKG_PFNN0W100N.PG_TABLES_FIND_PRI START");
            // The list is final so the callback can fill it. execute runs the callback before
            // returning, so the list is complete at the final return, and the callback's own
            // return value is not used.
            final List list = new ArrayList();
            final StringBuffer sql = new StringBuffer(" select * FROM pfbank ");

            StringBuffer where = new StringBuffer();
            String prefix = null;

            // 查詢條件
            if (vo != null) {
            	// One call per pfbank column, nineteen in all. Each call needs a matching public
            	// getter on PfbankVO, such as getAcwindfullname, or find fails with DaoException.
            	// The order of the calls fixes the order of the conditions.
            	appendVo("inskd", prefix, vo, where);
            	appendVo("banty", prefix, vo, where);
            	appendVo("accountno", prefix, vo, where);
            	appendVo("wdcd", prefix, vo, where);
            	appendVo("acwind", prefix, vo, where);
            	appendVo("acwindname", prefix, vo, where);
            	appendVo("acwindfullname", prefix, vo, where);
            	appendVo("bankname", prefix, vo, where);
            	appendVo("subbank", prefix, vo, where);
            	appendVo("banknameall", prefix, vo, where);
            	appendVo("tele", prefix, vo, where);
            	appendVo("caddr", prefix, vo, where);
            	appendVo("safeqty", prefix, vo, where);
            	appendVo("note1", prefix, vo, where);
            	appendVo("note2", prefix, vo, where);
            	appendVo("note3", prefix, vo, where);
            	appendVo("note4", prefix, vo, where);
            	appendVo("note5", prefix, vo, where);
            	appendVo("valid", prefix, vo, where);

                // Removes the leading AND and adds WHERE only when at least one getter returned a
                // non-null value.
                append(sql, where);
            }
            
            if (id != null && !"".equals(id)) {
                // A non-empty where here means append has already added WHERE, so the id text is
                // joined with AND.
                if (vo != null) sql.append(where.length() != 0 ? " AND " : " WHERE ");
                sql.append(id);
            }
            
            log.info("sql = " + sql);

            getJdbcTemplate().execute("{call PKG_PFNN0W100N.PG_TABLES_FIND_PRI( ?,? )}",new CallableStatementCallback() {
                public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {                    
                    // The full statement text is the procedure's only input. Output parameter 2 is
                    // registered as an Oracle cursor and read back as a ResultSet after execute.
                    cs.setString(1, sql.toString());
                    cs.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
                    cs.execute();
                    ResultSet rs = (ResultSet) cs.getObject(2);

                    while (rs.next()) {
                        Map map = new HashMap();
                        // Keys are lower-case copies of the column names, and every column is read
                        // as a string, SAFEQTY included.
                        map.put("inskd", rs.getString("INSKD"));
                        map.put("banty", rs.getString("BANTY"));
                        map.put("accountno", rs.getString("ACCOUNTNO"));
                        map.put("wdcd", rs.getString("WDCD"));
                        map.put("acwind", rs.getString("ACWIND"));
                        map.put("acwindname", rs.getString("ACWINDNAME"));
                        map.put("acwindfullname", rs.getString("ACWINDFULLNAME"));
                        map.put("bankname", rs.getString("BANKNAME"));
                        map.put("subbank", rs.getString("SUBBANK"));
                        map.put("banknameall", rs.getString("BANKNAMEALL"));
                        map.put("tele", rs.getString("TELE"));
                        map.put("caddr", rs.getString("CADDR"));
                        map.put("note1", rs.getString("NOTE1"));
                        map.put("note2", rs.getString("NOTE2"));
                        map.put("note3", rs.getString("NOTE3"));
                        map.put("note4", rs.getString("NOTE4"));
                        map.put("note5", rs.getString("NOTE5"));
                        map.put("safeqty", rs.getString("SAFEQTY"));
                        map.put("valid", rs.getString("VALID"));
                        list.add(map);
                    }
                    // Only the cursor is closed here; JdbcTemplate handles the statement and the
                    // connection.
                    rs.close();
                    return list;
                }
            });
            return list;
        } catch (Exception e) {
            // Any exception, including Spring's DataAccessException from execute, is logged and
            // wrapped. The finally block logs the end marker on both success and failure.
            log.error(e,e);
            throw new DaoException(e, this);
        } finally {
            log.info("PKG_PFNN0W100N.PG_TABLES_FIND_PRI End");
        }
    }
    
    // 依條件查詢pfbank資料
    public List findPfbank(String inskd, String bankAccount) throws DaoException {
        try {
        	log.info("PKG_PFNN0W100N.PG_PFBANK_FIND_PRI START");
        	log.info("PKG_PFNN0W100N-inskd-->" + inskd);
        	log.info("PKG_PFNN0W100N-bankAccount-->" + bankAccount);
            final List list = new ArrayList();
            getJdbcTemplate().execute("{call PKG_PFNN0W100N.PG_PFBANK_FIND_PRI( ?,?,? )}",new CallableStatementCallback() {
                public Object doInCallableStatement(CallableStatement cs) throws SQLException, DataAccessException {                    
                    // The two inputs are bound as strings, and the cursor comes back in output
                    // parameter 3.
                    cs.setString(1, inskd);
                    cs.setString(2, bankAccount);
                    cs.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
                    cs.execute();
                    ResultSet rs = (ResultSet) cs.getObject(3);

                    while (rs.next()) {
                        Map map = new HashMap();
                        // These are the same nineteen columns as in find, but keyed by the
                        // upper-case column names.
                        map.put("INSKD", rs.getString("INSKD"));
                        map.put("BANTY", rs.getString("BANTY"));
                        map.put("ACCOUNTNO", rs.getString("ACCOUNTNO"));
                        map.put("WDCD", rs.getString("WDCD"));
                        map.put("ACWIND", rs.getString("ACWIND"));
                        map.put("ACWINDNAME", rs.getString("ACWINDNAME"));
                        map.put("ACWINDFULLNAME", rs.getString("ACWINDFULLNAME"));
                        map.put("BANKNAME", rs.getString("BANKNAME"));
                        map.put("SUBBANK", rs.getString("SUBBANK"));
                        map.put("BANKNAMEALL", rs.getString("BANKNAMEALL"));
                        map.put("TELE", rs.getString("TELE"));
                        map.put("CADDR", rs.getString("CADDR"));
                        map.put("NOTE1", rs.getString("NOTE1"));
                        map.put("NOTE2", rs.getString("NOTE2"));
                        map.put("NOTE3", rs.getString("NOTE3"));
                        map.put("NOTE4", rs.getString("NOTE4"));
                        map.put("NOTE5", rs.getString("NOTE5"));
                        map.put("SAFEQTY", rs.getString("SAFEQTY"));
                        map.put("VALID", rs.getString("VALID"));
                        
                        list.add(map);
                    }
                    rs.close();
                    return list;
                }
            });
            // The callback added the rows during execute, so the list holds every cursor row, or
            // is empty when the cursor returned none.
            return list;
        } catch (Exception e) {
            log.error(e,e);
            // As in find, any failure is logged and wrapped, and the finally block logs the end
            // marker in both cases.
            throw new DaoException(e, this);
        } finally {
            log.info("PKG_PFNN0W100N.PG_PFBANK_FIND_PRI End");
        }
    }

}
