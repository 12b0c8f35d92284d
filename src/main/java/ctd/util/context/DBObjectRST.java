/*
 * Addresses one named field of a MongoDB DBObject, reading with get, writing with put and testing
 * presence with containsField.
 */
package ctd.util.context;

import com.mongodb.DBObject;

class DBObjectRST implements DiveResult {
    private DBObject o;
    private String name;
    public DBObjectRST(DBObject o,String n){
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
        return o.containsField(name);
    }
}
