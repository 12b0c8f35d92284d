/*
 * Abstract base for expression nodes. Each subclass evaluates an operand list in run and renders
 * it as text in toString, and both hand child lists to ExpRunner. The symbol field holds the
 * operator word placed between operands. The name field identifies the node and is derived lazily
 * unless a constructor sets it.
 */
package ctd.util.exp;

import ctd.util.context.Context;

import java.util.List;

/**
 * 表达式处理类,用于执行表达式
 * 
 */
public abstract class Expression {
	/**表达式的关键字定义*/
	protected String symbol;
	/**表达式名称*/
	protected String name;
	/**是否需要加括号*/
	protected boolean needBrackets = false;

	/**
	 * 获取表达式的名称
	 * 
	 * @return
	 */
	public String getName() {
		if (name != null)
			return name;
		// With no preset name, it takes the lowercased simple class name and caches it. For
		// example, ctd.util.exp.standard.AND gives "and".
		String nm = this.getClass().getName();
		int n = nm.lastIndexOf('.');
		name = nm.substring(n + 1).toLowerCase();
		return name;
	}

	/**
	 * 运行表达式
	 * 
	 * @param lsExp
	 * @param ctx
	 * @return
	 * @throws ExpException
	 */
	public abstract Object run(List<?> lsExp, Context ctx) throws ExpException;

	/**
	 * 表达式转换为字符串
	 * 
	 * @param lsExp
	 * @param ctx
	 * @return
	 * @throws ExpException
	 */
	public String toString(List<?> lsExp, Context ctx) throws ExpException {
		try {
			// Operands start at index 1, and index 0 is not read. With symbol "=", the list [x, a,
			// b, c] renders as "a = b = c".
			List<?> la = (List<?>) lsExp.get(1);
			String s = ExpRunner.toString(la, ctx);
			StringBuffer sb = new StringBuffer(s);
			for (int i = 2; i < lsExp.size(); i++) {
				la = (List<?>) lsExp.get(i);
				s = ExpRunner.toString(la, ctx);
				sb.append(" ").append(symbol).append(" ").append(s);
			}
			return sb.toString();
		} catch (Exception e) {
		}
		// Any failure, such as a non-list operand or a list shorter than two elements, returns an
		// empty string instead of throwing.
		return "";
	}

}
