/*
 * Runs the compiled program in a child JVM, as it would normally be started, and checks what it
 * prints and the page it leaves in target/classes/Promises. start launches main with the test's
 * own Java and class path, passes the picked files as a system property, and fails unless the
 * program exits with 0. page then parses the index.html that this run wrote.
 */
package b4j.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** What the program does, as it is started: main, AppStart, the built page and its handlers. */
class ProgramTest {
	@TempDir
	Path dir;

	/** Starts the program in the folder, with the files picked, and returns what it printed. */
	private static String start(Path folder, String... files) throws Exception {
		List<String> command = new ArrayList<String>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path")));
		// With no files the property is left out, so the run picks nothing and the page keeps its
		// empty paragraph.
		if (files.length > 0) command.add("-Dbanano.files=" + String.join(File.pathSeparator, files));
		command.add("b4j.example.main");
		// The working folder decides where the relative Files folder is found. A run started in
		// dir therefore has no product.json to serve.
		Process program = new ProcessBuilder(command).directory(folder.toAbsolutePath().toFile()).redirectErrorStream(true).start();
		// The output is read to its end before waitFor, so the child cannot block on a full pipe.
		// Because stderr is merged in, this text becomes the failure message for a nonzero exit.
		String output = new String(program.getInputStream().readAllBytes());
		assertEquals(0, program.waitFor(), output);
		return output;
	}

	private static Document page() throws Exception {
		return Jsoup.parse(Path.of("target", "classes", "Promises", "index.html").toFile());
	}

	@Test
	void startBuildsTheAppWithItsAssetsAndExits() throws Exception {
		start(Path.of(""));
		assertEquals(Files.readString(Path.of("Files", "product.json")), Files.readString(Path.of("target", "classes", "Promises", "assets", "product.json")));
	}

	@Test
	void readyAddsTheFileInputAndTheParagraph() throws Exception {
		start(Path.of(""));
		Document page = page();
		Element input = page.selectFirst("body#body > input#fu"), paragraph = page.selectFirst("body#body > p#json");
		assertEquals("file", input.attr("type"));
		assertTrue(input.hasAttr("multiple"));
		assertEquals("", paragraph.wholeText());
	}

	@Test
	void uploadLogsEveryPickedFileOnceAfterTheSleep() throws Exception {
		Files.writeString(dir.resolve("a.txt"), "hello");
		// The media type in the expected line follows the .png name.
		Files.write(dir.resolve("b.png"), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
		String missing = dir.resolve("gone.txt").toString();
		// gone.txt is never written, so its line shows the read's exception instead of a data URL.
		String output = start(Path.of(""), dir.resolve("a.txt").toString(), dir.resolve("b.png").toString(), missing);
		assertEquals("Done, going to sleep for 2 seconds just to demonstrate ThenWait()...\n"
				+ "Printing result after 2 seconds\n"
				+ "a.txt=data:text/plain;base64,aGVsbG8=\n"
				+ "b.png=data:image/png;base64,iVBORw==\n"
				+ "gone.txt=java.nio.file.NoSuchFileException: " + missing + "\n"
				+ "false\n", output);
	}

	@Test
	void fetchShowsTheProductJsonInThePage() throws Exception {
		Files.writeString(dir.resolve("a.txt"), "hello");
		start(Path.of(""), dir.resolve("a.txt").toString());
		assertEquals(Files.readString(Path.of("Files", "product.json")).trim(), page().getElementById("json").wholeText());
	}

	@Test
	void fetchWithoutTheAssetShowsNetworkError() throws Exception {
		Files.writeString(dir.resolve("a.txt"), "hello");
		start(dir, dir.resolve("a.txt").toString());
		assertEquals("Network error", page().getElementById("json").wholeText());
	}
}
