package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

/**
 * Holds the views of the history item layout, looked up once so callers don't search the tree
 * again. Every field is final and set only by the constructor. bind either fills all of them or
 * throws, so a binding it returns has no null fields.
 */
public final class HistoryItemBinding {
  public final ConstraintLayout root;

  public final MaterialCardView firstCard;

  public final ImageView firstImage;

  public final MaterialCardView secondCard;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView leftIcon;

  public final ImageView iconView;

  public final ImageView rightIcon;

  public final ImageButton menuButton;

  public final ConstraintLayout itemLayout;

  public final MaterialCardView detailCard;

  public final ImageView detailImage;

  public final TextView detailText;

  public final ConstraintLayout detailLayout;

  public final ImageView thumbnail;

  public final ToolbarBinding footer;

  public final TextView footerText;

  public final ConstraintLayout footerLayout;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialCardView actionCard;

  public final TextView actionText;

  public final TextView counterText;

  public final TextView statusText;

  public final ImageView statusIcon;

  public final ImageView infoIcon;

  public final TextView infoText;

  public final TextView hintText;

  public final ImageView badgeIcon;

  public final TextView badgeText;

  public HistoryItemBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView firstCard, @NonNull ImageView firstImage, @NonNull MaterialCardView secondCard, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView leftIcon, @NonNull ImageView iconView, @NonNull ImageView rightIcon, @NonNull ImageButton menuButton, @NonNull ConstraintLayout itemLayout, @NonNull MaterialCardView detailCard, @NonNull ImageView detailImage, @NonNull TextView detailText, @NonNull ConstraintLayout detailLayout, @NonNull ImageView thumbnail, @NonNull ToolbarBinding footer, @NonNull TextView footerText, @NonNull ConstraintLayout footerLayout, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull MaterialCardView actionCard, @NonNull TextView actionText, @NonNull TextView counterText, @NonNull TextView statusText, @NonNull ImageView statusIcon, @NonNull ImageView infoIcon, @NonNull TextView infoText, @NonNull TextView hintText, @NonNull ImageView badgeIcon, @NonNull TextView badgeText) {
    this.root = root;
    this.firstCard = firstCard;
    this.firstImage = firstImage;
    this.secondCard = secondCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.iconView = iconView;
    this.rightIcon = rightIcon;
    this.menuButton = menuButton;
    this.itemLayout = itemLayout;
    this.detailCard = detailCard;
    this.detailImage = detailImage;
    this.detailText = detailText;
    this.detailLayout = detailLayout;
    this.thumbnail = thumbnail;
    this.footer = footer;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionCard = actionCard;
    this.actionText = actionText;
    this.counterText = counterText;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.hintText = hintText;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }

  /**
   * Throws rather than return null when a required child is absent. The lookup order does not
   * change what gets bound. It only decides which id the error names when several views are
   * missing.
   */
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int i = ViewIds.firstCard;
    // The cast throws ClassCastException, not the missing-view error, if a view with this id
    // exists but has another type.
    MaterialCardView firstCard = (MaterialCardView)ViewFinder.findChildView(rootView, i);
    if (firstCard != null) {
      i = ViewIds.firstImage;
      ImageView firstImage = (ImageView)ViewFinder.findChildView(rootView, i);
      if (firstImage != null) {
        i = ViewIds.secondCard;
        MaterialCardView secondCard = (MaterialCardView)ViewFinder.findChildView(rootView, i);
        if (secondCard != null) {
          i = ViewIds.titleText;
          TextView titleText = (TextView)ViewFinder.findChildView(rootView, i);
          if (titleText != null) {
            i = ViewIds.subtitleText;
            TextView subtitleText = (TextView)ViewFinder.findChildView(rootView, i);
            if (subtitleText != null) {
              i = ViewIds.leftIcon;
              ImageView leftIcon = (ImageView)ViewFinder.findChildView(rootView, i);
              if (leftIcon != null) {
                i = ViewIds.iconView;
                ImageView iconView = (ImageView)ViewFinder.findChildView(rootView, i);
                if (iconView != null) {
                  i = ViewIds.rightIcon;
                  ImageView rightIcon = (ImageView)ViewFinder.findChildView(rootView, i);
                  if (rightIcon != null) {
                    i = ViewIds.menuButton;
                    ImageButton menuButton = (ImageButton)ViewFinder.findChildView(rootView, i);
                    if (menuButton != null) {
                      i = ViewIds.itemLayout;
                      ConstraintLayout itemLayout = (ConstraintLayout)ViewFinder.findChildView(rootView, i);
                      if (itemLayout != null) {
                        i = ViewIds.detailCard;
                        MaterialCardView detailCard = (MaterialCardView)ViewFinder.findChildView(rootView, i);
                        if (detailCard != null) {
                          i = ViewIds.detailImage;
                          ImageView detailImage = (ImageView)ViewFinder.findChildView(rootView, i);
                          if (detailImage != null) {
                            i = ViewIds.detailText;
                            TextView detailText = (TextView)ViewFinder.findChildView(rootView, i);
                            if (detailText != null) {
                              i = ViewIds.detailLayout;
                              ConstraintLayout detailLayout = (ConstraintLayout)ViewFinder.findChildView(rootView, i);
                              if (detailLayout != null) {
                                i = ViewIds.thumbnail;
                                ImageView thumbnail = (ImageView)ViewFinder.findChildView(rootView, i);
                                if (thumbnail != null) {
                                  // Only the presence of the included view is checked here.
                                  // Lookups inside it run in ToolbarBinding.bind, so a failure
                                  // there is raised by that call and not by the message below.
                                  i = ViewIds.includedLayout;
                                  View includedView = ViewFinder.findChildView(rootView, i);
                                  if (includedView != null) {
                                    ToolbarBinding footer = ToolbarBinding.bind(includedView);
                                    // footerText and footerLayout are looked up from rootView,
                                    // like every other child, not from includedView.
                                    i = ViewIds.footerText;
                                    TextView footerText = (TextView)ViewFinder.findChildView(rootView, i);
                                    if (footerText != null) {
                                      i = ViewIds.footerLayout;
                                      ConstraintLayout footerLayout = (ConstraintLayout)ViewFinder.findChildView(rootView, i);
                                      if (footerLayout != null) {
                                        i = ViewIds.primaryButton;
                                        MaterialButton primaryButton = (MaterialButton)ViewFinder.findChildView(rootView, i);
                                        if (primaryButton != null) {
                                          i = ViewIds.secondaryButton;
                                          MaterialButton secondaryButton = (MaterialButton)ViewFinder.findChildView(rootView, i);
                                          if (secondaryButton != null) {
                                            i = ViewIds.actionCard;
                                            MaterialCardView actionCard = (MaterialCardView)ViewFinder.findChildView(rootView, i);
                                            if (actionCard != null) {
                                              i = ViewIds.actionText;
                                              TextView actionText = (TextView)ViewFinder.findChildView(rootView, i);
                                              if (actionText != null) {
                                                i = ViewIds.counterText;
                                                TextView counterText = (TextView)ViewFinder.findChildView(rootView, i);
                                                if (counterText != null) {
                                                  i = ViewIds.statusText;
                                                  TextView statusText = (TextView)ViewFinder.findChildView(rootView, i);
                                                  if (statusText != null) {
                                                    i = ViewIds.statusIcon;
                                                    ImageView statusIcon = (ImageView)ViewFinder.findChildView(rootView, i);
                                                    if (statusIcon != null) {
                                                      i = ViewIds.infoIcon;
                                                      ImageView infoIcon = (ImageView)ViewFinder.findChildView(rootView, i);
                                                      if (infoIcon != null) {
                                                        i = ViewIds.infoText;
                                                        TextView infoText = (TextView)ViewFinder.findChildView(rootView, i);
                                                        if (infoText != null) {
                                                          i = ViewIds.hintText;
                                                          TextView hintText = (TextView)ViewFinder.findChildView(rootView, i);
                                                          if (hintText != null) {
                                                            i = ViewIds.badgeIcon;
                                                            ImageView badgeIcon = (ImageView)ViewFinder.findChildView(rootView, i);
                                                            if (badgeIcon != null) {
                                                              i = ViewIds.badgeText;
                                                              TextView badgeText = (TextView)ViewFinder.findChildView(rootView, i);
                                                              if (badgeText != null) {
                                                                // The root is cast only after every child was found.
                                                                // A root that is not a ConstraintLayout therefore
                                                                // fails here with ClassCastException.
                                                                return new HistoryItemBinding((ConstraintLayout)rootView, firstCard, firstImage, secondCard, titleText, subtitleText, leftIcon, iconView, rightIcon, menuButton, itemLayout, detailCard, detailImage, detailText, detailLayout, thumbnail, footer, footerText, footerLayout, primaryButton, secondaryButton, actionCard, actionText, counterText, statusText, statusIcon, infoIcon, infoText, hintText, badgeIcon, badgeText);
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
    // Reached only when a lookup returned null, and i still holds that lookup's id.
    // getResourceName returns the "package:type/entry" form, for example "<package>:id/badgeText".
    // An id the resources don't know throws Resources.NotFoundException instead.
    String str = rootView.getResources().getResourceName(i);
    // Throwing here means bind never returns null, and the crash names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  /**
   * Inflates with no parent. The layout_* attributes on the layout's root then have nothing to
   * resolve against, and the view is not attached anywhere.
   */
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static HistoryItemBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated view itself, which bind needs as its
    // root. parent only supplies the layout params.
    View view = inflater.inflate(LayoutRes.historyItem, parent, false);
    // The view is added before bind runs. If a required child is missing, it stays attached to
    // parent when the exception propagates.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Returns the root field, the view the binding was built from.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }
}
