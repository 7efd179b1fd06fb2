/*
 * Picker that returns a fixed outcome for every pick and ignores its arguments. Kind 0 wraps a
 * throwable in an INTERNAL status and holds a prebuilt PickResult. Kind 1 holds a Status and
 * builds an error result on each pick. payload's type depends on kind, so both pick and toString
 * cast it by kind.
 */
package unnamed;

public final class PanicPicker extends Picker {

    public final int kind;

    public final Object payload;

    @Override
    public final PickResult pick(PickArgs args) {
        switch (this.kind) {
            case 0:
                return (PickResult) this.payload;
            default:
                return PickResult.withError((Status) this.payload);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                ToStringHelper helper = new ToStringHelper(PanicPicker.class.getSimpleName());
                helper.add((PickResult) this.payload, "panicPickResult");
                return helper.toString();
            default:
                return super.toString();
        }
    }

    public PanicPicker(Throwable th) {
        this.kind = 0;
        Status status = Status.INTERNAL.withDescription("Panic! This is a bug!").withCause(th);
        PickResult pickResult = PickResult.EMPTY;
        CoroutineLauncher.checkArgument("drop status shouldn't be OK", !status.isOk());
        this.payload = new PickResult(null, null, status, true);
    }

    public PanicPicker(Status status) {
        this.kind = 1;
        this.payload = status;
    }
}
