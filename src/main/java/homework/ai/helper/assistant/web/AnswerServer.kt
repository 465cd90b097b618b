package homework.ai.helper.assistant.web

import android.content.Context
import homework.ai.helper.assistant.R

/**
 * The answer server's base URL, handed to the pages as their server parameter: the System property
 * answer.server.url, else the answer_server_url string.
 */
object AnswerServer {
    fun url(context: Context): String =
        System.getProperty("answer.server.url") ?: context.getString(R.string.answer_server_url)
}
