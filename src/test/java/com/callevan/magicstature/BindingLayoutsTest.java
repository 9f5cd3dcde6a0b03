package com.callevan.magicstature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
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

/**
 * The resource layer: every binding class of the app in the build inflates its layout and finds its
 * views. (com.kongzue.dialogx.databinding binds DialogX's own layouts, which the library ships.)
 */
@RunWith(RobolectricTestRunner.class)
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
      } catch (Throwable t) {
        Throwable cause = t.getCause() != null ? t.getCause() : t;
        failures.add(name + ": " + cause);
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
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
