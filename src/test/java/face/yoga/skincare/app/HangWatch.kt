package face.yoga.skincare.app

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire listener for CI runs: a test that runs past [LIMIT_MS] has hung (a wait that no clock bounds); its threads'
 * stacks are printed and the test JVM ends, so that the run fails at once and shows where, instead of running out of
 * CI's time.
 */
class HangWatch : RunListener() {
    @Volatile private var running: Description? = null
    @Volatile private var startedAt = 0L

    init {
        Thread({
            while (true) {
                Thread.sleep(10_000)
                val test = running ?: continue
                if (System.currentTimeMillis() - startedAt < LIMIT_MS) continue
                System.err.println("HangWatch: $test has run for over ${LIMIT_MS / 60_000} minutes; its threads:")
                Thread.getAllStackTraces().forEach { (thread, stack) ->
                    System.err.println("\"${thread.name}\" ${thread.state}")
                    stack.take(40).forEach { System.err.println("    at $it") }
                }
                System.err.flush()
                Runtime.getRuntime().halt(3)
            }
        }, "HangWatch").apply { isDaemon = true }.start()
    }

    override fun testStarted(description: Description) {
        startedAt = System.currentTimeMillis()
        running = description
    }

    override fun testFinished(description: Description) {
        running = null
    }

    private companion object {
        const val LIMIT_MS = 8 * 60_000L
    }
}
