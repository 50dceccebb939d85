/*
 * Base for the database tests. It builds the Spring context once, shares it with every subclass
 * through a static field, and before each test deletes all rows from the six tables the tests use,
 * so every test starts from empty tables.
 */
package tw.gov.sollania.pf;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import tw.gov.sollania.pf.model.vo.PfpcckyuserrecVO;

/**
 * The wired context on the Oracle stand-in, with its six tables emptied before each test.
 */
public abstract class PfTestBase {

	private static ClassPathXmlApplicationContext context;

	protected JdbcTemplate jdbc;

	@Before
	public void emptyTables() {
		// Created in the first @Before rather than once per test, so later tests reuse the same
		// beans and data source.
		if (context == null) {
			context = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
		jdbc = new JdbcTemplate((DataSource) context.getBean("dataSource"));
		String[] tables = { "pflbac", "pflbacevent", "pfbank", "pfmapareano", "pfpccky", "pfpcckyuserrec" };
		for (int i = 0; i < tables.length; i++) {
			jdbc.update("DELETE FROM " + tables[i]);
		}
	}

	/** a retrieval record of the cash row inskd 1, B01, BK, 20240105, 1, 2, 1000, divseq 1, 3 */
	protected static PfpcckyuserrecVO record(long expid, long retrievemoney) {
		PfpcckyuserrecVO vo = new PfpcckyuserrecVO();
		vo.setInskd("1");
		vo.setBliAccountCode("B01");
		vo.setBookedbook("BK");
		vo.setBkaccountdt("20240105");
		vo.setBatchno(new Long(1));
		vo.setSerialno(new Long(2));
		vo.setCashAmt(new Long(1000));
		vo.setDivseq(new Long(1));
		vo.setIndexNo(new Long(3));
		vo.setExpid(new Long(expid));
		vo.setRetrievemoney(new Long(retrievemoney));
		vo.setApno("AP1");
		vo.setPersonno("P1");
		vo.setPnodept("D1");
		vo.setPnodate("20240110");
		vo.setCamfield("C1");
		return vo;
	}

	protected Object bean(String name) {
		return context.getBean(name);
	}
}
