/*
 * Assigns MainActivity's annotated view fields from a root view and sends btnhome clicks to
 * callhome; unbind undoes this. The one-argument constructor uses the window's decor view as the
 * root, so it must run after setContentView.
 */
package valbevio.com.myapplication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.apend.slider.ui.Slider;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Keeps the btnhome view so unbind can detach its listener.
   */
  private View btnhomeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, naming the field from the
    // description string.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", Slider.class);
    target.Rvapplist = Utils.findRequiredViewAsType(source, R.id.Rvapplist, "field 'Rvapplist'", RecyclerView.class);
    target.Rvexitlist = Utils.findRequiredViewAsType(source, R.id.Rvexitlist, "field 'Rvexitlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnhome, "field 'btnhome' and method 'callhome'");
    target.btnhome = Utils.castView(view, R.id.btnhome, "field 'btnhome'", CardView.class);
    btnhomeView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next posted
    // frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callhome(p0);
      }
    });
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", Button.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", Button.class);
    target.exitpopup = Utils.findRequiredViewAsType(source, R.id.exitpopup, "field 'exitpopup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.Rvapplist = null;
    target.Rvexitlist = null;
    target.btnhome = null;
    target.yes = null;
    target.no = null;
    target.exitpopup = null;

    // Removing the listener stops btnhome from holding a handler that refers to the activity.
    btnhomeView.setOnClickListener(null);
    btnhomeView = null;
  }
}
