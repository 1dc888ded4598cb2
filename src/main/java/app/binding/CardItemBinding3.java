/*
 * Holds typed references to the views of the card_item layout, so callers reach them without
 * repeated id lookups. Both inflate overloads end in the three-argument one, which creates the
 * layout from LayoutRes.card_item, adds it to a parent only when asked, and passes the new root to
 * bind. bind can also be called directly on an already-inflated view. It looks up each required
 * child by its ViewIds constant in a fixed order and stops at the first one not found, throwing
 * NullPointerException that names that id's resource. Otherwise it builds one instance whose final
 * fields are set once by the constructor. The child at included_layout is wrapped in its own
 * ToolbarBinding rather than kept as a plain View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class CardItemBinding3 {
  /**
   * The layout's root view, the same object passed to bind and returned by getRoot; bind casts it
   * to ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView cardPrimary;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView cardSecondary;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final MaterialCardView cardTertiary;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final ImageView imageTwelve;

  @NonNull
  public final ImageView imageThirteen;

  @NonNull
  public final ImageView imageFourteen;

  /**
   * Not a View but a ToolbarBinding built from the child at ViewIds.included_layout, so callers go
   * through that binding rather than through a raw view.
   */
  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final MaterialCardView cardExtra;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout layoutTertiary;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView cardLeft;

  @NonNull
  public final MaterialCardView cardRight;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Only stores the given references and does no lookup or null checking of its own, so the
   * non-null state of each field comes from bind, which constructs an instance only after every
   * lookup returned non-null.
   */
  public CardItemBinding3(@NonNull final ConstraintLayout root,
      @NonNull final MaterialCardView cardPrimary, @NonNull final ImageView icon,
      @NonNull final TextView title, @NonNull final MaterialButton actionButton,
      @NonNull final MaterialCardView cardSecondary, @NonNull final ConstraintLayout layoutMain,
      @NonNull final MaterialCardView cardTertiary, @NonNull final ImageView imageOne,
      @NonNull final ImageView imageTwo, @NonNull final ImageView imageThree,
      @NonNull final ImageView imageFour, @NonNull final ImageView imageFive,
      @NonNull final ImageView imageSix, @NonNull final ImageView imageSeven,
      @NonNull final ImageView imageEight, @NonNull final ImageView imageNine,
      @NonNull final ImageView imageTen, @NonNull final ImageView imageEleven,
      @NonNull final ImageView imageTwelve, @NonNull final ImageView imageThirteen,
      @NonNull final ImageView imageFourteen, @NonNull final ToolbarBinding includedLayout,
      @NonNull final MaterialCardView cardExtra, @NonNull final TextView subtitle,
      @NonNull final LottieAnimationView animation,
      @NonNull final ConstraintLayout layoutSecondary,
      @NonNull final ConstraintLayout layoutTertiary, @NonNull final TextView textHeader,
      @NonNull final RecyclerView recyclerView, @NonNull final MaterialCardView cardLeft,
      @NonNull final MaterialCardView cardRight, @NonNull final HorizontalScrollView scrollView,
      @NonNull final ImageButton closeButton, @NonNull final EditText searchInput,
      @NonNull final TextView textFirst, @NonNull final TextView textSecond) {
    this.root = root;
    this.cardPrimary = cardPrimary;
    this.icon = icon;
    this.title = title;
    this.actionButton = actionButton;
    this.cardSecondary = cardSecondary;
    this.layoutMain = layoutMain;
    this.cardTertiary = cardTertiary;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
    this.imageThirteen = imageThirteen;
    this.imageFourteen = imageFourteen;
    this.includedLayout = includedLayout;
    this.cardExtra = cardExtra;
    this.subtitle = subtitle;
    this.animation = animation;
    this.layoutSecondary = layoutSecondary;
    this.layoutTertiary = layoutTertiary;
    this.textHeader = textHeader;
    this.recyclerView = recyclerView;
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
    this.scrollView = scrollView;
    this.closeButton = closeButton;
    this.searchInput = searchInput;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * Returns the stored root with no lookup; when inflate was called with attachToParent false,
   * this is the view the caller must attach itself.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates to the three-argument overload with a null parent and false, so the root is neither
   * attached nor given layout parameters derived from a container.
   */
  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflater.inflate with attachToRoot false lets the inflater derive layout
   * parameters from that parent without adding the view; the explicit addView afterwards attaches
   * it only when attachToParent is true. Either way the root is bound before returning, so a
   * layout lacking a required child fails here with the NullPointerException from bind.
   */
  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.card_item, parent, false);
    // attachToParent true requires a non-null parent: with parent null this branch calls addView
    // on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree contains the card_item children, whether it came
   * from inflate or elsewhere. Lookups run in field order, and each one either yields a typed view
   * or ends the search. A view found under the right id but of another type makes its cast throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    // Holds the id of the first required view that is not found.
    int id;
    // The labeled block works like a chain of nested ifs: every failed lookup does break
    // missingId, which skips the constructor call and lands on the error code below with id still
    // holding the id just tried. For example, if card_primary, icon and title are found but
    // action_button is not, id equals ViewIds.action_button when the break fires.
    missingId: {
      // id is assigned before each lookup, not after, so on a break it names the view that failed
      // rather than the last one found.
      id = ViewIds.card_primary;
      MaterialCardView cardPrimary = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.card_secondary;
      MaterialCardView cardSecondary = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = ViewIds.layout_main;
      ConstraintLayout layoutMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = ViewIds.card_tertiary;
      MaterialCardView cardTertiary = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTertiary == null) {
        break missingId;
      }

      id = ViewIds.image_one;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.image_two;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.image_three;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ViewIds.image_four;
      ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = ViewIds.image_five;
      ImageView imageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = ViewIds.image_six;
      ImageView imageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = ViewIds.image_seven;
      ImageView imageSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = ViewIds.image_eight;
      ImageView imageEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = ViewIds.image_nine;
      ImageView imageNine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      id = ViewIds.image_ten;
      ImageView imageTen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTen == null) {
        break missingId;
      }

      id = ViewIds.image_eleven;
      ImageView imageEleven = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEleven == null) {
        break missingId;
      }

      id = ViewIds.image_twelve;
      ImageView imageTwelve = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwelve == null) {
        break missingId;
      }

      id = ViewIds.image_thirteen;
      ImageView imageThirteen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThirteen == null) {
        break missingId;
      }

      id = ViewIds.image_fourteen;
      ImageView imageFourteen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFourteen == null) {
        break missingId;
      }

      id = ViewIds.included_layout;
      // Looked up as a plain View with no cast, because it is wrapped below instead of stored
      // directly.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind is reached only with a non-null view, since the check above breaks out
      // first; the wrapper, not the raw view, goes to the constructor.
      ToolbarBinding binding_includedLayout = ToolbarBinding.bind(includedLayout);

      id = ViewIds.card_extra;
      MaterialCardView cardExtra = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardExtra == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.animation;
      LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = ViewIds.layout_secondary;
      ConstraintLayout layoutSecondary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = ViewIds.layout_tertiary;
      ConstraintLayout layoutTertiary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTertiary == null) {
        break missingId;
      }

      id = ViewIds.text_header;
      TextView textHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.card_left;
      MaterialCardView cardLeft = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLeft == null) {
        break missingId;
      }

      id = ViewIds.card_right;
      MaterialCardView cardRight = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRight == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.search_input;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.text_first;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = ViewIds.text_second;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast comes last, so a root that is not
      // a ConstraintLayout throws ClassCastException even though all children were found, and a
      // missing child is reported before the root's type is ever checked.
      return new CardItemBinding3((ConstraintLayout) rootView, cardPrimary, icon, title,
          actionButton, cardSecondary, layoutMain, cardTertiary, imageOne, imageTwo, imageThree,
          imageFour, imageFive, imageSix, imageSeven, imageEight, imageNine, imageTen,
          imageEleven, imageTwelve, imageThirteen, imageFourteen, binding_includedLayout,
          cardExtra, subtitle, animation, layoutSecondary, layoutTertiary, textHeader, recyclerView,
          cardLeft, cardRight, scrollView, closeButton, searchInput, textFirst, textSecond);
    }
    // Reachable only through a break, so id holds the failed lookup's id; getResourceName turns
    // that integer into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is missing, and only the first missing id in
    // lookup order appears, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
