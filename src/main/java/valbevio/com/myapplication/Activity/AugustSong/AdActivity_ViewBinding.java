/*
 * Binds AdActivity's panel field and connects its cancel and ad images to callintent and
 * callintentads. The two-argument constructor does the lookups in a given root view. The
 * one-argument form uses the window's decor view, so the layout must be set first. unbind reverses
 * the wiring once: it clears the target, the field and both listeners.
 */
package valbevio.com.myapplication.Activity.AugustSong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import valbevio.com.myapplication.R;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  /**
   * These references exist only so unbind can remove the listeners, since the activity has no
   * fields for the two images.
   */
  private View imgcanceladsView;
  private View imgadsView;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    target.Rladview = Utils.findRequiredViewAsType(source, R.id.Rladview, "field 'Rladview'", RelativeLayout.class);
    // The image is needed only for its click, so it is found but not cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.Imgcancelads, "method 'callintent'");
    imgcanceladsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callintent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Imgads, "method 'callintentads'");
    imgadsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callintentads(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    // Clearing target first makes any later unbind call fail instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Rladview = null;

    // Detaching the listeners drops their closures' hold on the activity.
    imgcanceladsView.setOnClickListener(null);
    imgcanceladsView = null;
    imgadsView.setOnClickListener(null);
    imgadsView = null;
  }
}
