/*
 * Checks PfpcckyuserrecDao on two records of one cash row that differ in expid. It covers saving,
 * counting, finding, the amount and cancellation updates, and deleting, plus the messages when no
 * row matches.
 */
package tw.gov.sollania.pf.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.PfTestBase;
import tw.gov.sollania.pf.model.vo.PfpcckyuserrecVO;

public class PfpcckyuserrecDaoTest extends PfTestBase {

	@Test
	public void saveFindUpdateCountDelete() {
		PfpcckyuserrecDao dao = (PfpcckyuserrecDao) bean("pfpcckyuserrecDao");
		dao.save(record(0, 300));
		dao.save(record(1, 200));
		// count ignores expid and retrievemoney and counts both records of the shared key, so
		// record(0, 0) works as a counting key.
		assertEquals(2, dao.count(record(0, 0)));
		PfpcckyuserrecVO criteria = new PfpcckyuserrecVO();
		criteria.setExpid(new Long(1));
		List rows = dao.find(criteria);
		assertEquals(1, rows.size());
		// The numeric column is compared through toString, so the test does not depend on which
		// number type the map holds.
		assertEquals("200", ((Map) rows.get(0)).get("RETRIEVEMONEY").toString());

		PfpcckyuserrecVO changed = record(1, 250);
		// Only expid 1 changes from 200 to 250, so expid is part of the key that update matches.
		dao.update(changed);
		changed.setCancelrec("Y");
		changed.setCancelpno("P2");
		changed.setCanceldate("20240201");
		dao.updateForPfxx0w040(changed);
		PfpcckyuserrecVO stored = (PfpcckyuserrecVO) dao.find(" WHERE expid = 1").get(0);
		assertEquals(new Long(250), stored.getRetrievemoney());
		assertEquals("Y", stored.getCancelrec());
		assertEquals("20240201", stored.getCanceldate());
		assertEquals("20240105", stored.getBkaccountdt());

		dao.delete(record(0, 300));
		assertEquals(1, dao.count(record(0, 0)));
	}

	@Test
	public void noRowMatches() {
		PfpcckyuserrecDao dao = (PfpcckyuserrecDao) bean("pfpcckyuserrecDao");
		String[] expected = { "更新失敗，查無資料。", "更新失敗，查無資料。", "刪除失敗，查無資料。" };
		for (int i = 0; i < expected.length; i++) {
			try {
				if (i == 0) dao.update(record(0, 300));
				if (i == 1) dao.updateForPfxx0w040(record(0, 300));
				if (i == 2) dao.delete(record(0, 300));
				fail();
			} catch (DaoException e) {
				assertEquals(expected[i], e.getMessage());
			}
		}
	}
}
