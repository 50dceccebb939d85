/*
 * Checks a list of maps and turns each map into a five-element row, the last element being
 * whatever pflbacDao returns for the whole map. savewriteSavePfxx0w020n only delegates to
 * writeSavePfxx0w020n. Any failure ends the whole call with a ServiceException and no partial
 * list, including a missing key, a non-String value or a DAO error.
 */
package tw.gov.sollania.pf.model.service.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import tw.gov.sollania.common.message.CommonMessageUtil;
import tw.gov.sollania.common.model.exception.ExceptionDispatcher;
import tw.gov.sollania.common.model.exception.ServiceException;
import tw.gov.sollania.pf.model.dao.PflbacDao;
import tw.gov.sollania.pf.model.dao.PflbaceventDao;
import tw.gov.sollania.pf.model.service.Pfxx0w020Service;

public class Pfxx0w020ServiceImpl implements Pfxx0w020Service{
	private static  Log log = LogFactory.getLog(Pfxx0w020ServiceImpl.class);
	
    /**
     * Injected through the setter and must be set before writeSavePfxx0w020n runs.
     */
    private PflbacDao pflbacDao;
    private PflbaceventDao pflbaceventDao;
    
	private ExceptionDispatcher exceptionDispatcher;

	public ExceptionDispatcher getExceptionDispatcher() {
		return exceptionDispatcher;
	}

	public void setExceptionDispatcher(ExceptionDispatcher exceptionDispatcher) {
		this.exceptionDispatcher = exceptionDispatcher;
	}

	public PflbacDao getPflbacDao() {
		return pflbacDao;
	}

	public void setPflbacDao(PflbacDao pflbacDao) {
		this.pflbacDao = pflbacDao;
	}

	public PflbaceventDao getPflbaceventDao() {
		return pflbaceventDao;
	}

	public void setPflbaceventDao(PflbaceventDao pflbaceventDao) {
		this.pflbaceventDao = pflbaceventDao;
	}


	public List savewriteSavePfxx0w020n(List vos) throws ServiceException {
		return writeSavePfxx0w020n(vos);
	}

	public List writeSavePfxx0w020n(List vos) throws ServiceException {
		List retList = new ArrayList();
		try{
			Iterator iterator = vos.iterator();
			while(iterator.hasNext()){
				Map map = (Map)iterator.next();
				List rplist = new ArrayList();
				// All nine keys must be non-null, but only four are copied into the row; apno,
				// chksdate, remitamt, deptid and ip reach the DAO only through the map.
				if(map.get("transactionid") == null || map.get("inskd") == null || map.get("apno") == null
						|| map.get("mk") == null||map.get("loginid") == null|| map.get("chksdate") == null
						|| map.get("remitamt") == null||map.get("deptid") == null|| map.get("ip") == null){
					// Thrown inside the try, so the catch below wraps it in another
					// ServiceException; the message is "false" followed by the text looked up for
					// key E0001.
					throw new ServiceException("false" +
							 CommonMessageUtil.get("E0001"));
				}else{
					// Row order is fixed as transactionid, inskd, mk, loginid, then the DAO
					// result; a non-String value fails the cast and aborts the whole call.
					rplist.add((String)map.get("transactionid"));
					rplist.add((String)map.get("inskd"));
					rplist.add((String)map.get("mk"));
					rplist.add((String)map.get("loginid"));
					rplist.add(pflbacDao.fp_doRetrieve(map));
					log.debug("return=="+iterator +"==>" + rplist );	
					retList.add(rplist);
				}
			}
			return retList;
		}catch(Exception ez){
			log.error(ez,ez);
			throw new ServiceException(ez,this);
		}
	}

}
