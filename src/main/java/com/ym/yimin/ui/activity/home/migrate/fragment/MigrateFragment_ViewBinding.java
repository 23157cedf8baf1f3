/*
 * Connects MigrateFragment to its inflated layout. The constructor looks up each view by id,
 * assigns five fields on the fragment and attaches click listeners that forward to its five
 * @OnClick methods, and unbind undoes all of this. unbind may be called at most once per binding.
 * The private view fields are kept only so unbind can detach the listeners later.
 */
package com.ym.yimin.ui.activity.home.migrate.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;

public class MigrateFragment_ViewBinding implements Unbinder {
  private MigrateFragment target;

  private View tvProjectLoadView;
  private View tvRiskLoadView;
  private View btnYmpgView;
  private View btnCgalView;
  private View tvGoRiskEvaluationView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source, so every
   * bound id must exist in the layout. The description strings feed that error message.
   */
  @UiThread
  public MigrateFragment_ViewBinding(final MigrateFragment target, View source) {
    this.target = target;

    View view;
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", NoScrollVerticallyRecyclerView.class);
    // tv_project_load is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_project_load, "field 'tv_project_load' and method 'loadProject'");
    target.tv_project_load = Utils.castView(view, R.id.tv_project_load, "field 'tv_project_load'", TextView.class);
    tvProjectLoadView = view;
    // The debouncing listener ignores a repeat click that lands before the current one has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadProject();
      }
    });
    target.rv_risk = Utils.findRequiredViewAsType(source, R.id.rv_risk, "field 'rv_risk'", NoScrollVerticallyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_risk_load, "field 'tv_risk_load' and method 'loadRisk'");
    target.tv_risk_load = Utils.castView(view, R.id.tv_risk_load, "field 'tv_risk_load'", TextView.class);
    tvRiskLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadRisk();
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    // These buttons have click methods but no fields, so only the view references needed to detach
    // their listeners are kept.
    view = Utils.findRequiredView(source, R.id.btn_ympg, "method 'ympg'");
    btnYmpgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ympg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cgal, "method 'cgal'");
    btnCgalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cgal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_risk_evaluation, "method 'goRiskEvaluation'");
    tvGoRiskEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRiskEvaluation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrateFragment target = this.target;
    // target is nulled before anything is cleared, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields and the listeners means neither the fragment nor this
    // binding keeps holding the old views after unbind.
    target.rv_project = null;
    target.tv_project_load = null;
    target.rv_risk = null;
    target.tv_risk_load = null;
    target.sv = null;

    tvProjectLoadView.setOnClickListener(null);
    tvProjectLoadView = null;
    tvRiskLoadView.setOnClickListener(null);
    tvRiskLoadView = null;
    btnYmpgView.setOnClickListener(null);
    btnYmpgView = null;
    btnCgalView.setOnClickListener(null);
    btnCgalView = null;
    tvGoRiskEvaluationView.setOnClickListener(null);
    tvGoRiskEvaluationView = null;
  }
}
