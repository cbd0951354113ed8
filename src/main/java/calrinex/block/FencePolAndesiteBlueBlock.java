/*
 * Defines a fence block and its item for the mod's element system: initElements queues suppliers
 * for both, Forge injects the registered block into the static field, and clientLoad then sets its
 * render layer on the client. CustomBlock changes which neighbors the fence joins and falls back
 * to dropping itself.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksFenceItemGroup;

@StonesBricksModElements.ModElement.Tag
public class FencePolAndesiteBlueBlock extends StonesBricksModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this name, so only code that runs
	 * after block registration may read it.
	 */
	@ObjectHolder("calrinex:fence_pol_andesite_blue")
	public static final Block block = null;

	public FencePolAndesiteBlueBlock(StonesBricksModElements instance) {
		super(instance, 2457);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block only when this supplier runs, which must follow block registration and
		// injection; before that, block is null and getRegistryName throws.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1.5f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE)
					.func_226896_b_());
			setRegistryName("fence_pol_andesite_blue");
		}

		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			Block block = state.func_177230_c();
			boolean flag1 = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Parsed as (!func_220073_a(block) && checkattach) || flag1 || flag. A FenceBlock
			// neighbor whose func_185904_a() equals this block's field_149764_J returns true even
			// with checkattach false. A neighbor that is neither a fence nor a gate, with
			// checkattach false, returns false.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag1 || flag;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty inherited loot list passes through unchanged. Only an empty one is
			// replaced by a single stack of this block, so an empty loot table still yields the
			// fence.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
