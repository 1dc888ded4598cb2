package app.resources;

import com.example.universaltvremote.R;

/**
 * Fields are non-final, so they are read at runtime rather than inlined, and cannot serve as
 * switch case labels.
 */
public abstract class StringRes {


		/**
		 * Values rise through stringa–z, stringA–Z, then the same pattern with suffix 0 and then
		 * 1. For example, stringz = 2132017452 lies below stringA = 2132017453, and stringZ0 =
		 * 2132018032 lies below stringa1 = 2132018037.
		 */
		public static int stringA = 2132017453;
		public static int stringA0 = 2132017864;
		public static int stringA1 = 2132018308;
		public static int stringB = 2132017475;
		public static int stringB0 = 2132017870;
		public static int stringB1 = 2132018309;
		public static int stringC = 2132017477;
		public static int stringC0 = 2132017873;
		public static int stringC1 = 2132018311;
		public static int stringD = 2132017478;
		public static int stringD0 = 2132017875;
		public static int stringD1 = 2132018325;
		public static int stringE = 2132017479;
		public static int stringE0 = 2132017878;
		public static int stringE1 = 2132018326;
		public static int stringF = 2132017502;
		public static int stringF0 = 2132017883;
		public static int stringF1 = 2132018327;
		public static int stringG = 2132017504;
		public static int stringG0 = 2132017884;
		public static int stringG1 = 2132018328;
		public static int stringH = 2132017505;
		public static int stringH0 = 2132017885;
		public static int stringH1 = 2132018329;
		public static int stringI = 2132017506;
		public static int stringI0 = 2132017886;
		public static int stringI1 = 2132018330;
		public static int stringJ = 2132017513;
		public static int stringJ0 = 2132017891;
		public static int stringJ1 = 2132018331;
		public static int stringK = 2132017515;
		public static int stringK0 = 2132017892;
		public static int stringK1 = 2132018332;
		public static int stringL = 2132017516;
		public static int stringL0 = 2132017893;
		public static int stringL1 = 2132018333;
		/**
		 * From M on the uppercase names stop at suffix 0. Suffix 1 runs only from A1 to L1, ending
		 * at stringL1 = 2132018333.
		 */
		public static int stringM = 2132017517;
		public static int stringM0 = 2132017899;
		public static int stringN = 2132017518;
		public static int stringN0 = 2132017917;
		public static int stringO = 2132017519;
		public static int stringO0 = 2132017919;
		public static int stringP = 2132017520;
		public static int stringP0 = 2132017936;
		public static int stringQ = 2132017599;
		public static int stringQ0 = 2132017938;
		public static int stringR = 2132017600;
		public static int stringR0 = 2132017939;
		public static int stringS = 2132017601;
		public static int stringS0 = 2132017940;
		public static int stringT = 2132017602;
		public static int stringT0 = 2132017941;
		public static int stringU = 2132017605;
		public static int stringU0 = 2132017942;
		public static int stringV = 2132017606;
		public static int stringV0 = 2132017945;
		public static int stringW = 2132017619;
		public static int stringW0 = 2132017946;
		public static int stringX = 2132017620;
		public static int stringX0 = 2132017947;
		public static int stringY = 2132017621;
		public static int stringY0 = 2132017949;
		public static int stringZ = 2132017622;
		public static int stringZ0 = 2132018032;
		/**
		 * The plain lowercase names hold the lowest values, starting at stringa = 2132017201.
		 */
		public static int stringa = 2132017201;
		public static int stringa0 = 2132017648;
		public static int stringa1 = 2132018037;
		public static int stringb = 2132017203;
		public static int stringb0 = 2132017654;
		public static int stringb1 = 2132018038;
		public static int stringc = 2132017205;
		public static int stringc0 = 2132017655;
		public static int stringc1 = 2132018045;
		public static int stringd = 2132017207;
		public static int stringd0 = 2132017656;
		public static int stringd1 = 2132018046;
		public static int stringe = 2132017209;
		public static int stringe0 = 2132017657;
		public static int stringe1 = 2132018047;
		public static int stringf = 2132017210;
		public static int stringf0 = 2132017658;
		public static int stringf1 = 2132018052;
		public static int stringg = 2132017212;
		public static int stringg0 = 2132017659;
		public static int stringg1 = 2132018063;
		public static int stringh = 2132017216;
		public static int stringh0 = 2132017660;
		public static int stringh1 = 2132018065;
		public static int stringi = 2132017272;
		public static int stringi0 = 2132017661;
		public static int stringi1 = 2132018076;
		public static int stringj = 2132017276;
		public static int stringj0 = 2132017665;
		public static int stringj1 = 2132018078;
		public static int stringk = 2132017279;
		public static int stringk0 = 2132017666;
		public static int stringk1 = 2132018080;
		public static int stringl = 2132017286;
		public static int stringl0 = 2132017667;
		public static int stringl1 = 2132018096;
		public static int stringm = 2132017288;
		public static int stringm0 = 2132017674;
		public static int stringm1 = 2132018130;
		public static int stringn = 2132017311;
		public static int stringn0 = 2132017677;
		public static int stringn1 = 2132018283;
		public static int stringo = 2132017312;
		public static int stringo0 = 2132017678;
		public static int stringo1 = 2132018284;
		public static int stringp = 2132017314;
		public static int stringp0 = 2132017680;
		public static int stringp1 = 2132018286;
		public static int stringq = 2132017340;
		public static int stringq0 = 2132017681;
		public static int stringq1 = 2132018293;
		public static int stringr = 2132017341;
		public static int stringr0 = 2132017682;
		public static int stringr1 = 2132018298;
		public static int strings = 2132017345;
		public static int strings0 = 2132017704;
		public static int strings1 = 2132018300;
		public static int stringt = 2132017410;
		public static int stringt0 = 2132017705;
		public static int stringt1 = 2132018301;
		public static int stringu = 2132017420;
		public static int stringu0 = 2132017762;
		public static int stringu1 = 2132018302;
		public static int stringv = 2132017446;
		public static int stringv0 = 2132017855;
		public static int stringv1 = 2132018303;
		public static int stringw = 2132017447;
		public static int stringw0 = 2132017859;
		public static int stringw1 = 2132018304;
		public static int stringx = 2132017448;
		public static int stringx0 = 2132017861;
		public static int stringx1 = 2132018305;
		public static int stringy = 2132017449;
		public static int stringy0 = 2132017862;
		public static int stringy1 = 2132018306;
		public static int stringz = 2132017452;
		public static int stringz0 = 2132017863;
		public static int stringz1 = 2132018307;

		/** The strings the code reads by name, from R. */
		public static int audio_loading_desc = R.string.audio_loading_desc;
		public static int feedbackMissingFields = R.string.feedbackMissingFields;
		public static int onboardingDescriptionFirst = R.string.onboardingDescriptionFirst;
		public static int onboardingDescriptionLast = R.string.onboardingDescriptionLast;
		public static int onboardingDescriptionSecond = R.string.onboardingDescriptionSecond;
		public static int onboardingTitleFirst = R.string.onboardingTitleFirst;
		public static int onboardingTitleLast = R.string.onboardingTitleLast;
		public static int onboardingTitleSecond = R.string.onboardingTitleSecond;
		public static int preference_name = R.string.preference_name;
		public static int select = R.string.select;
		public static int till_then_stay_calm = R.string.till_then_stay_calm;
		public static int transform = R.string.transform;
		public static int video_loading_desc = R.string.video_loading_desc;
		public static int video_loading_title = R.string.video_loading_title;
		public static int faq_heading_1 = R.string.faq_heading_1;
		public static int faq_heading_2 = R.string.faq_heading_2;
		public static int faq_heading_3 = R.string.faq_heading_3;
		public static int faq_heading_4 = R.string.faq_heading_4;
		public static int faq_heading_5 = R.string.faq_heading_5;
		public static int faq_heading_6 = R.string.faq_heading_6;
		public static int faq_heading_7 = R.string.faq_heading_7;
		public static int faq_heading_8 = R.string.faq_heading_8;
		public static int faq_heading_9 = R.string.faq_heading_9;
		public static int faq_heading_10 = R.string.faq_heading_10;
		public static int faq_description_1 = R.string.faq_description_1;
		public static int faq_description_2 = R.string.faq_description_2;
		public static int faq_description_3 = R.string.faq_description_3;
		public static int faq_description_4 = R.string.faq_description_4;
		public static int faq_description_5 = R.string.faq_description_5;
		public static int faq_description_6 = R.string.faq_description_6;
		public static int faq_description_7 = R.string.faq_description_7;
		public static int faq_description_8 = R.string.faq_description_8;
		public static int faq_description_9 = R.string.faq_description_9;
		public static int faq_description_10 = R.string.faq_description_10;
}
