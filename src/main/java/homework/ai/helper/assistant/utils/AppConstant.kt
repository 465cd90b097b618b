package homework.ai.helper.assistant.utils

object AppConstant {
    const val NONE = "NONE"
    const val MAIN = "MAIN"
}
