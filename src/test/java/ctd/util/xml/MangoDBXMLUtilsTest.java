/*
 * Converts a dom4j document to a MongoDB object and back, checking that the tag name, id, declared
 * encoding, child order, attributes and text all survive.
 */
package ctd.util.xml;

import static org.junit.Assert.*;

import com.mongodb.DBObject;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class MangoDBXMLUtilsTest {

	@Test
	public void xmlToDBObjectAndBack() throws Exception {
		Document doc = DocumentHelper.parseText("<?xml version=\"1.0\" encoding=\"GBK\"?>"
				+ "<dic id=\"d1\" alias=\"x\"><item key=\"1\">one</item><item key=\"2\"/></dic>");
		DBObject o = MangoDBXMLUtils.convert2DBObject(doc);
		assertEquals("dic", o.get(MangoDBXMLUtils.FN_TAG_NAME));
		// The root element's id attribute is stored under SYS_ID.
		assertEquals("d1", o.get(MangoDBXMLUtils.SYS_ID));
		assertEquals("GBK", o.get(MangoDBXMLUtils.FN_ENCODING));
		List<?> items = (List<?>) o.get(MangoDBXMLUtils.FN_CHILDREN_ELEMENTS);
		assertEquals("one", ((DBObject) items.get(0)).get(MangoDBXMLUtils.FN_ELEMENT_TEXT));
		// An element with no text gets no text field at all, not an empty one.
		assertFalse(((DBObject) items.get(1)).containsField(MangoDBXMLUtils.FN_ELEMENT_TEXT));

		// The rebuilt document must also restore the alias attribute and the declared encoding.
		Document back = MangoDBXMLUtils.covert2XMLDocument(o);
		assertEquals("GBK", back.getXMLEncoding());
		Element root = back.getRootElement();
		assertEquals("dic", root.getName());
		assertEquals("d1", root.attributeValue("id"));
		assertEquals("x", root.attributeValue("alias"));
		List<Element> els = root.elements("item");
		assertEquals(2, els.size());
		assertEquals("1", els.get(0).attributeValue("key"));
		assertEquals("one", els.get(0).getText());
		assertEquals("2", els.get(1).attributeValue("key"));
	}
}
