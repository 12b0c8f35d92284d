/*
 * Builds the text of a date-format function call rather than computing a date. It renders the date
 * operand as text and evaluates the pattern operand, and toString returns the same string as run.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 转换日期格式
 *
 */
public class TOCHAR extends Expression{

	public TOCHAR(){
		symbol = ExpSymbols.TOCHAR;
	}
	
	@Override
	public Object run(List lsExp,Context ctx) throws ExpException {	
		
		List la1 = (List)lsExp.get(1);
		String s = ExpRunner.toString(la1, ctx); //待转换的日期
		
		List la2 = (List)lsExp.get(2);
		String p = (String)ExpRunner.run(la2, ctx); //日期格式
		
		// An optional fourth element replaces the function keyword; keyword X, date d and pattern
		// yyyy give X(d,'yyyy').
		String sb = symbol ;
		if(lsExp.size()>3)
			sb = (String)lsExp.get(3); //替换函数关键词
		// Single quotes in the pattern are doubled so that it stays one quoted literal.
		return new StringBuilder(String.valueOf(sb)).append("(").append(s).append(",'")
				.append(String.valueOf(p).replace("'", "''")).append("')").toString();		
	}

	@Override
	public String toString(List lsExp,Context ctx) throws ExpException {
		return (String)run(lsExp, ctx);
		
	}	

	
}
