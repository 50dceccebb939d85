/*
 * Stand-in for the Oracle database (test class path only): a JDBC driver for URLs
 * "jdbc:oraclestub:NAME" that opens the in-memory H2 database NAME in Oracle mode, creates the
 * project's schema (pf-schema.sql) and the package functions (CREATE ALIAS PKG_x.name) in it once,
 * and hands a REF CURSOR out parameter (OracleTypes.CURSOR) back as the call's result set.
 */
package oraclestub;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import oracle.jdbc.OracleTypes;

public class OracleStandInDriver implements Driver {

	private static final String PREFIX = "jdbc:oraclestub:";

	/** package functions: alias, Java method */
	private static final String[][] FUNCTIONS = {
		{ "PKG_PFNN0W100N.PG_TABLES_FIND_PRI", "oraclestub.PkgPfnn0w100n.openQuery" },
		{ "PKG_PFNN0W100N.PG_LDPM_FIND_PRI", "oraclestub.PkgPfnn0w100n.openQuery" },
		{ "PKG_PFNN0W100N.PG_PFBANK_FIND_PRI", "oraclestub.PkgPfnn0w100n.pgPfbankFindPri" },
		{ "PKG_PFXX0W020N.FP_DORETRIEVE", "oraclestub.PkgPfxx0w020n.fpDoRetrieve" },
		{ "PKG_PFXX0W020N.FP_INSERT_LBAC", "oraclestub.PkgPfxx0w020n.fpInsertLbac" },
		{ "PKG_PFXX0W020N.FP_DOPAYMENT", "oraclestub.PkgPfxx0w020n.fpDoPayment" },
		{ "PKG_PFXX0W040N.FP_INSERT_PFPCCKYUSERREC", "oraclestub.PkgPfxx0w040n.fpInsertPfpcckyuserrec" },
		{ "PKG_PFXX0W040N.FP_UPDATE_PFPCCKYUSERREC", "oraclestub.PkgPfxx0w040n.fpUpdatePfpcckyuserrec" },
	};

	private static final Set created = new HashSet();

	static {
		try {
			DriverManager.registerDriver(new OracleStandInDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String name = url.substring(PREFIX.length());
		Connection con = org.h2.Driver.load().connect(
				"jdbc:h2:mem:" + name + ";MODE=Oracle;DB_CLOSE_DELAY=-1", info);
		synchronized (created) {
			if (created.add(name)) {
				create(con);
			}
		}
		return (Connection) wrap(con, Connection.class, new HashSet());
	}

	private static void create(Connection con) throws SQLException {
		Statement st = con.createStatement();
		try {
			st.execute("RUNSCRIPT FROM 'classpath:/pf-schema.sql'");
			Set schemas = new HashSet();
			for (int i = 0; i < FUNCTIONS.length; i++) {
				String schema = FUNCTIONS[i][0].substring(0, FUNCTIONS[i][0].indexOf('.'));
				if (schemas.add(schema)) {
					st.execute("CREATE SCHEMA " + schema);
				}
				st.execute("CREATE ALIAS " + FUNCTIONS[i][0] + " FOR \"" + FUNCTIONS[i][1] + "\"");
			}
			st.execute("CREATE SEQUENCE PKG_PFXX0W020N.TRANSACTIONID_SEQ");
		} finally {
			st.close();
		}
	}

	/** runs one statement with its parameters and returns the update count */
	static int update(Connection con, String sql, Object[] args) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		try {
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	/**
	 * Connection: its prepareCall statements are wrapped too. CallableStatement: a CURSOR out
	 * parameter is sent to H2 as NULL, and getObject on it returns the call's result set.
	 */
	private static Object wrap(final Object target, Class type, final Set cursors) {
		return Proxy.newProxyInstance(OracleStandInDriver.class.getClassLoader(), new Class[] { type },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
						String name = m.getName();
						if (target instanceof CallableStatement && args != null && args[0] instanceof Integer
								&& cursors.contains(args[0]) && name.equals("getObject")) {
							return ((CallableStatement) target).getResultSet();
						}
						if (target instanceof CallableStatement && name.equals("registerOutParameter")
								&& args.length == 2 && args[1].equals(new Integer(OracleTypes.CURSOR))) {
							cursors.add(args[0]);
							((CallableStatement) target).setNull(((Integer) args[0]).intValue(), Types.NULL);
							return null;
						}
						try {
							Object result = m.invoke(target, args);
							return name.equals("prepareCall")
									? wrap(result, CallableStatement.class, new HashSet()) : result;
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				});
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() {
		return Logger.getLogger("oraclestub");
	}
}
