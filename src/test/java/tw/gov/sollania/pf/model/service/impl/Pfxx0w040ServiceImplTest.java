/*
 * Tests the Pfxx0w040 service on a single cash row of 1000. It covers inserting the row undivided
 * or split, retrieving part of a division, cancelling that retrieval, and inserting retrieval
 * records directly. Every test builds rows through cash and entry, so they all share the same nine
 * key columns, and each rejection test then checks that nothing was written. The amount passed to
 * entry is the division's balance after the operation, which the service compares with its own
 * arithmetic.
 */
package tw.gov.sollania.pf.model.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import tw.gov.sollania.common.model.exception.ServiceException;
import tw.gov.sollania.pf.PfTestBase;
import tw.gov.sollania.pf.model.dao.PfpcckyuserrecDao;
import tw.gov.sollania.pf.model.service.Pfxx0w040Service;
import tw.gov.sollania.pf.model.vo.PfpcckyVO;
import tw.gov.sollania.pf.model.vo.PfpcckyuserrecVO;

public class Pfxx0w040ServiceImplTest extends PfTestBase {

	/**
	 * Narrows findPccky to the cash row; tests add a divseq condition to pick one division.
	 */
	private static final String KEY = " WHERE inskd = '1' AND bli_account_code = 'B01' AND cash_amt = 1000";

	private Pfxx0w040Service service() {
		return (Pfxx0w040Service) bean("pfxx0w040Service");
	}

	/** one row of the reviewed cash row inskd 1, B01, BK, 20240105, 1, 2, 1000, 3 */
	private PfpcckyVO cash(long divseq, String divmrk, Long divamount, Long availableMoney) {
		PfpcckyVO vo = new PfpcckyVO();
		vo.setInskd("1");
		vo.setBliAccountCode("B01");
		vo.setBookedbook("BK");
		vo.setBkaccountdt("20240105");
		vo.setBatchno(new Long(1));
		vo.setSerialno(new Long(2));
		vo.setCashAmt(new Long(1000));
		vo.setDivseq(new Long(divseq));
		vo.setIndexNo(new Long(3));
		vo.setDivmrk(divmrk);
		vo.setDivamount(divamount);
		vo.setAvailableMoney(availableMoney);
		vo.setSourcetext("S");
		vo.setNlwkmk("1");
		vo.setCmmk("1");
		vo.setMovetocode("M");
		vo.setTemphandleno("H1");
		vo.setChkreviewcode("Y");
		vo.setPrintnotecode("Y");
		vo.setTempcrfmcode("Y");
		return vo;
	}

	private void insertUndivided() throws ServiceException {
		// One row with divseq 0, divmrk N and 1000 available. The service adds a division 1
		// holding the full 1000, which is why two rows follow.
		assertTrue(service().writeInsertPfxx0w040n(Arrays.asList(new Object[] { cash(0, "N", null, new Long(1000)) }),
				"P1", "D1", "127.0.0.1"));
	}

	/** the map of one retrieval or cancellation on divseq 1 */
	private Map entry(long availableMoney, PfpcckyuserrecVO record) {
		PfpcckyVO vo = cash(1, null, null, new Long(availableMoney));
		vo.setAffairreprno("P1");
		vo.setAffairredept("D1");
		vo.setAffairredate("20240110");
		vo.setAffairrecount(new Long(1));
		Map map = new HashMap();
		map.put("personid", "P1");
		map.put("deptid", "D1");
		map.put("ip", "127.0.0.1");
		map.put("pcckyvo", vo);
		map.put("pcckylist", Arrays.asList(new Object[] { record }));
		return map;
	}

	private PfpcckyuserrecVO cancelled(PfpcckyuserrecVO vo) {
		vo.setCancelpno("P2");
		vo.setCancelpnodept("D2");
		vo.setCanceldate("20240201");
		return vo;
	}

	private PfpcckyVO stored(long divseq) throws ServiceException {
		return (PfpcckyVO) service().findPccky(KEY + " AND divseq = " + divseq).get(0);
	}

	@Test
	public void insertUndividedAndSplit() throws ServiceException {
		insertUndivided();
		assertEquals(2, service().findPccky(KEY).size());
		assertEquals(new Long(1000), stored(1).getAvailableMoney());
		// The personid given to the insert becomes uptmencode.
		assertEquals("P1", stored(0).getUptmencode());

		jdbc.update("DELETE FROM pfpccky");
		// divmrk Y on row 0 marks a split; the division amounts 600 and 400 must add up to
		// cash_amt 1000.
		List split = Arrays.asList(new Object[] { cash(0, "Y", null, null),
				cash(1, null, new Long(600), new Long(600)), cash(2, null, new Long(400), new Long(400)) });
		service().writeInsertPfxx0w040n(split, "P1", "D1", "127.0.0.1");
		assertEquals(3, service().findPccky(KEY).size());
		assertEquals(new Long(400), stored(2).getDivamount());
	}

	@Test
	public void insertRejections() {
		PfpcckyVO noBook = cash(0, "N", null, new Long(1000));
		noBook.setBookedbook(null);
		// The four lists fail, in order, on a repeated divseq 1, a jump from 1 to 3, a total of
		// 900 against 1000, and a missing bookedbook; only the last message names the row index 0.
		Object[][] lists = {
				{ cash(0, "Y", null, null), cash(1, null, new Long(600), new Long(600)), cash(1, null, new Long(400), new Long(400)) },
				{ cash(0, "Y", null, null), cash(1, null, new Long(600), new Long(600)), cash(3, null, new Long(400), new Long(400)) },
				{ cash(0, "Y", null, null), cash(1, null, new Long(600), new Long(600)), cash(2, null, new Long(300), new Long(300)) },
				{ noBook } };
		String[] expected = { "編審錯誤，請更正!分割序號不可重複", "編審錯誤，請更正!分割序號不可跳號",
				"編審錯誤，請更正!現金金額不等於分割金額合計", "第0執行錯誤：編審錯誤，請更正!必填參數無值。" };
		for (int i = 0; i < lists.length; i++) {
			try {
				service().writeInsertPfxx0w040n(Arrays.asList(lists[i]), "P1", "D1", "127.0.0.1");
				fail();
			} catch (ServiceException e) {
				assertEquals(expected[i], e.getMessage());
			}
		}
		// No list writes any row, not even the rows before the failing one.
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM pfpccky"));
	}

	@Test
	public void retrieval() throws ServiceException {
		insertUndivided();
		// Retrieving 300 from the 1000 balance leaves 700, the figure passed in the entry, and
		// marks the division confirmed with one retrieval.
		assertEquals("true", service().writeSavePfxx0w040n(Arrays.asList(new Object[] { entry(700, record(0, 300)) })));
		PfpcckyVO division = stored(1);
		assertEquals(new Long(700), division.getAvailableMoney());
		assertEquals(new Long(1), division.getAffairrecount());
		assertEquals("Y", division.getAffaircnfmrecode());
		assertEquals(1, service().pcckyuserrecCount(record(0, 0)));
	}

	@Test
	public void retrievalRejections() throws ServiceException {
		insertUndivided();
		try {
			// 800 is not 1000 - 300, so the balance check rejects it; this runs first, while the
			// row is still reviewed.
			service().writeSavePfxx0w040n(Arrays.asList(new Object[] { entry(800, record(0, 300)) }));
			fail();
		} catch (ServiceException e) {
			assertEquals("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!可用餘額不符。", e.getMessage());
		}
		// With chkreviewcode cleared, even the correct 700 fails on the review check.
		jdbc.update("UPDATE pfpccky SET chkreviewcode = NULL");
		try {
			service().writeSavePfxx0w040n(Arrays.asList(new Object[] { entry(700, record(0, 300)) }));
			fail();
		} catch (ServiceException e) {
			assertEquals("此筆資料尚未複核，無法收回!", e.getMessage());
		}
		assertEquals(0, service().pcckyuserrecCount(record(0, 0)));
		// Neither rejection added a record or moved the balance.
		assertEquals(new Long(1000), stored(1).getAvailableMoney());
	}

	@Test
	public void cancellation() throws ServiceException {
		insertUndivided();
		service().writeSavePfxx0w040n(Arrays.asList(new Object[] { entry(700, record(0, 300)) }));
		try {
			// The balance is 700 after the retrieval. 700 + 500 = 1200 is rejected because the
			// stored retrieval is 300, and 700 + 300 = 1000 then succeeds.
			service().writeUpdatePfxx0w040n(Arrays.asList(new Object[] { entry(1200, cancelled(record(0, 500))) }));
			fail();
		} catch (ServiceException e) {
			assertEquals("此筆退回現金的收回金額與暫收款明細檔的收回資料不相符，請確認!可用餘額不符。", e.getMessage());
		}

		assertEquals("true", service().writeUpdatePfxx0w040n(Arrays.asList(new Object[] { entry(1000, cancelled(record(0, 300))) })));
		assertEquals(new Long(1000), stored(1).getAvailableMoney());
		PfpcckyuserrecDao recDao = (PfpcckyuserrecDao) bean("pfpcckyuserrecDao");
		PfpcckyuserrecVO rec = (PfpcckyuserrecVO) recDao.find(" WHERE expid = 0").get(0);
		assertEquals("Y", rec.getCancelrec());
		assertEquals("20240201", rec.getCanceldate());

		try {
			// A second cancellation of the same record is refused, and the balance stays 1000.
			service().writeUpdatePfxx0w040n(Arrays.asList(new Object[] { entry(1300, cancelled(record(0, 300))) }));
			fail();
		} catch (ServiceException e) {
			assertEquals("已註銷不可再註銷!", e.getMessage());
		}
		assertEquals(new Long(1000), stored(1).getAvailableMoney());
	}

	@Test
	public void insertRecordsDirectly() throws ServiceException {
		service().callInsertPfpcckyuserrec(Arrays.asList(new Object[] { record(0, 300), record(1, 200) }), "P1", "D1", "127.0.0.1");
		assertEquals(2, service().pcckyuserrecCount(record(0, 0)));

		PfpcckyuserrecVO badDate = record(2, 100);
		// The unparseable date makes the insert fail, and the ServiceException message carries the
		// SQL text with this date value in it.
		badDate.setBkaccountdt("2024AB05");
		try {
			service().callInsertPfpcckyuserrec(Arrays.asList(new Object[] { badDate }), "P1", "D1", "127.0.0.1");
			fail();
		} catch (ServiceException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("TO_DATE('2024AB05'"));
		}
		// The failed call adds no record and leaves the two earlier ones in place.
		assertEquals(2, service().pcckyuserrecCount(record(0, 0)));
	}
}
