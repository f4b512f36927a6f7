/*
 * Dispatches one click to one of several actions, chosen by an integer kind, on a target object
 * cast to the type that kind expects. Kind 0 queries purchases on a ready billing client or builds
 * and connects a new one. Kind 2 clears an input field and kind 3 forwards to a controller. Any
 * kind outside 0 to 3 switches a text field between masked and plain text.
 */
package app.lessons;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.l_2;

import billing.BillingClientImpl;
import billing.PendingPurchaseConfig;
import e2.ResponseListener;
import i5.InputFieldController;
import i5.PasswordToggleController;
import i5.ViewController;

public final class ViewActionListener implements View.OnClickListener
{
  /**
   * Chooses the branch in onClick; values outside 0 to 3 fall out of the switch to the password
   * toggle.
   */
  public final int kind;
  /**
   * Must have the type that the kind's branch casts to, or onClick throws ClassCastException.
   */
  public final Object target;

  public ViewActionListener(int kind, Object target)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v)
  {
    Object localObject = this.target;
    Editable text = null;
    int pos = this.kind;
    switch (pos)
    {
      case 0:
    	RemoveAdsFragment removeAdsFragment = (RemoveAdsFragment) localObject;
        // When isReady() reports true, queryPurchases() runs. Otherwise a new client is built, replaces
        // the stored one, and only then gets startConnection() with a listener bound to the same fragment.
        if (removeAdsFragment.billingClient.isReady())
          removeAdsFragment.queryPurchases();
        else {
          Context context = removeAdsFragment.requireContext();
          PendingPurchaseConfig config = new PendingPurchaseConfig(false);
          // Throws before the stored client is replaced, so a failed check leaves the old client
          // in place.
          if (!config.oneTimeProductsSupported) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
          }
          removeAdsFragment.billingClient = new BillingClientImpl(config, context, removeAdsFragment);
          removeAdsFragment.billingClient.startConnection(new ResponseListener(16, removeAdsFragment));
        }

        return;
        case 2:
          InputFieldController controller = (InputFieldController)localObject;
          EditText editText = controller.i;
          // With no EditText there is nothing to clear, and controller.q() is not called.
          if (editText == null)
            return;

          text = editText.getText();
          if (text != null)
            text.clear();
          controller.q();
          return;
        case 1:
          l_2 picker = (l_2)localObject;
          int ignored = l_2.Y0;
          picker.Z();
          throw null;
        case 3:
          ((ViewController)localObject).u();
          return;

    }

    PasswordToggleController toggle = (PasswordToggleController)localObject;
    TextView f1 = toggle.f;
    if (f1 == null)
      return;

    // Read before the swap because replacing the transformation method can move the caret.
    // getSelectionEnd gives -1 with no selection, hence the check below; a caret at 3 stays at 3.
    int selectionEnd = f1.getSelectionEnd();
    boolean bool;
    TextView f2 = toggle.f;
    if ((f2 != null) && ((f2.getTransformationMethod() instanceof PasswordTransformationMethod)))
      bool = true;
    else
      bool = false;

    // Toggle between showing and hiding the password
    PasswordTransformationMethod method;
    // True means the text is masked now, so null shows it as plain text.
    if (bool)
      method = null;
    else
      method = PasswordTransformationMethod.getInstance();

    toggle.f.setTransformationMethod(method);

    if (selectionEnd >= 0)
      toggle.f.setSelection(selectionEnd);

    toggle.q();
  }
}
