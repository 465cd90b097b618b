// Stand-in for androidx.concurrent's AbstractResolvableFuture.Waiter (not public / not served under this name); only the members AppUtils uses.
package concurrent

class Waiter
