/*
 * Produces the same call text as TOCHAR, headed by the TODATE symbol.
 */
package ctd.util.exp.standard;

import ctd.util.exp.ExpSymbols;

/**
 * 将string格式的日期转换成表达式需要的日期
 */
public class TODATE extends TOCHAR{

	public TODATE(){
		symbol = ExpSymbols.TODATE;
	}
	
}
