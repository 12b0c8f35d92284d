/*
 * Numeric constant node. It returns the Double found at index 1 and renders it with
 * String.valueOf.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 数字常量表达式，返回表达式中的数字值
 * 
 */
public class NUM extends Expression {

	public NUM() {
		// The name comes from ExpSymbols.NUMBER instead of the derived "num".
		super.name = ExpSymbols.NUMBER;
	}

	/** 实现父类中的运行方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) {
		return (Double) lsExp.get(1);
	}

	/** 实现父类的转换为字符串的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) {
		return String.valueOf(lsExp.get(1));
	}
}
