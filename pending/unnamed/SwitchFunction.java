/*
 * One Function1 whose behaviour is chosen by caseId, fixed at construction. Each branch casts the
 * argument to the type it expects, so an argument of the wrong type fails with ClassCastException.
 * Most branches pass the argument to a static or companion helper and return its result; some run
 * a side effect and return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.credentials.provider.Action;
import androidx.credentials.provider.AuthenticationAction;
import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.CreateEntry;
import androidx.credentials.provider.CredentialEntry;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;
import androidx.room.support.AutoClosingRoomOpenHelper;

import com.elmetro.ElmetroApplication;
import com.elmetro.ble.pod.BleControlPoint;
import com.elmetro.chart.BPBarChartView;
import com.elmetro.chart.model.BPChartEntry;
import com.elmetro.tracking.BrazeManager;
import com.elmetro.ui.base.BasePresenter;
import com.elmetro.uiCompose.base.BaseViewModel;
import com.elmetro.uiCompose.screens.settings.changePassword.ChangePasswordState;
import com.elmetro.uiCompose.screens.settings.changePassword.ChangePasswordViewModel;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1
{
  public final int caseId;
  
  public SwitchFunction(final int caseId) {
    this.caseId = caseId;
  }
  
  @Override
  public final Object invoke(final Object o) {
    switch (caseId) {
      case 0: {
        return ElmetroApplication.handleThrowable((Throwable)o);
      }
      case 1: {
        ((Long)o).longValue();
        return Unit.INSTANCE;
      }
      case 2: {
        // instanceof binds tighter than ^, so this is !(o instanceof ElementVariant): true for any
        // element that is not an ElementVariant.
        return true ^ (ElementBase)o instanceof ElementVariant;
      }
      case 3: {
        RenderNodeState renderNodeState = (RenderNodeState)o;
        return Unit.INSTANCE;
      }
      case 4: {
        // Case 4 passes a SupportDatabase to the Room auto-closing database helper and returns its
        // result.
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportDatabase)o);
      }
      case 5: {
        // Cases 5 to 8 pass a BPChartEntry to the bar chart view's static helpers for steps and
        // sleep entries.
        return BPBarChartView.isRealStepsEntry((BPChartEntry)o);
      }
      case 6: {
        return BPBarChartView.getStepsPercentage((BPChartEntry)o);
      }
      case 7: {
        return BPBarChartView.isRealSleepEntry((BPChartEntry)o);
      }
      case 8: {
        return BPBarChartView.getSleepPercentage((BPChartEntry)o);
      }
      case 9: {
        return BannerJavascriptInterface.g((Double)o);
      }
      case 10: {
        // Cases 10 and 11 both take a PurchasesError, passing it to the presenter's error handler
        // or to the view model's error handler.
        return BasePresenter.reportRevenueCatError((PurchasesError)o);
      }
      case 11: {
        return BaseViewModel.onRevenueCatLogoutError((PurchasesError)o);
      }
      case 12: {
        LayoutHandle layoutHandle = (LayoutHandle)o;
        return Unit.INSTANCE;
      }
      case 13: {
        // Cases 13 to 21 pass create entries, actions, authentication actions, credential entries
        // or options to methods of the BeginCreateCredentialUtil and BeginGetCredentialUtil
        // companions and return the result.
        return ((BeginCreateCredentialUtil.Companion)null).d((CreateEntry)o);
      }
      case 14: {
        return ((BeginCreateCredentialUtil.Companion)null).f((CreateEntry)o);
      }
      case 15: {
        return ((BeginGetCredentialUtil.Companion)null).m((Action)o);
      }
      case 16: {
        return ((BeginGetCredentialUtil.Companion)null).j((Action)o);
      }
      case 17: {
        return ((BeginGetCredentialUtil.Companion)null).d((AuthenticationAction)o);
      }
      case 18: {
        return ((BeginGetCredentialUtil.Companion)null).r((AuthenticationAction)o);
      }
      case 19: {
        return ((BeginGetCredentialUtil.Companion)null).t((CredentialEntry)o);
      }
      case 20: {
        return ((BeginGetCredentialUtil.Companion)null).a((CredentialEntry)o);
      }
      case 21: {
        return ((BeginGetCredentialUtil.Companion)null).n((BeginGetCredentialOption)o);
      }
      case 22: {
        return BleControlPoint.formatByteHex((Byte)o);
      }
      // Case 23 requires the argument to be a ReleasableImpl and calls release on it; any other
      // Releasable fails the cast.
      case 23: {
        ((ReleasableImpl)((Releasable)o)).release();
        return Unit.INSTANCE;
      }
      case 24: {
        DisposableScope disposableScope = (DisposableScope)o;
        return Unit.INSTANCE;
      }
      case 25: {
        DisposableScope disposableScope2 = (DisposableScope)o;
        return Unit.INSTANCE;
      }
      case 26: {
        return BrazeManager.handleString((String)o);
      }
      case 27: {
        // Case 27 reads the Context from the composition local and returns LeanbackMode when the
        // package manager reports the android.software.leanback feature, or TouchMode otherwise.
        final LocalReader localReader = (LocalReader)o;
        final ProvidableLocal localContext = AndroidCompositionLocals_androidKt.b;
        localReader.getClass();
        Object mode;
        if (!((Context)ColorFilterConstant.currentValueOf(localReader, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
          PlatformMode.Companion.getClass();
          mode = TouchMode.INSTANCE;
        }
        else {
          mode = LeanbackMode.INSTANCE;
        }
        return mode;
      }
      case 28: {
        RenderNodeStates.update((RenderNodeState)o, 0);
        return Unit.INSTANCE;
      }
      default: {
        // Every caseId outside 0 to 28, including negative ones, passes a ChangePasswordState to
        // ChangePasswordViewModel.clearError.
        return ChangePasswordViewModel.clearError((ChangePasswordState)o);
      }
    }
  }
}
