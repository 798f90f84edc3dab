/*
 * Turns a layout's root view into the binding object for that layout, and answers the reverse
 * lookups from tag string to layout id and from BR id to property name. getDataBinder first maps
 * the R.layout id to a local number 1–25 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag against the single tag string expected for that layout before calling the binding
 * constructor. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup,
 * both held in nested classes. The three tables are filled once in static initializers and only
 * read afterwards, and collectDependencies returns instances of two library mappers.
 */
package pion.tech.flashcall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pion.tech.flashcall.databinding.DialogFlashInModeBindingImpl;
import pion.tech.flashcall.databinding.DialogPermissionBindingImpl;
import pion.tech.flashcall.databinding.EpoxySelectAppAppItemBindingImpl;
import pion.tech.flashcall.databinding.EpoxySelectAppHeaderBindingImpl;
import pion.tech.flashcall.databinding.FragmentAdvanceSettingBindingImpl;
import pion.tech.flashcall.databinding.FragmentCameraBindingImpl;
import pion.tech.flashcall.databinding.FragmentChooseVersionBindingImpl;
import pion.tech.flashcall.databinding.FragmentHomeBindingImpl;
import pion.tech.flashcall.databinding.FragmentLanguageBindingImpl;
import pion.tech.flashcall.databinding.FragmentSelectAppBindingImpl;
import pion.tech.flashcall.databinding.FragmentSettingFlashCallBindingImpl;
import pion.tech.flashcall.databinding.FragmentSettingFlashNotificationBindingImpl;
import pion.tech.flashcall.databinding.FragmentSettingFlashSmsBindingImpl;
import pion.tech.flashcall.databinding.FragmentTutorialFlashCallBindingImpl;
import pion.tech.flashcall.databinding.FragmentTutorialFlashNotificationBindingImpl;
import pion.tech.flashcall.databinding.FragmentTutorialFlashSmsBindingImpl;
import pion.tech.flashcall.databinding.ItemLanguageBindingImpl;
import pion.tech.flashcall.databinding.ItemLayoutRingtoneBindingImpl;
import pion.tech.flashcall.databinding.PagerFlashCallTutorial1BindingImpl;
import pion.tech.flashcall.databinding.PagerFlashCallTutorial2BindingImpl;
import pion.tech.flashcall.databinding.PagerFlashNotiTutorial1BindingImpl;
import pion.tech.flashcall.databinding.PagerFlashNotiTutorial2BindingImpl;
import pion.tech.flashcall.databinding.PagerFlashNotiTutorial3BindingImpl;
import pion.tech.flashcall.databinding.PagerFlashSmsTutorial1BindingImpl;
import pion.tech.flashcall.databinding.PagerFlashSmsTutorial2BindingImpl;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on 0 meaning that the layout is not one of these.
   */
  private static final int LAYOUT_DIALOGFLASHINMODE = 1;

  private static final int LAYOUT_DIALOGPERMISSION = 2;

  private static final int LAYOUT_EPOXYSELECTAPPAPPITEM = 3;

  private static final int LAYOUT_EPOXYSELECTAPPHEADER = 4;

  private static final int LAYOUT_FRAGMENTADVANCESETTING = 5;

  private static final int LAYOUT_FRAGMENTCAMERA = 6;

  private static final int LAYOUT_FRAGMENTCHOOSEVERSION = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 9;

  private static final int LAYOUT_FRAGMENTSELECTAPP = 10;

  private static final int LAYOUT_FRAGMENTSETTINGFLASHCALL = 11;

  private static final int LAYOUT_FRAGMENTSETTINGFLASHNOTIFICATION = 12;

  private static final int LAYOUT_FRAGMENTSETTINGFLASHSMS = 13;

  private static final int LAYOUT_FRAGMENTTUTORIALFLASHCALL = 14;

  private static final int LAYOUT_FRAGMENTTUTORIALFLASHNOTIFICATION = 15;

  private static final int LAYOUT_FRAGMENTTUTORIALFLASHSMS = 16;

  private static final int LAYOUT_ITEMLANGUAGE = 17;

  private static final int LAYOUT_ITEMLAYOUTRINGTONE = 18;

  private static final int LAYOUT_PAGERFLASHCALLTUTORIAL1 = 19;

  private static final int LAYOUT_PAGERFLASHCALLTUTORIAL2 = 20;

  private static final int LAYOUT_PAGERFLASHNOTITUTORIAL1 = 21;

  private static final int LAYOUT_PAGERFLASHNOTITUTORIAL2 = 22;

  private static final int LAYOUT_PAGERFLASHNOTITUTORIAL3 = 23;

  private static final int LAYOUT_PAGERFLASHSMSTUTORIAL1 = 24;

  /**
   * 25 is the highest local number; each value from 1 to 25 has a matching case in getDataBinder's
   * switch, which is why every known layout there either returns a binding or throws.
   */
  private static final int LAYOUT_PAGERFLASHSMSTUTORIAL2 = 25;

  /**
   * Maps each R.layout resource id to its local number; the initial capacity of 25 equals the
   * number of entries put below, and any other id reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // A layout listed here also needs a case in getDataBinder's switch and a tag entry in
    // InnerLayoutIdLookup; with the entry here but no case, a known layout would fall out of the
    // switch and get null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flash_in_mode, LAYOUT_DIALOGFLASHINMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_select_app_app_item, LAYOUT_EPOXYSELECTAPPAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_select_app_header, LAYOUT_EPOXYSELECTAPPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_setting, LAYOUT_FRAGMENTADVANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_version, LAYOUT_FRAGMENTCHOOSEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_app, LAYOUT_FRAGMENTSELECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_flash_call, LAYOUT_FRAGMENTSETTINGFLASHCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_flash_notification, LAYOUT_FRAGMENTSETTINGFLASHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_flash_sms, LAYOUT_FRAGMENTSETTINGFLASHSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_flash_call, LAYOUT_FRAGMENTTUTORIALFLASHCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_flash_notification, LAYOUT_FRAGMENTTUTORIALFLASHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_flash_sms, LAYOUT_FRAGMENTTUTORIALFLASHSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_ringtone, LAYOUT_ITEMLAYOUTRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_flash_call_tutorial_1, LAYOUT_PAGERFLASHCALLTUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_flash_call_tutorial_2, LAYOUT_PAGERFLASHCALLTUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_flash_noti_tutorial_1, LAYOUT_PAGERFLASHNOTITUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_flash_noti_tutorial_2, LAYOUT_PAGERFLASHNOTITUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_flash_noti_tutorial_3, LAYOUT_PAGERFLASHNOTITUTORIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_flash_sms_tutorial_1, LAYOUT_PAGERFLASHSMSTUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_flash_sms_tutorial_2, LAYOUT_PAGERFLASHSMSTUTORIAL2);
  }

  /**
   * Returns null for a layout id this mapper does not know, and throws for a known layout whose
   * root view has no tag or the wrong tag. Example: R.layout.fragment_home looks up to 8,
   * LAYOUT_FRAGMENTHOME; the tag "layout/fragment_home_0" matches, so a FragmentHomeBindingImpl is
   * built over that view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, because SparseIntArray.get falls
    // back to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of unknown
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException, while a present but unexpected tag throws
        // IllegalArgumentException in the cases below, so the two failures differ by exception
        // type.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the single accepted string, return
      // the matching binding on a match, otherwise throw with the received tag in the message; no
      // case breaks out to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFLASHINMODE: {
          // The comparison calls equals on the constant, so it works for a tag of any type; a
          // non-String tag, or a String with any other text including a suffix other than _0, is
          // rejected.
          if ("layout/dialog_flash_in_mode_0".equals(tag)) {
            return new DialogFlashInModeBindingImpl(component, view);
          }
          // The received tag is appended by string concatenation, so a non-String tag appears in
          // the message as its toString text.
          throw new IllegalArgumentException("The tag for dialog_flash_in_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSELECTAPPAPPITEM: {
          if ("layout/epoxy_select_app_app_item_0".equals(tag)) {
            return new EpoxySelectAppAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_select_app_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYSELECTAPPHEADER: {
          if ("layout/epoxy_select_app_header_0".equals(tag)) {
            return new EpoxySelectAppHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_select_app_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCESETTING: {
          if ("layout/fragment_advance_setting_0".equals(tag)) {
            return new FragmentAdvanceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEVERSION: {
          if ("layout/fragment_choose_version_0".equals(tag)) {
            return new FragmentChooseVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTAPP: {
          if ("layout/fragment_select_app_0".equals(tag)) {
            return new FragmentSelectAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGFLASHCALL: {
          if ("layout/fragment_setting_flash_call_0".equals(tag)) {
            return new FragmentSettingFlashCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_flash_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGFLASHNOTIFICATION: {
          if ("layout/fragment_setting_flash_notification_0".equals(tag)) {
            return new FragmentSettingFlashNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_flash_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGFLASHSMS: {
          if ("layout/fragment_setting_flash_sms_0".equals(tag)) {
            return new FragmentSettingFlashSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_flash_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALFLASHCALL: {
          if ("layout/fragment_tutorial_flash_call_0".equals(tag)) {
            return new FragmentTutorialFlashCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_flash_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALFLASHNOTIFICATION: {
          if ("layout/fragment_tutorial_flash_notification_0".equals(tag)) {
            return new FragmentTutorialFlashNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_flash_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALFLASHSMS: {
          if ("layout/fragment_tutorial_flash_sms_0".equals(tag)) {
            return new FragmentTutorialFlashSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_flash_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTRINGTONE: {
          if ("layout/item_layout_ringtone_0".equals(tag)) {
            return new ItemLayoutRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERFLASHCALLTUTORIAL1: {
          if ("layout/pager_flash_call_tutorial_1_0".equals(tag)) {
            return new PagerFlashCallTutorial1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_flash_call_tutorial_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERFLASHCALLTUTORIAL2: {
          if ("layout/pager_flash_call_tutorial_2_0".equals(tag)) {
            return new PagerFlashCallTutorial2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_flash_call_tutorial_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERFLASHNOTITUTORIAL1: {
          if ("layout/pager_flash_noti_tutorial_1_0".equals(tag)) {
            return new PagerFlashNotiTutorial1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_flash_noti_tutorial_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERFLASHNOTITUTORIAL2: {
          if ("layout/pager_flash_noti_tutorial_2_0".equals(tag)) {
            return new PagerFlashNotiTutorial2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_flash_noti_tutorial_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERFLASHNOTITUTORIAL3: {
          if ("layout/pager_flash_noti_tutorial_3_0".equals(tag)) {
            return new PagerFlashNotiTutorial3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_flash_noti_tutorial_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERFLASHSMSTUTORIAL1: {
          if ("layout/pager_flash_sms_tutorial_1_0".equals(tag)) {
            return new PagerFlashSmsTutorial1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_flash_sms_tutorial_1 is invalid. Received: " + tag);
        }
        // Last case, local number 25; a further layout needs its own case after this one with its
        // own tag string and binding class.
        case  LAYOUT_PAGERFLASHSMSTUTORIAL2: {
          if ("layout/pager_flash_sms_tutorial_2_0".equals(tag)) {
            return new PagerFlashSmsTutorial2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_flash_sms_tutorial_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each local number
    // 1–25 has a case that returns or throws.
    return null;
  }

  /**
   * Multi-root variant: with null or empty views it returns null at once; otherwise only
   * views[0]'s tag is checked, and a missing tag throws for a known layout. No binding object is
   * built on any path, so a caller gets either null or the exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check must come before views[0] is read below, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at, and a
      // null first element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag string gives back its R.layout id, and null or
   * an unrecognized tag gives 0, the same not-found value used above. Example:
   * "layout/item_language_0" gives R.layout.item_language, while "layout/item_language_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so its table is not built for
    // that call.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value is checked before unboxing;
    // returning tmpVal directly when it is null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, for example 33 gives "nameSong" and 0 gives "_all"; an
   * id outside 0–35 gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding the base-adapters mapper and the Epoxy data-binding
   * mapper, in that order; the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its static table is filled only when convertBrIdToString first reads
   * sKeys, since Java initializes a class on first use of a static field, and the JVM runs that
   * initializer once even under concurrent first calls.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 36 covers ids 0 through 35, one slot per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Each id and name here must equal the matching constant in BR; a mismatch would make
      // convertBrIdToString report the wrong name for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "appName");
      sKeys.put(2, "clickMore");
      sKeys.put(3, "clickSong");
      sKeys.put(4, "currentPosition");
      sKeys.put(5, "drawable");
      sKeys.put(6, "giaGach");
      sKeys.put(7, "giaThat");
      sKeys.put(8, "isApplied");
      sKeys.put(9, "isCallAppShow");
      sKeys.put(10, "isChecked");
      sKeys.put(11, "isDisableScheduleActive");
      sKeys.put(12, "isDisableWhenBatteryLowActive");
      sKeys.put(13, "isDisableWhenTesting");
      sKeys.put(14, "isFlashCallActive");
      sKeys.put(15, "isFlashCallMode");
      sKeys.put(16, "isFlashNotificationActive");
      sKeys.put(17, "isFlashOn");
      sKeys.put(18, "isFlashSMSActive");
      sKeys.put(19, "isHavePermission");
      sKeys.put(20, "isMuteActive");
      sKeys.put(21, "isMuteSelected");
      sKeys.put(22, "isNoAdsVersion");
      sKeys.put(23, "isNormalSelected");
      sKeys.put(24, "isPhoneCamera");
      sKeys.put(25, "isPlaying");
      sKeys.put(26, "isQueryAllPackage");
      sKeys.put(27, "isReadPhoneState");
      sKeys.put(28, "isRingtoneActive");
      sKeys.put(29, "isVibrateActive");
      sKeys.put(30, "isVibrationSelected");
      sKeys.put(31, "isWriteSetting");
      sKeys.put(32, "language");
      sKeys.put(33, "nameSong");
      sKeys.put(34, "onClick");
      // textHeader, 35, is the highest id, matching the last constant in BR.
      sKeys.put(35, "textHeader");
    }
  }

  /**
   * Same lazy holder pattern as InnerBrLookup, read only by getLayoutId, so its map is built on
   * the first non-null tag lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 25 is a sizing hint; HashMap grows as needed, so the number of entries is not
     * bounded by it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the exact tag string getDataBinder accepts for the same layout, so a tag that
      // passes the check there maps back here to the resource id whose local number selected that
      // case.
      sKeys.put("layout/dialog_flash_in_mode_0", R.layout.dialog_flash_in_mode);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/epoxy_select_app_app_item_0", R.layout.epoxy_select_app_app_item);
      sKeys.put("layout/epoxy_select_app_header_0", R.layout.epoxy_select_app_header);
      sKeys.put("layout/fragment_advance_setting_0", R.layout.fragment_advance_setting);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_choose_version_0", R.layout.fragment_choose_version);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_select_app_0", R.layout.fragment_select_app);
      sKeys.put("layout/fragment_setting_flash_call_0", R.layout.fragment_setting_flash_call);
      sKeys.put("layout/fragment_setting_flash_notification_0", R.layout.fragment_setting_flash_notification);
      sKeys.put("layout/fragment_setting_flash_sms_0", R.layout.fragment_setting_flash_sms);
      sKeys.put("layout/fragment_tutorial_flash_call_0", R.layout.fragment_tutorial_flash_call);
      sKeys.put("layout/fragment_tutorial_flash_notification_0", R.layout.fragment_tutorial_flash_notification);
      sKeys.put("layout/fragment_tutorial_flash_sms_0", R.layout.fragment_tutorial_flash_sms);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_layout_ringtone_0", R.layout.item_layout_ringtone);
      sKeys.put("layout/pager_flash_call_tutorial_1_0", R.layout.pager_flash_call_tutorial_1);
      sKeys.put("layout/pager_flash_call_tutorial_2_0", R.layout.pager_flash_call_tutorial_2);
      sKeys.put("layout/pager_flash_noti_tutorial_1_0", R.layout.pager_flash_noti_tutorial_1);
      sKeys.put("layout/pager_flash_noti_tutorial_2_0", R.layout.pager_flash_noti_tutorial_2);
      sKeys.put("layout/pager_flash_noti_tutorial_3_0", R.layout.pager_flash_noti_tutorial_3);
      sKeys.put("layout/pager_flash_sms_tutorial_1_0", R.layout.pager_flash_sms_tutorial_1);
      // Last of the 25 tags; a key here with no matching put in INTERNAL_LAYOUT_ID_LOOKUP would
      // let getLayoutId return an id that getDataBinder then answers with null.
      sKeys.put("layout/pager_flash_sms_tutorial_2_0", R.layout.pager_flash_sms_tutorial_2);
    }
  }
}
