package unnamed;

import java.util.List;

/** Interface definition for a callback to be invoked when purchases have been updated. */
public interface PurchasesUpdatedListener {

  /**
   * Receives the update result together with the list of affected purchases.
   */
  void onPurchasesUpdated(PurchaseResult billingResult, List purchases);
}
