/*
 * Turns the inflated content layout into one object that holds typed references to its views.
 * inflate() inflates LayoutRes.content, attaches the result to a parent only when asked, and hands
 * the root to bind(). bind() walks a fixed list of view ids through ViewFinder.findChildViewById
 * and casts each hit to its expected widget type. Partway through, it builds a ToolbarBinding from
 * the included view, then passes everything by position to the constructor. The first id that
 * finds nothing ends the walk with a NullPointerException naming that id's resource, and the root
 * view must be a ConstraintLayout because bind() casts it for rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

/**
 * Holds one typed reference to every view that this class pulls out of the inflated content
 * layout, plus a nested ToolbarBinding for the included footer. Every field is final and non-null
 * once an instance exists. bind() either finds all of them or throws, so no partly filled binding
 * is ever returned.
 */
public final class ContentBinding {
    /**
     * The rootView that bind() received, cast to ConstraintLayout. getRoot() returns it, and
     * bind() also passes this same object in the layoutFourth slot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Fields are grouped by type and sorted alphabetically within each group. That order differs
     * from both the constructor's parameter order and bind()'s lookup order, so adding a view
     * means editing the field, the parameter, the assignment, the lookup and the argument list,
     * each in its own matching position.
     */
    @NonNull
    public final MaterialButton buttonEight;

    @NonNull
    public final MaterialButton buttonEighteen;

    @NonNull
    public final MaterialButton buttonEleven;

    @NonNull
    public final MaterialButton buttonFifteen;

    @NonNull
    public final MaterialButton buttonFive;

    @NonNull
    public final MaterialButton buttonFour;

    @NonNull
    public final MaterialButton buttonFourteen;

    @NonNull
    public final MaterialButton buttonNine;

    @NonNull
    public final MaterialButton buttonNineteen;

    @NonNull
    public final MaterialButton buttonOne;

    @NonNull
    public final MaterialButton buttonSeven;

    @NonNull
    public final MaterialButton buttonSeventeen;

    @NonNull
    public final MaterialButton buttonSix;

    @NonNull
    public final MaterialButton buttonSixteen;

    @NonNull
    public final MaterialButton buttonTen;

    @NonNull
    public final MaterialButton buttonThirteen;

    @NonNull
    public final MaterialButton buttonThree;

    @NonNull
    public final MaterialButton buttonTwelve;

    @NonNull
    public final MaterialButton buttonTwenty;

    @NonNull
    public final MaterialButton buttonTwentyOne;

    @NonNull
    public final MaterialButton buttonTwo;

    @NonNull
    public final MaterialCardView bottomCard;

    @NonNull
    public final MaterialCardView cardFooter;

    @NonNull
    public final MaterialCardView cardHeader;

    @NonNull
    public final MaterialCardView cardMiddle;

    @NonNull
    public final MaterialCardView topCard;

    /**
     * The dividers are found without a cast, so any view class the layout places under these ids
     * is accepted. Only their presence is checked.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTwo;

    /**
     * The three guidelines are cast to Guideline in bind(), so a view of another class under these
     * ids throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Resolved through ViewFinder by its own id, unlike rootLayout, which is the inflated root
     * itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The icon fields are typed as plain ImageView, so the cast in bind() accepts any ImageView
     * subclass under those ids, including ImageFilterView.
     */
    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconFour;

    /**
     * Filled from the lookup of ViewIds.iconOne. No field carries that id's name, so the six icon
     * ImageViews are this one plus iconTwo through iconSix.
     */
    @NonNull
    public final ImageView rokuKeyboard;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ConstraintLayout layoutFifth;

    /**
     * Receives the root view itself. bind() passes rootLayout in this constructor slot instead of
     * a looked-up view, so layoutFourth and rootLayout refer to the same object.
     */
    @NonNull
    public final ConstraintLayout layoutFourth;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ConstraintLayout layoutSixth;

    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Filled from the lookup of ViewIds.subtitleText, so renaming either the field or the id
     * leaves the other unchanged.
     */
    @NonNull
    public final TextView connectBox;

    /**
     * TextView fields accept any TextView subclass, buttons included, because the cast in bind()
     * only requires TextView.
     */
    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView titleText;

    /**
     * ImageFilterView fields are cast to that exact type in bind(), so a plain ImageView under one
     * of these ids throws ClassCastException rather than being accepted.
     */
    @NonNull
    public final ImageFilterView imageEight;

    @NonNull
    public final ImageFilterView imageEighteen;

    @NonNull
    public final ImageFilterView imageEleven;

    @NonNull
    public final ImageFilterView imageFifteen;

    @NonNull
    public final ImageFilterView imageFive;

    @NonNull
    public final ImageFilterView imageFour;

    @NonNull
    public final ImageFilterView imageFourteen;

    /**
     * Filled from the lookup of ViewIds.imageNine, which is why the imageOne to imageTwentyTwo
     * series has no imageNine field.
     */
    @NonNull
    public final ImageFilterView volumeUpButton;

    @NonNull
    public final ImageFilterView imageNineteen;

    @NonNull
    public final ImageFilterView imageOne;

    @NonNull
    public final ImageFilterView imageSeven;

    @NonNull
    public final ImageFilterView imageSeventeen;

    @NonNull
    public final ImageFilterView imageSix;

    @NonNull
    public final ImageFilterView imageSixteen;

    @NonNull
    public final ImageFilterView imageTen;

    @NonNull
    public final ImageFilterView imageThirteen;

    @NonNull
    public final ImageFilterView imageThree;

    @NonNull
    public final ImageFilterView imageTwelve;

    @NonNull
    public final ImageFilterView imageTwenty;

    @NonNull
    public final ImageFilterView imageTwentyOne;

    @NonNull
    public final ImageFilterView imageTwentyTwo;

    @NonNull
    public final ImageFilterView imageTwo;

    /**
     * Holds the ToolbarBinding built from the included view, not the view itself. This class keeps
     * no direct reference to that View.
     */
    @NonNull
    public final ToolbarBinding includedLayout;

    public ContentBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView topCard,
            @NonNull ScrollView scrollView, @NonNull TextView titleText,
            @NonNull TextView connectBox, @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialCardView bottomCard, @NonNull MaterialButton buttonOne,
            @NonNull MaterialButton buttonTwo, @NonNull MaterialButton buttonThree,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineCenter,
            @NonNull Guideline guidelineEnd, @NonNull MaterialButton buttonFour,
            @NonNull ImageFilterView imageOne, @NonNull ImageFilterView imageTwo,
            @NonNull ImageFilterView imageThree, @NonNull ImageFilterView imageFour,
            @NonNull ImageFilterView imageFive, @NonNull ImageView rokuKeyboard,
            @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
            @NonNull ImageView iconFive, @NonNull ImageView iconSix,
            @NonNull ImageFilterView imageSix, @NonNull ToolbarBinding includedLayout,
            @NonNull MaterialCardView cardMiddle, @NonNull ImageFilterView imageSeven,
            @NonNull MaterialButton buttonFive, @NonNull MaterialButton buttonSix,
            @NonNull MaterialButton buttonSeven, @NonNull ConstraintLayout layoutSecond,
            @NonNull MaterialButton buttonEight, @NonNull MaterialButton buttonNine,
            @NonNull ImageFilterView imageEight, @NonNull MaterialButton buttonTen,
            @NonNull ConstraintLayout layoutThird, @NonNull MaterialButton buttonEleven,
            @NonNull MaterialButton buttonTwelve, @NonNull ImageFilterView volumeUpButton,
            @NonNull ImageFilterView imageTen, @NonNull MaterialButton buttonThirteen,
            @NonNull ImageFilterView imageEleven, @NonNull ImageFilterView imageTwelve,
            @NonNull ImageFilterView imageThirteen, @NonNull ImageFilterView imageFourteen,
            @NonNull ImageFilterView imageFifteen, @NonNull ImageFilterView imageSixteen,
            @NonNull ImageFilterView imageSeventeen, @NonNull ImageFilterView imageEighteen,
            @NonNull ImageFilterView imageNineteen, @NonNull ImageFilterView imageTwenty,
            @NonNull ImageFilterView imageTwentyOne, @NonNull ConstraintLayout layoutFourth,
            @NonNull MaterialButton buttonFourteen, @NonNull MaterialCardView cardFooter,
            @NonNull ConstraintLayout layoutFifth, @NonNull TextView textOne,
            @NonNull MaterialButton buttonFifteen, @NonNull TextView textTwo,
            @NonNull TextView textThree, @NonNull MaterialButton buttonSixteen,
            @NonNull MaterialCardView cardHeader, @NonNull ConstraintLayout layoutSixth,
            @NonNull TextView textFour, @NonNull MaterialButton buttonSeventeen,
            @NonNull MaterialButton buttonEighteen, @NonNull View dividerOne,
            @NonNull View dividerTwo, @NonNull View dividerThree,
            @NonNull MaterialButton buttonNineteen, @NonNull MaterialButton buttonTwenty,
            @NonNull ImageFilterView imageTwentyTwo, @NonNull MaterialButton buttonTwentyOne) {
        this.rootLayout = rootLayout;
        this.topCard = topCard;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.connectBox = connectBox;
        this.contentLayout = contentLayout;
        this.bottomCard = bottomCard;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.buttonFour = buttonFour;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.rokuKeyboard = rokuKeyboard;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.imageSix = imageSix;
        this.includedLayout = includedLayout;
        this.cardMiddle = cardMiddle;
        this.imageSeven = imageSeven;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.layoutSecond = layoutSecond;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.imageEight = imageEight;
        this.buttonTen = buttonTen;
        this.layoutThird = layoutThird;
        this.buttonEleven = buttonEleven;
        this.buttonTwelve = buttonTwelve;
        this.volumeUpButton = volumeUpButton;
        this.imageTen = imageTen;
        this.buttonThirteen = buttonThirteen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.imageThirteen = imageThirteen;
        this.imageFourteen = imageFourteen;
        this.imageFifteen = imageFifteen;
        this.imageSixteen = imageSixteen;
        this.imageSeventeen = imageSeventeen;
        this.imageEighteen = imageEighteen;
        this.imageNineteen = imageNineteen;
        this.imageTwenty = imageTwenty;
        this.imageTwentyOne = imageTwentyOne;
        this.layoutFourth = layoutFourth;
        this.buttonFourteen = buttonFourteen;
        this.cardFooter = cardFooter;
        this.layoutFifth = layoutFifth;
        this.textOne = textOne;
        this.buttonFifteen = buttonFifteen;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.buttonSixteen = buttonSixteen;
        this.cardHeader = cardHeader;
        this.layoutSixth = layoutSixth;
        this.textFour = textFour;
        this.buttonSeventeen = buttonSeventeen;
        this.buttonEighteen = buttonEighteen;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.buttonNineteen = buttonNineteen;
        this.buttonTwenty = buttonTwenty;
        this.imageTwentyTwo = imageTwentyTwo;
        this.buttonTwentyOne = buttonTwentyOne;
    }

    /**
     * Records each view's id in the local id before looking it up, so a failure can report it. The
     * lookup sequence decides which view is named when several are absent. For example, if
     * titleText and buttonTwo are both missing, the walk stops at titleText because it comes
     * first, and buttonTwo is never looked up. The root's own id is not searched; the root is
     * reused directly for rootLayout and layoutFourth.
     */
    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id kept for the error below.
        int id;
        // Every path that reaches the end of this block returns from inside it. The statements
        // after its closing brace therefore run only after a break, with id still holding the
        // lookup that came back null.
        missingId: {
            id = ViewIds.topCard;
            // The cast runs before the null check. Casting null succeeds, so a missing view still
            // reaches the break, while a present view of the wrong class throws ClassCastException
            // here rather than the missing-view error.
            MaterialCardView topCard = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
            if (topCard == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.titleText;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The id and the field that receives it have different names. If this view is absent,
            // the error message names subtitleText, not connectBox.
            id = ViewIds.subtitleText;
            TextView connectBox = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (connectBox == null) {
                break missingId;
            }

            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.bottomCard;
            MaterialCardView bottomCard = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }

            id = ViewIds.buttonOne;
            MaterialButton buttonOne = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = ViewIds.buttonTwo;
            MaterialButton buttonTwo = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = ViewIds.buttonThree;
            MaterialButton buttonThree = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonThree == null) {
                break missingId;
            }

            id = ViewIds.guidelineStart;
            Guideline guidelineStart = (Guideline) ViewFinder.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = ViewIds.guidelineCenter;
            Guideline guidelineCenter = (Guideline) ViewFinder.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = ViewIds.guidelineEnd;
            Guideline guidelineEnd = (Guideline) ViewFinder.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = ViewIds.buttonFour;
            MaterialButton buttonFour = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonFour == null) {
                break missingId;
            }

            id = ViewIds.imageOne;
            ImageFilterView imageOne = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = ViewIds.imageTwo;
            ImageFilterView imageTwo = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = ViewIds.imageThree;
            ImageFilterView imageThree = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = ViewIds.imageFour;
            ImageFilterView imageFour = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = ViewIds.imageFive;
            ImageFilterView imageFive = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            // A miss here is reported under the iconOne name, even though the view ends up in
            // rokuKeyboard.
            id = ViewIds.iconOne;
            ImageView rokuKeyboard = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (rokuKeyboard == null) {
                break missingId;
            }

            id = ViewIds.iconTwo;
            ImageView iconTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = ViewIds.iconThree;
            ImageView iconThree = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = ViewIds.iconFour;
            ImageView iconFour = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = ViewIds.iconFive;
            ImageView iconFive = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            id = ViewIds.iconSix;
            ImageView iconSix = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconSix == null) {
                break missingId;
            }

            id = ViewIds.imageSix;
            ImageFilterView imageSix = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            id = ViewIds.includedLayout;
            // Kept as a plain View with no cast. Only its presence is checked here, and
            // ToolbarBinding.bind() resolves its contents.
            View includedLayout = ViewFinder.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingId;
            }
            // Bound before the remaining lookups, so any exception from ToolbarBinding.bind()
            // leaves this method here and the views below are not looked up. The resulting
            // binding, not includedLayout, is what reaches the constructor.
            ToolbarBinding footerBinding = ToolbarBinding.bind(includedLayout);

            // Lookups resume from rootView, not from the included view. That view only served as
            // the argument for ToolbarBinding.bind().
            id = ViewIds.cardMiddle;
            MaterialCardView cardMiddle = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
            if (cardMiddle == null) {
                break missingId;
            }

            id = ViewIds.imageSeven;
            ImageFilterView imageSeven = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }

            id = ViewIds.buttonFive;
            MaterialButton buttonFive = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonFive == null) {
                break missingId;
            }

            id = ViewIds.buttonSix;
            MaterialButton buttonSix = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonSix == null) {
                break missingId;
            }

            id = ViewIds.buttonSeven;
            MaterialButton buttonSeven = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonSeven == null) {
                break missingId;
            }

            // Nested layouts such as layoutSecond are resolved from rootView like the other views.
            // The buttons that follow are still searched from rootView, not from inside this
            // layout.
            id = ViewIds.layoutSecond;
            ConstraintLayout layoutSecond = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = ViewIds.buttonEight;
            MaterialButton buttonEight = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonEight == null) {
                break missingId;
            }

            id = ViewIds.buttonNine;
            MaterialButton buttonNine = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonNine == null) {
                break missingId;
            }

            id = ViewIds.imageEight;
            ImageFilterView imageEight = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageEight == null) {
                break missingId;
            }

            id = ViewIds.buttonTen;
            MaterialButton buttonTen = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonTen == null) {
                break missingId;
            }

            id = ViewIds.layoutThird;
            ConstraintLayout layoutThird = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = ViewIds.buttonEleven;
            MaterialButton buttonEleven = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonEleven == null) {
                break missingId;
            }

            id = ViewIds.buttonTwelve;
            MaterialButton buttonTwelve = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonTwelve == null) {
                break missingId;
            }

            // A miss here produces a message naming imageNine, while the view ends up in
            // volumeUpButton.
            id = ViewIds.imageNine;
            ImageFilterView volumeUpButton = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (volumeUpButton == null) {
                break missingId;
            }

            id = ViewIds.imageTen;
            ImageFilterView imageTen = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageTen == null) {
                break missingId;
            }

            id = ViewIds.buttonThirteen;
            MaterialButton buttonThirteen = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonThirteen == null) {
                break missingId;
            }

            id = ViewIds.imageEleven;
            ImageFilterView imageEleven = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageEleven == null) {
                break missingId;
            }

            id = ViewIds.imageTwelve;
            ImageFilterView imageTwelve = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageTwelve == null) {
                break missingId;
            }

            id = ViewIds.imageThirteen;
            ImageFilterView imageThirteen = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageThirteen == null) {
                break missingId;
            }

            id = ViewIds.imageFourteen;
            ImageFilterView imageFourteen = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageFourteen == null) {
                break missingId;
            }

            id = ViewIds.imageFifteen;
            ImageFilterView imageFifteen = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageFifteen == null) {
                break missingId;
            }

            id = ViewIds.imageSixteen;
            ImageFilterView imageSixteen = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageSixteen == null) {
                break missingId;
            }

            id = ViewIds.imageSeventeen;
            ImageFilterView imageSeventeen = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageSeventeen == null) {
                break missingId;
            }

            id = ViewIds.imageEighteen;
            ImageFilterView imageEighteen = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageEighteen == null) {
                break missingId;
            }

            id = ViewIds.imageNineteen;
            ImageFilterView imageNineteen = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageNineteen == null) {
                break missingId;
            }

            id = ViewIds.imageTwenty;
            ImageFilterView imageTwenty = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageTwenty == null) {
                break missingId;
            }

            id = ViewIds.imageTwentyOne;
            ImageFilterView imageTwentyOne = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageTwentyOne == null) {
                break missingId;
            }

            // This slot gets no lookup: the root itself is used and is later passed where the
            // constructor expects layoutFourth. id is not updated and still holds imageTwentyOne's
            // id. A failed cast here throws ClassCastException before the labelled exit could use
            // id.
            ConstraintLayout rootLayout = (ConstraintLayout)rootView;

            // From here on, id again tracks the view being looked up, so a miss below reports the
            // correct name.
            id = ViewIds.buttonFourteen;
            MaterialButton buttonFourteen = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonFourteen == null) {
                break missingId;
            }

            id = ViewIds.cardFooter;
            MaterialCardView cardFooter = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
            if (cardFooter == null) {
                break missingId;
            }

            id = ViewIds.layoutFifth;
            ConstraintLayout layoutFifth = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutFifth == null) {
                break missingId;
            }

            id = ViewIds.textOne;
            TextView textOne = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.buttonFifteen;
            MaterialButton buttonFifteen = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonFifteen == null) {
                break missingId;
            }

            id = ViewIds.textTwo;
            TextView textTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ViewIds.textThree;
            TextView textThree = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ViewIds.buttonSixteen;
            MaterialButton buttonSixteen = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonSixteen == null) {
                break missingId;
            }

            id = ViewIds.cardHeader;
            MaterialCardView cardHeader = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
            if (cardHeader == null) {
                break missingId;
            }

            id = ViewIds.layoutSixth;
            ConstraintLayout layoutSixth = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutSixth == null) {
                break missingId;
            }

            id = ViewIds.textFour;
            TextView textFour = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = ViewIds.buttonSeventeen;
            MaterialButton buttonSeventeen = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonSeventeen == null) {
                break missingId;
            }

            id = ViewIds.buttonEighteen;
            MaterialButton buttonEighteen = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonEighteen == null) {
                break missingId;
            }

            // With no cast, this lookup can fail only by returning null.
            id = ViewIds.dividerOne;
            View dividerOne = ViewFinder.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = ViewIds.dividerTwo;
            View dividerTwo = ViewFinder.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = ViewIds.dividerThree;
            View dividerThree = ViewFinder.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = ViewIds.buttonNineteen;
            MaterialButton buttonNineteen = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonNineteen == null) {
                break missingId;
            }

            id = ViewIds.buttonTwenty;
            MaterialButton buttonTwenty = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonTwenty == null) {
                break missingId;
            }

            id = ViewIds.imageTwentyTwo;
            ImageFilterView imageTwentyTwo = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
            if (imageTwentyTwo == null) {
                break missingId;
            }

            id = ViewIds.buttonTwentyOne;
            MaterialButton buttonTwentyOne = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (buttonTwentyOne == null) {
                break missingId;
            }

            // Arguments are positional and must match the constructor's order exactly. rootLayout
            // fills the layoutFourth slot and footerBinding fills includedLayout. The first
            // argument casts rootView again, which yields the same object as rootLayout.
            return new ContentBinding((ConstraintLayout) rootView, topCard, scrollView, titleText,
                    connectBox, contentLayout, bottomCard, buttonOne, buttonTwo, buttonThree,
                    guidelineStart, guidelineCenter, guidelineEnd, buttonFour, imageOne, imageTwo,
                    imageThree, imageFour, imageFive, rokuKeyboard, iconTwo, iconThree, iconFour,
                    iconFive, iconSix, imageSix, footerBinding,
                    cardMiddle, imageSeven, buttonFive, buttonSix, buttonSeven, layoutSecond,
                    buttonEight, buttonNine, imageEight, buttonTen, layoutThird, buttonEleven,
                    buttonTwelve, volumeUpButton, imageTen, buttonThirteen, imageEleven, imageTwelve,
                    imageThirteen, imageFourteen, imageFifteen, imageSixteen, imageSeventeen,
                    imageEighteen, imageNineteen, imageTwenty, imageTwentyOne, rootLayout,
                    buttonFourteen, cardFooter, layoutFifth, textOne, buttonFifteen, textTwo,
                    textThree, buttonSixteen, cardHeader, layoutSixth, textFour, buttonSeventeen,
                    buttonEighteen, dividerOne, dividerTwo, dividerThree, buttonNineteen,
                    buttonTwenty, imageTwentyTwo, buttonTwentyOne);
        }
        // Reached only through a break, with id set to the lookup that failed. For example, if
        // scrollView is missing, id is ViewIds.scrollView and the message carries that id's full
        // resource name from Resources.getResourceName(). That call throws
        // Resources.NotFoundException instead if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception rather than a null or partly filled binding, and the message
        // ends with the name of the first absent view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. With no parent ViewGroup, the inflater
        // cannot build LayoutParams for the root, so layout_* attributes on the layout's root
        // element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever attachToParent says. A given parent only supplies
        // LayoutParams, and inflate() then returns the layout's own root rather than parent, which
        // is the view bind() must cast to ConstraintLayout. Attaching happens separately below.
        View root = inflater.inflate(LayoutRes.content, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent; with a null parent this
            // call throws NullPointerException. The view is added before binding, so if bind()
            // then throws, the root stays attached to parent.
            parent.addView(root);
        }
        // Binds the freshly inflated root, so a missing-view error here comes from the content
        // layout itself.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as layoutFourth and as the view originally passed to bind().
        return rootLayout;
    }
}
