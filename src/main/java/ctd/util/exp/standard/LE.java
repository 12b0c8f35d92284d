/*
 * Chained less-or-equal. The result is true when the operands never decrease from left to right.
 * Each value is parsed into a Double from its String.valueOf form.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 小于等于表达式
 * 
 */
public class LE extends Expression {
	/**
	 * 指定关键字为小于等于，作为小于等于表达式的标识符
	 */
	public LE() {
		symbol = ExpSymbols.LE;
	}

	/** 实现父类中的运行表达式方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		Boolean result = true;
		Double d1, d2;
		List la1 = (List) lsExp.get(1);
		// Integer, Double and numeric text all parse, and any non-numeric value throws
		// NumberFormatException.
		d1 = Double.valueOf(String.valueOf(ExpRunner.run(la1, ctx)));
		int size = lsExp.size();
		List la2;
		for (int i = 2; i < size; i++) {
			la2 = (List) lsExp.get(i);
			d2 = Double.valueOf(String.valueOf(ExpRunner.run(la2, ctx)));
			if (d1 > d2) {
				result = false;
				break;
			}
			// Moves the comparison forward, so [x, 1, 1, 2] checks 1 <= 1 and then 1 <= 2, and
			// returns true.
			d1 = d2;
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
