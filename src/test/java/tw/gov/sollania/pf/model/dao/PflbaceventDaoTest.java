/*
 * Covers PflbaceventDao's writes and reads on transaction T1: the plain, committing, raw-text and
 * retrieval saves, the update variants, delete, and the messages for writes that match no row.
 */
package tw.gov.sollania.pf.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.PfTestBase;
import tw.gov.sollania.pf.model.vo.PflbaceventVO;

public class PflbaceventDaoTest extends PfTestBase {

	private PflbaceventVO event(String mk, String idno) {
		PflbaceventVO vo = new PflbaceventVO();
		vo.setTransactionid("T1");
		vo.setInskd("1");
		vo.setMk(mk);
		vo.setChksdate("20240105");
		vo.setIdno(idno);
		vo.setRemitamt(new Long(1200));
		vo.setRckdate("20240106");
		return vo;
	}

	private PflbaceventDao dao() {
		return (PflbaceventDao) bean("pflbaceventDao");
	}

	@Test
	public void saveFindUpdateDelete() {
		PflbaceventDao dao = dao();
		dao.save(event("A", "ID1"));
		PflbaceventVO criteria = new PflbaceventVO();
		criteria.setTransactionid("T1");
		criteria.setChksdate("20240105");
		List rows = dao.find(criteria);
		assertEquals(1, rows.size());
		// rckdate comes back in the map as the yyyyMMdd string it was saved from.
		assertEquals("20240106", ((Map) rows.get(0)).get("RCKDATE"));

		dao.update(event("A", "ID2"));
		dao.updatebyWhere("apryn = 'Y'", "transactionid = 'T1'");
		PflbaceventVO stored = (PflbaceventVO) dao.find(" WHERE mk = 'A'").get(0);
		assertEquals("ID2", stored.getIdno());
		assertEquals("Y", stored.getApryn());
		// update replaced idno, while chksdate and remitamt kept their values.
		assertEquals("20240105", stored.getChksdate());
		assertEquals(new Long(1200), stored.getRemitamt());

		dao.delete(event("A", "ID2"));
		assertEquals(0, dao.find(" WHERE mk = 'A'").size());
	}

	@Test
	public void otherSavesAndCommittingUpdate() {
		PflbaceventDao dao = dao();
		dao.saveCommit(event("A", "ID1"));
		// This save takes a column list and a values text verbatim, so the date needs its own
		// TO_DATE.
		dao.save("transactionid,inskd,mk,chksdate", "'T1','1','B',TO_DATE('20240105','YYYYMMDD')");
		PflbaceventVO retrieval = event("C", null);
		retrieval.setChkstaff("USER1");
		dao.saveForPfxx0w020(retrieval);
		// All three rows share T1 and differ in mk, so mk A, B and C are separate rows rather than
		// one row overwritten.
		assertEquals(3, dao.find(" WHERE transactionid = 'T1'").size());
		assertEquals("USER1", ((PflbaceventVO) dao.find(" WHERE mk = 'C'").get(0)).getChkstaff());

		dao.updateCommit(event("A", "ID3"));
		assertEquals("ID3", ((PflbaceventVO) dao.find(" WHERE mk = 'A'").get(0)).getIdno());
	}

	@Test
	public void noRowMatches() {
		PflbaceventDao dao = dao();
		// Entry i is the message for the call made in iteration i. The fail after the calls breaks
		// the test if that call returns normally.
		String[] expected = { "更新失敗，查無資料。", "更新失敗，查無資料。", "更新失敗，查無資料。", "刪除失敗，查無資料。" };
		for (int i = 0; i < expected.length; i++) {
			try {
				if (i == 0) dao.update(event("A", "ID1"));
				if (i == 1) dao.updateCommit(event("A", "ID1"));
				if (i == 2) dao.updatebyWhere("apryn = 'Y'", "transactionid = 'T1'");
				if (i == 3) dao.delete(event("A", "ID1"));
				fail();
			} catch (DaoException e) {
				assertEquals(expected[i], e.getMessage());
			}
		}
	}
}
