/*
 * Gathers many unrelated zero-argument factories into one Function0 and runs the one chosen by the
 * index fixed at construction. Indexes 0 to 28 each map to a single branch, such as data store
 * lookups, serializers for settings routes, fresh default objects or a started task pool. Any
 * other index goes to the default branch. Each invoke call runs its branch again, so branches that
 * construct objects return a new instance every time.
 */
package unnamed;

import androidx.room.TriggerBasedInvalidationTracker;

import com.elmetro.ui.initialization.tutorial.SettingUpBraceletActivity;
import com.elmetro.uiCompose.navigation.SettingsRoute;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.StringUtils;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class IndexedSupplier implements Function0 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: return ServerConfigDataStoreProvider$Companion.e();
            case 1: return ServerConfigDataStoreProvider$Companion.c();
            case 2: return ServerConfigDataStoreProvider$Companion.f();
            case 3: return ServerConfigDataStoreProvider$Companion.g();
            case 4: return SessionStorageDataStoreProvider$Companion.d();
            case 5: return SessionStorageDataStoreProvider$Companion.a();
            case 6: return SettingUpBraceletActivity.onCalibrationDismissed();
            case 7: return SettingsRoute.ChangePassword.createSerializer();
            case 8: return SettingsRoute.ChangeUnits.createSerializer();
            case 9: return SettingsRoute.DeactivateAccount.createSerializer();
            case 10: return SettingsRoute.Settings.createSerializer();
            case 11: return new DefaultSettings();
            case 12: return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 13: return StringUtils.b();
            // New value wrappers start at zero: 0.0f here, and 0L for the PackedIntOffset
            // instances in cases 17 and 18.
            case 14: return new FloatValue(0.0f);
            case 15: {
                // reading the field only initializes ResourceDefaults
                Object defaults = ResourceDefaults.defaults;
                // Index 15 always yields null, so callers of that index get no usable object.
                return null;
            }
            case 16: return EmptyResult.instance;
            case 17: return new PackedIntOffset(0L);
            case 18: return new PackedIntOffset(0L);
            case 19: return BooleanFlags.defaultFlags;
            case 20: {
                // reading the field only initializes FlagDefaults
                float defaultValue = FlagDefaults.defaultValue;
                // Index 20 always yields Boolean.TRUE, whatever the default value read above.
                return Boolean.TRUE;
            }
            case 21: return new ViewModelFactory();
            case 22: return new ViewModelFactory();
            // The pool is built with a factory given 3, and schedule is called before the pool is
            // returned, so the caller receives a pool that has already been scheduled.
            case 23: TaskPool taskPool = new TaskPool(new TaskPoolFactory(3));
                taskPool.schedule();
                return taskPool;
            case 24: return TriggerBasedInvalidationTracker.d();
            case 25: return TriggerBasedInvalidationTracker.a();
            case 26: return TriggerBasedInvalidationTracker.f();
            case 27: return TriggerBasedInvalidationTracker.e();
            case 28: return TriggerBasedInvalidationTracker.b();
            // This branch covers every index outside 0 to 28, including negative ones.
            default: return TriggerDataStoreProvider$Companion.e();
        }
    }
}
