/*
 * Hands the incoming ReportTimeframeState, with the stored target, to one of three static helpers
 * and returns the new state they build. Actions 0 and 1 report a download or date-range error, and
 * any other value marks date ranges as loaded.
 */
package com.elmetro.uiCompose.screens.reports;

import com.elmetro.uiCompose.base.UiEvent;

import kotlin.jvm.functions.Function1;

// Shared state-update lambda; the action index selects which update runs.
public final class ReportTimeframeDispatcher implements Function1 {
	public final int action;
	public final Object target;

	public ReportTimeframeDispatcher(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final Object invoke(Object newState) {
		int i = this.action;
		Object obj = this.target;
		switch (i) {
			case 0:
				return ReportTimeframeViewModel$downloadReport$2.showDownloadError((UiEvent.CommonError) obj, (ReportTimeframeState) newState);
			case 1:
				return ReportTimeframeViewModel$loadDateRanges$2.showDateRangesError((UiEvent.CommonError) obj, (ReportTimeframeState) newState);
			// Every index other than 0 or 1 ends here, so the target must then be a
			// ReportTimeframeViewModel or the cast throws ClassCastException.
			default:
				return ReportTimeframeViewModel$loadDateRanges$2.setDateRangesLoaded((ReportTimeframeViewModel) obj, (ReportTimeframeState) newState);
		}
	}
}
