/*
 * Stand-in for the hosted realtime database's snapshot (see database/DatabaseNode.java): the value
 * found at a node, null where the node is absent.
 */
package androidx.appcompat.widget;

public class y_2 {
    private final Object value;

    public y_2(Object value) {
        this.value = value;
    }

    public <T> T i(Class<T> type) {
        return type.cast(value);
    }
}
