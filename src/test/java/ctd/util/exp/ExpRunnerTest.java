/*
 * Exercises ExpRunner on expressions written as JSON: logic, arithmetic, strings, dates and pinyin
 * evaluated against a map reached through "$map" lookups, SQL-like rendering, and failures raised
 * as ExpException. Each list's head names the operation, and its tail holds typed literals such as
 * ["s", text] and ["d", number], or nested expressions.
 */
package ctd.util.exp;

import static org.junit.Assert.*;

import ctd.util.MapperUtil;
import ctd.util.context.Context;
import ctd.util.exp.standard.GetValueByKeyFromMap;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class ExpRunnerTest {

	private static List<?> exp(String json) throws Exception {
		return MapperUtil.parse(json, List.class);
	}

	/**
	 * Stores the map under the name the lookup expression reads, so ["$map","age"] yields the
	 * given age.
	 */
	private static Context person(Object age) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("name", "Li");
		map.put("age", age);
		Context ctx = new Context();
		ctx.put(GetValueByKeyFromMap.MAP_NAME, map);
		return ctx;
	}

	private static Object run(String json) throws Exception {
		return ExpRunner.run(exp(json), person(30.0));
	}

	private static String text(String json) throws Exception {
		return ExpRunner.toString(exp(json), new Context());
	}

	@Test
	public void runsNestedExpressions() throws Exception {
		List<?> adult = exp("[\"and\", [\"eq\", [\"$map\",\"name\"], [\"s\",\"Li\"]], [\"gt\", [\"$map\",\"age\"], [\"d\",18.0]]]");
		assertEquals(true, ExpRunner.run(adult, person(30.0)));
		assertEquals(false, ExpRunner.run(adult, person(12.0)));
		assertEquals("adult", run("[\"if\", [\"ge\",[\"$map\",\"age\"],[\"d\",18.0]], [\"s\",\"adult\"], [\"s\",\"minor\"]]"));
		assertEquals("minor", run("[\"if\", [\"lt\",[\"$map\",\"age\"],[\"d\",18.0]], [\"s\",\"adult\"], [\"s\",\"minor\"]]"));
	}

	@Test
	public void runsArithmeticAndStrings() throws Exception {
		// dec subtracts each later operand from the first: 10 - 3 - 2 = 5, and 5 * 4 = 20.0.
		assertEquals(20.0, run("[\"mul\", [\"dec\",[\"d\",10.0],[\"d\",3.0],[\"d\",2.0]], [\"d\",4.0]]"));
		// The zero divisor is passed over, so 12 / 0 / 3 gives 4.0.
		assertEquals(4.0, run("[\"div\", [\"d\",12.0],[\"d\",0.0],[\"d\",3.0]]"));
		assertEquals(true, run("[\"in\", [\"s\",\"b\"], [\"a\",\"b\"]]"));
		assertEquals(false, run("[\"in\", [\"s\",\"c\"], [\"a\",\"b\"]]"));
		// The match is not anchored at the start: "lo%ld" is found inside "hello world", with %
		// covering " wor".
		assertEquals(true, run("[\"like\", [\"s\",\"hello world\"], [\"s\",\"lo%ld\"]]"));
		assertEquals(false, run("[\"like\", [\"s\",\"hello\"], [\"s\",\"x%\"]]"));
		// Start and end work like String.substring, so 1 to 3 of "abcd" gives "bc".
		assertEquals("bc", run("[\"substring\", [\"s\",\"abcd\"], [\"i\",1], 3]"));
		assertEquals(4, run("[\"len\", [\"s\",\"abcd\"]]"));
	}

	@Test
	public void runsDatesAndPinyin() throws Exception {
		// The result is epoch milliseconds as a Long in the default time zone; GregorianCalendar
		// months count from 0, so 1 means February.
		assertEquals(new GregorianCalendar(2024, 1, 3).getTimeInMillis(), run("[\"date\",\"2024-02-03\"]"));
		assertEquals(new GregorianCalendar(2024, 1, 3, 10, 11, 12).getTimeInMillis(), run("[\"datetime\",\"2024-02-03 10:11:12\"]"));
		assertEquals("bj2h", run("[\"py\", [\"s\",\"北京2号\"]]"));
		assertEquals("shs", run("[\"py\", [\"s\",\"上海市\"]]"));
	}

	@Test
	public void rendersSql() throws Exception {
		assertEquals("(1.0 < 2.0 or 'b' in ('a','b'))",
				text("[\"or\", [\"lt\",[\"d\",1.0],[\"d\",2.0]], [\"in\",[\"s\",\"b\"],[\"a\",\"b\"]]]"));
		assertEquals("3.0 in (1,2)", text("[\"in\", [\"d\",3.0], [1,2], \"d\"]"));
		// A single quote inside a literal is doubled in the output.
		assertEquals("'it''s'", text("[\"concat\", [\"s\",\"it'\"], [\"s\",\"s\"]]"));
		// The first argument selects the form: "not" renders is not null and "is" renders is null.
		assertEquals("'x' is not null", text("[\"isNull\", [\"s\",\"not\"], [\"s\",\"x\"]]"));
		assertEquals("'x' is null", text("[\"isNull\", [\"s\",\"is\"], [\"s\",\"x\"]]"));
		assertEquals("'O''Brien'", text("[\"s\",\"O'Brien\"]"));
		assertEquals("to_char('d','yyyy''x')", text("[\"tochar\", [\"s\",\"d\"], [\"s\",\"yyyy'x\"]]"));
	}

	@Test
	public void failsWithExpException() throws Exception {
		try {
			run("[\"nope\", [\"s\",\"a\"]]");
			fail();
		} catch (ExpException e) {
			assertTrue(e.getMessage().contains("nope"));
		}
		try {
			text("[\"nope\", [\"s\",\"a\"]]");
			fail();
		} catch (ExpException e) {
			assertTrue(e.getMessage().contains("nope"));
		}
		try {
			run("[\"date\", \"\"]");
			fail();
		} catch (ExpException e) {
		}
		try {
			// A missing map key makes contains fail, and the NullPointerException is kept as the
			// cause.
			run("[\"contains\", [\"$map\",\"missing\"], [\"s\",\"a\"]]");
			fail();
		} catch (ExpException e) {
			assertTrue(e.getCause() instanceof NullPointerException);
		}
		assertEquals("yes", run("[\"if\", [\"contains\", [\"$map\",\"name\"], [\"s\",\"L\"]], [\"s\",\"yes\"], [\"s\",\"no\"]]"));
	}
}
