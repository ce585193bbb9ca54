/*
 * Runs under Robolectric and checks that every public static field of the nested drawable and
 * string classes holds a resource id. Each id's entry name must equal the field name and its type
 * must match; drawables must also be fully transparent and strings non-empty.
 */
package android.support.v7.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;
import android.graphics.PixelFormat;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  /**
   * getFields returns only public fields, inherited ones included. An empty class gives an empty
   * list, so its test passes with no checks.
   */
  private static List<Field> ids(Class<?> type) {
    return Arrays.stream(type.getFields())
        .filter(field -> Modifier.isStatic(field.getModifiers()))
        .collect(Collectors.toList());
  }

  private void assertNamed(Field field, String type) throws IllegalAccessException {
    // A null receiver works only because ids kept static fields; a non-int field throws
    // IllegalArgumentException.
    int id = field.getInt(null);
    assertEquals(field.getName(), resources.getResourceEntryName(id));
    assertEquals(type, resources.getResourceTypeName(id));
  }

  @Test
  public void eachDrawableIdGivesABlankDrawableOfItsName() throws Exception {
    for (Field field : ids(R.drawable.class)) {
      assertNamed(field, "drawable");
      // The field name is the failure message, so a failing drawable is named in the report.
      assertEquals(field.getName(), PixelFormat.TRANSPARENT,
          resources.getDrawable(field.getInt(null), null).getOpacity());
    }
  }

  @Test
  public void eachStringIdGivesTextOfItsName() throws Exception {
    for (Field field : ids(R.string.class)) {
      assertNamed(field, "string");
      assertFalse(field.getName(), resources.getString(field.getInt(null)).isEmpty());
    }
  }
}
