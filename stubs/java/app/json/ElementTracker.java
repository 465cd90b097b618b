// Stand-in for kotlinx.serialization.json's internal JsonElementMarker (not public); only the member ReferenceAdapter uses.
package app.json;

public class ElementTracker {
    public boolean lastMatch;
}
