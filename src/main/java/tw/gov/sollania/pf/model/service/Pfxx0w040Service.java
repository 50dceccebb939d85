package tw.gov.sollania.pf.model.service;

import java.util.List;

import tw.gov.sollania.common.model.exception.ServiceException;
import tw.gov.sollania.pf.model.vo.PfpcckyuserrecVO;

public interface Pfxx0w040Service {
	public int pcckyuserrecCount(PfpcckyuserrecVO vo) throws ServiceException;
	public List findPccky(String pcckywhere) throws ServiceException;
	public String writeSavePfxx0w040n(List vos) throws ServiceException;
	public void callWriteSavePCCKY_REC (List vos,String personid, String deptid,String ip) throws ServiceException;
	public String  writeUpdatePfxx0w040n(List vos)  throws ServiceException ;
	public void callWriteUpdatePCCKY_REC (List vos,String personid,String deptid,String ip) throws ServiceException;
	/**
	 * Unlike the other write methods, this one takes personid, deptid and ip as separate
	 * arguments and reports its outcome as a boolean.
	 */
	public boolean writeInsertPfxx0w040n(List vos,String personid,String deptid,String ip) throws ServiceException;
	public void callInsertPfpcckyuserrec (List vos,String personid,String deptid,String ip) throws ServiceException;
}
