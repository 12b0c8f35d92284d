/*
 * Date-time literal. run passes the string at index 1 to T.parseDateTime and returns getTime() of
 * the result. toString returns the raw string in single quotes.
 */
package ctd.util.exp.standard;

import ctd.util.T;
import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.Expression;

import java.text.ParseException;
import java.util.List;

/**
 * 日期时间表达式，运行时返回日期时间的毫秒数，转换为字符串时返回带引号的日期时间字符串
 * 
 */
public class DATETIME extends Expression {

	/** 实现父类中的运行表达式的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		try {
			// The index-1 element must itself be a String, not a nested list, because it is cast
			// directly.
			return T.parseDateTime((String) lsExp.get(1)).getTime();
		} catch (ParseException e) {
			// A ParseException is replaced by an ExpException carrying a fixed message.
			throw new ExpException(" EXPRESSION_DEFINE_ERROR ");
		}
	}

	/** 实现父类中的表达式到字符串方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) {
		// Embedded single quotes are doubled, keeping the rendered literal one quoted token.
		return new StringBuilder("'").append(escapeQuotes((String) lsExp.get(1)))
				.append("'").toString();
	}

	private static String escapeQuotes(String s) {
		return s == null ? null : s.replace("'", "''");
	}
}
