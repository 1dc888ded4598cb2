/*
 * Inflates LayoutRes.playerCard and holds its ConstraintLayout root plus twenty-seven child views
 * in final fields. These are a CardView, five ConstraintLayout sections, six ImageFilterViews, an
 * ImageView, two LinearLayout rows, eight TextViews, three MaterialCardViews and a media3
 * PlayerView. Both inflate overloads pass the tree to bind, which looks up each child by ID in the
 * same order as the constructor parameters. It builds the holder only when all are found and
 * otherwise throws with the first missing view's resource name. No player is set on playerView
 * here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

public final class PlayerCardBinding {

    /**
     * Set by bind to the view it received, cast to ConstraintLayout; getRoot returns this same
     * reference.
     */
    public final ConstraintLayout root;

    /**
     * Found with playerCardCardView, the first ID bind checks, so a layout lacking every child
     * reports this one.
     */
    public final CardView cardView;

    /**
     * The five sections are looked up in order One to Five right after cardView. They share one
     * type, so the casts cannot detect two section IDs swapped in the lookups.
     */
    public final ConstraintLayout sectionOne;

    public final ConstraintLayout sectionTwo;

    public final ConstraintLayout sectionThree;

    public final ConstraintLayout sectionFour;

    public final ConstraintLayout sectionFive;

    /**
     * The six ImageFilterViews follow the sections in lookup order. A child with one of these IDs
     * that is only a plain ImageView fails its cast with ClassCastException.
     */
    public final ImageFilterView filterOne;

    public final ImageFilterView filterTwo;

    public final ImageFilterView filterThree;

    public final ImageFilterView filterFour;

    public final ImageFilterView filterFive;

    public final ImageFilterView filterSix;

    /**
     * Looked up with ViewIds.playerCardImageView, right after filterSix.
     */
    public final ImageView imageView28;

    /**
     * Both rows are checked after imageView28 and before textOne; the cast needs a LinearLayout or
     * a subclass.
     */
    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    /**
     * The eight TextViews are checked in three groups: textOne and textTwo before cardOne,
     * textThree and textFour before cardTwo, and textFive to textEight before cardThree.
     */
    public final TextView textOne;

    public final TextView textTwo;

    /**
     * Checked between textTwo and playerView; it must be a MaterialCardView, so a plain CardView
     * with this ID fails the cast.
     */
    public final MaterialCardView cardOne;

    /**
     * The binding only holds this reference; any player must be attached to it elsewhere.
     */
    public final PlayerView playerView;

    public final TextView textThree;

    public final TextView textFour;

    /**
     * Checked after textFour and before textFive.
     */
    public final MaterialCardView cardTwo;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    /**
     * The last ID bind checks; the holder is built only after it is found.
     */
    public final MaterialCardView cardThree;

    /**
     * Stores the twenty-eight arguments by position with no checks, so nulls passed directly are
     * kept as given. Through bind every argument is non-null. Many adjacent parameters share a
     * type, for example the five sections, the six filters and textFive to textEight, so a
     * reordered call still compiles.
     */
    public PlayerCardBinding(
            ConstraintLayout root,
            CardView cardView,
            ConstraintLayout sectionOne,
            ConstraintLayout sectionTwo,
            ConstraintLayout sectionThree,
            ConstraintLayout sectionFour,
            ConstraintLayout sectionFive,
            ImageFilterView filterOne,
            ImageFilterView filterTwo,
            ImageFilterView filterThree,
            ImageFilterView filterFour,
            ImageFilterView filterFive,
            ImageFilterView filterSix,
            ImageView imageView28,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            TextView textOne,
            TextView textTwo,
            MaterialCardView cardOne,
            PlayerView playerView,
            TextView textThree,
            TextView textFour,
            MaterialCardView cardTwo,
            TextView textFive,
            TextView textSix,
            TextView textSeven,
            TextView textEight,
            MaterialCardView cardThree) {
        this.root = root;
        this.cardView = cardView;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.filterFour = filterFour;
        this.filterFive = filterFive;
        this.filterSix = filterSix;
        this.imageView28 = imageView28;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.cardOne = cardOne;
        this.playerView = playerView;
        this.textThree = textThree;
        this.textFour = textFour;
        this.cardTwo = cardTwo;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.cardThree = cardThree;
    }

    /**
     * Returns the root field, the view that bind was given.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent, leaving the view unattached and its root layout_ attributes
     * without a parent to build layout params from.
     */
    public static PlayerCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlayerCardBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so view is the inflated root; a non-null parent only
        // shapes its layout params.
        View view = inflater.inflate(LayoutRes.playerCard, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here. The view is added before bind
            // runs, so a failed bind can leave it in parent.
            parent.addView(view);
        }
        // Any missing child surfaces here as a NullPointerException carrying that child's resource
        // name.
        return bind(view);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static PlayerCardBinding bind(View rootView) {
        // id is overwritten just before each of the twenty-seven lookups, so when one returns
        // null, id still holds that lookup's ID as control drops out of the nested ifs. Example:
        // cardView and sectionOne found, sectionTwo null, so id is playerCardSectionTwo at the
        // throw.
        int id = ViewIds.playerCardCardView;
        // A view with this ID that is not a CardView throws ClassCastException; only a null result
        // counts as missing.
        CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, id);
        if (cardView != null) {
            id = ViewIds.playerCardSectionOne;
            ConstraintLayout sectionOne = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (sectionOne != null) {
                id = ViewIds.playerCardSectionTwo;
                ConstraintLayout sectionTwo = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                if (sectionTwo != null) {
                    id = ViewIds.playerCardSectionThree;
                    ConstraintLayout sectionThree = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                    if (sectionThree != null) {
                        id = ViewIds.playerCardSectionFour;
                        ConstraintLayout sectionFour = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                        if (sectionFour != null) {
                            id = ViewIds.playerCardSectionFive;
                            ConstraintLayout sectionFive = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                            // All five sections are present from here on; the next six lookups
                            // cover the ImageFilterViews in order One to Six.
                            if (sectionFive != null) {
                                id = ViewIds.playerCardFilterOne;
                                ImageFilterView filterOne = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
                                if (filterOne != null) {
                                    id = ViewIds.playerCardFilterTwo;
                                    ImageFilterView filterTwo = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
                                    if (filterTwo != null) {
                                        id = ViewIds.playerCardFilterThree;
                                        ImageFilterView filterThree = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
                                        if (filterThree != null) {
                                            id = ViewIds.playerCardFilterFour;
                                            ImageFilterView filterFour = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
                                            if (filterFour != null) {
                                                id = ViewIds.playerCardFilterFive;
                                                ImageFilterView filterFive = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
                                                if (filterFive != null) {
                                                    id = ViewIds.playerCardFilterSix;
                                                    ImageFilterView filterSix = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
                                                    // With filterSix found, every image filter is
                                                    // present and the checks move on to imageView28 and
                                                    // the two rows.
                                                    if (filterSix != null) {
                                                        id = ViewIds.playerCardImageView;
                                                        // Example: if every earlier view exists but this one
                                                        // does not, id is playerCardImageView and the
                                                        // message names that resource.
                                                        ImageView imageView28 = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                        if (imageView28 != null) {
                                                            id = ViewIds.playerCardRowOne;
                                                            LinearLayout rowOne = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                            if (rowOne != null) {
                                                                id = ViewIds.playerCardRowTwo;
                                                                LinearLayout rowTwo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                                                // Both rows found; the texts and cards are checked
                                                                // next in interleaved order.
                                                                if (rowTwo != null) {
                                                                    id = ViewIds.playerCardTextOne;
                                                                    TextView textOne = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                    if (textOne != null) {
                                                                        id = ViewIds.playerCardTextTwo;
                                                                        TextView textTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                        if (textTwo != null) {
                                                                            id = ViewIds.playerCardCardOne;
                                                                            // The cast needs a MaterialCardView; a view of
                                                                            // another type with this ID throws
                                                                            // ClassCastException instead of being reported
                                                                            // missing.
                                                                            MaterialCardView cardOne = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
                                                                            if (cardOne != null) {
                                                                                id = ViewIds.playerCardPlayerView;
                                                                                // The cast needs a media3 PlayerView or a subclass;
                                                                                // playerView is checked after cardOne and before
                                                                                // textThree.
                                                                                PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(rootView, id);
                                                                                if (playerView != null) {
                                                                                    id = ViewIds.playerCardTextThree;
                                                                                    TextView textThree = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                    if (textThree != null) {
                                                                                        id = ViewIds.playerCardTextFour;
                                                                                        TextView textFour = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                        if (textFour != null) {
                                                                                            id = ViewIds.playerCardCardTwo;
                                                                                            MaterialCardView cardTwo = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
                                                                                            // With cardTwo found, only textFive to textEight and
                                                                                            // cardThree remain.
                                                                                            if (cardTwo != null) {
                                                                                                id = ViewIds.playerCardTextFive;
                                                                                                TextView textFive = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                                if (textFive != null) {
                                                                                                    id = ViewIds.playerCardTextSix;
                                                                                                    TextView textSix = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                                    if (textSix != null) {
                                                                                                        id = ViewIds.playerCardTextSeven;
                                                                                                        TextView textSeven = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                                        if (textSeven != null) {
                                                                                                            id = ViewIds.playerCardTextEight;
                                                                                                            TextView textEight = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                                            if (textEight != null) {
                                                                                                                id = ViewIds.playerCardCardThree;
                                                                                                                // The final lookup; if it returns null, id is
                                                                                                                // playerCardCardThree at the throw.
                                                                                                                MaterialCardView cardThree = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
                                                                                                                if (cardThree != null) {
                                                                                                                    // rootView is cast only after all twenty-seven
                                                                                                                    // children are found, so a root that is not a
                                                                                                                    // ConstraintLayout throws ClassCastException here
                                                                                                                    // rather than the missing-view error.
                                                                                                                    return new PlayerCardBinding(
                                                                                                                            (ConstraintLayout) rootView,
                                                                                                                            cardView,
                                                                                                                            sectionOne,
                                                                                                                            sectionTwo,
                                                                                                                            sectionThree,
                                                                                                                            sectionFour,
                                                                                                                            sectionFive,
                                                                                                                            filterOne,
                                                                                                                            filterTwo,
                                                                                                                            filterThree,
                                                                                                                            filterFour,
                                                                                                                            filterFive,
                                                                                                                            filterSix,
                                                                                                                            imageView28,
                                                                                                                            rowOne,
                                                                                                                            rowTwo,
                                                                                                                            textOne,
                                                                                                                            textTwo,
                                                                                                                            cardOne,
                                                                                                                            playerView,
                                                                                                                            textThree,
                                                                                                                            textFour,
                                                                                                                            cardTwo,
                                                                                                                            textFive,
                                                                                                                            textSix,
                                                                                                                            textSeven,
                                                                                                                            textEight,
                                                                                                                            cardThree);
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
        // Reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry name and throws Resources.NotFoundException if id is not a known
        // resource.
        String missingResourceId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; later ones stay unchecked until
        // it is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
