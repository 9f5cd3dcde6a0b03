package com.callevan.magicstature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The resource layer: every binding class of the app in the build inflates its layout and finds its
 * views, and, laid out on a 360x640dp phone, shows each view that a person taps (android:onClick)
 * and each text field, and gives each refresh layout its content. (com.kongzue.dialogx.databinding
 * binds DialogX's own layouts, which the library ships.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BindingLayoutsTest {

  @Test
  public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    List<String> failures = new ArrayList<>();
    List<String> bindings = bindingClasses();
    assertTrue(bindings.size() > 400);
    for (String name : bindings) {
      try {
        Class<?> c = Class.forName(name);
        FrameLayout parent = new FrameLayout(inflater.getContext());
        ViewBinding binding;
        try {
          Method inflate = c.getMethod("inflate", LayoutInflater.class,
              android.view.ViewGroup.class, boolean.class);
          binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
          // a <merge> layout inflates into its parent
          binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class,
              android.view.ViewGroup.class).invoke(null, inflater, parent);
        }
        assertNotNull(binding.getRoot());
        for (Field f : c.getFields()) {
          if (!Modifier.isStatic(f.getModifiers())) {
            assertNotNull(name + "." + f.getName(), f.get(binding));
          }
        }
        if (binding.getRoot() != parent && binding.getRoot().getParent() == null) {
          parent.addView(binding.getRoot());
        }
        float dp = inflater.getContext().getResources().getDisplayMetrics().density;
        parent.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((int) (640 * dp), View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, (int) (360 * dp), (int) (640 * dp));
        List<String> unseen = new ArrayList<>();
        unseen(binding.getRoot(), unseen);
        assertTrue(String.join(", ", unseen), unseen.isEmpty());
      } catch (Throwable t) {
        Throwable cause = t.getCause() != null ? t.getCause() : t;
        failures.add(name + ": " + cause);
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  /**
   * The shown views that a person can't use: a view with android:onClick or a text field of zero
   * size, and a refresh layout without the content that it refreshes.
   */
  private static void unseen(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    String id = v.getId() == View.NO_ID ? v.getClass().getSimpleName()
        : v.getResources().getResourceEntryName(v.getId());
    if ((v.hasOnClickListeners() || v instanceof EditText) && (v.getWidth() == 0 || v.getHeight() == 0)) {
      out.add(id + " has zero size");
    }
    if (v instanceof SmartRefreshLayout) {
      boolean content = false;
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        content |= !(((ViewGroup) v).getChildAt(i) instanceof RefreshComponent);
      }
      if (!content) {
        out.add(id + " has no content");
      }
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        unseen(((ViewGroup) v).getChildAt(i), out);
      }
    }
  }

  /** The binding classes compiled into target/classes. */
  private static List<String> bindingClasses() throws IOException {
    Path classes = Path.of("target/classes");
    try (Stream<Path> s = Files.walk(classes)) {
      return s.map(p -> classes.relativize(p).toString())
          .filter(p -> p.matches("com/callevan/.*/databinding/\\w+Binding\\.class"))
          .map(p -> p.replace('/', '.').replaceAll("\\.class$", ""))
          .sorted()
          .toList();
    }
  }
}
