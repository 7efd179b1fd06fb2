/*
 * Concrete subclass with no members that inherits all its behaviour from PublisherBase.
 */
package unnamed;

public final class DefaultPublisher extends PublisherBase {
}
