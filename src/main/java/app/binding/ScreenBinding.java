/*
 * Binds the views of one inflated layout to typed final fields, so callers can reach them without
 * repeated lookups. inflate builds the view tree from LayoutRes.screen, optionally attaches it to
 * a parent, and hands the root to bind. bind looks up each id under that root in a fixed order and
 * casts each hit to its field's type. It stops at the first id it cannot find by throwing the
 * exception built by missing. Only after every lookup succeeds does bind call the constructor,
 * which stores the references; the toolbar is kept as a ToolbarBinding built from its view, and
 * the root is stored twice, in rootView and layout4.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * View binding for the {@code screen} layout; every bound view is required.
 */
public final class ScreenBinding {
    public final ConstraintLayout rootView;
    /**
     * Holds the view found under ViewIds.appLogoImage. Field names here mostly do not follow the
     * id names, so the lookups in bind are the reliable map from each field to its id; for
     * example, button7 holds the view under ViewIds.guideline15 and cardView1 the one under
     * ViewIds.HealthCard.
     */
    public final ImageView back;
    public final MaterialCardView cardView1;
    public final ScrollView scrollView;
    public final TextView textView1;
    public final ImageView headerIcon;
    public final TextView textView2;
    public final MaterialButton button1;
    public final MaterialButton button2;
    /**
     * layout1 holds the view under ViewIds.startBtn, so that view must be a ConstraintLayout for
     * the cast in bind to succeed.
     */
    public final ConstraintLayout layout1;
    public final MaterialCardView cardView2;
    public final MaterialButton button3;
    public final ImageView imageView3;
    public final MaterialButton button4;
    public final MaterialButton button5;
    public final ImageView imageView4;
    /**
     * pinghost, circle2Foreground and monthlyGraph are typed as Guideline, so the views under
     * those ids must be Guideline instances or bind fails with a ClassCastException before any
     * binding exists.
     */
    public final Guideline pinghost;
    public final Guideline circle2Foreground;
    public final Guideline monthlyGraph;
    public final MaterialButton button6;
    public final MaterialButton button7;
    /**
     * imageFilter6 and imageFilter7 come from the ids guideline16 and guideline17 and are cast to
     * ImageFilterView from the ConstraintLayout utility widgets.
     */
    public final ImageFilterView imageFilter6;
    public final ImageFilterView imageFilter7;
    /**
     * cpubtn, ramBtn, ramGraphImg, cpuGraphImg, liveFpsGraphImg, fpsGraphImg and graphlegend keep
     * the names of their ids, unlike the numbered fields around them.
     */
    public final ImageFilterView cpubtn;
    public final ImageFilterView ramBtn;
    public final ImageFilterView ramGraphImg;
    public final ImageView cpuGraphImg;
    public final ImageView liveFpsGraphImg;
    public final ImageView fpsGraphImg;
    public final ImageView graphlegend;
    public final MaterialButton button8;
    /**
     * Holds a ToolbarBinding built from the view under ViewIds.topAppBar, not that view itself, so
     * the toolbar's contents are reached through this nested object rather than through fields of
     * this class.
     */
    public final ToolbarBinding toolbar;
    public final MaterialButton button9;
    public final MaterialButton button10;
    public final MaterialCardView cardView3;
    public final MaterialCardView cardView4;
    public final MaterialCardView cardView5;
    public final MaterialButton button11;
    public final MaterialButton button12;
    public final MaterialButton button13;
    public final ConstraintLayout layout2;
    public final MaterialButton button14;
    public final MaterialButton button15;
    public final MaterialButton button16;
    /**
     * fullerrorlogs matches its id and is typed ImageFilterView, so the view under
     * ViewIds.fullerrorlogs must be one.
     */
    public final ImageFilterView fullerrorlogs;
    public final MaterialButton button17;
    public final ConstraintLayout layout3;
    public final MaterialButton button18;
    public final MaterialButton button19;
    public final MaterialButton button20;
    public final MaterialButton button21;
    public final MaterialCardView cardView6;
    public final MaterialButton button22;
    /**
     * When built by bind, this is the same object as rootView, because bind casts the root once
     * and passes that reference in both positions.
     */
    public final ConstraintLayout layout4;
    public final MaterialButton button23;
    public final MaterialCardView cardView7;
    public final ConstraintLayout layout5;
    public final TextView textView3;
    public final MaterialButton button24;
    public final MaterialButton button25;
    public final TextView textView4;
    public final TextView textView5;
    public final MaterialButton button26;
    public final MaterialCardView cardView8;
    public final ConstraintLayout layout6;
    public final TextView textView6;
    public final MaterialButton button27;
    public final MaterialButton button28;
    public final MaterialButton button29;
    /**
     * grandSummaryText, ldprojectbuildSubConstrain, testresultcard, progbar and
     * profilehealthbarlayout are bound without a cast, so any view class under those ids is
     * accepted. Callers must cast before using type-specific methods, and a wrong cast then fails
     * at the caller instead of in bind.
     */
    public final View grandSummaryText;
    public final View ldprojectbuildSubConstrain;
    public final View testresultcard;
    public final View progbar;
    public final View profilehealthbarlayout;
    public final MaterialButton button30;
    public final MaterialButton button31;
    public final MaterialButton button32;
    public final MaterialButton button33;
    /**
     * freeLayoutGraphAdd holds the view under the id of the same name, while button34 below holds
     * the view under ViewIds.freeLayoutGraphAdd2.
     */
    public final ImageFilterView freeLayoutGraphAdd;
    public final MaterialButton button34;

    /**
     * Stores the given views without checking any of them. bind is the path that guarantees every
     * argument is non-null, so any other caller must supply that guarantee itself. When called
     * from bind, rootView and layout4 are the same object.
     */
    public ScreenBinding(ConstraintLayout rootView, ImageView back,
            MaterialCardView cardView1, ScrollView scrollView,
            TextView textView1, ImageView headerIcon,
            TextView textView2, MaterialButton button1,
            MaterialButton button2, ConstraintLayout layout1,
            MaterialCardView cardView2, MaterialButton button3,
            ImageView imageView3, MaterialButton button4,
            MaterialButton button5, ImageView imageView4,
            Guideline pinghost, Guideline circle2Foreground,
            Guideline monthlyGraph,
            MaterialButton button6, MaterialButton button7,
            ImageFilterView imageFilter6, ImageFilterView imageFilter7,
            ImageFilterView cpubtn, ImageFilterView ramBtn,
            ImageFilterView ramGraphImg,
            ImageView cpuGraphImg, ImageView liveFpsGraphImg,
            ImageView fpsGraphImg, ImageView graphlegend, MaterialButton button8,
            ToolbarBinding toolbar,
            MaterialButton button9, MaterialButton button10,
            MaterialCardView cardView3,
            MaterialCardView cardView4, MaterialCardView cardView5,
            MaterialButton button11,
            MaterialButton button12, MaterialButton button13,
            ConstraintLayout layout2,
            MaterialButton button14,
            MaterialButton button15, MaterialButton button16,
            ImageFilterView fullerrorlogs,
            MaterialButton button17, ConstraintLayout layout3,
            MaterialButton button18,
            MaterialButton button19, MaterialButton button20,
            MaterialButton button21,
            MaterialCardView cardView6,
            MaterialButton button22, ConstraintLayout layout4,
            MaterialButton button23,
            MaterialCardView cardView7, ConstraintLayout layout5,
            TextView textView3,
            MaterialButton button24, MaterialButton button25,
            TextView textView4,
            TextView textView5, MaterialButton button26,
            MaterialCardView cardView8,
            ConstraintLayout layout6,
            TextView textView6, MaterialButton button27,
            MaterialButton button28,
            MaterialButton button29, View grandSummaryText,
            View ldprojectbuildSubConstrain,
            View testresultcard, View progbar,
            View profilehealthbarlayout,
            MaterialButton button30, MaterialButton button31,
            MaterialButton button32,
            MaterialButton button33,
            ImageFilterView freeLayoutGraphAdd, MaterialButton button34) {
        // All fields are final and set only here, so a binding keeps pointing at the same views
        // for its whole life; to bind a different tree, a new binding has to be created.
        this.rootView = rootView;
        this.back = back;
        this.cardView1 = cardView1;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.headerIcon = headerIcon;
        this.textView2 = textView2;
        this.button1 = button1;
        this.button2 = button2;
        this.layout1 = layout1;
        this.cardView2 = cardView2;
        this.button3 = button3;
        this.imageView3 = imageView3;
        this.button4 = button4;
        this.button5 = button5;
        this.imageView4 = imageView4;
        this.pinghost = pinghost;
        this.circle2Foreground = circle2Foreground;
        this.monthlyGraph = monthlyGraph;
        this.button6 = button6;
        this.button7 = button7;
        this.imageFilter6 = imageFilter6;
        this.imageFilter7 = imageFilter7;
        this.cpubtn = cpubtn;
        this.ramBtn = ramBtn;
        this.ramGraphImg = ramGraphImg;
        this.cpuGraphImg = cpuGraphImg;
        this.liveFpsGraphImg = liveFpsGraphImg;
        this.fpsGraphImg = fpsGraphImg;
        this.graphlegend = graphlegend;
        this.button8 = button8;
        // Stores the nested binding object as given; this class keeps no separate reference to the
        // toolbar view.
        this.toolbar = toolbar;
        this.button9 = button9;
        this.button10 = button10;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.layout2 = layout2;
        this.button14 = button14;
        this.button15 = button15;
        this.button16 = button16;
        this.fullerrorlogs = fullerrorlogs;
        this.button17 = button17;
        this.layout3 = layout3;
        this.button18 = button18;
        this.button19 = button19;
        this.button20 = button20;
        this.button21 = button21;
        this.cardView6 = cardView6;
        this.button22 = button22;
        // From bind this is the same reference as rootView. A direct caller may pass a different
        // layout, and then getRoot and layout4 refer to different objects.
        this.layout4 = layout4;
        this.button23 = button23;
        this.cardView7 = cardView7;
        this.layout5 = layout5;
        this.textView3 = textView3;
        this.button24 = button24;
        this.button25 = button25;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.button26 = button26;
        this.cardView8 = cardView8;
        this.layout6 = layout6;
        this.textView6 = textView6;
        this.button27 = button27;
        this.button28 = button28;
        this.button29 = button29;
        this.grandSummaryText = grandSummaryText;
        this.ldprojectbuildSubConstrain = ldprojectbuildSubConstrain;
        this.testresultcard = testresultcard;
        this.progbar = progbar;
        this.profilehealthbarlayout = profilehealthbarlayout;
        this.button30 = button30;
        this.button31 = button31;
        this.button32 = button32;
        this.button33 = button33;
        this.freeLayoutGraphAdd = freeLayoutGraphAdd;
        this.button34 = button34;
    }

    /**
     * Returns the inflated root. When the binding comes from bind, this is also the object held in
     * layout4.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        // Reads only the field, with no lookup or inflation, so repeated calls return the same
        // object.
        return rootView;
    }

    /**
     * Validates and wires an already inflated tree. Each step sets id, searches the views under
     * rootView with ViewBindings.findChildViewById, casts the hit to the field's type and throws
     * if nothing was found. The first missing id ends the method: if both stopBtn and cpubtn are
     * absent, the exception names stopBtn, because it is looked up earlier. A found view of the
     * wrong class fails its cast with ClassCastException instead, and no binding object exists
     * until all lookups pass.
     */
    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        // Reused by every lookup so that missing receives the id of the search that just failed,
        // which is what its message names.
        int id;

        id = ViewIds.appLogoImage;
        // The cast runs before the null check. Casting null succeeds in Java, so an absent view
        // reaches the check and is reported by missing rather than by a ClassCastException.
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (back == null) throw missing(rootView, id);

        id = ViewIds.HealthCard;
        MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView1 == null) throw missing(rootView, id);

        id = ViewIds.scrollView;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) throw missing(rootView, id);

        id = ViewIds.appNameText;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) throw missing(rootView, id);

        id = ViewIds.progressContainer;
        ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerIcon == null) throw missing(rootView, id);

        id = ViewIds.progressIndicator;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) throw missing(rootView, id);

        id = ViewIds.progressText;
        MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button1 == null) throw missing(rootView, id);

        id = ViewIds.fpsGraphCard;
        MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button2 == null) throw missing(rootView, id);

        id = ViewIds.startBtn;
        ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layout1 == null) throw missing(rootView, id);

        id = ViewIds.stopBtn;
        MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView2 == null) throw missing(rootView, id);

        id = ViewIds.healthcardlayout;
        MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button3 == null) throw missing(rootView, id);

        id = ViewIds.circle1Foreground;
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView3 == null) throw missing(rootView, id);

        id = ViewIds.cardView5;
        MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button4 == null) throw missing(rootView, id);

        id = ViewIds.addPingTestServer;
        MaterialButton button5 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button5 == null) throw missing(rootView, id);

        id = ViewIds.httprequest;
        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView4 == null) throw missing(rootView, id);

        // Guideline lookups work like the others: the hit must be a Guideline, and an absent one
        // is reported by id through missing.
        id = ViewIds.pinghost;
        Guideline pinghost = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (pinghost == null) throw missing(rootView, id);

        id = ViewIds.circle2Foreground;
        Guideline circle2Foreground = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (circle2Foreground == null) throw missing(rootView, id);

        id = ViewIds.monthlyGraph;
        Guideline monthlyGraph = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (monthlyGraph == null) throw missing(rootView, id);

        id = ViewIds.pingouttext;
        MaterialButton button6 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button6 == null) throw missing(rootView, id);

        id = ViewIds.guideline15;
        MaterialButton button7 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button7 == null) throw missing(rootView, id);

        id = ViewIds.guideline16;
        ImageFilterView imageFilter6 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (imageFilter6 == null) throw missing(rootView, id);

        id = ViewIds.guideline17;
        ImageFilterView imageFilter7 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (imageFilter7 == null) throw missing(rootView, id);

        id = ViewIds.cpubtn;
        ImageFilterView cpubtn = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (cpubtn == null) throw missing(rootView, id);

        id = ViewIds.ramBtn;
        ImageFilterView ramBtn = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (ramBtn == null) throw missing(rootView, id);

        id = ViewIds.ramGraphImg;
        ImageFilterView ramGraphImg = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (ramGraphImg == null) throw missing(rootView, id);

        id = ViewIds.cpuGraphImg;
        ImageView cpuGraphImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (cpuGraphImg == null) throw missing(rootView, id);

        id = ViewIds.liveFpsGraphImg;
        ImageView liveFpsGraphImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (liveFpsGraphImg == null) throw missing(rootView, id);

        id = ViewIds.fpsGraphImg;
        ImageView fpsGraphImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (fpsGraphImg == null) throw missing(rootView, id);

        id = ViewIds.graphlegend;
        ImageView graphlegend = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (graphlegend == null) throw missing(rootView, id);

        id = ViewIds.long40kbpsConnectionImg;
        MaterialButton button8 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button8 == null) throw missing(rootView, id);

        id = ViewIds.topAppBar;
        // Fetched as a plain View without a cast, because only the binding built from it is
        // stored, not the view itself.
        View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
        if (toolbarRoot == null) throw missing(rootView, id);
        // Reached only after the null check, so ToolbarBinding.bind is never handed null from
        // here. It runs before the remaining lookups below, so if it throws, bind stops at this
        // point and the later ids are never checked.
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarRoot);

        id = ViewIds.long40kbpsBar;
        MaterialButton button9 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button9 == null) throw missing(rootView, id);

        id = ViewIds.short20kbpsBar;
        MaterialButton button10 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button10 == null) throw missing(rootView, id);

        id = ViewIds.long40kbpsTickImg;
        MaterialCardView cardView3 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView3 == null) throw missing(rootView, id);

        id = ViewIds.short20kbpsTikimg;
        MaterialCardView cardView4 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView4 == null) throw missing(rootView, id);

        id = ViewIds.iperfval;
        MaterialCardView cardView5 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView5 == null) throw missing(rootView, id);

        id = ViewIds.testlocationbtn;
        MaterialButton button11 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button11 == null) throw missing(rootView, id);

        id = ViewIds.viewProcessX1;
        MaterialButton button12 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button12 == null) throw missing(rootView, id);

        id = ViewIds.ipperfprocess;
        MaterialButton button13 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button13 == null) throw missing(rootView, id);

        id = ViewIds.freeAadionai1btn;
        ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layout2 == null) throw missing(rootView, id);

        id = ViewIds.freeGraphaAddComp;
        MaterialButton button14 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button14 == null) throw missing(rootView, id);

        id = ViewIds.runInfo;
        MaterialButton button15 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button15 == null) throw missing(rootView, id);

        id = ViewIds.RunTestPagedata;
        MaterialButton button16 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button16 == null) throw missing(rootView, id);

        id = ViewIds.fullerrorlogs;
        ImageFilterView fullerrorlogs = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (fullerrorlogs == null) throw missing(rootView, id);

        id = ViewIds.long40kbpsTickImg2;
        MaterialButton button17 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button17 == null) throw missing(rootView, id);

        id = ViewIds.imageView5;
        ConstraintLayout layout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layout3 == null) throw missing(rootView, id);

        id = ViewIds.haserverinfo;
        MaterialButton button18 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button18 == null) throw missing(rootView, id);

        id = ViewIds.grandSummarySub;
        MaterialButton button19 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button19 == null) throw missing(rootView, id);

        id = ViewIds.grandtotal;
        MaterialButton button20 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button20 == null) throw missing(rootView, id);

        id = ViewIds.rundataandmanytestbtns;
        MaterialButton button21 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button21 == null) throw missing(rootView, id);

        id = ViewIds.runAllTestsbtn;
        MaterialCardView cardView6 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView6 == null) throw missing(rootView, id);

        // rootView is cast to ConstraintLayout right after this check. If the inflated root is
        // some other class, that cast throws ClassCastException, but only once every lookup up to
        // here has found its view.
        id = ViewIds.resultContainerCard;
        MaterialButton button22 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button22 == null) throw missing(rootView, id);

        // The root view itself is also exposed as a separate field.
        ConstraintLayout layout4 = (ConstraintLayout) rootView;

        // Lookups resume after the root cast, so from here on a missing id is reported only if the
        // root is a ConstraintLayout.
        id = ViewIds.liveTestSubContainer;
        MaterialButton button23 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button23 == null) throw missing(rootView, id);

        id = ViewIds.fpsChartSub;
        MaterialCardView cardView7 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView7 == null) throw missing(rootView, id);

        id = ViewIds.fpscounttext;
        ConstraintLayout layout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layout5 == null) throw missing(rootView, id);

        id = ViewIds.hip40kbps;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null) throw missing(rootView, id);

        id = ViewIds.HiddenDataTextGoesHere;
        MaterialButton button24 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button24 == null) throw missing(rootView, id);

        id = ViewIds.HighTxt;
        MaterialButton button25 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button25 == null) throw missing(rootView, id);

        id = ViewIds.MediumTxt;
        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView4 == null) throw missing(rootView, id);

        id = ViewIds.WorkspacePageslayout;
        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView5 == null) throw missing(rootView, id);

        id = ViewIds.hug200Kb;
        MaterialButton button26 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button26 == null) throw missing(rootView, id);

        id = ViewIds.freeRunCntScreenShare;
        MaterialCardView cardView8 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView8 == null) throw missing(rootView, id);

        id = ViewIds.cpuinfocard;
        ConstraintLayout layout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layout6 == null) throw missing(rootView, id);

        id = ViewIds.ramInfo;
        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView6 == null) throw missing(rootView, id);

        id = ViewIds.cpuCardScreenShare;
        MaterialButton button27 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button27 == null) throw missing(rootView, id);

        id = ViewIds.freeMemoryScreenShare;
        MaterialButton button28 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button28 == null) throw missing(rootView, id);

        id = ViewIds.scrollParent;
        MaterialButton button29 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button29 == null) throw missing(rootView, id);

        id = ViewIds.grandSummaryText;
        // No cast here: the local keeps the View type of its field, so only the null check can
        // fail for these five ids.
        View grandSummaryText = ViewBindings.findChildViewById(rootView, id);
        if (grandSummaryText == null) throw missing(rootView, id);

        id = ViewIds.ldprojectbuildSubConstrain;
        View ldprojectbuildSubConstrain = ViewBindings.findChildViewById(rootView, id);
        if (ldprojectbuildSubConstrain == null) throw missing(rootView, id);

        id = ViewIds.testresultcard;
        View testresultcard = ViewBindings.findChildViewById(rootView, id);
        if (testresultcard == null) throw missing(rootView, id);

        id = ViewIds.progbar;
        View progbar = ViewBindings.findChildViewById(rootView, id);
        if (progbar == null) throw missing(rootView, id);

        id = ViewIds.profilehealthbarlayout;
        View profilehealthbarlayout = ViewBindings.findChildViewById(rootView, id);
        if (profilehealthbarlayout == null) throw missing(rootView, id);

        id = ViewIds.pipeSubConstrain;
        MaterialButton button30 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button30 == null) throw missing(rootView, id);

        id = ViewIds.porfilehealthlayout;
        MaterialButton button31 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button31 == null) throw missing(rootView, id);

        id = ViewIds.sortToggleText;
        MaterialButton button32 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button32 == null) throw missing(rootView, id);

        id = ViewIds.sortToggleIcon;
        MaterialButton button33 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button33 == null) throw missing(rootView, id);

        id = ViewIds.freeLayoutGraphAdd;
        ImageFilterView freeLayoutGraphAdd = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (freeLayoutGraphAdd == null) throw missing(rootView, id);

        // Last lookup. Past this point every local is non-null, which is the condition the
        // constructor depends on when it is called from here.
        id = ViewIds.freeLayoutGraphAdd2;
        MaterialButton button34 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button34 == null) throw missing(rootView, id);

        // The arguments must follow the constructor's parameter order exactly. Many neighbouring
        // parameters share a type, such as MaterialButton, ImageFilterView or MaterialCardView, so
        // swapping two of them still compiles but binds each field to the other's view.
        // layout4 is passed twice, once as rootView and once for its own field, so both
        // fields and getRoot() return the same object.
        return new ScreenBinding(
                layout4,
                back,
                cardView1,
                scrollView,
                textView1,
                headerIcon,
                textView2,
                button1,
                button2,
                layout1,
                cardView2,
                button3,
                imageView3,
                button4,
                button5,
                imageView4,
                pinghost,
                circle2Foreground,
                monthlyGraph,
                button6,
                button7,
                imageFilter6,
                imageFilter7,
                cpubtn,
                ramBtn,
                ramGraphImg,
                cpuGraphImg,
                liveFpsGraphImg,
                fpsGraphImg,
                graphlegend,
                button8,
                toolbar,
                button9,
                button10,
                cardView3,
                cardView4,
                cardView5,
                button11,
                button12,
                button13,
                layout2,
                button14,
                button15,
                button16,
                fullerrorlogs,
                button17,
                layout3,
                button18,
                button19,
                button20,
                button21,
                cardView6,
                button22,
                layout4,
                button23,
                cardView7,
                layout5,
                textView3,
                button24,
                button25,
                textView4,
                textView5,
                button26,
                cardView8,
                layout6,
                textView6,
                button27,
                button28,
                button29,
                grandSummaryText,
                ldprojectbuildSubConstrain,
                testresultcard,
                progbar,
                profilehealthbarlayout,
                button30,
                button31,
                button32,
                button33,
                freeLayoutGraphAdd,
                button34
        );
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never dereferenced. Because
        // no parent is given, LayoutInflater does not turn the root's layout_ attributes into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because parent.addView is then
     * called on it directly. With attachToParent false, parent may be null and serves only the
     * inflater.
     */
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // the view bind needs. When parent is non-null, it still supplies LayoutParams for that
        // root.
        View root = inflater.inflate(LayoutRes.screen, parent, false);
        // Attaching happens before bind, so if bind throws for a missing or mistyped view, root
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the detached or freshly attached root gives the same result either way, because
        // bind searches only beneath the view it is given.
        return bind(root);
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw missing(...) and
     * the compiler sees that branch end. The declared type is RuntimeException, but the object is
     * a NullPointerException.
     */
    @NonNull
    private static RuntimeException missing(@NonNull View rootView, int id) {
        // getResourceName yields the full resource name in package:type/entry form. If id is not a
        // known resource, it throws Resources.NotFoundException, which then replaces the intended
        // exception.
        String name = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that full name, so it identifies the failed
        // lookup by resource name rather than by raw integer.
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
