// Stand-in for a library-internal relayed event (not served); TaskRunner only casts to it.
package app.util;

public class RelayEvent {
}
