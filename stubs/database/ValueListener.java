/*
 * Stand-in for the hosted realtime database's value callbacks (see DatabaseNode.java).
 */
package database;

import androidx.appcompat.widget.y_2;

public interface ValueListener {
    void onDataChange(y_2 snapshot);

    void onCancelled(DatabaseError error);
}
