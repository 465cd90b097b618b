// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer as the resolvers receive it; no members are used.
package futures;

public class FutureCompleter {
}
