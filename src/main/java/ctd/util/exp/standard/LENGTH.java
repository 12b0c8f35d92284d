/*
 * String length. run returns the Integer length of the first operand's String value, and toString
 * renders it as "length(x)".
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 取字符串长度的表达式
 * 
 */
public class LENGTH extends Expression {
	public LENGTH() {
		symbol = ExpSymbols.LENGTH;
		// The name "len" replaces the derived "length", while symbol keeps "length" for the
		// rendered text.
		name = "len";
	}

	/** 实现父类中的运行表达式的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {

		List la1 = (List) lsExp.get(1);
		String s = (String) ExpRunner.run(la1, ctx);
		// A null value throws NullPointerException, and a non-String value fails the cast.
		return s.length();
	}

	/** 实现父类中的将表达式转换为字符串的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) throws ExpException {
		List la = (List) lsExp.get(1);
		String s = ExpRunner.toString(la, ctx);
		return new StringBuilder(symbol).append("(").append(s).append(")")
				.toString();
	}

}
