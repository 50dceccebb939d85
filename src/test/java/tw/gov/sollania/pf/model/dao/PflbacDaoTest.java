/*
 * Exercises PflbacDao's save, find, update, updatebyWhere and delete on one row keyed T1, and the
 * messages raised when an update or delete matches no row.
 */
package tw.gov.sollania.pf.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.PfTestBase;
import tw.gov.sollania.pf.model.vo.PflbacVO;

public class PflbacDaoTest extends PfTestBase {

	private PflbacVO lbac(String apno) {
		PflbacVO vo = new PflbacVO();
		vo.setTransactionid("T1");
		vo.setInskd("1");
		vo.setApno(apno);
		vo.setSeqno(new Long(5));
		return vo;
	}

	@Test
	public void saveFindUpdateDelete() {
		PflbacDao dao = (PflbacDao) bean("pflbacDao");
		dao.save(lbac("A1"));
		PflbacVO criteria = new PflbacVO();
		criteria.setInskd("1");
		List rows = dao.find(criteria);
		assertEquals(1, rows.size());
		// find with a VO returns maps keyed by upper-case column name.
		assertEquals("A1", ((Map) rows.get(0)).get("APNO"));

		dao.update(lbac("A2"));
		dao.updatebyWhere("payym = '202401'", "transactionid = 'T1'");
		PflbacVO stored = (PflbacVO) dao.find(" WHERE transactionid = 'T1'").get(0);
		assertEquals("A2", stored.getApno());
		assertEquals("202401", stored.getPayym());
		// seqno 5 survives both updates, and accessdt reads back as today's date in yyyyMMdd, so a
		// write stamps it with the current date.
		assertEquals(new Long(5), stored.getSeqno());
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), stored.getAccessdt());

		dao.delete(lbac("A2"));
		// A null criteria applies no filter, so zero rows here means the delete removed the only
		// row.
		assertEquals(0, dao.find((PflbacVO) null).size());
	}

	@Test
	public void noRowMatches() {
		PflbacDao dao = (PflbacDao) bean("pflbacDao");
		try {
			dao.update(lbac("A1"));
			fail();
		} catch (DaoException e) {
			assertEquals("更新失敗，查無資料。", e.getMessage());
		}
		try {
			dao.updatebyWhere("payym = '202401'", "transactionid = 'T1'");
			fail();
		} catch (DaoException e) {
			assertEquals("更新失敗，查無資料。", e.getMessage());
		}
		try {
			dao.delete(lbac("A1"));
			fail();
		} catch (DaoException e) {
			assertEquals("刪除失敗，查無資料。", e.getMessage());
		}
	}
}
