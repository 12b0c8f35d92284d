/*
 * Not-equal test over the String.valueOf forms of the evaluated operands.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 不等于表达式
 * 
 */
public class NE extends Expression {
	
	public NE(){
		symbol = ExpSymbols.NE;
	}

	/** 实现父类中的运行表达式方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		Boolean result = true;
		List la1 = (List) lsExp.get(1);
		String s1 = String.valueOf(ExpRunner.run(la1, ctx));
		int size = lsExp.size();
		List ja2;
		String s2;
		for (int i = 2; i < size; i++) {
			ja2 = (List) lsExp.get(i);
			s2 = String.valueOf(ExpRunner.run(ja2, ctx));
			// Each operand is compared only with its neighbour. So [x, a, b, a] is true, because a
			// differs from b and b differs from a.
			if (s1.equals(s2)) {
				result = false;
				break;
			}
			s1 = s2;
		}
		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) throws ExpException {
		return super.toString(lsExp, ctx);
	}
	
}
