/*
 * Numeric product of every operand from index 1. Each operand is evaluated and cast to Double, and
 * the product is accumulated in a primitive double.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 数字乘法的表达式
 * 
 */
public class MUL extends Expression {
	public MUL() {
		symbol = ExpSymbols.MUL;
	}

	/** 实现父类中的运行表达式方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		List la1 = (List) lsExp.get(1);
		double d1 = (Double) ExpRunner.run(la1, ctx); // 第一项的值
		int size = lsExp.size();
		List la2;
		double d2;
		for (int i = 2; i < size; i++) {
			la2 = (List) lsExp.get(i);
			d2 = (Double) ExpRunner.run(la2, ctx);
			// [x, 2, 3, 4] yields 24.0, and a single operand returns its own value.
			d1 *= d2;
		}
		return d1;
	}
}
