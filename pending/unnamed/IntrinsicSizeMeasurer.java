/*
 * Wraps an intrinsic size provider as a measurable element. Measuring returns a fixed size whose
 * chosen side is the provider's min or max intrinsic size, while the other side follows the
 * constraints. Intrinsic queries and parent data go straight to the provider. Mode picks which
 * enum family alignment and dimension are compared against and the tag passed to FixedSizeResult.
 */
package unnamed;

public final class IntrinsicSizeMeasurer implements MeasurableElement {
    /**
     * Compared by identity with a Max constant; any other value, null included, selects the min
     * intrinsic size.
     */
    public final Enum alignment;
    /**
     * Compared by identity with a Width constant; any other value measures height intrinsically.
     */
    public final Enum dimension;
    public final IntrinsicSizeProvider delegate;
    /**
     * 0 and 1 are distinct modes; every other value, negative ones included, takes the default
     * branch.
     */
    public final int mode;

    public IntrinsicSizeMeasurer(IntrinsicSizeProvider intrinsicSizeProvider, Enum alignment, Enum dimension, int mode) {
        this.mode = mode;
        this.delegate = intrinsicSizeProvider;
        this.alignment = alignment;
        this.dimension = dimension;
    }

    @Override // unnamed.MeasurableElement
    public final int maxIntrinsicHeight(int width) {
        // All three cases make the same call, so mode has no effect on any intrinsic query or on
        // the parent data.
        switch (this.mode) {
            case 0:
                return this.delegate.maxIntrinsicHeight(width);
            case 1:
                return this.delegate.maxIntrinsicHeight(width);
            default:
                return this.delegate.maxIntrinsicHeight(width);
        }
    }

    @Override // unnamed.MeasurableElement
    public final int minIntrinsicHeight(int width) {
        switch (this.mode) {
            case 0:
                return this.delegate.minIntrinsicHeight(width);
            case 1:
                return this.delegate.minIntrinsicHeight(width);
            default:
                return this.delegate.minIntrinsicHeight(width);
        }
    }

    @Override // unnamed.MeasurableElement
    public final int minIntrinsicWidth(int height) {
        switch (this.mode) {
            case 0:
                return this.delegate.minIntrinsicWidth(height);
            case 1:
                return this.delegate.minIntrinsicWidth(height);
            default:
                return this.delegate.minIntrinsicWidth(height);
        }
    }

    @Override // unnamed.MeasurableElement
    public final int maxIntrinsicWidth(int height) {
        switch (this.mode) {
            case 0:
                return this.delegate.maxIntrinsicWidth(height);
            case 1:
                return this.delegate.maxIntrinsicWidth(height);
            default:
                return this.delegate.maxIntrinsicWidth(height);
        }
    }

    @Override // unnamed.MeasurableElement
    public final Object getParentData() {
        switch (this.mode) {
            case 0:
                return this.delegate.getParentData();
            case 1:
                return this.delegate.getParentData();
            default:
                return this.delegate.getParentData();
        }
    }

    // Measures to the intrinsic size along the chosen dimension; the other side takes
    // the maximum constraint when bounded, otherwise 32767.
    @Override // unnamed.MeasurableElement
    public final MeasureOutcome measure(long constraints) {
        int mode = this.mode;
        Enum alignment = this.alignment;
        Enum dimension = this.dimension;
        IntrinsicSizeProvider provider = this.delegate;
        // Each mode compares against its own enum family. A dimension from another family never
        // equals that mode's Width, so it falls through to the height path.
        switch (mode) {
            case 0: {
                // 32767 is the size given to the non-intrinsic side when the constraints leave it
                // unbounded.
                int otherSize = 32767;
                if (dimension == LayoutDimension.Width) {
                    int width;
                    if (alignment == LayoutMinMax.Max) {
                        // The width is asked for at the largest height allowed. For example, with
                        // a max height of 100 and a provider max width of 40 at that height, width
                        // becomes 40.
                        width = provider.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
                    } else {
                        width = provider.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
                    }
                    if (PackedConstraints.hasBoundedHeight(constraints)) {
                        otherSize = PackedConstraints.maxHeight(constraints);
                    }
                    // Continuing the example, bounded height gives FixedSizeResult(40, 100, 0);
                    // unbounded height gives FixedSizeResult(40, 32767, 0).
                    return new FixedSizeResult(width, otherSize, 0);
                }
                int height;
                if (alignment == LayoutMinMax.Max) {
                    // The height path mirrors the width path: the intrinsic height is taken at the
                    // maximum width, and the width becomes the maximum width when bounded.
                    height = provider.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints));
                } else {
                    height = provider.minIntrinsicHeight(PackedConstraints.maxWidth(constraints));
                }
                if (PackedConstraints.hasBoundedWidth(constraints)) {
                    otherSize = PackedConstraints.maxWidth(constraints);
                }
                // Arguments are in the order width, height, mode tag, so the intrinsic value is
                // second here.
                return new FixedSizeResult(otherSize, height, 0);
            }
            case 1: {
                int otherSize = 32767;
                // Mode 1 repeats mode 0 step for step, with the Node enum constants and tag 1.
                if (dimension == NodeDimension.Width) {
                    int width;
                    if (alignment == NodeMinMax.Max) {
                        width = provider.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
                    } else {
                        width = provider.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
                    }
                    if (PackedConstraints.hasBoundedHeight(constraints)) {
                        otherSize = PackedConstraints.maxHeight(constraints);
                    }
                    return new FixedSizeResult(width, otherSize, 1);
                }
                int height;
                if (alignment == NodeMinMax.Max) {
                    height = provider.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints));
                } else {
                    height = provider.minIntrinsicHeight(PackedConstraints.maxWidth(constraints));
                }
                if (PackedConstraints.hasBoundedWidth(constraints)) {
                    otherSize = PackedConstraints.maxWidth(constraints);
                }
                return new FixedSizeResult(otherSize, height, 1);
            }
            default: {
                int otherSize = 32767;
                int intrinsic;
                // The default mode uses the Modifier enum constants and tag 2. The intrinsic value
                // again takes the first slot for width and the second for height.
                if (dimension == ModifierDimension.Width) {
                    if (alignment == ModifierMinMax.Max) {
                        intrinsic = provider.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
                    } else {
                        intrinsic = provider.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
                    }
                    if (PackedConstraints.hasBoundedHeight(constraints)) {
                        otherSize = PackedConstraints.maxHeight(constraints);
                    }
                    return new FixedSizeResult(intrinsic, otherSize, 2);
                }
                if (alignment == ModifierMinMax.Max) {
                    intrinsic = provider.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints));
                } else {
                    intrinsic = provider.minIntrinsicHeight(PackedConstraints.maxWidth(constraints));
                }
                if (PackedConstraints.hasBoundedWidth(constraints)) {
                    otherSize = PackedConstraints.maxWidth(constraints);
                }
                return new FixedSizeResult(otherSize, intrinsic, 2);
            }
        }
    }
}
