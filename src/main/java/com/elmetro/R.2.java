package com.elmetro;

public final class R {

    public static final class menu {
        /**
         * Menu bottom navigation.
         */
        public static int bottom_navigation = 2131689472;
        public static int unpair = 2131689475;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755009;
        public static int ic_launcher_background = 2131755010;
        public static int ic_launcher_foreground = 2131755011;
        public static int ic_launcher_round = 2131755012;

        private mipmap() {}
    }

    public static final class raw {
        public static int debug_certificate = 2131886083;

        private raw() {}
    }

    public static final class string {
        /**
         * Nombre de la app.
         */
        public static int app_name = 2131953409;
        public static int bpm = 2131953427;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131953547;
        public static int com_google_firebase_crashlytics_version_control_info = 2131953548;
        public static int firebase_database_url = 2131953784;
        public static int gcm_defaultSenderId = 2131953785;
        public static int google_api_key = 2131953790;
        public static int google_app_id = 2131953791;
        public static int google_crash_reporting_api_key = 2131953792;
        public static int google_storage_bucket = 2131953793;
        public static int project_id = 2131954192;
        public static int time_target_range_title = 2131954323;
        public static int trend_icon_desc = 2131954326;

        private string() {}
    }

    public static final class style {
        public static int AppBottomSheetDialogTheme = 2132017163;
        public static int AppBottomSheetDialogTheme3 = 2132017164;
        public static int AppBottomSheetShapeAppearance = 2132017165;
        public static int AppBottomSheetStyle = 2132017166;
        public static int AppModalStyle = 2132017167;
        public static int AppTheme = 2132017168;
        public static int AppTheme_AppBarOverlay = 2132017169;
        public static int AppTheme_CollapsingToolbarTitleOnDemand_Expanded = 2132017174;
        public static int AppTheme_CollapsingToolbarTitle_Collapsed = 2132017170;
        public static int AppTheme_CollapsingToolbarTitle_Collapsed24 = 2132017171;
        public static int AppTheme_CollapsingToolbarTitle_Expanded = 2132017172;
        public static int AppTheme_CollapsingToolbarTitle_Expanded24 = 2132017173;
        public static int AppTheme_PopupOverlay = 2132017175;
        public static int BasePopupMenu = 2132017468;
        public static int BigTitleStyle = 2132017469;
        public static int BottomNavigationTextActive = 2132017470;
        public static int BottomNavigationTextInActive = 2132017471;
        public static int Braze_ContentCards_ActionHint = 2132017474;
        public static int Braze_ContentCards_CaptionedImage_Container = 2132017479;
        public static int Braze_ContentCards_CaptionedImage_Description = 2132017480;
        public static int Braze_ContentCards_CaptionedImage_Root = 2132017483;
        public static int Braze_ContentCards_CaptionedImage_Title = 2132017484;
        public static int Braze_ContentCards_ImageOnly_Root = 2132017488;
        public static int Braze_ContentCards_ShortNews_Container = 2132017495;
        public static int Braze_ContentCards_ShortNews_Description = 2132017496;
        public static int Braze_ContentCards_ShortNews_ImageContainer = 2132017498;
        public static int Braze_ContentCards_ShortNews_Root = 2132017499;
        public static int Braze_ContentCards_ShortNews_Title = 2132017500;
        public static int Braze_ContentCards_TextAnnouncement_Container = 2132017502;
        public static int Braze_ContentCards_TextAnnouncement_Description = 2132017503;
        public static int Braze_ContentCards_TextAnnouncement_Root = 2132017504;
        public static int Braze_ContentCards_TextAnnouncement_Title = 2132017505;
        public static int BtnGreenNoOutlineHilo = 2132017631;
        public static int BtnWhiteGreenOutlineHilo = 2132017632;
        public static int BtnWhiteGreenOutlineHiloText = 2132017633;
        public static int CardDescriptionText = 2132017634;
        public static int CardTitleText = 2132017635;
        public static int ContraindicationsQuestionSubTitle = 2132017646;
        public static int ContraindicationsQuestionTitle = 2132017647;
        public static int CustomTabLayout = 2132017648;
        public static int CustomTabTextAppearance = 2132017649;
        public static int DialogButton = 2132017650;
        public static int HabitValueTextStyle = 2132017702;
        public static int Headers_Header1_IvyPresto = 2132017703;
        public static int Headers_Header1_IvyPresto_Normal = 2132017704;
        public static int Headers_Header1_Lato = 2132017705;
        public static int Headers_Header2 = 2132017706;
        public static int Headers_Header2_24sp_ll = 2132017707;
        public static int Headers_Header3 = 2132017708;
        public static int ImageViewBack = 2132017709;
        public static int Labels_Chart_Label = 2132017710;
        public static int Labels_Label = 2132017711;
        public static int Labels_Label_Bold_XL = 2132017712;
        public static int Labels_Label_Error = 2132017713;
        public static int Labels_Section_Label = 2132017714;
        public static int MyAlertDialog = 2132017741;
        public static int MyAlertDialogMaterial = 2132017742;
        public static int MyDatePickerSpinnerStyle = 2132017743;
        public static int Numbers_Number_1 = 2132017744;
        public static int Numbers_Number_2 = 2132017745;
        public static int Numbers_Number_2_Inverse = 2132017746;
        public static int Numbers_Number_L = 2132017747;
        public static int Numbers_Number_L_regular = 2132017748;
        public static int Numbers_Number_XL = 2132017749;
        public static int Numbers_Number_XL_regular = 2132017750;
        public static int Numbers_Number_XXL = 2132017751;
        public static int OnDemandBigImage = 2132017752;
        public static int OnDemandInformationContainer = 2132017753;
        public static int OnDemandRootView = 2132017754;
        public static int OnDemandTextParagraph = 2132017755;
        public static int OnDemandTextTitle = 2132017756;
        public static int Paragraph = 2132017757;
        public static int ParagraphClassification = 2132017758;
        public static int Paragraphs_Paragraph0 = 2132017759;
        public static int Paragraphs_Paragraph1 = 2132017760;
        public static int Paragraphs_Paragraph2 = 2132017761;
        public static int Paragraphs_Paragraph2_Bold = 2132017762;
        public static int Paragraphs_Paragraph2_Light = 2132017763;
        public static int Paragraphs_Paragraph3 = 2132017764;
        public static int Paragraphs_Paragraph5 = 2132017765;
        public static int RevenueCatTheme = 2132017781;
        public static int RoundedAlertDialog = 2132017782;
        public static int RoundedDatePickerStyle = 2132017783;
        public static int RoundedTimePickerStyle = 2132017784;
        public static int SearchViewMy = 2132017802;
        public static int TextClassificationNumbers = 2132018049;
        public static int TextClassificationStages = 2132018050;
        public static int TextLabelError = 2132018051;
        public static int TextLabelHint = 2132018052;
        public static int Text_Calibration_Counter = 2132018053;

        /**
         * Application base theme.
         */
        public static int Theme_App_Base = 2132018054;
        public static int Theme_App_Starting = 2132018055;
        public static int Theme_BlurCardDialog = 2132018078;
        public static int Title = 2132018287;
        public static int TitleClassification = 2132018288;
        public static int Typography_Title3 = 2132018289;
        public static int WeightPickerStyle = 2132018290;
        public static int Widget_BottomNavigationView = 2132018364;
        public static int btn_plain_text = 2132018705;
        public static int btn_plain_text_small = 2132018706;
        public static int btn_secondary_green_text = 2132018707;
        public static int btn_toolbar_text = 2132018708;
        public static int header_2 = 2132018709;
        public static int header_3 = 2132018710;
        public static int initializationCardView = 2132018711;
        public static int list_item_1 = 2132018712;
        public static int roundedImage = 2132018713;
        public static int roundedimageview = 2132018714;
        public static int roundedimageview12 = 2132018715;
        public static int text_items_type_1 = 2132018716;

        private style() {}
    }

    public static final class styleable {
        /**
         * 0 == btnBackGround
         * 1 == btnText
         * 2 == btnTextColor
         */
        public static int ElmetroButtonChart_btnBackGround = 0;
        public static int ElmetroButtonChart_btnText = 1;
        public static int ElmetroButtonChart_btnTextColor = 2;

        /**
         * 0 == buttonBackGround
         * 1 == buttonIcon
         * 2 == buttonText
         * 3 == buttonTextColor
         */
        public static int ElmetroButtonNormal_buttonBackGround = 0;
        public static int ElmetroButtonNormal_buttonIcon = 1;
        public static int ElmetroButtonNormal_buttonText = 2;
        public static int ElmetroButtonNormal_buttonTextColor = 3;

        /**
         * 0 == btnBackGroundRound
         * 1 == btnTextColorRound
         * 2 == btnTextRound
         */
        public static int ElmetroButtonRounded_btnBackGroundRound = 0;
        public static int ElmetroButtonRounded_btnTextColorRound = 1;
        public static int ElmetroButtonRounded_btnTextRound = 2;

        /**
         * 0 == labelBackGround
         * 1 == labelColor
         * 2 == labelTitle
         */
        public static int ElmetroButton_labelBackGround = 0;
        public static int ElmetroButton_labelColor = 1;
        public static int ElmetroButton_labelTitle = 2;

        /**
         * 0 == dgDescription
         * 1 == dgIcon
         * 2 == dgNumber
         * 3 == dgTitle
         */
        public static int ElmetroDataGapItem_dgDescription = 0;
        public static int ElmetroDataGapItem_dgIcon = 1;
        public static int ElmetroDataGapItem_dgNumber = 2;
        public static int ElmetroDataGapItem_dgTitle = 3;

        /**
         * 0 == btnImage
         * 1 == lblBackground
         * 2 == lblColor
         * 3 == title
         */
        public static int ElmetroImageButton_btnImage = 0;
        public static int ElmetroImageButton_lblBackground = 1;
        public static int ElmetroImageButton_lblColor = 2;
        public static int ElmetroImageButton_title = 3;

        /**
         * 0 == blurMainText
         * 1 == blurSubText
         */
        public static int BlurLabelView_blurMainText = 0;
        public static int BlurLabelView_blurSubText = 1;

        /**
         * 0 == blurMainTextWarning
         * 1 == blurSubTextWarning
         * 2 == textAlignment
         */
        public static int BlurLabelWarningView_blurMainTextWarning = 0;
        public static int BlurLabelWarningView_blurSubTextWarning = 1;
        public static int BlurLabelWarningView_textAlignment = 2;

        /**
         * 0 == bannerIcon
         * 1 == bannerText
         * 2 == bannerType
         * 3 == calibrationBannerButtonText
         */
        public static int CalibrationBannerView_bannerIcon = 0;
        public static int CalibrationBannerView_bannerText = 1;
        public static int CalibrationBannerView_bannerType = 2;
        public static int CalibrationBannerView_calibrationBannerButtonText = 3;

        /**
         * 0 == justCircle
         * 1 == step
         */
        public static int CalibrationCounterView_justCircle = 0;
        public static int CalibrationCounterView_step = 1;

        /**
         * 0 == calibrationDescriptionText
         * 1 == calibrationImportantText
         * 2 == showArrow
         */
        public static int CalibrationImportantViewCard_calibrationDescriptionText = 0;
        public static int CalibrationImportantViewCard_calibrationImportantText = 1;
        public static int CalibrationImportantViewCard_showArrow = 2;

        /**
         * 0 == calibrationWarningText
         */
        public static int CalibrationWarningViewCard_calibrationWarningText = 0;

        /**
         * 0 == backgroundColor
         * 1 == backgroundWidth
         * 2 == isClockwise
         * 3 == maxValue
         * 4 == prefix
         * 5 == progressBackgroundColor
         * 6 == progressColor
         * 7 == progressText
         * 8 == progressTextColor
         * 9 == roundedCorners
         * 10 == startingPoint
         * 11 == strokeWidthDimension
         * 12 == suffix
         * 13 == textSize
         */
        public static int CircularTimerView_backgroundColor = 0;
        public static int CircularTimerView_backgroundWidth = 1;
        public static int CircularTimerView_isClockwise = 2;
        public static int CircularTimerView_maxValue = 3;
        public static int CircularTimerView_prefix = 4;
        public static int CircularTimerView_progressBackgroundColor = 5;
        public static int CircularTimerView_progressColor = 6;
        public static int CircularTimerView_progressText = 7;
        public static int CircularTimerView_progressTextColor = 8;
        public static int CircularTimerView_roundedCorners = 9;
        public static int CircularTimerView_startingPoint = 10;
        public static int CircularTimerView_strokeWidthDimension = 11;
        public static int CircularTimerView_suffix = 12;
        public static int CircularTimerView_textSize = 13;

        /**
         * 0 == expanded
         */
        public static int ContraindicationQuestionView_expanded = 0;

        /**
         * 0 == headerColor
         * 1 == mainText
         * 2 == subText
         */
        public static int CurvedHeaderView_headerColor = 0;
        public static int CurvedHeaderView_mainText = 1;
        public static int CurvedHeaderView_subText = 2;

        /**
         * 0 == donut_animateChanges
         * 1 == donut_animationDuration
         * 2 == donut_animationInterpolator
         * 3 == donut_bgLineColor
         * 4 == donut_cap
         * 5 == donut_direction
         * 6 == donut_gapAngle
         * 7 == donut_gapWidth
         * 8 == donut_strokeCap
         * 9 == donut_strokeWidth
         */
        public static int DonutProgressView_donut_animateChanges = 0;
        public static int DonutProgressView_donut_animationDuration = 1;
        public static int DonutProgressView_donut_animationInterpolator = 2;
        public static int DonutProgressView_donut_bgLineColor = 3;
        public static int DonutProgressView_donut_cap = 4;
        public static int DonutProgressView_donut_direction = 5;
        public static int DonutProgressView_donut_gapAngle = 6;
        public static int DonutProgressView_donut_gapWidth = 7;
        public static int DonutProgressView_donut_strokeCap = 8;
        public static int DonutProgressView_donut_strokeWidth = 9;

        /**
         * 0 == actionText
         * 1 == descriptionText
         * 2 == icon
         * 3 == titleText
         */
        public static int EmptyStateCardView_actionText = 0;
        public static int EmptyStateCardView_descriptionText = 1;
        public static int EmptyStateCardView_icon = 2;
        public static int EmptyStateCardView_titleText = 3;

        /**
         * 0 == bottomDescription
         * 1 == bottomTitle
         * 2 == topDescription
         * 3 == topDescription2
         * 4 == topTitle
         */
        public static int HiloEducationCalibrationCard_bottomDescription = 0;
        public static int HiloEducationCalibrationCard_bottomTitle = 1;
        public static int HiloEducationCalibrationCard_topDescription = 2;
        public static int HiloEducationCalibrationCard_topDescription2 = 3;
        public static int HiloEducationCalibrationCard_topTitle = 4;

        /**
         * 0 == hiloGreenButtonText
         */
        public static int HiloGreenButton_hiloGreenButtonText = 0;

        /**
         * 0 == infoDescription
         * 1 == infoLeftIcon
         * 2 == infoLeftIconVisible
         * 3 == infoRightIcon
         * 4 == infoRightIconVisible
         * 5 == infoTitle
         */
        public static int HiloInformationCard_infoDescription = 0;
        public static int HiloInformationCard_infoLeftIcon = 1;
        public static int HiloInformationCard_infoLeftIconVisible = 2;
        public static int HiloInformationCard_infoRightIcon = 3;
        public static int HiloInformationCard_infoRightIconVisible = 4;
        public static int HiloInformationCard_infoTitle = 5;

        /**
         * 0 == infoDescription
         * 1 == infoTitle
         */
        public static int HiloInitializationInfoCard_infoDescription = 0;
        public static int HiloInitializationInfoCard_infoTitle = 1;

        /**
         * 0 == tooltipText
         * 1 == trianglePosition
         */
        public static int HiloTooltipView_tooltipText = 0;
        public static int HiloTooltipView_trianglePosition = 1;

        /**
         * 0 == commonButtonText
         * 1 == iconSrc
         */
        public static int IconTextButton_commonButtonText = 0;
        public static int IconTextButton_iconSrc = 1;

        /**
         * 0 == lcCardDescription
         * 1 == lcCardIcon
         * 2 == lcCardTitle
         */
        public static int LockedFeatureView_lcCardDescription = 0;
        public static int LockedFeatureView_lcCardIcon = 1;
        public static int LockedFeatureView_lcCardTitle = 2;

        /**
         * 0 == firstMessage
         * 1 == secondMessage
         */
        public static int SavingInfoModal_firstMessage = 0;
        public static int SavingInfoModal_secondMessage = 1;

        /**
         * 0 == ttrIndicatorColor
         * 1 == ttrPercentageText
         * 2 == ttrTitleText
         */
        public static int TimeSpentCategoryView_ttrIndicatorColor = 0;
        public static int TimeSpentCategoryView_ttrPercentageText = 1;
        public static int TimeSpentCategoryView_ttrTitleText = 2;

        /**
         * 0 == unlockButtonIcon
         * 1 == unlockButtonText
         */
        public static int UnlockButtonView_unlockButtonIcon = 0;
        public static int UnlockButtonView_unlockButtonText = 1;

        /**
         * 0 == iconButton
         * 1 == text
         */
        public static int UpgradeButton_iconButton = 0;
        public static int UpgradeButton_text = 1;

        /**
         * 0 == dayName
         */
        public static int WeekDayView_dayName = 0;
        public static int[] ElmetroButton = {2130969406, 2130969408, 2130969413};
        public static int[] ElmetroButtonChart = {2130968750, 2130968753, 2130968754};
        public static int[] ElmetroButtonNormal = {2130968758, 2130968766, 2130968775, 2130968776};
        public static int[] ElmetroButtonRounded = {2130968751, 2130968755, 2130968756};
        public static int[] ElmetroDataGapItem = {2130969069, 2130969070, 2130969071, 2130969072};
        public static int[] ElmetroImageButton = {2130968752, 2130969492, 2130969493, 2130970136};
        public static int[] BlurLabelView = {2130968722, 2130968724};
        public static int[] BlurLabelWarningView = {2130968723, 2130968725, 2130970021};
        public static int[] CalibrationBannerView = {2130968699, 2130968700, 2130968701, 2130968779};
        public static int[] CalibrationCounterView = {2130969400, 2130969951};
        public static int[] CalibrationImportantViewCard = {2130968780, 2130968781, 2130969868};
        public static int[] CalibrationWarningViewCard = {2130968782};
        public static int[] CircularTimerView = {2130968661, 2130968671, 2130969362, 2130969619, 2130969767, 2130969775, 2130969778, 2130969779, 2130969780, 2130969814, 2130969937, 2130969956, 2130969973, 2130970098};
        public static int[] ContraindicationQuestionView = {2130969157};
        public static int[] CurvedHeaderView = {2130969285, 2130969548, 2130969958};
        public static int[] DonutProgressView = {2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096};
        public static int[] EmptyStateCardView = {2130968613, 2130969067, 2130969314, 2130970148};
        public static int[] HiloEducationCalibrationCard = {2130968731, 2130968737, 2130970162, 2130970163, 2130970165};
        public static int[] HiloGreenButton = {2130969300};
        public static int[] HiloInformationCard = {2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358};
        public static int[] HiloInitializationInfoCard = {2130969353, 2130969358};
        public static int[] HiloTooltipView = {2130970161, 2130970200};
        public static int[] IconTextButton = {2130968951, 2130969321};
        public static int[] LockedFeatureView = {2130969494, 2130969495, 2130969496};
        public static int[] SavingInfoModal = {2130969210, 2130969832};
        public static int[] TimeSpentCategoryView = {2130970205, 2130970206, 2130970207};
        public static int[] UnlockButtonView = {2130970208, 2130970209};
        public static int[] UpgradeButton = {2130969315, 2130970020};
        public static int[] WeekDayView = {2130969053};

        private styleable() {}
    }

    public static final class xml {
        public static int network_security_config = 2132148233;
        public static int provider_paths = 2132148234;
        public static int remote_config_defaults = 2132148235;

        private xml() {}
    }
}
