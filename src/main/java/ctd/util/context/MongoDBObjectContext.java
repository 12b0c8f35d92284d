/*
 * Exposes a MongoDB DBObject as a Context addressed by paths such as "h2.h21" or
 * "arrs[3][3].name". A name with neither '.' nor '[' reads or writes the top-level field directly;
 * other names are walked by dive into a DiveResult slot, and get, put and has use its getValue,
 * setValue and exists. Paths that cannot be resolved give null or false, or leave the object
 * unchanged.
 */
package ctd.util.context;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MongoDBObjectContext extends Context {
    private DBObject data;
    /**
     * The greedy (.+) peels brackets off from the right: "arrs[3][3]" gives index 3 with key
     * "arrs[3]", then index 3 with key "arrs".
     */
    private static Pattern pattern = Pattern.compile("(.+)\\[(\\d+)\\]");

    public MongoDBObjectContext(DBObject data){
        this.data=data;
    }

    @Override
    public boolean has(String name) {
        int n=name.indexOf(".") + name.indexOf("[");
        if(n>-2) {
            DiveResult r=dive(name);
            // A path that fails to resolve reports absent instead of throwing.
            if(r!=null) return r.exists();
            else return false;
        }else
            return data.containsField(name);
    }

    @Override
    public void put(String name, Object value) {
        int n=name.indexOf(".") + name.indexOf("[");
        if(n>-2){
            DiveResult r=dive(name);
            // put on a list slot goes through ArrayRST, which inserts at the index instead of
            // replacing the element there.
            if(r!=null){
                r.setValue(value);
            }
        }else{
            data.put(name,value);
        }
    }

    @Override
    public Object get(String name, HashMap<String, Object> arg) {
        // both indexOf results are -1 only when the name has neither '.' nor '['
        int n=name.indexOf(".") + name.indexOf("[");
        if(n>-2){
            DiveResult r =dive(name);
            if(r!=null) {
                return r.getValue();
            }
            else return null ;
        }else{
            return data.get(name);
        }
    }



    @SuppressWarnings("unchecked")
    private DiveResult dive(String name){
        // An empty segment array, as from the name ".", skips the loop and reaches the trailing
        // return null.
        String [] names=name.split("\\.");
        DBObject o=data;
        try {
            int n=names.length;
            for(int i=0;i<n;i++){
                String nm=names[i];
                Matcher m = pattern.matcher(nm);
                String key = nm;
                // indexes are collected from the innermost bracket outwards
                List<Integer> indexes = new ArrayList<Integer>();
                while(m.find()) {
                    if(m.groupCount()==2) {
                        int index = Integer.parseInt(m.group(2));
                        indexes.add(index);
                        key =m.group(1);
                        m = pattern.matcher(m.group(1));
                    }
                }
                int size = indexes.size();
                if(size > 0){
                    // A segment with brackets whose field is absent ends the walk with no slot.
                    if(o.containsField(key)){
                        // The outermost index is the last one collected, so the first list lookup
                        // uses it and the remaining indexes descend into nested lists.
                        int index = indexes.get(size-1);
                        if(i==n-1){
                            if(size>1){
                                // Every nested level but the innermost must itself be a List; a
                                // failed cast is caught below and yields null.
                                List ls = (List)((List)o.get(key)).get(index);
                                for(int j = size-2;j>=0;j--){
                                    index = indexes.get(j);
                                    if(j==0)
                                        return new ArrayRST(ls,index);
                                    ls = (List)ls.get(index);
                                }
                            }else{
                                return new ArrayRST((List)o.get(key),index);
                            }
                        }else{
                            // For a middle segment, the element at the innermost index must be a
                            // DBObject, which becomes the object the next segment is looked up in.
                            if(size>1){
                                List ls = (List)((List)o.get(key)).get(index);
                                for(int j = size-2;j>=0;j--){
                                    index = indexes.get(j);
                                    if(j==0)
                                        o = (DBObject)ls.get(index);
                                    else
                                        ls = (List)ls.get(index);
                                }
                            }else{
                                o =(DBObject)((List)o.get(key)).get(index);
                            }
                        }
                    }else return null;
                }else{
                    // The last segment without brackets gives a slot even when the field is
                    // absent, so put() can add it; there is no slot when its parent is absent.
                    if(i==n-1) return o==null?null:new DBObjectRST(o, nm);
                        else o=(DBObject)o.get(nm);
                }
            }
            return null;
        } catch (Exception e) {
            // Class-cast and index errors land here; the stack trace is printed and the path is
            // treated as unresolved.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String value(String name, HashMap<String, Object> arg) {
        // String.valueOf turns a missing path into the string "null", while the inherited
        // one-argument value gives "".
        return String.valueOf(get(name,arg));
    }

    public static void main(String args[]) {
        DBObject h=new BasicDBObject();
        DBObject h3=new BasicDBObject();
        h3.put("name", "sean220");

        List<Object> ls= new ArrayList<Object>();
        ls.add("a");
        ls.add("b");
        ls.add("c");
        List<Object> ls2 =new ArrayList<Object>();
        ls2.add("a1");
        ls2.add("b2");
        ls2.add("c3");
        ls2.add(h3);
        ls.add(ls2);
        h.put("name", "sean");
        DBObject h2=new BasicDBObject();
        h2.put("h21","21");
        h2.put("h22", "22");
        h.put("arrs", ls);
        h.put("h2", h2);
        Context ctx= new MongoDBObjectContext(h);
        // Traced: arrs[3] is the inner list, its element 3 is the object holding name "sean220",
        // which is printed; the next line prints "21".
        System.out.println(ctx.value("arrs[3][3].name"));
        System.out.println(ctx.value("h2.h21"));
    }

}
