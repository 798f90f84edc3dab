/*
 * Holds the FrameLayout root and the RecyclerView of the app selection page layout. bind finds the
 * list by ID and throws NullPointerException with the ID's resource name if it is absent. inflate
 * creates the view detached, attaches it to the parent when asked, then binds it.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;

public final class PagerSelectAppLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvApp;

  private PagerSelectAppLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcvApp) {
    this.rootView = rootView;
    this.rcvApp = rcvApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerSelectAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerSelectAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. When attachToParent is true the parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.pager_select_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerSelectAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to rcvApp, which the message
    // below reports.
    missingId: {
      id = R.id.rcvApp;
      RecyclerView rcvApp = (RecyclerView) rootView.findViewById(id);
      if (rcvApp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException.
      return new PagerSelectAppLayoutBinding((FrameLayout) rootView, rcvApp);
    }
    // Converts the numeric ID to its resource name so the error names the missing view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
