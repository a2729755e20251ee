// Stand-in for BANano (no registry serves it), written from its callers in main_subs_0.java. It
// stands in for BANano's build and for the browser page that the build targets, which is held as a
// jsoup document inside the JVM.
package com.ab.banano;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.function.Consumer;
import java.util.stream.Stream;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class BANano {
	static Document page;
	static URI address; // the page's own address: the folder of the built index.html
	private static final IdentityHashMap<Element, BANanoObject> hosts = new IdentityHashMap<Element, BANanoObject>();
	private static String eventName, appName;
	private static Class<?> module; // the module that called Initialize, which gets the events

	public void Initialize(String eventName, String appName, long version) throws ClassNotFoundException {
		BANano.eventName = eventName;
		BANano.appName = appName;
		String caller = StackWalker.getInstance().walk(frames -> frames.map(StackWalker.StackFrame::getClassName)
				.filter(name -> name.endsWith("_subs_0")).findFirst()).orElseThrow();
		module = Class.forName(caller.substring(0, caller.length() - "_subs_0".length()));
	}

	/**
	 * Writes dir/appName/index.html with the project's Files/ as its assets, opens it, raises
	 * eventName_Ready, lets the person pick the files of -Dbanano.files, runs the message loop until
	 * nothing is left, and writes the page back as it then stands.
	 */
	public void Build(String dir) throws Exception {
		Path app = Paths.get(dir, appName), index = app.resolve("index.html"), files = Paths.get("Files");
		if (Files.exists(app)) try (Stream<Path> old = Files.walk(app)) {
			old.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
		}
		Files.createDirectories(app);
		Files.writeString(index, "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + appName + "</title></head><body id=\"body\"></body></html>\n");
		if (Files.isDirectory(files)) try (Stream<Path> assets = Files.walk(files)) {
			for (Path from : (Iterable<Path>) assets::iterator) Files.copy(from, app.resolve("assets").resolve(files.relativize(from).toString()));
		}
		page = Jsoup.parse(index.toFile(), "UTF-8");
		address = index.toUri();
		raise(module, eventName + "_Ready", null);
		String picked = System.getProperty("banano.files");
		if (picked != null) pick(picked.split(File.pathSeparator));
		BA.loop();
		Files.writeString(index, page.outerHtml());
	}

	/** The person at the page picks the files in its file input, which fires change. */
	private static void pick(String[] paths) {
		Object[] files = new Object[paths.length];
		for (int i = 0; i < paths.length; i++) {
			BANanoObject file = new BANanoObject();
			file.Initialize2("File", null);
			file.SetField("name", Paths.get(paths[i]).getFileName().toString());
			file.SetField("path", paths[i]);
			files[i] = file;
		}
		BANanoObject input = host(page.selectFirst("input[type=file]"));
		input.SetField("files", files);
		input.fire("onchange");
	}

	public BANanoElement GetElement(String selector) {
		return new BANanoElement(page.selectFirst(selector));
	}

	/** A function value: when the page fires it with an event, the sub runs with that event. */
	public Object CallBack(Object me, String sub, Object params) {
		BANanoPromise owner = BANanoPromise.current;
		return (Consumer<Object>) event -> raise((Class<?>) me, sub, owner, event);
	}

	public void ReturnThen(Object value) {
		BANanoPromise.settle(true, value);
	}

	public void ReturnElse(Object value) {
		BANanoPromise.settle(false, value);
	}

	/** The host object behind an element: its properties, and its handlers as on + event. */
	static BANanoObject host(Element element) {
		return hosts.computeIfAbsent(element, e -> new BANanoObject());
	}

	/** Runs a sub as an event, for the promise that owns it. */
	static void raise(Class<?> module, String sub, BANanoPromise owner, Object... args) {
		BA.runEvent(module, () -> BANanoPromise.within(owner, () -> BA.runSub(module, sub, args)));
	}
}
