// Stand-in for the B4J runtime's Common keywords (no registry serves it), written from their
// callers in main_subs_0.java. They are reached as static members, through main.__c.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.pc.PCResumableSub;
import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final FileKeywords File = new FileKeywords();

	public static class FileKeywords {
		/** The app folder: the folder that holds the program's classes, or its jar. */
		public String getDirApp() throws Exception {
			java.io.File location = new java.io.File(Common.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			return (location.isDirectory() ? location : location.getParentFile()).getPath();
		}
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}

	/** The map of key, value, key, value... */
	public static Map createMap(Object[] keysAndValues) {
		Map map = new Map();
		map.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2) map.Put(keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	public static void Log(String text) {
		System.out.println(text);
	}

	/** Resumes the sub after the delay, through the message loop. */
	public static void Sleep(BA ba, PCResumableSub sub, int milliseconds) {
		BA.post(milliseconds, () -> sub.resume(ba));
	}

	public static void ExitApplication() {
		System.exit(0);
	}
}
