/*
 * Abstract filter over FilterTarget values that carries a raw children list, while subclasses
 * implement matching and copying.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListFilter {
    public ArrayList children;

    public abstract boolean accepts(FilterTarget target);

    public abstract ListFilter copy();

    public abstract boolean isSatisfiedBy(FilterTarget target);
}
