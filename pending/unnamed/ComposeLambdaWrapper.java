/*
 * Adapts a four-argument call into a call of content with an item scope, the composer and changed
 * flags, and skips the group when no run is needed.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaWrapper implements QuadFunction {
    public final PickerOptions content;

    public ComposeLambdaWrapper(PickerOptions content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ItemScope scope = (ItemScope) p1;
        ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int $dirty = ((Number) p4).intValue();
        // When the low two bits are 0, either 4 or 2 is added to $dirty, depending on whether the
        // composer reports scope as changed.
        if ((($dirty & 6) == 0)) {
            $dirty |= (((ComposerImpl) composer).changed(scope)) ? 4 : 2;
        }

        // Masking with 0x83 keeps bits 0, 1 and 7. The result equals 130 only when bits 1 and 7
        // are set and bit 0 is clear, and only then is shouldCompose false.
        boolean shouldCompose = ($dirty & 0x83) != 130;
        int forceFlag = $dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldRun(forceFlag, shouldCompose)) {
            // Masking with 14 passes bits 1 to 3 on to content.
            Integer changedFlags = $dirty & 14;
            this.content.invoke(scope, composerImpl, changedFlags);
        }
        else {
            composerImpl.skipGroup();
        }

        return Unit.INSTANCE;
    }
}
