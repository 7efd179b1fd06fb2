/*
 * Marker type that adds no members to SourceBase.
 */
package unnamed;

public interface ScopedSource extends SourceBase {
}
