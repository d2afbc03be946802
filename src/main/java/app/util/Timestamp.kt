package app.util

import java.util.concurrent.TimeUnit

/**
 * A point in time in milliseconds since the epoch; the no-argument form is now.
 */
class Timestamp(private val millis: Long = System.currentTimeMillis()) : Comparable<Timestamp> {
    val seconds: Long
        get() = millis.millisToSeconds()

    fun timeInMillis(): Long = millis

    fun plusDays(days: Int): Timestamp = Timestamp(millis + TimeUnit.DAYS.toMillis(days.toLong()))

    /**
     * Whole days from other to this one; a part day does not count.
     */
    fun daysSince(other: Timestamp): Long = TimeUnit.MILLISECONDS.toDays(millis - other.millis)

    override fun compareTo(other: Timestamp): Int = millis.compareTo(other.millis)
}
