/*
 * Runs each task at once on the calling thread, with no queue and no thread switch.
 */
package tasks

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
