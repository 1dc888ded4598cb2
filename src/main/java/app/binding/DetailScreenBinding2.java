/*
 * Gives typed, final references to the views of one inflated screen layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from LayoutRes.detailScreen2, optionally
 * adds it to a parent, and hands the root to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind looks up thirty-eight children by id in a fixed order, wraps two of
 * them with ToolbarBinding.bind, and passes everything by position to the constructor. The first
 * child that cannot be found stops the lookups and raises a NullPointerException naming its id, so
 * every directly looked-up view in a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

/** Holds the views of the inflated detail screen layout. */
public final class DetailScreenBinding2 {
    /**
     * Top of the inflated tree, the same view bind received; bind casts it, so the layout's top
     * element must be a ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * Found under ViewIds.detailLayoutFirst. Field names here do not follow their ids, and bind is
     * the only place that ties the two together.
     */
    public final ConstraintLayout castingLayout;
    /**
     * Found under ViewIds.detailLayoutSecond, looked up between the fifth image and the first
     * filter view.
     */
    public final ConstraintLayout idleLayout;
    public final ConstraintLayout layoutThird;
    /**
     * layoutThird and layoutFourth come from detailLayoutThird and detailLayoutFourth, looked up
     * near the end among the later animations.
     */
    public final ConstraintLayout layoutFourth;

    /**
     * The two scroll containers come from detailScrollFirst and detailScrollSecond and are looked
     * up after all six cards.
     */
    public final NestedScrollView scrollFirst;
    public final NestedScrollView scrollSecond;

    /**
     * startCasting and stopCasting come from detailCardFirst and detailCardSecond; cardThird
     * through cardSixth keep the numbering of their ids.
     */
    public final MaterialCardView startCasting;
    public final MaterialCardView stopCasting;
    public final MaterialCardView cardThird;
    public final MaterialCardView cardFourth;
    public final MaterialCardView cardFifth;
    public final MaterialCardView cardSixth;

    /**
     * Typed as ImageFilterView, so the views under detailFilterFirst and detailFilterSecond must
     * be that class or a subclass, or bind fails with ClassCastException instead of the
     * missing-view exception.
     */
    public final ImageFilterView filterFirst;
    public final ImageFilterView filterSecond;

    /**
     * The eight image fields map to detailImageFirst through detailImageEighth in declaration
     * order: copyIpButton is First, copyConnectedIpButton Second, lightThemeImage Third,
     * lightThemeIcon Fourth, darkThemeImage Fifth and darkThemeIcon Sixth.
     */
    public final ImageView copyIpButton;
    public final ImageView copyConnectedIpButton;
    public final ImageView lightThemeImage;
    public final ImageView lightThemeIcon;
    public final ImageView darkThemeImage;
    public final ImageView darkThemeIcon;
    public final ImageView imageSeventh;
    public final ImageView imageEighth;

    /**
     * The text fields likewise map to detailTextFirst through detailTextEighth in declaration
     * order, with ipAddressText as First and connectedIpText as Second.
     */
    public final TextView ipAddressText;
    public final TextView connectedIpText;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;

    /**
     * Six Lottie views, from detailAnimationFirst to detailAnimationSixth in the same order as
     * declared.
     */
    public final LottieAnimationView animationFirst;
    public final LottieAnimationView animationSecond;
    public final LottieAnimationView animationThird;
    public final LottieAnimationView animationFourth;
    public final LottieAnimationView animationFifth;
    public final LottieAnimationView animationSixth;

    /**
     * Nested bindings built by ToolbarBinding.bind over the views under detailItemFirst and
     * detailItemSecond, not the raw views themselves.
     */
    public final ToolbarBinding nativeAd;
    public final ToolbarBinding nativeAdSecondary;

    /**
     * Parameters follow bind's lookup order rather than the field order above, and bind passes
     * them by position. Eight ImageViews and eight TextViews share a type, among others, so
     * swapping two same-typed arguments still compiles but points fields at the wrong views.
     */
    public DetailScreenBinding2(
            ConstraintLayout root,
            ImageView copyIpButton,
            ImageView copyConnectedIpButton,
            ImageView lightThemeImage,
            MaterialCardView startCasting,
            TextView ipAddressText,
            MaterialCardView stopCasting,
            MaterialCardView cardThird,
            ConstraintLayout castingLayout,
            ImageView lightThemeIcon,
            ImageView darkThemeImage,
            ConstraintLayout idleLayout,
            ImageFilterView filterFirst,
            ImageFilterView filterSecond,
            ImageView darkThemeIcon,
            ImageView imageSeventh,
            ImageView imageEighth,
            TextView connectedIpText,
            TextView textThird,
            LottieAnimationView animationFirst,
            LottieAnimationView animationSecond,
            ToolbarBinding nativeAd,
            ToolbarBinding nativeAdSecondary,
            TextView textFourth,
            TextView textFifth,
            MaterialCardView cardFourth,
            MaterialCardView cardFifth,
            MaterialCardView cardSixth,
            NestedScrollView scrollFirst,
            NestedScrollView scrollSecond,
            ConstraintLayout layoutThird,
            LottieAnimationView animationThird,
            LottieAnimationView animationFourth,
            ConstraintLayout layoutFourth,
            LottieAnimationView animationFifth,
            LottieAnimationView animationSixth,
            TextView textSixth,
            TextView textSeventh,
            TextView textEighth) {
        this.root = root;
        this.copyIpButton = copyIpButton;
        this.copyConnectedIpButton = copyConnectedIpButton;
        this.lightThemeImage = lightThemeImage;
        this.startCasting = startCasting;
        this.ipAddressText = ipAddressText;
        this.stopCasting = stopCasting;
        this.cardThird = cardThird;
        this.castingLayout = castingLayout;
        this.lightThemeIcon = lightThemeIcon;
        this.darkThemeImage = darkThemeImage;
        this.idleLayout = idleLayout;
        this.filterFirst = filterFirst;
        this.filterSecond = filterSecond;
        this.darkThemeIcon = darkThemeIcon;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.connectedIpText = connectedIpText;
        this.textThird = textThird;
        this.animationFirst = animationFirst;
        this.animationSecond = animationSecond;
        this.nativeAd = nativeAd;
        this.nativeAdSecondary = nativeAdSecondary;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.cardSixth = cardSixth;
        this.scrollFirst = scrollFirst;
        this.scrollSecond = scrollSecond;
        this.layoutThird = layoutThird;
        this.animationThird = animationThird;
        this.animationFourth = animationFourth;
        this.layoutFourth = layoutFourth;
        this.animationFifth = animationFifth;
        this.animationSixth = animationSixth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
    }

    /**
     * Resolves every child of an already inflated tree. Each found view is cast to its field's
     * type before the null check, so a view of the wrong class throws ClassCastException at that
     * step rather than being reported as missing.
     */
    public static DetailScreenBinding2 bind(View root) {
        // Set before each lookup, so it holds the id of the lookup in progress, which is what the
        // exception after the block reports.
        int id;
        // Each break leaves with the id of the first view that was not found.
        missingId:
        {
            // Lookup order decides which id is reported when several are absent: with both
            // detailImageSecond and detailCardSecond gone, the break at the second lookup fires
            // first and only detailImageSecond is named.
            id = ViewIds.detailImageFirst;
            ImageView copyIpButton = (ImageView) ViewFinder.findChildViewById(root, id);
            if (copyIpButton == null) {
                break missingId;
            }
            id = ViewIds.detailImageSecond;
            ImageView copyConnectedIpButton = (ImageView) ViewFinder.findChildViewById(root, id);
            if (copyConnectedIpButton == null) {
                break missingId;
            }
            id = ViewIds.detailImageThird;
            ImageView lightThemeImage = (ImageView) ViewFinder.findChildViewById(root, id);
            if (lightThemeImage == null) {
                break missingId;
            }
            id = ViewIds.detailCardFirst;
            MaterialCardView startCasting = (MaterialCardView) ViewFinder.findChildViewById(root, id);
            if (startCasting == null) {
                break missingId;
            }
            id = ViewIds.detailTextFirst;
            TextView ipAddressText = (TextView) ViewFinder.findChildViewById(root, id);
            if (ipAddressText == null) {
                break missingId;
            }
            id = ViewIds.detailCardSecond;
            MaterialCardView stopCasting = (MaterialCardView) ViewFinder.findChildViewById(root, id);
            if (stopCasting == null) {
                break missingId;
            }
            id = ViewIds.detailCardThird;
            MaterialCardView cardThird = (MaterialCardView) ViewFinder.findChildViewById(root, id);
            if (cardThird == null) {
                break missingId;
            }
            id = ViewIds.detailLayoutFirst;
            ConstraintLayout castingLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
            if (castingLayout == null) {
                break missingId;
            }
            id = ViewIds.detailImageFourth;
            ImageView lightThemeIcon = (ImageView) ViewFinder.findChildViewById(root, id);
            if (lightThemeIcon == null) {
                break missingId;
            }
            id = ViewIds.detailImageFifth;
            ImageView darkThemeImage = (ImageView) ViewFinder.findChildViewById(root, id);
            if (darkThemeImage == null) {
                break missingId;
            }
            id = ViewIds.detailLayoutSecond;
            ConstraintLayout idleLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
            if (idleLayout == null) {
                break missingId;
            }
            id = ViewIds.detailFilterFirst;
            ImageFilterView filterFirst = (ImageFilterView) ViewFinder.findChildViewById(root, id);
            if (filterFirst == null) {
                break missingId;
            }
            id = ViewIds.detailFilterSecond;
            ImageFilterView filterSecond = (ImageFilterView) ViewFinder.findChildViewById(root, id);
            if (filterSecond == null) {
                break missingId;
            }
            // detailImageSixth is looked up after both filter views, not next to detailImageFifth,
            // so it is reported only once those three earlier ids resolve.
            id = ViewIds.detailImageSixth;
            ImageView darkThemeIcon = (ImageView) ViewFinder.findChildViewById(root, id);
            if (darkThemeIcon == null) {
                break missingId;
            }
            id = ViewIds.detailImageSeventh;
            ImageView imageSeventh = (ImageView) ViewFinder.findChildViewById(root, id);
            if (imageSeventh == null) {
                break missingId;
            }
            id = ViewIds.detailImageEighth;
            ImageView imageEighth = (ImageView) ViewFinder.findChildViewById(root, id);
            if (imageEighth == null) {
                break missingId;
            }
            id = ViewIds.detailTextSecond;
            TextView connectedIpText = (TextView) ViewFinder.findChildViewById(root, id);
            if (connectedIpText == null) {
                break missingId;
            }
            id = ViewIds.detailTextThird;
            TextView textThird = (TextView) ViewFinder.findChildViewById(root, id);
            if (textThird == null) {
                break missingId;
            }
            id = ViewIds.detailAnimationFirst;
            LottieAnimationView animationFirst = (LottieAnimationView) ViewFinder.findChildViewById(root, id);
            if (animationFirst == null) {
                break missingId;
            }
            id = ViewIds.detailAnimationSecond;
            LottieAnimationView animationSecond = (LottieAnimationView) ViewFinder.findChildViewById(root, id);
            if (animationSecond == null) {
                break missingId;
            }
            id = ViewIds.detailItemFirst;
            // Kept as a plain View, because only its presence is checked here; typed access comes
            // from ToolbarBinding.
            View itemFirstView = ViewFinder.findChildViewById(root, id);
            if (itemFirstView == null) {
                break missingId;
            }
            // ToolbarBinding.bind runs on the first item before the second item is looked up, so
            // its own work happens in the middle of this sequence, ahead of every later id.
            ToolbarBinding nativeAd = ToolbarBinding.bind(itemFirstView);
            id = ViewIds.detailItemSecond;
            View itemSecondView = ViewFinder.findChildViewById(root, id);
            if (itemSecondView == null) {
                break missingId;
            }
            ToolbarBinding nativeAdSecondary = ToolbarBinding.bind(itemSecondView);
            id = ViewIds.detailTextFourth;
            TextView textFourth = (TextView) ViewFinder.findChildViewById(root, id);
            if (textFourth == null) {
                break missingId;
            }
            id = ViewIds.detailTextFifth;
            TextView textFifth = (TextView) ViewFinder.findChildViewById(root, id);
            if (textFifth == null) {
                break missingId;
            }
            id = ViewIds.detailCardFourth;
            MaterialCardView cardFourth = (MaterialCardView) ViewFinder.findChildViewById(root, id);
            if (cardFourth == null) {
                break missingId;
            }
            id = ViewIds.detailCardFifth;
            MaterialCardView cardFifth = (MaterialCardView) ViewFinder.findChildViewById(root, id);
            if (cardFifth == null) {
                break missingId;
            }
            id = ViewIds.detailCardSixth;
            MaterialCardView cardSixth = (MaterialCardView) ViewFinder.findChildViewById(root, id);
            if (cardSixth == null) {
                break missingId;
            }
            id = ViewIds.detailScrollFirst;
            NestedScrollView scrollFirst = (NestedScrollView) ViewFinder.findChildViewById(root, id);
            if (scrollFirst == null) {
                break missingId;
            }
            id = ViewIds.detailScrollSecond;
            NestedScrollView scrollSecond = (NestedScrollView) ViewFinder.findChildViewById(root, id);
            if (scrollSecond == null) {
                break missingId;
            }
            id = ViewIds.detailLayoutThird;
            ConstraintLayout layoutThird = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
            if (layoutThird == null) {
                break missingId;
            }
            id = ViewIds.detailAnimationThird;
            LottieAnimationView animationThird = (LottieAnimationView) ViewFinder.findChildViewById(root, id);
            if (animationThird == null) {
                break missingId;
            }
            id = ViewIds.detailAnimationFourth;
            LottieAnimationView animationFourth = (LottieAnimationView) ViewFinder.findChildViewById(root, id);
            if (animationFourth == null) {
                break missingId;
            }
            id = ViewIds.detailLayoutFourth;
            ConstraintLayout layoutFourth = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
            if (layoutFourth == null) {
                break missingId;
            }
            id = ViewIds.detailAnimationFifth;
            LottieAnimationView animationFifth = (LottieAnimationView) ViewFinder.findChildViewById(root, id);
            if (animationFifth == null) {
                break missingId;
            }
            id = ViewIds.detailAnimationSixth;
            LottieAnimationView animationSixth = (LottieAnimationView) ViewFinder.findChildViewById(root, id);
            if (animationSixth == null) {
                break missingId;
            }
            id = ViewIds.detailTextSixth;
            TextView textSixth = (TextView) ViewFinder.findChildViewById(root, id);
            if (textSixth == null) {
                break missingId;
            }
            id = ViewIds.detailTextSeventh;
            TextView textSeventh = (TextView) ViewFinder.findChildViewById(root, id);
            if (textSeventh == null) {
                break missingId;
            }
            id = ViewIds.detailTextEighth;
            TextView textEighth = (TextView) ViewFinder.findChildViewById(root, id);
            if (textEighth == null) {
                break missingId;
            }
            // Reached only when all thirty-eight lookups succeeded; this is the labeled block's
            // only normal exit. The cast requires the layout's top view to be a ConstraintLayout.
            return new DetailScreenBinding2(
                    (ConstraintLayout) root,
                    copyIpButton,
                    copyConnectedIpButton,
                    lightThemeImage,
                    startCasting,
                    ipAddressText,
                    stopCasting,
                    cardThird,
                    castingLayout,
                    lightThemeIcon,
                    darkThemeImage,
                    idleLayout,
                    filterFirst,
                    filterSecond,
                    darkThemeIcon,
                    imageSeventh,
                    imageEighth,
                    connectedIpText,
                    textThird,
                    animationFirst,
                    animationSecond,
                    nativeAd,
                    nativeAdSecondary,
                    textFourth,
                    textFifth,
                    cardFourth,
                    cardFifth,
                    cardSixth,
                    scrollFirst,
                    scrollSecond,
                    layoutThird,
                    animationThird,
                    animationFourth,
                    layoutFourth,
                    animationFifth,
                    animationSixth,
                    textSixth,
                    textSeventh,
                    textEighth);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and throwing here means a caller never receives
        // a binding with a missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attach. Without a container the inflater has nothing to build
     * layout params from, so the root's layout_ attributes have no effect until it is added to a
     * parent.
     */
    public static DetailScreenBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailScreenBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so that parent, when given, only supplies layout params to the inflated
        // root; the attach is done by hand below, which keeps the inflated root rather than parent
        // as the value handed to bind.
        View root = inflater.inflate(LayoutRes.detailScreen2, parent, false);
        // parent must be non-null when attachToParent is true. The root is added before bind runs,
        // so a missing view throws with the root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the top view stored at construction, for placing the whole layout as one unit.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
