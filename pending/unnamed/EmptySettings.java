/*
 * Declares a final subclass of Logger2 that adds no members.
 */
package unnamed;

public final class EmptySettings extends Logger2 {
}
