/*
 * Binds the children of the settings layout to typed final fields, so screen code can reach
 * buttons, cards, the list, the search field and the switch directly. bind looks up each required
 * child by id in a fixed order and passes the results, with the root cast to ConstraintLayout, to
 * the constructor. If a child is absent, it throws an exception naming the first missing id. The
 * inflate methods build the tree from LayoutRes.settings and then call bind, so each binding they
 * return has every reference present. Some fields are filled from ids with different names; the
 * field comments give the mapping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

/**
 * The public constructor copies its arguments without checks; bind and the inflate methods are the
 * paths that guarantee non-null views.
 */
public final class SettingsBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a layout with another top-level type
   * fails with a ClassCastException.
   */
  public final ConstraintLayout root;

  public final MaterialButton saveButton;

  public final MaterialButton cancelButton;

  /**
   * Filled from the ViewIds.iconView lookup.
   */
  public final ImageView avatarView;

  public final TextView descriptionText;

  public final TextView headerText;

  public final MaterialCardView summaryCard;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  /**
   * Filled from the ViewIds.logoView lookup, a different id from the one used for avatarView.
   */
  public final ImageView logoView;

  public final MaterialCardView profileCard;

  public final MaterialCardView optionsCard;

  /**
   * A RecyclerView; bind only finds it, so any adapter or layout manager is set up elsewhere.
   */
  public final RecyclerView itemList;

  /**
   * Filled from the ViewIds.searchInput lookup; the layout must declare that id on an EditText or
   * a subclass, or the cast fails.
   */
  public final EditText searchInput;

  public final TextView sectionLabel;

  /**
   * Filled from the ViewIds.nameLabel lookup.
   */
  public final TextView nameText;

  public final TextView valueLabel;

  public final TextView infoLabel;

  /**
   * A TextView filled from the ViewIds.footerLabel lookup.
   */
  public final TextView addRemote;

  /**
   * The androidx appcompat SwitchCompat, filled from ViewIds.enabledSwitch; the layout must
   * declare that id with this class or a subclass.
   */
  public final SwitchCompat enabledSwitch;

  public SettingsBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton saveButton, @NonNull MaterialButton cancelButton, @NonNull ImageView avatarView, @NonNull TextView descriptionText, @NonNull TextView headerText, @NonNull MaterialCardView summaryCard, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout, @NonNull ImageView logoView, @NonNull MaterialCardView profileCard, @NonNull MaterialCardView optionsCard, @NonNull RecyclerView itemList, @NonNull EditText searchInput, @NonNull TextView sectionLabel, @NonNull TextView nameText, @NonNull TextView valueLabel, @NonNull TextView infoLabel, @NonNull TextView addRemote, @NonNull SwitchCompat enabledSwitch) {
    this.root = root;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.avatarView = avatarView;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.summaryCard = summaryCard;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.logoView = logoView;
    this.profileCard = profileCard;
    this.optionsCard = optionsCard;
    this.itemList = itemList;
    this.searchInput = searchInput;
    this.sectionLabel = sectionLabel;
    this.nameText = nameText;
    this.valueLabel = valueLabel;
    this.infoLabel = infoLabel;
    this.addRemote = addRemote;
    this.enabledSwitch = enabledSwitch;
  }

  /**
   * Returns a binding or throws; it never returns null. A null lookup falls through to the throw.
   * A view found with the wrong class fails at its cast with a ClassCastException, before the
   * message below is built.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int i = ViewIds.saveButton;
    MaterialButton saveButton = (MaterialButton)ViewFinder.findChildView(rootView, i);
    if (saveButton != null) {
      i = ViewIds.cancelButton;
      MaterialButton cancelButton = (MaterialButton)ViewFinder.findChildView(rootView, i);
      if (cancelButton != null) {
        i = ViewIds.iconView;
        ImageView avatarView = (ImageView)ViewFinder.findChildView(rootView, i);
        if (avatarView != null) {
          i = ViewIds.descriptionText;
          TextView descriptionText = (TextView)ViewFinder.findChildView(rootView, i);
          if (descriptionText != null) {
            i = ViewIds.headerText;
            TextView headerText = (TextView)ViewFinder.findChildView(rootView, i);
            if (headerText != null) {
              i = ViewIds.summaryCard;
              MaterialCardView summaryCard = (MaterialCardView)ViewFinder.findChildView(rootView, i);
              if (summaryCard != null) {
                i = ViewIds.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout)ViewFinder.findChildView(rootView, i);
                if (contentLayout != null) {
                  i = ViewIds.headerLayout;
                  ConstraintLayout headerLayout = (ConstraintLayout)ViewFinder.findChildView(rootView, i);
                  if (headerLayout != null) {
                    i = ViewIds.logoView;
                    ImageView logoView = (ImageView)ViewFinder.findChildView(rootView, i);
                    if (logoView != null) {
                      i = ViewIds.profileCard;
                      MaterialCardView profileCard = (MaterialCardView)ViewFinder.findChildView(rootView, i);
                      if (profileCard != null) {
                        i = ViewIds.optionsCard;
                        MaterialCardView optionsCard = (MaterialCardView)ViewFinder.findChildView(rootView, i);
                        if (optionsCard != null) {
                          i = ViewIds.itemList;
                          RecyclerView itemList = (RecyclerView)ViewFinder.findChildView(rootView, i);
                          if (itemList != null) {
                            i = ViewIds.searchInput;
                            EditText searchInput = (EditText)ViewFinder.findChildView(rootView, i);
                            if (searchInput != null) {
                              i = ViewIds.sectionLabel;
                              TextView sectionLabel = (TextView)ViewFinder.findChildView(rootView, i);
                              if (sectionLabel != null) {
                                i = ViewIds.nameLabel;
                                TextView nameText = (TextView)ViewFinder.findChildView(rootView, i);
                                if (nameText != null) {
                                  i = ViewIds.valueLabel;
                                  TextView valueLabel = (TextView)ViewFinder.findChildView(rootView, i);
                                  if (valueLabel != null) {
                                    i = ViewIds.infoLabel;
                                    TextView infoLabel = (TextView)ViewFinder.findChildView(rootView, i);
                                    if (infoLabel != null) {
                                      i = ViewIds.footerLabel;
                                      TextView addRemote = (TextView)ViewFinder.findChildView(rootView, i);
                                      if (addRemote != null) {
                                        i = ViewIds.enabledSwitch;
                                        SwitchCompat enabledSwitch = (SwitchCompat)ViewFinder.findChildView(rootView, i);
                                        if (enabledSwitch != null) {
                                          // Reached only when every lookup succeeded; the root is
                                          // cast last, after all its children are known to exist.
                                          return new SettingsBinding((ConstraintLayout)rootView, saveButton, cancelButton, avatarView, descriptionText, headerText, summaryCard, contentLayout, headerLayout, logoView, profileCard, optionsCard, itemList, searchInput, sectionLabel, nameText, valueLabel, infoLabel, addRemote, enabledSwitch);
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
    // getResourceName gives the full package:type/entry name of the failing id and throws
    // Resources.NotFoundException if the id has no resource entry.
    String str = rootView.getResources().getResourceName(i);
    // A missing view surfaces as a NullPointerException, so callers catching by type must expect
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflateAndAttach(inflater, (ViewGroup)null, false);
  }

  @NonNull
  public static SettingsBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate with attachToRoot false, so the inflater derives the root's
    // layout params from the parent while attaching is decided below.
    View view = inflater.inflate(LayoutRes.settings, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it. The view
    // is attached before bind runs, so it is already in parent if bind throws.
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
