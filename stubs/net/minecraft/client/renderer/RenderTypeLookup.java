// Stand-in for Minecraft 1.15.2: remembers the render layer set for each block.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> LAYERS = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, type);
	}

	public static Map<Block, RenderType> getRenderLayers() {
		return Collections.unmodifiableMap(LAYERS);
	}
}
