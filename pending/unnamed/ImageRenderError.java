/*
 * Lists the kinds of failure an image render can report.
 */
package unnamed;

public enum ImageRenderError {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT,
}
