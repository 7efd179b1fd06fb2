/*
 * Keeps a holder's active flag, and the work tied to it, in step with focus-change events. invoke
 * casts its input to FocusChangeState and returns Unit at once when the event's active value
 * equals the holder's, so a repeated event does nothing. Otherwise it writes the new value into
 * holder.activeState. It then starts an input session when the holder is now active and enabled is
 * set, and stops it in every other case. On activation with layout info present, it launches a
 * FocusLaunchBlock in scope; on deactivation it cancels controller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowCollectorFunction implements Function1 {
    public final ControllerHolder holder;
    public final boolean enabled;
    public final SessionService source;
    public final CompositionFrame settings;
    public final SessionOptions repository;
    public final StatusTracker status;
    public final TaskHandle controller;
    public final LaunchScope scope;
    public final ViewRequester job;

    public FlowCollectorFunction(
            ControllerHolder holder,
            boolean enabled,
            SessionService source,
            CompositionFrame settings,
            SessionOptions repository,
            StatusTracker status,
            TaskHandle controller,
            LaunchScope scope,
            ViewRequester job) {
        this.holder = holder;
        this.enabled = enabled;
        this.source = source;
        this.settings = settings;
        this.repository = repository;
        this.status = status;
        this.controller = controller;
        this.scope = scope;
        this.job = job;
    }

    @Override
    public final Object invoke(Object cmd) {
        ControllerHolder holder = this.holder;
        boolean current = holder.isActive();
        FocusChangeState event = (FocusChangeState) cmd;
        if (current == event.isActive()) {
            return Unit.INSTANCE;
        } else {
            boolean selected = event.isActive();
            holder.activeState.setValue(selected);
            if (holder.isActive() && enabled) {
                InputSessions.start(source, holder, settings, repository, status);
            } else {
                InputSessions.stop(holder);
            }

            if (event.isActive()) {
                LayoutInfo layoutResult = holder.getLayoutInfo();
                // Without layout info no task is launched, but the new active state and the
                // session start still stand.
                if (layoutResult != null) {
                    FocusLaunchBlock task =
                            new FocusLaunchBlock(job, settings, holder, layoutResult, status, null, 3);
                    CoroutineLaunch.launch(scope, null, null, task, 3);
                }
            }

            if (!event.isActive()) {
                // The cancel call passes null as the cause.
                controller.cancel(null);
            }

            return Unit.INSTANCE;
        }
    }
}
