package tw.gov.sollania.common.model.exception;

/**
 * 例外分派器，由 Spring 注入 DAO 與服務
 */
public class ExceptionDispatcher {
}
