/*
 * Single-argument function that runs one of many unrelated operations, chosen by kind. Each branch
 * casts the argument to the type it needs, so a mismatched argument throws ClassCastException. The
 * result comes back as Any?, which is Unit for the side-effect branches. Kinds 0 to 4 and 23 to 25
 * map a screen state to a new one through view model helpers, and the Int kinds map a slide offset
 * through navigation helpers.
 */
package unnamed

import com.elmetro.domain.model.Note
import com.elmetro.uiCompose.navigation.buildEnterTransitionSpec
import com.elmetro.uiCompose.navigation.buildExitTransitionSpec
import com.elmetro.uiCompose.navigation.keepOffset
import com.elmetro.uiCompose.navigation.keepOffsetEnd
import com.elmetro.uiCompose.navigation.keepOffsetStart
import com.elmetro.uiCompose.navigation.negateInitialOffset
import com.elmetro.uiCompose.navigation.negateOffset
import com.elmetro.uiCompose.navigation.negateOffsetEnd
import com.elmetro.uiCompose.navigation.negateOffsetStart
import com.elmetro.uiCompose.navigation.negateSlideOffset
import com.elmetro.uiCompose.navigation.passThroughInitialOffset
import com.elmetro.uiCompose.navigation.passThroughSlideOffset
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchState
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchViewModel
import com.elmetro.uiCompose.screens.notes.noteslist.NotesListState
import com.elmetro.uiCompose.screens.notes.noteslist.NotesListViewModel
import com.elmetro.uiCompose.screens.notes.noteslist.noteKey

import kotlin.jvm.internal.Reflection
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

class SwitchFunction1(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any kind above 28 or below 0 uses the last branch, negateInitialOffset.
        return when (kind) {
            0 -> MedicationSearchViewModel.clearDuplicateDialog(p1 as MedicationSearchState)
            1 -> MedicationSearchViewModel.clearError(p1 as MedicationSearchState)
            2 -> MedicationSearchViewModel.startLoading(p1 as MedicationSearchState)
            3 -> MedicationSearchViewModel.markMedicationSelected(p1 as MedicationSearchState)
            4 -> MedicationSearchViewModel.clearLoading(p1 as MedicationSearchState)
            5 -> keepOffsetStart(p1 as Int)
            6 -> negateOffsetStart(p1 as Int)
            7 -> negateOffset(p1 as Int)
            8 -> keepOffset(p1 as Int)
            9 -> negateOffsetEnd(p1 as Int)
            10 -> keepOffsetEnd(p1 as Int)
            11 -> buildEnterTransitionSpec(p1 as TransitionScope)
            12 -> buildExitTransitionSpec(p1 as TransitionScope)
            // Accepts every FilterCandidate: the result is true whatever the argument.
            13 -> {
                val p1 = p1 as FilterCandidate
                val flag = LayoutFlags.defaultValue
                true
            }
            14 -> {
                SemanticsSetters.applyDefault(p1 as PropertyReceiver)
                Unit
            }
            15 -> {
                val p1 = p1 as PropertyReceiver
                val properties = SemanticsSetters.properties
                // Stores Unit under markerKey on the receiver.
                p1.set(PropertyKeys.markerKey, Unit)
                Unit
            }
            16 -> {
                // Only the cast has an effect: a non-Long argument throws, and any Long returns
                // Unit.
                p1 as Long
                Unit
            }
            17 -> {
                val p1 = p1 as ValueRange
                // Builds text starting with "[", then the start and ", ", and hands it with end
                // and ')' to closeWith.
                StringBuilders.closeWith(StringBuilder("[").append(p1.start).append(", "), p1.end, ')')
            }
            18 -> {
                val p1 = p1 as KeyedElement
                // Pairs the element's runtime Kotlin class with its key, so elements of different
                // classes with equal keys still give different pairs.
                Reflection.getOrCreateKotlinClass(p1::class.java) to p1.getKey()
            }
            19 -> Unit
            20 -> {
                val p1 = p1 as ClassSerialDescriptorBuilder
                // Elements get indexes in declaration order: "type" at 0 as a string, and "value"
                // at 1 as a class descriptor named "Any".
                p1.element("type", String.serializer().descriptor)
                p1.element("value", buildClassSerialDescriptor("Any"))
                Unit
            }
            21 -> {
                val p1 = p1 as ActionHolder
                // The action runs only when present; either way the result is Unit.
                p1.action?.invoke()
                Unit
            }
            22 -> noteKey(p1 as Note)
            23 -> NotesListViewModel.resetState(p1 as NotesListState)
            24 -> NotesListViewModel.markLoading(p1 as NotesListState)
            25 -> NotesListViewModel.markLoadingMore(p1 as NotesListState)
            26 -> negateSlideOffset(p1 as Int)
            27 -> passThroughSlideOffset(p1 as Int)
            28 -> passThroughInitialOffset(p1 as Int)
            else -> negateInitialOffset(p1 as Int)
        }
    }
}
