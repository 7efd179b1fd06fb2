/*
 * Animates a packed color value toward a target inside a composition by handing it to the generic
 * value animator. The color-to-vector converter is cached in the composer's remembered slot. It is
 * rebuilt only when the target's color space changes or nothing has been remembered yet, so
 * repeated recompositions with the same color space reuse one converter.
 */
package unnamed;

public abstract class ColorAnimationsKt {
	public static final SpringConfig defaultSpec = ZeroSizeFactory.spring(0.0F, 0.0F, null, 7);

	public static final StateDelegate animateColor(long targetValue, AnimationConfig animationSpec, String label, UiComposer composer, int changed, int defaultMask) {
		// Bits 2 and 4 of defaultMask mark an omitted animation spec and label.
		AnimationConfig spec = (defaultMask & 2) != 0 ? defaultSpec : animationSpec;
		String resolvedLabel = (defaultMask & 4) != 0 ? "ColorAnimation" : label;

		ColorSpaceRef colorSpace = ColorValue.colorSpaceOf(targetValue);
		UiComposerImpl composerImpl = (UiComposerImpl) composer;
		boolean spaceChanged = composerImpl.changed(colorSpace);
		Object remembered = composerImpl.rememberedValue();

		// An empty slot means first composition, so a converter must be created even if the color
		// space looks unchanged.
		if (spaceChanged || remembered == ComposerEmptyHolder.EMPTY) {
			remembered = (ColorVectorConverter) ColorConverters.toVectorConverter.invoke(ColorValue.colorSpaceOf(targetValue));
			composerImpl.updateRememberedValue(remembered);
		}

		ColorVectorConverter converter = (ColorVectorConverter) remembered;
		// Wraps the raw long so it can pass through the generic animator as an object.
		ColorValue target = new ColorValue(targetValue);
		int shiftedChanged = changed << 6;

		// Remaps the caller's change flags onto the parameter slots of animateValueAsState.
		return ValueAnimations.animateValueAsState(target, converter, spec, null, resolvedLabel, composerImpl, changed & 0xe | changed << 3 & 0x380 | 0xe000 & shiftedChanged | shiftedChanged & 0x70000, 8);
	}
}
