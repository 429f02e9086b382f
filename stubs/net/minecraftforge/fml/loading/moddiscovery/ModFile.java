// Stand-in for the game (Minecraft 1.15.2 with Forge 31), written from what this mod calls; not the game's code.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * A mod's folder on the class path; its scan reads the annotations of every class in it.
 */
public class ModFile {
	private final Path root;

	public ModFile(Path root) {
		this.root = root;
	}

	public ModFileScanData getScanResult() {
		ModFileScanData data = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			files.filter(file -> file.toString().endsWith(".class")).forEach(file -> {
				try {
					new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
						private Type classType;

						@Override
						public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
							classType = Type.getObjectType(name);
						}

						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							// Only class annotations are recorded here; Forge also scans fields
							// and methods.
							data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
							return null;
						}
					}, ClassReader.SKIP_CODE);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			});
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return data;
	}
}
