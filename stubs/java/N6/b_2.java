// Stand-in for ML Kit's text recognizer task under an R8 name (not public / not served under this name); only the members ServiceFactory uses.
package N6;

public class b_2 {
}
