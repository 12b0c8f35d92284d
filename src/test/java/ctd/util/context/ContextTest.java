/*
 * Tests dotted-name access through Context: the part before the dot picks a child context and the
 * rest is looked up there. A DateContext child supplies values computed from today's date.
 */
package ctd.util.context;

import static org.junit.Assert.*;

import ctd.util.T;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ContextTest {

    @Test
    public void dottedNamesReachChildContexts() {
        Context ctx = new Context();
        ctx.putCtx("user", new Context());
        ctx.put("user.id", "u1");
        // A put under a child that does not exist is dropped without error and does not create the
        // child.
        ctx.put("nobody.id", "u2");
        assertTrue(ctx.hasCtx("user"));
        assertTrue(ctx.has("user.id"));
        assertEquals("u1", ctx.get("user.id"));
        assertEquals("u1", ctx.value("user.id"));
        assertFalse(ctx.hasCtx("nobody"));
        assertFalse(ctx.has("nobody.id"));
        assertNull(ctx.get("nobody.id"));
        // Where get would give null, value gives an empty string.
        assertEquals("", ctx.value("missing"));
    }

    @Test
    public void dateContextGivesTodaysValues() {
        Context ctx = new Context();
        ctx.putCtx("date", new DateContext());
        Calendar c = new GregorianCalendar();
        assertEquals(String.valueOf(c.get(Calendar.YEAR)), ctx.value("date.year"));
        assertEquals(String.valueOf(c.get(Calendar.MONTH) + 1), ctx.value("date.month"));
        assertEquals(T.formatDate(c.getTime()), ctx.value("date.date"));
        // Going back one day gives the expected previous day; going forward again and setting day
        // 1 gives the first day of the current month.
        c.add(Calendar.DATE, -1);
        assertEquals(T.formatDate(c.getTime()), ctx.value("date.dateOfPreDay"));
        c.add(Calendar.DATE, 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(T.formatDate(c.getTime()), ctx.value("date.monthFirstDay"));
        assertEquals("", ctx.value("date.unknown"));
    }
}
