/*
 * Substring test: true when the first operand's String contains the second operand's String.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.Expression;

import java.util.List;

/**
 * 是否包含
 * 
 */
public class CONTAINS extends Expression {

	@SuppressWarnings("rawtypes")
	@Override
	public Object run(List lsExp, Context ctx) throws ExpException {
		// Stays false unless the check succeeds. For example, "abc" with "bc" gives true, and
		// "abc" with "x" gives false.
		Boolean result = false;
		try {
			List ja1 = (List) lsExp.get(1);
			String s1 = (String) ExpRunner.run(ja1, ctx);
			List ja2 = (List) lsExp.get(2);
			String s2 = (String) ExpRunner.run(ja2, ctx);
			if (s1.contains(s2)) {
				result = true;
			}
		} catch (Exception e) {
			// Any failure, including a null or non-String operand, is rethrown wrapped in
			// ExpException.
			throw new ExpException(e);
		}

		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public String toString(List lsExp, Context ctx) throws ExpException {
		return super.toString(lsExp, ctx);
	}
}
