// Stands in for SolverViewModel's pending-question field (pendingText, read as question and questionType) until it has one.
package app.login

import app.solver.SolverViewModel
import java.util.WeakHashMap

private val pendingQuestions = WeakHashMap<SolverViewModel, String>()

var SolverViewModel.pendingText: String
    get() = pendingQuestions[this] ?: ""
    set(value) {
        pendingQuestions[this] = value
    }

val SolverViewModel.question: String get() = pendingText
val SolverViewModel.questionType: String get() = pendingText
