/*
 * Spring converter serializing a dom4j Document to its XML text through asXML.
 */
package ctd.util.converter.support;

import org.dom4j.Document;
import org.springframework.core.convert.converter.Converter;

public class DocumentToString implements Converter<Document, String> {
	@Override
	public String convert(Document source) {
		return source.asXML();
	}
}
