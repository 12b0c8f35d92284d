/*
 * Adds the Double values of its operand expressions from index 1 onward and returns the total as a
 * string, not as a number.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

public class SUM extends Expression{

	public SUM(){
		symbol = ExpSymbols.SUM;
	}
	
	@Override
	public Object run(List lsExp,Context ctx) throws ExpException {	

		List la1 = (List)lsExp.get(1);
		Double d1 = (Double)ExpRunner.run(la1, ctx);
		
		int size = lsExp.size();
		
		for(int i=2;i<size;i++ ){		
			List la2 = (List)lsExp.get(i);
			Double d2 = (Double)ExpRunner.run(la2, ctx);
			// The sum starts from the first operand, so 2.0 and 3.5 give "5.5", and a single
			// operand returns just its own value.
			d1+=d2;
		}		
		
		return String.valueOf(d1);
		
	}	

}
