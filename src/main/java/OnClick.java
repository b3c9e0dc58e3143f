import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OnClick implements ActionListener {
	private final Object instanceToHold;
	private final Object runnable;

	OnClick(Object instanceToHold, Object runnable) {
		this.instanceToHold = instanceToHold;
		this.runnable = runnable;
	}

	public void actionPerformed(ActionEvent event) {
		try {
			// Each click starts a fresh thread, so the callback never runs on the event dispatch
			// thread.
			main.startThread(new ClickThread(this, "Action Listener", instanceToHold, runnable));
		} catch (Throwable e) {
			main.messageBox(e);
		}
	}
}
