/*
 * Equality over two or more operands, compared as strings: true only when every later operand's
 * String.valueOf matches the first operand's.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 等于表达式
 * 
 */
public class EQ extends Expression {
	public EQ() {
		symbol = ExpSymbols.EQ;
	}

	/** 实现父类中的执行表达式的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		Boolean result = true;
		List la1 = (List) lsExp.get(1);
		// String.valueOf turns a null result into the text "null". It also makes Double 1.0
		// ("1.0") unequal to Integer 1 ("1").
		String s1 = String.valueOf(ExpRunner.run(la1, ctx));
		Object s2;
		List la2;
		int size = lsExp.size();
		for (int i = 2; i < size; i++) {
			la2 = (List) lsExp.get(i);
			s2 = String.valueOf(ExpRunner.run(la2, ctx));
			// Each operand is compared with the first, and the first mismatch ends the loop.
			if (!s1.equals(s2)) {
				result = false;
				break;
			}
		}
		return result;
	}

	/** 实现父类中的将表达式转换为字符串的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) throws ExpException {
		// Renders through the base joiner as "a = b".
		return super.toString(lsExp, ctx);
	}
}
