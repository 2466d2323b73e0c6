/*
 * Drives each list page and its details page. Each page's five rows must match its string array,
 * and each row must open the details page on a bundled HTML asset numbered by page and row. Next
 * and Back must step along the pages, and a tap on the page's layout must open its details page.
 * PAGES, DETAILS and ROWS are matched by position, so index p - 1 picks page p's screen, details
 * screen and rows.
 */
package com.QUABETO.amnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** The list pages 1-10 and their details pages. */
public class PagesTest extends AppScreens {
    static final List<Class<? extends Activity>> PAGES = Arrays.asList(
            Page1.class, Page2.class, Page3.class, Page4.class, Page5.class,
            Page6.class, Page7.class, Page8.class, Page9.class, Page10.class);
    static final List<Class<? extends Activity>> DETAILS = Arrays.asList(
            PageDetails1.class, PageDetails2.class, PageDetails3.class, PageDetails4.class,
            PageDetails5.class, PageDetails6.class, PageDetails7.class, PageDetails8.class,
            PageDetails9.class, PageDetails10.class);
    private static final int[] ROWS = {R.array.page1, R.array.page2, R.array.page3, R.array.page4,
            R.array.page5, R.array.page6, R.array.page7, R.array.page8, R.array.page9, R.array.page10};

    /**
     * Clicks the first child of the content frame, which is the root of the page's own layout.
     */
    static void tapLayout(Activity page) {
        ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void eachRowOpensItsOwnBundledPage() throws Exception {
        for (int p = 1; p <= 10; p++) {
            Activity page = start(PAGES.get(p - 1));
            ListView list = page.findViewById(R.id.ListView);
            // Only the first five adapter items are compared, so the array must hold exactly five
            // entries for the lists to be equal.
            assertEquals(Arrays.asList(page.getResources().getStringArray(ROWS[p - 1])),
                    Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1),
                            list.getAdapter().getItem(2), list.getAdapter().getItem(3),
                            list.getAdapter().getItem(4)));
            for (int row = 0; row < 5; row++) {
                // The counter is set to 1 before every tap, and after the tap count() must read 2.
                setCount(1);
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
                assertEquals(2, count());
                Intent intent = nextStarted();
                assertOpens(DETAILS.get(p - 1), intent);

                WebView web = start(DETAILS.get(p - 1), intent).findViewById(R.id.webview);
                // Assets run on across pages five at a time: page 3, row 2 gives (3 - 1) * 5 + 2 +
                // 1 = 13, so nm13.html.
                String name = "nm" + ((p - 1) * 5 + row + 1) + ".html";
                assertEquals("file:///android_asset/" + name, shadowOf(web).getLastLoadedUrl());
                try (InputStream html = page.getAssets().open(name)) {
                    // The asset must contain its own base name, such as nm13 for nm13.html, which
                    // ties the file to the right row.
                    assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains(name.replace(".html", "")));
                }
            }
        }
    }

    @Test
    public void nextAndBackMoveAlongThePages() {
        for (int p = 1; p <= 10; p++) {
            Activity page = start(PAGES.get(p - 1));
            if (p < 10) {
                page.findViewById(R.id.next).performClick();
                assertOpens(PAGES.get(p), nextStarted());
            }
            page.onBackPressed();
            // Back from page 1 goes to UsActivity; from page p it goes to page p - 1, held at
            // index p - 2.
            assertOpens(p == 1 ? UsActivity.class : PAGES.get(p - 2), nextStarted());
            assertTrue(page.isFinishing());
            Activity details = start(DETAILS.get(p - 1));
            details.onBackPressed();
            assertOpens(PAGES.get(p - 1), nextStarted());
            assertTrue(details.isFinishing());
        }
    }

    @Test
    public void tapOnTheLayoutBelowTheThresholdOpensTheDetails() {
        for (int p = 1; p <= 10; p++) {
            setCount(1);
            Activity page = start(PAGES.get(p - 1));
            tapLayout(page);
            assertOpens(DETAILS.get(p - 1), nextStarted());
            assertTrue(page.isFinishing());
            assertEquals(2, count());
        }
    }
}
