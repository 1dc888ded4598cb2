/*
 * Binds the detail screen layout, a ConstraintLayout root with twenty-three required children, to
 * one object with a final field per view. bind walks the children in a fixed nested order. The one
 * included layout is handed to FrameContainerBinding.bind and kept as that nested binding rather
 * than a raw view. Several fields carry names unlike their ids: for example, emptyStateLayout
 * comes from ViewIds.card and textEight from ViewIds.primaryText, ids that HomeScreenBinding also
 * looks up in its own root. The inflate methods produce the layout and finish in bind, so every
 * route to an instance passes the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DetailScreenBinding {
    /**
     * Found under ViewIds.card, the first id searched; if it is absent, no other child is looked
     * up.
     */
    public final MaterialCardView emptyStateLayout;
    /**
     * Holds the card under ViewIds.summaryCard, which is searched right after the nested binding
     * is built.
     */
    public final MaterialCardView acremote;
    /**
     * A nested binding, not a View: its own children are resolved by FrameContainerBinding.bind
     * during this class's bind.
     */
    public final FrameContainerBinding includedContent;
    public final ConstraintLayout contentLayout;
    public final ImageView badgeIcon;
    public final ImageView imageView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final NestedScrollView scrollView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot also returns it.
     */
    public final ConstraintLayout root;
    public final TextView label;
    /**
     * Returned as found, with no adapter or layout manager set here.
     */
    public final RecyclerView recyclerView;
    /**
     * Bound from ViewIds.primaryText, while textNine comes from ViewIds.secondaryText. These are
     * the only numbered text fields whose ids lack the detail prefix.
     */
    public final TextView textEight;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textNine;
    /**
     * Bound from ViewIds.detailTextOne. The other detail texts keep their number: textTwo to
     * textSeven match detailTextTwo to detailTextSeven.
     */
    public final TextView emptyStateText;
    public final TextView textSeven;
    public final TextView textSix;
    public final TextView textTen;
    public final TextView textThree;
    public final TextView textTwo;

    /**
     * Parameters follow bind's lookup order, not the field declaration order. Many share a type,
     * so a swapped argument still compiles; any edit to the list must be matched in the call at
     * the end of bind.
     */
    public DetailScreenBinding(ConstraintLayout root, MaterialCardView emptyStateLayout, TextView label, ImageView imageView, ConstraintLayout contentLayout, MaterialButton primaryButton, ImageView leftIcon, ImageView rightIcon, FrameContainerBinding includedContent, MaterialCardView acremote, RecyclerView recyclerView, ImageView badgeIcon, MaterialButton secondaryButton, NestedScrollView scrollView, TextView emptyStateText, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen) {
        this.root = root;
        this.emptyStateLayout = emptyStateLayout;
        this.label = label;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.includedContent = includedContent;
        this.acremote = acremote;
        this.recyclerView = recyclerView;
        this.badgeIcon = badgeIcon;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
        this.emptyStateText = emptyStateText;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
    }

    /**
     * Returns a binding only when all twenty-three lookups succeed. Each success assigns the next
     * id before searching, so the chain stops at the first null. For example, with recyclerView
     * absent, id is ViewIds.recyclerView when control reaches the throw, and badgeIcon and all
     * later views stay unsearched.
     */
    public static DetailScreenBinding bind(View rootView) {
        int id = ViewIds.card;
        MaterialCardView emptyStateLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (emptyStateLayout != null) {
            id = ViewIds.label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = ViewIds.detailImage;
                // Of the four ImageView fields, this one is searched first, via
                // ViewIds.detailImage. leftIcon and rightIcon follow primaryButton, and badgeIcon
                // comes after recyclerView.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ViewIds.detailContentLayout;
                    // A child ConstraintLayout distinct from the root, which is cast separately at
                    // the end.
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = ViewIds.primaryButton;
                        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (primaryButton != null) {
                            id = ViewIds.leftIcon;
                            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (leftIcon != null) {
                                id = ViewIds.rightIcon;
                                ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (rightIcon != null) {
                                    id = ViewIds.frameContainer;
                                    // Found as a plain View because FrameContainerBinding.bind
                                    // builds the nested binding from it. That nested bind runs
                                    // before acremote and the later views are looked up.
                                    View includedContent = ViewBindings.findChildViewById(rootView, id);
                                    if (includedContent != null) {
                                        FrameContainerBinding bindedIncludedContent = FrameContainerBinding.bind(includedContent);
                                        // Past this point any missing view is reported by the
                                        // throw below. An exception from the nested bind above
                                        // propagates straight out, since nothing here catches it.
                                        id = ViewIds.summaryCard;
                                        MaterialCardView acremote = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                        if (acremote != null) {
                                            id = ViewIds.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerView != null) {
                                                id = ViewIds.badgeIcon;
                                                ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (badgeIcon != null) {
                                                    id = ViewIds.secondaryButton;
                                                    MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (secondaryButton != null) {
                                                        id = ViewIds.scrollView;
                                                        // scrollView is the last non-text lookup. After it
                                                        // come ten TextView searches: detailTextOne through
                                                        // detailTextSeven, primaryText, secondaryText and
                                                        // detailTextTen.
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                        if (scrollView != null) {
                                                            id = ViewIds.detailTextOne;
                                                            TextView emptyStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (emptyStateText != null) {
                                                                id = ViewIds.detailTextTwo;
                                                                TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textTwo != null) {
                                                                    id = ViewIds.detailTextThree;
                                                                    TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textThree != null) {
                                                                        id = ViewIds.detailTextFour;
                                                                        TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textFour != null) {
                                                                            id = ViewIds.detailTextFive;
                                                                            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textFive != null) {
                                                                                id = ViewIds.detailTextSix;
                                                                                TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textSix != null) {
                                                                                    id = ViewIds.detailTextSeven;
                                                                                    TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textSeven != null) {
                                                                                        id = ViewIds.primaryText;
                                                                                        TextView textEight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textEight != null) {
                                                                                            id = ViewIds.secondaryText;
                                                                                            TextView textNine = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textNine != null) {
                                                                                                id = ViewIds.detailTextTen;
                                                                                                TextView textTen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textTen != null) {
                                                                                                    // rootView is cast to ConstraintLayout only on
                                                                                                    // success, so a root of another type throws
                                                                                                    // ClassCastException after all lookups pass.
                                                                                                    // bindedIncludedContent, not the raw included View,
                                                                                                    // fills the includedContent slot.
                                                                                                    return new DetailScreenBinding((ConstraintLayout) rootView, emptyStateLayout, label, imageView, contentLayout, primaryButton, leftIcon, rightIcon, bindedIncludedContent, acremote, recyclerView, badgeIcon, secondaryButton, scrollView, emptyStateText, textTwo, textThree, textFour, textFive, textSix, textSeven, textEight, textNine, textTen);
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
        // Reached only when a lookup returned null. getResourceName converts the int id into its
        // resource name for the message, and the NullPointerException leaves through bind and any
        // inflate call above it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater builds layout params that suit it; the false flag
        // defers attaching, which addView does when asked. Passing attachToParent true with a null
        // parent throws on addView.
        View rootView = inflater.inflate(LayoutRes.detailScreen, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public ConstraintLayout getRoot() {
        // Same object as the root field, which bind filled with the cast rootView.
        return root;
    }
}
