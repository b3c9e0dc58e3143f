/**
 * Runs a stored action on its own named thread while a hold on an instance is open, then releases
 * the hold.
 */
class ClickThread extends Thread {
	final OnClick outer;
	private final Object instanceToHold;
	private final Object action;

	ClickThread(OnClick outer, String name, Object instanceToHold, Object action) {
		super(name);
		this.outer = outer;
		this.instanceToHold = instanceToHold;
		this.action = action;
	}

	public void run() {
		try {
			AutoCloseable closeable = main.holdInstance(instanceToHold);
			try {
				main.callF(action, new Object[0]);
			} finally {
				main._close(closeable);
			}
		} catch (Throwable e) {
			main._handleException(e);
		}
	}
}
