/*
 * Supplier that, depending on kind, either builds a published source from an emitter over the
 * wrapped source or returns the wrapped source's own observable.
 */
package unnamed;

public final class ObservableSupplier implements Supplier {
    public final int kind;
    public final SourceWrapper source;

    public ObservableSupplier(SourceWrapper sourceWrapper, int kind) {
        this.kind = kind;
        this.source = sourceWrapper;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each call with kind 0 builds, connects and returns a new published source with
                // buffered backpressure.
                ConnectableSource publish = SourceFactory.fromEmitter(new SourceEmitter(this.source), BackpressureMode.BUFFER).publish();
                publish.connect(new ComposerSlotKey(11));
                return publish;
            default:
                // Any other kind casts the stored observable without creating anything.
                return (SourceObservable) this.source.observable;
        }
    }
}
