// Stand-in for the B4J runtime's BA (no registry serves it), written from its callers in
// main_subs_0.java: debug line state, casts, resumable subs, raising events and a message loop.
package anywheresoftware.b4a;

import anywheresoftware.b4a.pc.RemoteObject;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.Callable;

public class BA {
	public static int debugLineNum;
	public static String debugLine;

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, RemoteObject result) throws Exception;
	}

	private record Task(long due, Runnable run) {
	}

	private static final ArrayList<Task> tasks = new ArrayList<Task>();

	public static Class<?> getDeviceClass(String className) throws ClassNotFoundException {
		return Class.forName(className);
	}

	public static RemoteObject ObjectToString(Object o) {
		return RemoteObject.createImmutable(String.valueOf(RemoteObject.value(o)));
	}

	/** True for True, and for a String only when it reads "true". */
	public static RemoteObject ObjectToBoolean(Object o) {
		return RemoteObject.createImmutable("true".equals(String.valueOf(RemoteObject.value(o))));
	}

	public static RemoteObject numberCast(Class<?> type, Object o) {
		return RemoteObject.createImmutable(cast(type, RemoteObject.value(o)));
	}

	/** A number cast to the type, when it is a number type; anything else as it is. */
	public static Object cast(Class<?> type, Object o) {
		if (!(o instanceof Number)) return o;
		Number n = (Number) o;
		if (type == int.class || type == Integer.class) return n.intValue();
		if (type == long.class || type == Long.class) return n.longValue();
		if (type == double.class || type == Double.class) return n.doubleValue();
		return o;
	}

	/** Runs a sub of the module (a class such as b4j.example.main) by name. */
	public static RemoteObject runSub(Class<?> module, String sub, Object... args) throws Exception {
		return RemoteObject.declareNull(module.getName()).runUserSub(false, module.getSimpleName(), sub, args);
	}

	/** Runs a sub for an event, as runEvent does. */
	public static void raiseEvent(Class<?> module, String sub, Object... args) {
		runEvent(module, () -> runSub(module, sub, args));
	}

	/**
	 * Runs what an event or a timer starts. A failure raises Application_Error(Error, StackTrace) on
	 * the module; when it returns True the error is printed and the program goes on.
	 */
	public static void runEvent(Class<?> module, Callable<?> body) {
		try {
			body.call();
		} catch (Exception e) {
			StringWriter trace = new StringWriter();
			e.printStackTrace(new PrintWriter(trace));
			try {
				if (!Boolean.TRUE.equals(runSub(module, "application_error", e, trace.toString()).getObject())) throw e;
			} catch (Exception failure) {
				throw new RuntimeException(failure);
			}
			System.err.print(trace);
		}
	}

	/** Runs the task after the delay, from the message loop. */
	public static void post(long delay, Runnable run) {
		tasks.add(new Task(System.currentTimeMillis() + delay, run));
	}

	/** The message loop: runs the tasks in the order they are due, until none is left. */
	public static void loop() throws InterruptedException {
		while (!tasks.isEmpty()) {
			Task next = Collections.min(tasks, Comparator.comparingLong(Task::due));
			tasks.remove(next);
			Thread.sleep(Math.max(0, next.due() - System.currentTimeMillis()));
			next.run().run();
		}
	}
}
