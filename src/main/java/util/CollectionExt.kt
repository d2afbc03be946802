package util

/**
 * An empty list gives null.
 */
fun <T> List<T>.toNullableList(): List<T>? = ifEmpty { null }
