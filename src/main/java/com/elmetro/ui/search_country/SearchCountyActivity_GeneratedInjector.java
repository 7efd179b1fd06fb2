/*
 * Hilt entry point installed in the activity component; Hilt_SearchCountyActivity casts its
 * component to this type to inject a SearchCountyActivity.
 */
package com.elmetro.ui.search_country;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SearchCountyActivity.class
)
@GeneratedEntryPoint
public interface SearchCountyActivity_GeneratedInjector {
  void injectSearchCountyActivity(SearchCountyActivity searchCountyActivity);
}
