/*
 * Numeric subtraction: the first operand minus each following operand, left to right, with every
 * value evaluated as Double.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 数字减法的表达式
 * 
 */
public class DEC extends Expression {
	/**
	 * 减法表达式的构造函数，指定关键字为减号
	 */
	public DEC() {
		symbol = ExpSymbols.DEC;
	}

	/** 实现父类中的运行表达式方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		Double d1 = 0.0, d2;
		List la1 = (List) lsExp.get(1);
		// Each operand must evaluate to a Double. An Integer result fails the cast.
		d1 = (Double) ExpRunner.run(la1, ctx);
		int size = lsExp.size();
		List la2;
		for (int i = 2; i < size; i++) {
			la2 = (List) lsExp.get(i);
			d2 = (Double) ExpRunner.run(la2, ctx);
			// Runs left to right, so [x, 10, 3, 2] yields 10 - 3 - 2 = 5.0.
			d1 -= d2;
		}
		return d1;
	}

}
