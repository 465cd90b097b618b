// Stand-in for Compose runtime's DisposableEffectScope (not constructible); CallbackLambda only casts to it.
package compose;

public class EffectScope {
}
