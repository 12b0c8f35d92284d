/*
 * Logical conjunction of the operands from index 1. Each operand is evaluated through ExpRunner
 * and cast to Boolean.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 且的表达式
 * 
 */
public class AND extends Expression {

	public AND() {
		symbol = ExpSymbols.AND;
	}

	/** 实现父类的运行方法 */
	@Override
	public Object run(List<?> lsExp, Context ctx) throws ExpException {
		Boolean result = true;
		int size = lsExp.size();
		Boolean b;
		List<?> la;
		for (int i = 1; i < size; i++) {
			la = (List<?>) lsExp.get(i);
			b = (Boolean) ExpRunner.run(la, ctx);
			// The loop stops at the first false, so later operands are never evaluated. With no
			// operands the result stays true.
			if (b == false) {
				result = b;
				break;
			}
		}
		return result;
	}

	public String toString(List<?> lsExp, Context ctx) throws ExpException {
		// Wraps the joined text in parentheses, giving "(a and b)", so the grouping survives when
		// it is embedded in a larger expression.
		return new StringBuilder("(").append(super.toString(lsExp, ctx))
				.append(")").toString();
	}

}
