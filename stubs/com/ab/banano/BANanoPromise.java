// Stand-in for BANano's promise (no registry serves it), written from its callers in
// main_subs_0.java. In this Java both branches are written one after the other: Then or ThenWait
// opens the then-branch, Else the else-branch, End closes them. While any open branch was not taken,
// what goes through RemoteObject has no effect, calls on promises aside.
package com.ab.banano;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.pc.RemoteObject;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the sub at once in CallSub, so the promise is already settled when Then or Else opens and
 * the taken branch's variable gets the value right there, unlike BANano, whose promises settle and
 * run their branches asynchronously in JavaScript.
 */
public class BANanoPromise {
	static BANanoPromise current; // the promise that ReturnThen and ReturnElse settle
	private static ArrayList<BANanoPromise> open = new ArrayList<BANanoPromise>(); // those with a branch open in the code that runs now

	static {
		RemoteObject.silenced = target -> !(target instanceof BANanoPromise) && open.stream().anyMatch(promise -> !promise.taken());
	}

	private Boolean resolved; // null until settled; the first settlement stands
	private Object value;
	private boolean inThen;

	/** Runs the sub now, with this promise as the one that it settles. */
	public void CallSub(Object me, String sub, List args) throws Exception {
		within(this, () -> BA.runSub((Class<?>) me, sub, args.getObject().toArray()));
	}

	public void Then(RemoteObject x) {
		openBranch(true, x);
	}

	public void ThenWait(RemoteObject x) {
		openBranch(true, x);
	}

	public void Else(RemoteObject x) {
		openBranch(false, x);
	}

	public void End() {
		open.remove(this);
	}

	/** Opens a branch; when it is taken, x receives the value that the promise settled with. */
	private void openBranch(boolean then, RemoteObject x) {
		inThen = then;
		if (!open.contains(this)) open.add(this);
		if (!taken()) return;
		if (x.getObject() instanceof AbsObjectWrapper && value instanceof AbsObjectWrapper) ((AbsObjectWrapper<Object>) x.getObject()).setObject(((AbsObjectWrapper<?>) value).getObject());
		else x.setObject(value);
	}

	private boolean taken() {
		return resolved != null && resolved == inThen;
	}

	static void settle(boolean resolve, Object value) {
		if (current == null || current.resolved != null) return;
		current.resolved = resolve;
		current.value = value;
	}

	/** Runs the body for the promise, with no branch open yet, so none of the caller's silences it. */
	static Object within(BANanoPromise promise, Callable<?> body) throws Exception {
		BANanoPromise outer = current;
		ArrayList<BANanoPromise> outerOpen = open;
		current = promise;
		open = new ArrayList<BANanoPromise>();
		try {
			return body.call();
		} finally {
			current = outer;
			open = outerOpen;
		}
	}
}
