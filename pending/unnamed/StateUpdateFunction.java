/*
 * A one-argument callback whose caseId selects its job. Case 0 stores a layout handle in the list
 * state's selection and forwards it to the listener, skipping whichever of the two is null. Any
 * other caseId adds the listener to the state's gate and returns a ListenerRemoval built over the
 * same state and listener; this path needs listState to be non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateFunction implements Function1
{
  public final int caseId;
  public final SpanRenderer listState;
  public final Function1 countChangeListener;
  
  public StateUpdateFunction(final SpanRenderer listState, final Function1 countChangeListener, final int caseId) {
    this.caseId = caseId;
    this.listState = listState;
    this.countChangeListener = countChangeListener;
  }
  
  @Override
  public final Object invoke(final Object o) {
    switch (caseId) {
      case 0: {
        final LayoutHandle layoutHandle = (LayoutHandle)o;
        if (listState != null) {
          listState.selection.setValue((Object)layoutHandle);
        }
        if (countChangeListener != null) {
          countChangeListener.invoke((Object)layoutHandle);
        }
        return Unit.INSTANCE;
      }
      default: {
        final EffectScope effectScope = (EffectScope)o;
        listState.gate.add((Object)countChangeListener);
        return new ListenerRemoval(5, listState, countChangeListener);
      }
    }
  }
}
