/*
 * Stand-in for the hosted realtime database's value callbacks (see DatabaseNode.java).
 */
package database;

public interface ValueListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
