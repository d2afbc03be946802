/*
 * Pins how parseColor and parseOptional behave, including the exact text of their errors.
 */
package app.parse

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParsingUtilsTest {
    @Test
    fun parseColorHandlesHexBlankAndBadInput() {
        // Six hex digits get full alpha FF; eight digits take the first pair as alpha.
        assertEquals(0xFFFF0000.toInt(), "#FF0000".parseColor())
        assertEquals(0x80112233.toInt(), "#80112233".parseColor())
        // Blank and null input give null, while malformed hex throws with the input in the
        // message.
        assertNull("  ".parseColor())
        assertNull((null as String?).parseColor())
        val e = assertThrows(IllegalArgumentException::class.java) { "#12".parseColor() }
        assertEquals("[USERCENTRICS] error when parsing color with HEX<#12>", e.message)
    }

    @Test
    fun parseOptionalKeepsOnlyPositiveNumbers() {
        assertEquals(3, 3.parseOptional())
        // Zero and negative numbers give null; a type that is not a number throws.
        assertNull(0.parseOptional())
        assertEquals(1.5f, 1.5f.parseOptional())
        assertNull((-1f).parseOptional())
        assertNull((null as Int?).parseOptional())
        val e = assertThrows(IllegalArgumentException::class.java) { "x".parseOptional() }
        assertEquals("[USERCENTRICS] error when parsing optional value x - reason: unknown type", e.message)
    }
}
