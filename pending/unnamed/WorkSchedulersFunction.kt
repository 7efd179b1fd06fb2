/*
 * Callable reference to createSchedulers that casts each of its six arguments to its expected type
 * and returns two schedulers. A JobServiceScheduler is built over the context, database and
 * configuration, and the SystemJobService component is enabled. An InProcessScheduler shares the
 * configuration, trackers, processor and task executor.
 */
package unnamed

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService

import kotlin.jvm.internal.FunctionReferenceImpl

object WorkSchedulersFunction :
    FunctionReferenceImpl(
        6,
        CoroutineLauncher::class.java,
        "createSchedulers",
        "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;",
        1,
    ),
    SixArgFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
    ): Any {
        val context = p1 as Context
        val config = p2 as DispatcherConfig
        val taskExecutor = p3 as WorkTaskExecutor
        val workDatabase = p4 as WorkDatabase
        val trackers = p5 as ConstraintTrackers
        val processor = p6 as WorkProcessor
        val level = SchedulerDefaults.level
        val jobScheduler = JobServiceScheduler(context, workDatabase, config)
        // Runs on every invocation, before the list is built, so the component is enabled whenever
        // schedulers are created.
        ComponentToggler.setComponentEnabled(context, SystemJobService::class.java, true)
        Logger2.get()
        // List order is fixed: the job scheduler first, the in-process scheduler second.
        return ListBuilders.listOf(
            arrayOf<WorkScheduler>(
                jobScheduler,
                InProcessScheduler(
                    context,
                    config,
                    trackers,
                    processor,
                    UndoNode(processor, taskExecutor),
                    taskExecutor,
                ),
            ),
        )
    }
}
