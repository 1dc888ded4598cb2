/*
 * Binds the children of the history item layout to typed final fields, so list or screen code can
 * set text, images and clicks without repeated lookups. bind searches the root for each required
 * child by id, in a fixed order, and builds a nested ToolbarBinding from the included layout. It
 * then passes everything to the constructor, or throws naming the first id that was missing. The
 * inflate methods build the view tree from LayoutRes.historyItem and then run the same bind, so
 * each binding that comes out of them has every view present. Many fields are filled from ids
 * whose names differ from the field names; the field comments give the mapping.
 */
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
 * The public constructor performs no checks; only bind and the inflate methods guarantee that
 * every reference is non-null.
 */
public final class HistoryItemBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so another root type fails with a
   * ClassCastException.
   */
  public final ConstraintLayout root;

  /**
   * Filled from the ViewIds.firstCard lookup.
   */
  public final MaterialCardView cvSmartRemote;

  /**
   * Filled from the ViewIds.firstImage lookup.
   */
  public final ImageView ivSmartRemote;

  /**
   * Filled from the ViewIds.secondCard lookup.
   */
  public final MaterialCardView cvIrRemote;

  /**
   * Filled from the ViewIds.titleText lookup.
   */
  public final TextView tvSmartRemoteTitle;

  /**
   * Filled from the ViewIds.subtitleText lookup.
   */
  public final TextView tvSmartRemoteDesc;

  /**
   * Filled from the ViewIds.leftIcon lookup.
   */
  public final ImageView smartRemoteCheck;

  /**
   * Filled from the ViewIds.iconView lookup, the same id that other bindings in this package look
   * up for their own image fields.
   */
  public final ImageView ivIrRemote;

  /**
   * Filled from the ViewIds.rightIcon lookup.
   */
  public final ImageView irRemoteCheck;

  /**
   * An ImageButton, not an ImageView, filled from ViewIds.menuButton; the layout must declare that
   * id with a compatible class or the cast fails.
   */
  public final ImageButton ivBack;

  /**
   * Filled from the ViewIds.itemLayout lookup.
   */
  public final ConstraintLayout layoutRemoteType;

  /**
   * Filled from the ViewIds.detailCard lookup.
   */
  public final MaterialCardView cvTv;

  /**
   * Filled from the ViewIds.detailImage lookup.
   */
  public final ImageView ivTv;

  /**
   * Filled from the ViewIds.detailText lookup.
   */
  public final TextView tvIrRemoteTitle;

  /**
   * Filled from the ViewIds.detailLayout lookup.
   */
  public final ConstraintLayout layoutIrType;

  /**
   * An ImageView filled from the ViewIds.thumbnail lookup.
   */
  public final ImageView tvCheck;

  /**
   * Nested binding over the view with id ViewIds.includedLayout; its inner children are resolved
   * by ToolbarBinding.bind.
   */
  public final ToolbarBinding footer;

  /**
   * Filled from the ViewIds.footerText lookup.
   */
  public final TextView tvIrRemoteDesc;

  /**
   * Filled from the ViewIds.footerLayout lookup.
   */
  public final ConstraintLayout footerLayout;

  /**
   * Filled from the ViewIds.primaryButton lookup.
   */
  public final MaterialButton btnNext;

  /**
   * Filled from the ViewIds.secondaryButton lookup.
   */
  public final MaterialButton btnContinue;

  /**
   * Filled from the ViewIds.actionCard lookup.
   */
  public final MaterialCardView cvAc;

  /**
   * Filled from the ViewIds.actionText lookup.
   */
  public final TextView tvTvTitle;

  /**
   * Filled from the ViewIds.counterText lookup.
   */
  public final TextView tvTvDesc;

  /**
   * Filled from the ViewIds.statusText lookup.
   */
  public final TextView tvAcTitle;

  /**
   * Filled from the ViewIds.statusIcon lookup.
   */
  public final ImageView ivAc;

  /**
   * Filled from the ViewIds.infoIcon lookup.
   */
  public final ImageView acCheck;

  /**
   * Filled from the ViewIds.infoText lookup.
   */
  public final TextView tvAcDesc;

  public final TextView hintText;

  public final ImageView badgeIcon;

  public final TextView badgeText;

  /**
   * Copies each argument into its field in order, without null checks; a caller building a binding
   * directly must supply every view, including a ready ToolbarBinding.
   */
  public HistoryItemBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView cvSmartRemote, @NonNull ImageView ivSmartRemote, @NonNull MaterialCardView cvIrRemote, @NonNull TextView tvSmartRemoteTitle, @NonNull TextView tvSmartRemoteDesc, @NonNull ImageView smartRemoteCheck, @NonNull ImageView ivIrRemote, @NonNull ImageView irRemoteCheck, @NonNull ImageButton ivBack, @NonNull ConstraintLayout layoutRemoteType, @NonNull MaterialCardView cvTv, @NonNull ImageView ivTv, @NonNull TextView tvIrRemoteTitle, @NonNull ConstraintLayout layoutIrType, @NonNull ImageView tvCheck, @NonNull ToolbarBinding footer, @NonNull TextView tvIrRemoteDesc, @NonNull ConstraintLayout footerLayout, @NonNull MaterialButton btnNext, @NonNull MaterialButton btnContinue, @NonNull MaterialCardView cvAc, @NonNull TextView tvTvTitle, @NonNull TextView tvTvDesc, @NonNull TextView tvAcTitle, @NonNull ImageView ivAc, @NonNull ImageView acCheck, @NonNull TextView tvAcDesc, @NonNull TextView hintText, @NonNull ImageView badgeIcon, @NonNull TextView badgeText) {
    this.root = root;
    this.cvSmartRemote = cvSmartRemote;
    this.ivSmartRemote = ivSmartRemote;
    this.cvIrRemote = cvIrRemote;
    this.tvSmartRemoteTitle = tvSmartRemoteTitle;
    this.tvSmartRemoteDesc = tvSmartRemoteDesc;
    this.smartRemoteCheck = smartRemoteCheck;
    this.ivIrRemote = ivIrRemote;
    this.irRemoteCheck = irRemoteCheck;
    this.ivBack = ivBack;
    this.layoutRemoteType = layoutRemoteType;
    this.cvTv = cvTv;
    this.ivTv = ivTv;
    this.tvIrRemoteTitle = tvIrRemoteTitle;
    this.layoutIrType = layoutIrType;
    this.tvCheck = tvCheck;
    this.footer = footer;
    this.tvIrRemoteDesc = tvIrRemoteDesc;
    this.footerLayout = footerLayout;
    this.btnNext = btnNext;
    this.btnContinue = btnContinue;
    this.cvAc = cvAc;
    this.tvTvTitle = tvTvTitle;
    this.tvTvDesc = tvTvDesc;
    this.tvAcTitle = tvAcTitle;
    this.ivAc = ivAc;
    this.acCheck = acCheck;
    this.tvAcDesc = tvAcDesc;
    this.hintText = hintText;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }

  /**
   * Returns a binding or throws; it never returns null. A null lookup falls through to the throw
   * at the end. A view that is found but has the wrong class throws ClassCastException at its
   * cast, so the message below is not reached in that case.
   */
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int i = ViewIds.firstCard;
    MaterialCardView cvSmartRemote = (MaterialCardView)ViewFinder.findChildView(rootView, i);
    if (cvSmartRemote != null) {
      i = ViewIds.firstImage;
      ImageView ivSmartRemote = (ImageView)ViewFinder.findChildView(rootView, i);
      if (ivSmartRemote != null) {
        i = ViewIds.secondCard;
        MaterialCardView cvIrRemote = (MaterialCardView)ViewFinder.findChildView(rootView, i);
        if (cvIrRemote != null) {
          i = ViewIds.titleText;
          TextView tvSmartRemoteTitle = (TextView)ViewFinder.findChildView(rootView, i);
          if (tvSmartRemoteTitle != null) {
            i = ViewIds.subtitleText;
            TextView tvSmartRemoteDesc = (TextView)ViewFinder.findChildView(rootView, i);
            if (tvSmartRemoteDesc != null) {
              i = ViewIds.leftIcon;
              ImageView smartRemoteCheck = (ImageView)ViewFinder.findChildView(rootView, i);
              if (smartRemoteCheck != null) {
                i = ViewIds.iconView;
                ImageView ivIrRemote = (ImageView)ViewFinder.findChildView(rootView, i);
                if (ivIrRemote != null) {
                  i = ViewIds.rightIcon;
                  ImageView irRemoteCheck = (ImageView)ViewFinder.findChildView(rootView, i);
                  if (irRemoteCheck != null) {
                    i = ViewIds.menuButton;
                    ImageButton ivBack = (ImageButton)ViewFinder.findChildView(rootView, i);
                    if (ivBack != null) {
                      i = ViewIds.itemLayout;
                      ConstraintLayout layoutRemoteType = (ConstraintLayout)ViewFinder.findChildView(rootView, i);
                      if (layoutRemoteType != null) {
                        i = ViewIds.detailCard;
                        MaterialCardView cvTv = (MaterialCardView)ViewFinder.findChildView(rootView, i);
                        if (cvTv != null) {
                          i = ViewIds.detailImage;
                          ImageView ivTv = (ImageView)ViewFinder.findChildView(rootView, i);
                          if (ivTv != null) {
                            i = ViewIds.detailText;
                            TextView tvIrRemoteTitle = (TextView)ViewFinder.findChildView(rootView, i);
                            if (tvIrRemoteTitle != null) {
                              i = ViewIds.detailLayout;
                              ConstraintLayout layoutIrType = (ConstraintLayout)ViewFinder.findChildView(rootView, i);
                              if (layoutIrType != null) {
                                i = ViewIds.thumbnail;
                                ImageView tvCheck = (ImageView)ViewFinder.findChildView(rootView, i);
                                if (tvCheck != null) {
                                  // Only the presence of the included view is checked here.
                                  // Lookups inside it run in ToolbarBinding.bind, so a failure
                                  // there is raised by that call and not by the message below.
                                  i = ViewIds.includedLayout;
                                  View includedView = ViewFinder.findChildView(rootView, i);
                                  if (includedView != null) {
                                    // ToolbarBinding.bind runs before the remaining lookups, so an
                                    // error inside the included layout is raised ahead of any
                                    // missing view later in this chain.
                                    ToolbarBinding footer = ToolbarBinding.bind(includedView);
                                    // tvIrRemoteDesc and footerLayout are looked up from rootView,
                                    // like every other child, not from includedView.
                                    i = ViewIds.footerText;
                                    TextView tvIrRemoteDesc = (TextView)ViewFinder.findChildView(rootView, i);
                                    if (tvIrRemoteDesc != null) {
                                      i = ViewIds.footerLayout;
                                      ConstraintLayout footerLayout = (ConstraintLayout)ViewFinder.findChildView(rootView, i);
                                      if (footerLayout != null) {
                                        i = ViewIds.primaryButton;
                                        MaterialButton btnNext = (MaterialButton)ViewFinder.findChildView(rootView, i);
                                        if (btnNext != null) {
                                          i = ViewIds.secondaryButton;
                                          MaterialButton btnContinue = (MaterialButton)ViewFinder.findChildView(rootView, i);
                                          if (btnContinue != null) {
                                            i = ViewIds.actionCard;
                                            MaterialCardView cvAc = (MaterialCardView)ViewFinder.findChildView(rootView, i);
                                            if (cvAc != null) {
                                              i = ViewIds.actionText;
                                              TextView tvTvTitle = (TextView)ViewFinder.findChildView(rootView, i);
                                              if (tvTvTitle != null) {
                                                i = ViewIds.counterText;
                                                TextView tvTvDesc = (TextView)ViewFinder.findChildView(rootView, i);
                                                if (tvTvDesc != null) {
                                                  i = ViewIds.statusText;
                                                  TextView tvAcTitle = (TextView)ViewFinder.findChildView(rootView, i);
                                                  if (tvAcTitle != null) {
                                                    i = ViewIds.statusIcon;
                                                    ImageView ivAc = (ImageView)ViewFinder.findChildView(rootView, i);
                                                    if (ivAc != null) {
                                                      i = ViewIds.infoIcon;
                                                      ImageView acCheck = (ImageView)ViewFinder.findChildView(rootView, i);
                                                      if (acCheck != null) {
                                                        i = ViewIds.infoText;
                                                        TextView tvAcDesc = (TextView)ViewFinder.findChildView(rootView, i);
                                                        if (tvAcDesc != null) {
                                                          i = ViewIds.hintText;
                                                          TextView hintText = (TextView)ViewFinder.findChildView(rootView, i);
                                                          if (hintText != null) {
                                                            i = ViewIds.badgeIcon;
                                                            ImageView badgeIcon = (ImageView)ViewFinder.findChildView(rootView, i);
                                                            if (badgeIcon != null) {
                                                              i = ViewIds.badgeText;
                                                              TextView badgeText = (TextView)ViewFinder.findChildView(rootView, i);
                                                              if (badgeText != null) {
                                                                // Reached only when all lookups succeeded; the root
                                                                // is cast last, after all its children are known to
                                                                // exist.
                                                                return new HistoryItemBinding((ConstraintLayout)rootView, cvSmartRemote, ivSmartRemote, cvIrRemote, tvSmartRemoteTitle, tvSmartRemoteDesc, smartRemoteCheck, ivIrRemote, irRemoteCheck, ivBack, layoutRemoteType, cvTv, ivTv, tvIrRemoteTitle, layoutIrType, tvCheck, footer, tvIrRemoteDesc, footerLayout, btnNext, btnContinue, cvAc, tvTvTitle, tvTvDesc, tvAcTitle, ivAc, acCheck, tvAcDesc, hintText, badgeIcon, badgeText);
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
    // getResourceName yields the full package:type/entry name of the failing id and throws
    // Resources.NotFoundException if the id has no resource entry.
    String str = rootView.getResources().getResourceName(i);
    // A missing view surfaces as a NullPointerException, so callers catching by type must expect
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and is attached nowhere.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent while this method decides separately whether to attach.
    View view = inflater.inflate(LayoutRes.historyItem, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it. The
    // attach happens before bind, so the view is already in parent if bind throws.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root this binding was built from, which is the view to attach or display.
    return this.root;
  }
}
