/*
 * Creates a fence block and its BlockItem and registers both through the mod's element lists. The
 * item supplier reads the injected holder field, so block registration must come first. On the
 * client, clientLoad assigns a render layer to the block. The inner fence class overrides how it
 * joins neighbours and what it drops when the loot table is empty.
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
public class FenceAndesitePinkBlock extends StonesBricksModElements.ModElement {
	/**
	 * Null until Forge injects the registered block with this id.
	 */
	@ObjectHolder("calrinex:fenceandesitepink")
	public static final Block block = null;
	public FenceAndesitePinkBlock(StonesBricksModElements instance) {
		super(instance, 426);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's registry name and thus its id; a null holder here throws.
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
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f)
					.func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// Must equal the ObjectHolder path, or the field is never injected.
			setRegistryName("fenceandesitepink");
		}

		// Connects to fences of the same material and to fence gates facing this side
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// This local hides the static field and holds the adjacent block.
			Block block = state.func_177230_c();
			boolean flag = block instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Parsed as (not excluded and checkattach) or flag or flag1; with checkattach false,
			// only a matching fence or a gate that passes the facing test connects.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant false regardless of the arguments.
			return false;
		}

		public boolean func_200123_i(BlockState blockstate, IBlockReader reader, BlockPos pos) {
			return true;
		}

		// Drops itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot result ends here: one stack of count 1, in an immutable list.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
