/*
 * Bundles a key function, a type function and item content. The two functions are exposed through
 * the KeyTypeProvider getters, while content is reachable only as a public field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyTypeDescriptor implements KeyTypeProvider {
    public final ItemContent content;
    public final Function1 key;
    public final Function1 type;

    public KeyTypeDescriptor(Function1 key, Function1 type, ItemContent content) {
        this.content = content;
        this.key = key;
        this.type = type;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
