/*
 * Forge builds this class from the calrinex mod id. The constructor creates the element list and
 * subscribes the instance to the mod event bus. After that, block registration, item registration
 * and client setup each reach one handler that reads the list.
 */
package calrinex;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge constructs it, and it registers the blocks and items of every element and
 * hands client setup on to them.
 */
@Mod("calrinex")
public class StonesBricksMod {
	public final StonesBricksModElements elements;

	public StonesBricksMod() {
		elements = new StonesBricksModElements();
		// Without this subscription the handlers below get no events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called once per event, so every registration builds fresh block
		// objects.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}
}
