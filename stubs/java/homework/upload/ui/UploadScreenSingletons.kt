// Stand-in for the upload screen's singleton composable lambdas (not in the tree); only the members SubjectChangeContent uses.
package homework.upload.ui

object UploadScreenSingletons {
    val headerIcon: Any get() = throw UnsupportedOperationException("stand-in")
}
