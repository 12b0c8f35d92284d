/*
 * String concatenation. run appends each operand's evaluated String in order. toString evaluates
 * the whole node and emits the result as one single-quoted literal, not in operator form.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 字符串连接的表达式
 * 
 */
public class CONCAT extends Expression {

	public CONCAT() {
		symbol = ExpSymbols.CONCAT;
	}

	/** 实现父类中的运行表达式方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		StringBuffer buffer = new StringBuffer();
		List la;
		String s;
		int size = lsExp.size();
		for (int i = 1; i < size; i++) {
			la = (List) lsExp.get(i);
			// StringBuffer appends a null operand as the four characters "null".
			s = (String) ExpRunner.run(la, ctx);
			buffer.append(s);
		}
		return buffer.toString();
	}

	/** 实现表达式到字符串的转换 */

	public String toString(List jsonExp, Context ctx) throws ExpException {
		// The text is the computed value. For example, joining a and b'c produces 'ab''c'.
		return new StringBuilder("'").append(escapeQuotes((String) run(jsonExp, ctx))).append("'")
				.toString();
	}

	private static String escapeQuotes(String s) {
		// Doubles each single quote so the value stays inside the quoted literal.
		return s == null ? null : s.replace("'", "''");
	}
}
