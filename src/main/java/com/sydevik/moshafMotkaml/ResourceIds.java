/*
 * Republishes view ids from the generated R.id class under ResourceIds.Id, one public static final
 * int per name, so other code can refer to ids through this class instead of R directly. Each
 * field copies the R.id value of the same name when Id is initialized. Nothing here is computed,
 * and the order of declarations has no meaning. The list mixes this app's own screens (page,
 * search, index, tafseer, navigation) with generic names such as action_bar or snackbar_text.
 * Every entry depends on a matching R.id field, so renaming or deleting an id resource without
 * updating this table breaks the build.
 */
package com.sydevik.moshafMotkaml;

/**
 * Holds only the nested Id table and has no members of its own; being final, it cannot be
 * subclassed.
 */
final public class ResourceIds {
    /**
     * Field names mirror R.id names one for one. Java allows each field name only once per class,
     * so an id can appear here at most once. Adding an entry requires the same name to already
     * exist in R.id, or the file does not compile.
     */
    final public static class Id {
        /**
         * Values are whatever the resource compiler assigned in this build, and they can shift
         * when resources are added or removed. Always refer to the field, and never store or
         * hard-code the number it holds.
         */
        public static final int moushaf_page = R.id.moushaf_page;
        public static final int search_results = R.id.search_results;
        public static final int navigation_header_container = R.id.navigation_header_container;
        public static final int dataBinding = R.id.dataBinding;
        public static final int dimensions = R.id.dimensions;
        public static final int percent = R.id.percent;
        /**
         * Fields named tag_ hold resource ids. That is what View.setTag(int, Object) requires of
         * its key; an arbitrary int passed there is rejected with an IllegalArgumentException.
         */
        public static final int tag_transition_group = R.id.tag_transition_group;
        public static final int ghost_view = R.id.ghost_view;
        public static final int save_scale_type = R.id.save_scale_type;
        public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
        public static final int transition_position = R.id.transition_position;
        public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
        public static final int parent_matrix = R.id.parent_matrix;
        public static final int transition_layout_save = R.id.transition_layout_save;
        public static final int parent_view = R.id.parent_view;
        public static final int transition_transform = R.id.transition_transform;
        public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
        public static final int save_image_matrix = R.id.save_image_matrix;
        public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
        /**
         * Names such as visible, gone, end or wrap_content are still plain id ints. R.id.visible
         * has no relation to View.VISIBLE or to any layout constant, so never pass one of these
         * where a visibility or size value is expected.
         */
        public static final int visible = R.id.visible;
        public static final int beginning = R.id.beginning;
        public static final int fixed = R.id.fixed;
        public static final int onDateChanged = R.id.onDateChanged;
        public static final int all = R.id.all;
        public static final int decor_content_parent = R.id.decor_content_parent;
        public static final int light = R.id.light;
        public static final int end = R.id.end;
        public static final int spread = R.id.spread;
        public static final int stretch = R.id.stretch;
        public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
        public static final int wrap_content = R.id.wrap_content;
        public static final int clip_horizontal = R.id.clip_horizontal;
        public static final int masked = R.id.masked;
        public static final int fill = R.id.fill;
        public static final int left = R.id.left;
        public static final int none = R.id.none;
        /**
         * Java names are case-sensitive, so uppercase entries like CTRL and FUNCTION, and later
         * ALT, META, SHIFT and SYM, are separate fields from any lowercase spelling.
         */
        public static final int CTRL = R.id.CTRL;
        public static final int gone = R.id.gone;
        public static final int always = R.id.always;
        public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
        public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
        public static final int container_search_result = R.id.container_search_result;
        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
        public static final int outline = R.id.outline;
        public static final int radio = R.id.radio;
        public static final int shortcut = R.id.shortcut;
        public static final int custom = R.id.custom;
        public static final int text2 = R.id.text2;
        public static final int recycler_index_content = R.id.recycler_index_content;
        public static final int bottom = R.id.bottom;
        public static final int text = R.id.text;
        public static final int textinput_error = R.id.textinput_error;
        public static final int FUNCTION = R.id.FUNCTION;
        public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
        public static final int end_padder = R.id.end_padder;
        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
        public static final int disableHome = R.id.disableHome;
        public static final int expanded_menu = R.id.expanded_menu;
        public static final int image = R.id.image;
        public static final int text_input_password_toggle = R.id.text_input_password_toggle;
        public static final int progress_horizontal = R.id.progress_horizontal;
        public static final int edit_query = R.id.edit_query;
        public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
        public static final int chains = R.id.chains;
        public static final int center = R.id.center;
        public static final int adjust_height = R.id.adjust_height;
        public static final int line3 = R.id.line3;
        public static final int line1 = R.id.line1;
        public static final int mini = R.id.mini;
        public static final int src_over = R.id.src_over;
        public static final int standard = R.id.standard;
        public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
        public static final int packed = R.id.packed;
        public static final int view_offset_helper = R.id.view_offset_helper;
        public static final int labeled = R.id.labeled;
        public static final int top = R.id.top;
        public static final int touch_outside = R.id.touch_outside;
        public static final int auto = R.id.auto;
        public static final int adjust_width = R.id.adjust_width;
        public static final int wrap = R.id.wrap;
        public static final int center_vertical = R.id.center_vertical;
        public static final int filled = R.id.filled;
        public static final int collapseActionView = R.id.collapseActionView;
        public static final int chronometer = R.id.chronometer;
        public static final int ifRoom = R.id.ifRoom;
        public static final int listMode = R.id.listMode;
        public static final int normal = R.id.normal;
        public static final int container_about_us = R.id.container_about_us;
        public static final int start = R.id.start;
        public static final int loading_txt = R.id.loading_txt;
        public static final int pin = R.id.pin;
        public static final int snackbar_text = R.id.snackbar_text;
        public static final int async = R.id.async;
        public static final int select_dialog_listview = R.id.select_dialog_listview;
        public static final int alertTitle = R.id.alertTitle;
        public static final int dark = R.id.dark;
        /**
         * The navigation_ entries, like navigation_index and navigation_search further down, are
         * ordinary ints to be matched by value against a view or item id. Comparing against a
         * saved number instead of the field fails as soon as ids are renumbered.
         */
        public static final int navigation_bookmark = R.id.navigation_bookmark;
        public static final int right_side = R.id.right_side;
        public static final int divider_search_result_title = R.id.divider_search_result_title;
        public static final int sura_title = R.id.sura_title;
        public static final int snackbar_action = R.id.snackbar_action;
        public static final int clip_vertical = R.id.clip_vertical;
        public static final int direct = R.id.direct;
        public static final int index_no = R.id.index_no;
        public static final int index_juza = R.id.index_juza;
        public static final int index_sura = R.id.index_sura;
        public static final int index_page_no = R.id.index_page_no;
        public static final int container_aya = R.id.container_aya;
        public static final int italic = R.id.italic;
        public static final int index_bookmarks = R.id.index_bookmarks;
        public static final int navigation_more = R.id.navigation_more;
        public static final int navigation_search = R.id.navigation_search;
        public static final int no_results = R.id.no_results;
        public static final int home = R.id.home;
        public static final int snap = R.id.snap;
        public static final int snapMargins = R.id.snapMargins;
        public static final int navigation_tafseer = R.id.navigation_tafseer;
        public static final int split_action_bar = R.id.split_action_bar;
        public static final int invisible = R.id.invisible;
        public static final int coordinator = R.id.coordinator;
        public static final int parentPanel = R.id.parentPanel;
        public static final int cancel_action = R.id.cancel_action;
        public static final int transition_current_scene = R.id.transition_current_scene;
        public static final int content = R.id.content;
        public static final int main_container = R.id.main_container;
        public static final int src_in = R.id.src_in;
        public static final int page_frame = R.id.page_frame;
        public static final int textinput_helper_text = R.id.textinput_helper_text;
        public static final int info = R.id.info;
        public static final int customPanel = R.id.customPanel;
        public static final int contentPanel = R.id.contentPanel;
        public static final int buttonPanel = R.id.buttonPanel;
        public static final int topPanel = R.id.topPanel;
        public static final int withText = R.id.withText;
        public static final int list_item = R.id.list_item;
        public static final int group_divider = R.id.group_divider;
        public static final int main_pager_container = R.id.main_pager_container;
        public static final int action_bar = R.id.action_bar;
        public static final int index_main_controller = R.id.index_main_controller;
        public static final int bookmark_label = R.id.bookmark_label;
        public static final int img_close = R.id.img_close;
        public static final int container = R.id.container;
        public static final int divider_up_part = R.id.divider_up_part;
        public static final int search_sura_title = R.id.search_sura_title;
        public static final int tafseer_aya = R.id.tafseer_aya;
        public static final int action_mode_close_button = R.id.action_mode_close_button;
        public static final int media_actions = R.id.media_actions;
        /**
         * Line-wrapped declarations like this one are the same kind of entry as the rest; the
         * break is only formatting.
         */
        public static final int container_search_result_title =
                R.id.container_search_result_title;
        public static final int expand_activities_button = R.id.expand_activities_button;
        public static final int design_navigation_view = R.id.design_navigation_view;
        public static final int tabMode = R.id.tabMode;
        public static final int design_menu_item_text = R.id.design_menu_item_text;
        public static final int title = R.id.title;
        public static final int design_bottom_sheet = R.id.design_bottom_sheet;
        public static final int action_container = R.id.action_container;
        public static final int action_bar_spinner = R.id.action_bar_spinner;
        public static final int ALT = R.id.ALT;
        public static final int META = R.id.META;
        public static final int SHIFT = R.id.SHIFT;
        public static final int SYM = R.id.SYM;
        public static final int action0 = R.id.action0;
        public static final int action_bar_activity_content = R.id.action_bar_activity_content;
        public static final int action_bar_container = R.id.action_bar_container;
        public static final int action_bar_root = R.id.action_bar_root;
        public static final int action_bar_subtitle = R.id.action_bar_subtitle;
        public static final int action_bar_title = R.id.action_bar_title;
        public static final int action_context_bar = R.id.action_context_bar;
        public static final int action_divider = R.id.action_divider;
        public static final int action_image = R.id.action_image;
        public static final int action_menu_divider = R.id.action_menu_divider;
        public static final int action_menu_presenter = R.id.action_menu_presenter;
        public static final int action_mode_bar = R.id.action_mode_bar;
        public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
        public static final int action_text = R.id.action_text;
        public static final int actions = R.id.actions;
        public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
        public static final int add = R.id.add;
        public static final int barrier = R.id.barrier;
        public static final int blocking = R.id.blocking;
        public static final int center_horizontal = R.id.center_horizontal;
        public static final int checkbox = R.id.checkbox;
        public static final int default_activity_button = R.id.default_activity_button;
        public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
        public static final int design_menu_item_action_area_stub =
                R.id.design_menu_item_action_area_stub;
        public static final int divider_down_part = R.id.divider_down_part;
        public static final int enterAlways = R.id.enterAlways;
        public static final int fill_horizontal = R.id.fill_horizontal;
        public static final int fill_vertical = R.id.fill_vertical;
        public static final int forever = R.id.forever;
        public static final int groups = R.id.groups;
        public static final int homeAsUp = R.id.homeAsUp;
        public static final int icon = R.id.icon;
        public static final int icon_group = R.id.icon_group;
        public static final int icon_only = R.id.icon_only;
        public static final int index_search = R.id.index_search;
        public static final int index_title = R.id.index_title;
        public static final int largeLabel = R.id.largeLabel;
        public static final int message = R.id.message;
        public static final int middle = R.id.middle;
        public static final int more_logo = R.id.more_logo;
        public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
        public static final int multiply = R.id.multiply;
        public static final int navigationView = R.id.navigationView;
        public static final int navigation_index = R.id.navigation_index;
        public static final int never = R.id.never;
        public static final int notification_background = R.id.notification_background;
        public static final int notification_main_column = R.id.notification_main_column;
        public static final int notification_main_column_container =
                R.id.notification_main_column_container;
        public static final int parallax = R.id.parallax;
        public static final int parent = R.id.parent;
        public static final int progress_circular = R.id.progress_circular;
        public static final int right = R.id.right;
        public static final int right_icon = R.id.right_icon;
        public static final int screen = R.id.screen;
        public static final int scroll = R.id.scroll;
        public static final int scrollView = R.id.scrollView;
        public static final int scrollable = R.id.scrollable;
        public static final int search = R.id.search;
        public static final int search_aya = R.id.search_aya;
        public static final int search_badge = R.id.search_badge;
        public static final int search_bar = R.id.search_bar;
        public static final int search_button = R.id.search_button;
        public static final int search_close_btn = R.id.search_close_btn;
        public static final int search_edit_frame = R.id.search_edit_frame;
        public static final int search_go_btn = R.id.search_go_btn;
        public static final int search_mag_icon = R.id.search_mag_icon;
        public static final int search_plate = R.id.search_plate;
        public static final int search_src_text = R.id.search_src_text;
        public static final int search_voice_btn = R.id.search_voice_btn;
        public static final int selected = R.id.selected;
        public static final int showCustom = R.id.showCustom;
        public static final int showHome = R.id.showHome;
        public static final int showTitle = R.id.showTitle;
        public static final int smallLabel = R.id.smallLabel;
        public static final int spacer = R.id.spacer;
        /**
         * Prefixes such as splash_, tafseer_, search_ and index_ group ids by convention only; the
         * class itself imposes no grouping or lookup by prefix.
         */
        public static final int splash_loading_progress_bar = R.id.splash_loading_progress_bar;
        public static final int splash_logo_bottom = R.id.splash_logo_bottom;
        public static final int spread_inside = R.id.spread_inside;
        public static final int src_atop = R.id.src_atop;
        public static final int status_bar_latest_event_content =
                R.id.status_bar_latest_event_content;
        public static final int submenuarrow = R.id.submenuarrow;
        public static final int submit_area = R.id.submit_area;
        public static final int switch_night_mode = R.id.switch_night_mode;
        public static final int tafseer_aya_no = R.id.tafseer_aya_no;
        public static final int tafseer_list = R.id.tafseer_list;
        public static final int tafseer_sura_title = R.id.tafseer_sura_title;
        public static final int tafseer_tafseer = R.id.tafseer_tafseer;
        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
        public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
        public static final int textStart = R.id.textStart;
        public static final int textWatcher = R.id.textWatcher;
        public static final int textinput_counter = R.id.textinput_counter;
        public static final int time = R.id.time;
        public static final int title_template = R.id.title_template;
        public static final int uniform = R.id.uniform;
        public static final int unlabeled = R.id.unlabeled;
        public static final int up = R.id.up;
        public static final int useLogo = R.id.useLogo;
        public static final int version_no = R.id.version_no;
        public static final int view_pager_slider = R.id.view_pager_slider;
        /**
         * New ids can be added anywhere in Id, because nothing reads these fields by position.
         */
        public static final int wide = R.id.wide;
    }
}
