/*
 * Adds indented pretty-printing to the output composer. beginIndent and endIndent move the nesting
 * level, and writeNewline writes "\n" followed by the configured indent once per level. For
 * example, at level 2 with an indent of two spaces, a new line starts with four spaces.
 */
package app.json

import encoding.OutputComposer
import encoding.OutputWriter
import jsoncodec.JsonCodec

class PrettyPrintEncoder(writer: OutputWriter, val json: JsonCodec) : OutputComposer(writer) {
    var level: Int = 0

    override fun beginIndent() {
        firstEntry = true
        level++
    }

    override fun writeNewline() {
        firstEntry = false
        writeText("\n")
        repeat(level) { writeText(json.config.indent) }
    }

    override fun endIndent() {
        level--
    }

    override fun writeSpace() {
        writeChar(' ')
    }
}
