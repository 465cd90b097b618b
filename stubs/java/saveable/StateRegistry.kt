// Stand-in for Compose runtime-saveable's SaveableStateRegistry (not public / not served under this name); only the members BookmarkContentLambda uses.
package saveable

class StateRegistry
