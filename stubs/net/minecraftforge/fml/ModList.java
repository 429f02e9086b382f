// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.regex.Pattern;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

/**
 * Finds mod files on the class path: a folder whose META-INF/mods.toml names the mod.
 */
public class ModList {
	private static final ModList instance = new ModList();

	public static ModList get() {
		return instance;
	}

	/**
	 * The file that holds the mod, or null where no mods.toml names it.
	 */
	public ModFileInfo getModFileById(String modId) {
		// Matches the text of each mods.toml rather than parsing it as TOML.
		Pattern names = Pattern.compile("^\\s*modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"", Pattern.MULTILINE);
		try {
			Enumeration<URL> tomls = ModList.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				try (InputStream in = toml.openStream(); Scanner text = new Scanner(in, "UTF-8")) {
					if (names.matcher(text.useDelimiter("\\A").next()).find())
						return new ModFileInfo(new ModFile(Paths.get(toml.toURI()).getParent().getParent()));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Unable to read the mods.toml files", e);
		}
		return null;
	}
}
