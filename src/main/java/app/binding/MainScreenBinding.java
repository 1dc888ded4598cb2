/*
 * Collects the views of the main-screen layout into one object of typed, final references, so the
 * code that uses the screen reads a field instead of searching the view tree. inflate builds the
 * layout from LayoutRes.mainScreen, adds it to a parent only when asked, and hands the root to
 * bind. bind fetches each child by its ViewIds constant through ViewFinder.find, casts it to the
 * field's type and checks it for null, then passes all of them positionally to the constructor,
 * which only stores them. bind returns an instance only when every lookup succeeds; the first null
 * ends the chain with a NullPointerException that names that id's resource. The view under
 * ViewIds.toolbar is wrapped in its own ToolbarBinding, and the root view itself fills both
 * rootLayout and contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

/**
 * All fields are public and final and are set once in the constructor, so an instance points at
 * the same views for its whole life. To bind another inflated root, call bind again and use the
 * new instance. The code in this class only finds, casts and stores views; whatever the screen
 * does with them happens in the code that holds the binding.
 */
public final class MainScreenBinding {
   /** Only the constructor's parameter order must match bind. */
   public final MaterialButton upButton;
   /**
    * Bound by bind from ViewIds.button10. It is the first button looked up after the toolbar view
    * has been bound, so a missing button10 is reported only after ToolbarBinding.bind has already
    * run.
    */
   public final MaterialButton secondaryHomeButton;
   /**
    * A MaterialButton bound from ViewIds.button11. The separate field back is an ImageView bound
    * from ViewIds.imageView1, so the two names hold different views, and swapping them in the
    * constructor call would fail to compile because their types differ.
    */
   public final MaterialButton backButton;
   /**
    * Bound from ViewIds.button12, looked up directly after backButton and just before
    * touchpadLayout.
    */
   public final MaterialButton secondaryBackButton;
   /**
    * Bound from ViewIds.button13. The mute and volume buttons and their secondary copies come from
    * button13 through button18, but layout3, imageFilterView7 and layout4 are looked up among
    * them, so those views must also exist before the later buttons are reached.
    */
   public final MaterialButton muteButton;
   /**
    * Bound from ViewIds.button14, looked up immediately after muteButton.
    */
   public final MaterialButton secondaryMuteButton;
   /**
    * Bound from ViewIds.button15, the first of the two primary volume buttons in lookup order.
    */
   public final MaterialButton volumeUpButton;
   /**
    * Bound from ViewIds.button16. The lookup right after it is expandedKeysLayout under
    * ViewIds.layout3, so a missing layout3 is reported only once this button has been found.
    */
   public final MaterialButton volumeDownButton;
   /**
    * Bound from ViewIds.button17. It is reached only after expandedKeysLayout and
    * kidsYoutubeButton were found, even though its primary counterpart volumeUpButton was found
    * several steps earlier.
    */
   public final MaterialButton secondaryVolumeUpButton;
   /**
    * Bound from ViewIds.button18, looked up right after collapsedKeysLayout. If layout4 is
    * missing, the error names layout4 and this button is never tried.
    */
   public final MaterialButton secondaryVolumeDownButton;
   /**
    * Bound from ViewIds.button19. In bind it is followed by okImg1 and imageView10 before
    * channelDownButton is looked up.
    */
   public final MaterialButton channelUpButton;
   /**
    * Bound from ViewIds.button2, the eighth lookup in bind. leftButton from button3 is looked up
    * right after it, and rightButton from button4 several lookups later.
    */
   public final MaterialButton downButton;
   /**
    * Bound from ViewIds.button20. Although paired by name with channelUpButton, its lookup comes
    * three steps later, after okImg1 and imageView10 have been found.
    */
   public final MaterialButton channelDownButton;
   /**
    * Bound from ViewIds.button21, looked up right after channelDownButton and before cardView6.
    */
   public final MaterialButton sourceButton;
   /**
    * Bound from ViewIds.button22, found after cardView6. The one lookup after it, imageView11, is
    * the last before bind takes contentLayout from the root.
    */
   public final MaterialButton menuButton;
   /**
    * Bound from ViewIds.button23. It is the first lookup after the root is cast to
    * ConstraintLayout, so when that cast fails this id is never tried.
    */
   public final MaterialButton keyBoardBut;
   /**
    * Bound from ViewIds.button24, looked up after topLayout and brandName have been found.
    */
   public final MaterialButton reconnectButton;
   /**
    * Bound from ViewIds.button25. The digit buttons use button25 through button34 in order from
    * oneButton to zeroButton, but other views are looked up between them; for example, sixButton
    * is reached only after view1 through view5 were all found.
    */
   public final MaterialButton oneButton;
   /**
    * Bound from ViewIds.button26, reached only after textView6 and textView7 were found.
    */
   public final MaterialButton twoButton;
   /**
    * Bound from ViewIds.button27, looked up after setupToolbar, textView8 and textView9.
    */
   public final MaterialButton threeButton;
   /**
    * Bound from ViewIds.button28, looked up directly after threeButton.
    */
   public final MaterialButton fourButton;
   /**
    * Bound from ViewIds.button29. The five plain View lookups, view1 to view5, run right after it.
    */
   public final MaterialButton fiveButton;
   /**
    * Bound from ViewIds.button3, looked up directly after downButton and before appsTabText.
    */
   public final MaterialButton leftButton;
   /**
    * Bound from ViewIds.button30, the first lookup after the group of plain views view1 to view5.
    */
   public final MaterialButton sixButton;
   /**
    * Bound from ViewIds.button31, directly after sixButton.
    */
   public final MaterialButton sevenButton;
   /**
    * Bound from ViewIds.button32, directly after sevenButton.
    */
   public final MaterialButton eightButton;
   /**
    * Bound from ViewIds.button33. netflixButton is looked up after it and before zeroButton, so
    * the last two digit lookups are not adjacent.
    */
   public final MaterialButton nineButton;
   /**
    * Bound from ViewIds.button34, the final lookup in bind. If this is the only absent view, every
    * other lookup, including the toolbar binding, has already run when the error names button34.
    */
   public final MaterialButton zeroButton;
   /**
    * Bound from ViewIds.button4, looked up after touchpadTab and before disconnectedStatus.
    */
   public final MaterialButton rightButton;
   /**
    * A MaterialButton bound from ViewIds.button5. okImg and okImg1 are separate ImageView fields,
    * bound from imageView8 and imageView9.
    */
   public final MaterialButton okButton;
   /**
    * Bound from ViewIds.button6, looked up right after okButton and before micBut.
    */
   public final MaterialButton expandButton;
   /**
    * Bound from ViewIds.button7, the first lookup after the three guidelines.
    */
   public final MaterialButton powerButton;
   /**
    * Bound from ViewIds.button8, right after powerButton and just before the first ImageFilterView
    * lookup.
    */
   public final MaterialButton secondaryPowerButton;
   /**
    * Bound from ViewIds.button9. Only spotifyButton is looked up between it and the toolbar view.
    */
   public final MaterialButton homeButton;
   /**
    * Bound from ViewIds.cardView1, the third lookup, after upButton and back.
    */
   public final MaterialCardView remoteTab;
   /**
    * Bound from ViewIds.cardView2, looked up after deviceName and before rightButton.
    */
   public final MaterialCardView touchpadTab;
   /**
    * Bound from ViewIds.cardView3. It is the first lookup after ToolbarBinding.bind has returned,
    * so a missing cardView3 is reported only if binding the toolbar did not throw.
    */
   public final MaterialCardView appsTab;
   /**
    * A MaterialCardView bound from ViewIds.cardView4, not a layout. touchpadLayout is a separate
    * ConstraintLayout field bound from ViewIds.layout2.
    */
   public final MaterialCardView touchpad;
   /**
    * Bound from the id of the same name, ViewIds.cardView5, right after touchpad and before
    * secondaryHomeButton.
    */
   public final MaterialCardView cardView5;
   /**
    * Bound from ViewIds.cardView6, looked up between sourceButton and menuButton.
    */
   public final MaterialCardView cardView6;
   /**
    * Bound from ViewIds.cardView7, right after keyBoardBut.
    */
   public final MaterialCardView cardView7;
   /**
    * Bound from ViewIds.cardView8, looked up between mainToolbar and setupToolbar.
    */
   public final MaterialCardView cardView8;
   /**
    * Bound from ViewIds.guideline1. The three Guideline fields are looked up back to back right
    * after micBut, each cast to the ConstraintLayout Guideline class and checked for null like any
    * other view.
    */
   public final Guideline guideline1;
   /**
    * Bound from ViewIds.guideline2, the middle of the three guideline lookups.
    */
   public final Guideline guideline2;
   /**
    * Bound from ViewIds.guideline3. powerButton is looked up right after it.
    */
   public final Guideline guideline3;
   /**
    * Bound from ViewIds.imageFilterView1, the first of five ImageFilterView lookups that run in id
    * order through imageFilterView5.
    */
   public final ImageFilterView youtubeButton;
   /**
    * Bound from ViewIds.imageFilterView2, directly after youtubeButton.
    */
   public final ImageFilterView primeVideoButton;
   /**
    * Bound from ViewIds.imageFilterView3.
    */
   public final ImageFilterView disneyButton;
   /**
    * Bound from ViewIds.imageFilterView4.
    */
   public final ImageFilterView youtubeMusicButton;
   /**
    * Bound from ViewIds.imageFilterView5, the last of the consecutive ImageFilterView lookups;
    * fullScreenButton is looked up next.
    */
   public final ImageFilterView extraAppButton;
   /**
    * Bound from ViewIds.imageFilterView6. Unlike the first five it is not in their run: imageView5
    * through imageView8 and homeButton are looked up between them.
    */
   public final ImageFilterView spotifyButton;
   /**
    * Bound from ViewIds.imageFilterView7, looked up between expandedKeysLayout and
    * secondaryVolumeUpButton.
    */
   public final ImageFilterView kidsYoutubeButton;
   /**
    * Bound from ViewIds.imageFilterView8, the next-to-last lookup, after nineButton and before
    * zeroButton.
    */
   public final ImageFilterView netflixButton;
   /**
    * An ImageView bound from ViewIds.imageView1, the second lookup in bind. A missing imageView1
    * is reported even when every later view exists.
    */
   public final ImageView back;
   /**
    * Bound from the id of the same name, ViewIds.imageView10, looked up between okImg1 and
    * channelDownButton.
    */
   public final ImageView imageView10;
   /**
    * Bound from ViewIds.imageView11, the last view found by id before bind casts the root for
    * contentLayout.
    */
   public final ImageView imageView11;
   /**
    * Bound from ViewIds.imageView2, looked up after remoteTabText and before touchpadTabText.
    */
   public final ImageView connectionStatus;
   /**
    * Bound from ViewIds.imageView3. bind requires both this view and connectionStatus, since each
    * has its own null check.
    */
   public final ImageView disconnectedStatus;
   /**
    * Typed ImageView, not MaterialButton, and bound from ViewIds.imageView4 right before the
    * guideline lookups.
    */
   public final ImageView micBut;
   /**
    * An ImageView bound from ViewIds.imageView5; the ImageView lookups imageView5 to imageView8
    * run in order after extraAppButton.
    */
   public final ImageView fullScreenButton;
   /**
    * Bound from ViewIds.imageView6, directly after fullScreenButton.
    */
   public final ImageView exitFullScreenButton;
   /**
    * Bound from ViewIds.imageView7.
    */
   public final ImageView addRemoteButton;
   /**
    * Bound from ViewIds.imageView8; homeButton is looked up right after it.
    */
   public final ImageView okImg;
   /**
    * Bound from ViewIds.imageView9, looked up right after channelUpButton.
    */
   public final ImageView okImg1;
   /**
    * Bound from ViewIds.layout1, the eleventh lookup. Unlike contentLayout, it is found by id and
    * checked for null.
    */
   public final ConstraintLayout remoteLayout;
   /**
    * Bound from ViewIds.layout2, looked up after secondaryBackButton and before muteButton.
    */
   public final ConstraintLayout touchpadLayout;
   /**
    * Bound from ViewIds.layout3, looked up after volumeDownButton.
    */
   public final ConstraintLayout expandedKeysLayout;
   /**
    * Bound from ViewIds.layout4, looked up after secondaryVolumeUpButton and before
    * secondaryVolumeDownButton.
    */
   public final ConstraintLayout collapsedKeysLayout;
   /**
    * When built by bind this is the root view, so changing its padding, visibility or children
    * also changes the view that getRoot returns.
    */
   public final ConstraintLayout contentLayout;
   /**
    * Bound from ViewIds.layout6, looked up after cardView7 and before brandName.
    */
   public final ConstraintLayout topLayout;
   /**
    * A ConstraintLayout found by ViewIds.layout7; it is a view field, unlike nativeAdLayout, which
    * is a ToolbarBinding.
    */
   public final ConstraintLayout mainToolbar;
   /**
    * Bound from ViewIds.layout8, looked up after cardView8 and before textView8.
    */
   public final ConstraintLayout setupToolbar;
   /**
    * The view passed as rootView. getRoot returns it, and bind also supplies it as contentLayout.
    */
   public final ConstraintLayout rootLayout;
   /**
    * The only ScrollView field, bound from ViewIds.scrollView as the fourth lookup.
    */
   public final ScrollView appsLayout;
   /**
    * Bound from ViewIds.textView1, the fifth lookup and the first TextView.
    */
   public final TextView remoteTabText;
   /**
    * Bound from ViewIds.textView2, the seventh lookup.
    */
   public final TextView touchpadTabText;
   /**
    * Bound from ViewIds.textView3, looked up right after leftButton.
    */
   public final TextView appsTabText;
   /**
    * Bound from ViewIds.textView4, looked up after remoteLayout.
    */
   public final TextView deviceName;
   /**
    * Bound from ViewIds.textView5. Its lookup is far from textView4's: it comes only after the
    * root cast, keyBoardBut, cardView7 and topLayout.
    */
   public final TextView brandName;
   /**
    * Bound from the id of the same name, ViewIds.textView6, looked up right after oneButton.
    */
   public final TextView textView6;
   /**
    * Bound from ViewIds.textView7; twoButton is looked up right after it.
    */
   public final TextView textView7;
   /**
    * Bound from ViewIds.textView8, looked up after setupToolbar.
    */
   public final TextView textView8;
   /**
    * Bound from ViewIds.textView9; threeButton is looked up right after it.
    */
   public final TextView textView9;
   /**
    * Not a view but a ToolbarBinding. bind builds it by passing the view found under
    * ViewIds.toolbar to ToolbarBinding.bind, so it is the only field whose value bind creates
    * rather than finds.
    */
   public final ToolbarBinding nativeAdLayout;
   /**
    * A plain View, so bind applies no cast and any view class under ViewIds.view1 is accepted;
    * only its absence fails. In bind the local holding it is named view.
    */
   public final View view1;
   /**
    * Plain View from ViewIds.view2, accepted whatever its class, as long as it is present.
    */
   public final View view2;
   /**
    * Plain View from ViewIds.view3.
    */
   public final View view3;
   /**
    * Plain View from ViewIds.view4.
    */
   public final View view4;
   /**
    * Plain View from ViewIds.view5; sixButton is looked up right after it.
    */
   public final View view5;

   /**
    * Parameters follow the bind lookup order, not the field declaration order. No argument is
    * checked for null here, so non-null fields are guaranteed only for instances built by bind.
    * rootView is stored as rootLayout. bind passes that same view again in the contentLayout slot.
    */
   public MainScreenBinding(ConstraintLayout rootView, MaterialButton upButton, ImageView back, MaterialCardView remoteTab, ScrollView appsLayout, TextView remoteTabText, ImageView connectionStatus, TextView touchpadTabText, MaterialButton downButton, MaterialButton leftButton, TextView appsTabText, ConstraintLayout remoteLayout, TextView deviceName, MaterialCardView touchpadTab, MaterialButton rightButton, ImageView disconnectedStatus, MaterialButton okButton, MaterialButton expandButton, ImageView micBut, Guideline guideline1, Guideline guideline2, Guideline guideline3, MaterialButton powerButton, MaterialButton secondaryPowerButton, ImageFilterView youtubeButton, ImageFilterView primeVideoButton, ImageFilterView disneyButton, ImageFilterView youtubeMusicButton, ImageFilterView extraAppButton, ImageView fullScreenButton, ImageView exitFullScreenButton, ImageView addRemoteButton, ImageView okImg, MaterialButton homeButton, ImageFilterView spotifyButton, ToolbarBinding nativeAdLayout, MaterialCardView appsTab, MaterialCardView touchpad, MaterialCardView cardView5, MaterialButton secondaryHomeButton, MaterialButton backButton, MaterialButton secondaryBackButton, ConstraintLayout touchpadLayout, MaterialButton muteButton, MaterialButton secondaryMuteButton, MaterialButton volumeUpButton, MaterialButton volumeDownButton, ConstraintLayout expandedKeysLayout, ImageFilterView kidsYoutubeButton, MaterialButton secondaryVolumeUpButton, ConstraintLayout collapsedKeysLayout, MaterialButton secondaryVolumeDownButton, MaterialButton channelUpButton, ImageView okImg1, ImageView imageView10, MaterialButton channelDownButton, MaterialButton sourceButton, MaterialCardView cardView6, MaterialButton menuButton, ImageView imageView11, ConstraintLayout contentLayout, MaterialButton keyBoardBut, MaterialCardView cardView7, ConstraintLayout topLayout, TextView brandName, MaterialButton reconnectButton, MaterialButton oneButton, TextView textView6, TextView textView7, MaterialButton twoButton, ConstraintLayout mainToolbar, MaterialCardView cardView8, ConstraintLayout setupToolbar, TextView textView8, TextView textView9, MaterialButton threeButton, MaterialButton fourButton, MaterialButton fiveButton, View view1, View view2, View view3, View view4, View view5, MaterialButton sixButton, MaterialButton sevenButton, MaterialButton eightButton, MaterialButton nineButton, ImageFilterView netflixButton, MaterialButton zeroButton) {
      this.rootLayout = rootView;
      // Each statement only stores the reference it receives. Assigning a reference copies
      // nothing, and no view is read or modified here, so the order of these assignments has no
      // effect.
      this.upButton = upButton;
      this.back = back;
      this.remoteTab = remoteTab;
      this.appsLayout = appsLayout;
      this.remoteTabText = remoteTabText;
      this.connectionStatus = connectionStatus;
      this.touchpadTabText = touchpadTabText;
      this.downButton = downButton;
      this.leftButton = leftButton;
      this.appsTabText = appsTabText;
      this.remoteLayout = remoteLayout;
      this.deviceName = deviceName;
      this.touchpadTab = touchpadTab;
      this.rightButton = rightButton;
      this.disconnectedStatus = disconnectedStatus;
      this.okButton = okButton;
      this.expandButton = expandButton;
      this.micBut = micBut;
      this.guideline1 = guideline1;
      this.guideline2 = guideline2;
      this.guideline3 = guideline3;
      this.powerButton = powerButton;
      this.secondaryPowerButton = secondaryPowerButton;
      this.youtubeButton = youtubeButton;
      this.primeVideoButton = primeVideoButton;
      this.disneyButton = disneyButton;
      this.youtubeMusicButton = youtubeMusicButton;
      this.extraAppButton = extraAppButton;
      this.fullScreenButton = fullScreenButton;
      this.exitFullScreenButton = exitFullScreenButton;
      this.addRemoteButton = addRemoteButton;
      this.okImg = okImg;
      this.homeButton = homeButton;
      this.spotifyButton = spotifyButton;
      // Stored as given. The constructor does not call ToolbarBinding.bind, so code that builds an
      // instance without bind must supply a ToolbarBinding created elsewhere.
      this.nativeAdLayout = nativeAdLayout;
      this.appsTab = appsTab;
      this.touchpad = touchpad;
      this.cardView5 = cardView5;
      this.secondaryHomeButton = secondaryHomeButton;
      this.backButton = backButton;
      this.secondaryBackButton = secondaryBackButton;
      this.touchpadLayout = touchpadLayout;
      this.muteButton = muteButton;
      this.secondaryMuteButton = secondaryMuteButton;
      this.volumeUpButton = volumeUpButton;
      this.volumeDownButton = volumeDownButton;
      this.expandedKeysLayout = expandedKeysLayout;
      this.kidsYoutubeButton = kidsYoutubeButton;
      this.secondaryVolumeUpButton = secondaryVolumeUpButton;
      this.collapsedKeysLayout = collapsedKeysLayout;
      this.secondaryVolumeDownButton = secondaryVolumeDownButton;
      this.channelUpButton = channelUpButton;
      this.okImg1 = okImg1;
      this.imageView10 = imageView10;
      this.channelDownButton = channelDownButton;
      this.sourceButton = sourceButton;
      this.cardView6 = cardView6;
      this.menuButton = menuButton;
      this.imageView11 = imageView11;
      this.contentLayout = contentLayout;
      this.keyBoardBut = keyBoardBut;
      this.cardView7 = cardView7;
      this.topLayout = topLayout;
      this.brandName = brandName;
      this.reconnectButton = reconnectButton;
      this.oneButton = oneButton;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.twoButton = twoButton;
      this.mainToolbar = mainToolbar;
      this.cardView8 = cardView8;
      this.setupToolbar = setupToolbar;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.threeButton = threeButton;
      this.fourButton = fourButton;
      this.fiveButton = fiveButton;
      this.view1 = view1;
      this.view2 = view2;
      this.view3 = view3;
      this.view4 = view4;
      this.view5 = view5;
      this.sixButton = sixButton;
      this.sevenButton = sevenButton;
      this.eightButton = eightButton;
      this.nineButton = nineButton;
      this.netflixButton = netflixButton;
      this.zeroButton = zeroButton;
   }

   // Looks up every required child view; the first missing one is reported by its resource name.
   public static MainScreenBinding bind(View rootView) {
      // Starting id at upButton's id covers the first step: if that lookup returns null, the error
      // path reads ViewIds.button1 with no further assignment needed.
      int id = app.resources.ViewIds.button1;
      // A null from ViewFinder.find is treated as missing. Each cast assumes the view under that
      // id has the stated class. A layout that declares a different class for one of these ids
      // fails with a ClassCastException rather than the missing-view message. The local
      // existingPassword holds the upButton view and is passed in the upButton slot.
      MaterialButton existingPassword = (MaterialButton)ViewFinder.find(rootView, id);
      // Each if guards every later lookup, so one null anywhere skips all deeper blocks and falls
      // through to the error path after the closing braces.
      if (existingPassword != null) {
         id = app.resources.ViewIds.imageView1;
         // Example: with upButton present but imageView1 absent, id is ViewIds.imageView1 when
         // this lookup returns null, so the exception names imageView1's resource and remoteTab is
         // never looked up.
         ImageView back = (ImageView)ViewFinder.find(rootView, id);
         if (back != null) {
            id = app.resources.ViewIds.cardView1;
            MaterialCardView remoteTab = (MaterialCardView)ViewFinder.find(rootView, id);
            if (remoteTab != null) {
               id = app.resources.ViewIds.scrollView;
               // The only ScrollView cast in bind; a layout that declares a different class under
               // ViewIds.scrollView fails here.
               ScrollView appsLayout = (ScrollView)ViewFinder.find(rootView, id);
               if (appsLayout != null) {
                  id = app.resources.ViewIds.textView1;
                  TextView remoteTabText = (TextView)ViewFinder.find(rootView, id);
                  if (remoteTabText != null) {
                     id = app.resources.ViewIds.imageView2;
                     ImageView connectionStatus = (ImageView)ViewFinder.find(rootView, id);
                     if (connectionStatus != null) {
                        id = app.resources.ViewIds.textView2;
                        TextView touchpadTabText = (TextView)ViewFinder.find(rootView, id);
                        if (touchpadTabText != null) {
                           id = app.resources.ViewIds.button2;
                           // enterCredentialsButton holds the view looked up for downButton and goes
                           // into the downButton slot.
                           MaterialButton enterCredentialsButton = (MaterialButton)ViewFinder.find(rootView, id);
                           // On success control moves one level deeper. A null falls through every
                           // closing brace to the error path with id equal to ViewIds.button2, and
                           // leftButton and later views are never looked up.
                           if (enterCredentialsButton != null) {
                              id = app.resources.ViewIds.button3;
                              MaterialButton leftButton = (MaterialButton)ViewFinder.find(rootView, id);
                              if (leftButton != null) {
                                 id = app.resources.ViewIds.textView3;
                                 TextView appsTabText = (TextView)ViewFinder.find(rootView, id);
                                 if (appsTabText != null) {
                                    id = app.resources.ViewIds.layout1;
                                    // The first inner ConstraintLayout found by id. Unlike the
                                    // root cast later, this result is null-checked before use.
                                    ConstraintLayout remoteLayout = (ConstraintLayout)ViewFinder.find(rootView, id);
                                    if (remoteLayout != null) {
                                       id = app.resources.ViewIds.textView4;
                                       TextView deviceName = (TextView)ViewFinder.find(rootView, id);
                                       if (deviceName != null) {
                                          id = app.resources.ViewIds.cardView2;
                                          MaterialCardView touchpadTab = (MaterialCardView)ViewFinder.find(rootView, id);
                                          if (touchpadTab != null) {
                                             id = app.resources.ViewIds.button4;
                                             MaterialButton rightButton = (MaterialButton)ViewFinder.find(rootView, id);
                                             if (rightButton != null) {
                                                id = app.resources.ViewIds.imageView3;
                                                ImageView disconnectedStatus = (ImageView)ViewFinder.find(rootView, id);
                                                if (disconnectedStatus != null) {
                                                   id = app.resources.ViewIds.button5;
                                                   MaterialButton okButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                   if (okButton != null) {
                                                      id = app.resources.ViewIds.button6;
                                                      MaterialButton expandButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                      if (expandButton != null) {
                                                         id = app.resources.ViewIds.imageView4;
                                                         ImageView micBut = (ImageView)ViewFinder.find(rootView, id);
                                                         if (micBut != null) {
                                                            id = app.resources.ViewIds.guideline1;
                                                            // Guideline is cast and null-checked the same way as
                                                            // the other views; nothing here treats guidelines
                                                            // differently.
                                                            Guideline guideline1 = (Guideline)ViewFinder.find(rootView, id);
                                                            if (guideline1 != null) {
                                                               id = app.resources.ViewIds.guideline2;
                                                               Guideline guideline2 = (Guideline)ViewFinder.find(rootView, id);
                                                               if (guideline2 != null) {
                                                                  id = app.resources.ViewIds.guideline3;
                                                                  Guideline guideline3 = (Guideline)ViewFinder.find(rootView, id);
                                                                  if (guideline3 != null) {
                                                                     id = app.resources.ViewIds.button7;
                                                                     MaterialButton powerButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                     if (powerButton != null) {
                                                                        id = app.resources.ViewIds.button8;
                                                                        MaterialButton secondaryPowerButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                        if (secondaryPowerButton != null) {
                                                                           // From here the five ImageFilterView lookups run in
                                                                           // id order, imageFilterView1 through
                                                                           // imageFilterView5.
                                                                           id = app.resources.ViewIds.imageFilterView1;
                                                                           // circleImage holds the view looked up for
                                                                           // youtubeButton and goes into the
                                                                           // youtubeButton slot.
                                                                           ImageFilterView circleImage = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                           if (circleImage != null) {
                                                                              id = app.resources.ViewIds.imageFilterView2;
                                                                              ImageFilterView primeVideoButton = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                              if (primeVideoButton != null) {
                                                                                 id = app.resources.ViewIds.imageFilterView3;
                                                                                 ImageFilterView disneyButton = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                 if (disneyButton != null) {
                                                                                    id = app.resources.ViewIds.imageFilterView4;
                                                                                    ImageFilterView youtubeMusicButton = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                    if (youtubeMusicButton != null) {
                                                                                       id = app.resources.ViewIds.imageFilterView5;
                                                                                       ImageFilterView extraAppButton = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                       if (extraAppButton != null) {
                                                                                          id = app.resources.ViewIds.imageView5;
                                                                                          // The four ImageView lookups imageView5 to
                                                                                          // imageView8 run consecutively from here.
                                                                                          ImageView fullScreenButton = (ImageView)ViewFinder.find(rootView, id);
                                                                                          if (fullScreenButton != null) {
                                                                                             id = app.resources.ViewIds.imageView6;
                                                                                             ImageView exitFullScreenButton = (ImageView)ViewFinder.find(rootView, id);
                                                                                             if (exitFullScreenButton != null) {
                                                                                                id = app.resources.ViewIds.imageView7;
                                                                                                ImageView addRemoteButton = (ImageView)ViewFinder.find(rootView, id);
                                                                                                if (addRemoteButton != null) {
                                                                                                   id = app.resources.ViewIds.imageView8;
                                                                                                   ImageView okImg = (ImageView)ViewFinder.find(rootView, id);
                                                                                                   if (okImg != null) {
                                                                                                      id = app.resources.ViewIds.button9;
                                                                                                      MaterialButton homeButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                      if (homeButton != null) {
                                                                                                         id = app.resources.ViewIds.imageFilterView6;
                                                                                                         ImageFilterView spotifyButton = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                                         if (spotifyButton != null) {
                                                                                                            id = app.resources.ViewIds.toolbar;
                                                                                                            // Kept as a plain View with no cast, because it is
                                                                                                            // handed to ToolbarBinding.bind rather than stored
                                                                                                            // itself.
                                                                                                            View includedView = ViewFinder.find(rootView, id);
                                                                                                            // If the toolbar view is absent, id stays
                                                                                                            // ViewIds.toolbar, ToolbarBinding.bind is never
                                                                                                            // called, and the error names the toolbar id.
                                                                                                            if (includedView != null) {
                                                                                                               // The included toolbar is bound as soon as its root
                                                                                                               // is found, before appsTab and the later lookups
                                                                                                               // run. Anything ToolbarBinding.bind throws leaves
                                                                                                               // this method directly and never reaches the
                                                                                                               // missing-view message below.
                                                                                                               ToolbarBinding nativeAdLayout = ToolbarBinding.bind(includedView);
                                                                                                               // id moves on only after ToolbarBinding.bind has
                                                                                                               // returned, so a missing cardView3 is still reported
                                                                                                               // under its own id.
                                                                                                               id = app.resources.ViewIds.cardView3;
                                                                                                               MaterialCardView appsTab = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                               if (appsTab != null) {
                                                                                                                  id = app.resources.ViewIds.cardView4;
                                                                                                                  MaterialCardView touchpad = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                  if (touchpad != null) {
                                                                                                                     id = app.resources.ViewIds.cardView5;
                                                                                                                     MaterialCardView cardView5 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                     if (cardView5 != null) {
                                                                                                                        id = app.resources.ViewIds.button10;
                                                                                                                        MaterialButton secondaryHomeButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                        if (secondaryHomeButton != null) {
                                                                                                                           id = app.resources.ViewIds.button11;
                                                                                                                           MaterialButton backButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                           if (backButton != null) {
                                                                                                                              id = app.resources.ViewIds.button12;
                                                                                                                              MaterialButton secondaryBackButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                              if (secondaryBackButton != null) {
                                                                                                                                 id = app.resources.ViewIds.layout2;
                                                                                                                                 // The second inner ConstraintLayout looked up by id,
                                                                                                                                 // after the home and back buttons and their
                                                                                                                                 // secondary copies.
                                                                                                                                 ConstraintLayout touchpadLayout = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                 if (touchpadLayout != null) {
                                                                                                                                    id = app.resources.ViewIds.button13;
                                                                                                                                    MaterialButton muteButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                    if (muteButton != null) {
                                                                                                                                       id = app.resources.ViewIds.button14;
                                                                                                                                       MaterialButton secondaryMuteButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                       if (secondaryMuteButton != null) {
                                                                                                                                          id = app.resources.ViewIds.button15;
                                                                                                                                          MaterialButton volumeUpButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                          if (volumeUpButton != null) {
                                                                                                                                             id = app.resources.ViewIds.button16;
                                                                                                                                             MaterialButton volumeDownButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                             if (volumeDownButton != null) {
                                                                                                                                                id = app.resources.ViewIds.layout3;
                                                                                                                                                // Only after this layout is found does bind look for
                                                                                                                                                // kidsYoutubeButton, which comes between two layout
                                                                                                                                                // lookups.
                                                                                                                                                ConstraintLayout expandedKeysLayout = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                if (expandedKeysLayout != null) {
                                                                                                                                                   id = app.resources.ViewIds.imageFilterView7;
                                                                                                                                                   ImageFilterView kidsYoutubeButton = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                                                                                   if (kidsYoutubeButton != null) {
                                                                                                                                                      id = app.resources.ViewIds.button17;
                                                                                                                                                      MaterialButton secondaryVolumeUpButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                      if (secondaryVolumeUpButton != null) {
                                                                                                                                                         id = app.resources.ViewIds.layout4;
                                                                                                                                                         // A missing layout4 stops the chain before
                                                                                                                                                         // secondaryVolumeDownButton, so that button is never
                                                                                                                                                         // looked up.
                                                                                                                                                         ConstraintLayout collapsedKeysLayout = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                         if (collapsedKeysLayout != null) {
                                                                                                                                                            id = app.resources.ViewIds.button18;
                                                                                                                                                            MaterialButton secondaryVolumeDownButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                            if (secondaryVolumeDownButton != null) {
                                                                                                                                                               id = app.resources.ViewIds.button19;
                                                                                                                                                               MaterialButton channelUpButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                               if (channelUpButton != null) {
                                                                                                                                                                  id = app.resources.ViewIds.imageView9;
                                                                                                                                                                  ImageView okImg1 = (ImageView)ViewFinder.find(rootView, id);
                                                                                                                                                                  if (okImg1 != null) {
                                                                                                                                                                     id = app.resources.ViewIds.imageView10;
                                                                                                                                                                     ImageView imageView10 = (ImageView)ViewFinder.find(rootView, id);
                                                                                                                                                                     if (imageView10 != null) {
                                                                                                                                                                        id = app.resources.ViewIds.button20;
                                                                                                                                                                        MaterialButton channelDownButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                        if (channelDownButton != null) {
                                                                                                                                                                           id = app.resources.ViewIds.button21;
                                                                                                                                                                           MaterialButton sourceButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                           if (sourceButton != null) {
                                                                                                                                                                              id = app.resources.ViewIds.cardView6;
                                                                                                                                                                              // A null here reports cardView6 and skips
                                                                                                                                                                              // menuButton, imageView11 and the root cast.
                                                                                                                                                                              MaterialCardView cardView6 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                                                                              if (cardView6 != null) {
                                                                                                                                                                                 id = app.resources.ViewIds.button22;
                                                                                                                                                                                 MaterialButton menuButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                 if (menuButton != null) {
                                                                                                                                                                                    id = app.resources.ViewIds.imageView11;
                                                                                                                                                                                    ImageView imageView11 = (ImageView)ViewFinder.find(rootView, id);
                                                                                                                                                                                    if (imageView11 != null) {
                                                                                                                                                                                       // contentLayout is not looked up by id. It is the root
                                                                                                                                                                                       // view itself, cast to ConstraintLayout, so it has
                                                                                                                                                                                       // no null check and id is not reassigned for it. If
                                                                                                                                                                                       // the inflated root is not a ConstraintLayout, bind
                                                                                                                                                                                       // stops here with a ClassCastException instead of
                                                                                                                                                                                       // the missing-view NullPointerException below. When
                                                                                                                                                                                       // built through bind, contentLayout and rootLayout refer
                                                                                                                                                                                       // to the same object.
                                                                                                                                                                                       ConstraintLayout contentLayout = (ConstraintLayout)rootView;
                                                                                                                                                                                       // id goes straight from ViewIds.imageView11 to
                                                                                                                                                                                       // ViewIds.button23 because the root step performs no
                                                                                                                                                                                       // lookup. A missing keyBoardBut therefore reports
                                                                                                                                                                                       // button23, never a root id.
                                                                                                                                                                                       id = app.resources.ViewIds.button23;
                                                                                                                                                                                       // The first lookup that can fail after the root cast
                                                                                                                                                                                       // has succeeded.
                                                                                                                                                                                       MaterialButton keyBoardBut = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                       if (keyBoardBut != null) {
                                                                                                                                                                                          id = app.resources.ViewIds.cardView7;
                                                                                                                                                                                          MaterialCardView cardView7 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                                                                                          if (cardView7 != null) {
                                                                                                                                                                                             id = app.resources.ViewIds.layout6;
                                                                                                                                                                                             ConstraintLayout topLayout = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                                                             if (topLayout != null) {
                                                                                                                                                                                                id = app.resources.ViewIds.textView5;
                                                                                                                                                                                                TextView brandName = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                if (brandName != null) {
                                                                                                                                                                                                   id = app.resources.ViewIds.button24;
                                                                                                                                                                                                   MaterialButton reconnectButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                   if (reconnectButton != null) {
                                                                                                                                                                                                      id = app.resources.ViewIds.button25;
                                                                                                                                                                                                      MaterialButton oneButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                      if (oneButton != null) {
                                                                                                                                                                                                         id = app.resources.ViewIds.textView6;
                                                                                                                                                                                                         TextView textView6 = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                         if (textView6 != null) {
                                                                                                                                                                                                            id = app.resources.ViewIds.textView7;
                                                                                                                                                                                                            TextView textView7 = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                                                               id = app.resources.ViewIds.button26;
                                                                                                                                                                                                               MaterialButton twoButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                               if (twoButton != null) {
                                                                                                                                                                                                                  id = app.resources.ViewIds.layout7;
                                                                                                                                                                                                                  // Looked up by ViewIds.layout7, separately from the
                                                                                                                                                                                                                  // toolbar view bound earlier; the two are found
                                                                                                                                                                                                                  // under different ids.
                                                                                                                                                                                                                  ConstraintLayout mainToolbar = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                  if (mainToolbar != null) {
                                                                                                                                                                                                                     id = app.resources.ViewIds.cardView8;
                                                                                                                                                                                                                     MaterialCardView cardView8 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                     if (cardView8 != null) {
                                                                                                                                                                                                                        id = app.resources.ViewIds.layout8;
                                                                                                                                                                                                                        ConstraintLayout setupToolbar = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                        if (setupToolbar != null) {
                                                                                                                                                                                                                           id = app.resources.ViewIds.textView8;
                                                                                                                                                                                                                           TextView textView8 = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                           if (textView8 != null) {
                                                                                                                                                                                                                              id = app.resources.ViewIds.textView9;
                                                                                                                                                                                                                              TextView textView9 = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                              if (textView9 != null) {
                                                                                                                                                                                                                                 id = app.resources.ViewIds.button27;
                                                                                                                                                                                                                                 MaterialButton threeButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                 if (threeButton != null) {
                                                                                                                                                                                                                                    id = app.resources.ViewIds.button28;
                                                                                                                                                                                                                                    MaterialButton fourButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                    if (fourButton != null) {
                                                                                                                                                                                                                                       id = app.resources.ViewIds.button29;
                                                                                                                                                                                                                                       MaterialButton fiveButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                       if (fiveButton != null) {
                                                                                                                                                                                                                                          id = app.resources.ViewIds.view1;
                                                                                                                                                                                                                                          // The local named view holds the view1 lookup and is
                                                                                                                                                                                                                                          // passed in the view1 slot of the constructor.
                                                                                                                                                                                                                                          View view = ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                          // Only a null check applies to view1 to view5; with
                                                                                                                                                                                                                                          // no cast, a view of any class satisfies these
                                                                                                                                                                                                                                          // steps.
                                                                                                                                                                                                                                          if (view != null) {
                                                                                                                                                                                                                                             id = app.resources.ViewIds.view2;
                                                                                                                                                                                                                                             View view2 = ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                             if (view2 != null) {
                                                                                                                                                                                                                                                id = app.resources.ViewIds.view3;
                                                                                                                                                                                                                                                View view3 = ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                if (view3 != null) {
                                                                                                                                                                                                                                                   id = app.resources.ViewIds.view4;
                                                                                                                                                                                                                                                   View view4 = ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                   if (view4 != null) {
                                                                                                                                                                                                                                                      id = app.resources.ViewIds.view5;
                                                                                                                                                                                                                                                      View view5 = ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                      if (view5 != null) {
                                                                                                                                                                                                                                                         id = app.resources.ViewIds.button30;
                                                                                                                                                                                                                                                         // The first digit-button lookup after the plain View
                                                                                                                                                                                                                                                         // group; reaching it means view1 to view5 were all
                                                                                                                                                                                                                                                         // found.
                                                                                                                                                                                                                                                         MaterialButton sixButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                         if (sixButton != null) {
                                                                                                                                                                                                                                                            id = app.resources.ViewIds.button31;
                                                                                                                                                                                                                                                            MaterialButton sevenButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                            if (sevenButton != null) {
                                                                                                                                                                                                                                                               id = app.resources.ViewIds.button32;
                                                                                                                                                                                                                                                               MaterialButton eightButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                               if (eightButton != null) {
                                                                                                                                                                                                                                                                  id = app.resources.ViewIds.button33;
                                                                                                                                                                                                                                                                  MaterialButton nineButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                                  if (nineButton != null) {
                                                                                                                                                                                                                                                                     id = app.resources.ViewIds.imageFilterView8;
                                                                                                                                                                                                                                                                     // The only ImageFilterView lookup after the toolbar
                                                                                                                                                                                                                                                                     // view besides kidsYoutubeButton.
                                                                                                                                                                                                                                                                     ImageFilterView netflixButton = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                                     if (netflixButton != null) {
                                                                                                                                                                                                                                                                        id = app.resources.ViewIds.button34;
                                                                                                                                                                                                                                                                        MaterialButton zeroButton = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                                        // The last gate before construction. When zeroButton
                                                                                                                                                                                                                                                                        // alone is missing, id is ViewIds.button34 and every
                                                                                                                                                                                                                                                                        // earlier lookup has already run.
                                                                                                                                                                                                                                                                        if (zeroButton != null) {
                                                                                                                                                                                                                                                                           // The arguments are positional and must follow the
                                                                                                                                                                                                                                                                           // constructor's order exactly. Most parameters share
                                                                                                                                                                                                                                                                           // a type: 34 MaterialButtons, 11 ImageViews, 9
                                                                                                                                                                                                                                                                           // TextViews, 8 each of cards, ImageFilterViews and
                                                                                                                                                                                                                                                                           // inner layouts. Swapping two of the same type still
                                                                                                                                                                                                                                                                           // compiles but binds the wrong view to a field. The
                                                                                                                                                                                                                                                                           // root cast here cannot fail, because the same cast
                                                                                                                                                                                                                                                                           // already succeeded for contentLayout. This is the only
                                                                                                                                                                                                                                                                           // return, reached only when all 87 lookups were
                                                                                                                                                                                                                                                                           // non-null.
                                                                                                                                                                                                                                                                           return new MainScreenBinding((ConstraintLayout)rootView, existingPassword, back, remoteTab, appsLayout, remoteTabText, connectionStatus, touchpadTabText, enterCredentialsButton, leftButton, appsTabText, remoteLayout, deviceName, touchpadTab, rightButton, disconnectedStatus, okButton, expandButton, micBut, guideline1, guideline2, guideline3, powerButton, secondaryPowerButton, circleImage, primeVideoButton, disneyButton, youtubeMusicButton, extraAppButton, fullScreenButton, exitFullScreenButton, addRemoteButton, okImg, homeButton, spotifyButton, nativeAdLayout, appsTab, touchpad, cardView5, secondaryHomeButton, backButton, secondaryBackButton, touchpadLayout, muteButton, secondaryMuteButton, volumeUpButton, volumeDownButton, expandedKeysLayout, kidsYoutubeButton, secondaryVolumeUpButton, collapsedKeysLayout, secondaryVolumeDownButton, channelUpButton, okImg1, imageView10, channelDownButton, sourceButton, cardView6, menuButton, imageView11, contentLayout, keyBoardBut, cardView7, topLayout, brandName, reconnectButton, oneButton, textView6, textView7, twoButton, mainToolbar, cardView8, setupToolbar, textView8, textView9, threeButton, fourButton, fiveButton, view, view2, view3, view4, view5, sixButton, sevenButton, eightButton, nineButton, netflixButton, zeroButton);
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

      // Every lookup assigns id just before it runs, so on reaching this line id holds the id of
      // the first lookup that returned null. Later views were never looked up. If both upButton and
      // zeroButton are missing, only upButton's name is reported. getResourceName yields the full
      // resource name, ending in "id/" and the entry name, for example "id/keyBoardBut" for the
      // keyBoardBut lookup. It throws Resources.NotFoundException if id is not a known resource.
      String missingId = rootView.getResources().getResourceName(id);
      // The message is the fixed prefix joined with the resource name from getResourceName. It is
      // thrown as NullPointerException, so a caller catching that type also catches a missing
      // view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Passes a null parent and false, so the root is never attached and, as LayoutInflater does
    * without a parent, its layout_ attributes get no parent layout params; the caller must add
    * getRoot() to a hierarchy itself.
    */
   public static MainScreenBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Returns the binding or throws whatever bind throws. When attachToParent is true, parent must
    * be non-null, or parent.addView throws NullPointerException.
    */
   public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so parent only supplies layout params and the inflater
      // returns the new root itself rather than the parent; any attaching happens below.
      View root = inflater.inflate(app.resources.LayoutRes.mainScreen, parent, false);
      if (attachToParent) {
         // The view is added before bind runs, so if bind throws, the parent already holds the
         // newly inflated view.
         parent.addView(root);
      }
      // bind receives the inflated root whether or not it was attached; attaching does not change
      // which views it finds.
      return bind(root);
   }

   /**
    * Returns the same object as contentLayout when this binding was built by bind.
    */
   public ConstraintLayout getRoot() {
      // Returns rootLayout, not contentLayout. For an instance built directly with the constructor
      // using two different views, the two fields can differ, and this method returns the first
      // argument.
      return this.rootLayout;
   }
}
