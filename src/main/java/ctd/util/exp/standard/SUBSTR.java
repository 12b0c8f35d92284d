/*
 * Evaluates a substring expression. The operand at index 1 is evaluated to a string, and indices 2
 * and 3 give start and end, each either a literal Integer or a nested expression list evaluated to
 * one.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

public class SUBSTR extends Expression{

	public SUBSTR(){
		symbol = ExpSymbols.SUBSTR;
		name = ExpSymbols.SUBSTR;
	}
	
	@Override
	public Object run(List lsExp,Context ctx) throws ExpException {	
		List la1 = (List)lsExp.get(1);
		String s = (String)ExpRunner.run(la1, ctx);
		
		int start;
		// A List at this position is treated as a sub-expression; anything else must already be an
		// Integer.
		if(lsExp.get(2)  instanceof List)
			start=(Integer)ExpRunner.run((List)lsExp.get(2), ctx);
		else
			start = (Integer)lsExp.get(2);
		
		int end ;
		if(lsExp.get(3)  instanceof List)
			end=(Integer)ExpRunner.run((List)lsExp.get(3), ctx);
		else
			end = (Integer)lsExp.get(3);
		
		// String.substring takes start inclusive and end exclusive, so bounds 1 and 4 on "abcdef"
		// give "bcd"; out-of-range bounds throw StringIndexOutOfBoundsException.
		return s.substring(start, end);
	}

	@Override
	public String toString(List lsExp,Context ctx) throws ExpException {
	
		List la1 = (List)lsExp.get(1);
		// All three operands are evaluated, not rendered, so a source giving abc with bounds 0 and
		// 2 yields the symbol followed by (abc,0,2).
		String s = (String)ExpRunner.run(la1, ctx);
		
		int start;
		if(lsExp.get(2)  instanceof List)
			start=(Integer)ExpRunner.run((List)lsExp.get(2), ctx);
		else
			start = (Integer)lsExp.get(2);
		int end ;
		if(lsExp.get(3)  instanceof List)
			end=(Integer)ExpRunner.run((List)lsExp.get(3), ctx);
		else
			end = (Integer)lsExp.get(3);
		
		return new StringBuilder(symbol).append("(").append(s).append(",")
				.append(start).append(",").append(end).append(")").toString();
		
	}	

	
}
