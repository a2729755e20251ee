// Stand-in for the B4J runtime's RapidSub (no registry serves it): there is no remote side, so no
// sub is delegated and every sub runs its own body.
package anywheresoftware.b4a.pc;

public class RapidSub {
	public static boolean canDelegate(String sub) {
		return false;
	}
}
