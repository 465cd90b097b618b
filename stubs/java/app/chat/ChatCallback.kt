// Stand-in for the chat screen's R8-merged callback lambda class (not in the tree); only the members ActionDispatch, ComposeHost use.
package app.chat

import kotlin.jvm.internal.Lambda

abstract class ChatCallback : Lambda<Unit>(0), () -> Unit
