/*
 * Stand-in for the Oracle package PKG_PFNN0W100N (test class path only): its procedures open a
 * REF CURSOR, returned here as the ResultSet of the H2 alias.
 */
package oraclestub;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.h2.tools.SimpleResultSet;

public class PkgPfnn0w100n {

	/** PG_TABLES_FIND_PRI and PG_LDPM_FIND_PRI(sql, cursor): open the SELECT given */
	public static ResultSet openQuery(Connection con, String sql, Object cursor) throws SQLException {
		if (sql == null) {
			return new SimpleResultSet();
		}
		return con.createStatement().executeQuery(sql);
	}

	/** PG_PFBANK_FIND_PRI(inskd, bankAccount, cursor): the pfbank rows of that inskd and account */
	public static ResultSet pgPfbankFindPri(Connection con, String inskd, String bankAccount, Object cursor)
			throws SQLException {
		if (inskd == null) {
			return new SimpleResultSet();
		}
		PreparedStatement ps = con.prepareStatement("SELECT * FROM pfbank WHERE inskd = ? AND accountno = ?");
		ps.setString(1, inskd);
		ps.setString(2, bankAccount);
		return ps.executeQuery();
	}
}
