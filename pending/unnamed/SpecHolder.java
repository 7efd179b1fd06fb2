/*
 * Holds two shared spec instances, built once at class initialisation with arguments 24 and 25.
 */
package unnamed;

public final class SpecHolder {
    public static final SpecB specB = new SpecB(24);
    public static final SpecA specA = new SpecA(25);
}
