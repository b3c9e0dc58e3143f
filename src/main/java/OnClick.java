/*
 * Hands each click to a new ClickThread, so the action runs off the event thread; a failure to
 * start it shows a message box.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OnClick implements ActionListener {
	private final Object instanceToHold;
	private final Object action;

	OnClick(Object instanceToHold, Object action) {
		this.instanceToHold = instanceToHold;
		this.action = action;
	}

	public void actionPerformed(ActionEvent event) {
		try {
			main.startThread(new ClickThread(this, "Action Listener", instanceToHold, action));
		} catch (Throwable e) {
			main.messageBox(e);
		}
	}
}
