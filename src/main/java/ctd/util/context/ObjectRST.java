/*
 * Addresses one key of a Map; exists uses containsKey, so a key mapped to null counts as present
 * even though getValue returns null.
 */
package ctd.util.context;

import java.util.Map;

class ObjectRST implements DiveResult {
    private Map<String, Object> o;
    private String name;
    public ObjectRST(Map<String, Object> o,String n){
        this.o=o;
        this.name=n;
    }
    @Override
    public Object getValue() {
        return o.get(name);
    }

    @Override
    public void setValue(Object v) {
        this.o.put(name,v);
    }

    @Override
    public boolean exists() {
        return o.containsKey(name);
    }
}
