/*
 * Null test. The first operand evaluates to a flag string. A flag of "is", in any letter case,
 * checks that the second operand's value is null. Any other flag checks that it is not null.
 * toString renders "target is null" or "target is not null".
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 数据是否为null或不为null
 * 
 */
public class ISNULL extends Expression {
	/**
	 * 指定关键字为null，作为空值判断表达式的标识符
	 */
	public ISNULL() {
		symbol = ExpSymbols.NULL;
		// Preset name "isNull", while symbol supplies the rendered word "null".
		name = "isNull";
	}

	/**
	 * 实现父类中的运行表达式方法
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		Boolean result = true;
		Object target;
		List la1 = (List) lsExp.get(1);
		// The flag must evaluate to a non-null String, or equalsIgnoreCase fails.
		String flag = (String) ExpRunner.run(la1, ctx);
		List la2 = (List) lsExp.get(2);
		target = ExpRunner.run(la2, ctx);
		if (flag.equalsIgnoreCase("is")) {
			result = target == null;
		} else {
			result = target != null;
		}
		return result;
	}

	/**
	 * 实现父类中的转换为字符串的方法
	 */
	public String toString(List lsExp, Context ctx) throws ExpException {
		List la1 = (List) lsExp.get(1);
		String flag = (String) ExpRunner.run(la1, ctx);
		List la2 = (List) lsExp.get(2);
		// The target is rendered through ExpRunner.toString, while the flag is still evaluated
		// with run to choose between "is" and "is not".
		String target = String.valueOf(ExpRunner.toString(la2, ctx));
		StringBuffer sb = new StringBuffer(target);
		if (flag.equalsIgnoreCase("is")) {
			sb.append(" is ").append(symbol);
		} else {
			sb.append(" is not ").append(symbol);
		}
		return sb.toString();
	}
}
