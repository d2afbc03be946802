/*
 * Converts between milliseconds and seconds; division truncates, so 1999 ms gives 1 s.
 */
package app.util

fun Long.millisToSeconds(): Long = this / 1000

fun Long.secondsToMillis(): Long = this * 1000
