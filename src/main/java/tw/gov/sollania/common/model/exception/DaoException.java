package tw.gov.sollania.common.model.exception;

/**
 * DAO 層例外，unchecked，服務層可選擇攔截
 */
public class DaoException extends RuntimeException {

	public DaoException(String message) {
		super(message);
	}

	/**
	 * @param cause 原始例外，訊息沿用原始例外之訊息
	 * @param source 發生例外之物件
	 */
	public DaoException(Exception cause, Object source) {
		super(cause.getMessage(), cause);
	}
}
