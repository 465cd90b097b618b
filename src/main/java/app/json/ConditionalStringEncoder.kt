/*
 * Writes string values quoted through the parent composer when shouldQuote is set, and as raw text
 * otherwise.
 */
package app.json

import encoding.OutputComposer
import encoding.OutputWriter

class ConditionalStringEncoder(output: OutputWriter, val shouldQuote: Boolean) : OutputComposer(output) {
    override fun writeStringValue(value: String) {
        if (shouldQuote) {
            super.writeStringValue(value)
        } else {
            writeText(value)
        }
    }
}
