/*
 * Dispatches a list-form expression to a standard Expression chosen by the list's first element,
 * then evaluates it against a Context or renders it as text. A static registry keyed by each
 * expression's getName() is filled once when the class loads, and run and toString share the same
 * lookup.
 */
package ctd.util.exp;

import ctd.util.context.Context;
import ctd.util.exp.standard.*;

import java.util.HashMap;
import java.util.List;

/**
 * 表达式执行器，按列表第0个元素的表达式名称找到标准表达式并执行
 * 
 */
public class ExpRunner {
	/** 标准表达式，以getName()为键 */
	private static HashMap<String, Expression> expressions = new HashMap<String, Expression>();

	static {
		Expression[] standard = { new AND(), new OR(), new IF(), new EQ(), new NE(), new GT(),
				new GE(), new LT(), new LE(), new IN(), new LIKE(), new CONTAINS(), new ISNULL(),
				new CONCAT(), new SUM(), new DEC(), new MUL(), new DIV(), new LENGTH(), new SUBSTR(),
				new PY(), new STR(), new NUM(), new INT(), new DATE(), new DATETIME(), new TOCHAR(),
				new TODATE(), new GetValueByKeyFromMap() };
		// If two expressions share a name, the later one in the array replaces the earlier.
		for (Expression exp : standard)
			expressions.put(exp.getName(), exp);
	}

	/**
	 * 运行表达式
	 */
	public static Object run(List<?> lsExp, Context ctx) throws ExpException {
		return lookup(lsExp).run(lsExp, ctx);
	}

	/**
	 * 表达式转换为字符串
	 */
	public static String toString(List<?> lsExp, Context ctx) throws ExpException {
		return lookup(lsExp).toString(lsExp, ctx);
	}

	private static Expression lookup(List<?> lsExp) throws ExpException {
		// A head that matches no registered name ends in an ExpException that names it; an empty
		// list fails earlier with IndexOutOfBoundsException from get(0).
		Expression exp = expressions.get(lsExp.get(0));
		if (exp == null)
			throw new ExpException("unknown expression: " + lsExp.get(0));
		return exp;
	}
}
