/*
 * One comparator serves many unrelated sorts: the kind given at construction picks a branch of
 * compare, and that branch casts both arguments to its own type. A kind used with the wrong
 * element type therefore throws ClassCastException. Cases 9 and 13 create further instances of
 * this class with kinds 12 and 13 to pick each list's best option.
 */
package unnamed

import com.braze.models.cards.Card
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Collections

class SortComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o: Any, o1: Any): Int {
        return when (kind) {
            0 -> {
                o as PriorityItem
                o1 as PriorityItem
                // Reversed arguments give descending priority.
                o1.priority.compareTo(o.priority)
            }

            1 -> {
                o as Int
                o1 as Int
                // More set bits come first, so 7 (three bits) sorts before 8 (one bit).
                Integer.bitCount(o1) - Integer.bitCount(o)
            }

            2 -> {
                o as ScoredItem
                o1 as ScoredItem
                // Descending by score.
                o1.score - o.score
            }

            3 -> {
                o as Card
                o1 as Card
                BrazeContentCardUtils.d(o, o1)
            }

            4 -> {
                o as WeightedOption
                o1 as WeightedOption
                // Descending by weight.
                o1.weight.compareTo(o.weight)
            }

            5 -> {
                o as File
                o1 as File
                CrashlyticsReportPersistence.d(o, o1)
            }

            6 -> {
                o as File
                o1 as File
                CrashlyticsReportPersistence.c(o, o1)
            }

            7 -> {
                o as Int
                o1 as Int
                // -1 sorts before every other value and the rest ascend, so [3, -1, 1] becomes
                // [-1, 1, 3].
                if (o == -1) {
                    if (o1 == -1) {
                        0
                    } else {
                        -1
                    }
                } else if (o1 == -1) {
                    1
                } else {
                    o - o1
                }
            }

            8 -> {
                o as List<SelectableTrack>
                o1 as List<SelectableTrack>
                // Each list is ranked only by the order of its first element.
                o.get(0).order.compareTo(o1.get(0).order)
            }

            9 -> {
                o as List<TrackOption>
                o1 as List<TrackOption>
                // Compares each list's best option under case 12 first, then the list sizes, then
                // each list's maximum under case 13.
                CompareChain.startWith(
                    TrackOption.compareOptions(
                        Collections.max(o, SortComparator(12)),
                        Collections.max(o1, SortComparator(12))
                    )
                )
                    .compare(o.size, o1.size)
                    .compare(
                        Collections.max(o, SortComparator(13)),
                        Collections.max(o1, SortComparator(13)),
                        SortComparator(13)
                    )
                    .result()
            }

            10 -> {
                o as List<RankedTrack>
                o1 as List<RankedTrack>
                // Each list is represented by its natural-order maximum.
                Collections.max(o).compareWith(Collections.max(o1))
            }

            11 -> {
                o as List<LabeledTrack>
                o1 as List<LabeledTrack>
                o[0].compareWith(o1[0])
            }

            12 -> {
                o as TrackOption
                o1 as TrackOption
                TrackOption.compareOptions(o, o1)
            }

            13 -> {
                o as TrackOption
                o1 as TrackOption
                val k: ItemOrdering
                // Only the first argument decides the ordering: if it is outside limits or
                // unsupported, value ordering is reversed for both resolution and rate.
                if (!o.withinLimits || !o.supported) {
                    k = TrackOrderings.VALUE_ORDER.reverse()
                } else {
                    k = TrackOrderings.VALUE_ORDER
                }
                CompareChains.START
                    .compare(o.resolution, o1.resolution, k)
                    .compare(o.rate, o1.rate, k)
                    .result()
            }

            14 -> {
                o as ByteArray
                o1 as ByteArray
                // Shorter arrays sort first. Same-length arrays compare at the first differing
                // byte as signed values, so -1 sorts before 1, and equal arrays give 0.
                if (o.size == o1.size) {
                    var result = 0
                    for (i in o.indices) {
                        if (o[i] != o1[i]) {
                            result = o[i] - o1[i]
                            break
                        }
                    }
                    result
                } else {
                    o.size - o1.size
                }
            }

            15 -> {
                o as OrderedEntry
                o1 as OrderedEntry
                o.position.compareTo(o1.position)
            }

            16 -> {
                o as String
                o1 as String
                // Compares only the integer before the first colon, so "10:a" against "2:b" gives
                // 8.
                o.split(":")[0].toInt() - o1.split(":")[0].toInt()
            }

            17 -> {
                o as ListedItem
                o1 as ListedItem
                // Highlighted items come first; otherwise items ascend by rank.
                if (o.isHighlighted() && !o1.isHighlighted()) {
                    -1
                } else if (o1.isHighlighted() && !o.isHighlighted()) {
                    1
                } else {
                    o.details().rank().compareTo(o1.details().rank())
                }
            }

            18 -> {
                // Orders by width (last minus first), so 0..9 sorts after 3..5.
                o as IntRange
                o1 as IntRange
                (o.last - o.first) - (o1.last - o1.first)
            }

            19 -> {
                o as UiNode
                o1 as UiNode
                val f: Float = o.layoutState.placement.zIndex
                val f2: Float = o1.layoutState.placement.zIndex
                // Ascending z-index, with equal z-index falling back to placement order.
                if (f == f2) {
                    o.placeOrder().compareTo(o1.placeOrder())
                } else {
                    f.compareTo(f2)
                }
            }

            20 -> {
                o as IndexedItem
                o1 as IndexedItem
                (o.index).compareTo(o1.index)
            }

            21 -> {
                o as TimedEntry
                o1 as TimedEntry
                val j3: Long = o.time
                val j4: Long = o1.time
                // Equal times defer to tieBreak; otherwise earlier times sort first.
                if (j3 - j4 == 0L) {
                    o.tieBreak(o1)
                } else {
                    if (j3 >= j4) 1 else -1
                }
            }

            22 -> {
                o as CrashlyticsReport.CustomAttribute
                o1 as CrashlyticsReport.CustomAttribute
                SessionReportingCoordinator.c(o, o1)
            }

            23 -> {
                o as SpanEntry
                o1 as SpanEntry
                // Ascending by start.
                o.start - o1.start
            }

            24 -> {
                o as SpanEntry
                o1 as SpanEntry
                o.score.compareTo(o1.score)
            }

            25 -> {
                o as RankedRecord
                o1 as RankedRecord
                // Rank sorts descending, then name and key ascend as tie-breakers.
                var compare = o1.rank.compareTo(o.rank)
                if (compare == 0) {
                    compare = o.name.compareTo(o1.name)
                    if (compare == 0) {
                        compare = o.key.compareTo(o1.key)
                    }
                }
                compare
            }

            26 -> {
                o as RankedRecord
                o1 as RankedRecord
                // Unlike case 25, priority, name and key all sort descending.
                var compare = o1.priority.compareTo(o.priority)
                if (compare == 0) {
                    compare = o1.name.compareTo(o.name)
                    if (compare == 0) {
                        compare = o1.key.compareTo(o.key)
                    }
                }
                compare
            }

            27 -> {
                o as Double
                o1 as Double
                o.compareTo(o1)
            }

            else -> {
                // Any kind outside 0 to 27 treats the arguments as WrappedEntry and orders them by
                // the wrapped item's order.
                o as WrappedEntry
                o1 as WrappedEntry
                o.item.order.compareTo(o1.item.order)
            }
        }
    }
}
