/*
 * Stand-in for the hosted realtime database's error (see DatabaseNode.java).
 */
package database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
