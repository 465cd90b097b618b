// Stand-in for the chat screen's R8-merged text-submit lambda class (not in the tree); only the members ThemeDispatch uses.
package app.chat

abstract class ChatTextCallback : (String) -> Unit
