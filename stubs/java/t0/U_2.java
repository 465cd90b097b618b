// Stand-in for Compose runtime's MutableState under its R8 name (not public / not served under this name); only the members CropResultHandler, StateReader, StateSetter, SubjectChangeContent, ThemeDispatch use.
package t0;

public interface U_2 {
    Object getValue();

    void setValue(Object value);
}
