/*
 * Runs the module's subs inside the test JVM, with no page. callSub settles a promise through
 * CallSub, and host and event build the objects a page would hand to the handlers. branches
 * replays a Then, Else, End block to show which branch got the value and which one took effect.
 * The process globals run once, before any test.
 */
package b4j.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.pc.RemoteObject;
import com.ab.banano.BANanoObject;
import com.ab.banano.BANanoPromise;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules that the page's handlers rest on: promise branches, OnLoadHTTP's status, OnError, Application_Error. */
class PromiseRulesTest {
	@BeforeAll
	static void processGlobals() {
		main_subs_0.initializeProcessGlobals();
	}

	/** A promise that the sub of main settled, run through CallSub. */
	private static BANanoPromise callSub(String sub, Object... args) throws Exception {
		BANanoPromise promise = new BANanoPromise();
		promise.CallSub(main.getObject().getObject(), sub, Common.ArrayToList(args));
		return promise;
	}

	private static BANanoObject host(String type, Object... fieldsAndValues) {
		BANanoObject host = new BANanoObject();
		host.Initialize2(type, null);
		for (int i = 0; i < fieldsAndValues.length; i += 2) host.SetField((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
		return host;
	}

	private static Map event(Object target) {
		return Common.createMap(new Object[] {"target", target});
	}

	/** What Then and Else receive, and a sum of 1 + 1 in each branch. */
	private static List<Object> branches(BANanoPromise promise) {
		// Both handles start as "" and keep that value when their branch is not taken. Each 1 + 1
		// stands where branch code would run: the taken branch gives 2, and the other gives back
		// its first term, 1. So a resolved promise yields [value, "", 2, 1] and a rejected one
		// ["", value, 1, 2].
		RemoteObject resolved = RemoteObject.createImmutable(""), rejected = RemoteObject.createImmutable(""), one = RemoteObject.createImmutable(1);
		promise.Then(resolved);
		RemoteObject inThen = RemoteObject.solve(new RemoteObject[] {one, one}, "+", 1, 1);
		promise.Else(rejected);
		RemoteObject inElse = RemoteObject.solve(new RemoteObject[] {one, one}, "+", 1, 1);
		promise.End();
		return List.of(resolved.getObject(), rejected.getObject(), inThen.getObject(), inElse.getObject());
	}

	@Test
	void a2xxStatusResolvesAndOnlyTheThenBranchTakesEffect() throws Exception {
		BANanoPromise promise = callSub("OnloadHTTP", event(host("XMLHttpRequest", "status", 204, "response", "{}")));
		// 204 lies inside 200 to 299, so a status need not be exactly 200 to count as success.
		assertEquals(List.of("{}", "", 2, 1), branches(promise));
	}

	@Test
	void otherStatusesRejectAndOnlyTheElseBranchTakesEffect() throws Exception {
		// The nearest statuses just below and just above that range.
		for (int status : new int[] {199, 300}) {
			BANanoPromise promise = callSub("OnloadHTTP", event(host("XMLHttpRequest", "status", status, "response", "{}")));
			assertEquals(List.of("", "Status code was not 200!", 1, 2), branches(promise), "status " + status);
		}
	}

	@Test
	void aFailedReadRejectsWithTheNameTheReadersErrorAndNoAbort(@TempDir Path dir) throws Exception {
		BANanoObject file = host("File", "name", "gone.txt", "path", dir.resolve("gone.txt").toString());
		List<Object> received = branches(callSub("UploadFileAndGetDataURL", file));
		Map rejection = (Map) received.get(1);
		assertEquals("gone.txt", rejection.Get("name").toString());
		assertEquals("java.nio.file.NoSuchFileException: " + dir.resolve("gone.txt"), rejection.Get("result").toString());
		assertEquals(false, rejection.Get("abort"));
		assertEquals("", received.get(0));
	}

	@Test
	void anErrorInAHandlerGoesToApplicationErrorAndTheProgramGoesOn() {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The Application_Error path prints the trace on System.err, so the stream is captured
		// here. It is restored in finally even if raiseEvent throws.
		System.setErr(new PrintStream(printed, true));
		try {
			// A null target makes OnLoad throw. Reaching the assertion shows that raiseEvent
			// returned instead of passing the error on.
			BA.raiseEvent(main.class, "OnLoad", event(null));
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("NullPointerException"), printed.toString());
	}
}
