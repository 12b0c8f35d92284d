/*
 * Per-evaluation settings: a flag for whether output targets a prepared statement, and a lazily
 * created map of statement parameters.
 */
package ctd.util.exp;

import java.util.HashMap;

public class ExpressionContextBean {
	private boolean forPreparedStatement = false;
	private HashMap<String, Object> statementParameters;

	public boolean isForPreparedStatement() {
		return forPreparedStatement;
	}

	public void setForPreparedStatement(Boolean forPreparedStatement) {
		this.forPreparedStatement = forPreparedStatement;
	}

	public HashMap<String, Object> getStatementParameters() {
		// The map is created on first access, so callers can put entries into the returned map
		// directly.
		if (this.statementParameters == null)
			this.statementParameters = new HashMap<String, Object>();
		return statementParameters;
	}
}
