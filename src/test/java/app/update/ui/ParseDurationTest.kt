package app.update.ui

import org.junit.Assert.assertEquals
import org.junit.Test

/** Subtitle cue times: the player's subtitle loader reads each side of "-->" through parseDuration. */
class ParseDurationTest {
    @Test
    fun cueTimesInSrtAndVttForms() {
        // SRT: hours, minutes, seconds with a decimal comma; the split leaves a space around each side.
        assertEquals(3723.5, parseDuration("01:02:03,500 "), 1e-9)
        // VTT short form: minutes and seconds with a decimal point.
        assertEquals(62.25, parseDuration(" 01:02.250"), 1e-9)
        // A field that does not parse counts as 0; four fields are not a time.
        assertEquals(5.0, parseDuration("xx:05"), 1e-9)
        assertEquals(0.0, parseDuration("1:2:3:4"), 1e-9)
    }
}
