/*
 * Checks that MapUtils.singletonMap returns a HashMap with one entry that can take more entries
 * and does not throw on a null key and value.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;

public class MapUtilsTest {

    @Test
    public void singletonMapHoldsOneEntryAndTakesMore() {
        HashMap map = MapUtils.singletonMap("placement", "DefaultBanner");
        assertEquals(1, map.size());
        assertEquals("DefaultBanner", map.get("placement"));
        map.put("size", "BANNER");
        assertEquals(2, map.size());
        assertEquals(null, MapUtils.singletonMap(null, null).get(null));
    }
}
