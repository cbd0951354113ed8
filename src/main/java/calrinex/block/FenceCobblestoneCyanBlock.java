/*
 * Adds one fence block and its item to the mod element lists. initElements queues a CustomBlock
 * supplier and a BlockItem supplier for the fence tab, and clientLoad gives the block a render
 * layer on the client. CustomBlock is a FenceBlock whose neighbour test also accepts fences with
 * the same func_185904_a() value and certain gates, with fixed answers for two queries and a
 * self-drop when its loot comes back empty. The item supplier and clientLoad both depend on the
 * static holder being filled first.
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
public class FenceCobblestoneCyanBlock extends StonesBricksModElements.ModElement {
	/**
	 * Forge sets this field to the block registered as "calrinex:fencecobblestonecyan" and it is
	 * null before that; the path must match the constructor's setRegistryName.
	 */
	@ObjectHolder("calrinex:fencecobblestonecyan")
	public static final Block block = null;
	public FenceCobblestoneCyanBlock(StonesBricksModElements instance) {
		// 349 is passed through to the base constructor; each sibling fence here uses its own
		// value between 346 and 351.
		super(instance, 349);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda dereferences block only when executed, so running it before injection throws
		// NullPointerException at getRegistryName(). The item reuses the block's registry name, so
		// both share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksFenceItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Executed only on the client; it uses the holder field and so assumes registration has
		// already happened.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
				
		public CustomBlock() {
			// The pickaxe tool at harvest level 0 comes from the Forge calls; every other builder
			// value is taken as given.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_226896_b_());
		setRegistryName("fencecobblestonecyan");
		}

		@Override
	public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
		// flag requires both a FenceBlock neighbour and the same func_185904_a() object as this
		// block's field_149764_J.
		boolean flag = (state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J);
		// Parsed as (!func_220073_a && checkattach) || flag || (FenceGateBlock &&
		// func_220253_a(state, face)). A neighbouring fence with the same value returns true even
		// when checkattach is false. A neighbour that is neither fence nor gate, with checkattach
		// false, returns false.
		return (!func_220073_a(state.func_177230_c())) && checkattach || flag || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
	}

	@Override
	public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// Fixed false; the state and position are never consulted.
		return false;
	}
	@Override
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		// Fixed true regardless of input.
		return true;
	}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	// Loot from the superclass comes first and is kept whenever it holds anything.
	List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	if (!dropsOriginal.isEmpty())
	return dropsOriginal;
	// An empty list is replaced by exactly one stack of this block.
	return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
