// Stand-in for androidx.arch.core's Function; only the member SignInAdapter calls.
package functions;

public interface Mapper {
    Object apply(Object input);
}
