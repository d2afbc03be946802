/*
 * Small helpers for dropping empty strings, checking collection size and sorting by a string key.
 */
package app.util

fun filterNonEmpty(vararg elements: String): Array<String> = elements.filter { it.isNotEmpty() }.toTypedArray()

/**
 * Only the empty string becomes null; blank text such as " " is returned unchanged.
 */
fun String?.emptyToNull(): String? = if (this?.isEmpty() == true) null else this

fun <E> Collection<E>.hasMultiple(): Boolean = size > 1

/**
 * With `natural` set, ordering is case-sensitive, so "B" sorts before "a". The default ignores
 * case.
 */
fun <T> Iterable<T>.sortedBySelector(natural: Boolean = false, selector: (T) -> String): List<T> = if (natural) {
    sortedWith { a, b -> compareValues(selector(a), selector(b)) }
} else {
    sortedWith { a, b -> String.CASE_INSENSITIVE_ORDER.compare(selector(a), selector(b)) }
}
