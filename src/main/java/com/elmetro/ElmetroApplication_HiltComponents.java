/*
 * Declares the app's dependency-injection graph as a tree of Dagger components that Hilt attaches
 * to Android objects. SingletonC is the root. Its modules register ActivityRetainedC and ServiceC
 * as children, ActivityRetainedC registers ActivityC and ViewModelC, ActivityC registers FragmentC
 * and ViewC, and FragmentC registers ViewWithFragmentC. A child sees every binding of its
 * ancestors but none of its siblings', and each scope annotation ties a scoped object to one
 * instance of its component. Hilt's managers reach a child's Builder through entry points on its
 * parent, and each Android class is injected by the component listing its injector interface.
 */
package com.elmetro;

import com.elmetro.di.module.ApplicationModule;
import com.elmetro.di.module.NetModule;
import com.elmetro.di.module.PermissionCheckerModule;
import com.elmetro.di.module.PermissionRequesterModule;
import com.elmetro.logger.LogUploadWorker_HiltModule;
import com.elmetro.permissions.healthConnectPermissions.flow.compose.HiltWrapper_ComposeHealthConnectPermissionFlowEntryPoint;
import com.elmetro.service.BootReceiver_GeneratedInjector;
import com.elmetro.service.FCMService_GeneratedInjector;
import com.elmetro.service.MedicationsReminderService_GeneratedInjector;
import com.elmetro.service.SyncReminderService_GeneratedInjector;
import com.elmetro.ui.base.BaseActivity_GeneratedInjector;
import com.elmetro.ui.bloodPressure.alldata.main.BloodPressureAllDataMainActivity_GeneratedInjector;
import com.elmetro.ui.bloodPressure.alldata.period.BPAllDataPeriodFragment_GeneratedInjector;
import com.elmetro.ui.bloodPressure.main.BloodPressureMainActivity_GeneratedInjector;
import com.elmetro.ui.bloodPressure.periods.day.BPDayFragment_GeneratedInjector;
import com.elmetro.ui.bloodPressure.periods.month.BPMonthFragment_GeneratedInjector;
import com.elmetro.ui.bloodPressure.periods.week.BPWeekFragment_GeneratedInjector;
import com.elmetro.ui.firmware_update.FirmwareUpdateActivity_GeneratedInjector;
import com.elmetro.ui.goals.firstmeasurement.FirstMeasurementDoneActivity_GeneratedInjector;
import com.elmetro.ui.goals.syncreminders.edit.SyncReminderEditActivity_GeneratedInjector;
import com.elmetro.ui.education.EducationalActivity_GeneratedInjector;
import com.elmetro.ui.goals.learn.LearnGoalActivity_GeneratedInjector;
import com.elmetro.ui.notes.allnotes.AllNotesActivity_GeneratedInjector;
import com.elmetro.ui.notes.createnote.CreateNoteActivity_GeneratedInjector;
import com.elmetro.ui.notes.editnote.EditNoteActivity_GeneratedInjector;
import com.elmetro.ui.notes.periodnotes.PeriodNotesActivity_GeneratedInjector;
import com.elmetro.ui.healthconnect.manage.HealthConnectManageActivity_GeneratedInjector;
import com.elmetro.ui.heart_rate.main.DetailsHeartRateActivity_GeneratedInjector;
import com.elmetro.ui.heart_rate.periods.month.HeartRateDetailsMonthFragment_GeneratedInjector;
import com.elmetro.ui.heart_rate.periods.six_months.HeartRateDetailsSixMonthsFragment_GeneratedInjector;
import com.elmetro.ui.heart_rate.periods.week.HeartRateDetailsWeekFragment_GeneratedInjector;
import com.elmetro.ui.help.HelpActivity_GeneratedInjector;
import com.elmetro.ui.home.HomeActivity_GeneratedInjector;
import com.elmetro.ui.home.aboutmeasurements.AboutMeasurementsActivity_GeneratedInjector;
import com.elmetro.ui.home.device.DeviceFragment_GeneratedInjector;
import com.elmetro.ui.home.insights.InsightsFragment_GeneratedInjector;
import com.elmetro.ui.home.onDemandCuffMeasurement.OnDemandCuffMeasurementActivity_GeneratedInjector;
import com.elmetro.ui.home.user_profile.UserProfileFragment_GeneratedInjector;
import com.elmetro.ui.home.user_profile.edit.EditUserProfileActivity_GeneratedInjector;
import com.elmetro.ui.initialization.cuf_force_update.ForceUpdateCufActivity_GeneratedInjector;
import com.elmetro.ui.initialization.cuffmeasurements.CuffMeasurementActivity_GeneratedInjector;
import com.elmetro.ui.initialization.device.InitializationDeviceActivity_GeneratedInjector;
import com.elmetro.ui.initialization.initialization_process.InitializationActivity_GeneratedInjector;
import com.elmetro.ui.initialization.pairing_cuff.PairingCuffActivity_GeneratedInjector;
import com.elmetro.ui.initialization.pairing_pod.PairingPodActivity_GeneratedInjector;
import com.elmetro.ui.initialization.permission.PermissionActivity_GeneratedInjector;
import com.elmetro.ui.initialization.tutorial.SettingUpBraceletActivity_GeneratedInjector;
import com.elmetro.ui.initialization.tutorial.TutorialPairingCuffActivity_GeneratedInjector;
import com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity_GeneratedInjector;
import com.elmetro.ui.login.LoginActivity_GeneratedInjector;
import com.elmetro.ui.login.LoginViewModel_HiltModules;
import com.elmetro.ui.main.MainActivity_GeneratedInjector;
import com.elmetro.ui.main.MainViewModel_HiltModules;
import com.elmetro.ui.onboarding.getstarted.GetStartedActivity_GeneratedInjector;
import com.elmetro.ui.ondemandhistory.OnDemandCuffHistoryActivity_GeneratedInjector;
import com.elmetro.ui.registration.calibrationsetup.CalibrationSetupActivity_GeneratedInjector;
import com.elmetro.ui.registration.createaccount.details.CreateAccountDetailsActivity_GeneratedInjector;
import com.elmetro.ui.registration.createaccount.initial.CreateAccountInitialActivity_GeneratedInjector;
import com.elmetro.ui.registration.legalscreen.LegalTermsDialog_GeneratedInjector;
import com.elmetro.ui.registration.registrationmethod.RegistrationMethodActivity_GeneratedInjector;
import com.elmetro.ui.registration.ssosuccess.SSOSuccessActivity_GeneratedInjector;
import com.elmetro.ui.registration.verification.VerificationEmailActivity_GeneratedInjector;
import com.elmetro.ui.reset_password.ResetPasswordActivity_GeneratedInjector;
import com.elmetro.ui.search_country.SearchCountyActivity_GeneratedInjector;
import com.elmetro.ui.sleep.main.SleepDetailsActivity_GeneratedInjector;
import com.elmetro.ui.sleep.periods.day.SleepDetailsDayFragment_GeneratedInjector;
import com.elmetro.ui.sleep.periods.month.SleepDetailsMonthFragment_GeneratedInjector;
import com.elmetro.ui.sleep.periods.six_months.SleepDetailsSixMonthsFragment_GeneratedInjector;
import com.elmetro.ui.sleep.periods.week.SleepDetailsWeekFragment_GeneratedInjector;
import com.elmetro.ui.sleeping_schedule_edit.EditSleepingScheduleActivity_GeneratedInjector;
import com.elmetro.ui.splash.SplashActivity_GeneratedInjector;
import com.elmetro.ui.steps.main.StepsDetailsActivity_GeneratedInjector;
import com.elmetro.ui.steps.periods.month.StepsDetailsMonthFragment_GeneratedInjector;
import com.elmetro.ui.steps.periods.six_months.StepsDetailsSixMonthsFragment_GeneratedInjector;
import com.elmetro.ui.steps.periods.week.StepsDetailsWeekFragment_GeneratedInjector;
import com.elmetro.ui.subsription.cancelation.reason.SubscriptionCancellationReasonActivity_GeneratedInjector;
import com.elmetro.ui.subsription.manage.ManageSubscriptionActivity_GeneratedInjector;
import com.elmetro.ui.time_in_target.main.TTRActivity_GeneratedInjector;
import com.elmetro.ui.time_in_target.periods.month.TTRMonthFragment_GeneratedInjector;
import com.elmetro.ui.time_in_target.periods.six_months.TTRSixMonthsFragment_GeneratedInjector;
import com.elmetro.ui.time_in_target.periods.week.TTRWeekFragment_GeneratedInjector;
import com.elmetro.uiCompose.screens.community.CommunityActivity_GeneratedInjector;
import com.elmetro.uiCompose.screens.community.CommunityViewModel_HiltModules;
import com.elmetro.uiCompose.screens.healthconnect.HealthConnectManageViewModel_HiltModules;
import com.elmetro.uiCompose.screens.help.HelpViewModel_HiltModules;
import com.elmetro.uiCompose.screens.medications.MedicationsActivity_GeneratedInjector;
import com.elmetro.uiCompose.screens.medications.add.MedicationAddViewModel_HiltModules;
import com.elmetro.uiCompose.screens.medications.edit.MedicationEditViewModel_HiltModules;
import com.elmetro.uiCompose.screens.medications.list.MedicationListViewModel_HiltModules;
import com.elmetro.uiCompose.screens.medications.search.MedicationSearchViewModel_HiltModules;
import com.elmetro.uiCompose.screens.notes.NotesActivity_GeneratedInjector;
import com.elmetro.uiCompose.screens.notes.createnote.CreateNoteViewModel_HiltModules;
import com.elmetro.uiCompose.screens.notes.editnote.EditNoteViewModel_HiltModules;
import com.elmetro.uiCompose.screens.notes.noteslist.NotesListViewModel_HiltModules;
import com.elmetro.uiCompose.screens.profile.UserProfileViewModel_HiltModules;
import com.elmetro.uiCompose.screens.reports.ReportTimeframeViewModel_HiltModules;
import com.elmetro.uiCompose.screens.reports.ReportsActivity_GeneratedInjector;
import com.elmetro.uiCompose.screens.settings.changePassword.ChangePasswordViewModel_HiltModules;
import com.elmetro.uiCompose.screens.settings.changeUnits.ChangeUnitsViewModel_HiltModules;
import com.elmetro.uiCompose.screens.settings.deactivateAccount.DeactivateAccountViewModel_HiltModules;
import com.elmetro.uiCompose.screens.settings.main.SettingsActivity_GeneratedInjector;
import com.elmetro.uiCompose.screens.settings.main.SettingsViewModel_HiltModules;
import com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditViewModel_HiltModules;
import com.elmetro.uiCompose.screens.userProfile.edit.EditUserProfileViewModel_HiltModules;
import com.elmetro.upload.DbUploadWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

/**
 * Holder type for the component and module declarations below; nothing here has instance state.
 * Every nested type is static, so the holder is only a namespace.
 */
public final class ElmetroApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; only its nested types are used.
   */
  private ElmetroApplication_HiltComponents() {
  }

  /**
   * Root of the graph, with one instance per application. The modules listed here, plus the
   * ancestors-first rule, make these bindings visible to every other component below.
   * ActivityRetainedCBuilderModule and ServiceCBuilderModule are what make ActivityRetainedC and
   * ServiceC children of this component. The injector interfaces it implements (application,
   * BootReceiver, MedicationsReminderService, SyncReminderService) mean those classes are filled
   * from singleton bindings only, so nothing from ServiceC or lower is reachable for them. The
   * builder entry points let Hilt's managers ask this component for the activity-retained and
   * service builders.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          DbUploadWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LogUploadWorker_HiltModule.class,
          NetModule.class,
          PermissionCheckerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ElmetroApplication_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      MedicationsReminderService_GeneratedInjector,
      SyncReminderService_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lives across activity configuration changes, so state kept here outlives a single activity
   * instance. Its two builder modules make ActivityC and ViewModelC its children, so both see the
   * SavedStateHandle and lifecycle bindings added here. Each ViewModel's KeyModule here
   * contributes that ViewModel's key to the set the Hilt ViewModel factory uses to tell which
   * classes it should build. The ViewModels named in this list are the same ones whose BindsModule
   * appears on ViewModelC, so a ViewModel added to one list needs its counterpart in the other.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangeUnitsViewModel_HiltModules.KeyModule.class,
          CommunityViewModel_HiltModules.KeyModule.class,
          CreateNoteViewModel_HiltModules.KeyModule.class,
          DeactivateAccountViewModel_HiltModules.KeyModule.class,
          EditNoteViewModel_HiltModules.KeyModule.class,
          EditUserProfileViewModel_HiltModules.KeyModule.class,
          HealthConnectManageViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MedicationAddViewModel_HiltModules.KeyModule.class,
          MedicationEditViewModel_HiltModules.KeyModule.class,
          MedicationListViewModel_HiltModules.KeyModule.class,
          MedicationSearchViewModel_HiltModules.KeyModule.class,
          NotesListViewModel_HiltModules.KeyModule.class,
          ReportTimeframeViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SyncReminderEditViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger builds ActivityRetainedC through this interface; its methods come from
    // ActivityRetainedComponentBuilder. ActivityRetainedCBuilderModule binds it to that generic
    // type so Hilt's manager can request it without naming this class.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per injected service, child of SingletonC. It lists no modules, so FCMService,
   * the only class injected here, gets its dependencies from SingletonC's modules, the service
   * seeded through the builder, or constructor-injected classes. Objects marked ServiceScoped are
   * shared only within one service instance.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FCMService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained by Hilt's service manager through the ServiceComponentBuilderEntryPoint on
     * SingletonC. ServiceCBuilderModule binds it to ServiceComponentBuilder, whose setters seed
     * the service before build() is called.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One instance per activity, child of ActivityRetainedC, so it sees singleton and retained
   * bindings plus the activity seeded by its builder. Every activity whose injector interface is
   * listed here is field-injected from this component; an injected activity not listed here has no
   * inject method to call. PermissionRequesterModule is installed only at this level, so its
   * bindings are absent for services and ViewModels. The DefaultViewModelFactories and
   * HiltViewModelFactory entry points let an activity's ViewModel requests go through Hilt's
   * factory, and the fragment and view builder entry points let Hilt create FragmentC and ViewC
   * under this activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          PermissionRequesterModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements HiltWrapper_ComposeHealthConnectPermissionFlowEntryPoint,
      BaseActivity_GeneratedInjector,
      BloodPressureAllDataMainActivity_GeneratedInjector,
      BloodPressureMainActivity_GeneratedInjector,
      FirmwareUpdateActivity_GeneratedInjector,
      FirstMeasurementDoneActivity_GeneratedInjector,
      SyncReminderEditActivity_GeneratedInjector,
      EducationalActivity_GeneratedInjector,
      LearnGoalActivity_GeneratedInjector,
      AllNotesActivity_GeneratedInjector,
      CreateNoteActivity_GeneratedInjector,
      EditNoteActivity_GeneratedInjector,
      PeriodNotesActivity_GeneratedInjector,
      HealthConnectManageActivity_GeneratedInjector,
      DetailsHeartRateActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      AboutMeasurementsActivity_GeneratedInjector,
      OnDemandCuffMeasurementActivity_GeneratedInjector,
      EditUserProfileActivity_GeneratedInjector,
      ForceUpdateCufActivity_GeneratedInjector,
      CuffMeasurementActivity_GeneratedInjector,
      InitializationDeviceActivity_GeneratedInjector,
      InitializationActivity_GeneratedInjector,
      PairingCuffActivity_GeneratedInjector,
      PairingPodActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      SettingUpBraceletActivity_GeneratedInjector,
      TutorialPairingCuffActivity_GeneratedInjector,
      TutorialPairingPodActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      GetStartedActivity_GeneratedInjector,
      OnDemandCuffHistoryActivity_GeneratedInjector,
      CalibrationSetupActivity_GeneratedInjector,
      CreateAccountDetailsActivity_GeneratedInjector,
      CreateAccountInitialActivity_GeneratedInjector,
      RegistrationMethodActivity_GeneratedInjector,
      SSOSuccessActivity_GeneratedInjector,
      VerificationEmailActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      SearchCountyActivity_GeneratedInjector,
      SleepDetailsActivity_GeneratedInjector,
      EditSleepingScheduleActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StepsDetailsActivity_GeneratedInjector,
      SubscriptionCancellationReasonActivity_GeneratedInjector,
      ManageSubscriptionActivity_GeneratedInjector,
      TTRActivity_GeneratedInjector,
      CommunityActivity_GeneratedInjector,
      MedicationsActivity_GeneratedInjector,
      NotesActivity_GeneratedInjector,
      ReportsActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's activity manager obtains this through the ActivityComponentBuilderEntryPoint on
    // ActivityRetainedC. ActivityCBuilderModule binds it to ActivityComponentBuilder, whose setter
    // takes the activity before build().
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per fragment, child of ActivityC, so fragments also reach the bindings of their
   * host activity. LegalTermsDialog is injected here too, so that dialog is handled as a fragment
   * rather than an activity. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its only
   * child. DefaultViewModelFactories.FragmentEntryPoint routes a fragment's ViewModel requests
   * through Hilt's factory, just as the matching entry point does for activities in ActivityC.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements BPAllDataPeriodFragment_GeneratedInjector,
      BPDayFragment_GeneratedInjector,
      BPMonthFragment_GeneratedInjector,
      BPWeekFragment_GeneratedInjector,
      HeartRateDetailsMonthFragment_GeneratedInjector,
      HeartRateDetailsSixMonthsFragment_GeneratedInjector,
      HeartRateDetailsWeekFragment_GeneratedInjector,
      DeviceFragment_GeneratedInjector,
      InsightsFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector,
      LegalTermsDialog_GeneratedInjector,
      SleepDetailsDayFragment_GeneratedInjector,
      SleepDetailsMonthFragment_GeneratedInjector,
      SleepDetailsSixMonthsFragment_GeneratedInjector,
      SleepDetailsWeekFragment_GeneratedInjector,
      StepsDetailsMonthFragment_GeneratedInjector,
      StepsDetailsSixMonthsFragment_GeneratedInjector,
      StepsDetailsWeekFragment_GeneratedInjector,
      TTRMonthFragment_GeneratedInjector,
      TTRSixMonthsFragment_GeneratedInjector,
      TTRWeekFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained by Hilt's fragment manager through the FragmentComponentBuilderEntryPoint on
     * ActivityC. FragmentCBuilderModule binds it to FragmentComponentBuilder so the fragment can
     * be seeded before build().
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * One instance per ViewModel, child of ActivityRetainedC. It does not sit under ActivityC, so
   * ViewModels cannot depend on activity- or fragment-level bindings such as those from
   * PermissionRequesterModule. Each BindsModule puts its ViewModel's provider into the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. A key on ActivityRetainedC
   * with no provider in this list, or the reverse, leaves the two sides out of step.
   */
  @Subcomponent(modules = {
      ChangePasswordViewModel_HiltModules.BindsModule.class,
      ChangeUnitsViewModel_HiltModules.BindsModule.class,
      CommunityViewModel_HiltModules.BindsModule.class,
      CreateNoteViewModel_HiltModules.BindsModule.class,
      DeactivateAccountViewModel_HiltModules.BindsModule.class,
      EditNoteViewModel_HiltModules.BindsModule.class,
      EditUserProfileViewModel_HiltModules.BindsModule.class,
      HealthConnectManageViewModel_HiltModules.BindsModule.class,
      HelpViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      MedicationAddViewModel_HiltModules.BindsModule.class,
      MedicationEditViewModel_HiltModules.BindsModule.class,
      MedicationListViewModel_HiltModules.BindsModule.class,
      MedicationSearchViewModel_HiltModules.BindsModule.class,
      NotesListViewModel_HiltModules.BindsModule.class,
      ReportTimeframeViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class,
      SyncReminderEditViewModel_HiltModules.BindsModule.class,
      UserProfileViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt's ViewModel factory obtains this builder through the activity-level factory entry
    // points. ViewModelCBuilderModule binds it to ViewModelComponentBuilder, whose setters supply
    // per-ViewModel seeds such as the saved state before build().
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Scope for views attached inside a fragment. As a child of FragmentC it can use fragment,
   * activity, retained and singleton bindings. ViewC, by contrast, stops at the activity. It lists
   * no modules, so it adds only the seeded view and ViewScoped classes.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     * ViewWithFragmentCBuilderModule binds it to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Scope for views attached directly to an activity; as a child of ActivityC it cannot reach
   * fragment bindings. It shares the ViewScoped annotation with ViewWithFragmentC, but the two
   * never share instances because they are separate components.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Obtained through the ViewComponentBuilderEntryPoint on ActivityC. ViewCBuilderModule binds
     * it to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Listing ActivityRetainedC under subcomponents is what makes it a child of SingletonC, where
   * this module is installed. DisableInstallInCheck exempts it from Hilt's InstallIn requirement,
   * because it is placed on a component by being named in that component's modules list.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's generic builder type to this subcomponent's Builder, so code asking for
     * ActivityRetainedComponentBuilder gets one that builds ActivityRetainedC. A Binds method is
     * abstract, and Dagger supplies the aliasing.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which makes ActivityC its child. If this module moved
   * elsewhere, activities would lose access to the retained-scope bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Lets the ActivityComponentBuilder requested by Hilt's activity manager resolve to
     * ActivityC's Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on ActivityC, which places FragmentC under each activity's component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC's Builder for Hilt's fragment manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which places ViewC under the activity rather than under a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC's Builder for views hosted directly by an activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which places ViewModelC beside ActivityC rather than under it.
   * ViewModels therefore outlive individual activity instances and cannot see activity bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC's Builder; this is the builder that Hilt's
     * ViewModel factory uses for each new ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on FragmentC, the only component that lists it, which makes ViewWithFragmentC a
   * child of fragments.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentComponentBuilder to ViewWithFragmentC's Builder for views created
     * within a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on SingletonC, which makes ServiceC a direct child of the root. Services therefore
   * see singleton bindings but nothing activity-retained or lower.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC's Builder, which Hilt's service manager requests
     * through SingletonC's entry point.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
