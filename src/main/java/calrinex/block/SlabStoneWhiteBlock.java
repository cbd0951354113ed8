/*
 * Provides the white stone slab as a mod element: a CustomBlock supplier and a BlockItem supplier
 * for the slabs tab, plus a client render layer. The static block field is only set once Forge
 * injects the registered block, and both the item supplier and clientLoad dereference it, so their
 * calls must follow block registration. Drops come from the loot lookup, falling back to one white
 * cobble slab when that yields nothing.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesAndBricksSlabsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class SlabStoneWhiteBlock extends StonesBricksModElements.ModElement {

	/**
	 * Null until Forge injects the block registered as slabstonewhite.
	 */
	@ObjectHolder("calrinex:slabstonewhite")
	public static final Block block = null;

	public SlabStoneWhiteBlock(StonesBricksModElements instance) {
		super(instance, 830);
	}

	@Override

	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda dereferences block when called, so it must run after the block is registered
		// and injected or it throws on null; the item takes the block's registry name for one
		// shared id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesAndBricksSlabsItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client side only; expects the injected block to be non-null.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			// Uses pickaxe, harvest level 0 and the float pair 1.5 and 6, the same as the sibling
			// slab files.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5F, 6F)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("slabstonewhite");
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed false for every state and position.
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot list returned as is. Example: an empty list leads to a single white
			// cobble slab, count 1, as an immutable list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(SlabCobbleWhiteBlock.block, (int)(1)));
		}
	}
}
