/*
 * Passes a host and a name unchanged to NamedHost and adds no behaviour of its own.
 */
package unnamed;

public final class FragmentNameHolder extends NamedHost {
    public FragmentNameHolder(androidx.fragment.app.o host, String name) {
        super(host, name);
    }
}
