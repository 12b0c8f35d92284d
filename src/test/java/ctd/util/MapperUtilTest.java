/*
 * Checks that MapperUtil turns JSON text into a list that the expression runner accepts, and that
 * a map survives being written out and read back.
 */
package ctd.util;

import static org.junit.Assert.*;

import ctd.util.context.Context;
import ctd.util.exp.ExpRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MapperUtilTest {

    @Test
    public void parsesExpressionAndRoundTripsMap() throws Exception {
        List<?> exp = MapperUtil.parse("[\"substring\",[\"s\",\"abcd\"],1,3]", List.class);
        assertEquals("bc", ExpRunner.run(exp, new Context()));

        Map<String, Object> m = new HashMap<String, Object>();
        // For equals to hold, whole numbers must come back as Integer and fractional ones as
        // Double.
        m.put("n", 1);
        m.put("d", 2.5);
        m.put("ls", Arrays.asList("a", "b"));
        assertEquals(m, MapperUtil.parse(MapperUtil.toString(m), Map.class));
    }
}
