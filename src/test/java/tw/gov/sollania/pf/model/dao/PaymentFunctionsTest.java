/*
 * Checks two DAO calls end to end. fp_insert_lbac must write a pflbac row and a matching
 * pflbacevent row from a map of strings. doPaymentPfxx0w020 must update an existing event and
 * reject one it cannot find.
 */
package tw.gov.sollania.pf.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.PfTestBase;
import tw.gov.sollania.pf.model.vo.PflbacVO;
import tw.gov.sollania.pf.model.vo.PflbaceventVO;

/**
 * PflbacDao.fp_insert_lbac and PflbaceventDao.doPaymentPfxx0w020 through PKG_PFXX0W020N.
 */
public class PaymentFunctionsTest extends PfTestBase {

	@Test
	public void insertLbac() {
		// keys and values are paired by index, so both arrays must keep the same length and order;
		// remitamt 2500 is given as a string.
		String[] keys = { "inskd", "apno", "gvseq", "payym", "bnmk", "accept_issue_cd", "brtcd", "per_unit_cd",
				"accessperson", "chksdate", "wdcdtype", "per_unit_name", "idno", "remitamt", "zipcd", "address",
				"phoneno", "bli_account_code", "bankaccount", "deptid", "ip" };
		String[] values = { "1", "AP1", "2", "202401", "N", "01", "BR1", "U1", "P1", "20240105", "W1", "臺北分處",
				"A123456789", "2500", "100", "臺北市", "0200000000", "B01", "0001", "D1", "127.0.0.1" };
		Map map = new HashMap();
		for (int i = 0; i < keys.length; i++) {
			map.put(keys[i], values[i]);
		}
		assertEquals("true", ((PflbacDao) bean("pflbacDao")).fp_insert_lbac(map));

		// The map carries no transactionid, so the test reads the one the DAO assigned from the
		// pflbac row and uses it to find the event.
		PflbacVO lbac = (PflbacVO) ((PflbacDao) bean("pflbacDao")).find(" WHERE apno = 'AP1'").get(0);
		assertEquals("2", lbac.getGvseq());
		assertEquals("P1", lbac.getAccessperson());
		PflbaceventVO event = (PflbaceventVO) ((PflbaceventDao) bean("pflbaceventDao"))
				.find(" WHERE transactionid = '" + lbac.getTransactionid() + "'").get(0);
		// The event copies the check date, takes chkstaff from accessperson P1, and holds remitamt
		// as the number 2500.
		assertEquals("20240105", event.getChksdate());
		assertEquals("P1", event.getChkstaff());
		assertEquals("BR1", event.getBrtcd());
		assertEquals(new Long(2500), event.getRemitamt());
	}

	@Test
	public void doPayment() {
		PflbaceventDao dao = (PflbaceventDao) bean("pflbaceventDao");
		PflbaceventVO vo = new PflbaceventVO();
		vo.setTransactionid("T1");
		vo.setInskd("1");
		vo.setMk("A");
		vo.setChksdate("20240105");
		dao.save(vo);
		vo.setRemitamt(new Long(3000));
		vo.setBankaccount("0001");
		vo.setRechkstaff("P2");
		vo.setRckdate("20240106");
		vo.setCprndt("20240107");
		vo.setCprnpage(new Long(4));
		vo.setLcnt(new Long(2));
		vo.setPaydte("20240110");
		assertEquals("true", dao.doPaymentPfxx0w020(vo, "P1", "D1", "127.0.0.1"));

		PflbaceventVO stored = (PflbaceventVO) dao.find(" WHERE transactionid = 'T1'").get(0);
		assertEquals(new Long(3000), stored.getRemitamt());
		assertEquals("0001", stored.getBankaccount());
		assertEquals("20240106", stored.getRckdate());
		assertEquals(new Long(4), stored.getCprnpage());
		assertEquals("20240110", stored.getPaydte());

		// The row was saved with mk A, so the same T1 with mk B matches nothing and the call must
		// throw the not-found message ending in T1.
		vo.setMk("B");
		try {
			dao.doPaymentPfxx0w020(vo, "P1", "D1", "127.0.0.1");
			fail();
		} catch (DaoException e) {
			assertEquals("查無此筆給付資料：T1", e.getMessage());
		}
	}
}
