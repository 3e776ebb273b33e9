/*
 * Reads every static int field of R's nested classes by reflection and asserts that each has top
 * byte 0x7f, that each class has one type byte (bits 16–23) shared by no other class, and that no
 * id repeats.
 */
package com.ralnerex.science31847;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageAndTypeBytesAndAreUnique() throws Exception {
        Map<Integer, String> types = new HashMap<>();
        Map<Integer, String> ids = new HashMap<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                // Masking after the shift keeps only bits 16–23, so 0x7f030001 gives 0x03.
                int idType = (id >> 16) & 0xff;
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type == null) {
                    type = idType;
                    assertNull(name + " shares its type byte", types.put(type, name));
                }
                assertEquals(name + " type byte", (int) type, idType);
                // put returns any earlier holder of the same id, so the failure message shows the
                // clashing field's name.
                assertNull(name + " shares its id", ids.put(id, name));
            }
        }
    }
}
