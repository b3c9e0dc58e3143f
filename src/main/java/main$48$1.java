class main$48$1 extends Thread {
	final main$48 outer;
	private final Object instanceToHold;
	private final Object runnable;

	main$48$1(main$48 outer, String name, Object instanceToHold, Object runnable) {
		super(name);
		this.outer = outer;
		this.instanceToHold = instanceToHold;
		this.runnable = runnable;
	}

	public void run() {
		try {
			// The instance is held only for the callback's run and is released in finally, even
			// when it throws.
			AutoCloseable closeable = main.holdInstance(instanceToHold);
			try {
				main.callF(runnable, new Object[0]);
			} finally {
				main._close(closeable);
			}
		} catch (Throwable e) {
			main._handleException(e);
		}
	}
}
