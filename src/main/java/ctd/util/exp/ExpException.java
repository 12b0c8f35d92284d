/*
 * Checked exception for failures while running or rendering an expression, carrying either a
 * message or a wrapped cause.
 */
package ctd.util.exp;

/**
 * 表达式运行或转换时的异常
 * 
 */
public class ExpException extends Exception {

	private static final long serialVersionUID = 4815062417093165542L;

	public ExpException(String msg) {
		super(msg);
	}

	public ExpException(Throwable cause) {
		super(cause);
	}
}
