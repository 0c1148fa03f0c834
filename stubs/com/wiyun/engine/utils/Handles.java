// Part of the engine stand-in (not served by any registry): where the engine hands the project a
// native "pointer" (an int), the stand-in hands a handle from this one registry. The same key always
// gets the same handle, and the handle always gives back the same object.
package com.wiyun.engine.utils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Handles {
	private static final Map<Object, Integer> ids = new IdentityHashMap<>();
	private static final List<Object> objects = new ArrayList<>();

	/** The handle of key; the first time, the object it stands for is made by wrap. */
	public static synchronized int of(Object key, Function<Object, Object> wrap) {
		Integer id = ids.get(key);
		if (id == null) {
			objects.add(wrap.apply(key));
			id = objects.size();
			ids.put(key, id);
		}
		return id;
	}

	public static int of(Object object) {
		return of(object, Function.identity());
	}

	public static synchronized Object get(int handle) {
		return objects.get(handle - 1);
	}
}
