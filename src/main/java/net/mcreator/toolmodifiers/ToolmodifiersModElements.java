/*
 * Builds the element list once, in the constructor. It walks the annotation scan of the mod file
 * with id "toolmodifiers" and, for each class annotated with ModElement.Tag, calls that class's
 * constructor taking this object. It then sorts the list by sortid.
 */
package net.mcreator.toolmodifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Holds the mod's elements: one instance of every class of the mod's file that carries
 * {@link ModElement.Tag}, ordered by sort id.
 */
public class ToolmodifiersModElements {
	public final List<ModElement> elements = new ArrayList<>();

	public ToolmodifiersModElements() {
		try {
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("toolmodifiers").getFile().getScanResult()
					.getAnnotations()) {
				// The match is on the annotation's class-name string, since the scan data holds
				// names rather than loaded classes.
				if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
					elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
							.getConstructor(ToolmodifiersModElements.class).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			// A missing class or constructor, or a constructor that throws, aborts the whole load
			// rather than leaving a partial list.
			throw new IllegalStateException("Could not create the mod elements", e);
		}
		// List.sort is stable, so elements with equal sortid keep their scan order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final int sortid;

		public ModElement(ToolmodifiersModElements instance, int sortid) {
			this.sortid = sortid;
		}
	}
}
