/*
 * Extension helpers that normalise optional positive numbers and hex colour strings. Null,
 * non-positive or blank input becomes null, while unsupported types and unparsable colours throw
 * IllegalArgumentException.
 */
package app.parse

import app.color.ColorParser

internal fun <T : Any> T?.parseOptional(): T? = parseOptionalValue()

internal fun String?.parseColor(): Int? = parseHexColor()

// Non-positive numbers count as absent; only Float and Int are supported
private fun <T : Any> T?.parseOptionalValue(): T? = when (this) {
    // Types such as Double, Long or String fall to the throwing branch.
    null -> null
    is Float -> takeUnless { it <= 0f }
    is Int -> takeIf { it > 0 }
    else -> throw IllegalArgumentException("[USERCENTRICS] error when parsing optional value $this - reason: unknown type")
}

private fun String?.parseHexColor(): Int? {
    // Blank text such as " " yields null without reaching the parser.
    if (this?.isBlank() == true) return null
    val hexString: String = this ?: return null
    return try {
        ColorParser.parse(hexString)
    } catch (e: Exception) {
        // Any parser failure is rethrown with the input string and the original exception as
        // cause.
        throw IllegalArgumentException("[USERCENTRICS] error when parsing color with HEX<$hexString>", e)
    }
}
