/*
 * Tests the Pfxx0w020 retrieval service on maps of strings. Each accepted map yields one event row
 * and a five-item result line, and a rejected map must leave pflbacevent empty.
 */
package tw.gov.sollania.pf.model.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import tw.gov.sollania.common.model.exception.ServiceException;
import tw.gov.sollania.pf.PfTestBase;
import tw.gov.sollania.pf.model.dao.PflbacDao;
import tw.gov.sollania.pf.model.dao.PflbaceventDao;
import tw.gov.sollania.pf.model.service.Pfxx0w020Service;
import tw.gov.sollania.pf.model.vo.PflbacVO;
import tw.gov.sollania.pf.model.vo.PflbaceventVO;

public class Pfxx0w020ServiceImplTest extends PfTestBase {

	/**
	 * Saves the pflbac row that the service looks up before building the map, so each call here
	 * also writes one pflbac row.
	 */
	private Map retrieval(String transactionid) {
		PflbacVO lbac = new PflbacVO();
		lbac.setTransactionid(transactionid);
		lbac.setInskd("1");
		lbac.setApno("AP" + transactionid);
		((PflbacDao) bean("pflbacDao")).save(lbac);
		Map map = new HashMap();
		map.put("transactionid", transactionid);
		map.put("inskd", "1");
		map.put("apno", "AP" + transactionid);
		map.put("mk", "R");
		map.put("loginid", "user1");
		map.put("chksdate", "20240105");
		map.put("remitamt", "1500");
		map.put("deptid", "D1");
		map.put("ip", "127.0.0.1");
		return map;
	}

	private Pfxx0w020Service service() {
		return (Pfxx0w020Service) bean("pfxx0w020Service");
	}

	@Test
	public void retrieveTwoPayments() throws ServiceException {
		List result = service().writeSavePfxx0w020n(Arrays.asList(new Object[] { retrieval("T1"), retrieval("T2") }));
		// Each result line holds transactionid, inskd, mk, loginid as given, and the string true.
		assertEquals(Arrays.asList(new Object[] { "T1", "1", "R", "user1", "true" }), result.get(0));
		assertEquals(Arrays.asList(new Object[] { "T2", "1", "R", "user1", "true" }), result.get(1));
		List events = ((PflbaceventDao) bean("pflbaceventDao")).find(" WHERE mk = 'R' ORDER BY transactionid");
		assertEquals(2, events.size());
		PflbaceventVO event = (PflbaceventVO) events.get(1);
		assertEquals("T2", event.getTransactionid());
		// loginid user1 is stored upper-cased as chkstaff USER1, and remitamt 1500 is stored as a
		// number.
		assertEquals("USER1", event.getChkstaff());
		assertEquals("20240105", event.getChksdate());
		assertEquals(new Long(1500), event.getRemitamt());

		assertEquals(1, service().savewriteSavePfxx0w020n(Arrays.asList(new Object[] { retrieval("T3") })).size());
	}

	@Test
	public void retrievalRejections() {
		Map noIp = retrieval("T1");
		noIp.remove("ip");
		Map unknown = retrieval("T2");
		unknown.put("transactionid", "T9");
		Map[] maps = { noIp, unknown };
		// The missing ip fails the required-parameter check with a message prefixed by false; T9
		// has no pflbac row, so the lookup reports it by id.
		String[] expected = { "false必填參數無值。", "查無此筆給付資料：T9" };
		for (int i = 0; i < maps.length; i++) {
			try {
				service().savewriteSavePfxx0w020n(Arrays.asList(new Object[] { maps[i] }));
				fail();
			} catch (ServiceException e) {
				assertEquals(expected[i], e.getMessage());
			}
		}
		// Neither rejected call may leave an event behind.
		assertEquals(0, jdbc.queryForInt("SELECT COUNT(*) FROM pflbacevent"));
	}
}
