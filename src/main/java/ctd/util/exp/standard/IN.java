/*
 * Membership test. run checks whether the first operand's value, as a string, equals any element
 * of the plain value list at index 2. toString renders SQL-style "x in (...)" text, quoting values
 * unless the optional type at index 3 marks them numeric.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 是否在一个字符串列表中
 * 
 */
public class IN extends Expression {

	/** 实现父类中的运行表达式方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		Boolean b = false;
		List la1 = (List) lsExp.get(1);
		String s1 = String.valueOf(ExpRunner.run(la1, ctx));
		List la2 = (List) lsExp.get(2);
		String s2;
		// The elements are literal values, not sub-expressions. Each is compared by
		// String.valueOf, so Integer 1 matches "1" but Double 1.0 does not.
		for (Object o : la2) {
			s2 = String.valueOf(o);
			if (s1.equals(s2)) {
				b = true;
				break;
			}
		}
		return b;
	}

	/** 实现父类中的转换为字符串方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) throws ExpException {
		StringBuffer expr = new StringBuffer();
		List la1 = (List) lsExp.get(1);
		String s1 = ExpRunner.toString(la1, ctx);
		expr.append(s1).append(" ").append(ExpSymbols.IN).append(" (");
		List la2 = (List) lsExp.get(2);
		String s, type;
		boolean isString = true;
		// A type at index 3 equal to ExpSymbols.NUMBER leaves the values unquoted. Any other type,
		// or no type at all, quotes them.
		if (lsExp.size() > 3) {
			type = (String) lsExp.get(3);
			if (ExpSymbols.NUMBER.equals(type))
				isString = false;
		}
		for (int i = 0, n = la2.size(); i < n; i++) {
			s = String.valueOf(la2.get(i));
			if (isString)
				expr.append("'").append(escapeQuotes(s)).append("'");
			else
				expr.append(s);
			expr.append(",");
		}
		// Drops the trailing comma. For example, values a and b become "x in ('a','b')", and the
		// NUMBER type gives "x in (1,2)".
		expr.setLength(expr.length() - 1);
		expr.append(")");
		return expr.toString();
	}

	private static String escapeQuotes(String s) {
		return s == null ? null : s.replace("'", "''");
	}
}
