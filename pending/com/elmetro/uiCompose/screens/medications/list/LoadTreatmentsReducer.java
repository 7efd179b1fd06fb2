/*
 * Wraps one pending update to the medication list state as a Kotlin one-argument function: the
 * constructor stores a payload and a kind, and invoke later casts the payload and hands it, with
 * the current state, to a static reducer.
 */
package com.elmetro.uiCompose.screens.medications.list;

import com.elmetro.uiCompose.base.UiEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LoadTreatmentsReducer implements Function1 {
    public final int kind;
    /**
     * Must be a List when kind is 0 and a UiEvent.CommonError otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object argument;

    public LoadTreatmentsReducer(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    // Kind 0 applies the loaded treatments, any other kind applies the error.
    @Override
    public final Object invoke(Object medicationListState) {
        return this.kind != 0 ? MedicationListViewModel$loadTreatments$2.reduceApplyError((UiEvent.CommonError)this.argument, (MedicationListState)medicationListState) : MedicationListViewModel$loadTreatments$2.reduceApplyTreatments((List)this.argument, (MedicationListState)medicationListState);
    }
}
