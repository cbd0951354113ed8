// Stand-in for Forge 1.15.2: finds the mods on the class path by their META-INF/mods.toml and
// scans the classes beside each for annotations, as Forge's mod discovery does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList instance;

	private final Map<String, FMLModContainer> mods = new LinkedHashMap<>();
	private final List<ModFileScanData> scanData = new ArrayList<>();

	private ModList() {
		try {
			for (URL modsToml : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				ModFileScanData data = scan(Paths.get(modsToml.toURI()).getParent().getParent());
				scanData.add(data);
				for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods"))
					mods.put(mod.get("modId"), new FMLModContainer(mod.get("modId"), data));
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not load the mods", e);
		}
	}

	/**
	 * Built on first call from the class path, whereas in Forge the loader fills the list during
	 * discovery and get only returns it.
	 */
	public static synchronized ModList get() {
		if (instance == null)
			instance = new ModList();
		return instance;
	}

	public List<ModFileScanData> getAllScanData() {
		return scanData;
	}

	public Optional<FMLModContainer> getModContainerById(String modId) {
		return Optional.ofNullable(mods.get(modId));
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(file -> file.toString().endsWith(".class")).toList();
		}
		for (Path file : classes) {
			new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					// Only class and field annotations are recorded; Forge's scan also records
					// those on methods.
					return record(data, descriptor, ElementType.TYPE, classType, classType.getClassName());
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
							return record(data, annotationDescriptor, ElementType.FIELD, classType, name);
						}
					};
				}
			}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		}
		return data;
	}

	private static AnnotationVisitor record(ModFileScanData data, String descriptor, ElementType targetType, Type classType, String member) {
		Map<String, Object> values = new HashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), targetType, classType, member, values));
		// Only plain values are kept, so enum and array values are dropped, while Forge's
		// annotation visitor records both.
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}
}
