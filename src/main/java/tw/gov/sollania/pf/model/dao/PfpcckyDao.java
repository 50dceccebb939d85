/*
 * Reads, inserts and updates rows of the pfpccky cash table through the inherited JDBC template.
 * find and the private insert share the COLUMNS list, so the select, the insert column order and
 * the insert bind array all follow one order. Both public insert methods run that same insert.
 * updatePfxx0w040n takes a caller-built SET clause, adds the audit columns, matches the nine key
 * columns and treats zero matched rows as a failure. Errors are logged and rethrown as
 * DaoException.
 */
package tw.gov.sollania.pf.model.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.RowCallbackHandler;

import tw.gov.sollania.common.message.CommonMessageUtil;
import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.model.vo.PfpcckyVO;

/**
 * 年金現金支出明細檔(pfpccky) DAO
 */
public class PfpcckyDao extends GeneralDao {

	private static final Log log = LogFactory.getLog(PfpcckyDao.class);

	/**
	 * Eighty-two column names. The INSERT below writes one placeholder or function per name, so
	 * adding or moving a column means changing the VALUES text and the bind array at the same
	 * position.
	 */
	private static final String COLUMNS =
			  "inskd,bli_account_code,bookedbook,bkaccountdt,batchno,serialno,cash_amt,divseq,"
			+ "index_no,tempacttitle_ap_code,accept_issue_kind,wdcd,divmrk,rifmark,sitdate,temphandleno,"
			+ "kind,per_unit_cd,idno,per_unit_name,accounttype,sourcetext,recm,chk_alpha,"
			+ "chk_no,branchcode,divamount,temppersonno,temppnodept,temppnogroup,tempfrstdate,tempcrfmcode,"
			+ "temprvrechkstaff,temprvrechkdte,temprvcprnpage,temprvcprndte,temprvcprnrowno,temprvaccountmark,temprvaccountdte,tel,"
			+ "camfield,samfieldseq,movetocode,tempchkmemo,chkpnodept,chkpnogroup,chkpersonno,chkprocdate,"
			+ "chkreviewcode,chkreviewpno,chkreviewdate,chkacttitle_ap_code,chkrvcprndte,chkrvcprnpage,chkrvcprnrowno,chkaccountmrk,"
			+ "chkaccountdt,affaircnfmrecode,affairredept,affairregroup,affairreprno,affairredate,affairrekeyfiled,affairrecount,"
			+ "available_money,affairdividecode,origindivamount,uptmencode,uptdept,uptdate,gvseq,printnotecode,"
			+ "edition,nlwkmk,temppaydte,chkpaydte,tempaccountpno,chkaccountpno,rejectid,stoppay_rmk,"
			+ "cmmk,adwkmk";

	/**
	 * Find by where clause
	 * @param where 以 " WHERE" 開頭之條件
	 * @return pfpcckyVOs
	 * @throws DaoException
	 */
	public List find(String where) throws DaoException {
		try {
			final List pfpcckyVOs = new ArrayList();
			StringBuffer sql = new StringBuffer("SELECT ");
			sql.append(COLUMNS);
			sql.append(" FROM pfpccky");
			// The where text is appended right after the table name, so it needs its own leading
			// space; an empty string selects every row.
			sql.append(where);
			log.info("sql = " + sql);

			// processRow is called once per result row, and each row is mapped by the inherited
			// bindToBean onto a new PfpcckyVO in result order; the list is final so the anonymous
			// handler can add to it.
			getJdbcTemplate().query(sql.toString(), new RowCallbackHandler() {
				public void processRow(ResultSet rs) throws SQLException {
					pfpcckyVOs.add(bindToBean(rs, PfpcckyVO.class));
				}
			});
			return pfpcckyVOs;
		} catch (Exception ex) {
			log.error(ex, ex);
			// Any failure, including a mapping error, leaves the method as a DaoException that
			// keeps the original message and cause.
			throw new DaoException(ex, this);
		}
	}

	/**
	 * 新增分割序號為0之資料
	 */
	public void insertPfxx0w040nTemp(PfpcckyVO vo, String personid, String deptid, String ip) throws DaoException {
		insert(vo, personid, deptid);
	}

	/**
	 * 新增分割資料
	 */
	public void insertPfxx0w040nChk(PfpcckyVO vo, String personid, String deptid, String ip) throws DaoException {
		insert(vo, personid, deptid);
	}

	private void insert(PfpcckyVO vo, String personid, String deptid) throws DaoException {
		try {
			StringBuffer sql = new StringBuffer("INSERT INTO pfpccky (");
			sql.append(COLUMNS);
			sql.append(") VALUES (");
			// Only the fourth value, bkaccountdt, is converted here, from a yyyyMMdd string such
			// as 20240105. A string in another form fails inside the database and surfaces as
			// DaoException.
			sql.append("?,?,?,TO_DATE(?,'YYYYMMDD'),?,?,?,?,");
			sql.append("?,?,?,?,?,?,?,?,");
			sql.append("?,?,?,?,?,?,?,?,");
			sql.append("?,?,?,?,?,?,?,?,");
			sql.append("?,?,?,?,?,?,?,?,");
			sql.append("?,?,?,?,?,?,?,?,");
			sql.append("?,?,?,?,?,?,?,?,");
			sql.append("?,?,?,?,?,?,?,?,");
			// The sixth entry of this group is the 70th column, uptdate, filled by SYSDATE, so the
			// bind array holds 81 values for 82 columns.
			sql.append("?,?,?,?,?,SYSDATE,?,?,");
			sql.append("?,?,?,?,?,?,?,?,");
			sql.append("?,?)");

			log.info("save sql = " + sql);

			// The values follow COLUMNS one for one except uptdate. personid and deptid sit where
			// uptmencode and uptdept fall, so they record who made the insert.
			getJdbcTemplate().update(sql.toString(),
					new Object[] {
					vo.getInskd(), vo.getBliAccountCode(), vo.getBookedbook(), vo.getBkaccountdt(),
					vo.getBatchno(), vo.getSerialno(), vo.getCashAmt(), vo.getDivseq(),
					vo.getIndexNo(), vo.getTempacttitleApCode(), vo.getAcceptIssueKind(), vo.getWdcd(),
					vo.getDivmrk(), vo.getRifmark(), vo.getSitdate(), vo.getTemphandleno(),
					vo.getKind(), vo.getPerUnitCd(), vo.getIdno(), vo.getPerUnitName(),
					vo.getAccounttype(), vo.getSourcetext(), vo.getRecm(), vo.getChkAlpha(),
					vo.getChkNo(), vo.getBranchcode(), vo.getDivamount(), vo.getTemppersonno(),
					vo.getTemppnodept(), vo.getTemppnogroup(), vo.getTempfrstdate(), vo.getTempcrfmcode(),
					vo.getTemprvrechkstaff(), vo.getTemprvrechkdte(), vo.getTemprvcprnpage(), vo.getTemprvcprndte(),
					vo.getTemprvcprnrowno(), vo.getTemprvaccountmark(), vo.getTemprvaccountdte(), vo.getTel(),
					vo.getCamfield(), vo.getSamfieldseq(), vo.getMovetocode(), vo.getTempchkmemo(),
					vo.getChkpnodept(), vo.getChkpnogroup(), vo.getChkpersonno(), vo.getChkprocdate(),
					vo.getChkreviewcode(), vo.getChkreviewpno(), vo.getChkreviewdate(), vo.getChkacttitleApCode(),
					vo.getChkrvcprndte(), vo.getChkrvcprnpage(), vo.getChkrvcprnrowno(), vo.getChkaccountmrk(),
					vo.getChkaccountdt(), vo.getAffaircnfmrecode(), vo.getAffairredept(), vo.getAffairregroup(),
					vo.getAffairreprno(), vo.getAffairredate(), vo.getAffairrekeyfiled(), vo.getAffairrecount(),
					vo.getAvailableMoney(), vo.getAffairdividecode(), vo.getOrigindivamount(), personid,
					deptid, vo.getGvseq(), vo.getPrintnotecode(), vo.getEdition(),
					vo.getNlwkmk(), vo.getTemppaydte(), vo.getChkpaydte(), vo.getTempaccountpno(),
					vo.getChkaccountpno(), vo.getRejectid(), vo.getStoppayRmk(), vo.getCmmk(),
					vo.getAdwkmk() });
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new DaoException(ex, this);
		}
	}

	/**
	 * 依主鍵更新
	 * @param setSql SET 子句
	 */
	public void updatePfxx0w040n(String setSql, PfpcckyVO vo, String personid, String deptid, String ip) throws DaoException {
		int updateCount = 0;
		try {
			StringBuffer sql = new StringBuffer("UPDATE pfpccky SET ");
			sql.append(setSql);
			// The caller's SET text is followed by these two placeholders and the nine key
			// placeholders, and the bind array starts with personid. setSql therefore must hold no
			// placeholders of its own, or every bound value would shift by one position for each
			// extra one.
			sql.append(", uptmencode = ?, uptdept = ?, uptdate = SYSDATE ");
			sql.append("WHERE  inskd  = ?  AND  bli_account_code  = ?  AND  bookedbook  = ?  AND  bkaccountdt  = TO_DATE(?,'YYYYMMDD')  AND  batchno  = ?  AND  serialno  = ?  AND  cash_amt  = ?  AND  divseq  = ?  AND  index_no  = ? ");

			log.info("update sql = " + sql);

			updateCount = getJdbcTemplate().update(sql.toString(),
					new Object[] { personid, deptid,
							vo.getInskd(), vo.getBliAccountCode(), vo.getBookedbook(),
							vo.getBkaccountdt(), vo.getBatchno(), vo.getSerialno(),
							vo.getCashAmt(), vo.getDivseq(), vo.getIndexNo() });
			log.info("update count = " + updateCount);
		} catch (Exception ex) {
			log.error(ex, ex);
			throw new DaoException(ex, this);
		}
		// Checked outside the try, so a key that matches no row raises DaoException with the E0018
		// message directly instead of passing through the catch that logs and wraps.
		if (updateCount == 0)
			throw new DaoException(CommonMessageUtil.get("E0018"));
	}
}
