/*
 * Calls the library's static helpers directly under Robolectric: TextUtil's text fallbacks and
 * index checks, TimeUitl's duration strings, NoDoubleClick's one-second window and the multipart
 * bodies that HttpUtil builds. No request is sent; the HTTP helpers only build OkHttp request
 * bodies, whose types, lengths and part names are checked.
 */
package com.ixrotra.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.TextView;

import com.ralnoren.library.utlis.HttpUtil;
import com.ralnoren.library.utlis.NoDoubleClick;
import com.ralnoren.library.utlis.TextUtil;
import com.ralnoren.library.utlis.TimeUitl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's text, time, click and HTTP helpers, as their comments state.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryUtilTest {

    @Test
    public void textUtilFallsBackAndChecksIndexes() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        // A null first argument falls through to the next one, a non-null first argument is shown
        // and the rest are ignored, and an empty string counts as a value.
        TextUtil.setText(tv, null, "fallback");
        assertEquals("fallback", tv.getText().toString());
        TextUtil.setText(tv, "text", "fallback", "ignored");
        assertEquals("text", tv.getText().toString());
        TextUtil.setText(tv, "");
        assertEquals("", tv.getText().toString());
        try {
            // Calling with no text at all throws a RuntimeException.
            TextUtil.setText(tv);
            fail("no argument must throw");
        } catch (RuntimeException expected) {
        }
        List<String> list = Arrays.asList("a", "b");
        assertTrue(TextUtil.isIndexInBounds(list, 1));
        assertFalse(TextUtil.isIndexInBounds(list, 2));
        assertFalse(TextUtil.isIndexInBounds(null, 0));
        assertTrue(TextUtil.isIndexInBounds(list, -1));
    }

    @Test
    public void timeIsFormattedWithOptionalHoursAndZeros() {
        // 125000 ms is 125 s, or 2 min 5 s, giving "2:05". Seconds are padded to two digits and
        // minutes only when the flag is true, and an empty or null separator both give ":".
        assertEquals("2:05", TimeUitl.converLongTimeToStr(125000, false, ""));
        assertEquals("02:05", TimeUitl.converLongTimeToStr(125000, true, null));
        // 3723000 ms is 3723 s, or 1 h 2 min 3 s, printed "1:2:03" with only the seconds padded.
        assertEquals("1:2:03", TimeUitl.converLongTimeToStr(3723000, false, ""));
        assertEquals("2-05", TimeUitl.converLongTimeToStr(125000, false, "-"));
    }

    @Test
    public void secondClickWithinASecondIsRefused() throws InterruptedException {
        // The first call is accepted, a call 100 ms later is refused, and a call about 1100 ms
        // after the first is accepted again.
        assertTrue(NoDoubleClick.isNotDoubleClick());
        Thread.sleep(100);
        assertFalse(NoDoubleClick.isNotDoubleClick());
        Thread.sleep(1000);
        assertTrue("a refused click does not move the window", NoDoubleClick.isNotDoubleClick());
    }

    @Test
    public void httpUtilBuildsTextAndImageParts() throws Exception {
        List<RequestBody> texts = HttpUtil.toRequestTextBody(Arrays.asList("a", "bc"));
        assertEquals(2, texts.size());
        assertEquals("plain", texts.get(0).contentType().subtype());
        // The body for "bc" is 2 bytes long.
        assertEquals(2, texts.get(1).contentLength());
        assertTrue(HttpUtil.toRequestTextBody(Collections.<String>emptyList()).isEmpty());

        Map<String, RequestBody> files = HttpUtil.toRequestImgBody(Arrays.asList(new File("a.png"), new File("b.jpg")));
        // Part names follow the list order, with the index in brackets, so the returned map must
        // keep insertion order.
        assertEquals(Arrays.asList("file[0]\";filename=\"a.png", "file[1]\";filename=\"b.jpg"), new ArrayList<>(files.keySet()));
        assertEquals("png", files.get("file[1]\";filename=\"b.jpg").contentType().subtype());
        // A single file gets the bare name file, with no index.
        assertEquals(Collections.singleton("file\";filename=\"a.png"), HttpUtil.toRequestImgBody(new File("a.png")).keySet());
    }
}
