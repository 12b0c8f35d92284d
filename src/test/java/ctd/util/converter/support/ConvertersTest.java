/*
 * Checks the date converters in both directions against one fixed millisecond instant, and checks
 * the XML text produced by the dom4j converters for a whole document and for a single element.
 */
package ctd.util.converter.support;

import static org.junit.Assert.*;

import java.util.Date;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

public class ConvertersTest {

	@Test
	public void convertsDatesAndXml() throws Exception {
		Date d = new Date(1700000000123L);
		assertEquals(Long.valueOf(1700000000123L), new DateToLong().convert(d));
		assertEquals(Long.valueOf(1700000000123L), new DateToNumber().convert(d));
		assertEquals(d, new LongToDate().convert(1700000000123L));

		Document doc = DocumentHelper.parseText("<a><b x=\"1\">t</b></a>");
		String xml = new DocumentToString().convert(doc);
		// The document's text keeps the XML declaration, but an element on its own is written
		// without one.
		assertTrue(xml.startsWith("<?xml") && xml.endsWith("<a><b x=\"1\">t</b></a>"));
		assertEquals("<b x=\"1\">t</b>", new ElementToString().convert(doc.getRootElement().element("b")));
	}
}
