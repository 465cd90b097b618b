// Stand-in for UploadHomeworkFragment's content composable in its compiled form (not in the tree); only the members FragmentContentLambdas uses.
package homework.upload.ui

import homework.ai.helper.assistant.ui.uploadhomework.UploadHomeworkFragment
import t0.p_2

fun UploadHomeworkFragment.screenContent(changed: Int, composer: p_2): Unit = throw UnsupportedOperationException("stand-in")
