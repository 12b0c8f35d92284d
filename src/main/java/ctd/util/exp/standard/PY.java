/*
 * Evaluates its single operand to a string and returns what PyConverter.getFirstLetter gives for
 * it; the text form is the symbol followed by the operand's rendering in parentheses.
 */
package ctd.util.exp.standard;

import ctd.util.PyConverter;
import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

public class PY extends Expression{

	public PY(){
		symbol = ExpSymbols.PY;
	}
	
	@Override
	public Object run(List lsExp,Context ctx) throws ExpException {	
		
		List la = (List)lsExp.get(1);
		// The operand at index 1 must evaluate to a String, otherwise the cast throws
		// ClassCastException.
		String s = (String)ExpRunner.run(la, ctx);
		return PyConverter.getFirstLetter(s);
	}

	@Override
	public String toString(List lsExp,Context ctx) throws ExpException {
		
		List la = (List)lsExp.get(1);
		// Unlike run, this renders the operand as text rather than evaluating it.
		String s = ExpRunner.toString(la, ctx);
		return new StringBuilder(symbol).append("(").append(s).append(")").toString();
		
	}
}
