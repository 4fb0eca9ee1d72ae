/*
 * Wires the song screen's views to fields on an ActivitySong instance and routes taps on five
 * share panels and a back image to that activity's handler methods. The constructor looks up each
 * view by id in a root view and assigns the typed fields. It keeps its own reference to every view
 * that got a click listener. unbind later clears the fields and detaches those listeners, and it
 * can run only once per binding.
 */
package valbevio.com.myapplication.Activity.AugustSong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd.ShadowLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;

import valbevio.com.myapplication.R;

public class ActivitySong_ViewBinding implements Unbinder {
  private ActivitySong target;

  /**
   * One reference is kept per view that got a listener, so unbind can detach it. imgbackView is
   * the only reference to the back image, because the activity has no field for it.
   */
  private View slwhtsupView;
  private View slfbView;
  private View slinstaView;
  private View slshareView;
  private View sldownloadView;
  private View imgbackView;

  @UiThread
  public ActivitySong_ViewBinding(ActivitySong target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySong_ViewBinding(final ActivitySong target, View source) {
    this.target = target;

    View view;
    // The description string only labels the lookup in the error raised if the view is absent from
    // the layout.
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.rl_progressbar_main = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_main, "field 'rl_progressbar_main'", RelativeLayout.class);
    target.sharingpopup = Utils.findRequiredViewAsType(source, R.id.sharingpopup, "field 'sharingpopup'", RelativeLayout.class);
    target.arc_progress = Utils.findRequiredViewAsType(source, R.id.arc_progress, "field 'arc_progress'", ArcProgress.class);
    // The lookup and the cast are split because this one view fills a field and also receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.Slwhtsup, "field 'Slwhtsup' and method 'callwhtup'");
    target.Slwhtsup = Utils.castView(view, R.id.Slwhtsup, "field 'Slwhtsup'", ShadowLayout.class);
    slwhtsupView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not run
    // callwhtup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callwhtup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Slfb, "field 'Slfb' and method 'callfb'");
    target.Slfb = Utils.castView(view, R.id.Slfb, "field 'Slfb'", ShadowLayout.class);
    slfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callfb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Slinsta, "field 'Slinsta' and method 'callinsta'");
    target.Slinsta = Utils.castView(view, R.id.Slinsta, "field 'Slinsta'", ShadowLayout.class);
    slinstaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callinsta(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Slshare, "field 'Slshare' and method 'callshare'");
    target.Slshare = Utils.castView(view, R.id.Slshare, "field 'Slshare'", ShadowLayout.class);
    slshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callshare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Sldownload, "field 'Sldownload' and method 'calldownload'");
    target.Sldownload = Utils.castView(view, R.id.Sldownload, "field 'Sldownload'", ShadowLayout.class);
    sldownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calldownload(p0);
      }
    });
    // Only a click method is bound here, so there is no cast and no target field.
    view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
    imgbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callonback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySong target = this.target;
    // A second unbind fails here, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TvTitle = null;
    target.rl_progressbar_main = null;
    target.sharingpopup = null;
    target.arc_progress = null;
    target.Slwhtsup = null;
    target.Slfb = null;
    target.Slinsta = null;
    target.Slshare = null;
    target.Sldownload = null;

    // Listeners are removed so the views no longer hold the binding, which still references the
    // activity through the closures.
    slwhtsupView.setOnClickListener(null);
    slwhtsupView = null;
    slfbView.setOnClickListener(null);
    slfbView = null;
    slinstaView.setOnClickListener(null);
    slinstaView = null;
    slshareView.setOnClickListener(null);
    slshareView = null;
    sldownloadView.setOnClickListener(null);
    sldownloadView = null;
    imgbackView.setOnClickListener(null);
    imgbackView = null;
  }
}
