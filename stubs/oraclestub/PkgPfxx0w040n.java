/*
 * Stand-in for the Oracle package PKG_PFXX0W040N (test class path only). Each function returns
 * 'true', or a reason text when no row matches or its statement fails, as a PL/SQL function
 * returning SQLERRM would.
 */
package oraclestub;

import java.sql.Connection;
import java.sql.SQLException;

public class PkgPfxx0w040n {

	/** inserts one pfpcckyuserrec row; arguments in the order of PfpcckyuserrecDao.savePfxx0w040n */
	public static String fpInsertPfpcckyuserrec(Connection con, String inskd, String bliAccountCode,
			String bookedbook, String bkaccountdt, Long batchno, Long serialno, Long cashAmt, Long divseq,
			Long indexNo, Long retrievemoney, String apno, String recm, String personno, String pnodept,
			String pnogroup, String pnodate, String cancelrec, String cancelpno, String cancelpnodept,
			String cancelgroup, String canceldate, Long expid, String personId, String deptId,
			String clientIp, String camfield) {
		try {
			OracleStandInDriver.update(con, "INSERT INTO pfpcckyuserrec (inskd,bli_account_code,bookedbook,"
					+ "bkaccountdt,batchno,serialno,cash_amt,divseq,index_no,retrievemoney,apno,recm,personno,"
					+ "pnodept,pnogroup,pnodate,cancelrec,cancelpno,cancelpnodept,cancelgroup,canceldate,expid,"
					+ "camfield) VALUES (?,?,?,TO_DATE(?,'YYYYMMDD'),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
					+ "TO_DATE(?,'YYYYMMDD'),?,?)",
					new Object[] { inskd, bliAccountCode, bookedbook, bkaccountdt, batchno, serialno, cashAmt,
							divseq, indexNo, retrievemoney, apno, recm, personno, pnodept, pnogroup, pnodate,
							cancelrec, cancelpno, cancelpnodept, cancelgroup, canceldate, expid, camfield });
			return "true";
		} catch (SQLException e) {
			return e.getMessage();
		}
	}

	/** sets the cancel marks and recm of the pfpcckyuserrec row with the ten key values */
	public static String fpUpdatePfpcckyuserrec(Connection con, String cancelrec, String cancelpno,
			String cancelpnodept, String cancelgroup, String canceldate, String recm, String inskd,
			String bliAccountCode, String bookedbook, String bkaccountdt, Long batchno, Long serialno,
			Long cashAmt, Long divseq, Long indexNo, Long expid, String personId, String deptId,
			String clientIp) {
		try {
			int count = OracleStandInDriver.update(con, "UPDATE pfpcckyuserrec SET cancelrec = ?, cancelpno = ?,"
					+ " cancelpnodept = ?, cancelgroup = ?, canceldate = TO_DATE(?,'YYYYMMDD'), recm = ?"
					+ " WHERE inskd = ? AND bli_account_code = ? AND bookedbook = ?"
					+ " AND bkaccountdt = TO_DATE(?,'YYYYMMDD') AND batchno = ? AND serialno = ?"
					+ " AND cash_amt = ? AND divseq = ? AND index_no = ? AND expid = ?",
					new Object[] { cancelrec, cancelpno, cancelpnodept, cancelgroup, canceldate, recm, inskd,
							bliAccountCode, bookedbook, bkaccountdt, batchno, serialno, cashAmt, divseq,
							indexNo, expid });
			return count == 0 ? "查無收回資料，無法註銷。" : "true";
		} catch (SQLException e) {
			return e.getMessage();
		}
	}
}
