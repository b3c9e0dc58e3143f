/*
 * Opens a frame whose right-click menu is built anew each time it pops up, and copies standard
 * output and error into a shared text area that the console window shows. A menu item's action
 * runs on a new thread. It is either a Runnable or the name of a public static method of main,
 * found by reflection. While an action runs, its menu item is kept in heldInstances. Errors are
 * printed and also shown in a dialog.
 */
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import javax.swing.*;

public class main {
	static abstract class VF1<A> {}

	static List<Object> heldInstances = new Vector<>();
	static JTextArea console = new JTextArea();

	public static void main(String[] args) {
		System.setOut(tee(System.out));
		System.setErr(tee(System.err));
		var frame = new JFrame("Program");
		frame.setContentPane(new JPanel() {
			{ setComponentPopupMenu(new JPopupMenu()); }

			// Returning a new menu on every request means the Always On Top check mark reflects
			// the frame's state at that moment.
			public JPopupMenu getComponentPopupMenu() {
				var menu = new JPopupMenu();
				new FrameMenu(frame).get(menu);
				return menu;
			}
		});
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(400, 300);
		frame.setVisible(true);
	}

	static PrintStream tee(PrintStream old) {
		return new PrintStream(old, true) {
			// Each chunk goes to the old stream first and then to the console area. The chunk is
			// decoded on its own with the default charset.
			public void write(byte[] b, int off, int len) {
				super.write(b, off, len);
				console.append(new String(b, off, len));
			}
		};
	}

	static JMenuItem jMenuItem(String text, Object action) {
		return jMenuItem(new JMenuItem(text), action);
	}

	static JMenuItem jCheckBoxMenuItem(String text, boolean checked, Runnable action) {
		return jMenuItem(new JCheckBoxMenuItem(text, checked), action);
	}

	static JMenuItem jMenuItem(JMenuItem item, Object action) {
		// The item itself is the instance held while its action runs.
		item.addActionListener(new OnClick(item, action));
		return item;
	}

	static void startThread(Thread t) { t.start(); }

	static AutoCloseable holdInstance(Object o) {
		heldInstances.add(o);
		// remove(Object) drops one equal entry, so a nested hold of the same item leaves the other
		// entry in place.
		return () -> heldInstances.remove(o);
	}

	static void _close(AutoCloseable c) throws Exception { c.close(); }

	/**
	 * A String must be a method with no parameters, because ClickThread passes an empty array. An
	 * unknown name throws NoSuchMethodException, which ClickThread shows in a dialog.
	 */
	static void callF(Object f, Object[] args) throws Exception {
		if (f instanceof Runnable r)
			r.run();
		else
			main.class.getMethod((String) f).invoke(null, args);
	}

	static RuntimeException rethrow(Throwable e) {
		return e instanceof RuntimeException r ? r : new RuntimeException(e);
	}

	static void messageBox(Throwable e) {
		e.printStackTrace();
		// The dialog is queued on the event thread, since this can be called from a ClickThread.
		SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, e));
	}

	static void _handleException(Throwable e) { messageBox(e); }

	static void shootWindow(JFrame frame) {
		try {
			var image = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
			frame.paint(image.getGraphics());
			// nanoTime keeps repeated shots from reusing a name in the working directory.
			var file = new File("window" + System.nanoTime() + ".png");
			javax.imageio.ImageIO.write(image, "png", file);
			// Printing the path makes it appear in the console area too.
			System.out.println(file);
		} catch (Exception e) {
			throw rethrow(e);
		}
	}

	public static void duplicateThisProgram() throws IOException {
		// Starts a second JVM with the same Java home and classpath. inheritIO makes it share this
		// process's streams.
		new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "main").inheritIO().start();
	}

	public static void restart() throws IOException {
		duplicateThisProgram();
		// Exits only after the new process has been started.
		System.exit(0);
	}

	public static void showConsole() {
		var frame = new JFrame("Console");
		// Sharing console's Document makes later output appear in this window live.
		frame.add(new JScrollPane(new JTextArea(console.getDocument())));
		frame.setSize(600, 400);
		frame.setVisible(true);
	}
}
