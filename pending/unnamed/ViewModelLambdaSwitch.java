/*
 * One Function1 class whose constructor index picks among thirty behaviors: LoginState and
 * MainState transforms from the two view models, error reporters, a walk from a composition's
 * Context to its Activity, and a search over the network transaction repository. Each case except
 * 15 casts its input to the type that behavior expects, so an index paired with the wrong input
 * throws ClassCastException. Cases 0, 1 and 15 return Unit and do nothing else.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.elmetro.ui.login.LoginState;
import com.elmetro.ui.login.LoginViewModel;
import com.elmetro.ui.main.MainState;
import com.elmetro.ui.main.MainViewModel;
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;
import com.revenuecat.purchases.PurchasesError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ViewModelLambdaSwitch implements Function1 {
    public final int caseIndex;

    public ViewModelLambdaSwitch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Activity activity;
        switch (this.caseIndex) {
            case 0: {
                List list = (List) input;
                return Unit.INSTANCE;
            }
            case 1: {
                ObservedChange change = (ObservedChange) input;
                return Unit.INSTANCE;
            }
            case 2: {
                CompositionScope userContent = (CompositionScope) input;
                // Reads a composition local through ColorFilterConstant.readLocal and treats it as
                // a Context.
                Context context = (Context) ColorFilterConstant.readLocal(userContent, AndroidCompositionLocals_androidKt.b);
                while (true) {
                    // ContextWrapper layers are unwrapped until an Activity is found; a context
                    // that is not a ContextWrapper, including null, ends the walk with null. For
                    // example, an Activity wrapped in two ContextWrappers is reached after two
                    // getBaseContext steps, and the Activity check comes second because an
                    // Activity is itself a ContextWrapper.
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    } else if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                return activity;
            }
            case 3: {
                LoginState state = (LoginState) input;
                // Cases 3 to 14, apart from 10, each pass a LoginState to one LoginViewModel
                // helper and return whatever it returns.
                return LoginViewModel.withPasswordRequiredError(state);
            }
            case 4: {
                LoginState state = (LoginState) input;
                return LoginViewModel.withPasswordPatternError(state);
            }
            case 5: {
                LoginState state = (LoginState) input;
                return LoginViewModel.clearPasswordError(state);
            }
            case 6: {
                LoginState state = (LoginState) input;
                return LoginViewModel.resetLoadingState(state);
            }
            case 7: {
                LoginState state = (LoginState) input;
                return LoginViewModel.withEmailRequiredError(state);
            }
            case 8: {
                LoginState state = (LoginState) input;
                return LoginViewModel.withEmailPatternError(state);
            }
            case 9: {
                LoginState state = (LoginState) input;
                return LoginViewModel.clearEmailError(state);
            }
            case 10: {
                PurchasesError error = (PurchasesError) input;
                // Cases 10 and 28 take a PurchasesError instead of a state and hand it to the
                // matching view model's reporter.
                return LoginViewModel.reportRevenueCatError(error);
            }
            case 11: {
                LoginState reset = (LoginState) input;
                return LoginViewModel.withGetUserReset(reset);
            }
            case 12: {
                LoginState reset = (LoginState) input;
                return LoginViewModel.withSsoFailureReset(reset);
            }
            case 13: {
                LoginState state = (LoginState) input;
                return LoginViewModel.withLoginClickedState(state);
            }
            case 14: {
                LoginState reset = (LoginState) input;
                return LoginViewModel.withSsoLoginInProgress(reset);
            }
            case 15:
                return Unit.INSTANCE;
            case 16: {
                String search = (String) input;
                // The shared repository must be initialized before any search; otherwise
                // CoroutineErrors.error is called, and null is returned if that call comes back.
                TransactionRepository instance = ChuckerInstance.repository;
                if (instance != null) {
                    // A non-null search that passes the StringsKt.K check is run as a query;
                    // anything else observes the whole transactions table.
                    if (search != null && !StringsKt.K(search)) {
                        // All-digit text goes in the first search argument and other text in the
                        // second: "404" becomes search("404", "") and "login" becomes search("",
                        // "login").
                        if (TextUtils.isDigitsOnly(search)) {
                            return instance.search(search, "");
                        }
                        return instance.search("", search);
                    }
                    // The live data is tied to the transactions table through the database's
                    // invalidation tracker, so it updates when that table changes.
                    return ((ChuckerDatabase) instance.database).e().a.getInvalidationTracker().createLiveData(new String[]{"transactions"}, false, new HelpTransactionFunction(9));
                }
                CoroutineErrors.error("You can't access the transaction repository if you don't initialize it!");
                return null;
            }
            case 17: {
                MainState state = (MainState) input;
                // Cases 17 to 27 and the default each pass a MainState to one MainViewModel helper
                // and return its result.
                return MainViewModel.withNoBpDataFlag(state);
            }
            case 18: {
                MainState state = (MainState) input;
                return MainViewModel.withBpDataFlag(state);
            }
            case 19: {
                MainState state = (MainState) input;
                return MainViewModel.withOnboardingCheck(state);
            }
            case 20: {
                MainState state = (MainState) input;
                return MainViewModel.withSessionCheck(state);
            }
            case 21: {
                MainState state = (MainState) input;
                return MainViewModel.withLoadingCleared(state);
            }
            case 22: {
                MainState state = (MainState) input;
                return MainViewModel.withFailureState(state);
            }
            case 23: {
                MainState state = (MainState) input;
                return MainViewModel.withErrorCleared(state);
            }
            case 24: {
                MainState state = (MainState) input;
                return MainViewModel.withNavigationCleared(state);
            }
            case 25: {
                MainState state = (MainState) input;
                return MainViewModel.withVersionCheck(state);
            }
            case 26: {
                MainState state = (MainState) input;
                return MainViewModel.withRedirectToLoginCleared(state);
            }
            case 27: {
                MainState state = (MainState) input;
                return MainViewModel.withLoading(state);
            }
            case 28: {
                PurchasesError error = (PurchasesError) input;
                return MainViewModel.onRevenueCatLoginError(error);
            }
            default: {
                // Any index of 29 or more, or a negative one, lands here and expects a MainState.
                MainState state = (MainState) input;
                return MainViewModel.withRedirectToLogin(state);
            }
        }
    }
}
