/*
 * Maps layout resources to public static int fields in two groups: literal integers under letter
 * names, and values copied from R.layout under readable names. Each field is assigned once when
 * the class initializes. Since none is final, callers read whatever the field holds at call time,
 * and a write from anywhere changes it for every reader without touching R. The literal group has
 * no link to R and keeps its numbers whatever R holds. The class is abstract and has nothing but
 * fields, so it cannot be instantiated directly.
 */
package app.resources;

import com.example.universaltvremote.R;

public abstract class LayoutRes {


		/**
		 * In the literal group, A to K and a to z each have a 0-suffixed twin, while L to Z have
		 * none. Read in the order a–z, A–Z, a0–z0, A0–K0, the values strictly rise, from layouta
		 * at 2131558428 to layoutK0 at 2131558800, so no two literal fields share a value.
		 */
		public static int layoutA = 2131558521;
		/**
		 * A twin cannot be worked out from its base: layoutA0 is 254 above layoutA (2131558775
		 * against 2131558521), as are the B to E pairs, but layoutF0 is 255 above layoutF.
		 */
		public static int layoutA0 = 2131558775;
		public static int layoutB = 2131558522;
		public static int layoutB0 = 2131558776;
		public static int layoutC = 2131558523;
		public static int layoutC0 = 2131558777;
		public static int layoutD = 2131558524;
		public static int layoutD0 = 2131558778;
		public static int layoutE = 2131558525;
		public static int layoutE0 = 2131558779;
		public static int layoutF = 2131558526;
		public static int layoutF0 = 2131558781;
		public static int layoutG = 2131558527;
		public static int layoutG0 = 2131558786;
		public static int layoutH = 2131558528;
		public static int layoutH0 = 2131558793;
		public static int layoutI = 2131558530;
		public static int layoutI0 = 2131558794;
		public static int layoutJ = 2131558531;
		public static int layoutJ0 = 2131558799;
		public static int layoutK = 2131558532;
		public static int layoutK0 = 2131558800;
		/**
		 * From L onward the uppercase names have no 0-suffixed twin, so code that names layoutL0
		 * or any later twin will not compile.
		 */
		public static int layoutL = 2131558533;
		public static int layoutM = 2131558534;
		public static int layoutN = 2131558535;
		public static int layoutO = 2131558536;
		public static int layoutP = 2131558537;
		public static int layoutQ = 2131558539;
		public static int layoutR = 2131558540;
		public static int layoutS = 2131558541;
		public static int layoutT = 2131558543;
		public static int layoutU = 2131558544;
		public static int layoutV = 2131558546;
		public static int layoutW = 2131558547;
		public static int layoutX = 2131558548;
		public static int layoutY = 2131558549;
		public static int layoutZ = 2131558550;
		/**
		 * The lowercase fields come after the uppercase ones here but hold lower values: layouta
		 * is 2131558428, below layoutA at 2131558521. Declaration order therefore says nothing
		 * about value order.
		 */
		public static int layouta = 2131558428;
		public static int layouta0 = 2131558551;
		public static int layoutb = 2131558431;
		public static int layoutb0 = 2131558552;
		public static int layoutc = 2131558432;
		public static int layoutc0 = 2131558553;
		public static int layoutd = 2131558433;
		public static int layoutd0 = 2131558554;
		public static int layoute = 2131558434;
		public static int layoute0 = 2131558555;
		public static int layoutf = 2131558436;
		public static int layoutf0 = 2131558556;
		public static int layoutg = 2131558438;
		public static int layoutg0 = 2131558557;
		public static int layouth = 2131558439;
		public static int layouth0 = 2131558558;
		public static int layouti = 2131558453;
		public static int layouti0 = 2131558559;
		public static int layoutj = 2131558454;
		public static int layoutj0 = 2131558561;
		public static int layoutk = 2131558456;
		public static int layoutk0 = 2131558575;
		public static int layoutl = 2131558466;
		public static int layoutl0 = 2131558578;
		public static int layoutm = 2131558467;
		public static int layoutm0 = 2131558579;
		public static int layoutn = 2131558474;
		public static int layoutn0 = 2131558580;
		public static int layouto = 2131558492;
		public static int layouto0 = 2131558581;
		public static int layoutp = 2131558493;
		public static int layoutp0 = 2131558582;
		public static int layoutq = 2131558494;
		/**
		 * Steps within a series vary widely: layoutp0 is 2131558582 but layoutq0 jumps to
		 * 2131558731, so neighbouring names are not neighbouring numbers.
		 */
		public static int layoutq0 = 2131558731;
		public static int layoutr = 2131558495;
		public static int layoutr0 = 2131558732;
		public static int layouts = 2131558498;
		public static int layouts0 = 2131558750;
		public static int layoutt = 2131558499;
		public static int layoutt0 = 2131558751;
		public static int layoutu = 2131558500;
		public static int layoutu0 = 2131558752;
		public static int layoutv = 2131558513;
		public static int layoutv0 = 2131558753;
		public static int layoutw = 2131558515;
		public static int layoutw0 = 2131558771;
		public static int layoutx = 2131558516;
		public static int layoutx0 = 2131558772;
		public static int layouty = 2131558517;
		public static int layouty0 = 2131558773;
		public static int layoutz = 2131558519;
		public static int layoutz0 = 2131558774;

		/** The layouts the code reads by name, from R. */
		public static int acRemote = R.layout.ac_remote;
		/**
		 * From here on, each value is copied from R.layout, so a rebuild picks up R's current
		 * constant, unlike the literal group above.
		 */
		public static int acTesting = R.layout.ac_testing;
		public static int actionRow = R.layout.action_row;
		public static int action_card = R.layout.action_card;
		public static int animatedMessage = R.layout.animated_message;
		public static int audioVideoPlayer = R.layout.audio_video_player;
		public static int bottomSheet = R.layout.bottom_sheet;
		public static int buttonPair = R.layout.button_pair;
		public static int buttonPanel = R.layout.button_panel;
		/**
		 * buttonPanel2, like card_item2, detailScreen2 and imageFilter2, reads its own R entry;
		 * the trailing 2 does not tie it to the field without the suffix.
		 */
		public static int buttonPanel2 = R.layout.button_panel2;
		public static int buttonsSheet = R.layout.buttons_sheet;
		/**
		 * cardItem reads card_item_audio, not card_item; the plain card_item layout is in the next
		 * field, so choose by the R name on the right, not by the field name.
		 */
		public static int cardItem = R.layout.card_item_audio;
		public static int card_item = R.layout.card_item;
		public static int card_item2 = R.layout.card_item2;
		public static int categoryItem = R.layout.category_item;
		public static int constraintRoot = R.layout.constraint_root;
		public static int content = R.layout.content;
		public static int dashboard = R.layout.dashboard;
		public static int deleteSheet = R.layout.delete_sheet;
		public static int deletedRemoteItem = R.layout.deleted_remote_item;
		/**
		 * detail and details read two different layouts, and detailScreen is a third one.
		 */
		public static int detail = R.layout.detail;
		public static int detailScreen = R.layout.detail_screen;
		public static int detailScreen2 = R.layout.detail_screen2;
		public static int details = R.layout.details;
		public static int deviceCard = R.layout.device_card;
		public static int dialogExit = R.layout.dialog_exit;
		public static int dialog_loader_new = R.layout.dialog_loader_new;
		public static int dialog_media_loader = R.layout.dialog_media_loader;
		public static int dualButton = R.layout.dual_button;
		public static int editForm = R.layout.edit_form;
		public static int feedback = R.layout.feedback;
		public static int filterBottomSheet = R.layout.filter_bottom_sheet;
		public static int filterCard = R.layout.filter_card;
		public static int fragmentBrivaRio = R.layout.fragment_briva_rio;
		public static int fragmentFaq = R.layout.fragment_faq;
		public static int fragmentLanguage = R.layout.fragment_language;
		public static int fragmentRemote = R.layout.fragment_remote;
		public static int fragmentRemoteConnections = R.layout.fragment_remote_connections;
		public static int fragment_test = R.layout.fragment_test;
		public static int frameContainer = R.layout.frame_container;
		public static int historyItem = R.layout.history_item;
		public static int homeScreen = R.layout.home_screen;
		public static int icon = R.layout.icon;
		public static int imageFilter = R.layout.image_filter;
		public static int imageFilter2 = R.layout.image_filter2;
		public static int imageText = R.layout.image_text;
		/**
		 * image_filter_item is a separate layout from imageFilter and imageFilter2, even though
		 * their names are close.
		 */
		public static int image_filter_item = R.layout.image_filter_item;
		public static int infoCard = R.layout.info_card;
		public static int infoRow = R.layout.info_row;
		public static int inputDialog = R.layout.input_dialog;
		public static int irRemoteTesting = R.layout.ir_remote_testing;
		public static int itemCard = R.layout.item_card;
		public static int listHeader = R.layout.list_header;
		public static int listRow = R.layout.list_row;
		public static int lottieDetail = R.layout.lottie_detail;
		public static int mainScreen = R.layout.main_screen;
		public static int onboarding = R.layout.onboarding;
		public static int optionBar = R.layout.option_bar;
		public static int options = R.layout.options;
		public static int pagerScreen = R.layout.pager_screen;
		public static int pin_entry = R.layout.pin_entry;
		public static int playerCard = R.layout.player_card;
		public static int playerControls = R.layout.player_controls;
		public static int premiumDialog = R.layout.premium_dialog;
		public static int profileHeader = R.layout.profile_header;
		public static int pulseAvatar = R.layout.pulse_avatar;
		public static int recordingDialog = R.layout.recording_dialog;
		/**
		 * recyclerItem reads recycler_item_queue; recycler_item itself is two fields further down,
		 * under the name recycler_item.
		 */
		public static int recyclerItem = R.layout.recycler_item_queue;
		public static int recyclerList = R.layout.recycler_list;
		public static int recycler_item = R.layout.recycler_item;
		public static int remoteFragment = R.layout.remote_fragment;
		public static int remoteTypeSelection = R.layout.remote_type_selection;
		public static int screen = R.layout.screen;
		public static int secondary = R.layout.secondary;
		public static int settings = R.layout.settings;
		public static int settingsScreen = R.layout.settings_screen;
		public static int spinnerDropdownItem = R.layout.spinner_dropdown_item;
		public static int spinnerItem = R.layout.spinner_item;
		public static int splash = R.layout.splash;
		public static int tabPager = R.layout.tab_pager;
		public static int tabs_screen = R.layout.tabs_screen;
		/**
		 * No R.layout entry is read by two fields in this group, so unlike ColorRes's k and x, no
		 * layout has a second alias here.
		 */
		public static int videoItem = R.layout.video_item;
}
