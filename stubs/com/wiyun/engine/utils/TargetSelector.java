// Stand-in for the engine's method selector (not served by any registry): names a public method of
// a target, such as "clicked(int)", with the arguments to call it with.
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class TargetSelector {
	private static final Map<String, Class<?>> TYPES = Map.of("float", float.class, "int", int.class);
	private final Object target;
	private final Method method;
	private final Object[] args;

	public TargetSelector(Object target, String selector, Object[] args) {
		this.target = target;
		int open = selector.indexOf('(');
		String params = open < 0 ? "" : selector.substring(open + 1, selector.indexOf(')')).trim();
		String[] names = params.isEmpty() ? new String[0] : params.split(",");
		Class<?>[] types = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++) {
			types[i] = TYPES.get(names[i].trim());
		}
		try {
			method = target.getClass().getMethod(open < 0 ? selector : selector.substring(0, open), types);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(selector, e);
		}
		this.args = args == null ? new Object[0] : args.clone();
	}

	/** Calls the method. A delta, where the engine gives one, replaces a leading float argument. */
	public void invoke(Float delta) {
		Object[] call = args.clone();
		if (delta != null && call.length > 0 && method.getParameterTypes()[0] == float.class) {
			call[0] = delta;
		}
		try {
			method.invoke(target, call);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
