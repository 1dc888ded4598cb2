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
    /**
     * Every field is final and, when the binding comes from bind, never null. Each field's type
     * must match the class the layout declares for that id, because bind casts to it.
     */
    public final ConstraintLayout rootView;
    public final ImageView appLogoImage;
    public final MaterialCardView HealthCard;
    public final ScrollView scrollView;
    public final TextView appNameText;
    public final ImageView progressContainer;
    public final TextView progressIndicator;
    public final MaterialButton progressText;
    public final MaterialButton fpsGraphCard;
    public final ConstraintLayout startBtn;
    public final MaterialCardView stopBtn;
    public final MaterialButton healthcardlayout;
    public final ImageView circle1Foreground;
    public final MaterialButton cardView5;
    public final MaterialButton addPingTestServer;
    public final ImageView httprequest;
    public final Guideline pinghost;
    public final Guideline circle2Foreground;
    public final Guideline monthlyGraph;
    public final MaterialButton pingouttext;
    public final MaterialButton guideline15;
    public final ImageFilterView guideline16;
    public final ImageFilterView guideline17;
    public final ImageFilterView cpubtn;
    public final ImageFilterView ramBtn;
    public final ImageFilterView ramGraphImg;
    public final ImageView cpuGraphImg;
    public final ImageView liveFpsGraphImg;
    public final ImageView fpsGraphImg;
    public final ImageView graphlegend;
    public final MaterialButton long40kbpsConnectionImg;
    /**
     * Holds a nested binding object, not a View, so it cannot be used where a view is expected.
     */
    public final ToolbarBinding topAppBar;
    public final MaterialButton long40kbpsBar;
    public final MaterialButton short20kbpsBar;
    public final MaterialCardView long40kbpsTickImg;
    public final MaterialCardView short20kbpsTikimg;
    public final MaterialCardView iperfval;
    public final MaterialButton testlocationbtn;
    public final MaterialButton viewProcessX1;
    public final MaterialButton ipperfprocess;
    public final ConstraintLayout freeAadionai1btn;
    public final MaterialButton freeGraphaAddComp;
    public final MaterialButton runInfo;
    public final MaterialButton RunTestPagedata;
    public final ImageFilterView fullerrorlogs;
    public final MaterialButton long40kbpsTickImg2;
    public final ConstraintLayout imageView5;
    public final MaterialButton haserverinfo;
    public final MaterialButton grandSummarySub;
    public final MaterialButton grandtotal;
    public final MaterialButton rundataandmanytestbtns;
    public final MaterialCardView runAllTestsbtn;
    public final MaterialButton resultContainerCard;
    /**
     * When built by bind, this is the same object as rootView.
     */
    public final ConstraintLayout liveTestCard;
    public final MaterialButton liveTestSubContainer;
    public final MaterialCardView fpsChartSub;
    public final ConstraintLayout fpscounttext;
    public final TextView hip40kbps;
    public final MaterialButton HiddenDataTextGoesHere;
    public final MaterialButton HighTxt;
    public final TextView MediumTxt;
    public final TextView WorkspacePageslayout;
    public final MaterialButton hug200Kb;
    public final MaterialCardView freeRunCntScreenShare;
    public final ConstraintLayout cpuinfocard;
    public final TextView ramInfo;
    public final MaterialButton cpuCardScreenShare;
    public final MaterialButton freeMemoryScreenShare;
    public final MaterialButton scrollParent;
    /**
     * These five fields are typed as View, so a caller needs a cast before using any view-specific
     * method on them.
     */
    public final View grandSummaryText;
    public final View ldprojectbuildSubConstrain;
    public final View testresultcard;
    public final View progbar;
    public final View profilehealthbarlayout;
    public final MaterialButton pipeSubConstrain;
    public final MaterialButton porfilehealthlayout;
    public final MaterialButton sortToggleText;
    public final MaterialButton sortToggleIcon;
    public final ImageFilterView freeLayoutGraphAdd;
    public final MaterialButton freeLayoutGraphAdd2;

    /**
     * Stores the given views without checking any of them. bind is the path that guarantees every
     * argument is non-null, so any other caller must supply that guarantee itself. When called
     * from bind, rootView and liveTestCard are the same object.
     */
    public ScreenBinding(ConstraintLayout rootView, ImageView appLogoImage,
            MaterialCardView HealthCard, ScrollView scrollView,
            TextView appNameText, ImageView progressContainer,
            TextView progressIndicator, MaterialButton progressText,
            MaterialButton fpsGraphCard, ConstraintLayout startBtn,
            MaterialCardView stopBtn, MaterialButton healthcardlayout,
            ImageView circle1Foreground, MaterialButton cardView5,
            MaterialButton addPingTestServer, ImageView httprequest,
            Guideline pinghost, Guideline circle2Foreground,
            Guideline monthlyGraph,
            MaterialButton pingouttext, MaterialButton guideline15,
            ImageFilterView guideline16, ImageFilterView guideline17,
            ImageFilterView cpubtn, ImageFilterView ramBtn,
            ImageFilterView ramGraphImg,
            ImageView cpuGraphImg, ImageView liveFpsGraphImg,
            ImageView fpsGraphImg, ImageView graphlegend, MaterialButton long40kbpsConnectionImg,
            ToolbarBinding topAppBar,
            MaterialButton long40kbpsBar, MaterialButton short20kbpsBar,
            MaterialCardView long40kbpsTickImg,
            MaterialCardView short20kbpsTikimg, MaterialCardView iperfval,
            MaterialButton testlocationbtn,
            MaterialButton viewProcessX1, MaterialButton ipperfprocess,
            ConstraintLayout freeAadionai1btn,
            MaterialButton freeGraphaAddComp,
            MaterialButton runInfo, MaterialButton RunTestPagedata,
            ImageFilterView fullerrorlogs,
            MaterialButton long40kbpsTickImg2, ConstraintLayout imageView5,
            MaterialButton haserverinfo,
            MaterialButton grandSummarySub, MaterialButton grandtotal,
            MaterialButton rundataandmanytestbtns,
            MaterialCardView runAllTestsbtn,
            MaterialButton resultContainerCard, ConstraintLayout liveTestCard,
            MaterialButton liveTestSubContainer,
            MaterialCardView fpsChartSub, ConstraintLayout fpscounttext,
            TextView hip40kbps,
            MaterialButton HiddenDataTextGoesHere, MaterialButton HighTxt,
            TextView MediumTxt,
            TextView WorkspacePageslayout, MaterialButton hug200Kb,
            MaterialCardView freeRunCntScreenShare,
            ConstraintLayout cpuinfocard,
            TextView ramInfo, MaterialButton cpuCardScreenShare,
            MaterialButton freeMemoryScreenShare,
            MaterialButton scrollParent, View grandSummaryText,
            View ldprojectbuildSubConstrain,
            View testresultcard, View progbar,
            View profilehealthbarlayout,
            MaterialButton pipeSubConstrain, MaterialButton porfilehealthlayout,
            MaterialButton sortToggleText,
            MaterialButton sortToggleIcon,
            ImageFilterView freeLayoutGraphAdd, MaterialButton freeLayoutGraphAdd2) {
        this.rootView = rootView;
        this.appLogoImage = appLogoImage;
        this.HealthCard = HealthCard;
        this.scrollView = scrollView;
        this.appNameText = appNameText;
        this.progressContainer = progressContainer;
        this.progressIndicator = progressIndicator;
        this.progressText = progressText;
        this.fpsGraphCard = fpsGraphCard;
        this.startBtn = startBtn;
        this.stopBtn = stopBtn;
        this.healthcardlayout = healthcardlayout;
        this.circle1Foreground = circle1Foreground;
        this.cardView5 = cardView5;
        this.addPingTestServer = addPingTestServer;
        this.httprequest = httprequest;
        this.pinghost = pinghost;
        this.circle2Foreground = circle2Foreground;
        this.monthlyGraph = monthlyGraph;
        this.pingouttext = pingouttext;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline17 = guideline17;
        this.cpubtn = cpubtn;
        this.ramBtn = ramBtn;
        this.ramGraphImg = ramGraphImg;
        this.cpuGraphImg = cpuGraphImg;
        this.liveFpsGraphImg = liveFpsGraphImg;
        this.fpsGraphImg = fpsGraphImg;
        this.graphlegend = graphlegend;
        this.long40kbpsConnectionImg = long40kbpsConnectionImg;
        this.topAppBar = topAppBar;
        this.long40kbpsBar = long40kbpsBar;
        this.short20kbpsBar = short20kbpsBar;
        this.long40kbpsTickImg = long40kbpsTickImg;
        this.short20kbpsTikimg = short20kbpsTikimg;
        this.iperfval = iperfval;
        this.testlocationbtn = testlocationbtn;
        this.viewProcessX1 = viewProcessX1;
        this.ipperfprocess = ipperfprocess;
        this.freeAadionai1btn = freeAadionai1btn;
        this.freeGraphaAddComp = freeGraphaAddComp;
        this.runInfo = runInfo;
        this.RunTestPagedata = RunTestPagedata;
        this.fullerrorlogs = fullerrorlogs;
        this.long40kbpsTickImg2 = long40kbpsTickImg2;
        this.imageView5 = imageView5;
        this.haserverinfo = haserverinfo;
        this.grandSummarySub = grandSummarySub;
        this.grandtotal = grandtotal;
        this.rundataandmanytestbtns = rundataandmanytestbtns;
        this.runAllTestsbtn = runAllTestsbtn;
        this.resultContainerCard = resultContainerCard;
        this.liveTestCard = liveTestCard;
        this.liveTestSubContainer = liveTestSubContainer;
        this.fpsChartSub = fpsChartSub;
        this.fpscounttext = fpscounttext;
        this.hip40kbps = hip40kbps;
        this.HiddenDataTextGoesHere = HiddenDataTextGoesHere;
        this.HighTxt = HighTxt;
        this.MediumTxt = MediumTxt;
        this.WorkspacePageslayout = WorkspacePageslayout;
        this.hug200Kb = hug200Kb;
        this.freeRunCntScreenShare = freeRunCntScreenShare;
        this.cpuinfocard = cpuinfocard;
        this.ramInfo = ramInfo;
        this.cpuCardScreenShare = cpuCardScreenShare;
        this.freeMemoryScreenShare = freeMemoryScreenShare;
        this.scrollParent = scrollParent;
        this.grandSummaryText = grandSummaryText;
        this.ldprojectbuildSubConstrain = ldprojectbuildSubConstrain;
        this.testresultcard = testresultcard;
        this.progbar = progbar;
        this.profilehealthbarlayout = profilehealthbarlayout;
        this.pipeSubConstrain = pipeSubConstrain;
        this.porfilehealthlayout = porfilehealthlayout;
        this.sortToggleText = sortToggleText;
        this.sortToggleIcon = sortToggleIcon;
        this.freeLayoutGraphAdd = freeLayoutGraphAdd;
        this.freeLayoutGraphAdd2 = freeLayoutGraphAdd2;
    }

    /**
     * Returns the inflated root. When the binding comes from bind, this is also the object held in
     * liveTestCard.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every required view under rootView and returns a binding that holds them all. The
     * first id that cannot be found stops the bind with the exception built by missing, so this
     * method never returns a partly filled binding. The root itself is not looked up but cast to
     * ConstraintLayout partway through the sequence. A view missing before that point is therefore
     * reported ahead of a wrong root type, and a wrong root type ahead of anything missing after
     * it.
     */
    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw right after it names the view that was
        // being searched for. A new step that skips the assignment would report the previous
        // view's id instead.
        int id;

        // findChildViewById searches only the descendants of rootView and skips rootView itself,
        // which is why the root is taken by cast instead. The cast on each lookup is checked only
        // at run time. If the layout declares a different view class under this id, the result is
        // a ClassCastException rather than the missing-view error.
        id = ViewIds.appLogoImage;
        ImageView appLogoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (appLogoImage == null) throw missing(rootView, id);

        id = ViewIds.HealthCard;
        MaterialCardView HealthCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (HealthCard == null) throw missing(rootView, id);

        id = ViewIds.scrollView;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) throw missing(rootView, id);

        id = ViewIds.appNameText;
        TextView appNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (appNameText == null) throw missing(rootView, id);

        id = ViewIds.progressContainer;
        ImageView progressContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (progressContainer == null) throw missing(rootView, id);

        id = ViewIds.progressIndicator;
        TextView progressIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator == null) throw missing(rootView, id);

        id = ViewIds.progressText;
        MaterialButton progressText = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (progressText == null) throw missing(rootView, id);

        id = ViewIds.fpsGraphCard;
        MaterialButton fpsGraphCard = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (fpsGraphCard == null) throw missing(rootView, id);

        id = ViewIds.startBtn;
        ConstraintLayout startBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (startBtn == null) throw missing(rootView, id);

        id = ViewIds.stopBtn;
        MaterialCardView stopBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (stopBtn == null) throw missing(rootView, id);

        id = ViewIds.healthcardlayout;
        MaterialButton healthcardlayout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (healthcardlayout == null) throw missing(rootView, id);

        id = ViewIds.circle1Foreground;
        ImageView circle1Foreground = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (circle1Foreground == null) throw missing(rootView, id);

        id = ViewIds.cardView5;
        MaterialButton cardView5 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (cardView5 == null) throw missing(rootView, id);

        id = ViewIds.addPingTestServer;
        MaterialButton addPingTestServer = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (addPingTestServer == null) throw missing(rootView, id);

        id = ViewIds.httprequest;
        ImageView httprequest = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (httprequest == null) throw missing(rootView, id);

        // These three are typed as Guideline. Changing one of them in the layout to another view
        // class makes its cast fail at run time.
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
        MaterialButton pingouttext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (pingouttext == null) throw missing(rootView, id);

        id = ViewIds.guideline15;
        MaterialButton guideline15 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (guideline15 == null) throw missing(rootView, id);

        id = ViewIds.guideline16;
        ImageFilterView guideline16 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (guideline16 == null) throw missing(rootView, id);

        id = ViewIds.guideline17;
        ImageFilterView guideline17 = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (guideline17 == null) throw missing(rootView, id);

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
        MaterialButton long40kbpsConnectionImg = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (long40kbpsConnectionImg == null) throw missing(rootView, id);

        // The toolbar is bound as a nested binding. Its root is found here by id, so a missing
        // toolbar root is reported with this id. The views inside the toolbar are bound by
        // ToolbarBinding.bind, not by the lookups in this method.
        id = ViewIds.topAppBar;
        View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
        if (toolbarRoot == null) throw missing(rootView, id);
        ToolbarBinding topAppBar = ToolbarBinding.bind(toolbarRoot);

        id = ViewIds.long40kbpsBar;
        MaterialButton long40kbpsBar = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (long40kbpsBar == null) throw missing(rootView, id);

        id = ViewIds.short20kbpsBar;
        MaterialButton short20kbpsBar = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (short20kbpsBar == null) throw missing(rootView, id);

        id = ViewIds.long40kbpsTickImg;
        MaterialCardView long40kbpsTickImg = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (long40kbpsTickImg == null) throw missing(rootView, id);

        id = ViewIds.short20kbpsTikimg;
        MaterialCardView short20kbpsTikimg = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (short20kbpsTikimg == null) throw missing(rootView, id);

        id = ViewIds.iperfval;
        MaterialCardView iperfval = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (iperfval == null) throw missing(rootView, id);

        id = ViewIds.testlocationbtn;
        MaterialButton testlocationbtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (testlocationbtn == null) throw missing(rootView, id);

        id = ViewIds.viewProcessX1;
        MaterialButton viewProcessX1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (viewProcessX1 == null) throw missing(rootView, id);

        id = ViewIds.ipperfprocess;
        MaterialButton ipperfprocess = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (ipperfprocess == null) throw missing(rootView, id);

        id = ViewIds.freeAadionai1btn;
        ConstraintLayout freeAadionai1btn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (freeAadionai1btn == null) throw missing(rootView, id);

        id = ViewIds.freeGraphaAddComp;
        MaterialButton freeGraphaAddComp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (freeGraphaAddComp == null) throw missing(rootView, id);

        id = ViewIds.runInfo;
        MaterialButton runInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (runInfo == null) throw missing(rootView, id);

        id = ViewIds.RunTestPagedata;
        MaterialButton RunTestPagedata = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (RunTestPagedata == null) throw missing(rootView, id);

        id = ViewIds.fullerrorlogs;
        ImageFilterView fullerrorlogs = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (fullerrorlogs == null) throw missing(rootView, id);

        id = ViewIds.long40kbpsTickImg2;
        MaterialButton long40kbpsTickImg2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (long40kbpsTickImg2 == null) throw missing(rootView, id);

        id = ViewIds.imageView5;
        ConstraintLayout imageView5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (imageView5 == null) throw missing(rootView, id);

        id = ViewIds.haserverinfo;
        MaterialButton haserverinfo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (haserverinfo == null) throw missing(rootView, id);

        id = ViewIds.grandSummarySub;
        MaterialButton grandSummarySub = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (grandSummarySub == null) throw missing(rootView, id);

        id = ViewIds.grandtotal;
        MaterialButton grandtotal = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (grandtotal == null) throw missing(rootView, id);

        id = ViewIds.rundataandmanytestbtns;
        MaterialButton rundataandmanytestbtns = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (rundataandmanytestbtns == null) throw missing(rootView, id);

        id = ViewIds.runAllTestsbtn;
        MaterialCardView runAllTestsbtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (runAllTestsbtn == null) throw missing(rootView, id);

        id = ViewIds.resultContainerCard;
        MaterialButton resultContainerCard = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (resultContainerCard == null) throw missing(rootView, id);

        // The root view itself is also exposed as a separate field.
        ConstraintLayout liveTestCard = (ConstraintLayout) rootView;

        id = ViewIds.liveTestSubContainer;
        MaterialButton liveTestSubContainer = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (liveTestSubContainer == null) throw missing(rootView, id);

        id = ViewIds.fpsChartSub;
        MaterialCardView fpsChartSub = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (fpsChartSub == null) throw missing(rootView, id);

        id = ViewIds.fpscounttext;
        ConstraintLayout fpscounttext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (fpscounttext == null) throw missing(rootView, id);

        id = ViewIds.hip40kbps;
        TextView hip40kbps = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (hip40kbps == null) throw missing(rootView, id);

        id = ViewIds.HiddenDataTextGoesHere;
        MaterialButton HiddenDataTextGoesHere = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (HiddenDataTextGoesHere == null) throw missing(rootView, id);

        id = ViewIds.HighTxt;
        MaterialButton HighTxt = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (HighTxt == null) throw missing(rootView, id);

        id = ViewIds.MediumTxt;
        TextView MediumTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (MediumTxt == null) throw missing(rootView, id);

        id = ViewIds.WorkspacePageslayout;
        TextView WorkspacePageslayout = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (WorkspacePageslayout == null) throw missing(rootView, id);

        id = ViewIds.hug200Kb;
        MaterialButton hug200Kb = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (hug200Kb == null) throw missing(rootView, id);

        id = ViewIds.freeRunCntScreenShare;
        MaterialCardView freeRunCntScreenShare = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (freeRunCntScreenShare == null) throw missing(rootView, id);

        id = ViewIds.cpuinfocard;
        ConstraintLayout cpuinfocard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (cpuinfocard == null) throw missing(rootView, id);

        id = ViewIds.ramInfo;
        TextView ramInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ramInfo == null) throw missing(rootView, id);

        id = ViewIds.cpuCardScreenShare;
        MaterialButton cpuCardScreenShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (cpuCardScreenShare == null) throw missing(rootView, id);

        id = ViewIds.freeMemoryScreenShare;
        MaterialButton freeMemoryScreenShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (freeMemoryScreenShare == null) throw missing(rootView, id);

        id = ViewIds.scrollParent;
        MaterialButton scrollParent = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (scrollParent == null) throw missing(rootView, id);

        // These five lookups keep the result as a plain View with no cast. Any view class in the
        // layout satisfies them, and only their presence is checked.
        id = ViewIds.grandSummaryText;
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
        MaterialButton pipeSubConstrain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (pipeSubConstrain == null) throw missing(rootView, id);

        id = ViewIds.porfilehealthlayout;
        MaterialButton porfilehealthlayout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (porfilehealthlayout == null) throw missing(rootView, id);

        id = ViewIds.sortToggleText;
        MaterialButton sortToggleText = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (sortToggleText == null) throw missing(rootView, id);

        id = ViewIds.sortToggleIcon;
        MaterialButton sortToggleIcon = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (sortToggleIcon == null) throw missing(rootView, id);

        id = ViewIds.freeLayoutGraphAdd;
        ImageFilterView freeLayoutGraphAdd = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (freeLayoutGraphAdd == null) throw missing(rootView, id);

        id = ViewIds.freeLayoutGraphAdd2;
        MaterialButton freeLayoutGraphAdd2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (freeLayoutGraphAdd2 == null) throw missing(rootView, id);

        // The arguments must follow the constructor's parameter order exactly. Many neighbouring
        // parameters share a type, such as MaterialButton, ImageFilterView or MaterialCardView, so
        // swapping two of them still compiles but binds each field to the other's view.
        // liveTestCard is passed twice, once as rootView and once for its own field, so both
        // fields and getRoot() return the same object.
        return new ScreenBinding(
                liveTestCard,
                appLogoImage,
                HealthCard,
                scrollView,
                appNameText,
                progressContainer,
                progressIndicator,
                progressText,
                fpsGraphCard,
                startBtn,
                stopBtn,
                healthcardlayout,
                circle1Foreground,
                cardView5,
                addPingTestServer,
                httprequest,
                pinghost,
                circle2Foreground,
                monthlyGraph,
                pingouttext,
                guideline15,
                guideline16,
                guideline17,
                cpubtn,
                ramBtn,
                ramGraphImg,
                cpuGraphImg,
                liveFpsGraphImg,
                fpsGraphImg,
                graphlegend,
                long40kbpsConnectionImg,
                topAppBar,
                long40kbpsBar,
                short20kbpsBar,
                long40kbpsTickImg,
                short20kbpsTikimg,
                iperfval,
                testlocationbtn,
                viewProcessX1,
                ipperfprocess,
                freeAadionai1btn,
                freeGraphaAddComp,
                runInfo,
                RunTestPagedata,
                fullerrorlogs,
                long40kbpsTickImg2,
                imageView5,
                haserverinfo,
                grandSummarySub,
                grandtotal,
                rundataandmanytestbtns,
                runAllTestsbtn,
                resultContainerCard,
                liveTestCard,
                liveTestSubContainer,
                fpsChartSub,
                fpscounttext,
                hip40kbps,
                HiddenDataTextGoesHere,
                HighTxt,
                MediumTxt,
                WorkspacePageslayout,
                hug200Kb,
                freeRunCntScreenShare,
                cpuinfocard,
                ramInfo,
                cpuCardScreenShare,
                freeMemoryScreenShare,
                scrollParent,
                grandSummaryText,
                ldprojectbuildSubConstrain,
                testresultcard,
                progbar,
                profilehealthbarlayout,
                pipeSubConstrain,
                porfilehealthlayout,
                sortToggleText,
                sortToggleIcon,
                freeLayoutGraphAdd,
                freeLayoutGraphAdd2
        );
    }

    /**
     * Inflates with a null parent and attachToParent false. Because there is no parent, the root's
     * layout params from the layout file are not applied, and nothing is attached.
     */
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null; otherwise addView throws
     * NullPointerException. addView runs before bind, so if bind throws, the inflated root stays
     * attached to parent.
     */
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so parent only supplies layout
        // params here and attaching is done by hand below. The screen layout's root must be a
        // ConstraintLayout, because bind casts the root to that type.
        View root = inflater.inflate(LayoutRes.screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the error rather than throwing it, so each call site can write "throw missing(...)"
     * and the compiler treats the branch as ending there. The declared type is RuntimeException,
     * but the object is always a NullPointerException, so a handler must catch that type or a
     * supertype of it.
     */
    @NonNull
    private static RuntimeException missing(@NonNull View rootView, int id) {
        // getResourceName returns the full "package:type/entry" form. For example, a missing
        // scrollView is reported as "Missing required view with ID: <package>:id/scrollView". If
        // id is not a known resource, getResourceName throws Resources.NotFoundException, and that
        // error is what the caller sees instead of the missing-view message.
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
