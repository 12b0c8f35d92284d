/*
 * Chained numeric greater-or-equal. The result is true when the operands never increase from left
 * to right. Each operand is parsed from its string form into a Double.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 大于等于表达式
 * 
 */
public class GE extends Expression {

	public GE() {
		symbol = ExpSymbols.GE;
	}

	/** 实现父类中的运行表达式方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		Boolean result = true;
		Double d1, d2;
		List la1 = (List) lsExp.get(1);
		// Going through String.valueOf accepts an Integer, a Double or numeric text. A null result
		// becomes "null" and fails to parse.
		d1 = Double.valueOf(String.valueOf(ExpRunner.run(la1, ctx)));
		{
			int size = lsExp.size();
			List la2;
			for (int i = 2; i < size; i++) {
				la2 = (List) lsExp.get(i);
				d2 = Double.valueOf(String.valueOf(ExpRunner.run(la2, ctx)));
				if (d1 < d2) {
					result = false;
					break;
				}
				// Moves the left side forward, so [x, 5, 3, 3] checks 5 >= 3 and then 3 >= 3, and
				// returns true.
				d1 = d2;
			}
		}

		return result;
	}

	/** 实现父类中的转换为字符串的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) throws ExpException {
		return super.toString(lsExp, ctx);
	}

}
