/*
 * Seeds three bank rows and checks how PfbankDao's two lookups filter them and how they name the
 * keys of the returned maps.
 */
package tw.gov.sollania.pf.model.dao;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import tw.gov.sollania.pf.PfTestBase;
import tw.gov.sollania.pf.model.vo.PfbankVO;

public class PfbankDaoTest extends PfTestBase {

	@Test
	public void findThroughPackageProcedures() {
		jdbc.update("INSERT INTO pfbank (inskd, accountno, bankname, safeqty) VALUES ('1', '0001', '臺灣銀行', 3)");
		jdbc.update("INSERT INTO pfbank (inskd, accountno, bankname, safeqty) VALUES ('1', '0002', '土地銀行', 4)");
		jdbc.update("INSERT INTO pfbank (inskd, accountno, bankname, safeqty) VALUES ('2', '0001', '郵局', 5)");
		PfbankDao dao = (PfbankDao) bean("pfbankDao");

		PfbankVO criteria = new PfbankVO();
		criteria.setInskd("1");
		// The criteria's inskd and the extra condition combine. inskd 1 with accountno 0002 leaves
		// one of the two inskd-1 rows, a null condition keeps both, and an empty criteria with
		// accountno 0001 finds one row under each inskd.
		List rows = dao.find(criteria, "accountno = '0002'");
		assertEquals(1, rows.size());
		assertEquals("土地銀行", ((Map) rows.get(0)).get("bankname"));
		// safeqty comes back as the string 4, not as a number.
		assertEquals("4", ((Map) rows.get(0)).get("safeqty"));
		assertEquals(2, dao.find(criteria, null).size());
		assertEquals(2, dao.find(new PfbankVO(), "accountno = '0001'").size());

		rows = dao.findPfbank("2", "0001");
		assertEquals(1, rows.size());
		// findPfbank returns upper-case keys, unlike the lower-case keys that find returns.
		assertEquals("郵局", ((Map) rows.get(0)).get("BANKNAME"));
	}
}
