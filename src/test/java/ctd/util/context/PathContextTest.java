/*
 * Runs the same path checks against a HashMap-backed context and a MongoDB-object-backed context.
 * Both must resolve dotted keys and [n] list indexes, including an index followed by a key, when
 * reading, writing and testing existence.
 */
package ctd.util.context;

import static org.junit.Assert.*;

import com.mongodb.BasicDBObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PathContextTest {

    private static void checkPaths(Context ctx) {
        assertEquals("v", ctx.get("p.q"));
        assertEquals("b2", ctx.get("rows[1][1]"));
        assertEquals("k1", ctx.get("rows[2].k"));
        assertEquals("b2", ctx.value("rows[1][1]"));
        // Writing a new key under an existing map creates the key there.
        ctx.put("p.r", "w");
        assertEquals("w", ctx.get("p.r"));
        ctx.put("rows[2].k", "k2");
        assertEquals("k2", ctx.get("rows[2].k"));
        assertTrue(ctx.has("p.q"));
        assertTrue(ctx.has("rows"));
        assertFalse(ctx.has("missing"));
        assertFalse(ctx.has("p.none"));
        assertTrue(ctx.has("rows[1]"));
        // An index past the end of the list counts as absent and does not throw.
        assertFalse(ctx.has("rows[5]"));
        assertNull(ctx.get("missing.q"));
        // A put whose parent is missing must finish without throwing.
        ctx.put("missing.q", "x");
        assertNull(ctx.get("nope[0].p"));
        ctx.put("rows[0]", "z");
        assertEquals("z", ctx.get("rows[0]"));
    }

    /**
     * Builds ["a", ["b1","b2"], third], so rows[1][1] is "b2" and rows[2] is the keyed object.
     */
    private static List<Object> rows(Object third) {
        return new ArrayList<Object>(Arrays.asList("a", Arrays.asList("b1", "b2"), third));
    }

    @Test
    public void hashMapPaths() {
        HashMap<String, Object> p = new HashMap<String, Object>();
        p.put("q", "v");
        HashMap<String, Object> k = new HashMap<String, Object>();
        k.put("k", "k1");
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("p", p);
        data.put("rows", rows(k));
        checkPaths(new HashMapContext(data));
    }

    @Test
    public void mongoDBObjectPaths() {
        BasicDBObject data = new BasicDBObject("p", new BasicDBObject("q", "v"));
        data.put("rows", rows(new BasicDBObject("k", "k1")));
        checkPaths(new MongoDBObjectContext(data));
    }
}
