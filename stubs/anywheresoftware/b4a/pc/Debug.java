// Stand-in for the B4J runtime's debugger hooks (no registry serves it), written from their callers
// in main_subs_0.java: a stack of sub frames and their locals, with no debugger attached.
package anywheresoftware.b4a.pc;

import anywheresoftware.b4a.BA;
import java.util.LinkedHashMap;

public class Debug {
	public static class SubFrame {
		public LinkedHashMap<String, Object> locals = new LinkedHashMap<String, Object>();
		SubFrame outer;
	}

	public static SubFrame currentSubFrame;
	public static LinkedHashMap<String, Object> locals;

	public static void PushSubsStack(String name, String module, int x, BA ba, Object current, int line) {
		SubFrame frame = new SubFrame();
		frame.outer = currentSubFrame;
		currentSubFrame = frame;
		locals = frame.locals;
	}

	public static void PopSubsStack() {
		currentSubFrame = currentSubFrame.outer;
		locals = currentSubFrame == null ? null : currentSubFrame.locals;
	}

	/** No debugger is attached, so no line stops. */
	public static void ShouldStop(int mask) {
	}

	/** The exception that a sub throws on. */
	public static Exception ErrorCaught(Exception e) {
		return e;
	}
}
