package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpSymbols;
import ctd.util.exp.Expression;

import java.util.List;

public class STR extends Expression{

	public STR(){
		name = ExpSymbols.STRING;
	}
	
	@Override
	public Object run(List lsExp,Context ctx) {	
		// The literal is stored raw at index 1 and is not evaluated as an expression.
		return String.valueOf(lsExp.get(1));
	}

	@Override
	public String toString(List lsExp,Context ctx) {
		// The value is wrapped in single quotes, with quotes inside it doubled.
		return new StringBuilder("'").append(String.valueOf(lsExp.get(1)).replace("'", "''")).append("'").toString();
		
	}
}
