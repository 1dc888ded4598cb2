/*
 * Binds the options layout: inflate creates it and passes the root to bind, which resolves
 * twenty-seven required children one by one and passes them positionally to the constructor. Most
 * field names do not match their ids, so the id behind a field can only be read off bind. The
 * first child not found, in check order, ends binding with a NullPointerException naming its id,
 * and otherwise every field is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class OptionsBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton addCategory;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final RadioButton button6;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RadioButton button7;

  @NonNull
  public final RadioButton button8;

  @NonNull
  public final RadioButton button9;

  @NonNull
  public final RadioButton button10;

  @NonNull
  public final RadioButton button11;

  @NonNull
  public final ImageView radioOption15;

  @NonNull
  public final RadioButton button12;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final RadioButton button13;

  @NonNull
  public final RadioButton button14;

  @NonNull
  public final RadioButton button15;

  /**
   * Each group is bound as its own view; bind does not link it to the RadioButton fields, so which
   * buttons it holds depends only on the layout.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Fifteen parameters are RadioButtons, so passing two of them in swapped positions compiles and
   * silently binds the wrong buttons; keep bind's argument list in this order.
   */
  public OptionsBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton addCategory,
      @NonNull RadioButton button2, @NonNull RadioButton button3, @NonNull RadioButton button4,
      @NonNull MaterialButton button5, @NonNull ImageView clearText, @NonNull RadioButton button6,
      @NonNull EditText searchInput, @NonNull RadioButton button7, @NonNull RadioButton button8,
      @NonNull RadioButton button9, @NonNull RadioButton button10,
      @NonNull RadioButton button11, @NonNull ImageView radioOption15, @NonNull RadioButton button12,
      @NonNull MaterialCardView cardView1, @NonNull MaterialCardView cardView2,
      @NonNull RadioButton button13, @NonNull RadioButton button14, @NonNull RadioButton button15,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2, @NonNull RadioGroup radioGroup3,
      @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.root = root;
    this.addCategory = addCategory;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.clearText = clearText;
    this.button6 = button6;
    this.searchInput = searchInput;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
    this.button11 = button11;
    this.radioOption15 = radioOption15;
    this.button12 = button12;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so no layout params derived from a parent and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; attaching happens afterward and
    // needs parent to be non-null.
    View root = inflater.inflate(LayoutRes.options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failing check breaks out with id set, and reaching the return skips the
    // throw entirely.
    missingId: {
      id = ViewIds.button1;
      // addCategory is filled from the button1 id, while the id button2 feeds the field button5
      // below and the field button2 comes from radioHome.
      MaterialButton addCategory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addCategory == null) {
        break missingId;
      }

      id = ViewIds.radioHome;
      // button2, button3 and button4 come from radioHome, radioLaptop and radioBedroom; like every
      // RadioButton cast here, the id must stay on a RadioButton or the cast throws
      // ClassCastException.
      RadioButton button2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.radioLaptop;
      RadioButton button3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = ViewIds.radioBedroom;
      RadioButton button4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = ViewIds.button2;
      MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = ViewIds.buttonDetail1;
      // clearText and searchInput come from buttonDetail1 and buttonDetail11; despite the similar
      // ids, the first must stay an ImageView and the second an EditText.
      ImageView clearText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = ViewIds.radioHanger;
      // button6 reads radioHanger, placed between the buttonDetail1 and buttonDetail11 checks, so
      // check order follows neither field numbering nor id groups.
      RadioButton button6 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = ViewIds.buttonDetail11;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.radioHat;
      // button7 through button11 read radioHat, radioMusic, radioVideo, radioMarket and radioBags
      // in that order.
      RadioButton button7 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = ViewIds.radioMusic;
      RadioButton button8 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = ViewIds.radioVideo;
      RadioButton button9 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = ViewIds.radioMarket;
      RadioButton button10 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = ViewIds.radioBags;
      RadioButton button11 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = ViewIds.buttonDetail2;
      // radioOption15 holds an ImageView read from buttonDetail2, not a RadioButton.
      ImageView radioOption15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioOption15 == null) {
        break missingId;
      }

      id = ViewIds.radioOthers;
      RadioButton button12 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = ViewIds.cardDetail2;
      // cardView1 and cardView2 come from cardDetail2 and cardDetail3, one step off from the field
      // numbers.
      MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = ViewIds.cardDetail3;
      MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = ViewIds.radioBedroom2;
      // button13 reads radioBedroom2, a different id from radioBedroom, which fills button4.
      RadioButton button13 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button13 == null) {
        break missingId;
      }

      id = ViewIds.radioPlant;
      // button14 and button15 read radioPlant and radioComputer.
      RadioButton button14 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button14 == null) {
        break missingId;
      }

      id = ViewIds.radioComputer;
      RadioButton button15 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button15 == null) {
        break missingId;
      }

      id = ViewIds.radioGroup1;
      // The three radio groups are looked up after the buttons, so a missing group is only
      // reported once every earlier button was found.
      RadioGroup radioGroup1 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = ViewIds.radioGroup2;
      RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = ViewIds.radioGroup3;
      RadioGroup radioGroup3 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = ViewIds.radioHeart;
      // radioButton and radioButton2 come from radioHeart and radioFavourite.
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ViewIds.radioFavourite;
      RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = ViewIds.textActionCard2;
      // textView1 and textView2 read textActionCard2 and textActionCard3, not textActionCard and
      // textActionCard1, which ActionCardBinding uses.
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.textActionCard3;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, and the root cast runs only after all
      // twenty-seven lookups succeed.
      return new OptionsBinding((ConstraintLayout) rootView, addCategory, button2, button3, button4,
          button5, clearText, button6, searchInput, button7, button8, button9, button10, button11,
          radioOption15, button12, cardView1, cardView2, button13, button14, button15, radioGroup1, radioGroup2,
          radioGroup3, radioButton, radioButton2, textView1, textView2);
    }
    // After a break, id still holds the failing constant; for example, if radioPlant is absent,
    // the message names the resource behind ViewIds.radioPlant and the three groups are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
