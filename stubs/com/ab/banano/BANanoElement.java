// Stand-in for BANano's BANanoElement (no registry serves it): an element of the stand-in page.
package com.ab.banano;

import org.jsoup.nodes.Element;

public class BANanoElement {
	private final Element element;

	BANanoElement(Element element) {
		this.element = element;
	}

	public void Append(String html) {
		element.append(html);
	}

	public void SetText(String text) {
		element.text(text);
	}

	public BANanoObject GetField(String name) {
		return BANano.host(element).GetField(name);
	}

	/** The sub runs, through the runtime, when the page fires the event on this element. */
	public void HandleEvents(String event, Object me, String sub) {
		BANano.host(element).SetField("on" + event, new BANano().CallBack(me, sub, null));
	}
}
