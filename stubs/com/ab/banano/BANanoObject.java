// Stand-in for BANano's BANanoObject (no registry serves it), written from its callers in
// main_subs_0.java: a host object of the stand-in page (a picked File, a FileReader, an
// XMLHttpRequest, an element's properties), or a value read from one.
package com.ab.banano;

import anywheresoftware.b4a.objects.collections.Map;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Objects;
import java.util.function.Consumer;

public class BANanoObject {
	private Object value; // a value read from a host object
	private String type; // a host object's type
	private final HashMap<String, Object> fields = new HashMap<String, Object>();

	public BANanoObject() {
	}

	private BANanoObject(Object value) {
		this.value = value;
	}

	public void Initialize2(String type, Object args) {
		this.type = type;
	}

	public void SetField(String name, Object value) {
		fields.put(name, value);
	}

	public BANanoObject GetField(String name) {
		Object field = fields.get(name);
		return field instanceof BANanoObject ? (BANanoObject) field : new BANanoObject(field);
	}

	public Object Result() {
		return value;
	}

	/** FileReader's readAsDataURL, and XMLHttpRequest's open and send. */
	public void RunMethod(String method, Object args) throws Exception {
		Object[] a = args instanceof Object[] ? (Object[]) args : new Object[] {args};
		switch (type + "." + method) {
		// Here the read and its onload or onerror both happen before RunMethod returns. A
		// browser's FileReader returns from readAsDataURL at once and fires load or error later.
		case "FileReader.readAsDataURL":
			BANanoObject file = (BANanoObject) a[0];
			String media = URLConnection.guessContentTypeFromName(String.valueOf(file.fields.get("name")));
			try {
				byte[] bytes = Files.readAllBytes(Paths.get((String) file.fields.get("path")));
				fields.put("result", "data:" + (media == null ? "application/octet-stream" : media) + ";base64," + Base64.getEncoder().encodeToString(bytes));
			} catch (IOException e) {
				fields.put("error", e.toString());
				fire("onerror");
				return;
			}
			fire("onload");
			return;
		case "XMLHttpRequest.open":
			fields.put("method", a[0]);
			fields.put("url", BANano.address.resolve((String) a[1]));
			return;
		// Here send completes and fires onload or onerror before it returns. A browser's
		// XMLHttpRequest, which open makes asynchronous by default, returns from send at once and
		// fires those events later.
		case "XMLHttpRequest.send":
			try {
				URLConnection connection = ((URI) fields.get("url")).toURL().openConnection();
				int status = 200;
				if (connection instanceof HttpURLConnection) {
					((HttpURLConnection) connection).setRequestMethod((String) fields.get("method"));
					status = ((HttpURLConnection) connection).getResponseCode();
				}
				InputStream body = status < 400 ? connection.getInputStream() : ((HttpURLConnection) connection).getErrorStream();
				fields.put("status", status);
				fields.put("response", body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8));
			} catch (IOException e) {
				fire("onerror");
				return;
			}
			fire("onload");
			return;
		default:
			throw new UnsupportedOperationException(type + "." + method);
		}
	}

	/** Calls the handler in the field, if any, with an event whose target is this object. */
	@SuppressWarnings("unchecked")
	void fire(String handler) {
		Map event = new Map();
		event.Initialize();
		event.Put("target", this);
		if (fields.get(handler) instanceof Consumer) ((Consumer<Object>) fields.get(handler)).accept(event);
	}

	/** A value read from a host object prints and compares as that value; a host object is itself. */
	@Override
	public boolean equals(Object o) {
		return this == o || type == null && o instanceof BANanoObject && ((BANanoObject) o).type == null && Objects.equals(value, ((BANanoObject) o).value);
	}

	@Override
	public int hashCode() {
		return type == null ? Objects.hashCode(value) : System.identityHashCode(this);
	}

	@Override
	public String toString() {
		return type == null ? String.valueOf(value) : "[object " + type + "]";
	}
}
