/*
 * Runs a small end-to-end demonstration against the wired Spring context. It stores a map-area row
 * and reads it back by map type, then stores a pflbac row. It then passes one retrieval map for
 * that same transaction to the Pfxx0w020 service and prints the pflbacevent rows for the
 * transaction. The steps share transaction id T0001, so the pflbac save has to come before the
 * service call; the service tests show that a transaction id with no stored pflbac row is
 * rejected.
 */
package tw.gov.sollania.pf.example;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import tw.gov.sollania.pf.model.dao.PflbacDao;
import tw.gov.sollania.pf.model.dao.PflbaceventDao;
import tw.gov.sollania.pf.model.dao.PfmapareanoDao;
import tw.gov.sollania.pf.model.service.Pfxx0w020Service;
import tw.gov.sollania.pf.model.vo.PflbacVO;
import tw.gov.sollania.pf.model.vo.PfmapareanoVO;

/**
 * 範例：載入 applicationContext.xml，呼叫幾個 DAO 並印出結果
 */
public class PfExample {

	public static void main(String[] args) throws Exception {
		// Every DAO and the service are taken from this one context by bean name, so these names
		// must match the bean ids in applicationContext.xml.
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			PfmapareanoDao pfmapareanoDao = (PfmapareanoDao) context.getBean("pfmapareanoDao");
			PfmapareanoVO area = new PfmapareanoVO();
			area.setMaptype("1");
			area.setAreano("100");
			area.setMapareano("A01");
			area.setCityname("臺北市");
			pfmapareanoDao.save(area);
			PfmapareanoVO criteria = new PfmapareanoVO();
			criteria.setMaptype("1");
			System.out.println("pfmapareano (PG_LDPM_FIND_PRI): " + pfmapareanoDao.find(criteria));

			PflbacDao pflbacDao = (PflbacDao) context.getBean("pflbacDao");
			PflbacVO lbac = new PflbacVO();
			lbac.setTransactionid("T0001");
			lbac.setInskd("1");
			lbac.setApno("AP0001");
			pflbacDao.save(lbac);
			System.out.println("pflbac: " + pflbacDao.find(" WHERE transactionid = 'T0001'"));

			Pfxx0w020Service pfxx0w020Service = (Pfxx0w020Service) context.getBean("pfxx0w020Service");
			// All map values are strings, including the amount and the yyyyMMdd check date; the
			// service tests show remitamt read back from the event as a number.
			Map retrieval = new HashMap();
			retrieval.put("transactionid", "T0001");
			retrieval.put("inskd", "1");
			retrieval.put("apno", "AP0001");
			retrieval.put("mk", "R");
			retrieval.put("loginid", "user1");
			retrieval.put("chksdate", "20240105");
			retrieval.put("remitamt", "1500");
			retrieval.put("deptid", "D1");
			retrieval.put("ip", "127.0.0.1");
			System.out.println("Pfxx0w020 retrieval: " + pfxx0w020Service.writeSavePfxx0w020n(Arrays.asList(new Object[] { retrieval })));
			PflbaceventDao pflbaceventDao = (PflbaceventDao) context.getBean("pflbaceventDao");
			System.out.println("pflbacevent: " + pflbaceventDao.find(" WHERE transactionid = 'T0001'"));
		} finally {
			// Closing in finally releases the context's beans even when a DAO or service call
			// throws.
			context.close();
		}
	}
}
