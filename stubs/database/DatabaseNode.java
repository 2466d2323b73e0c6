/*
 * Stand-in for the client of the hosted realtime database, which cannot be had here. It holds one
 * tree, whatever the host in the URL: the JSON file that the system property database.file names
 * (stubs/database.json by default). A listener gets the value at the URL's path, on the main
 * thread.
 */
package database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseNode {
    private final String path;

    /** The hosted client is set up here; the file needs nothing. */
    public static void initialize(Context context) {
    }

    public DatabaseNode(String url) {
        this.path = URI.create(url).getPath();
    }

    /** Reads the tree now and answers once: the value at the path, null where it is absent. */
    public void addValueListener(final ValueListener listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty("database.file", "stubs/database.json");
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            });
        } catch (final Exception e) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(new DatabaseError(e.toString()));
                }
            });
        }
    }
}
