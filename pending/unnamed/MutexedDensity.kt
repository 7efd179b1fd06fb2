/*
 * Wraps another hx1 and forwards its hx1 calls to it unchanged, adding a mutex handshake on top.
 * lockAndAwait takes the lock and clears both flags. A caller in awaitDone then waits until
 * release or abort frees the lock.
 */
package unnamed

class MutexedDensity(val delegate: hx1) : hx1 {
    val mutex = hc5(false)
    var released = false
    var aborted = false

    override fun N(): Float = delegate.N()

    override fun a(): Float = delegate.a()

    /**
     * The flag is set before unlocking, so a waiter woken in awaitDone reads it. The isLocked
     * check leaves the mutex alone on repeat calls.
     */
    fun abort() {
        aborted = true
        if (mutex.isLocked) {
            mutex.unlock(null)
        }
    }

    override fun b0(f: Float): Int = delegate.b0(f)

    fun release() {
        released = true
        if (mutex.isLocked) {
            mutex.unlock(null)
        }
    }

    suspend fun lockAndAwait() {
        mutex.lock(null)
        released = false
        aborted = false
    }

    /**
     * Returns at once if either flag is already set; otherwise locking and then unlocking waits
     * out the current holder. The result is true after release and false after abort.
     */
    suspend fun awaitDone(): Boolean {
        if (!released && !aborted) {
            mutex.lock(null)
            mutex.unlock(null)
        }
        return released
    }

    override fun g0(l: Long): Long = delegate.g0(l)

    override fun j0(l: Long): Float = delegate.j0(l)

    override fun m(f: Float): Long = delegate.m(f)

    override fun n(l: Long): Long = delegate.n(l)

    override fun t(l: Long): Float = delegate.t(l)

    override fun E(f: Float): Long = delegate.E(f)

    override fun G(i: Int): Float = delegate.G(i)

    override fun I(f: Float): Float = delegate.I(f)

    override fun U(f: Float): Float = delegate.U(f)
}
