/*
 * Supplies ReportsActivity's field injection: the constructor registers a listener that calls
 * inject() once a Context is available, and inject() fetches the activity's component as a
 * ReportsActivity_GeneratedInjector and passes the activity to it.
 */
package com.elmetro.uiCompose.screens.reports;

import android.content.Context;

import com.elmetro.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ReportsActivity extends BaseActivity {

	private boolean injected = false;

	public Hilt_ReportsActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@SuppressWarnings("RedundantCast")
	@Override
	public void inject() {
		// The flag turns repeat calls into no-ops, so fields are injected only once.
		if (!injected) {
			injected = true;
			((ReportsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
					.generatedComponent()).injectReportsActivity((ReportsActivity) UnsafeCasts.unsafeCast(this));
		}
	}
}
