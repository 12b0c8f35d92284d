/*
 * Addresses one index of a List; exists is index < size, and setValue inserts with add(index, v),
 * shifting later elements instead of replacing one.
 */
package ctd.util.context;

import java.util.List;

class ArrayRST implements DiveResult {
    private List ls;
    private int index;
    public ArrayRST(List ls,int i){
        this.ls=ls;
        this.index=i;
    }
    @Override
    public Object getValue() {
        return ls.get(index);
    }

    @Override
    public void setValue(Object v) {
        ls.add(index,v);
    }

    @Override
    public boolean exists() {
        return index < ls.size();
    }
}
