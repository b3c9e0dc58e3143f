/*
 * Fills a frame's popup menu with entries for restarting, duplicating, showing the console,
 * toggling always-on-top and shooting the window. The two Runnable entries show failures in a
 * message box instead of passing them on.
 */
import javax.swing.JFrame;
import javax.swing.JPopupMenu;

class FrameMenu extends main.VF1<JPopupMenu> {
	private final JFrame frame;

	FrameMenu(JFrame frame) {
		this.frame = frame;
	}

	public void get(JPopupMenu menu) {
		try {
			// Read once when the menu is built, so the checkbox shows the state at that moment.
			boolean alwaysOnTop = frame.isAlwaysOnTop();
			menu.add(main.jMenuItem("Restart Program", "restart"));
			menu.add(main.jMenuItem("Duplicate Program", "duplicateThisProgram"));
			menu.add(main.jMenuItem("Show Console", "showConsole"));
			menu.add(main.jCheckBoxMenuItem("Always On Top", alwaysOnTop, new Runnable() {
				public void run() {
					try {
						// Flips the frame's current state rather than the captured value, so it
						// stays correct if the state changed elsewhere.
						frame.setAlwaysOnTop(!frame.isAlwaysOnTop());
					} catch (Throwable e) {
						main.messageBox(e);
					}
				}
			}));
			menu.add(main.jMenuItem("Shoot Window", new Runnable() {
				public void run() {
					try {
						main.shootWindow(frame);
					} catch (Throwable e) {
						main.messageBox(e);
					}
				}
			}));
		} catch (Exception e) {
			throw main.rethrow(e);
		}
	}

	public String toString() {
		return "bool alwaysOnTop = frame.isAlwaysOnTop();\r\n        menu.add(jmenuItem(\"Restar...";
	}
}
