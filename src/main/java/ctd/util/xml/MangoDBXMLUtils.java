/*
 * Converts dom4j XML documents to nested MongoDB DBObjects and back. Each element becomes an
 * object with its tag name under _TAGNAME, its attributes as plain fields, and either a _CHILDREN
 * list of converted child elements or its text under _TEXT. At document level the encoding goes
 * under _ENCODING and the root's id attribute under _id. The reverse direction skips
 * underscore-prefixed keys when restoring attributes, so attributes whose names begin with an
 * underscore are not restored.
 */
package ctd.util.xml;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * MongoDB 的xml工具类
 *
 * 不保留xml中的注释，不考虑命名空间；根元素的id属性同时写入bson中的_id
 */
public class MangoDBXMLUtils {

	/**
	 * 元素节点名
	 */
	public static final String FN_TAG_NAME = "_TAGNAME";
	
	/**
	 * 子元素
	 */
	public static final String FN_CHILDREN_ELEMENTS = "_CHILDREN";	
	/**
	 * 元素文本
	 */
	public static final String FN_ELEMENT_TEXT = "_TEXT";
	/**
	 * 文档编码
	 */
	public static final String FN_ENCODING = "_ENCODING";
	
	/**
	 * mongodb中的保留id
	 */
	public static final String SYS_ID = "_id";	
	
	/**
	 * 将xml的dom表示转化为DBObject接口表示
	 */
	public static DBObject convert2DBObject(Document doc){
		if(doc==null)
			return null;
		
		String encoding = doc.getXMLEncoding();
		Element root = doc.getRootElement();

		// If the root has no id attribute, _id is stored as null.
		String  _id = root.attributeValue("id");
		
		DBObject dbo = convert2DBObject(root);
		dbo.put(FN_ENCODING,  encoding);
		dbo.put(SYS_ID, _id);

		return dbo;
	}
	
	
	/**
	 * 递归调用，将Element分解到DBObject的嵌套对象
	 */
	public static DBObject convert2DBObject(Element root){
		
		DBObject o = new BasicDBObject();
		
		o.put(FN_TAG_NAME, root.getName());
		List<Attribute> attrs = root.attributes();
		for (Attribute attr : attrs)
			o.put(attr.getName(), attr.getValue());
		
		List<Element> els = root.elements();
		// Text is kept only for elements without child elements, so text mixed with child elements
		// is not stored.
		if(els.size()>0){
			List<DBObject> c = new ArrayList<DBObject>();
			for( Element el : els)
				c.add(convert2DBObject(el));
			
			o.put(FN_CHILDREN_ELEMENTS, c);		
		}
		else{
			String text  = root.getText();
			// Empty text leaves _TEXT out entirely.
			if(StringUtils.isEmpty(text)==false)
				o.put(FN_ELEMENT_TEXT, text);
		}
		return o;
	}
	
	/**
	 * 将DBObject表示的xml，转化为dom
	 */
	public static Document covert2XMLDocument(DBObject o){
		Document doc = DocumentHelper.createDocument();
		Element root = covert2XMLElement(o);
		doc.setRootElement(root);
		
		//生成文档指定的编码
		String encoding = (String)o.get(FN_ENCODING);
		// Falls back to UTF-8 when no encoding was stored.
		if(StringUtils.isEmpty(encoding))
			encoding = "UTF-8";
			
		doc.setXMLEncoding(encoding);	
		return doc;
	}
	
	
	/**
	 * 递归调用，将DBObject分解到Element的嵌套对象
	 */
	public static Element covert2XMLElement(DBObject o){
			
		String tagName = (String)o.get(FN_TAG_NAME);
		Element root = DocumentHelper.createElement(tagName);
		
		Set<String> set = o.keySet();
		for(String nm : set ){
			// Underscore-prefixed keys such as _TAGNAME, _CHILDREN, _TEXT, _ENCODING and _id hold
			// metadata, not attributes.
			if(nm.startsWith("_"))
				continue;
			
			String v = (String)o.get(nm);
			root.addAttribute(nm, v);
		}
		
		if(o.containsField(FN_CHILDREN_ELEMENTS)){
			List<DBObject> ls = (List<DBObject>)o.get(FN_CHILDREN_ELEMENTS);
			for(DBObject dbo : ls){
				Element child = covert2XMLElement(dbo);
				root.add(child);
			}
		}
		
		if(o.containsField(FN_ELEMENT_TEXT)){
			String v  = (String)o.get(FN_ELEMENT_TEXT);
			root.setText(v);
		}
		return root;
	}

}
