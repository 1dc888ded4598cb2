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
 * Holds direct references to the views of the mainScreen layout, 89 in all. Every field is public
 * and final, set once in the constructor and never reassigned. Instances are normally obtained
 * through bind or inflate, which look up every view up front and fail on the first one missing.
 */
public final class MainScreenBinding {
   /**
    * Fields are declared in string-sorted name order, so button10 through button19 come before
    * button2. This order has no effect. Only the constructor's parameter order must match bind.
    */
   public final MaterialButton button1;
   public final MaterialButton button10;
   public final MaterialButton button11;
   public final MaterialButton button12;
   public final MaterialButton button13;
   public final MaterialButton button14;
   public final MaterialButton button15;
   public final MaterialButton button16;
   public final MaterialButton button17;
   public final MaterialButton button18;
   public final MaterialButton button19;
   public final MaterialButton button2;
   public final MaterialButton button20;
   public final MaterialButton button21;
   public final MaterialButton button22;
   public final MaterialButton button23;
   public final MaterialButton button24;
   public final MaterialButton button25;
   public final MaterialButton button26;
   public final MaterialButton button27;
   public final MaterialButton button28;
   public final MaterialButton button29;
   public final MaterialButton button3;
   public final MaterialButton button30;
   public final MaterialButton button31;
   public final MaterialButton button32;
   public final MaterialButton button33;
   public final MaterialButton button34;
   public final MaterialButton button4;
   public final MaterialButton button5;
   public final MaterialButton button6;
   public final MaterialButton button7;
   public final MaterialButton button8;
   public final MaterialButton button9;
   public final MaterialCardView cardView1;
   public final MaterialCardView cardView2;
   public final MaterialCardView cardView3;
   public final MaterialCardView cardView4;
   public final MaterialCardView cardView5;
   public final MaterialCardView cardView6;
   public final MaterialCardView cardView7;
   public final MaterialCardView cardView8;
   public final Guideline guideline1;
   public final Guideline guideline2;
   public final Guideline guideline3;
   public final ImageFilterView imageFilterView1;
   public final ImageFilterView imageFilterView2;
   public final ImageFilterView imageFilterView3;
   public final ImageFilterView imageFilterView4;
   public final ImageFilterView imageFilterView5;
   public final ImageFilterView imageFilterView6;
   public final ImageFilterView imageFilterView7;
   public final ImageFilterView imageFilterView8;
   public final ImageView imageView1;
   public final ImageView imageView10;
   public final ImageView imageView11;
   public final ImageView imageView2;
   public final ImageView imageView3;
   public final ImageView imageView4;
   public final ImageView imageView5;
   public final ImageView imageView6;
   public final ImageView imageView7;
   public final ImageView imageView8;
   public final ImageView imageView9;
   public final ConstraintLayout layout1;
   public final ConstraintLayout layout2;
   public final ConstraintLayout layout3;
   public final ConstraintLayout layout4;
   public final ConstraintLayout layout5;
   public final ConstraintLayout layout6;
   public final ConstraintLayout layout7;
   /**
    * When built by bind, this is the root view itself, the same object as rootLayout and
    * getRoot().
    */
   public final ConstraintLayout layout8;
   /**
    * The view passed as rootView. getRoot returns it, and bind also supplies it as layout5.
    */
   public final ConstraintLayout rootLayout;
   public final ScrollView scrollView;
   public final TextView textView1;
   public final TextView textView2;
   public final TextView textView3;
   public final TextView textView4;
   public final TextView textView5;
   public final TextView textView6;
   public final TextView textView7;
   public final TextView textView8;
   public final TextView textView9;
   /**
    * This is a nested binding, not a view. It is built from the view found under the toolbar id
    * and holds whatever ToolbarBinding resolves inside it.
    */
   public final ToolbarBinding includedBinding;
   /**
    * bind looks this up into a local named view and passes it in this slot.
    */
   public final View view1;
   public final View view2;
   public final View view3;
   public final View view4;
   public final View view5;

   /**
    * Parameters follow the bind lookup order, not the field declaration order. No argument is
    * checked for null here, so non-null fields are guaranteed only for instances built by bind.
    * rootView is stored as rootLayout. bind passes that same view again in the layout5 slot.
    */
   public MainScreenBinding(ConstraintLayout rootView, MaterialButton button1, ImageView imageView1, MaterialCardView cardView1, ScrollView scrollView, TextView textView1, ImageView imageView2, TextView textView2, MaterialButton button2, MaterialButton button3, TextView textView3, ConstraintLayout layout1, TextView textView4, MaterialCardView cardView2, MaterialButton button4, ImageView imageView3, MaterialButton button5, MaterialButton button6, ImageView imageView4, Guideline guideline1, Guideline guideline2, Guideline guideline3, MaterialButton button7, MaterialButton button8, ImageFilterView imageFilterView1, ImageFilterView imageFilterView2, ImageFilterView imageFilterView3, ImageFilterView imageFilterView4, ImageFilterView imageFilterView5, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, MaterialButton button9, ImageFilterView imageFilterView6, ToolbarBinding includedBinding, MaterialCardView cardView3, MaterialCardView cardView4, MaterialCardView cardView5, MaterialButton button10, MaterialButton button11, MaterialButton button12, ConstraintLayout layout2, MaterialButton button13, MaterialButton button14, MaterialButton button15, MaterialButton button16, ConstraintLayout layout3, ImageFilterView imageFilterView7, MaterialButton button17, ConstraintLayout layout4, MaterialButton button18, MaterialButton button19, ImageView imageView9, ImageView imageView10, MaterialButton button20, MaterialButton button21, MaterialCardView cardView6, MaterialButton button22, ImageView imageView11, ConstraintLayout layout5, MaterialButton button23, MaterialCardView cardView7, ConstraintLayout layout6, TextView textView5, MaterialButton button24, MaterialButton button25, TextView textView6, TextView textView7, MaterialButton button26, ConstraintLayout layout7, MaterialCardView cardView8, ConstraintLayout layout8, TextView textView8, TextView textView9, MaterialButton button27, MaterialButton button28, MaterialButton button29, View view1, View view2, View view3, View view4, View view5, MaterialButton button30, MaterialButton button31, MaterialButton button32, MaterialButton button33, ImageFilterView imageFilterView8, MaterialButton button34) {
      this.rootLayout = rootView;
      this.button1 = button1;
      this.imageView1 = imageView1;
      this.cardView1 = cardView1;
      this.scrollView = scrollView;
      this.textView1 = textView1;
      this.imageView2 = imageView2;
      this.textView2 = textView2;
      this.button2 = button2;
      this.button3 = button3;
      this.textView3 = textView3;
      this.layout1 = layout1;
      this.textView4 = textView4;
      this.cardView2 = cardView2;
      this.button4 = button4;
      this.imageView3 = imageView3;
      this.button5 = button5;
      this.button6 = button6;
      this.imageView4 = imageView4;
      this.guideline1 = guideline1;
      this.guideline2 = guideline2;
      this.guideline3 = guideline3;
      this.button7 = button7;
      this.button8 = button8;
      this.imageFilterView1 = imageFilterView1;
      this.imageFilterView2 = imageFilterView2;
      this.imageFilterView3 = imageFilterView3;
      this.imageFilterView4 = imageFilterView4;
      this.imageFilterView5 = imageFilterView5;
      this.imageView5 = imageView5;
      this.imageView6 = imageView6;
      this.imageView7 = imageView7;
      this.imageView8 = imageView8;
      this.button9 = button9;
      this.imageFilterView6 = imageFilterView6;
      this.includedBinding = includedBinding;
      this.cardView3 = cardView3;
      this.cardView4 = cardView4;
      this.cardView5 = cardView5;
      this.button10 = button10;
      this.button11 = button11;
      this.button12 = button12;
      this.layout2 = layout2;
      this.button13 = button13;
      this.button14 = button14;
      this.button15 = button15;
      this.button16 = button16;
      this.layout3 = layout3;
      this.imageFilterView7 = imageFilterView7;
      this.button17 = button17;
      this.layout4 = layout4;
      this.button18 = button18;
      this.button19 = button19;
      this.imageView9 = imageView9;
      this.imageView10 = imageView10;
      this.button20 = button20;
      this.button21 = button21;
      this.cardView6 = cardView6;
      this.button22 = button22;
      this.imageView11 = imageView11;
      this.layout5 = layout5;
      this.button23 = button23;
      this.cardView7 = cardView7;
      this.layout6 = layout6;
      this.textView5 = textView5;
      this.button24 = button24;
      this.button25 = button25;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.button26 = button26;
      this.layout7 = layout7;
      this.cardView8 = cardView8;
      this.layout8 = layout8;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.button27 = button27;
      this.button28 = button28;
      this.button29 = button29;
      this.view1 = view1;
      this.view2 = view2;
      this.view3 = view3;
      this.view4 = view4;
      this.view5 = view5;
      this.button30 = button30;
      this.button31 = button31;
      this.button32 = button32;
      this.button33 = button33;
      this.imageFilterView8 = imageFilterView8;
      this.button34 = button34;
   }

   // Looks up every required child view; the first missing one is reported by its resource name.
   public static MainScreenBinding bind(View rootView) {
      // The lookup order below matches the constructor's parameter order. It also decides which
      // view is named when several are missing. A new lookup must assign id before calling
      // ViewFinder.find. Otherwise a failure would report the previous view's name.
      int id = app.resources.ViewIds.button1;
      // A null from ViewFinder.find is treated as missing. Each cast assumes the view under that
      // id has the stated class. A layout that declares a different class for one of these ids
      // fails with a ClassCastException rather than the missing-view message. The local
      // existingPassword holds the button1 view and is passed in the button1 slot.
      MaterialButton existingPassword = (MaterialButton)ViewFinder.find(rootView, id);
      if (existingPassword != null) {
         id = app.resources.ViewIds.imageView1;
         ImageView imageView1 = (ImageView)ViewFinder.find(rootView, id);
         if (imageView1 != null) {
            id = app.resources.ViewIds.cardView1;
            MaterialCardView cardView1 = (MaterialCardView)ViewFinder.find(rootView, id);
            if (cardView1 != null) {
               id = app.resources.ViewIds.scrollView;
               ScrollView scrollView = (ScrollView)ViewFinder.find(rootView, id);
               if (scrollView != null) {
                  id = app.resources.ViewIds.textView1;
                  TextView textView1 = (TextView)ViewFinder.find(rootView, id);
                  if (textView1 != null) {
                     id = app.resources.ViewIds.imageView2;
                     ImageView imageView2 = (ImageView)ViewFinder.find(rootView, id);
                     if (imageView2 != null) {
                        id = app.resources.ViewIds.textView2;
                        TextView textView2 = (TextView)ViewFinder.find(rootView, id);
                        if (textView2 != null) {
                           id = app.resources.ViewIds.button2;
                           // enterCredentialsButton holds the view looked up for button2 and goes
                           // into the button2 slot.
                           MaterialButton enterCredentialsButton = (MaterialButton)ViewFinder.find(rootView, id);
                           if (enterCredentialsButton != null) {
                              id = app.resources.ViewIds.button3;
                              MaterialButton button3 = (MaterialButton)ViewFinder.find(rootView, id);
                              if (button3 != null) {
                                 id = app.resources.ViewIds.textView3;
                                 TextView textView3 = (TextView)ViewFinder.find(rootView, id);
                                 if (textView3 != null) {
                                    id = app.resources.ViewIds.layout1;
                                    ConstraintLayout layout1 = (ConstraintLayout)ViewFinder.find(rootView, id);
                                    if (layout1 != null) {
                                       id = app.resources.ViewIds.textView4;
                                       TextView textView4 = (TextView)ViewFinder.find(rootView, id);
                                       if (textView4 != null) {
                                          id = app.resources.ViewIds.cardView2;
                                          MaterialCardView cardView2 = (MaterialCardView)ViewFinder.find(rootView, id);
                                          if (cardView2 != null) {
                                             id = app.resources.ViewIds.button4;
                                             MaterialButton button4 = (MaterialButton)ViewFinder.find(rootView, id);
                                             if (button4 != null) {
                                                id = app.resources.ViewIds.imageView3;
                                                ImageView imageView3 = (ImageView)ViewFinder.find(rootView, id);
                                                if (imageView3 != null) {
                                                   id = app.resources.ViewIds.button5;
                                                   MaterialButton button5 = (MaterialButton)ViewFinder.find(rootView, id);
                                                   if (button5 != null) {
                                                      id = app.resources.ViewIds.button6;
                                                      MaterialButton button6 = (MaterialButton)ViewFinder.find(rootView, id);
                                                      if (button6 != null) {
                                                         id = app.resources.ViewIds.imageView4;
                                                         ImageView imageView4 = (ImageView)ViewFinder.find(rootView, id);
                                                         if (imageView4 != null) {
                                                            id = app.resources.ViewIds.guideline1;
                                                            Guideline guideline1 = (Guideline)ViewFinder.find(rootView, id);
                                                            if (guideline1 != null) {
                                                               id = app.resources.ViewIds.guideline2;
                                                               Guideline guideline2 = (Guideline)ViewFinder.find(rootView, id);
                                                               if (guideline2 != null) {
                                                                  id = app.resources.ViewIds.guideline3;
                                                                  Guideline guideline3 = (Guideline)ViewFinder.find(rootView, id);
                                                                  if (guideline3 != null) {
                                                                     id = app.resources.ViewIds.button7;
                                                                     MaterialButton button7 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                     if (button7 != null) {
                                                                        id = app.resources.ViewIds.button8;
                                                                        MaterialButton button8 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                        if (button8 != null) {
                                                                           id = app.resources.ViewIds.imageFilterView1;
                                                                           // circleImage holds the view looked up for
                                                                           // imageFilterView1 and goes into the
                                                                           // imageFilterView1 slot.
                                                                           ImageFilterView circleImage = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                           if (circleImage != null) {
                                                                              id = app.resources.ViewIds.imageFilterView2;
                                                                              ImageFilterView imageFilterView2 = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                              if (imageFilterView2 != null) {
                                                                                 id = app.resources.ViewIds.imageFilterView3;
                                                                                 ImageFilterView imageFilterView3 = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                 if (imageFilterView3 != null) {
                                                                                    id = app.resources.ViewIds.imageFilterView4;
                                                                                    ImageFilterView imageFilterView4 = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                    if (imageFilterView4 != null) {
                                                                                       id = app.resources.ViewIds.imageFilterView5;
                                                                                       ImageFilterView imageFilterView5 = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                       if (imageFilterView5 != null) {
                                                                                          id = app.resources.ViewIds.imageView5;
                                                                                          ImageView imageView5 = (ImageView)ViewFinder.find(rootView, id);
                                                                                          if (imageView5 != null) {
                                                                                             id = app.resources.ViewIds.imageView6;
                                                                                             ImageView imageView6 = (ImageView)ViewFinder.find(rootView, id);
                                                                                             if (imageView6 != null) {
                                                                                                id = app.resources.ViewIds.imageView7;
                                                                                                ImageView imageView7 = (ImageView)ViewFinder.find(rootView, id);
                                                                                                if (imageView7 != null) {
                                                                                                   id = app.resources.ViewIds.imageView8;
                                                                                                   ImageView imageView8 = (ImageView)ViewFinder.find(rootView, id);
                                                                                                   if (imageView8 != null) {
                                                                                                      id = app.resources.ViewIds.button9;
                                                                                                      MaterialButton button9 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                      if (button9 != null) {
                                                                                                         id = app.resources.ViewIds.imageFilterView6;
                                                                                                         ImageFilterView imageFilterView6 = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                                         if (imageFilterView6 != null) {
                                                                                                            id = app.resources.ViewIds.toolbar;
                                                                                                            // The include's root is fetched as a plain View
                                                                                                            // without a cast. Only its presence is checked here;
                                                                                                            // its own children are resolved by ToolbarBinding.
                                                                                                            // If it is absent, the reported name is the one for
                                                                                                            // the toolbar id.
                                                                                                            View includedView = ViewFinder.find(rootView, id);
                                                                                                            if (includedView != null) {
                                                                                                               // The included toolbar is bound as soon as its root
                                                                                                               // is found, before cardView3 and the later lookups
                                                                                                               // run. Anything ToolbarBinding.bind throws leaves
                                                                                                               // this method directly and never reaches the
                                                                                                               // missing-view message below.
                                                                                                               ToolbarBinding includedBinding = ToolbarBinding.bind(includedView);
                                                                                                               id = app.resources.ViewIds.cardView3;
                                                                                                               MaterialCardView cardView3 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                               if (cardView3 != null) {
                                                                                                                  id = app.resources.ViewIds.cardView4;
                                                                                                                  MaterialCardView cardView4 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                  if (cardView4 != null) {
                                                                                                                     id = app.resources.ViewIds.cardView5;
                                                                                                                     MaterialCardView cardView5 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                     if (cardView5 != null) {
                                                                                                                        id = app.resources.ViewIds.button10;
                                                                                                                        MaterialButton button10 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                        if (button10 != null) {
                                                                                                                           id = app.resources.ViewIds.button11;
                                                                                                                           MaterialButton button11 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                           if (button11 != null) {
                                                                                                                              id = app.resources.ViewIds.button12;
                                                                                                                              MaterialButton button12 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                              if (button12 != null) {
                                                                                                                                 id = app.resources.ViewIds.layout2;
                                                                                                                                 ConstraintLayout layout2 = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                 if (layout2 != null) {
                                                                                                                                    id = app.resources.ViewIds.button13;
                                                                                                                                    MaterialButton button13 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                    if (button13 != null) {
                                                                                                                                       id = app.resources.ViewIds.button14;
                                                                                                                                       MaterialButton button14 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                       if (button14 != null) {
                                                                                                                                          id = app.resources.ViewIds.button15;
                                                                                                                                          MaterialButton button15 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                          if (button15 != null) {
                                                                                                                                             id = app.resources.ViewIds.button16;
                                                                                                                                             MaterialButton button16 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                             if (button16 != null) {
                                                                                                                                                id = app.resources.ViewIds.layout3;
                                                                                                                                                ConstraintLayout layout3 = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                if (layout3 != null) {
                                                                                                                                                   id = app.resources.ViewIds.imageFilterView7;
                                                                                                                                                   ImageFilterView imageFilterView7 = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                                                                                   if (imageFilterView7 != null) {
                                                                                                                                                      id = app.resources.ViewIds.button17;
                                                                                                                                                      MaterialButton button17 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                      if (button17 != null) {
                                                                                                                                                         id = app.resources.ViewIds.layout4;
                                                                                                                                                         ConstraintLayout layout4 = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                         if (layout4 != null) {
                                                                                                                                                            id = app.resources.ViewIds.button18;
                                                                                                                                                            MaterialButton button18 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                            if (button18 != null) {
                                                                                                                                                               id = app.resources.ViewIds.button19;
                                                                                                                                                               MaterialButton button19 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                               if (button19 != null) {
                                                                                                                                                                  id = app.resources.ViewIds.imageView9;
                                                                                                                                                                  ImageView imageView9 = (ImageView)ViewFinder.find(rootView, id);
                                                                                                                                                                  if (imageView9 != null) {
                                                                                                                                                                     id = app.resources.ViewIds.imageView10;
                                                                                                                                                                     ImageView imageView10 = (ImageView)ViewFinder.find(rootView, id);
                                                                                                                                                                     if (imageView10 != null) {
                                                                                                                                                                        id = app.resources.ViewIds.button20;
                                                                                                                                                                        MaterialButton button20 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                        if (button20 != null) {
                                                                                                                                                                           id = app.resources.ViewIds.button21;
                                                                                                                                                                           MaterialButton button21 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                           if (button21 != null) {
                                                                                                                                                                              id = app.resources.ViewIds.cardView6;
                                                                                                                                                                              MaterialCardView cardView6 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                                                                              if (cardView6 != null) {
                                                                                                                                                                                 id = app.resources.ViewIds.button22;
                                                                                                                                                                                 MaterialButton button22 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                 if (button22 != null) {
                                                                                                                                                                                    id = app.resources.ViewIds.imageView11;
                                                                                                                                                                                    ImageView imageView11 = (ImageView)ViewFinder.find(rootView, id);
                                                                                                                                                                                    if (imageView11 != null) {
                                                                                                                                                                                       // layout5 is not looked up by id. It is the root
                                                                                                                                                                                       // view itself, cast to ConstraintLayout, so it has
                                                                                                                                                                                       // no null check and id is not reassigned for it. If
                                                                                                                                                                                       // the inflated root is not a ConstraintLayout, bind
                                                                                                                                                                                       // stops here with a ClassCastException instead of
                                                                                                                                                                                       // the missing-view NullPointerException below. When
                                                                                                                                                                                       // built through bind, layout5 and rootLayout refer
                                                                                                                                                                                       // to the same object.
                                                                                                                                                                                       ConstraintLayout layout5 = (ConstraintLayout)rootView;
                                                                                                                                                                                       // Until this assignment, id still holds the
                                                                                                                                                                                       // imageView11 id, because the root cast above does
                                                                                                                                                                                       // not change it.
                                                                                                                                                                                       id = app.resources.ViewIds.button23;
                                                                                                                                                                                       MaterialButton button23 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                       if (button23 != null) {
                                                                                                                                                                                          id = app.resources.ViewIds.cardView7;
                                                                                                                                                                                          MaterialCardView cardView7 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                                                                                          if (cardView7 != null) {
                                                                                                                                                                                             id = app.resources.ViewIds.layout6;
                                                                                                                                                                                             ConstraintLayout layout6 = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                                                             if (layout6 != null) {
                                                                                                                                                                                                id = app.resources.ViewIds.textView5;
                                                                                                                                                                                                TextView textView5 = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                if (textView5 != null) {
                                                                                                                                                                                                   id = app.resources.ViewIds.button24;
                                                                                                                                                                                                   MaterialButton button24 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                   if (button24 != null) {
                                                                                                                                                                                                      id = app.resources.ViewIds.button25;
                                                                                                                                                                                                      MaterialButton button25 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                      if (button25 != null) {
                                                                                                                                                                                                         id = app.resources.ViewIds.textView6;
                                                                                                                                                                                                         TextView textView6 = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                         if (textView6 != null) {
                                                                                                                                                                                                            id = app.resources.ViewIds.textView7;
                                                                                                                                                                                                            TextView textView7 = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                                                               id = app.resources.ViewIds.button26;
                                                                                                                                                                                                               MaterialButton button26 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                               if (button26 != null) {
                                                                                                                                                                                                                  id = app.resources.ViewIds.layout7;
                                                                                                                                                                                                                  ConstraintLayout layout7 = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                  if (layout7 != null) {
                                                                                                                                                                                                                     id = app.resources.ViewIds.cardView8;
                                                                                                                                                                                                                     MaterialCardView cardView8 = (MaterialCardView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                     if (cardView8 != null) {
                                                                                                                                                                                                                        id = app.resources.ViewIds.layout8;
                                                                                                                                                                                                                        ConstraintLayout layout8 = (ConstraintLayout)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                        if (layout8 != null) {
                                                                                                                                                                                                                           id = app.resources.ViewIds.textView8;
                                                                                                                                                                                                                           TextView textView8 = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                           if (textView8 != null) {
                                                                                                                                                                                                                              id = app.resources.ViewIds.textView9;
                                                                                                                                                                                                                              TextView textView9 = (TextView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                              if (textView9 != null) {
                                                                                                                                                                                                                                 id = app.resources.ViewIds.button27;
                                                                                                                                                                                                                                 MaterialButton button27 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                 if (button27 != null) {
                                                                                                                                                                                                                                    id = app.resources.ViewIds.button28;
                                                                                                                                                                                                                                    MaterialButton button28 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                    if (button28 != null) {
                                                                                                                                                                                                                                       id = app.resources.ViewIds.button29;
                                                                                                                                                                                                                                       MaterialButton button29 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                       if (button29 != null) {
                                                                                                                                                                                                                                          id = app.resources.ViewIds.view1;
                                                                                                                                                                                                                                          // The local view holds the view1 lookup and is
                                                                                                                                                                                                                                          // passed as view1.
                                                                                                                                                                                                                                          View view = ViewFinder.find(rootView, id);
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
                                                                                                                                                                                                                                                         MaterialButton button30 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                         if (button30 != null) {
                                                                                                                                                                                                                                                            id = app.resources.ViewIds.button31;
                                                                                                                                                                                                                                                            MaterialButton button31 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                            if (button31 != null) {
                                                                                                                                                                                                                                                               id = app.resources.ViewIds.button32;
                                                                                                                                                                                                                                                               MaterialButton button32 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                               if (button32 != null) {
                                                                                                                                                                                                                                                                  id = app.resources.ViewIds.button33;
                                                                                                                                                                                                                                                                  MaterialButton button33 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                                  if (button33 != null) {
                                                                                                                                                                                                                                                                     id = app.resources.ViewIds.imageFilterView8;
                                                                                                                                                                                                                                                                     ImageFilterView imageFilterView8 = (ImageFilterView)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                                     if (imageFilterView8 != null) {
                                                                                                                                                                                                                                                                        id = app.resources.ViewIds.button34;
                                                                                                                                                                                                                                                                        MaterialButton button34 = (MaterialButton)ViewFinder.find(rootView, id);
                                                                                                                                                                                                                                                                        if (button34 != null) {
                                                                                                                                                                                                                                                                           // The arguments are positional and must follow the
                                                                                                                                                                                                                                                                           // constructor's order exactly. Most parameters share
                                                                                                                                                                                                                                                                           // a type: 34 MaterialButtons, 11 ImageViews, 9
                                                                                                                                                                                                                                                                           // TextViews, 8 each of cards, ImageFilterViews and
                                                                                                                                                                                                                                                                           // inner layouts. Swapping two of the same type still
                                                                                                                                                                                                                                                                           // compiles but binds the wrong view to a field. The
                                                                                                                                                                                                                                                                           // root cast here cannot fail, because the same cast
                                                                                                                                                                                                                                                                           // already succeeded for layout5. This is the only
                                                                                                                                                                                                                                                                           // return, reached only when all 87 lookups were
                                                                                                                                                                                                                                                                           // non-null.
                                                                                                                                                                                                                                                                           return new MainScreenBinding((ConstraintLayout)rootView, existingPassword, imageView1, cardView1, scrollView, textView1, imageView2, textView2, enterCredentialsButton, button3, textView3, layout1, textView4, cardView2, button4, imageView3, button5, button6, imageView4, guideline1, guideline2, guideline3, button7, button8, circleImage, imageFilterView2, imageFilterView3, imageFilterView4, imageFilterView5, imageView5, imageView6, imageView7, imageView8, button9, imageFilterView6, includedBinding, cardView3, cardView4, cardView5, button10, button11, button12, layout2, button13, button14, button15, button16, layout3, imageFilterView7, button17, layout4, button18, button19, imageView9, imageView10, button20, button21, cardView6, button22, imageView11, layout5, button23, cardView7, layout6, textView5, button24, button25, textView6, textView7, button26, layout7, cardView8, layout8, textView8, textView9, button27, button28, button29, view, view2, view3, view4, view5, button30, button31, button32, button33, imageFilterView8, button34);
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
      // the first lookup that returned null. Later views were never looked up. If both button1 and
      // button34 are missing, only button1's name is reported. getResourceName yields the full
      // resource name, ending in "id/" and the entry name, for example "id/button23" for the
      // button23 lookup. It throws Resources.NotFoundException if id is not a known resource.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view is reported with this exception and never with a null return. Callers of
      // bind and inflate either get a binding whose fields are all non-null, or an exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * With no parent, the inflated view is not attached. The inflater builds no layout params for
    * its root, so the root's width and height attributes take effect only once it is added to a
    * parent.
    */
   public static MainScreenBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here. Inflating with true returns the parent instead of the
      // inflated view, and bind would then search and cast the parent. The parent is still passed
      // so the inflater can build layout params that fit it.
      View root = inflater.inflate(app.resources.LayoutRes.mainScreen, parent, false);
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException. The view is added before binding, so if bind throws, the inflated
      // view stays attached to parent.
      if (attachToParent) {
         parent.addView(root);
      }
      // This throws a NullPointerException naming the first missing view, or a ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return bind(root);
   }

   /**
    * Returns the same object as layout5 when this binding was built by bind.
    */
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
