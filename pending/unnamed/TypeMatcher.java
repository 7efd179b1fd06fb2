/*
 * Checks whether an integer code is a known value for one of four enum kinds. Each shared instance
 * fixes kind, and isKnown maps the code to a constant of that kind's enum and reports whether one
 * matched; the constant itself is never returned.
 */
package unnamed;

public final class TypeMatcher {
    /**
     * The four shared matchers select kinds 0 to 3; kind 3 and any larger kind use the
     * render-error table.
     */
    public static final TypeMatcher dismissTypeMapper = new TypeMatcher(0);
    public static final TypeMatcher eventTypeMapper = new TypeMatcher(1);
    public static final TypeMatcher errorTypeMapper = new TypeMatcher(2);
    public static final TypeMatcher renderErrorMapper = new TypeMatcher(3);
    public final int kind;

    public TypeMatcher(final int kind) {
        this.kind = kind;
    }

    /**
     * The dismiss, fetch-error and render-error kinds know codes 0 to 3, and the event kind knows
     * only 0 to 2; any other code, negatives included, returns false. For example,
     * eventTypeMapper.isKnown(3) is false while dismissTypeMapper.isKnown(3) is true.
     */
    public final boolean isKnown(final int n) {
        int kind = this.kind;
        if (kind != 0) {
            // Event codes map as 0 unknown, 1 impression and 2 click.
            if (kind == 1) {
                Enum<EventType> eventType = null;
                if (n != 0) {
                    if (n != 1) {
                        if (n == 2) {
                            eventType = EventType.CLICK_EVENT_TYPE;
                        }
                    } else {
                        eventType = EventType.IMPRESSION_EVENT_TYPE;
                    }
                } else {
                    eventType = EventType.UNKNOWN_EVENT_TYPE;
                }
                if (eventType != null) {
                    return true;
                }
                return false;
            } else if (kind == 2) {
                ErrorType errorType = null;
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                errorType = ErrorType.NETWORK_ERROR;
                            }
                        } else {
                            errorType = ErrorType.CLIENT_ERROR;
                        }
                    } else {
                        errorType = ErrorType.SERVER_ERROR;
                    }
                } else {
                    errorType = ErrorType.UNSPECIFIED_FETCH_ERROR;
                }
                if (errorType != null) {
                    return true;
                }
                return false;
            } else {
                // Render error codes map as 0 unspecified, 1 image fetch, 2 image display and 3
                // unsupported format.
                RenderErrorType renderErrorType = null;
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                renderErrorType = RenderErrorType.IMAGE_UNSUPPORTED_FORMAT;
                            }
                        } else {
                            renderErrorType = RenderErrorType.IMAGE_DISPLAY_ERROR;
                        }
                    } else {
                        renderErrorType = RenderErrorType.IMAGE_FETCH_ERROR;
                    }
                } else {
                    renderErrorType = RenderErrorType.UNSPECIFIED_RENDER_ERROR;
                }
                if (renderErrorType != null) {
                    return true;
                }
                return false;
            }
        } else {
            // Dismiss codes map as 0 unknown, 1 auto, 2 click and 3 swipe.
            Enum<DismissType> dismissType2 = null;
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        if (n == 3) {
                            dismissType2 = DismissType.SWIPE;
                        }
                    } else {
                        dismissType2 = DismissType.CLICK;
                    }
                } else {
                    dismissType2 = DismissType.AUTO;
                }
            } else {
                dismissType2 = DismissType.UNKNOWN_DISMISS_TYPE;
            }
            if (dismissType2 != null) {
                return true;
            }
            return false;
        }
    }
}
