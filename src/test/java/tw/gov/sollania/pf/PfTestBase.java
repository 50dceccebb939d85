package tw.gov.sollania.pf;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The wired context on the Oracle stand-in, with its six tables emptied before each test.
 */
public abstract class PfTestBase {

	private static ClassPathXmlApplicationContext context;

	protected JdbcTemplate jdbc;

	@Before
	public void emptyTables() {
		if (context == null) {
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
		jdbc = new JdbcTemplate((DataSource) context.getBean("dataSource"));
		String[] tables = { "pflbac", "pflbacevent", "pfbank", "pfmapareano", "pfpccky", "pfpcckyuserrec" };
		for (int i = 0; i < tables.length; i++) {
			jdbc.update("DELETE FROM " + tables[i]);
		}
	}

	protected Object bean(String name) {
		return context.getBean(name);
	}
}
