/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor stores a target
 * object and an integer kind, and invoke switches on kind. Each branch casts target and the
 * argument to the types it needs, then runs its body. Several branches pass target as the captured
 * value and p1 as the current state to static helpers on view models, serializers, an activity or
 * a Braze step. Others keep their logic inline, such as pager drag handling, layer scaling,
 * padding inspection and recomposer shutdown. If kind does not match the types of target and
 * argument, the cast throws ClassCastException. Any kind without its own branch, including
 * negatives and values above 28, falls to the report timeframe branch.
 */
package unnamed

import android.app.Dialog
import com.elmetro.domain.model.FirstMeasurement
import com.elmetro.domain.model.LatestInitialization
import com.elmetro.domain.model.PairedPodAndCuff
import com.elmetro.ui.main.MainState
import com.elmetro.ui.main.MainViewModel
import com.elmetro.ui.subsription.manage.ManageSubscriptionActivity
import com.elmetro.uiCompose.screens.medications.add.MedicationAddActions
import com.elmetro.uiCompose.screens.medications.add.MedicationAddState
import com.elmetro.uiCompose.screens.medications.add.MedicationAddViewModel
import com.elmetro.uiCompose.screens.medications.add.MedicationNameError
import com.elmetro.uiCompose.screens.medications.edit.MedicationEditActions
import com.elmetro.uiCompose.screens.medications.edit.MedicationEditState
import com.elmetro.uiCompose.screens.medications.edit.MedicationEditViewModel
import com.elmetro.uiCompose.screens.reports.ReportTimeframeState
import com.elmetro.uiCompose.screens.reports.ReportTimeframeViewModel
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.revenuecat.purchases.CustomerInfo
import java.util.concurrent.CancellationException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt

/**
 * The target is the value the callback captures, and kind picks which branch of invoke runs;
 * neither changes after construction.
 */
public final class DispatchFunction(public final val target: Any?,
  public final val kind: Int) : Function1<Any?, Any?> {

    /**
     * This constructor fixes kind at 22, the pager offset branch, and keeps only the handler;
     * config is not stored.
     */
    public constructor(target: PagerScrollHandler, config: PagerConfig) : this(target, 22)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The argument is cast but never used; the result wraps the target in a DisposeResult.
            0 -> {
                val effectTarget = target as EffectTarget?
                val scope = p1 as EffectScope?
                DisposeResult(effectTarget, 9)
            }
            // The cast only checks that the argument is an Int; the captured target is returned
            // unchanged, whatever the index.
            1 -> {
                p1 as Int
                target
            }
            2 -> {
                // Looks up the Int argument, passing the lookup's own fallback as the default.
                val builder = target as IntLookup
                builder.lookup(p1 as Int, builder.fallback)
            }
            3 -> {
                // Drag handler: takes a drag delta, negates it, and returns the negation of the
                // amount consumed. Example: delta negative while canScrollForward is false gives
                // consumed 0.
                val listState = target as ScrollableListState
                var delta = -(p1 as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || listState.canScrollForward()) &&
                    (!(delta > 0.0f) || listState.canScrollBackward())) {
                    // The pending fraction must be at most 0.5 in magnitude before this drag's
                    // delta is added.
                    if (!(kotlin.math.abs(listState.offsetFraction) <= 0.5f)) {
                        PreconditionErrors.throwIllegalState("entered drag with non-zero pending scroll")
                    }
                    listState.currentPage = true
                    listState.offsetFraction += delta
                    // Once the accumulated fraction passes one half it is rounded to a whole page
                    // count. Example: 0.3 plus 0.4 gives 0.7, so toPage is 1.
                    if (kotlin.math.abs(listState.offsetFraction) > 0.5f) {
                        val value = listState.offsetFraction
                        val toPage = Math.round(value)
                        var postSnapTarget: ListLayoutInfo? = null
                        // This tries to shift the current layout by toPage without a new measure
                        // pass. If an approach layout exists it must shift too, otherwise the
                        // remeasure path below is taken.
                        val candidate = (listState._selectedPage.value as ListLayoutInfo)
                            .copyWithScrollDelta(toPage, !listState.prefetchingForward)
                        if (candidate != null) {
                            val approach = listState.approachLayoutInfo
                            if (approach != null) {
                                val nextTarget = approach.copyWithScrollDelta(toPage, true)
                                if (nextTarget != null) {
                                    listState.approachLayoutInfo = nextTarget
                                    postSnapTarget = candidate
                                }
                            } else {
                                postSnapTarget = candidate
                            }
                        }
                        if (postSnapTarget != null) {
                            listState.settlingToPage(postSnapTarget, listState.prefetchingForward, true)
                            listState.settledPageEvents.value = Unit
                            // The snap gets value minus the fraction still held after
                            // settlingToPage.
                            listState.snapToTarget(value - listState.offsetFraction, postSnapTarget)
                        } else {
                            // Fallback: with no shifted layout, a full remeasure is forced and the
                            // snap uses the provider's layout.
                            val remeasurement = listState.remeasurement
                            if (remeasurement != null) {
                                (remeasurement as LayoutTreeNode).forceRemeasure()
                            }
                            listState.snapToTarget(value - listState.offsetFraction, listState.snapLayoutInfoProvider())
                        }
                    }
                    // A fraction still beyond half after snapping is treated as not consumed.
                    // Example: delta 0.9 with fraction 0.7 leaves consumed 0.2 and resets the
                    // fraction to 0.
                    if (!(kotlin.math.abs(listState.offsetFraction) <= 0.5f)) {
                        delta -= listState.offsetFraction
                        listState.offsetFraction = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            4 -> {
                // A null filter yields true.
                val transform = target as ValueFilter?
                transform?.accept(p1) ?: true
            }
            // Kinds 5 to 7 are reducers that fold the captured model value into the incoming
            // MainState and return the result.
            5 -> MainViewModel.withPairedPodAndCuff(target as PairedPodAndCuff, p1 as MainState)
            6 -> MainViewModel.withLatestInitialization(target as LatestInitialization, p1 as MainState)
            7 -> MainViewModel.withFirstMeasurement(target as FirstMeasurement, p1 as MainState)
            8 -> ManageSubscriptionActivity.onCustomerInfoReceived(target as ManageSubscriptionActivity, p1 as CustomerInfo)
            // Returns the item of the captured source at the Int index.
            9 -> (target as IndexedSource).itemAt(p1 as Int)
            // Kinds 10 to 15 fold the captured action or error into the medication add or edit
            // state.
            10 -> MedicationAddViewModel.withNameChanged(target as MedicationAddActions.NameChanged, p1 as MedicationAddState)
            11 -> MedicationAddViewModel.withDosageChanged(target as MedicationAddActions.DosageChanged, p1 as MedicationAddState)
            12 -> MedicationAddViewModel.withReminderToggled(
				    target as MedicationAddActions.ReminderToggled, p1 as MedicationAddState
			)

            13 -> MedicationAddViewModel.withNameError(target as MedicationNameError, p1 as MedicationAddState)
            14 -> MedicationEditViewModel.withReminderToggled(
				    target as MedicationEditActions.ReminderToggled, p1 as MedicationEditState
			)

            15 -> MedicationEditViewModel.withDosageChanged(
				    target as MedicationEditActions.DosageChanged, p1 as MedicationEditState
			)

            16 -> {
				val builder = target as AnimatedValue
		        val scope = p1 as LayerScope
				// Reads the animation's current value as a float. The scale is the scaled extent
				// divided by the base extent. Example: 50 over 100 gives 0.5; a base of 0 forces
				// 1.
				val value = (builder.currentValue() as Number).toFloat()

				val numeratorAnimation = ScaleMath.scaledExtent(value, scope)
				val denominatorAnimation = ScaleMath.baseExtent(value, scope)

				val ratio = if (denominatorAnimation == 0.0f) 1.0f else numeratorAnimation / denominatorAnimation
				val layerScope = scope as MutableLayerScope
				layerScope.setScale(ratio)
				layerScope.setOrigin(ScaleMath.origin)
				Unit
	        }
            17 -> {
				// The dialog is shown as soon as this runs; the returned DisposeResult wraps the
				// dialog.
				val dialog: Dialog = target as ContentDialog
				val scope = p1 as EffectScope?
				dialog.show()
				DisposeResult(dialog, 10)
			}
            18 -> {
				val holder = target as ValueHolder
				// The argument replaces the holder's state value; null is allowed.
				holder.state.value = p1 as HolderValue?
				Unit
			}
            19 -> {
				// A predicate: true when the entry's key equals the captured key, so a null key
				// matches only entries whose key is null.
				val key = target as EntryKey?
				(p1 as KeyedEntry).key == key
			}
            // Kinds 20, 23 and 24 pass their arguments straight to serializer and descriptor
            // helpers.
            20 -> ObjectSerializer.a(target as ObjectSerializer<*>, p1 as ClassSerialDescriptorBuilder)
            21 -> {
				val element = target as PaddingSpec?
				val name = p1 as InspectorData
				// Records the inspector name and stores the captured padding under one property.
				name.name = "padding"
				name.properties.set("paddingValues", element)
				Unit
			}
            22 -> {
				val handler = target as PagerScrollHandler
				val offset = p1 as Float
				val model = handler.model
				// Turns a scroll offset into a whole-page step by dividing by page size. A page
				// size of 0 gives a step of 0. Example: offset 300 with size 100 gives 3, and
				// coerceIndex clamps the current index plus 3.
				val offsetInDp = MathUtils.roundToInt(if (model.pageSize() != 0) offset / model.pageSize() else 0.0f)
				val index = model.coerceIndex(model.currentIndex() + offsetInDp)
				model.indexState.setIntValue(index)
				Unit
			}
            23 -> PluginGeneratedSerialDescriptorKt.a(target as SerialDescriptor, p1 as Int)
            24 -> PolymorphicSerializer.b(target as PolymorphicSerializer<*>, p1 as ClassSerialDescriptorBuilder)
            25 -> {
				((target as ValueSink) as ValueSinkImpl).send(p1)
				Unit
			}
            26 -> {
				// Runs when the recomposer's effect job ends; the optional throwable becomes the
				// cause of a new CancellationException.
				val pausedState = target as RecompositionEngine
				val e = p1 as Throwable?
				val handler = CancellationException("Recomposer effect job completed")

				handler.initCause(e)

				// Under stateLock: with a runner job, the state moves to ShuttingDown, the job is
				// cancelled, the pending continuation is dropped and a completion action finishes
				// shutdown. Without one, the close cause is recorded and the state goes straight
				// to ShutDown.
				synchronized(pausedState.stateLock) {
					val job = pausedState.runnerJob
					if (job != null) {
						pausedState.stateFlow.updateState(null, EngineState.ShuttingDown)

						job.cancel(handler)
						pausedState.workContinuation = null
						job.invokeOnCompletion(CompletionAction(18, pausedState, e))
					} else {
						pausedState.closeCause = handler
						pausedState.stateFlow.updateState(null, EngineState.ShutDown)
					}
				}
				Unit
			}
            // Forwards the nullable event to the consumer.
            27 -> {
				(target as EventConsumer).accept(p1 as ConsumedEvent?)
				Unit
			}
            // Passes the step data and Braze user to the step's static helper.
            28 -> RemoveFromCustomAttributeArrayStep.a(target as StepData, p1 as BrazeUser)
            else -> ReportTimeframeViewModel.withTimeframeState(target as ReportTimeframeViewModel, p1 as ReportTimeframeState)
        }
    }
}
