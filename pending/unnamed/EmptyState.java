/*
 * Holds one active flag as an empty state that has no callback, and prints it as Empty{Active} or
 * Empty{New}.
 */
package unnamed;

public final class EmptyState implements EmptyStateContract {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final NoCallback callback() {
        // This state has no callback, so callers always get null.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("Empty{").append(this.active ? "Active" : "New").append('}').toString();
    }
}
