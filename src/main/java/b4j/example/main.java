/*
 * Declares the static handles that the module's subs share, and the JVM entry point. The handles
 * start empty, so the process globals must run before AppStart reads them.
 */
package b4j.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.pc.RemoteObject;

/**
 * The main module: the handles that main_subs_0 reads, and the program's start. main runs the
 * process globals, which create _banano, and then AppStart.
 */
public class main {
public static main mostCurrent = new main();
public static BA ba = new BA();
public static RemoteObject remoteMe = RemoteObject.declareNull("b4j.example.main");
public static RemoteObject __c = RemoteObject.declareNull("anywheresoftware.b4a.keywords.Common");
public static RemoteObject _banano = RemoteObject.declareNull("com.ab.banano.BANano");
public static boolean processGlobalsRun;
/**
 * The module's class, which getObject returns as Me. It stays null until something assigns it.
 */
public static Class<?> myClass;

/** Me: the module, through which BANano runs its subs. */
public static RemoteObject getObject() {
return RemoteObject.createImmutable(myClass);
}

public static void main(String[] args) throws Exception{
main_subs_0.initializeProcessGlobals();
// There is no window, so the Form handle holds nothing.
main_subs_0._appstart(RemoteObject.createImmutable(null), RemoteObject.createImmutable(args));
}
}
