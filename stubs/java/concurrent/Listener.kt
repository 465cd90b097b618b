// Stand-in for androidx.concurrent's AbstractResolvableFuture.Listener (not public / not served under this name); only the members AppUtils uses.
package concurrent

class Listener
