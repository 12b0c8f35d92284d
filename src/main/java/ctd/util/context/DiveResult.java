/*
 * A resolved path slot: read, write, or test for presence.
 */
package ctd.util.context;

interface DiveResult{
    Object getValue();
    void setValue(Object v);
    boolean exists();
}
