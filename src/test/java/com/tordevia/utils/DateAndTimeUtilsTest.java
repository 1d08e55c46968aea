/*
 * Tests DateUtils and TimeUtils.formatDuration under a fixed UTC zone and US locale, so the
 * expected strings don't depend on the machine. @Before saves and replaces both defaults, and
 * @After puts them back even when a test fails, so later tests in the same JVM see the originals.
 */
package com.tordevia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

public class DateAndTimeUtilsTest {

    private TimeZone saved;
    private Locale savedLocale;

    /** The machine's zone and language are any (and so its digits, e.g. ar-EG's): the test fixes both. */
    @Before
    public void utc() {
        saved = TimeZone.getDefault();
        savedLocale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
        Locale.setDefault(savedLocale);
    }

    @Test
    public void timestampsFormatAndParse() {
        DateUtils d = DateUtils.INSTANCE;
        // seconds: "000" appended, default pattern when none given, "null"/empty give ""
        assertEquals("2023-11-14 22:13:20", d.formatSecondsTimestamp("1700000000", null));
        assertEquals("2023-11-14", d.formatSecondsTimestamp("1700000000", "yyyy-MM-dd"));
        assertEquals("", d.formatSecondsTimestamp("null", "yyyy-MM-dd"));
        assertEquals("", d.formatSecondsTimestamp("", null));
        // milliseconds as text (the VIP end date: seconds + "000"); non-numeric gives null
        assertEquals("2023-11-14", d.formatNumericTimestamp("1700000000" + "000", "yyyy-MM-dd"));
        assertNull(d.formatNumericTimestamp("abc", "yyyy-MM-dd"));
        assertNull(d.formatTimestamp(0L, "not a pattern ~~ q"));
        // parse failure is 0, so reformatting an unparsable date gives the epoch
        assertEquals(1700000000000L, d.parseToMillis("2023-11-14 22:13:20", "yyyy-MM-dd HH:mm:ss"));
        assertEquals(0L, d.parseToMillis("14/11/2023", "yyyy-MM-dd"));
        assertEquals("2023/11/14", d.reformatTimestampDate("2023-11-14", "yyyy-MM-dd", "yyyy/MM/dd"));
        assertEquals("1970/01/01", d.reformatTimestampDate("x", "yyyy-MM-dd", "yyyy/MM/dd"));
    }

    @Test
    public void durationsAsHoursMinutesSeconds() {
        // 3725 s is 1 h (3600) + 2 min (120) + 5 s, each part written with two digits; 65 s has no
        // hour part because it is zero.
        assertEquals("01时02分05秒", TimeUtils.formatDuration(3725));
        assertEquals("01分05秒", TimeUtils.formatDuration(65));
        assertEquals("09秒", TimeUtils.formatDuration(9));
        assertEquals("", TimeUtils.formatDuration(0));
    }
}
