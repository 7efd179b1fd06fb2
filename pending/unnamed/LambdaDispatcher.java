/*
 * A single Function1 that routes each call to one of many unrelated one-argument behaviours,
 * chosen by the id passed at construction. The target field holds whatever object that behaviour
 * works on. invoke casts target and its argument to the types the selected case expects, so a
 * dispatcher built with a mismatched id and target throws ClassCastException on its first call.
 * Cases range from forwarding to state reducers and error handlers up to self-contained logic for
 * edit-command formatting, drag scrolling and daily preference cleanup. Ids without a case fall
 * through to the default.
 */
package unnamed;

import android.content.Context;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.elmetro.domain.exception.Failure;
import com.elmetro.domain.model.Note;
import com.elmetro.ui.home.insights.InsightsPresenter;
import com.elmetro.uiCompose.screens.help.HelpActions;
import com.elmetro.uiCompose.screens.help.HelpState;
import com.elmetro.uiCompose.screens.help.HelpViewModel;
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteActions;
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteState;
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteViewModel;
import com.elmetro.uiCompose.screens.userProfile.edit.BirthdayFieldError;
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileActions;
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileState;
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileViewModel;
import com.elmetro.uiCompose.screens.userProfile.edit.HeightFieldError;
import com.elmetro.uiCompose.screens.userProfile.edit.WeightFieldError;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import okhttp3.internal.cache.DiskLruCache;

import org.joda.time.LocalDate;

public final class LambdaDispatcher implements Function1 {
	/**
	 * Selects the case in invoke; ids 0 to 28 each have a case, any other value uses the default.
	 */
	public final int id;
	public final Object target;

	@Override
	public final Object invoke(Object p1) {
		switch (id) {
			case 0:
				// Cases 0, 1, 3 and 25 pass the target and the cast argument to a static handler
				// on the target's class and return its result.
				return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$hFe_9y1VyKDgbIJEMfGGnLnEIuE(((CredentialProviderCreatePublicKeyCredentialController) this.target), ((CreateCredentialException) p1));
			case 1:
				return CredentialProviderGetSignInIntentController.$r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM(((CredentialProviderGetSignInIntentController) this.target), ((GetCredentialException) p1));
			case 2: {
				DragDeltaNode node = (DragDeltaNode) this.target;
				float delta = (Float) p1;
				FloatCell cell = ((OffsetHolder) node.state).offset;
				// Reads the cell's current float and writes back the sum with the delta, e.g. an
				// offset of 10.0 with a delta of 2.5 becomes 12.5.
				cell.set(cell.source.getFloat() + delta);
				return Unit.INSTANCE;
			}
			case 3:
				return DiskLruCache.a(((DiskLruCache) this.target), ((IOException) p1));
			case 4: {
				CacheJournal journal = ((CacheJournal) this.target);
				IOException it = ((IOException) p1);
				// Sets the journal's error flag for whichever IOException arrives.
				journal.error = true;
				return Unit.INSTANCE;
			}
			case 5: {
				SimpleCallback callback = (SimpleCallback) this.target;
				CallbackEvent event = (CallbackEvent) p1;
				// Runs the callback with no arguments for any event.
				callback.invoke();
				return Unit.INSTANCE;
			}
			case 6:
				// Cases 6 to 8 pass the captured value or action with the incoming state to an
				// edit-note reducer and return the new state.
				return EditNoteViewModel.applyNoteToState(((Note) this.target), ((EditNoteState) p1));
			case 7:
				return EditNoteViewModel.applyNoteTextChanged(((EditNoteActions.NoteTextChanged) this.target), ((EditNoteState) p1));
			case 8:
				return EditNoteViewModel.applyDateChanged(((EditNoteActions.DateChanged) this.target), ((EditNoteState) p1));
			case 9: {
				// Formats an edit command for logging, marking the one this dispatcher was built with.
				EditCommand p0 = (EditCommand) this.target;
				EditCommand editCommand = (EditCommand) p1;
				// The arrow marks the command identical to the one captured at construction; the
				// others get three spaces so the columns line up.
				String mark = p0 == editCommand ? " > " : "   ";
				String command;
				// Text-carrying commands log only the length of their text plus the cursor
				// position, not the text itself.
				if (editCommand instanceof CommitTextCommand) {
					StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
					CommitTextCommand commit = (CommitTextCommand) editCommand;
					builder.append(commit.text.text.length());
					builder.append(", newCursorPosition=");
					command = StringConcat.appendClosing(builder, commit.newCursorPosition, ')');
				} else if (editCommand instanceof SetComposingTextCommand) {
					StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
					SetComposingTextCommand composing = (SetComposingTextCommand) editCommand;
					builder.append(composing.text.text.length());
					builder.append(", newCursorPosition=");
					command = StringConcat.appendClosing(builder, composing.newCursorPosition, ')');
				} else if (editCommand instanceof ComposingRegionCommand) {
					command = editCommand.toString();
				} else if (editCommand instanceof SurroundingTextDeletion) {
					command = editCommand.toString();
				} else if (editCommand instanceof CodePointSurroundingDeletion) {
					command = editCommand.toString();
				} else if (editCommand instanceof SelectionCommand) {
					command = editCommand.toString();
				} else if (editCommand instanceof FinishComposingTextCommand) {
					command = "FinishComposingTextCommand()";
				} else if (editCommand instanceof DeleteAllCommand) {
					command = "DeleteAllCommand()";
				} else {
					// Any other subclass is named by its Kotlin simple name, which is null for
					// anonymous classes.
					String simpleName = Reflection.getOrCreateKotlinClass(editCommand.getClass()).getSimpleName();
					command = "Unknown EditCommand: "
							.concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
				}

				return mark.concat(command);
			}
			case 10:
				// Cases 10 to 18 do the same for the user-profile edit state, each pairing one
				// field value, action or error with the state.
				return EditUserProfileViewModel.applyWeightError(((WeightFieldError) this.target), ((EditUserProfileState) p1));
			case 11:
				return EditUserProfileViewModel.applyBirthday(((LocalDate) this.target), ((EditUserProfileState) p1));
			case 12:
				return EditUserProfileViewModel.applyGenderSelected(((EditUserProfileActions.GenderSelected) this.target), ((EditUserProfileState) p1));
			case 13:
				return EditUserProfileViewModel.applyWeightConfirmed(((EditUserProfileActions.WeightConfirmed) this.target), ((EditUserProfileState) p1));
			case 14:
				return EditUserProfileViewModel.applyHeightConfirmed(((EditUserProfileActions.HeightConfirmed) this.target), ((EditUserProfileState) p1));
			case 15:
				return EditUserProfileViewModel.applyBirthdayError(((BirthdayFieldError) this.target), ((EditUserProfileState) p1));
			case 16:
				return EditUserProfileViewModel.applyHeightError(((HeightFieldError) this.target), ((EditUserProfileState) p1));
			case 17:
				return EditUserProfileViewModel.applyFirstName(((EditUserProfileActions.FirstNameChanged) this.target), ((EditUserProfileState) p1));
			case 18:
				return EditUserProfileViewModel.applyLastName(((EditUserProfileActions.LastNameChanged) this.target), ((EditUserProfileState) p1));
			case 19: {
				TransactionBinding binding = ((TransactionBinding) this.target);
				TypeBinding bound = null;
				// Looks up a binding by the argument's exact runtime Kotlin class; a binding
				// stored under a superclass is not found.
				Object found = ((LinkedHashMap) binding.bindings).get(Reflection.getOrCreateKotlinClass(p1.getClass()));
				if (found instanceof TypeBinding) {
					bound = (TypeBinding) found;
				}
				((LinkedHashMap) binding.results).get(p1);
				// With a binding, the argument is wrapped with its transformed value and the
				// binding's label and options; otherwise the fallback function produces the
				// result.
				return bound != null ? new BoundValue(p1, bound.transform.invoke(p1), bound.label, bound.options) : (BoundValue) ((Function1) binding.fallback).invoke(p1);
			}
			case 20:
				return new SessionData(((SessionDataSource) this.target).factory.create(null), null, null);
			case 21:
				// Resolves a copy of the query whose first field is null, keeping weight, style,
				// synthesis and cache key, and returns the resolved value.
				return ((TypefaceResolver) this.target).resolve(new TypefaceQuery(null, ((TypefaceQuery) p1).weight, ((TypefaceQuery) p1).style, ((TypefaceQuery) p1).synthesis, ((TypefaceQuery) p1).cacheKey)).getValue();
			case 22:
				return ((PathForwarder) this.target).onPathResult(((FsPath) p1), "listRecursively");
			case 23: {
				// Keeps only today's marker in each set-valued entry and stores how many entries remain.
				DailyCountStore store = (DailyCountStore) this.target;
				MutablePrefs prefs = (MutablePrefs) p1;
				PrefKey totalKey = DailyCountStore.totalCountKey;
				long count = 0L;
				for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
					if (!(entry.getValue() instanceof Set)) {
						continue;
					}
					PrefKey key = (PrefKey) entry.getKey();
					Set value = (Set) entry.getValue();
					String today = store.dayKey(System.currentTimeMillis());
					// Entries without today's marker are removed outright; surviving ones become
					// an unmodifiable one-element set, e.g. {"a", "b", today} becomes {today}.
					if (!value.contains(today)) {
						prefs.remove(key);
						continue;
					}
					Object[] elements = {today};
					HashSet set = new HashSet<>(1);
					Object element = elements[0];
					Objects.requireNonNull(element);
					if (!set.add(element)) {
						BindingErrors.illegalArgument(StringJoin.withPrefix(element, "duplicate element: "));
						return null;
					}
					prefs.set(key, Collections.unmodifiableSet(set));
					count += 1L;
				}
				// The total is removed rather than stored as zero when no entry survives; three
				// surviving sets store 3.
				if (count == 0L) {
					prefs.remove(totalKey);
				} else {
					prefs.set(totalKey, count);
				}
				return null;
			}
			case 24:
				return HelpViewModel.updateDiagnosticTicket(((HelpActions.DiagnosticTicketChanged) this.target), ((HelpState) p1));
			case 25:
				return InsightsPresenter.handleFailure(((InsightsPresenter) this.target), ((Failure) p1));
			case 26: {
				StoreSpec spec = (StoreSpec) this.target;
				Context context = (Context) p1;
				return ListHelper.of(StoreFactory.create(context, spec.name, StoreFactory.DEFAULT));
			}
			case 27:
				return ((ItemLookup) this.target).lookup((Integer) p1);
			case 28: {
				// Applies a drag delta and moves to a neighbouring item once the pending scroll exceeds half a unit.
				IntRange2 range = (IntRange2) this.target;
				// The incoming drag is negated, so positive values scroll forward; the result is
				// negated back on return.
				float delta = -(Float) p1;
				// Dragging past an end moves nothing, and the case returns zero.
				if (delta < 0.0F && !range.canScrollBackward() || delta > 0.0F && !range.canScrollForward()) {
					delta = 0.0F;
				} else {
					// pendingScroll must start within half a unit; otherwise an illegal state is
					// reported.
					if (!(Math.abs(range.pendingScroll) <= 0.5F)) {
						StateChecks.illegalState("entered drag with non-zero pending scroll");
					}

					if (Math.abs(range.pendingScroll += delta) > 0.5F) {
						float pendingValue = range.pendingScroll;
						int previousIntOffset = FloatMath.toInt(pendingValue);
						SnapItem targetItem = ((SnapItem) range.itemState.getValue()).shifted(previousIntOffset, !range.reversed);
						SnapItem consumedItem = null;
						if (targetItem != null) {
							SnapItem currentItem = range.currentItem;
							if (currentItem != null) {
								SnapItem shiftedCurrent = currentItem.shifted(previousIntOffset, true);
								if (shiftedCurrent != null) {
									range.currentItem = shiftedCurrent;
									consumedItem = targetItem;
								}
							} else {
								consumedItem = targetItem;
							}
						} else {
							consumedItem = targetItem;
						}

						// A found target moves the range there and signals a scroll; otherwise the
						// measurement is invalidated and a fallback item is used. Either way
						// dispatchOffset receives the difference between the captured and current
						// pendingScroll, meaning the part the move consumed.
						if (consumedItem != null) {
							range.moveTo(consumedItem, range.reversed, true);
							range.scrollSignal.setValue(Unit.INSTANCE);
							range.dispatchOffset(pendingValue - range.pendingScroll, consumedItem);
						} else {
							SingleMeasurement singleMeasurement = range.measurement;
							if (singleMeasurement != null) {
								((FlagHolder) singleMeasurement).invalidate();
							}

							range.dispatchOffset(pendingValue - range.pendingScroll, range.fallbackItem());
						}
					}

					// Any pending amount still beyond half a unit is handed back by subtracting it
					// from the delta and clearing it. With delta 0.8 and pendingScroll still 0.8
					// after the move, the delta drops to zero.
					if (!(Math.abs(range.pendingScroll) <= 0.5F)) {
						delta -= range.pendingScroll;
						range.pendingScroll = 0.0F;
					}
				}

				return -delta;
			}
			default: {
				// Any id without its own case returns a new IndexedCallback for the owner; the
				// argument is only cast.
				CallbackOwner owner = (CallbackOwner) this.target;
				CallbackArgument argument = (CallbackArgument) p1;
				return new IndexedCallback(owner, 7);
			}
		}
	}

	/**
	 * target must have the type that the chosen id's case casts it to.
	 */
	public LambdaDispatcher(Object target, int id) {
		super();
		this.id = id;
		this.target = target;
	}

	/**
	 * Fixes id 9, the edit-command formatter, capturing the command to be marked.
	 */
	public LambdaDispatcher(EditCommand command, EditCommandSource source) {
		this.id = 9;
		this.target = command;
	}

}
