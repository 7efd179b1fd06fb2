/*
 * Configures an ImageDecoder once the source header is known, using decode options captured at
 * construction. The constructor reads the format policy, size strategy, hardware permission and
 * color space from an Options bag. onHeaderDecoded then sets the allocator, memory policy, target
 * size and target color space before pixels are decoded. The pool singleton decides whether
 * hardware bitmaps may be used for the requested size.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final BitmapPool bitmapPool = BitmapPool.getInstance();
    public final int requestedWidth;
    public final int requestedHeight;
    public final DecodePolicy decodePolicy;
    public final SizeStrategy sizeStrategy;
    public final boolean allowHardware;
    public final ColorSpaceOption colorSpace;

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE. The pool's
        // answer depends on the requested dimensions and the allowHardware option, with false
        // passed as the last argument.
        if (this.bitmapPool.canUseHardware(this.requestedWidth, this.requestedHeight, this.allowHardware, false)) {
            imageDecoder.setAllocator(3);
        } else {
            imageDecoder.setAllocator(1);
        }
        if (this.decodePolicy == DecodePolicy.PREFER_RGB_565) {
            // Policy 0 is MEMORY_POLICY_LOW_RAM, which permits the decoder to use a smaller pixel
            // format when the RGB_565 preference is set.
            imageDecoder.setMemorySizePolicy(0);
        }
        imageDecoder.setOnPartialImageListener(new PartialImageHandler());
        Size size = imageInfo.getSize();
        int i = this.requestedWidth;
        int width = i;
        // Integer.MIN_VALUE as a requested dimension means keep the source dimension, and each
        // axis is substituted independently.
        if (this.requestedWidth == Integer.MIN_VALUE) {
            width = size.getWidth();
        }
        int i2 = this.requestedHeight;
        int height = i2;
        if (this.requestedHeight == Integer.MIN_VALUE) {
            height = size.getHeight();
        }
        // The strategy turns the source and requested sizes into one factor applied to both axes,
        // which keeps the aspect ratio. For example, a 4000x3000 source with factor 0.25 rounds to
        // a 1000x750 target.
        float b = this.sizeStrategy.getScaleFactor(size.getWidth(), size.getHeight(), width, height);
        int round = Math.round(size.getWidth() * b);
        int round2 = Math.round(size.getHeight() * b);
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(round, round2);
        if (this.colorSpace != null) {
            // Display P3 is chosen only when it was requested and the source reports a wide-gamut
            // color space. Otherwise, including when the source has no color space, sRGB is used.
            // With no option set, the decoder keeps its own color space.
            boolean z = this.colorSpace == ColorSpaceOption.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut();
            android.graphics.ColorSpace colorSpace = android.graphics.ColorSpace.get(z ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB);
            imageDecoder.setTargetColorSpace(colorSpace);
        }
    }

    public BitmapHeaderListener(int i, int i2, Options options) {
        this.requestedWidth = i;
        this.requestedHeight = i2;
        DecodePolicy decodePolicy = (DecodePolicy) options.get(DecoderOptions.DECODE_FORMAT);
        this.decodePolicy = decodePolicy;
        SizeStrategy sizeStrategy = (SizeStrategy) options.get(SizeStrategy.OPTION);
        this.sizeStrategy = sizeStrategy;
        // An absent ALLOW_HARDWARE_CONFIG option counts as false.
        this.allowHardware = options.get(DecoderOptions.ALLOW_HARDWARE_CONFIG) != null && ((Boolean) options.get(DecoderOptions.ALLOW_HARDWARE_CONFIG)).booleanValue();
        this.colorSpace = (ColorSpaceOption) options.get(DecoderOptions.COLOR_SPACE);
    }
}
