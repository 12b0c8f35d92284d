/*
 * Conditional. It evaluates the Boolean at index 1, then evaluates and returns only the chosen
 * branch: index 2 when true, index 3 when false.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * if表达式，第一个参数为布尔表达式，如果满足这个布尔表达式，则返回第二个表达式的值， 如果不满足则返回第三个表达式的值，在js中也可以用 bExp ? 表达式1 : 表达式2 来实现
 * 
 */
public class IF extends Expression {

	/** 实现父类中的运行表达式方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		List la1 = (List) lsExp.get(1);
		Boolean b = (Boolean) ExpRunner.run(la1, ctx);
		List la2 = null;
		// A null condition throws on unboxing. The branch not taken is never evaluated.
		if (b) {
			la2 = (List) lsExp.get(2);
		} else {
			la2 = (List) lsExp.get(3);
		}
		return ExpRunner.run(la2, ctx);
	}

}
