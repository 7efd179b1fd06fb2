/*
 * Serializable value pairing a process id with a uuid string; equality, hash and toString all use
 * both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ProcessData(
    val pid: Int,
    val uuid: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessData) return false
        if (pid != other.pid) return false
        if (uuid != other.uuid) return false
        return true
    }

    /**
     * A 31-based hash: pid 2 with a uuid hash of 5 gives 67.
     */
    override fun hashCode(): Int = pid.hashCode() * 31 + uuid.hashCode()
    override fun toString() = "ProcessData(pid=$pid, uuid=$uuid)"
}
