/*
 * Starts the program once in a static block and tests the first frame's popup menu item by item.
 * It also checks that an action with an unknown name brings up an error dialog.
 */
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.*;
import javax.swing.*;
import org.junit.*;

public class mainTest {
	static {
		main.main(null);
	}
	static JFrame frame = (JFrame) Frame.getFrames()[0];

	static JMenuItem item(int i) {
		MenuSelectionManager.defaultManager().clearSelectedPath();
		var content = frame.getContentPane();
		// A press at (9,9) with popupTrigger set to true opens the content pane's popup.
		content.dispatchEvent(new MouseEvent(content, MouseEvent.MOUSE_PRESSED, 0, 0, 9, 9, 1, true));
		return (JMenuItem) MenuSelectionManager.defaultManager().getSelectedPath()[0].getSubElements()[i];
	}

	static void click(JMenuItem item) throws Exception {
		item.doClick();
		// Joins every ClickThread, so each action has finished before any assertion runs.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof ClickThread)
				t.join();
	}

	@Test
	public void menuItems() throws Exception {
		assertEquals("Restart Program", item(0).getText());
		click(item(3));
		// A fresh menu is built, so its check mark now reads the frame's new always-on-top state.
		assertTrue(item(3).isSelected());
		click(item(3));
		assertFalse(frame.isAlwaysOnTop());
		click(item(4));
		var file = new java.io.File(".").listFiles((d, n) -> n.endsWith(".png"))[0];
		file.deleteOnExit();
		assertEquals(frame.getWidth(), javax.imageio.ImageIO.read(file).getWidth());
		click(item(1));
		// destroy returns true for the single child JVM started by Duplicate Program.
		assertEquals(1, ProcessHandle.current().children().filter(ProcessHandle::destroy).count());
		System.out.println("hello");
		click(item(2));
		Frame console = Frame.getFrames()[Frame.getFrames().length - 1];
		assertTrue(console.getTitle().equals("Console") && main.console.getText().contains("hello"));
	}

	@Test
	public void failingActionShowsError() throws Exception {
		click(main.jMenuItem("", "noSuchAction"));
		// Waits for the event thread to run the dialog that messageBox queued.
		SwingUtilities.invokeAndWait(() -> {});
		assertTrue(JOptionPane.getRootFrame().getOwnedWindows()[0].isShowing());
	}
}
