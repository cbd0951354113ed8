/*
 * Declares a stone fence block and its item as one mod element, registered through supplier lists
 * and looked up again by registry name. The block field stays null until the registry fills it.
 * Both the item supplier and the client render-layer setup read that field, so they only work
 * after block registration. The custom block overrides neighbour connection checks and gives a
 * fallback drop.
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
public class FenceBricksBlueLightBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge injects the block registered as "calrinex:fencebricksbluelight" here. The field is
	 * null before that and stays null if the name set below differs.
	 */
	@ObjectHolder("calrinex:fencebricksbluelight")
	public static final Block block = null;
	public FenceBricksBlueLightBlock(StonesBricksModElements instance) {
		super(instance, 334);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred so block is read only when the supplier is called. The item takes the block's
		// own registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}


	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event){
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 30f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_226896_b_());
			setRegistryName("fencebricksbluelight");
		}


		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}


		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}


		@Override
		public boolean func_220111_a(BlockState state, boolean attached, Direction direction) {
			// flag matches a FenceBlock whose func_185904_a() is identical (==) to field_149764_J.
			// flag1 matches a FenceGateBlock passing FenceGateBlock.func_220253_a for this
			// direction.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
			// Grouped as (!func_220073_a(...) && attached) || flag || flag1. For example,
			// attached=false with neither flag set gives false.
			return !func_220073_a(state.func_177230_c()) && attached || flag || flag1;
		}

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Only an empty loot result is replaced, by a single one-count stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
