/*
 * Lists the five animation styles a caller can pick from, including none.
 */
package unnamed;

public enum AnimationStyle {
    NONE,
    ELASTIC,
    FADE,
    CIRCULAR,
    OVERSHOOT;

}
