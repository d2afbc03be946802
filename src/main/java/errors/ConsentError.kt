/*
 * An exception type that carries only a message.
 */
package errors

class ConsentError(message: String) : Exception(message)
