/*
 * Runs src/test/web/check_pages.sh with its output merged into target/check_pages.log. It fails if
 * the script takes more than 60 seconds or exits non-zero, and the log text becomes the failure
 * message.
 */
package homework.ai.helper.assistant.ask

import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pages' own scripts, in headless Chromium against the answer-server stand-in. */
class PageScriptsTest {
    @Test
    fun thePagesScriptsSpeakTheNativeProtocol() {
        val log = File("target/check_pages.log")
        val process = ProcessBuilder("bash", "src/test/web/check_pages.sh").redirectErrorStream(true).redirectOutput(log).start()
        try {
            assertTrue("check_pages.sh ran over a minute", process.waitFor(60, TimeUnit.SECONDS))
            assertEquals(log.readText(), 0, process.exitValue())
        } finally {
            // In finally, so the script is killed even when the wait timed out or an assertion
            // threw.
            process.destroy()
        }
    }
}
