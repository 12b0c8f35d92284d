/*
 * Chained strict less-than. The result is true only when the operands strictly increase, each
 * parsed into a Double from its string form.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 小于表达式
 * 
 */
public class LT extends Expression {
	public LT() {
		symbol = ExpSymbols.LT;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		Boolean result = true;
		Double d1, d2;
		List la1 = (List) lsExp.get(1);
		d1 = Double.valueOf(String.valueOf(ExpRunner.run(la1, ctx)));
		List la2;
		int size = lsExp.size();
		for (int i = 2; i < size; i++) {
			la2 = (List) lsExp.get(i);
			d2 = Double.valueOf(String.valueOf(ExpRunner.run(la2, ctx)));
			// Equal neighbours fail the test, so [x, 1, 2, 2] returns false, while [x, 1, 2, 3]
			// returns true.
			if (d1 >= d2) {
				result = false;
				break;
			}
			d1 = d2;
		}
		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) throws ExpException {
		return super.toString(lsExp, ctx);
	}

}
