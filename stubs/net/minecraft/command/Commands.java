// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Records each command with its source's position, as "command at (x, y, z)"; sounds and
 * particles themselves are not rebuilt.
 */
public class Commands {
	public final List<String> ran = new ArrayList<>();

	/**
	 * Always 1 here; the game returns the command's result, 0 on failure.
	 */
	public int func_197059_a(CommandSource source, String command) {
		ran.add(command + " at " + source.pos);
		return 1;
	}
}
