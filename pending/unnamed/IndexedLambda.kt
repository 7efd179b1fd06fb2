/*
 * One lambda class serves many unrelated one-argument functions: invoke casts its argument to the
 * type the chosen case expects and runs the branch picked by caseIndex, which is fixed at
 * construction. The companion holds one shared instance for each index from 0 to 29. Index 29,
 * like any index without a case, falls into the else branch, which releases a ResourceOwner's
 * resource. The cases pack and unpack float pairs, build and read permission protos, configure
 * JSON builders, flip FlagState fields, format map entries and drain an owner's pending jobs. A
 * receiver of the wrong type for its case fails its cast with ClassCastException.
 */
package unnamed

import androidx.health.platform.client.permission.Permission
import java.io.File
import kotlinx.serialization.json.JsonBuilder
import kotlin.jvm.internal.Lambda

class IndexedLambda(
    arity: Int,
    @JvmField val caseIndex: Int
) : Lambda<Any>(arity), (Any) -> Any {

    /**
     * The parameter is typed Any, so each case's cast is its only type check; cases that only act
     * on the receiver return Unit.
     */
    override fun invoke(receiver: Any): Any {
        when (caseIndex) {
            0 -> {
                // (Matrix4) -> Unit — reads the values and discards them
                val m = receiver as Matrix4
                val snapshot = m.values
                return Unit
            }

            1 -> {
                return ResultUnwrapper.unwrap(receiver)
            }

            2 -> {
                // (PackedFloats) -> FloatPair — high 32 bits first, low 32 bits second
                val p = receiver as PackedFloats
                val v = p.packed
                // shr 32 moves the high half down, and the mask keeps only the low half, so sign
                // extension never reaches either value; for example, 0x3F800000_40000000 gives
                // 1.0f and 2.0f.
                val hi = Float.fromBits((v shr 32).toInt())
                val lo = Float.fromBits((v and 0xffffffffL).toInt())
                return FloatPair(hi, lo)
            }

            3 -> {
                // (FloatPair) -> PackedFloats
                val fp = receiver as FloatPair
                return PackedFloats(ViewModelScopes.pack(fp.first, fp.second))
            }

            4 -> {
                // The receiver is only cast; the returned value does not depend on it.
                val w = receiver as EnumPairMatcher
                return ZeroSizeFactory.create(0f, 0f, null, 7)
            }

            5 -> {
                // (Number) -> Int — always zero
                (receiver as Number).toInt()
                return 0
            }

            6 -> {
                receiver as LongHolder
                // A new zero holder is returned on each call; the receiver only has to pass the
                // cast.
                return LongHolder(0L)
            }

            7 -> {
                // (Number) -> Int — always zero
                (receiver as Number).toInt()
                return 0
            }

            8 -> {
                val w = receiver as EnumPairMatcher
                return EmptyMetadata.DEFAULT
            }

            9 -> {
                // (File) -> FilePath — canonical absolute path
                val f = receiver as File
                // canonicalFile resolves "." and ".." segments and symbolic links and can throw
                // IOException, which propagates to the caller.
                return FilePath(f.canonicalFile.absolutePath)
            }

            10 -> {
                receiver as EventEntry
                return Unit
            }

            11 -> {
                receiver as EventEntry
                return Unit
            }

            12 -> {
                receiver as DrawScope
                return Unit
            }

            13 -> {
                DrawScope.drawDefault(receiver as DrawScope, Colors.defaultColor, 0L, 0L, 0.0f, 126)
                return Unit
            }

            14 -> {
                // (String) -> Permission
                val name = receiver as String
                val builder = PermissionProto.newBuilder()
                // copyOnWrite runs before setName writes straight into builder.instance, and this
                // is the same construction getGrantedPermissions uses.
                builder.copyOnWrite()
                PermissionProto.setName(builder.instance as PermissionProto, name)
                return Permission(builder.build() as PermissionProto)
            }

            15 -> {
                // (Permission) -> name
                return (receiver as Permission).b.permissionName()
            }

            16 -> {
                val builder = receiver as JsonBuilder
                // With these set, decoding skips unknown keys instead of failing and accepts
                // lenient input such as unquoted strings.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                return Unit
            }

            17 -> {
                receiver as ConfigEntry
                return Unit
            }

            18 -> {
                val builder = receiver as JsonBuilder
                // Properties still equal to their default values are written out instead of being
                // omitted.
                builder.encodeDefaults = true
                return Unit
            }

            19 -> {
                val builder = receiver as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                return Unit
            }

            20 -> {
                (receiver as Watcher).enabled = true
                return Unit
            }

            21 -> {
                // Hands the owner the node's callback, or removes the owner's pending jobs when there is none
                val segment = receiver as PendingJob
                // Nothing happens unless the segment is active and its owner has not been
                // released.
                if (segment.isActive()) {
                    val mb = segment.owner
                    if (!mb.released) {
                        val cb = segment.node.callback()
                        val aux = mb.pending
                        if (cb != null) {
                            // When a callback exists, the pending map is left untouched.
                            mb.updateState(segment, 9223372034707292159L, 0L)
                            mb.callback = cb
                        } else if (aux != null) {
                            val values = aux.values
                            val a = aux.keys
                            // a holds one Long per group of eight slots, one byte per slot, and
                            // last is the index of the final group; with fewer than two Longs the
                            // scan is skipped, but the map is still cleared.
                            val last =
                                a.size - 2
                            if (last >= 0) {
                                var i = 0
                                while (true) {
                                    var v = a[i]
                                    // The group is skipped only when each of its eight bytes has
                                    // its high bit set and its lowest bit clear.
                                    if (((v.inv() shl 7) and v and -9187201950435737472L) != -9187201950435737472L) {
                                        val slots =
                                            8 - (i - last).inv().ushr(31)
                                        for (bit in 0 until slots) {
                                            // Bytes are read lowest first; a byte under 128
                                            // selects values[i * 8 + bit], which is cast to JobKey
                                            // and removed from the owner.
                                            if ((v and 255L) < 128L) {
                                                mb.removeJob(values[(i shl 3) + bit] as JobKey)
                                            }
                                            v = v shr 8
                                        }
                                        // Only the final group is read with fewer than 8 slots, so
                                        // this ends the scan there.
                                        if (slots != 8) break
                                    }
                                    if (i == last) break
                                    i++
                                }
                            }
                            // The pending map is emptied once the scan finishes, whether or not
                            // any job was removed.
                            aux.clear()
                        }
                    }
                }
                return Unit
            }

            22 -> {
                (receiver as FlagState).state().value = false
                return Unit
            }

            23 -> {
                val flags = receiver as FlagState
                // Copies the current value into defaultValue, so the two agree afterward.
                flags.state().defaultValue = flags.state().value
                return Unit
            }

            24 -> {
                (receiver as FlagState).state().active = false
                return Unit
            }

            // Cases 25 to 27 repeat cases 22 to 24 exactly; their separate indices only give them
            // separate shared instances.
            25 -> {
                (receiver as FlagState).state().value = false
                return Unit
            }

            26 -> {
                val flags = receiver as FlagState
                flags.state().defaultValue = flags.state().value
                return Unit
            }

            27 -> {
                // clear active flag
                (receiver as FlagState).state().active = false
                return Unit
            }

            28 -> {
                // (MutableMap.MutableEntry) -> String
                // Renders "  key = value" where ByteArray values are joined by ", ".
                val entry = receiver as Map.Entry<*, *>
                // Non-byte values use toString, so a null value renders as "null".
                val value: String = when (val v = entry.value) {
                    is ByteArray -> ByteFormatter.format(v, ", ", null, 56)
                    else -> v.toString()
                }
                // The key must be a KeyHolder or the cast throws; example: a key named size with
                // value 3 gives "  size = 3".
                return IntStringHelper.join(StringBuilder("  "), (entry.key as KeyHolder).name, " = ", value)
            }

            else -> {
                // releases the held resource, if any
                val holder = receiver as ResourceOwner
                val resource = holder.resource
                if (resource != null) {
                    (resource as Releasable).release()
                }
                return Unit
            }
        }
    }

    /**
     * Arity is 1 for every instance, matching the single receiver invoke takes.
     */
    companion object {
        // Shared instances, one per case index
        @JvmField
        val clearDirtyFlag = IndexedLambda(1, 25)
        @JvmField
        val commitDirtyFlag = IndexedLambda(1, 26)
        @JvmField
        val clearSelectedFlag = IndexedLambda(1, 27)

        @JvmField
        val formatEntryLine = IndexedLambda(1, 28)

        /**
         * Index 29 has no case of its own, so it runs the else branch.
         */
        @JvmField
        val releaseResourceHolder = IndexedLambda(1, 29)


        @JvmField
        val ignoreVectorFloats = IndexedLambda(1, 0)
        @JvmField
        val passThrough = IndexedLambda(1, 1)
        @JvmField
        val unpackFloatPair = IndexedLambda(1, 2)
        @JvmField
        val packFloatPair = IndexedLambda(1, 3)
        @JvmField
        val defaultSizeMapper = IndexedLambda(1, 4)
        @JvmField
        val zeroIntConverter = IndexedLambda(1, 5)
        @JvmField
        val newZeroLongHolder = IndexedLambda(1, 6)
        @JvmField
        val zeroIntMapper = IndexedLambda(1, 7)
        @JvmField
        val emptyMetadataProvider = IndexedLambda(1, 8)
        @JvmField
        val canonicalPathConverter = IndexedLambda(1, 9)
        @JvmField
        val ignoreEventEntry = IndexedLambda(1, 10)
        @JvmField
        val ignoreEventDispatch = IndexedLambda(1, 11)
        @JvmField
        val ignoreFrameEvent = IndexedLambda(1, 12)
        @JvmField
        val resetFrameState = IndexedLambda(1, 13)


        @JvmField
        val permissionFromName = IndexedLambda(1, 14)
        @JvmField
        val permissionName = IndexedLambda(1, 15)


        @JvmField
        val lenientJsonConfigurer = IndexedLambda(1, 16)
        @JvmField
        val ignoreConfigEntry = IndexedLambda(1, 17)
        @JvmField
        val encodeDefaultsConfigurer = IndexedLambda(1, 18)
        @JvmField
        val lenientIgnoreUnknownConfigurer = IndexedLambda(1, 19)
        @JvmField
        val enableFlagSetter = IndexedLambda(1, 20)
        @JvmField
        val cancelPendingJobs = IndexedLambda(1, 21)
        @JvmField
        val clearPendingFlag = IndexedLambda(1, 22)
        @JvmField
        val commitPendingFlag = IndexedLambda(1, 23)
        @JvmField
        val clearActiveFlag = IndexedLambda(1, 24)

    }
}
