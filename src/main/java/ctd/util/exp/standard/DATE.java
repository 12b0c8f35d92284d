/*
 * Date literal. run passes the string at index 1 to T.parseDate and returns getTime() of the
 * result as a Long. toString returns the same raw string in single quotes.
 */
package ctd.util.exp.standard;

import ctd.util.T;
import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.Expression;

import java.text.ParseException;
import java.util.List;

/**
 * 日期表达式，运行时返回日期的毫秒数，转换为字符串时返回带引号的日期字符串
 * 
 */
public class DATE extends Expression {



	/** 实现父类中的运行表达式的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		try {
			// The operand is the literal itself, not a nested list, so ExpRunner is not called.
			return T.parseDate((String) lsExp.get(1)).getTime();
		} catch (ParseException e) {
			// A ParseException becomes an ExpException carrying a fixed message, without the
			// original exception.
			throw new ExpException(" EXPRESSION_DEFINE_ERROR ");
		}
	}

	/** 实现父类中的表达式到字符串的转换 */
	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) {
		// Embedded quotes are doubled, so it's renders as 'it''s'.
		return new StringBuilder("'").append(escapeQuotes((String) lsExp.get(1)))
				.append("'").toString();
	}

	private static String escapeQuotes(String s) {
		return s == null ? null : s.replace("'", "''");
	}
}
