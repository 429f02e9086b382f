package net.mcreator.toolmodifiers;

import net.minecraftforge.fml.common.Mod;

/**
 * The class that Forge constructs when it loads the mod.
 */
@Mod("toolmodifiers")
public class ToolmodifiersMod {
	public final ToolmodifiersModElements elements;

	/**
	 * Loading builds every mod element at once; there is no other setup step.
	 */
	public ToolmodifiersMod() {
		elements = new ToolmodifiersModElements();
	}
}
