/*
 * Gives typed, final references to the children of the details layout, so callers can reach them
 * without repeated lookups. bind searches the given root for each required child by id and builds
 * a nested FrameContainerBinding from the included layout. It then hands everything to the
 * constructor, or throws with the name of the first id it could not find. The inflate methods
 * build the tree from LayoutRes.details and then call bind, so every path that creates a binding
 * goes through the same checks. All fields are set once, so a binding reflects the tree as it
 * stood when it was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

/**
 * bind and the inflate methods produce instances whose references are all non-null; the public
 * constructor copies its arguments without checking them.
 */
public final class DetailsBinding {
  /**
   * bind casts the passed-in root to ConstraintLayout, so a layout whose top-level view is of
   * another type fails there with a ClassCastException.
   */
  public final ConstraintLayout root;

  public final ImageView iconView;

  public final Barrier barrier;

  /**
   * Filled from the ViewIds.headerText lookup.
   */
  public final TextView textView;

  public final ConstraintLayout contentLayout;

  /**
   * Filled from the ViewIds.leftButton lookup.
   */
  public final MaterialButton enterIp;

  /**
   * Filled from the ViewIds.rightButton lookup, not from an id named after the field.
   */
  public final MaterialButton secondaryButton;

  public final ImageView headerImage;

  /**
   * Nested binding built from the view with id ViewIds.includedLayout; the children inside it are
   * resolved by FrameContainerBinding.bind, not here.
   */
  public final FrameContainerBinding toolbar;

  public final MaterialCardView topCard;

  public final RecyclerView recyclerView;

  public final MaterialCardView bottomCard;

  public final MaterialButton actionButton;

  public final NestedScrollView scrollView;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView addressText;

  public final TextView noteText;

  public DetailsBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView, @NonNull Barrier barrier, @NonNull TextView textView, @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton enterIp, @NonNull MaterialButton secondaryButton, @NonNull ImageView headerImage, @NonNull FrameContainerBinding toolbar, @NonNull MaterialCardView topCard, @NonNull RecyclerView recyclerView, @NonNull MaterialCardView bottomCard, @NonNull MaterialButton actionButton, @NonNull NestedScrollView scrollView, @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView phoneText, @NonNull TextView emailText, @NonNull TextView addressText, @NonNull TextView noteText) {
    this.root = root;
    this.iconView = iconView;
    this.barrier = barrier;
    this.textView = textView;
    this.contentLayout = contentLayout;
    this.enterIp = enterIp;
    this.secondaryButton = secondaryButton;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.topCard = topCard;
    this.recyclerView = recyclerView;
    this.bottomCard = bottomCard;
    this.actionButton = actionButton;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.noteText = noteText;
  }

  /**
   * Returns a binding or throws; it never returns null. A lookup that yields null makes the nested
   * ifs fall through to the throw. A view that is found under an expected id but has another class
   * fails at its cast with a ClassCastException instead.
   */
  public static DetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int i = ViewIds.iconView;
    ImageView iconView = (ImageView)ViewFinder.findChildView(rootView, i);
    if (iconView != null) {
      i = ViewIds.barrier;
      Barrier barrier = (Barrier)ViewFinder.findChildView(rootView, i);
      if (barrier != null) {
        i = ViewIds.headerText;
        TextView textView = (TextView)ViewFinder.findChildView(rootView, i);
        if (textView != null) {
          i = ViewIds.contentLayout;
          ConstraintLayout contentLayout = (ConstraintLayout)ViewFinder.findChildView(rootView, i);
          if (contentLayout != null) {
            i = ViewIds.leftButton;
            MaterialButton enterIp = (MaterialButton)ViewFinder.findChildView(rootView, i);
            if (enterIp != null) {
              i = ViewIds.rightButton;
              MaterialButton secondaryButton = (MaterialButton)ViewFinder.findChildView(rootView, i);
              if (secondaryButton != null) {
                i = ViewIds.headerImage;
                ImageView headerImage = (ImageView)ViewFinder.findChildView(rootView, i);
                if (headerImage != null) {
                  i = ViewIds.includedLayout;
                  // Fetched as a plain View because FrameContainerBinding.bind takes the included
                  // root and performs its own lookups; a failure inside that call propagates from
                  // it rather than from the message below.
                  View includedView = ViewFinder.findChildView(rootView, i);
                  if (includedView != null) {
                    FrameContainerBinding toolbar = FrameContainerBinding.bind(includedView);
                    i = ViewIds.topCard;
                    MaterialCardView topCard = (MaterialCardView)ViewFinder.findChildView(rootView, i);
                    if (topCard != null) {
                      i = ViewIds.recyclerView;
                      RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildView(rootView, i);
                      if (recyclerView != null) {
                        i = ViewIds.bottomCard;
                        MaterialCardView bottomCard = (MaterialCardView)ViewFinder.findChildView(rootView, i);
                        if (bottomCard != null) {
                          i = ViewIds.actionButton;
                          MaterialButton actionButton = (MaterialButton)ViewFinder.findChildView(rootView, i);
                          if (actionButton != null) {
                            i = ViewIds.scrollView;
                            NestedScrollView scrollView = (NestedScrollView)ViewFinder.findChildView(rootView, i);
                            if (scrollView != null) {
                              i = ViewIds.nameText;
                              TextView nameText = (TextView)ViewFinder.findChildView(rootView, i);
                              if (nameText != null) {
                                i = ViewIds.dateText;
                                TextView dateText = (TextView)ViewFinder.findChildView(rootView, i);
                                if (dateText != null) {
                                  i = ViewIds.phoneText;
                                  TextView phoneText = (TextView)ViewFinder.findChildView(rootView, i);
                                  if (phoneText != null) {
                                    i = ViewIds.emailText;
                                    TextView emailText = (TextView)ViewFinder.findChildView(rootView, i);
                                    if (emailText != null) {
                                      i = ViewIds.addressText;
                                      TextView addressText = (TextView)ViewFinder.findChildView(rootView, i);
                                      if (addressText != null) {
                                        i = ViewIds.noteText;
                                        TextView noteText = (TextView)ViewFinder.findChildView(rootView, i);
                                        if (noteText != null) {
                                          // Reached only when every lookup succeeded; the root is
                                          // cast only here, after all its children have been
                                          // found.
                                          return new DetailsBinding((ConstraintLayout)rootView, iconView, barrier, textView, contentLayout, enterIp, secondaryButton, headerImage, toolbar, topCard, recyclerView, bottomCard, actionButton, scrollView, nameText, dateText, phoneText, emailText, addressText, noteText);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its full package:type/entry form; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String str = rootView.getResources().getResourceName(i);
    // A missing view is reported as a NullPointerException, so callers that catch by type must
    // expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate with attachToRoot set to false, so the root's layout params
    // are generated from the parent while the actual attach stays under this method's control.
    View view = inflater.inflate(LayoutRes.details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // view is attached before bind runs, so it is already in parent if bind throws.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root the binding was built from, which is the view to attach or install as
    // content.
    return this.root;
  }
}
