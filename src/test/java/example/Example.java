/*
 * Shows the library in use from start to finish. It parses a JSON expression and a person map,
 * evaluates the expression with the map in a Context, and renders a second expression as text. It
 * then reads a nested value by dotted path and sends a small XML document through a DBObject and
 * back.
 */
package example;

import ctd.util.MapperUtil;
import ctd.util.context.Context;
import ctd.util.context.HashMapContext;
import ctd.util.exp.ExpRunner;
import ctd.util.exp.standard.GetValueByKeyFromMap;
import ctd.util.xml.MangoDBXMLUtils;

import com.mongodb.DBObject;

import java.util.List;
import java.util.Map;

import org.dom4j.DocumentHelper;

/**
 * The library as a caller uses it: an expression from JSON text, a dotted path, XML to a DBObject and back.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        String json = "[\"and\", [\"eq\", [\"$map\",\"name\"], [\"s\",\"Li\"]], [\"gt\", [\"$map\",\"age\"], [\"d\",18.0]]]";
        List<?> exp = MapperUtil.parse(json, List.class);
        Map<String, Object> person = MapperUtil.parse("{\"name\":\"Li\",\"age\":30.0,\"address\":{\"city\":\"Beijing\"}}", Map.class);
        Context ctx = new Context();
        // The expression's $map lookups read the map stored under this name, so name and age come
        // from person.
        ctx.put(GetValueByKeyFromMap.MAP_NAME, person);
        System.out.println("expression: " + json);
        System.out.println("run:        " + ExpRunner.run(exp, ctx));
        System.out.println("sql:        " + ExpRunner.toString(MapperUtil.parse(
                "[\"or\", [\"lt\",[\"d\",1.0],[\"d\",2.0]], [\"in\",[\"s\",\"b\"],[\"a\",\"b\"]]]", List.class), ctx));

        // HashMapContext follows the dot into the nested address map, so this prints Beijing.
        System.out.println("address.city: " + new HashMapContext(person).value("address.city"));

        DBObject o = MangoDBXMLUtils.convert2DBObject(DocumentHelper.parseText("<dic id=\"d1\"><item key=\"1\">one</item></dic>"));
        System.out.println("DBObject:   " + o);
        System.out.println("XML again:  " + MangoDBXMLUtils.covert2XMLDocument(o).asXML());
    }
}
