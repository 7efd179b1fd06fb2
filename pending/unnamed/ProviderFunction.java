/*
 * Produces a value on demand by dispatching on an integer id fixed at construction. The targets
 * are static calls on several Braze, theme and screen classes, a new HTTP client, and two
 * reflective SQLite lookups. Ids 9 and 10 return a Method or null: 9 makes SQLiteDatabase's
 * getThreadSession accessible, and 10 finds beginTransaction on the return type of the method held
 * in SqliteSessionMethods. Any failure in those two lookups is swallowed and yields null. Id 16
 * always throws.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.elmetro.ui.theme.HiloColorKt;
import com.elmetro.ui.theme.HiloShapeKt;
import com.elmetro.ui.theme.HiloSpacingKt;
import com.elmetro.ui.theme.HiloTypeKt;
import com.elmetro.uiCompose.screens.help.HelpScreenKt;
import com.braze.models.FeatureFlag;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.support.HtmlUtils;
import com.braze.storage.EventDuplicationValidatorDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ProviderFunction implements Function0 {
    /**
     * Fixed per instance. Ids above 28 and negative ids fall through to the final else and call
     * InAppMessageBase.g, so no id value is rejected except 16.
     */
    public final int id;

    public ProviderFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        int i = this.id;
        // Stays null unless a reflective lookup succeeds, so ids 9 and 10 return null when the
        // method cannot be found or opened.
        Method method = null;

        // The chain mixes equality and inequality tests, so an id's branch is often the else of a
        // negated test further down. Examples: id 1 lands in the outermost final else, id 5 in the
        // else paired with i != 5, and id 11 in the else paired with i != 11.
        if (i == 0) {
            obj = EventDuplicationValidatorDataStoreProvider$Companion.c();
        } else if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    obj = FeatureFlagsDataStoreProvider$Companion.d();
                } else if (i == 4) {
                    obj = FeatureFlagsDataStoreProvider$Companion.g();
                } else if (i != 5) {
                    if (i != 6) {
                        if (i != 7) {
                            if (i == 8) {
                                obj = FeatureFlagsDataStoreProvider$Companion.h();
                            } else if (i == 9) {
                                try {
                                    // Looked up again on every call. setAccessible lets a later
                                    // reflective call reach the method even if it is not public;
                                    // if either step throws, method stays null.
                                    Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                                    getThreadSession.setAccessible(true);
                                    method = getThreadSession;
                                } catch (Throwable unused) {
                                }
                                // Returns early, so the Method or null bypasses the shared return
                                // of obj.
                                return method;
                            } else if (i != 10) {
                                if (i != 11) {
                                    if (i == 12) {
                                        obj = HiloColorKt.provideDefaultHiloColors();
                                    } else if (i == 13) {
                                        obj = HiloShapeKt.getCurrentHiloShapes();
                                    } else if (i == 14) {
                                        obj = HiloSpacingKt.getDefaultLocalHiloSpacing();
                                    } else if (i == 15) {
                                        obj = HiloTypeKt.provideDefaultHiloTypography();
                                    } else if (i == 16) {
                                        // Id 16 has no fallback value; invoking it always throws
                                        // IllegalStateException.
                                        throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
                                    } else if (i == 17) {
                                        obj = HtmlUtils.a();
                                    } else if (i == 18) {
                                        obj = IInAppMessageBackEventListener.b();
                                    } else if (i == 19) {
                                        obj = IInAppMessageBackEventListener.c();
                                    } else if (i == 20) {
                                        obj = IInAppMessageBackEventListener.a();
                                    } else if (i == 21) {
                                        // Id 21 builds a new client on every invoke, so each call
                                        // returns a distinct instance.
                                        obj = new OkHttpClient();
                                    } else if (i == 22) {
                                        obj = InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
                                    } else if (i == 23) {
                                        obj = InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
                                    } else if (i == 24) {
                                        obj = InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
                                    } else if (i == 25) {
                                        obj = InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
                                    } else if (i != 26) {
                                        if (i == 27) {
                                            obj = InAppMessageBase.e();
                                        } else if (i == 28) {
                                            obj = InAppMessageBase.c();
                                        } else {
                                            obj = InAppMessageBase.g();
                                        }
                                    } else {
                                        obj = InAppMessageBase.l();
                                    }
                                } else {
                                    obj = HelpScreenKt.createDefaultValue();
                                }
                            } else {
                                // beginTransaction on the class returned by getThreadSession
                                try {
                                    String[] strings = SqliteSessionMethods.stringArray;
                                    // The getThreadSession method is read from
                                    // SqliteSessionMethods rather than obtained through id 9. If
                                    // that value or its return type is null, method stays null.
                                    Method threadSessionMethod = (Method) SqliteSessionMethods.threadSessionMethod.getValue();
                                    if (threadSessionMethod != null) {
                                        Class<?> returnType = threadSessionMethod.getReturnType();
                                        if (returnType != null) {
                                            // getDeclaredMethod needs this exact parameter list:
                                            // (int, SQLiteTransactionListener, int,
                                            // CancellationSignal). A mismatch throws
                                            // NoSuchMethodException, which the catch turns into a
                                            // null result.
                                            Class<?>[] parameterTypes = new Class[4];
                                            parameterTypes[0] = Integer.TYPE;
                                            parameterTypes[1] = SQLiteTransactionListener.class;
                                            parameterTypes[2] = Integer.TYPE;
                                            parameterTypes[3] = CancellationSignal.class;
                                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                                        }
                                    }
                                } catch (Throwable unused) {
                                }
                                // Like id 9, returns directly and never reaches the shared return.
                                return method;
                            }
                        } else {
                            obj = FeatureFlagsDataStoreProvider$Companion.f();
                        }
                    } else {
                        obj = FeatureFlagsDataStoreProvider$Companion.e();
                    }
                } else {
                    obj = FeatureFlagsDataStoreProvider$Companion.c();
                }
            } else {
                obj = FeatureFlag.d();
            }
        } else {
            obj = EventDuplicationValidatorDataStoreProvider$Companion.a();
        }
        // Every id except 9, 10 and 16 returns through here.
        return obj;
    }
}
