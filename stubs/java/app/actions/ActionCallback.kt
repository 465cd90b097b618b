// Stand-in for an R8-merged callback lambda class of the action widgets (not in the tree); only the members ActionDispatch uses.
package app.actions

abstract class ActionCallback : () -> Unit
