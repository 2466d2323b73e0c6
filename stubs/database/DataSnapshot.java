/*
 * Stand-in for the hosted realtime database's snapshot (see DatabaseNode.java): the value
 * found at a node, null where the node is absent.
 */
package database;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
