/*
 * Evaluates a logical OR over the operand sub-expressions of a list-form expression. It stops at
 * the first operand that yields true, and its text form is the base rendering wrapped in
 * parentheses.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

public class OR extends Expression{

	public OR(){
		symbol = ExpSymbols.OR;
	}
	
	@Override
	public Object run(List lsExp,Context ctx) throws ExpException {	

		Boolean result = false;
		int size = lsExp.size();
		
		// Operands start at index 1; with no operands the result stays false.
		for(int i=1;i<size;i++ ){
			List la = (List)lsExp.get(i);
			boolean b = (Boolean)ExpRunner.run(la, ctx);
			
			if(b){
				result = b;
				break;
			}
		}
		return result;
	}	

	@Override
	public String toString(List lsExp,Context ctx) throws ExpException {
		
		return new StringBuilder("(").append(super.toString(lsExp, ctx)).append(")").toString();
		
	}	

}
