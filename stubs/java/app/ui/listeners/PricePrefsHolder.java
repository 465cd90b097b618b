// Stand-in for the preferences holder TaskRunner's default branch reads (nothing constructs that branch); only the member it reads.
package app.ui.listeners;

public class PricePrefsHolder {
    public Object prefs;
}
