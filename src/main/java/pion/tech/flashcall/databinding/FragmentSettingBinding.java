/*
 * Binds the settings screen: a back button, a toolbar, a version text and ten LinearLayout rows
 * for entries such as language, policy, permission and consent. inflate builds the tree, and bind
 * resolves every id in declaration order. bind returns a holder with final fields, or throws
 * NullPointerException for the first missing view. The class sets no listeners or text; callers
 * use the fields after bind returns.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; the cast in bind fails otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every btn field except btnBack is a LinearLayout. bind's assignment requires that type for the
   * view found under each id.
   */
  @NonNull
  public final LinearLayout btnAdvertise;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnDeveloper;

  @NonNull
  public final LinearLayout btnEmailFeedback;

  @NonNull
  public final LinearLayout btnIapSetting;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnPermission;

  @NonNull
  public final LinearLayout btnPolicy;

  @NonNull
  public final LinearLayout btnResetConsent;

  @NonNull
  public final LinearLayout btnShowConsentForm;

  @NonNull
  public final LinearLayout btnTelegram;

  /**
   * Found by id like the other views; the view with id toolbar must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only located here; no version string is written by this class.
   */
  @NonNull
  public final TextView txvVersion;

  /**
   * Private; bind calls it only after all thirteen lookups returned non-null views.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAdvertise, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnDeveloper, @NonNull LinearLayout btnEmailFeedback,
      @NonNull LinearLayout btnIapSetting, @NonNull LinearLayout btnLanguage,
      @NonNull LinearLayout btnPermission, @NonNull LinearLayout btnPolicy,
      @NonNull LinearLayout btnResetConsent, @NonNull LinearLayout btnShowConsentForm,
      @NonNull LinearLayout btnTelegram, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txvVersion) {
    this.rootView = rootView;
    this.btnAdvertise = btnAdvertise;
    this.btnBack = btnBack;
    this.btnDeveloper = btnDeveloper;
    this.btnEmailFeedback = btnEmailFeedback;
    this.btnIapSetting = btnIapSetting;
    this.btnLanguage = btnLanguage;
    this.btnPermission = btnPermission;
    this.btnPolicy = btnPolicy;
    this.btnResetConsent = btnResetConsent;
    this.btnShowConsentForm = btnShowConsentForm;
    this.btnTelegram = btnTelegram;
    this.toolbar = toolbar;
    this.txvVersion = txvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so attaching happens below, and bind receives the layout's root in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnAdvertise;
      // Lookups run in this fixed order, so with several views missing only the first,
      // btnAdvertise onward, is reported.
      LinearLayout btnAdvertise = rootView.findViewById(id);
      if (btnAdvertise == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeveloper;
      LinearLayout btnDeveloper = rootView.findViewById(id);
      if (btnDeveloper == null) {
        break missingId;
      }

      id = R.id.btnEmailFeedback;
      LinearLayout btnEmailFeedback = rootView.findViewById(id);
      if (btnEmailFeedback == null) {
        break missingId;
      }

      id = R.id.btnIapSetting;
      LinearLayout btnIapSetting = rootView.findViewById(id);
      if (btnIapSetting == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      LinearLayout btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPermission;
      LinearLayout btnPermission = rootView.findViewById(id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      LinearLayout btnPolicy = rootView.findViewById(id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnResetConsent;
      LinearLayout btnResetConsent = rootView.findViewById(id);
      if (btnResetConsent == null) {
        break missingId;
      }

      id = R.id.btnShowConsentForm;
      LinearLayout btnShowConsentForm = rootView.findViewById(id);
      if (btnShowConsentForm == null) {
        break missingId;
      }

      id = R.id.btnTelegram;
      LinearLayout btnTelegram = rootView.findViewById(id);
      if (btnTelegram == null) {
        break missingId;
      }

      // The assignment fails with ClassCastException if the view with this id is not a
      // ConstraintLayout.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txvVersion;
      TextView txvVersion = rootView.findViewById(id);
      if (txvVersion == null) {
        break missingId;
      }

      // Reached only when all thirteen views exist; the rootView cast can still fail for a
      // non-ConstraintLayout root.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnAdvertise, btnBack,
          btnDeveloper, btnEmailFeedback, btnIapSetting, btnLanguage, btnPermission, btnPolicy,
          btnResetConsent, btnShowConsentForm, btnTelegram, toolbar, txvVersion);
    }
    // Converts the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
