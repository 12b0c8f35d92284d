/*
 * Looks up a key in a Map stored in the Context under MAP_NAME. It returns null when the map is
 * absent or the key is null or empty.
 */
package ctd.util.exp.standard;

import ctd.util.context.Context;
import ctd.util.exp.ExpException;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.Expression;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class GetValueByKeyFromMap extends Expression {
	/**
	 * The Context key under which callers must bind the lookup map before evaluation.
	 */
	public static final String MAP_NAME = "$GetValueByKeyFromMap$";

	public GetValueByKeyFromMap() {
		// Preset name, so getName reports "$map" instead of the lowercased class name.
		name = "$map";
	}

	@Override
	public Object run(List<?> lsExp, Context ctx) throws ExpException {
		Map<String, Object> map = (Map<String, Object>) ctx.get(MAP_NAME);

		if (map == null) {
			return null;
		}

		String prop = null;
		// The key may be a literal String at index 1 or a nested list that ExpRunner evaluates to
		// a String.
		if (lsExp.get(1) instanceof String) {
			prop = (String) lsExp.get(1);
		} else {
			prop = (String) ExpRunner.run((List<?>) lsExp.get(1), ctx);
		}

		if (!StringUtils.isEmpty(prop)) {
			return map.get(prop);
		} else {
			return null;
		}

	}

}
