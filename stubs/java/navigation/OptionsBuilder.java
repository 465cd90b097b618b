// Stand-in for Navigation's NavOptionsBuilder internals as R8 left them (not public); only the members CallbackLambda sets.
package navigation;

public class OptionsBuilder {
    public Animations animations;
    public int popUpToId;
    public boolean popUpToInclusive;

    public static class Animations {
        public int enter;
        public int exit;
        public int popEnter;
        public int popExit;
    }
}
