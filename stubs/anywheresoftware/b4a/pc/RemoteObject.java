// Stand-in for the B4J runtime's RemoteObject (no registry serves it), written from its callers in
// main_subs_0.java: the handle that every value of the program goes through.
package anywheresoftware.b4a.pc;

import anywheresoftware.b4a.BA;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Predicate;

public class RemoteObject {
	/**
	 * Answers true, for the object that a call goes to, when the code that runs now is to have no
	 * effect. The page stand-in sets it: a promise branch that was not taken.
	 */
	public static Predicate<Object> silenced = target -> false;

	private Object value;
	private final Class<?> type; // the declared class of a typed null

	private RemoteObject(Object value, Class<?> type) {
		this.value = value;
		this.type = type;
	}

	public static RemoteObject createImmutable(Object value) {
		return new RemoteObject(value, null);
	}

	/** A typed null, through which the static members of the class are reached. */
	public static RemoteObject declareNull(String className) {
		try {
			return new RemoteObject(null, Class.forName(className));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static RemoteObject createNew(String className) throws Exception {
		if (silenced.test(null)) return createImmutable(null);
		Class<?> c = Class.forName(className);
		return new RemoteObject(c.getConstructor().newInstance(), c);
	}

	public static RemoteObject createNewArray(String type, int[] lengths, Object[] values) {
		return createImmutable(values(values));
	}

	public Object getObject() {
		return value;
	}

	public void setObject(Object value) {
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	public <T> T get() {
		return (T) value;
	}

	public RemoteObject runMethod(boolean clean, String name, Object... args) throws Exception {
		if (silenced.test(value)) return createImmutable(null);
		if (value == null && type == null) throw new NullPointerException("Object should first be initialized (" + name + ").");
		return createImmutable(call(value != null ? value.getClass() : type, value, name, args));
	}

	public void runVoidMethod(String name, Object... args) throws Exception {
		runMethod(false, name, args);
	}

	/** A public field, or an array's length. */
	public RemoteObject getField(boolean clean, String name) throws Exception {
		if (silenced.test(value)) return createImmutable(null);
		if (value != null && value.getClass().isArray()) return createImmutable(Array.getLength(value));
		return createImmutable((value != null ? value.getClass() : type).getField(name).get(value));
	}

	public RemoteObject getArrayElement(boolean clean, RemoteObject index) {
		if (silenced.test(value)) return createImmutable(null);
		return createImmutable(Array.get(value, ((Number) index.value).intValue()));
	}

	/** Runs _sub of module_subs_0, in this handle's package, with the arguments as handles. */
	public RemoteObject runUserSub(boolean clean, String module, String sub, Object... args) throws Exception {
		Class<?> subs = Class.forName(type.getPackageName() + "." + module + "_subs_0");
		Object result = call(subs, null, "_" + sub.toLowerCase(), args);
		return result instanceof RemoteObject ? (RemoteObject) result : createImmutable(null);
	}

	/** Adds and subtracts in the order of ops; integers stay Integer. */
	public static RemoteObject solve(RemoteObject[] terms, String ops, int doubles, int type) {
		if (silenced.test(null)) return terms[0];
		Number result = (Number) terms[0].value;
		for (int i = 1; i < terms.length; i++) {
			Number term = (Number) terms[i].value;
			double sum = ops.charAt(i - 1) == '+' ? result.doubleValue() + term.doubleValue() : result.doubleValue() - term.doubleValue();
			if (result instanceof Integer && term instanceof Integer) result = (int) sum;
			else result = sum;
		}
		return createImmutable(result);
	}

	/** "=", "<", "g" (greater than or equal, >= in one letter), or "." for the truth of one value. */
	public static boolean solveBoolean(String op, RemoteObject... terms) {
		if (silenced.test(null)) return false;
		Object a = terms[0].value;
		if (op.equals(".")) return Boolean.TRUE.equals(a);
		Object b = terms[1].value;
		if (!(a instanceof Number && b instanceof Number)) return op.equals("=") && java.util.Objects.equals(a, b);
		double x = ((Number) a).doubleValue(), y = ((Number) b).doubleValue();
		return op.equals("=") ? x == y : op.equals("<") ? x < y : x >= y;
	}

	public static RemoteObject concat(RemoteObject... parts) {
		StringBuilder text = new StringBuilder();
		for (RemoteObject part : parts) text.append(part.value);
		return createImmutable(text.toString());
	}

	private static Object[] values(Object[] handles) {
		Object[] values = new Object[handles.length];
		for (int i = 0; i < handles.length; i++) values[i] = value(handles[i]);
		return values;
	}

	/** The value that a handle holds; anything else as it is. */
	public static Object value(Object handle) {
		return handle instanceof RemoteObject ? ((RemoteObject) handle).value : handle;
	}

	/**
	 * Calls the method of that name and argument count. A RemoteObject parameter gets a handle,
	 * any other its value, with numbers cast to the parameter's type.
	 */
	private static Object call(Class<?> c, Object target, String name, Object[] args) throws Exception {
		for (Method m : c.getMethods()) {
			if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
			Object[] values = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				Class<?> p = m.getParameterTypes()[i];
				Object a = args[i];
				if (p == RemoteObject.class) values[i] = a instanceof RemoteObject ? a : createImmutable(a);
				else if (a instanceof RemoteObject[]) values[i] = values((RemoteObject[]) a);
				else values[i] = BA.cast(p, value(a));
			}
			try {
				return m.invoke(target, values);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
				throw (Error) e.getCause();
			}
		}
		throw new NoSuchMethodException(c.getName() + "." + name);
	}
}
