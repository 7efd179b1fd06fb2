/*
 * Immutable holder that pairs one FirstComponent with one SecondComponent.
 */
package unnamed;

public final class MatrixPair {
    public final FirstComponent first;
    public final SecondComponent second;

    public MatrixPair(FirstComponent first, SecondComponent second) {
        this.first = first;
        this.second = second;
    }
}
