/*
 * A deferred no-argument action that keeps an adapter and a position and, when invoked, passes
 * both to one of two static ContentCardAdapter helpers picked by selector.
 */
package unnamed;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.jvm.functions.Function0;

public final class ContentCardAction implements Function0 {
    public final int selector;
    public final int position;
    public final ContentCardAdapter adapter;

    /**
     * Takes position before selector, which is the reverse of the field order.
     */
    public ContentCardAction(int position, int selector, ContentCardAdapter adapter) {
        this.selector = selector;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        ContentCardAdapter adapter = this.adapter;
        int position = this.position;
        // Only selector 0 reaches b, and every other value reaches j.
        switch (selector) {
            case 0:
                return ContentCardAdapter.b(position, adapter);
            default:
                return ContentCardAdapter.j(position, adapter);
        }
    }
}
