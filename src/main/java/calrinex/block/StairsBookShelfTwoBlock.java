/*
 * Defines a stair block registered as "stairsbookshelftwo", its block item in the stairs item
 * group, and a client render layer. When inherited loot is empty, the block drops two
 * Items.field_151122_aG instead of itself. Suppliers are queued in initElements. The item supplier
 * and clientLoad read the injected block field, so they depend on block registration running
 * first.
 */
package calrinex.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import calrinex.StonesBricksModElements;
import calrinex.itemgroup.StonesandBricksStairsItemGroup;

@StonesBricksModElements.ModElement.Tag
public class StairsBookShelfTwoBlock extends StonesBricksModElements.ModElement {
	/**
	 * The field is null until Forge injects the registered block, which is why it is read only in
	 * deferred code.
	 */
	@ObjectHolder("calrinex:stairsbookshelftwo")
	public static final Block block = null;
	public StairsBookShelfTwoBlock(StonesBricksModElements instance) {
		super(instance, 547);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block for its registry name; invoked before the holder is
		// filled, it throws a NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(StonesandBricksStairsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
			// Client-only, and it needs the block to be registered already.
			RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
		public static class CustomBlock extends StairsBlock {
			public CustomBlock() {
				// The same property chain is written twice, once for the base block and once for
				// the stair, so both copies must change together.
				super(() -> new Block(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.5f, 7.5f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE).func_226896_b_()).func_176223_P(), Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.5f, 7.5f).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.AXE).func_226896_b_());
				setRegistryName("stairsbookshelftwo");
			}

			/**
			 * Constant result that ignores state, world and position.
			 */
			public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
				return false;
			}


			public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
				return true;
			}

			@Override
			public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
				// Inherited loot is returned unchanged when it has any stack. Empty loot falls
				// back to an immutable list with a single stack of count 2 of
				// Items.field_151122_aG, which is one stack and not two.
				List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
				if (!dropsOriginal.isEmpty())
					return dropsOriginal;
				return Collections.singletonList(new ItemStack(Items.field_151122_aG, 2));
			}
		}
}
