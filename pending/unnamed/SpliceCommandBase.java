/*
 * Base for SCTE-35 splice commands whose text form names the concrete subclass.
 */
package unnamed;

public abstract class SpliceCommandBase implements SpliceCommand {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + this.getClass().getSimpleName();
    }
}
