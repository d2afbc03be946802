/*
 * One service's consent choice, passed to saveDecisions.
 */
package com.usercentrics.sdk

data class UserDecision(
    val serviceId: String,
    val consent: Boolean
)
