/*
 * Replaces each framework placeholder in a message, using CCPA when no value is given.
 */
package app.consent

fun withUsFramework(message: String, value: String?) = message.replace("##us_framework##", value ?: "CCPA")
