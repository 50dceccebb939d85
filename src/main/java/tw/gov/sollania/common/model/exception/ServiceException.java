package tw.gov.sollania.common.model.exception;

/**
 * 服務層例外
 */
public class ServiceException extends Exception {

	public ServiceException(String message) {
		super(message);
	}

	/**
	 * @param cause 原始例外，訊息沿用原始例外之訊息
	 * @param source 發生例外之物件
	 */
	public ServiceException(Exception cause, Object source) {
		super(cause.getMessage(), cause);
	}
}
