/*
 * Uses reflection over R's nested classes to check that every id has 0x7f in its top byte, one
 * type byte per class that no other class uses, and distinct low-16-bit entries.
 */
package com.seltetia.EndlessNights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void idsFollowPackageTypeEntryRule() throws Exception {
		Set<Integer> types = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Field[] fields = type.getDeclaredFields();
			Set<Integer> entries = new HashSet<>();
			// The type byte is read from the first field, so an id of 0x7f030002 gives type 3 and
			// entry 2.
			int typeId = fields[0].getInt(null) >>> 16 & 0xff;
			assertTrue(type.getSimpleName() + " shares type id " + typeId, types.add(typeId));
			for (Field field : fields) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				assertEquals(name, 0x7f, id >>> 24);
				assertEquals(name, typeId, id >>> 16 & 0xff);
				assertTrue(name + " repeats an entry", entries.add(id & 0xffff));
			}
			// The entries are distinct and there are as many as fields, so containing each of
			// 0..n-1 means they are exactly that range.
			for (int entry = 0; entry < fields.length; entry++) {
				assertTrue(type.getSimpleName() + " lacks entry " + entry, entries.contains(entry));
			}
		}
	}
}
