package app.store

/**
 * Suspending task that runs [WorkRunner.run] and returns its result.
 */
class PeriodicFlush(private val runner: WorkRunner) {
    /**
     * Returns the runner's result unchanged; any exception from the runner propagates to the
     * caller.
     */
    suspend fun run(): Any? = runner.run()
}
