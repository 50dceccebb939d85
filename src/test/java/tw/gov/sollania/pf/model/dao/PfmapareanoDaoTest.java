/*
 * Drives PfmapareanoDao through save, the three query forms, findByPk, update and delete on map
 * type 1, and checks the failure messages when nothing matches.
 */
package tw.gov.sollania.pf.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import tw.gov.sollania.common.model.exception.DaoException;
import tw.gov.sollania.pf.PfTestBase;
import tw.gov.sollania.pf.model.vo.PfmapareanoVO;

public class PfmapareanoDaoTest extends PfTestBase {

	private PfmapareanoVO area(String areano, String cityname) {
		PfmapareanoVO vo = new PfmapareanoVO();
		vo.setMaptype("1");
		vo.setAreano(areano);
		// mapareano is derived from areano; for example, 100 gives M100, and the test later reads
		// area 200 back as M200.
		vo.setMapareano("M" + areano);
		vo.setCityname(cityname);
		return vo;
	}

	@Test
	public void saveFindUpdateDelete() {
		PfmapareanoDao dao = (PfmapareanoDao) bean("pfmapareanoDao");
		dao.save(area("100", "臺北市"));
		dao.save(area("200", "基隆市"));

		PfmapareanoVO criteria = new PfmapareanoVO();
		criteria.setAreano("200");
		List rows = dao.find(criteria);
		assertEquals(1, rows.size());
		assertEquals("基隆市", ((Map) rows.get(0)).get("CITYNAME"));
		// A null criteria returns both saved areas.
		assertEquals(2, dao.find((PfmapareanoVO) null).size());

		dao.update(area("100", "新北市"));
		assertEquals("新北市", dao.findByPk(area("100", null)).getCityname());
		// This DAO accepts a where text without a leading space.
		assertEquals("M200", ((PfmapareanoVO) dao.find("WHERE areano = '200'").get(0)).getMapareano());
		assertEquals(2, dao.findByWhere("WHERE maptype = '1'").size());

		dao.delete(area("100", null));
		// findByPk returns null, not an exception, once the row is gone.
		assertNull(dao.findByPk(area("100", null)));
	}

	@Test
	public void noRowMatches() {
		PfmapareanoDao dao = (PfmapareanoDao) bean("pfmapareanoDao");
		try {
			dao.update(area("100", "臺北市"));
			fail();
		} catch (DaoException e) {
			assertEquals("更新失敗，查無資料。", e.getMessage());
		}
		try {
			dao.delete(area("100", null));
			fail();
		} catch (DaoException e) {
			assertEquals("刪除失敗，查無資料。", e.getMessage());
		}
	}
}
