/*
 * Runs the plugin through Bukkit.main, feeding scripted "sender command args" lines on standard
 * input and matching the captured output with regular expressions. Three players join on each run:
 * Steve as op, Mod with forcechat.use, and Alex with neither.
 */
package me.VelviVel.ForceChat;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class ForceChatTest {

	/**
	 * Each call starts a fresh run over the given lines and captures everything printed. Standard
	 * output is restored in the finally block.
	 */
	private static String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(shown));
		try {
			Bukkit.main(new String[] {"Steve:op", "Mod:forcechat.use", "Alex"});
		} finally {
			System.setOut(out);
		}
		return shown.toString();
	}

	@Test
	public void helpAndUsage() throws Exception {
		assertTrue(run("Mod forcechat").contains("/forcechat <player> <message>"));
		String help = run("Alex forcechat");
		assertTrue(help.contains("Author") && !help.contains("<player>"));
		// Alex lacks permission yet is expected to get Usage here, so a call with one argument
		// answers with usage first.
		assertTrue(run("Alex forcechat Mod\nconsole forcechat Mod").matches("\\[Alex] .*Usage: .*\n\\[console] .*Usage: .*\n"));
	}

	@Test
	public void forcing() throws Exception {
		// The expected chat lines end with a space after the forced words.
		assertTrue(run("Mod forcechat Alex hi all\nMod forcechat Alex /spawn\nconsole forcechat Steve hi").matches("\\[Mod] .*Alex .*forced to chat!\n<Alex> hi all \n"
				+ "\\[Mod] .*forced to use command!\nAlex issued server command: /spawn \n\\[console] .*Steve .*forced to chat!\n<Steve> hi \n"));
	}

	@Test
	public void refusals() throws Exception {
		// An op (Steve) cannot be forced by Mod, and the unknown Nobody is expected to print
		// nothing. Forcing oneself still works.
		assertTrue(run("Alex forcechat Mod hi\nMod forcechat Steve hi\nMod forcechat Nobody hi\nSteve forcechat Steve hi").matches(
				"\\[Alex] .*You dont have permission!\n\\[Mod] .*You can't do that!\n\\[Steve] .*forced to chat!\n<Steve> hi \n"));
	}
}
