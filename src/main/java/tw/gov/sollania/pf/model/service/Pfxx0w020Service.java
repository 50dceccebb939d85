/*
 * Service contract with two list-in, list-out methods, each able to raise ServiceException.
 */
package tw.gov.sollania.pf.model.service;

import java.util.List;

import tw.gov.sollania.common.model.exception.ServiceException;

public interface Pfxx0w020Service {
	public List savewriteSavePfxx0w020n(List vos) throws ServiceException;
	public List writeSavePfxx0w020n(List vos) throws ServiceException;
}
