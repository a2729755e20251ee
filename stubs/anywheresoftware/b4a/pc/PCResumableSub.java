// Stand-in for the B4J runtime's PCResumableSub (no registry serves it), written from its caller in
// main_subs_0.java: the handle that Sleep resumes.
package anywheresoftware.b4a.pc;

import anywheresoftware.b4a.BA;

public class PCResumableSub {
	private final BA.ResumableSub sub;
	private final Class<?> module;

	private PCResumableSub(BA.ResumableSub sub, Class<?> module) {
		this.sub = sub;
		this.module = module;
	}

	public static PCResumableSub createDebugResumeSub(BA.ResumableSub sub, String module, String name) throws ClassNotFoundException {
		return new PCResumableSub(sub, Class.forName(sub.getClass().getPackageName() + "." + module));
	}

	/** Goes on with the sub where it stopped, as the runtime runs a timer. */
	public void resume(BA ba) {
		BA.runEvent(module, () -> {
			sub.resume(ba, null);
			return null;
		});
	}
}
