/*
 * Reads and writes rows of the pfpcckyuserrec table through the JdbcTemplate inherited from
 * GeneralDao, either with plain SQL or by calling two functions of PKG_PFXX0W040N. Ten columns
 * (inskd, bli_account_code, bookedbook, bkaccountdt, batchno, serialno, cash_amt, divseq, index_no
 * and expid) together pick the single row that update, updateForPfxx0w040 and delete act on, while
 * count matches only the first nine of them. Every method wraps any failure in a DaoException. A
 * write that touches no row, or a package function that does not return "true", also ends in a
 * DaoException.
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
import tw.gov.sollania.pf.model.vo.PfpcckyuserrecVO;

public class PfpcckyuserrecDao extends GeneralDao {

	private static final Log log = LogFactory.getLog(PfpcckyuserrecDao.class);

	/**
	 * Suffix that would follow the table or function name when useDblink is on; its trailing space
	 * keeps it apart from the text that comes after it.
	 */
	private static final String dblink = "@YDDDB ";

	/**
	 * Constant false, so getDblink returns the empty string and every statement names
	 * pfpcckyuserrec and the package functions directly.
	 */
	private static final boolean useDblink = false;

	private String getDblink() {
		if (useDblink) {
			return dblink;
		}
		return "";
	}
	
	/**
	 * Find
	 * @param pfpcckyuserrecVO
	 * @return pfpcckyuserrecVOs
	 * @throws DaoException
	 */
	public List find(PfpcckyuserrecVO pfpcckyuserrecVO) throws DaoException {
		try {
			StringBuffer sb = new StringBuffer();
			StringBuffer sql = new StringBuffer();
			List args = new ArrayList();
			Object prefix = null;

			sql.append("SELECT ");
			sql.append("inskd,bli_account_code,bookedbook,bkaccountdt,batchno,");
			sql.append("serialno,cash_amt,divseq,index_no,retrievemoney,");
			sql.append("apno,recm,personno,pnodept,pnogroup,");
			sql.append("pnodate,cancelrec,cancelpno,cancelpnodept,cancelgroup,");
			sql.append("canceldate,expid,camfield");

			sql.append(" FROM pfpcckyuserrec" + getDblink());

			// With a null VO no condition is built, so sql stays a bare SELECT over the whole
			// table and args stays empty.
			if (pfpcckyuserrecVO != null) {
				// Each call hands one column name, the VO, the condition buffer sb and the
				// argument list to the inherited append helper. args is later bound to the query's
				// placeholders, so whatever the helper writes into sb must stay in step with args.
				append("inskd", prefix, pfpcckyuserrecVO, sb, args);
				append("bli_account_code", prefix, pfpcckyuserrecVO, sb,
						args);
				append("bookedbook", prefix, pfpcckyuserrecVO, sb, args);
				append("bkaccountdt", prefix, pfpcckyuserrecVO, sb, args);
				append("batchno", prefix, pfpcckyuserrecVO, sb, args);
				append("serialno", prefix, pfpcckyuserrecVO, sb, args);
				append("cash_amt", prefix, pfpcckyuserrecVO, sb, args);
				append("divseq", prefix, pfpcckyuserrecVO, sb, args);
				append("index_no", prefix, pfpcckyuserrecVO, sb, args);
				append("retrievemoney", prefix, pfpcckyuserrecVO, sb, args);
				append("apno", prefix, pfpcckyuserrecVO, sb, args);
				append("recm", prefix, pfpcckyuserrecVO, sb, args);
				append("personno", prefix, pfpcckyuserrecVO, sb, args);
				append("pnodept", prefix, pfpcckyuserrecVO, sb, args);
				append("pnogroup", prefix, pfpcckyuserrecVO, sb, args);
				append("pnodate", prefix, pfpcckyuserrecVO, sb, args);
				append("cancelrec", prefix, pfpcckyuserrecVO, sb, args);
				append("cancelpno", prefix, pfpcckyuserrecVO, sb, args);
				append("cancelpnodept", prefix, pfpcckyuserrecVO, sb, args);
				append("cancelgroup", prefix, pfpcckyuserrecVO, sb, args);
				append("canceldate", prefix, pfpcckyuserrecVO, sb, args);
				append("expid", prefix, pfpcckyuserrecVO, sb, args);
				append("camfield", prefix, pfpcckyuserrecVO, sb, args);
				
				// Joins the conditions gathered in sb onto the SELECT, and only after all 23
				// columns have been offered.
				append(sql, sb);
			}
			log.info("sql = " + sql);
			log.info("args = " + args);
			// queryForList returns one column-to-value map per row, not PfpcckyuserrecVO objects,
			// unlike the String overload below.
			return getJdbcTemplate().queryForList(sql.toString(),
					args.toArray());
		} catch (Exception ex) {
			// Any failure, including one raised while building the query, is logged and rethrown
			// as a DaoException tied to this DAO.
			log.error(ex, ex);
			throw new DaoException(ex, this);
		}
	}

	
	/**
	 * Find by dataScope
	 * @param dataScope
	 * @return pfpcckyuserrecVOs
	 * @throws DaoException
	 */
	public List find(String dataScope) throws DaoException {
		try {
			final List pfpcckyuserrecVOs = new ArrayList();
			StringBuffer sql = new StringBuffer();
			
			sql.append("SELECT ");
			sql.append("inskd,bli_account_code,bookedbook,bkaccountdt,batchno,");
			sql.append("serialno,cash_amt,divseq,index_no,retrievemoney,");
			sql.append("apno,recm,personno,pnodept,pnogroup,");
			sql.append("pnodate,cancelrec,cancelpno,cancelpnodept,cancelgroup,");
			sql.append("canceldate,expid,camfield");
			
			sql.append(" FROM pfpcckyuserrec" + getDblink());
            // dataScope is added verbatim right after the table name with nothing in between,
            // because getDblink returns an empty string. It must therefore start with a space and
            // carry its own WHERE or ORDER BY text, e.g. " WHERE inskd = '1'"; an empty string
            // returns every row.
            sql.append(dataScope);
			log.info("sql = " + sql);

			// bindToBean turns each result row into a new PfpcckyuserrecVO, and the rows are
			// collected in result order. The list is final so the anonymous handler can add to it.
			getJdbcTemplate().query(sql.toString(), new RowCallbackHandler() {
				public void processRow(ResultSet rs) throws SQLException {
					pfpcckyuserrecVOs.add(bindToBean(rs,
							PfpcckyuserrecVO.class));
				}
			});

			// An empty list means no row matched dataScope.
			return pfpcckyuserrecVOs;
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new DaoException(ex, this);
		}
	}

	
	/**
	 * save
	 * @param pfpcckyuserrecVO
	 * @throws DaoException
	 */
	public void save(final PfpcckyuserrecVO pfpcckyuserrecVO)
			throws DaoException {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("INSERT INTO pfpcckyuserrec" + getDblink() + " (");
			
			sql.append("inskd,bli_account_code,bookedbook,bkaccountdt,batchno,");
			sql.append("serialno,cash_amt,divseq,index_no,retrievemoney,");
			sql.append("apno,recm,personno,pnodept,pnogroup,");
			sql.append("pnodate,cancelrec,cancelpno,cancelpnodept,cancelgroup,");
			sql.append("canceldate,expid,camfield");
			// There are 23 placeholders, five per line plus three, one for each column listed
			// above. The argument array below must keep the same column order.
			sql.append(") VALUES (?,?,?,?,?,");
			sql.append("?,?,?,?,?,");
			sql.append("?,?,?,?,?,");
			sql.append("?,?,?,?,?,");
			sql.append("?,?,?)");

			log.info("save sql = " + sql);

			// Values are bound exactly as the getters return them, so a getter that returns null
			// stores NULL in that column.
			getJdbcTemplate().update(sql.toString(),
					new Object[] { pfpcckyuserrecVO.getInskd(),
							pfpcckyuserrecVO.getBliAccountCode(),
							pfpcckyuserrecVO.getBookedbook(),
							pfpcckyuserrecVO.getBkaccountdt(),
							pfpcckyuserrecVO.getBatchno(),
							pfpcckyuserrecVO.getSerialno(),
							pfpcckyuserrecVO.getCashAmt(),
							pfpcckyuserrecVO.getDivseq(),
							pfpcckyuserrecVO.getIndexNo(),
							pfpcckyuserrecVO.getRetrievemoney(),
							pfpcckyuserrecVO.getApno(),
							pfpcckyuserrecVO.getRecm(),
							pfpcckyuserrecVO.getPersonno(),
							pfpcckyuserrecVO.getPnodept(),
							pfpcckyuserrecVO.getPnogroup(),
							pfpcckyuserrecVO.getPnodate(),
							pfpcckyuserrecVO.getCancelrec(),
							pfpcckyuserrecVO.getCancelpno(),
							pfpcckyuserrecVO.getCancelpnodept(),
							pfpcckyuserrecVO.getCancelgroup(),
							pfpcckyuserrecVO.getCanceldate(),
							pfpcckyuserrecVO.getExpid(),
							pfpcckyuserrecVO.getCamfield() });

		} catch (Exception ex) {
			log.error(ex, ex);
			throw new DaoException(ex, this);
		}
	}

	/**
	 * update
	 * @param pfpcckyuserrecVO
	 * @throws DaoException
	 */
	public void update(final PfpcckyuserrecVO pfpcckyuserrecVO)
			throws DaoException {
		int updateCount = 0;
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("UPDATE pfpcckyuserrec" + getDblink() + " SET ");
			
			// Every column is rewritten, key columns included. The key columns receive the same
			// values that the WHERE clause matches, so the row keeps its key.
			sql.append("inskd= ?,bli_account_code= ?,bookedbook= ?,bkaccountdt= ?,batchno= ?,");
			sql.append("serialno= ?,cash_amt= ?,divseq= ?,index_no= ?,retrievemoney= ?,");
			sql.append("apno= ?,recm= ?,personno= ?,pnodept= ?,pnogroup= ?,");
			sql.append("pnodate= ?,cancelrec= ?,cancelpno= ?,cancelpnodept= ?,cancelgroup= ?,");
			sql.append("canceldate= ?,expid= ?,camfield= ?");
			// All ten key columns must match one stored row. retrievemoney, apno, recm, camfield
			// and the person and cancel fields play no part in the match.
			sql.append("WHERE  inskd  = ?  AND  bli_account_code  = ?  AND  bookedbook  = ?  AND  bkaccountdt  = ?  AND  batchno  = ?  AND  serialno  = ?  AND  cash_amt  = ?  AND  divseq  = ?  AND  index_no  = ?  AND  expid  = ? ");

			log.info("update sql = " + sql);
			log.info("update count = " + updateCount);

			// There are 33 arguments: the 23 SET values in column order, then the ten WHERE values
			// in key order.
			updateCount = getJdbcTemplate().update(
					sql.toString(),
					new Object[] { pfpcckyuserrecVO.getInskd(),
							pfpcckyuserrecVO.getBliAccountCode(),
							pfpcckyuserrecVO.getBookedbook(),
							pfpcckyuserrecVO.getBkaccountdt(),
							pfpcckyuserrecVO.getBatchno(),
							pfpcckyuserrecVO.getSerialno(),
							pfpcckyuserrecVO.getCashAmt(),
							pfpcckyuserrecVO.getDivseq(),
							pfpcckyuserrecVO.getIndexNo(),
							pfpcckyuserrecVO.getRetrievemoney(),
							pfpcckyuserrecVO.getApno(),
							pfpcckyuserrecVO.getRecm(),
							pfpcckyuserrecVO.getPersonno(),
							pfpcckyuserrecVO.getPnodept(),
							pfpcckyuserrecVO.getPnogroup(),
							pfpcckyuserrecVO.getPnodate(),
							pfpcckyuserrecVO.getCancelrec(),
							pfpcckyuserrecVO.getCancelpno(),
							pfpcckyuserrecVO.getCancelpnodept(),
							pfpcckyuserrecVO.getCancelgroup(),
							pfpcckyuserrecVO.getCanceldate(),
							pfpcckyuserrecVO.getExpid(),
							pfpcckyuserrecVO.getCamfield(),
							pfpcckyuserrecVO.getInskd(),
							pfpcckyuserrecVO.getBliAccountCode(),
							pfpcckyuserrecVO.getBookedbook(),
							pfpcckyuserrecVO.getBkaccountdt(),
							pfpcckyuserrecVO.getBatchno(),
							pfpcckyuserrecVO.getSerialno(),
							pfpcckyuserrecVO.getCashAmt(),
							pfpcckyuserrecVO.getDivseq(),
							pfpcckyuserrecVO.getIndexNo(),
							pfpcckyuserrecVO.getExpid() });

		} catch (Exception ex) {
			log.error(ex, ex);
			throw new DaoException(ex, this);
		}
		// This check sits outside the try, so its DaoException is not caught and wrapped again. A
		// count of zero means no row carried that key.
		if (updateCount == 0)
			throw new DaoException(CommonMessageUtil.get("E0018"));
	}

	
	/**
	 * updateForPfxx0w040
	 * @param pfpcckyuserrecVO
	 * @throws DaoException
	 */
	public void updateForPfxx0w040(final PfpcckyuserrecVO pfpcckyuserrecVO)
			throws DaoException {
		int updateCount = 0;
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("UPDATE pfpcckyuserrec" + getDblink() + " SET ");
			
			// Only the five cancel columns change. canceldate here, and bkaccountdt in the WHERE
			// clause, arrive as text that TO_DATE converts with 'YYYYMMDD', so the VO must hold
			// them as eight-digit strings.
			sql.append(" cancelrec = ?, cancelpno = ?, cancelpnodept = ?, cancelgroup = ?, canceldate = TO_DATE(?,'YYYYMMDD') ");
			sql.append("WHERE  inskd  = ?  AND  bli_account_code  = ?  AND  bookedbook  = ?  AND  bkaccountdt  = TO_DATE(?,'YYYYMMDD')  AND  batchno  = ?  AND  serialno  = ?  AND  cash_amt  = ?  AND  divseq  = ?  AND  index_no  = ?  AND  expid  = ? ");
			
			log.info("update sql = " + sql);
			log.info("update count = " + updateCount);
			
			// There are 15 arguments: the five cancel values, then the ten key values in the same
			// order as the WHERE clause.
			updateCount = getJdbcTemplate().update(
					sql.toString(),
					new Object[] { pfpcckyuserrecVO.getCancelrec(),
							pfpcckyuserrecVO.getCancelpno(),
							pfpcckyuserrecVO.getCancelpnodept(),
							pfpcckyuserrecVO.getCancelgroup(),
							pfpcckyuserrecVO.getCanceldate(),
							pfpcckyuserrecVO.getInskd(),
							pfpcckyuserrecVO.getBliAccountCode(),
							pfpcckyuserrecVO.getBookedbook(),
							pfpcckyuserrecVO.getBkaccountdt(),
							pfpcckyuserrecVO.getBatchno(),
							pfpcckyuserrecVO.getSerialno(),
							pfpcckyuserrecVO.getCashAmt(),
							pfpcckyuserrecVO.getDivseq(),
							pfpcckyuserrecVO.getIndexNo(),
							pfpcckyuserrecVO.getExpid() });
			
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new DaoException(ex, this);
		}
		if (updateCount == 0)
			throw new DaoException(
					CommonMessageUtil.get("E0018"));
	}
	
	
	/**
	 * PKG_PFXX0W040N.fp_insert_pfpcckyuserrec
	 * @param pfpcckyuserrecVO
	 * @param personId
	 * @param deptId
	 * @param clientIP
	 * @throws DaoException
	 */
	public void savePfxx0w040n( final PfpcckyuserrecVO pfpcckyuserrecVO, final String personId, final String deptId, final String clientIP ) throws DaoException {
		
		final String fp_insert_pfpcckyuserrec = "PKG_PFXX0W040N.fp_insert_pfpcckyuserrec";
		
		// JDBC escape for a function call. The leading ?= is the returned value at index 1, and 26
		// inputs follow at indexes 2 to 27.
		String cld = "{?=call "+fp_insert_pfpcckyuserrec+getDblink()+"(?,?,?,?,?,"
														  + "?,?,?,?,?,"
														  + "?,?,?,?,?,"
														  + "?,?,?,?,?,"
														  + "?,?,?,?,?,"
														  + "?)}";
		
		log.info( fp_insert_pfpcckyuserrec+" START" );
		
		Object obj = null;
		try {
			
			// toString is evaluated even when debug logging is off, so a null VO fails here,
			// inside the try, and is wrapped as a DaoException.
			log.debug( "vo : " + pfpcckyuserrecVO.toString() );
			
			
			obj = getJdbcTemplate().execute(cld, new CallableStatementCallback() {
								public Object doInCallableStatement(CallableStatement cs)
								throws SQLException, DataAccessException {
									// The function's result is read back as text from index 1.
									cs.registerOutParameter(1, Types.VARCHAR);
									// Each set call uses i and then advances it, so the order of
									// these calls is the order of the function's parameters.
									// Inserting or moving one call shifts every later parameter.
									int i = 2;
									cs.setString(i++, pfpcckyuserrecVO.getInskd() );
									cs.setString(i++, pfpcckyuserrecVO.getBliAccountCode() );
									cs.setString(i++, pfpcckyuserrecVO.getBookedbook() );
									cs.setString(i++, pfpcckyuserrecVO.getBkaccountdt() );
									// longValue is called on batchno, serialno, cash_amt, divseq,
									// index_no, retrievemoney and expid, so each of these getters
									// must return a non-null value here.
									cs.setLong(i++, pfpcckyuserrecVO.getBatchno().longValue() );
									cs.setLong(i++, pfpcckyuserrecVO.getSerialno().longValue() );
									cs.setLong(i++, pfpcckyuserrecVO.getCashAmt().longValue() );
									cs.setLong(i++, pfpcckyuserrecVO.getDivseq().longValue() );
									cs.setLong(i++, pfpcckyuserrecVO.getIndexNo().longValue());
									cs.setLong(i++, pfpcckyuserrecVO.getRetrievemoney().longValue() );
									cs.setString(i++, pfpcckyuserrecVO.getApno() );
									cs.setString(i++, pfpcckyuserrecVO.getRecm() );
									cs.setString(i++, pfpcckyuserrecVO.getPersonno() );
									cs.setString(i++, pfpcckyuserrecVO.getPnodept() );
									cs.setString(i++, pfpcckyuserrecVO.getPnogroup() );
									cs.setString(i++, pfpcckyuserrecVO.getPnodate() );
									cs.setString(i++, pfpcckyuserrecVO.getCancelrec() );
									cs.setString(i++, pfpcckyuserrecVO.getCancelpno() );
									cs.setString(i++, pfpcckyuserrecVO.getCancelpnodept() );
									cs.setString(i++, pfpcckyuserrecVO.getCancelgroup() );
									cs.setString(i++, pfpcckyuserrecVO.getCanceldate() );
									cs.setLong(i++, pfpcckyuserrecVO.getExpid().longValue() );
									// The caller's personId, deptId and clientIP sit between expid
									// and camfield, which is the last input at index 27.
									cs.setString(i++, personId );
									cs.setString(i++, deptId );
									cs.setString(i++, clientIP );
									cs.setString(i++, pfpcckyuserrecVO.getCamfield() );
									
									cs.execute();
									// This String becomes the value returned by execute and is
									// tested below.
									return cs.getString(1);
								}
							   }
						);
			
		} catch(Exception e ) {
			log.info( fp_insert_pfpcckyuserrec+" ERROR" );
			log.error(e, e);
			throw new DaoException(e, this);
		}

		// Only the exact text true counts as success. Any other returned text is logged and
		// becomes the DaoException message.
		if( !obj.toString().equals("true") ) {
			log.info( fp_insert_pfpcckyuserrec+" FAILED" );
			log.debug( "obj : " + obj.toString() );
			throw new DaoException( obj.toString() );
		} else {
			log.info( fp_insert_pfpcckyuserrec+" OK" );
		}
	}


	/**
	 * PKG_PFXX0W040N.fp_update_pfpcckyuserrec
	 * @param pfpcckyuserrecVO
	 * @param personId
	 * @param deptId
	 * @param clientIP
	 * @throws DaoException
	 */
	public void updatePfxx0w040n( final PfpcckyuserrecVO pfpcckyuserrecVO, final String personId, final String deptId, final String clientIP ) throws DaoException {

		final String fp_update_pfpcckyuserrec = "PKG_PFXX0W040N.fp_update_pfpcckyuserrec";		
		
		// The returned value sits at index 1, followed by 19 inputs at indexes 2 to 20.
		String cld = "{?=call "+fp_update_pfpcckyuserrec+getDblink()+"(?,?,?,?,?,"
														  + "?,?,?,?,?,"
														  + "?,?,?,?,?,"
														  + "?,?,?,?)}";
		
		log.info( fp_update_pfpcckyuserrec+" START" );
		
		Object obj = null;
		try {
						
			obj = getJdbcTemplate().execute(cld,
					new CallableStatementCallback() {
						public Object doInCallableStatement(CallableStatement cs)
						throws SQLException, DataAccessException {
							cs.registerOutParameter(1, Types.VARCHAR);
							int i = 2;
							// The five cancel fields and recm come first, then the ten key values,
							// then the caller's three identifiers. Unlike savePfxx0w040n, this
							// call does not send retrievemoney, apno, personno, pnodept, pnogroup,
							// pnodate or camfield.
							cs.setString(i++, pfpcckyuserrecVO.getCancelrec() );
							cs.setString(i++, pfpcckyuserrecVO.getCancelpno() );
							cs.setString(i++, pfpcckyuserrecVO.getCancelpnodept() );
							cs.setString(i++, pfpcckyuserrecVO.getCancelgroup() );
							cs.setString(i++, pfpcckyuserrecVO.getCanceldate() );
							cs.setString(i++, pfpcckyuserrecVO.getRecm() );
							cs.setString(i++, pfpcckyuserrecVO.getInskd() );
							cs.setString(i++, pfpcckyuserrecVO.getBliAccountCode() );
							cs.setString(i++, pfpcckyuserrecVO.getBookedbook() );
							cs.setString(i++, pfpcckyuserrecVO.getBkaccountdt() );
							// batchno, serialno, cash_amt, divseq, index_no and expid must be
							// non-null, because longValue is called on each of them.
							cs.setLong(i++, pfpcckyuserrecVO.getBatchno().longValue() );
							cs.setLong(i++, pfpcckyuserrecVO.getSerialno().longValue() );
							cs.setLong(i++, pfpcckyuserrecVO.getCashAmt().longValue() );
							cs.setLong(i++, pfpcckyuserrecVO.getDivseq().longValue() );
							cs.setLong(i++, pfpcckyuserrecVO.getIndexNo().longValue() );
							cs.setLong(i++, pfpcckyuserrecVO.getExpid().longValue() );
							cs.setString(i++, personId );
							cs.setString(i++, deptId );
							cs.setString(i++, clientIP );
							
							cs.execute();
							return cs.getString(1);
						}
					});
		} catch(Exception e ) {
			log.info( fp_update_pfpcckyuserrec+" ERROR" );
			log.error(e, e);
			throw new DaoException(e, this);
		}

		// Same success test as savePfxx0w040n: anything other than the text true is thrown as the
		// message.
		if( !obj.toString().equals("true") ) {
			log.info( fp_update_pfpcckyuserrec+" FAILED" );
			throw new DaoException( obj.toString() );
		} else {
			log.info( fp_update_pfpcckyuserrec+" OK" );
		}
	}

	
	/**
	 * delete
	 * @param pfpcckyuserrecVO
	 * @throws DaoException
	 */
	public void delete(PfpcckyuserrecVO pfpcckyuserrecVO) throws DaoException {
		int updateCount = 0;
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("DELETE pfpcckyuserrec" + getDblink() + " WHERE  ");
			
			// Uses the same ten-column key as update. bkaccountdt is bound as the VO returns it,
			// without the TO_DATE conversion that updateForPfxx0w040 applies.
			sql.append("inskd  = ?  AND  bli_account_code  = ?  AND  bookedbook  = ?  AND  bkaccountdt  = ?  AND  batchno  = ?  AND  serialno  = ?  AND  cash_amt  = ?  AND  divseq  = ?  AND  index_no  = ?  AND  expid  = ? ");

			log.info("delete sql = " + sql);

			updateCount = getJdbcTemplate().update(
					sql.toString(),
					new Object[] { pfpcckyuserrecVO.getInskd(),
							pfpcckyuserrecVO.getBliAccountCode(),
							pfpcckyuserrecVO.getBookedbook(),
							pfpcckyuserrecVO.getBkaccountdt(),
							pfpcckyuserrecVO.getBatchno(),
							pfpcckyuserrecVO.getSerialno(),
							pfpcckyuserrecVO.getCashAmt(),
							pfpcckyuserrecVO.getDivseq(),
							pfpcckyuserrecVO.getIndexNo(),
							pfpcckyuserrecVO.getExpid() });

		} catch (Exception ex) {
			log.error(ex, ex);
			throw new DaoException(ex, this);
		}
		// Zero deleted rows raises E0017, checked outside the try so the exception is not wrapped
		// again.
		if (updateCount == 0)
			throw new DaoException(CommonMessageUtil.get("E0017"));
		}

	
	/**
	 * Count by pfpcckyuserrecVO
	 * @param pfpcckyuserrecVO
	 * @return the number of matching rows
	 * @throws DaoException
	 */
	public int count(PfpcckyuserrecVO pfpcckyuserrecVO) throws DaoException {
		try {
			List args = new ArrayList();
			StringBuffer sql = new StringBuffer();

			// Counts rows sharing the first nine key columns and leaves expid out. A result of 2
			// means two expid values exist for one nine-column key, and 0 means no such row
			// exists.
			sql.append("SELECT COUNT(*) as count FROM pfpcckyuserrec" + getDblink() + " WHERE ");
			sql.append(" inskd=? AND "); 
			sql.append("bli_account_code=? AND ");
			// bkaccountdt is converted from a yyyyMMdd string and is third in this WHERE clause,
			// so the argument array lists it third as well, ahead of bookedbook.
			sql.append("bkaccountdt=TO_DATE(?,'YYYYMMDD') AND ");
			sql.append("bookedbook=? AND ");
			sql.append("batchno=? AND ");
			sql.append("serialno=? AND ");
			sql.append("cash_amt=? AND ");
			sql.append("divseq=? AND ");
			sql.append("index_no=? ");
			
			log.info("sql = " + sql);
			log.info("args = " + args);
			// queryForInt reads the single COUNT(*) value produced by the query.
			return getJdbcTemplate().queryForInt(
					sql.toString(),
					new Object[] { pfpcckyuserrecVO.getInskd(),
							pfpcckyuserrecVO.getBliAccountCode(),
							pfpcckyuserrecVO.getBkaccountdt(),
							pfpcckyuserrecVO.getBookedbook(),
							pfpcckyuserrecVO.getBatchno(),
							pfpcckyuserrecVO.getSerialno(),
							pfpcckyuserrecVO.getCashAmt(),
							pfpcckyuserrecVO.getDivseq(),
							pfpcckyuserrecVO.getIndexNo() });
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new DaoException(ex, this);
		}
	}

}
