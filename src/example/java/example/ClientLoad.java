package example;

import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolderRegistry;

/**
 * Does the host's part of starting the mod on the stand-in for Minecraft and Forge in stubs/: it
 * loads calrinex as a Forge client does and prints what the mod put in the game.
 */
public class ClientLoad {
	public static void main(String[] args) {
		load();
		for (ItemGroup tab : ItemGroup.GROUPS) {
			long items = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getGroup() == tab).count();
			System.out.println("tab " + tab.getTabLabel() + ": icon " + tab.func_78016_d().getItem().getRegistryName() + ", " + items + " items");
		}
		System.out.println(ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.ITEMS.getValues().size() + " items, "
				+ RenderTypeLookup.getRenderLayers().size() + " render layers set");
	}

	/** Constructs the mod, fills the block and item registries and their holders, and sets up the client. */
	public static FMLModContainer load() {
		FMLModContainer mod = ModList.get().getModContainerById("calrinex").orElseThrow();
		mod.constructMod();
		mod.acceptEvent(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		ObjectHolderRegistry.applyObjectHolders();
		mod.acceptEvent(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		ObjectHolderRegistry.applyObjectHolders();
		mod.acceptEvent(new FMLClientSetupEvent());
		return mod;
	}
}
