/*
 * Binds the mpandriodchart layout, whose root is a ScrollView, to eleven typed children: ten chart
 * views from the com.github.mikephil.charting library (bar, horizontal bar, line, pie and radar
 * charts) plus one ImageView. inflate builds the tree and hands the root to bind. bind resolves
 * each child by ID in a fixed order and constructs the binding only when all eleven are present.
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views of the tree it was created from.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.callevan.magicstature.R;

public final class MpandriodchartBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot and the cast in bind both depend on the layout keeping a
   * ScrollView at its top.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart accumulationBarChart;

  /**
   * Declared as HorizontalBarChart rather than BarChart, so the layout must use that class at
   * hBarChart or binding fails with ClassCastException.
   */
  @NonNull
  public final HorizontalBarChart hBarChart;

  @NonNull
  public final LineChart lineChart;

  /**
   * lineChart, lineChart2 and lineChart3 share the LineChart type, so the compiler cannot catch a
   * mix-up in the constructor call; their positions there must match the intended fields.
   */
  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final LineChart lineChart3;

  @NonNull
  public final BarChart mBarChart;

  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final ImageView saleChartImg;

  @NonNull
  public final BarChart saleDistributeBarChart;

  @NonNull
  public final BarChart yearBarChart;

  /**
   * Four parameters are BarChart and three are LineChart, so keeping the argument order in bind
   * aligned with this parameter list is what keeps each chart bound to its own field.
   */
  private MpandriodchartBinding(@NonNull ScrollView rootView,
      @NonNull BarChart accumulationBarChart, @NonNull HorizontalBarChart hBarChart,
      @NonNull LineChart lineChart, @NonNull LineChart lineChart2, @NonNull LineChart lineChart3,
      @NonNull BarChart mBarChart, @NonNull PieChart mPieChart, @NonNull RadarChart radarChart,
      @NonNull ImageView saleChartImg, @NonNull BarChart saleDistributeBarChart,
      @NonNull BarChart yearBarChart) {
    this.rootView = rootView;
    this.accumulationBarChart = accumulationBarChart;
    this.hBarChart = hBarChart;
    this.lineChart = lineChart;
    this.lineChart2 = lineChart2;
    this.lineChart3 = lineChart3;
    this.mBarChart = mBarChart;
    this.mPieChart = mPieChart;
    this.radarChart = radarChart;
    this.saleChartImg = saleChartImg;
    this.saleDistributeBarChart = saleDistributeBarChart;
    this.yearBarChart = yearBarChart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MpandriodchartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the ScrollView's XML layout_ attributes are not applied as layout
    // params; prefer the three-argument form when the result is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpandriodchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ScrollView because attachToRoot is false; passing true would return
    // parent instead, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.mpandriodchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpandriodchartBinding bind(@NonNull View rootView) {
    // Each lookup below first stores its ID here, so when a null result triggers the break, id
    // names that chart.
    int id;
    missingId: {
      id = R.id.accumulationBarChart;
      BarChart accumulationBarChart = ViewBindings.findChildViewById(rootView, id);
      if (accumulationBarChart == null) {
        break missingId;
      }

      id = R.id.hBarChart;
      HorizontalBarChart hBarChart = ViewBindings.findChildViewById(rootView, id);
      if (hBarChart == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChart2;
      LineChart lineChart2 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart2 == null) {
        break missingId;
      }

      id = R.id.lineChart3;
      LineChart lineChart3 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart3 == null) {
        break missingId;
      }

      id = R.id.mBarChart;
      BarChart mBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mBarChart == null) {
        break missingId;
      }

      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.radarChart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      // sale_chart_img is the only plain ImageView among the required children; a view at this ID
      // that is not an ImageView fails the assignment with ClassCastException.
      id = R.id.sale_chart_img;
      ImageView saleChartImg = ViewBindings.findChildViewById(rootView, id);
      if (saleChartImg == null) {
        break missingId;
      }

      id = R.id.saleDistributeBarChart;
      BarChart saleDistributeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (saleDistributeBarChart == null) {
        break missingId;
      }

      id = R.id.yearBarChart;
      BarChart yearBarChart = ViewBindings.findChildViewById(rootView, id);
      if (yearBarChart == null) {
        break missingId;
      }

      return new MpandriodchartBinding((ScrollView) rootView, accumulationBarChart, hBarChart,
          lineChart, lineChart2, lineChart3, mBarChart, mPieChart, radarChart, saleChartImg,
          saleDistributeBarChart, yearBarChart);
    }
    // For example, if radarChart is the only missing view, the seven lookups before it succeed, id
    // equals R.id.radarChart here, sale_chart_img and the later IDs are never checked, and the
    // message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
