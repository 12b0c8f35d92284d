/*
 * Pattern match. The first operand is the text and the second is the pattern, where % matches any
 * run of characters. Rendering uses the base joiner, giving "a like b".
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 模糊匹配判断，%匹配任意字符
 * 
 */
public class LIKE extends Expression {
	
	public LIKE(){
		symbol = ExpSymbols.LIKE;
	}

	/**实现父类中的运行表达式的方法 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		List la1 = (List) lsExp.get(1);
		String str = (String)ExpRunner.run(la1, ctx);
		List la2 = (List) lsExp.get(2);
		String exp = (String)ExpRunner.run(la2, ctx);
		// Only % is translated to .*; every other character of the pattern is matched literally.
		Pattern pattern = Pattern.compile(Pattern.quote(exp).replace("%", "\\E.*\\Q"));
		// find() searches anywhere in the text, so "abc" matches pattern "b" without surrounding
		// %. Likewise, "a%c" matches "xabcx".
		return pattern.matcher(str).find();
	}
}
