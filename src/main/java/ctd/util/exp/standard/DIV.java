/*
 * Numeric division of the first operand by each later operand, left to right, with every value
 * evaluated as Double.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 数字除法的表达式
 * 
 */
public class DIV extends Expression {
	public DIV() {
		symbol = ExpSymbols.DIV;
	}

	/** 实现父类中的运行表达式的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		Double d1 = 0.0, d2;
		List la1 = (List) lsExp.get(1);
		d1 = (Double) ExpRunner.run(la1, ctx);
		int size = lsExp.size();
		List la2;
		// A zero divisor is passed over rather than applied. For example, [x, 12, 0, 4] yields 12
		// / 4 = 3.0.
		for (int i = 2; i < size; i++) {
			la2 = (List) lsExp.get(i);
			d2 = (Double) ExpRunner.run(la2, ctx);
			if (d2 != 0) // 不为0的时候才除
				d1 /= d2;
		}
		return d1;
	}
}
