import static org.junit.Assert.*;

import java.awt.*;
import javax.swing.*;
import org.junit.*;

public class mainTest {
	static {
		main.main(null);
	}
	static JFrame frame = (JFrame) Frame.getFrames()[0];

	static JMenuItem item(int i) {
		return (JMenuItem) ((JComponent) frame.getContentPane()).getComponentPopupMenu().getComponent(i);
	}

	static void click(JMenuItem item) throws Exception {
		item.doClick();
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t instanceof main$48$1)
				t.join();
	}

	@Test
	public void menuItems() throws Exception {
		String texts = "";
		for (int i = 0; i < 5; i++)
			texts += item(i).getText() + ",";
		assertEquals("Restart Program,Duplicate Program,Show Console,Always On Top,Shoot Window,", texts);
		click(item(3));
		assertTrue(item(3).isSelected());
		click(item(3));
		assertFalse(frame.isAlwaysOnTop());
		click(item(4));
		var file = new java.io.File(".").listFiles((d, n) -> n.endsWith(".png"))[0];
		file.deleteOnExit();
		assertEquals(frame.getWidth(), javax.imageio.ImageIO.read(file).getWidth());
	}

	@Test
	public void duplicateAndConsole() throws Exception {
		click(item(1));
		assertEquals(1, ProcessHandle.current().children().filter(ProcessHandle::destroy).count());
		System.out.println("hello");
		click(item(2));
		Frame console = Frame.getFrames()[Frame.getFrames().length - 1];
		assertTrue(console.getTitle().equals("Console") && console.isVisible() && main.console.getText().contains("hello"));
	}

	@Test
	public void failingActionShowsError() throws Exception {
		click(main.jMenuItem("", "noSuchAction"));
		SwingUtilities.invokeAndWait(() -> {});
		assertTrue(JOptionPane.getRootFrame().getOwnedWindows()[0].isShowing());
	}
}
