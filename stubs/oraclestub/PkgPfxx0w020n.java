/*
 * Stand-in for the Oracle package PKG_PFXX0W020N (test class path only). Each function returns
 * 'true', or a reason text when its row is missing or its statement fails, as a PL/SQL function
 * returning SQLERRM would. Arguments come in the order their DAO method binds them.
 */
package oraclestub;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class PkgPfxx0w020n {

	/** the retrieval of an existing pflbac row: stores its pflbacevent row */
	public static String fpDoRetrieve(Connection con, String transactionid, String inskd, String apno,
			BigDecimal gvseq, String payym, String mk, Timestamp chksdate, BigDecimal remitamt, String loginid,
			String deptid, String ip) {
		try {
			PreparedStatement ps = con.prepareStatement(
					"SELECT COUNT(*) FROM pflbac WHERE transactionid = ? AND inskd = ? AND apno = ?");
			ps.setString(1, transactionid);
			ps.setString(2, inskd);
			ps.setString(3, apno);
			ResultSet rs = ps.executeQuery();
			rs.next();
			if (rs.getInt(1) == 0) {
				return "查無此筆給付資料：" + transactionid;
			}
			OracleStandInDriver.update(con, "INSERT INTO pflbacevent (transactionid, inskd, mk, chksdate, chkstaff,"
					+ " maintaindt, remitamt) VALUES (?, ?, ?, ?, ?, SYSDATE, ?)",
					new Object[] { transactionid, inskd, mk, chksdate, loginid, remitamt });
			return "true";
		} catch (SQLException e) {
			return e.getMessage();
		}
	}

	/** a new pflbac row under a new transactionid, and its pflbacevent row */
	public static String fpInsertLbac(Connection con, String inskd, String apno, Long gvseq, String payym,
			String bnmk, String acceptIssueCd, String brtcd, String perUnitCd, String accessperson,
			Timestamp chksdate, String wdcdtype, String perUnitName, String idno, Long remitamt, String zipcd,
			String address, String phoneno, String bliAccountCode, String bankaccount, String deptid, String ip) {
		try {
			ResultSet rs = con.createStatement().executeQuery("SELECT PKG_PFXX0W020N.TRANSACTIONID_SEQ.NEXTVAL FROM DUAL");
			rs.next();
			String transactionid = rs.getString(1);
			OracleStandInDriver.update(con, "INSERT INTO pflbac (transactionid, inskd, apno, gvseq, payym, bnmk,"
					+ " accept_issue_cd, per_unit_cd, accessperson, accessdt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE)",
					new Object[] { transactionid, inskd, apno, gvseq, payym, bnmk, acceptIssueCd, perUnitCd, accessperson });
			OracleStandInDriver.update(con, "INSERT INTO pflbacevent (transactionid, inskd, chksdate, chkstaff,"
					+ " wdcdtype, per_unit_name, idno, remitamt, zipcd, address, phoneno, bli_account_code, bankaccount,"
					+ " brtcd) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					new Object[] { transactionid, inskd, chksdate, accessperson, wdcdtype, perUnitName, idno, remitamt,
							zipcd, address, phoneno, bliAccountCode, bankaccount, brtcd });
			return "true";
		} catch (SQLException e) {
			return e.getMessage();
		}
	}

	/** sets the payment values on the pflbacevent row of transactionid, inskd, mk and chksdate */
	public static String fpDoPayment(Connection con, String transactionid, String inskd, String mk,
			Timestamp chksdate, String wdcdtype, String perUnitName, String idno, Long remitamt, String zipcd,
			String address, String phoneno, String bliAccountCode, String bankaccount, String rechkstaff,
			Timestamp rckdate, String acttitleApCode, Timestamp cprndt, Long cprnpage, Long lcnt, String confirmPer,
			Timestamp confirmDt, Timestamp paydte, String accessperson, String deptid, String ip) {
		try {
			int count = OracleStandInDriver.update(con, "UPDATE pflbacevent SET wdcdtype = ?, per_unit_name = ?,"
					+ " idno = ?, remitamt = ?, zipcd = ?, address = ?, phoneno = ?, bli_account_code = ?,"
					+ " bankaccount = ?, rechkstaff = ?, rckdate = ?, acttitle_ap_code = ?, cprndt = ?, cprnpage = ?,"
					+ " lcnt = ?, confirm_per = ?, confirm_dt = ?, paydte = ?"
					+ " WHERE transactionid = ? AND inskd = ? AND mk = ? AND chksdate = ?",
					new Object[] { wdcdtype, perUnitName, idno, remitamt, zipcd, address, phoneno, bliAccountCode,
							bankaccount, rechkstaff, rckdate, acttitleApCode, cprndt, cprnpage, lcnt, confirmPer,
							confirmDt, paydte, transactionid, inskd, mk, chksdate });
			return count == 0 ? "查無此筆給付資料：" + transactionid : "true";
		} catch (SQLException e) {
			return e.getMessage();
		}
	}
}
