/*
 * Registers a non-falling, pickaxe-harvested block with id ice_block_frosted, its BlockItem in
 * StonesAndBricksItemGroup.tab, and a client-side render layer. initElements queues the block
 * supplier and then the item supplier. The item supplier reads the injected block field, so the
 * block must be registered first. clientLoad reads the same field during client setup, when it is
 * expected to be filled.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ILightReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksItemGroup;

@StonesBricksModElements.ModElement.Tag
public class IceBlockFrostedBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge injects the block registered under this name after registration. The path must match
	 * setRegistryName in CustomBlock, or both the item supplier and clientLoad dereference null.
	 */
	@ObjectHolder("calrinex:ice_block_frosted")
	public static final Block block = null;

	public IceBlockFrostedBlock(StonesBricksModElements instance) {
		super(instance, 324);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> (new CustomBlock()));
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151588_w).func_200947_a(SoundType.field_185853_f).func_200948_a(0.25f, 0.25f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_200941_a(0.9f));
			setRegistryName("ice_block_frosted");
		}

		public boolean shouldDisplayFluidOverlay(BlockState state, ILightReader world, BlockPos pos, IFluidState fluidstate) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Unlike the gravel blocks, which fall back to themselves, an empty inherited drop
			// list here is replaced by one stack of Blocks.field_150350_a. A non-empty list is
			// returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}
	}
}
