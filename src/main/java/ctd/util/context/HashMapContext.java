/*
 * Exposes a Map as a Context whose names can be paths such as "h2.h22" or "arrs[3][2]". A name
 * with neither '.' nor '[' goes straight to the map; any other name is resolved by dive into a
 * DiveResult slot, whose getValue, setValue or exists then answers get, put or has. A path that
 * cannot be resolved yields null from get, false from has and no change from put.
 */
package ctd.util.context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HashMapContext extends Context {

    private static final long serialVersionUID = -5751391998973651463L;
    private Map<String,Object> data;
    /**
     * Greedy (.+) makes each match take the last bracket, so "arrs[3][2]" yields index 2 with key
     * "arrs[3]", then index 3 with key "arrs".
     */
    private static Pattern pattern = Pattern.compile("(.+)\\[(\\d+)\\]");

    public HashMapContext(Map<String,Object> data){
        this.data=data;
    }

    @Override
    public boolean has(String name) {
        int n=name.indexOf(".") + name.indexOf("[");
        if(n>-2) {
            DiveResult r=dive(name);
            // An unresolved path counts as absent rather than raising an error.
            if(r!=null) return r.exists();
            else return false;
        }else
            return data.containsKey(name);
    }

    @Override
    public void put(String name, Object value) {
        int n=name.indexOf(".") + name.indexOf("[");
        if(n>-2){
            DiveResult r=dive(name);
            // An unresolved path leaves the map unchanged; a slot on a list inserts rather than
            // overwrites.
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
        // A name such as "." splits into no segments, so the loop is skipped and the final return
        // null is reached.
        String [] names=name.split("\\.");
        Map<String,Object> o=data;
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
                    // A segment with brackets whose key is absent ends the walk with no slot.
                    if(o.containsKey(key)){
                        // The last-collected index is the outermost: for "arrs[3][2]" it is 3, so
                        // arrs.get(3) is taken first and 2 is then applied to that inner list.
                        int index = indexes.get(size-1);
                        if(i==n-1){
                            if(size>1){
                                // Each level but the innermost must be a List, or the cast fails
                                // and the handler below returns null.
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
                            // For a middle segment, the element reached by the indexes must be a
                            // HashMap so the walk can continue into the next segment; any other
                            // Map type fails the cast.
                            if(size>1){
                                List ls = (List)((List)o.get(key)).get(index);
                                for(int j = size-2;j>=0;j--){
                                    index = indexes.get(j);
                                    if(j==0)
                                        o = (HashMap)ls.get(index);
                                    else
                                        ls = (List)ls.get(index);
                                }
                            }else{
                                o =(HashMap)((List)o.get(key)).get(index);
                            }
                        }
                    }else return null;
                }else{
                    // The last segment without brackets gives a slot even when the key is absent,
                    // so put() can add it; there is no slot when its parent is absent.
                    if(i==n-1) return o==null?null:new ObjectRST(o, nm);
                    else o=(HashMap)o.get(nm);
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String value(String name, HashMap<String, Object> arg) {
        // Unlike the inherited one-argument value, this returns the string "null" for a missing
        // path.
        return String.valueOf(get(name,arg));
    }

    public static void main(String args[]) {
        HashMap<String, Object> h=new HashMap<String, Object>();
        List<Object> ls= new ArrayList<Object>();
        ls.add("a");
        ls.add("b");
        ls.add("c");
        List<Object> ls2 =new ArrayList<Object>();
        ls2.add("a1");
        ls2.add("b2");
        ls2.add("c3");
        ls.add(ls2);
        h.put("name", "sean");
        HashMap<String, Object> h2=new HashMap<String, Object>();
        h2.put("h21","21");
        h2.put("h22", "22");
        h.put("arrs", ls);
        h.put("h2", h2);
        Context ctx= new HashMapContext(h);
        // arrs.get(3) is the inner list and its index 2 holds "c3"; the next line prints "22".
        System.out.println(ctx.value("arrs[3][2]"));
        System.out.println(ctx.value("h2.h22"));
    }
}
