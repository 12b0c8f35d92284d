/*
 * Integer constant node. The value sits directly at index 1 and is returned as is, and its text
 * form is that number.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 整数常量表达式，返回表达式中的整数值
 * 
 */
public class INT extends Expression {

	public INT() {
		// Sets the name to "i" instead of the derived "int".
		super.name = "i";
	}

	/** 实现父类中的运行方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		// Throws ClassCastException unless the element is an Integer.
		return (Integer) lsExp.get(1);
	}

	/** 实现父类的转换为字符串的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) throws ExpException {
		return String.valueOf(run(lsExp, ctx));
	}
}
