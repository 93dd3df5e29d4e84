/*
 * Being a fun interface, it accepts a Kotlin lambda directly.
 */
package unnamed

/**
 * A piece of work handed to a check (login, VIP) that runs it when the check passes.
 */
fun interface Action<T> {
    operator fun invoke(): T
}
