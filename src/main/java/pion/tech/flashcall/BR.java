/*
 * Gives each bindable property name a fixed integer id, 0 through 35, which binding code uses in
 * place of the name to say which property changed. The same id and name pairs are listed again in
 * DataBinderMapperImpl's InnerBrLookup, so adding or renumbering a property means changing both
 * lists.
 */
package pion.tech.flashcall;

public class BR {
  /**
   * Id 0 is reserved for _all, which in data binding means every property at once, so the named
   * properties run from 1 to 35.
   */
  public static final int _all = 0;

  public static final int appName = 1;

  public static final int clickMore = 2;

  public static final int clickSong = 3;

  public static final int currentPosition = 4;

  public static final int drawable = 5;

  public static final int giaGach = 6;

  public static final int giaThat = 7;

  public static final int isApplied = 8;

  public static final int isCallAppShow = 9;

  public static final int isChecked = 10;

  public static final int isDisableScheduleActive = 11;

  public static final int isDisableWhenBatteryLowActive = 12;

  public static final int isDisableWhenTesting = 13;

  public static final int isFlashCallActive = 14;

  public static final int isFlashCallMode = 15;

  public static final int isFlashNotificationActive = 16;

  public static final int isFlashOn = 17;

  public static final int isFlashSMSActive = 18;

  public static final int isHavePermission = 19;

  public static final int isMuteActive = 20;

  public static final int isMuteSelected = 21;

  public static final int isNoAdsVersion = 22;

  public static final int isNormalSelected = 23;

  public static final int isPhoneCamera = 24;

  public static final int isPlaying = 25;

  public static final int isQueryAllPackage = 26;

  public static final int isReadPhoneState = 27;

  public static final int isRingtoneActive = 28;

  public static final int isVibrateActive = 29;

  public static final int isVibrationSelected = 30;

  public static final int isWriteSetting = 31;

  public static final int language = 32;

  public static final int nameSong = 33;

  public static final int onClick = 34;

  public static final int textHeader = 35;
}
