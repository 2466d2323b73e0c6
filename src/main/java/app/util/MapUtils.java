/*
 * Builds a new raw HashMap holding only the given key–value pair.
 */
package app.util;

import java.util.HashMap;

public final class MapUtils {
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
