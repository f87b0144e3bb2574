/*
 * Lists integer ids for views as named constants, one field per view, for code to compare with or
 * pass where a view id is expected. It holds no state and no methods; every member is a public
 * static final int.
 */
package app.ui.ids;

/** View resource ids. */
public final class ViewIds {

    /**
     * Each field is static, final and set from an int literal, so it is a compile-time constant:
     * Java copies the number into any class that reads it when that class is compiled. A changed
     * value here reaches a caller only after the caller is compiled again; until then the caller
     * keeps the old number.
     */
    public static final int CropOverlayView = 2131296260;

    /**
     * Names are used exactly as written, in mixed styles (CropProgressBar, cropImageView,
     * crop_image_menu_crop), so a reference must match spelling and case, and renaming a field
     * breaks every use of the old name.
     */
    public static final int CropProgressBar = 2131296261;

    /**
     * Values rise strictly from top to bottom and no two fields share a value, so any id matches
     * at most one name here; a number that falls in a gap, for example between ImageView_image and
     * action_bar, matches none.
     */
    public static final int ImageView_image = 2131296263;

    /**
     * From action_bar to activity_chooser_view_content the values run without a gap, each one
     * above the field before it.
     */
    public static final int action_bar = 2131296309;
    public static final int action_bar_activity_content = 2131296310;
    public static final int action_bar_container = 2131296311;
    public static final int action_bar_root = 2131296312;
    public static final int action_bar_spinner = 2131296313;
    public static final int action_bar_subtitle = 2131296314;
    public static final int action_bar_title = 2131296315;
    public static final int action_container = 2131296316;
    public static final int action_context_bar = 2131296317;
    public static final int action_divider = 2131296318;
    public static final int action_image = 2131296319;
    public static final int action_menu_divider = 2131296320;
    public static final int action_menu_presenter = 2131296321;
    public static final int action_mode_bar = 2131296322;
    public static final int action_mode_bar_stub = 2131296323;
    public static final int action_mode_close_button = 2131296324;
    public static final int action_text = 2131296325;
    public static final int actions = 2131296326;
    public static final int activity_chooser_view_content = 2131296327;
    public static final int add = 2131296343;
    public static final int alertTitle = 2131296346;
    public static final int async = 2131296353;
    public static final int blocking = 2131296364;
    public static final int bottom = 2131296365;
    public static final int buttonPanel = 2131296398;
    public static final int center = 2131296404;
    public static final int centerCrop = 2131296405;
    public static final int centerInside = 2131296406;
    public static final int checkbox = 2131296411;
    public static final int chronometer = 2131296418;
    public static final int content = 2131296428;
    public static final int contentPanel = 2131296429;
    public static final int cropImageView = 2131296434;
    /**
     * The six crop_image_menu fields are consecutive as well, from crop_image_menu_crop up to
     * crop_image_menu_rotate_right.
     */
    public static final int crop_image_menu_crop = 2131296435;
    public static final int crop_image_menu_flip = 2131296436;
    public static final int crop_image_menu_flip_horizontally = 2131296437;
    public static final int crop_image_menu_flip_vertically = 2131296438;
    public static final int crop_image_menu_rotate_left = 2131296439;
    public static final int crop_image_menu_rotate_right = 2131296440;
    public static final int custom = 2131296441;
    public static final int customPanel = 2131296442;
    public static final int decor_content_parent = 2131296449;
    public static final int default_activity_button = 2131296450;
    public static final int edit_query = 2131296480;
    public static final int end = 2131296483;
    public static final int expand_activities_button = 2131296488;
    public static final int expanded_menu = 2131296489;
    /**
     * centerCrop, centerInside and fitCenter are plain ids in this class; nothing here connects
     * them to how an image is scaled.
     */
    public static final int fitCenter = 2131296499;
    public static final int forever = 2131296507;
    public static final int group_divider = 2131296521;
    public static final int home = 2131296530;
    public static final int icon = 2131296533;
    public static final int icon_group = 2131296534;
    public static final int image = 2131296539;
    public static final int info = 2131296547;
    public static final int italic = 2131296550;
    public static final int left = 2131296577;
    public static final int line1 = 2131296580;
    public static final int line3 = 2131296581;
    public static final int listMode = 2131296583;
    public static final int list_item = 2131296584;
    public static final int message = 2131296614;
    public static final int multiply = 2131296648;
    public static final int none = 2131296660;
    public static final int normal = 2131296661;
    /**
     * notification_background through onTouch form another gapless run of six values.
     */
    public static final int notification_background = 2131296662;
    public static final int notification_main_column = 2131296663;
    public static final int notification_main_column_container = 2131296664;
    public static final int off = 2131296665;
    public static final int on = 2131296666;
    public static final int onTouch = 2131296667;
    public static final int oval = 2131296675;
    public static final int parentPanel = 2131296679;
    public static final int progress_circular = 2131296691;
    public static final int progress_horizontal = 2131296692;
    public static final int radio = 2131296693;
    public static final int rectangle = 2131296695;
    public static final int right = 2131296699;
    public static final int right_icon = 2131296701;
    public static final int right_side = 2131296702;
    public static final int screen = 2131296709;
    public static final int scrollIndicatorDown = 2131296711;
    public static final int scrollIndicatorUp = 2131296712;
    public static final int scrollView = 2131296713;
    /**
     * The ten search fields from search_badge to search_voice_btn take consecutive values, so a
     * range test from the first to the last would cover exactly these ten.
     */
    public static final int search_badge = 2131296715;
    public static final int search_bar = 2131296716;
    public static final int search_button = 2131296717;
    public static final int search_close_btn = 2131296718;
    public static final int search_edit_frame = 2131296719;
    public static final int search_go_btn = 2131296720;
    public static final int search_mag_icon = 2131296721;
    public static final int search_plate = 2131296722;
    public static final int search_src_text = 2131296723;
    public static final int search_voice_btn = 2131296724;
    public static final int select_dialog_listview = 2131296727;
    public static final int shortcut = 2131296738;
    public static final int spacer = 2131296751;
    public static final int split_action_bar = 2131296754;
    /**
     * src_atop, src_in and src_over follow one another directly, as do the three tag fields
     * further down.
     */
    public static final int src_atop = 2131296758;
    public static final int src_in = 2131296759;
    public static final int src_over = 2131296760;
    public static final int start = 2131296762;
    public static final int submenuarrow = 2131296771;
    public static final int submit_area = 2131296772;
    public static final int tabMode = 2131296776;
    public static final int tag_transition_group = 2131296782;
    public static final int tag_unhandled_key_event_manager = 2131296783;
    public static final int tag_unhandled_key_listeners = 2131296784;
    public static final int text = 2131296790;
    public static final int text2 = 2131296791;
    public static final int textSpacerNoButtons = 2131296793;
    public static final int textSpacerNoTitle = 2131296794;
    public static final int time = 2131296808;
    public static final int title = 2131296809;
    public static final int titleDividerNoCustom = 2131296810;
    public static final int title_template = 2131296811;
    public static final int top = 2131296813;
    public static final int topPanel = 2131296814;
    public static final int uniform = 2131296826;
    public static final int up = 2131296828;
    /**
     * wrap_content holds the highest value in the class and closes the list.
     */
    public static final int wrap_content = 2131296841;

}
